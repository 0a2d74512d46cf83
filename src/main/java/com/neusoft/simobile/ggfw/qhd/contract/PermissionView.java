/*
 * View contract that supplies its Activity and an RxPermissions instance, and can be asked to
 * request permissions.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {

    Activity getActivity();

    RxPermissions getRxPermissions();

    void requestPermissions();

}
