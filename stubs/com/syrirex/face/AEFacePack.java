// Stand-in for the face SDK's AEFacePack (plain stand-in, no face recognition): a recognition runs on the SDK's camera
// screen, RecognizeActivity, whose CaptureActivityHandler reports its end here.
package com.syrirex.face;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.syrirex.face.view.RecognizeActivity;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/** The settings come from the Bundle given to AEYE_SetParameter, under the keys the app sets. */
public class AEFacePack {

    private static final AEFacePack INSTANCE = new AEFacePack();

    private AEFaceInterface listener;
    private Bundle parameters = new Bundle();

    public static AEFacePack getInstance() {
        return INSTANCE;
    }

    public void AEYE_Init(Context context) {
    }

    public void AEYE_SetListener(AEFaceInterface listener) {
        this.listener = listener;
    }

    public void AEYE_SetParameter(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Starts a recognition: the listener hears its start, then the camera screen opens. */
    public void AEYE_BeginRecog(Context context) {
        listener.onStart(0, "");
        context.startActivity(new Intent(context, RecognizeActivity.class));
    }

    /**
     * The camera screen's outcome for the listener: code 0 with the face picture, as
     * {"strImage":["<Base64 PNG>"]}, or a failure code (1, the liveness check failed) without data.
     */
    public void finishRecog(int code, Bitmap face) {
        String data = "";
        if (face != null) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            face.compress(Bitmap.CompressFormat.PNG, 100, png);
            JSONObject result = new JSONObject();
            result.put("strImage", Collections.singletonList(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)));
            data = result.toJSONString();
        }
        if (listener != null) {
            listener.onFinish(code, data);
        }
    }

    public void AEYE_Destory(Context context) {
        listener = null;
    }

    public boolean isAliveOff() {
        return parameters.getInt("AliveSwitch", 1) == 0;
    }

    public int getAliveFirstMotion() {
        return parameters.getInt("AliveFirstMotion");
    }

    public int getAliveMotions() {
        return parameters.getInt("AliveMotionNum", 1);
    }

    public int[] getAlivePose() {
        return parameters.getIntArray("AliveMotion");
    }

    /** Seconds for one motion. */
    public int getMotionTime() {
        return parameters.getInt("SingleAliveMotionTime");
    }

    /** Face pictures kept per recognition. */
    public int getPictureNumber() {
        return 1;
    }

    public boolean isCaptureStraight() {
        return false;
    }

    public boolean isModelAllSide() {
        return false;
    }

    public boolean isUseGlobalTime() {
        return false;
    }
}
