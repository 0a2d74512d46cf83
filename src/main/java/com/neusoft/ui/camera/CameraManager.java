package com.neusoft.ui.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The back camera behind MaskSurfaceView: opened when the surface is ready, previewing into it,
 * taking one JPEG at a time. Where no camera can be opened every call does nothing and a picture
 * is reported as failed.
 */
public class CameraManager {

    private static CameraManager instance;

    private Camera camera;
    private MaskSurfaceView maskSurfaceView;

    public static synchronized CameraManager getInstance() {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    /**
     * The view whose surface the preview goes to; the camera opens once that surface reports its
     * size through onSurfaceChanged.
     */
    public void bindView(MaskSurfaceView view) {
        maskSurfaceView = view;
    }

    /**
     * Opens the camera if needed and previews into holder, turned upright when the surface is
     * taller than wide. The screen size is not needed here.
     */
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height, int screenWidth, int screenHeight) {
        try {
            if (camera == null) {
                camera = Camera.open();
            }
            if (camera == null) {
                return;
            }
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(width < height ? 90 : 0);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    public void startPreview() {
        if (camera != null) {
            try {
                camera.startPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the next frame as a JPEG in the app's picture folder and reports its path through
     * callback.onSuccess(true, path), or (false, null) when there is no camera or saving fails.
     */
    public void takePicture(Context context, CameraCallback callback) {
        if (camera == null) {
            callback.onSuccess(false, null);
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(dir != null ? dir : context.getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    callback.onSuccess(true, file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onSuccess(false, null);
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            callback.onSuccess(false, null);
        }
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
