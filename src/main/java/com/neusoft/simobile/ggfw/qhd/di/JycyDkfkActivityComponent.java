/*
 * Declares one injection method for JycyDkfkActivity and a Builder whose build() returns the
 * component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyDkfkActivity;

/**
 * Activity-scoped component for JycyDkfkActivity; the Builder needs the AppComponent and the view.
 */
@ActivityScope
public interface JycyDkfkActivityComponent {
    void injectJycyDkfkActivity(JycyDkfkActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The Builder's view input has the ToggleSwitchView type.
         */
        Builder module(ToggleSwitchView view);

        JycyDkfkActivityComponent build();
    }
}
