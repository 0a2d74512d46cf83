/*
 * Declares an activity-scoped component that injects JycyJyjlActivity. Its Builder takes the
 * AppComponent and a RefreshView2 before build() returns the component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView2;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJyjlActivity;

@ActivityScope
public interface JycyJyjlComponent {
    void inject(JycyJyjlActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(RefreshView2 view);
        JycyJyjlComponent build();
    }
}
