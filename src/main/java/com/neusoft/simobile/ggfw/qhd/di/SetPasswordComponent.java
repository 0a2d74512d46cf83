package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.SetPasswordActivity;

/**
 * Activity-scoped. The builder takes the EmptyView and the AppComponent used when injecting
 * SetPasswordActivity.
 */
@ActivityScope
public interface SetPasswordComponent {
    void inject(SetPasswordActivity activity);

    interface Builder {
        Builder view(EmptyView view);

        Builder appComponent(AppComponent appComponent);

        SetPasswordComponent build();
    }
}
