/*
 * Declares the injector for JfpzDyActivity and a Builder that takes the AppComponent and an
 * ActivityOnlyView.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityOnlyView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.JfpzDyActivity;

/**
 * Injects JfpzDyActivity; built from the AppComponent and the activity as its ActivityOnlyView.
 */
@ActivityScope
public interface JfpzDyActivityComponent {
    void injectJfpzDyActivity(JfpzDyActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The activity itself is normally passed here as its own view.
         */
        Builder module(ActivityOnlyView view);

        JfpzDyActivityComponent build();
    }
}
