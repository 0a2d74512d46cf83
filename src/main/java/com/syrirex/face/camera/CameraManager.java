package com.syrirex.face.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;

/**
 * The front camera of the recognition screen: preview, single preview frames and focusing, each
 * answered to a handler.
 */
public class CameraManager {

    /** Pause before the next focus request. */
    private static final long FOCUS_INTERVAL = 1500;

    private static CameraManager instance;

    private Camera camera;

    public static CameraManager get(Context context) {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    public void startPreview() {
        if (camera == null) {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        camera.startPreview();
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** The next preview frame goes to handler as message what: obj the NV21 bytes, arg1 width, arg2 height. */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && handler != null) {
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            });
        }
    }

    /** After focusing, handler gets message what a little later, to focus again. */
    public void requestAutoFocus(final Handler handler, final int what) {
        if (camera != null) {
            camera.autoFocus((success, cam) -> handler.sendEmptyMessageDelayed(what, FOCUS_INTERVAL));
        }
    }
}
