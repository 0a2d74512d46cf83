/*
 * Dagger module supplying an activity-scoped Dialog, created by DialogBuilder from the activity of
 * the injected MessageDisplayView.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.MessageDisplayView;
import com.neusoft.ui.dialog.DialogBuilder;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class MessageDisplayModule {

    @ActivityScope
    @Provides
    static Dialog provideDialog(MessageDisplayView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }

}
