package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ErrorView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJyknDxrdActivity;

/**
 * Activity-scoped component for JycyJyknDxrdActivity; the Builder needs the AppComponent and the view.
 */
@ActivityScope
public interface JycyJyknDxrdComponent {
    void inject(JycyJyknDxrdActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ErrorView view);

        JycyJyknDxrdComponent build();
    }
}
