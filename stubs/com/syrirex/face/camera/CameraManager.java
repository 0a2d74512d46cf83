// Stand-in for the face SDK's CameraManager (plain stand-in, no camera): while the preview runs, each frame asked for
// is a plain mid-grey NV21 picture.
package com.syrirex.face.camera;

import android.content.Context;
import android.os.Handler;

import java.util.Arrays;

/**
 * The front camera of the recognition screen: preview, single preview frames and focusing, each
 * answered to a handler.
 */
public class CameraManager {

    /** Pause before the next focus request. */
    private static final long FOCUS_INTERVAL = 1500;
    private static final int WIDTH = 320;
    private static final int HEIGHT = 240;

    private static CameraManager instance;

    private boolean previewing;

    public static CameraManager get(Context context) {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    /** The next preview frame goes to handler as message what: obj the NV21 bytes, arg1 width, arg2 height. */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (previewing && handler != null) {
            byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
            Arrays.fill(frame, (byte) 128);
            handler.obtainMessage(what, WIDTH, HEIGHT, frame).sendToTarget();
        }
    }

    /** After focusing, handler gets message what a little later, to focus again. */
    public void requestAutoFocus(final Handler handler, final int what) {
        if (previewing) {
            handler.sendEmptyMessageDelayed(what, FOCUS_INTERVAL);
        }
    }
}
