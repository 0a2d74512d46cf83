/*
 * Declares the injection contract for ChangeLoginPwdActivity: callers set both builder inputs,
 * call build(), then pass the activity to inject().
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView2;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ChangeLoginPwdActivity;

/**
 * Activity-scoped. The builder takes the EmptyView2 and the AppComponent used when injecting
 * ChangeLoginPwdActivity.
 */
@ActivityScope
public interface ChangeLoginPwdComponent {
    void inject(ChangeLoginPwdActivity activity);

    interface ChangeLoginPwdComponentBuilder {
        /**
         * This setter takes the view itself, despite its module-style name.
         */
        ChangeLoginPwdComponentBuilder changeLoginPwdModule(EmptyView2 view);

        ChangeLoginPwdComponentBuilder appComponent(AppComponent appComponent);

        ChangeLoginPwdComponent build();
    }
}
