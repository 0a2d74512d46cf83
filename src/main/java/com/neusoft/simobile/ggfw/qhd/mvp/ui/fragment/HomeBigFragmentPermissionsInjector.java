/*
 * Assigns a supplied RxPermissions object to HomeBigFragment's rxPermissions field, with no
 * checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class HomeBigFragmentPermissionsInjector {

    public static void injectPermissions(HomeBigFragment instance, RxPermissions permissions) {
        instance.rxPermissions = permissions;
    }
}
