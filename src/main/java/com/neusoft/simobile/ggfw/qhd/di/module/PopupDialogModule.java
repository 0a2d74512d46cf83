/*
 * Builds a Dialog through DialogBuilder.createDialog() using the activity taken from an
 * SbkInfoView2, with one stateless static method.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView2;
import com.neusoft.ui.dialog.DialogBuilder;

public abstract class PopupDialogModule {
    @ActivityScope
    static Dialog provideDialog(SbkInfoView2 view) {
        return DialogBuilder.createDialog(view.getActivity());
    }
}
