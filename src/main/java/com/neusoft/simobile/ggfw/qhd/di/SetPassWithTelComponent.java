package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyViewA;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.SetPassWithTelActivity;

/**
 * Activity-scoped. The builder takes the EmptyViewA and the AppComponent used when injecting
 * SetPassWithTelActivity.
 */
@ActivityScope
public interface SetPassWithTelComponent {
    void inject(SetPassWithTelActivity activity);

    interface Builder {
        Builder module(EmptyViewA view);

        Builder appComponent(AppComponent appComponent);

        SetPassWithTelComponent build();
    }
}
