/*
 * Builds the Dialog for a SbkInfoView by handing that view's activity to DialogBuilder.create and
 * returning its result directly.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;
import com.neusoft.ui.dialog.DialogBuilder;

public abstract class SbkInfoDialogModule {

    @ActivityScope
    static Dialog provideDialog(SbkInfoView view) {
        return DialogBuilder.create(view.getActivity());
    }
}
