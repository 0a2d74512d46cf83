/*
 * Declares an activity-scoped injector for RegisterSetPwdActivity. Its builder takes the app-wide
 * AppComponent and an ActivityView3, and build returns the component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView3;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterSetPwdActivity;

@ActivityScope
public interface RegisterSetPwdComponent {

    void inject(RegisterSetPwdActivity activity);


    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ActivityView3 view);

        RegisterSetPwdComponent build();

    }
}
