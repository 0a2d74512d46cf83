/*
 * Creates the activity-bound UI helpers a PermissionView screen uses: a dialog from DialogBuilder,
 * a ConfirmDialog and an RxPermissions instance. Each one is built from view.getActivity() at call
 * time.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.PermissionView;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.dialog.DialogBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class DialogModule {

    @ActivityScope
    static Dialog provideDialog(PermissionView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }

    @ActivityScope
    static ConfirmDialog provideDialogView(PermissionView view) {
        return new ConfirmDialog(view.getActivity());
    }

    @ActivityScope
    static RxPermissions providePermissions(PermissionView view) {
        // The cast throws ClassCastException unless the view's activity is a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
