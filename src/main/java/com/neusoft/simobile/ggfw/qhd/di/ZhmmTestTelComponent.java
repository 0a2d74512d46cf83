/*
 * Activity-scoped component contract that injects ZhmmTestTelActivity. Its chainable Builder takes
 * a RefreshView3 and an AppComponent before build().
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView3;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ZhmmTestTelActivity;

@ActivityScope
public interface ZhmmTestTelComponent {
    void inject(ZhmmTestTelActivity activity);

    /**
     * Each setter returns the Builder so the two calls can be chained.
     */
    interface Builder {
        Builder zhmmTestTelModule(RefreshView3 zhmmTestTelModule);

        Builder appComponent(AppComponent appComponent);

        ZhmmTestTelComponent build();
    }

}
