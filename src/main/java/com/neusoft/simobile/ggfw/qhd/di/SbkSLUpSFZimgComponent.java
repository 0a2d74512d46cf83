/*
 * Its Builder gathers the AppComponent and an ActivityHostView, and build() returns the component
 * whose single inject method serves the photo-upload activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHostView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLUpSFZimgActivity;

/**
 * Activity-scoped component of the card application's ID-card photo upload.
 */
@ActivityScope
public interface SbkSLUpSFZimgComponent {
    void inject(SbkSLUpSFZimgActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The module setter receives the host view rather than a module object.
         */
        Builder module(ActivityHostView hostView);

        SbkSLUpSFZimgComponent build();
    }
}
