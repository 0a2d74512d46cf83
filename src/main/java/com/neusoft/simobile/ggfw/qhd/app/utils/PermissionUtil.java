package com.neusoft.simobile.ggfw.qhd.app.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app's own permission requests, on top of MVPArms' PermissionUtil: the callback is the same
 * RequestPermission, and the request goes through its requestPermission.
 */
public class PermissionUtil {

    public interface RequestPermission extends com.jess.arms.utils.PermissionUtil.RequestPermission {
    }

    /**
     * Asks for the camera alone (MVPArms' launchCamera also asks for storage), for face
     * verification and scanning.
     */
    public static void launchCameraOnly(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        com.jess.arms.utils.PermissionUtil.requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }
}
