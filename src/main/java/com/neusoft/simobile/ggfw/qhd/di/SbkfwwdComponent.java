/*
 * Declares the activity-scoped injection contract for SbkfwwdActivity. Callers give the Builder an
 * AppComponent and a ProgressView2, then call build() and inject().
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView2;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkfwwdActivity;

@ActivityScope
public interface SbkfwwdComponent {
    void inject(SbkfwwdActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ProgressView2 view);

        SbkfwwdComponent build();
    }
}
