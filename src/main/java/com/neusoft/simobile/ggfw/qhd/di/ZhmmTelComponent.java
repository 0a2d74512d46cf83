package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyLoadView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ZhmmTelActivity;

/**
 * Activity-scoped. The builder takes the EmptyLoadView and the AppComponent used when injecting
 * ZhmmTelActivity.
 */
@ActivityScope
public interface ZhmmTelComponent {
    void inject(ZhmmTelActivity activity);

    interface Builder {
        Builder module(EmptyLoadView view);

        Builder appComponent(AppComponent appComponent);

        ZhmmTelComponent build();
    }
}
