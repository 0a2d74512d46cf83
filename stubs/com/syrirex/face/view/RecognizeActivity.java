// Stand-in for the face SDK's RecognizeActivity (plain stand-in): the camera screen that runs a recognition through CaptureActivityHandler.
package com.syrirex.face.view;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;

import com.syrirex.face.AEFacePack;
import com.syrirex.face.camera.CaptureActivityHandler;
import com.syrirex.face.uitls.PictureManagerUtils;

/**
 * Tells AEFacePack the outcome (with the first face picture kept, on success) and finishes with RESULT_OK when the
 * recognition succeeds, RESULT_CANCELED when it fails.
 */
public class RecognizeActivity extends Activity {

    private CaptureActivityHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new CaptureActivityHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.startPreview();
        handler.restartPreviewAndDecode();
    }

    @Override
    protected void onDestroy() {
        handler.quitSynchronously();
        super.onDestroy();
    }

    public CaptureActivityHandler getHandler() {
        return handler;
    }

    public void finishActivityBySuccessful() {
        AEFacePack.getInstance().finishRecog(0, PictureManagerUtils.getPictureManager().getOnePictureInfo(0).faceBitmap);
        setResult(RESULT_OK);
        finish();
    }

    public void finishActivityByFail() {
        AEFacePack.getInstance().finishRecog(1, null);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The screen's rotation, in degrees. */
    public int getOrientation() {
        return 270;
    }

    public void resetData() {
    }

    public void setDecodeStatus(boolean decoding) {
    }

    public void showFaceRect(Rect faceRect, int width, int height, boolean mirror) {
    }

    public void showAlivePose(int pose, boolean voiceOn, boolean leftOrRight) {
    }

    public void dismissHint() {
    }

    public void restartTimer(int seconds) {
    }

    public void stopTimer() {
    }
}
