/*
 * Creates a dialog bound to the activity of an ActivityStubView by passing view.getActivity() to
 * DialogBuilder.createDialog. AlertDialogFactory calls this method and null-checks the result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityStubView;
import com.neusoft.ui.dialog.DialogBuilder;

public abstract class AlertDialogModule {

    @ActivityScope
    static Dialog provideAlertDialog(ActivityStubView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }
}
