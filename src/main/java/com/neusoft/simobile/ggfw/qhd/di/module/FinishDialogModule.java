/*
 * Creates the Dialog for a FinishView from the view's activity via DialogBuilder.create, with no
 * further setup before returning it.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.FinishView;
import com.neusoft.ui.dialog.DialogBuilder;

public abstract class FinishDialogModule {
    @ActivityScope
    static Dialog provideDialog(FinishView view) {
        return DialogBuilder.create(view.getActivity());
    }
}
