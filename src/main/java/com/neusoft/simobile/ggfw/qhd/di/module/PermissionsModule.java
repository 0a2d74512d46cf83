/*
 * Builds a new RxPermissions for a MessageUpAppView's activity on each call. The cast throws
 * ClassCastException unless that activity is a FragmentActivity.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.MessageUpAppView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class PermissionsModule {
    @ActivityScope
    static RxPermissions providePermissions(MessageUpAppView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
