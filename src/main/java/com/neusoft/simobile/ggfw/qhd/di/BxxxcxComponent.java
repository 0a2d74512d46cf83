/*
 * Declares an activity-scoped injector for BxxxcxActivity. Its builder takes the app-wide
 * AppComponent and a ResultView, and build returns the component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ResultView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.BxxxcxActivity;

@ActivityScope
public interface BxxxcxComponent {

    void inject(BxxxcxActivity activity);


    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ResultView view);

        BxxxcxComponent build();

    }
}
