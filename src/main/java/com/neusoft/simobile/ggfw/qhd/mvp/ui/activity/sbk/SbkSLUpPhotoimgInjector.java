/*
 * Static helpers that set a SbkSLUpPhotoimgActivity's errorHandler and rxPermissions fields
 * directly from supplied instances. Each assigns one field and nothing else, so their order does
 * not matter, and a null argument simply leaves that field null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSLUpPhotoimgInjector {
    public static void injectErrorHandler(SbkSLUpPhotoimgActivity sbkSLUpPhotoimgActivity, RxErrorHandler rxErrorHandler) {
        sbkSLUpPhotoimgActivity.errorHandler = rxErrorHandler;
    }

    public static void injectPermissions(SbkSLUpPhotoimgActivity sbkSLUpPhotoimgActivity, RxPermissions rxPermissions) {
        sbkSLUpPhotoimgActivity.rxPermissions = rxPermissions;
    }
}
