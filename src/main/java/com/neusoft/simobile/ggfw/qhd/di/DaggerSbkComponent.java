/*
 * Declares an activity-scoped injector contract for SbkFwmmResetActivity and SbkJgActivity; its
 * builder takes the app-level AppComponent and one SbkInfoView2 before build.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView2;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkFwmmResetActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkJgActivity;

@ActivityScope
public interface DaggerSbkComponent
{
    /**
     * The overload is picked by argument type, so one built component can inject either activity.
     */
    void inject(SbkFwmmResetActivity sbkFwmmResetActivity);
    void inject(SbkJgActivity sbkJgActivity);

    interface Builder {

        // 赋值给 AppComponent 的实例
        Builder appComponent(AppComponent appComponent);

        Builder module(SbkInfoView2 view);

        DaggerSbkComponent build();
    }
}
