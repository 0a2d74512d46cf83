/*
 * Declares one activity-scoped injector contract covering SbkGsOther, SbkReportLossActivity and
 * SbkGsOwn, with a builder that takes the app-level AppComponent and one SbkInfoView3.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView3;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkReportLossActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOther;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOwn;

@ActivityScope
public interface DaggerSbkActivityComponent
{
    /**
     * The three inject overloads are chosen by the static type of the argument, so one built
     * component can fill any of these screens.
     */
    void inject(SbkGsOther sbkGsOther);
    void inject(SbkReportLossActivity sbkReportLossActivity);
    void inject(SbkGsOwn sbkGsOwn);

    interface Builder {

        // 赋值给 AppComponent 的实例
        Builder appComponent(AppComponent appComponent);

        Builder module(SbkInfoView3 view3);

        DaggerSbkActivityComponent build();
    }
}
