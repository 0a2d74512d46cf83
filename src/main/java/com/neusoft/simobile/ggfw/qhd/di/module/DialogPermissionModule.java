/*
 * Supplies two objects tied to the activity of an AnonymousSignPermView: a dialog from
 * DialogBuilder.createDialog and an RxPermissions helper.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignPermView;
import com.neusoft.ui.dialog.DialogBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class DialogPermissionModule {

    @ActivityScope
    static Dialog provideDialog(AnonymousSignPermView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }

    @ActivityScope
    static RxPermissions provideRxPermissions(AnonymousSignPermView view) {
        // RxPermissions is built on a FragmentActivity, so this cast throws ClassCastException if
        // getActivity() returns any other kind of activity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
