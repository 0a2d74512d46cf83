package com.syrirex.face.camera;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrirex.android.data.AEFaceInfo;
import com.syrirex.face.view.RecognizeActivity;
import com.syrirex.sdk.AEFaceAlive;

import java.util.concurrent.CountDownLatch;

/**
 * Works through the camera frames away from the main thread: a steady frame goes to the liveness
 * check, a frame taken while the phone shakes is dropped and the next one asked for.
 */
final class DecodeThread extends Thread {

    private final RecognizeActivity activity;
    private final CountDownLatch ready = new CountDownLatch(1);
    private Handler handler;
    private boolean shaking;

    DecodeThread(RecognizeActivity activity) {
        this.activity = activity;
    }

    /** Waits until the thread can take messages. */
    Handler getHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    /** Stops after the messages already queued. */
    void end() {
        getHandler().getLooper().quitSafely();
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 0: // a preview frame
                        decode((byte[]) message.obj, message.arg1, message.arg2);
                        break;
                    case 1: // quit
                        Looper.myLooper().quit();
                        break;
                    case 19: // the phone began or stopped shaking
                        shaking = (Boolean) message.obj;
                        break;
                    case 100: // reset
                        shaking = false;
                        break;
                    default:
                        break;
                }
            }
        };
        ready.countDown();
        Looper.loop();
    }

    private void decode(byte[] data, int width, int height) {
        Handler capture = activity.getHandler();
        if (capture == null) {
            return;
        }
        if (shaking) {
            capture.sendEmptyMessage(7);
            return;
        }
        AEFaceInfo info = new AEFaceInfo();
        info.imgByteA = data;
        info.imgWidth = width;
        info.imgHeight = height;
        info.direction = activity.getOrientation();
        info.imgRect = new Rect(0, 0, width, height);
        capture.obtainMessage(16, width, height, info.imgRect).sendToTarget();
        AEFaceAlive.getInstance().AEYE_Alive_process(info);
    }
}
