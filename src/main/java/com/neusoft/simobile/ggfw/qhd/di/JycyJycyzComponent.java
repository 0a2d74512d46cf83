package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.JyCyzView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJycyzActivity;

/**
 * Activity-scoped component for JycyJycyzActivity. Its Builder needs the AppComponent and a
 * JyCyzView before build().
 */
@ActivityScope
public interface JycyJycyzComponent {
    void inject(JycyJycyzActivity activity);
    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(JyCyzView module);
        JycyJycyzComponent build();
    }
}
