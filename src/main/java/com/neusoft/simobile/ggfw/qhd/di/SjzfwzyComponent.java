/*
 * Declares one activity-scoped injector for five list screens, each with its own overload of
 * inject. The Builder takes the AppComponent and a SwitchFullView, and build() returns the
 * component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.QygsddyljgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddydActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddyljgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxylfwActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxypmlActivity;

/**
 * Injects the five medical-service list screens; built from the AppComponent and the screen as its SwitchFullView.
 */
@ActivityScope
public interface SjzfwzyComponent {
    /**
     * All five overloads share the name inject, so Java selects one by the argument's static type;
     * pass the concrete activity, not a supertype.
     */
    void inject(QygsddyljgActivity activity);

    void inject(YlbxddyljgActivity activity);

    void inject(YlbxypmlActivity activity);

    void inject(YlbxddydActivity activity);

    void inject(YlbxylfwActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(SwitchFullView view);

        SjzfwzyComponent build();
    }
}
