/*
 * Builds the Dialog for an ExitView by passing that view's activity to DialogBuilder.create and
 * returning whatever it yields.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ExitView;
import com.neusoft.ui.dialog.DialogBuilder;

public abstract class ExitDialogModule {
    @ActivityScope
    static Dialog provideDialog(ExitView view) {
        return DialogBuilder.create(view.getActivity());
    }
}
