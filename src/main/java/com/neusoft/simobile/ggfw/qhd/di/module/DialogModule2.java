/*
 * Builds a Dialog from the activity an OrderView returns, through DialogBuilder.createDialog.
 * ActivityDialogFactory calls it and null-checks what comes back.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.OrderView;
import com.neusoft.ui.dialog.DialogBuilder;

public abstract class DialogModule2 {

    @ActivityScope
    static Dialog provideDialog(OrderView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }
}
