// Stand-in for the face SDK's AEFacePack (plain stand-in, no camera or face recognition): each recognition finishes at once.
package com.syrirex.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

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

    /**
     * Starts and, on the main thread, finishes a recognition with code 0 and one face image: a plain
     * grey 64x64 picture, as {"strImage":["<Base64 PNG>"]}.
     */
    public void AEYE_BeginRecog(Context context) {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.GRAY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.PNG, 100, png);
        JSONObject result = new JSONObject();
        result.put("strImage", Collections.singletonList(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)));
        AEFaceInterface target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            target.onStart(0, "");
            target.onFinish(0, result.toJSONString());
        });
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
