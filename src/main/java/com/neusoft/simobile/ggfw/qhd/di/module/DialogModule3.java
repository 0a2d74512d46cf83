/*
 * Holds two activity-scoped builders keyed on an UpAppView. One makes a Dialog from the view's
 * activity through DialogBuilder; the other wraps that activity in RxPermissions.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.neusoft.ui.dialog.DialogBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class DialogModule3 {
    /**
     * 提供对话框
     */
    @ActivityScope
    static Dialog provideDialog(UpAppView view) {
        return DialogBuilder.create(view.getActivity());
    }

    @ActivityScope
    static RxPermissions provideRxPermissions(UpAppView view) {
        // Requires the view's activity to be a FragmentActivity. Any other type makes this cast
        // throw ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
