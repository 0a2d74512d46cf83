/*
 * Dagger module supplying an activity-scoped Dialog that DialogBuilder creates from the activity
 * of the injected NotifyView.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.NotifyView;
import com.neusoft.ui.dialog.DialogBuilder;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class NotifyModule {
    @Provides
    @ActivityScope
    static Dialog provideDialog(NotifyView view) {
        return DialogBuilder.createDialog(view.getActivity());
    }
}
