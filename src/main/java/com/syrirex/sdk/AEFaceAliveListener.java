package com.syrirex.sdk;

/**
 * Receives the liveness check's progress: a frame of the current pose, a pose done (answers the
 * next pose), and the end (state 0 passed, 1 failed).
 */
public interface AEFaceAliveListener {

    void onAliveFrame(int pose, double value, Object info);

    int onAlivePose(int pose, double value, Object info);

    int onAliveFinish(int state, Object info);
}
