/*
 * Declares an activity-scoped injector for ZmyzClsqActivity. Its builder takes the app-wide
 * AppComponent and a ProgressView3, and build returns the component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzClsqActivity;

@ActivityScope
public interface ZmyzClsqComponent {

    void inject(ZmyzClsqActivity activity);


    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ProgressView3 view);

        ZmyzClsqComponent build();

    }
}
