/*
 * Declares an activity-scoped injector contract for CxjmPersondetailActivity; its nested builder
 * takes the app-level AppComponent and an OrderView, and build returns the finished component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.OrderView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CxjmPersondetailActivity;

@ActivityScope
public interface DaggerCxjmComponent
{
    void inject(CxjmPersondetailActivity persondetailActivity);

    interface Builder {

        // 赋值给 AppComponent 的实例
        Builder appComponent(AppComponent appComponent);

        Builder module(OrderView view);

        DaggerCxjmComponent build();
    }
}
