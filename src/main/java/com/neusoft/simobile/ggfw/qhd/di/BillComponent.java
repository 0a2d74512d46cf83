/*
 * Declares an activity-scoped injector for BillActivity. Its builder takes the app-wide
 * AppComponent and an ActivityView, and build returns the component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.BillActivity;

@ActivityScope
public interface BillComponent {

    void inject(BillActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ActivityView view);

        BillComponent build();

    }
}
