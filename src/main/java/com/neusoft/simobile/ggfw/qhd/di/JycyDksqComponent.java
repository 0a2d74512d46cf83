/*
 * Contract for an activity-scoped component that injects JycyDksqActivity. Its Builder takes the
 * app-wide AppComponent and a RefreshView before build().
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyDksqActivity;

@ActivityScope
public interface JycyDksqComponent {

    void inject(JycyDksqActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(RefreshView module);

        JycyDksqComponent build();
    }
}
