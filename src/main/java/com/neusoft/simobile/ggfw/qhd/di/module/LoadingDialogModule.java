/*
 * Builds a Dialog through DialogBuilder.create, using the activity obtained from an
 * ActivityOnlyView as its context.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityOnlyView;
import com.neusoft.ui.dialog.DialogBuilder;

public abstract class LoadingDialogModule {
    @ActivityScope
    static Dialog provideLoadingDialog(ActivityOnlyView view) {
        return DialogBuilder.create(view.getActivity());
    }
}
