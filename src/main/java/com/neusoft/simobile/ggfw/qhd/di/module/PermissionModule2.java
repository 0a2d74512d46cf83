/*
 * Dagger module for the login view that supplies two activity-scoped objects, an RxPermissions and
 * a Dialog, both built from the activity of the injected LoginView.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.LoginView;
import com.neusoft.ui.dialog.DialogBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PermissionModule2 {

    @Provides
    @ActivityScope
    static RxPermissions provideRxPermissions(LoginView view) {
        // The view's activity must be a FragmentActivity; any other type makes this cast throw
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Provides
    @ActivityScope
    static Dialog provideDialog(LoginView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }

}
