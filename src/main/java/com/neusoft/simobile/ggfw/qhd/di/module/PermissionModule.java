/*
 * Creates an RxPermissions bound to the activity of an ActivityView2.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView2;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class PermissionModule {
    @ActivityScope
    static RxPermissions provideRxPermissions(ActivityView2 view) {
        // The cast requires getActivity to return a FragmentActivity; any other activity type
        // throws ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
