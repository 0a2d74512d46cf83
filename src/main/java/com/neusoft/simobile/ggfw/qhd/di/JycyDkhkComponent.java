package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView3;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyDkhkActivity;

/**
 * Activity-scoped component for JycyDkhkActivity; the Builder needs the AppComponent and the view.
 */
@ActivityScope
public interface JycyDkhkComponent {
    void inject(JycyDkhkActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(LoadingView3 view);

        JycyDkhkComponent build();
    }
}
