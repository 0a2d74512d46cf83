/*
 * Single-method callback that receives an opened flag and a text message.
 */
package com.neusoft.ui.camera;

public interface CameraCallback {
    void onSuccess(boolean opened, String message);
}
