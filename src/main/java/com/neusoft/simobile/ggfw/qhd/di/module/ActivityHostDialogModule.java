/*
 * Builds a Dialog for an ActivityHostView by passing that view's activity to DialogBuilder.create
 * and returning the result unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHostView;
import com.neusoft.ui.dialog.DialogBuilder;

public abstract class ActivityHostDialogModule {

    @ActivityScope
    static Dialog provideDialog(ActivityHostView view) {
        return DialogBuilder.create(view.getActivity());
    }
}
