/*
 * Declares an activity-scoped injector for RsrcDaxxActivity. Its Builder takes an AppComponent and
 * a LoadingView, and build() is declared to return the component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcDaxxActivity;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView;

@ActivityScope
public interface RsrcDaxxComponent {
    void inject(RsrcDaxxActivity activity);

    interface Builder {
        RsrcDaxxComponent.Builder appComponent(AppComponent appComponent);

        RsrcDaxxComponent.Builder module(LoadingView module);

        RsrcDaxxComponent build();
    }
}
