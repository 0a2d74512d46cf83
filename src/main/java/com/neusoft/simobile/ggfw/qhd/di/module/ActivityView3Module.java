/*
 * Dagger module supplying an activity-scoped Dialog that DialogBuilder builds from the activity of
 * the injected ActivityView3.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView3;
import com.neusoft.ui.dialog.DialogBuilder;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ActivityView3Module {
    @Provides
    @ActivityScope
    static Dialog provideDialog(ActivityView3 view) {
        return DialogBuilder.createDialog(view.getActivity());
    }
}
