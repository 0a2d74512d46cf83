/*
 * Contract for an activity-scoped component with one separately named injection method for each of
 * five Sbk activities, so each screen calls its own method rather than an overload. Its Builder
 * takes an AppComponent and a SbkInfoView before build() returns the component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkNewTelActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSlMobileCheckActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkTelChangeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkTestYzmActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkXxActivity;

@ActivityScope
public interface SbkActivityComponent {

    void injectSlMobileCheckActivity(SbkSlMobileCheckActivity activity);
    void injectTestYzmActivity(SbkTestYzmActivity activity);
    void injectTelChangeActivity(SbkTelChangeActivity activity);
    void injectXxActivity(SbkXxActivity activity);
    void injectNewTelActivity(SbkNewTelActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(SbkInfoView module);

        SbkActivityComponent build();
    }
}
