package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ExitView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisteMainActivity;

/**
 * Activity-scoped. The builder takes the ExitView and the AppComponent used when injecting
 * RegisteMainActivity.
 */
@ActivityScope
public interface RegisteMainComponent {
    void inject(RegisteMainActivity activity);

    interface Builder {
        Builder module(ExitView view);

        Builder appComponent(AppComponent appComponent);

        RegisteMainComponent build();
    }
}
