/*
 * Provides a dialog for a SyView screen, obtained from DialogBuilder.createDialog with the view's
 * activity each time the method is called.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;
import com.neusoft.ui.dialog.DialogBuilder;

public abstract class ProgressDialogModule {

    @ActivityScope
    static Dialog provideProgressDialog(SyView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }
}
