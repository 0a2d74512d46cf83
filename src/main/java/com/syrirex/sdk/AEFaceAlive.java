package com.syrirex.sdk;

/**
 * The liveness check. Without the face SDK's liveness model here, a face frame handed in passes
 * the check at once.
 */
public class AEFaceAlive {

    private static final AEFaceAlive INSTANCE = new AEFaceAlive();

    private AEFaceAliveListener listener;

    public static AEFaceAlive getInstance() {
        return INSTANCE;
    }

    /** The listener that hears the checks; null stops the calls. */
    public void AEYE_Alive_setAliveListenerVIS(AEFaceAliveListener listener) {
        this.listener = listener;
    }

    /** Checks one face frame (an AEFaceInfo). */
    public void AEYE_Alive_process(Object info) {
        AEFaceAliveListener target = listener;
        if (target != null) {
            target.onAliveFrame(0, 0, info);
            target.onAliveFinish(0, info);
        }
    }
}
