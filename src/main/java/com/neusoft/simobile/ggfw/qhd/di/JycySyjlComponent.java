package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView2;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycySyjlActivity;

/**
 * Activity-scoped component for JycySyjlActivity; the Builder needs the AppComponent and the view.
 */
@ActivityScope
public interface JycySyjlComponent {
    void inject(JycySyjlActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder jycySyjlModule(LoadingView2 view);

        JycySyjlComponent build();
    }
}
