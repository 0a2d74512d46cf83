/*
 * Declares the activity-scoped component for SbkSLUpPhotoimgActivity. Its Builder takes the
 * AppComponent and an ActivityView2 before build(), and inject() is then handed the activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLUpPhotoimgActivity;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView2;

@ActivityScope
public interface SbkSLUpPhotoimgActivityComponent {
  void inject(SbkSLUpPhotoimgActivity activity);
  interface Builder {
    Builder appComponent(AppComponent appComponent);
    Builder module(ActivityView2 activityView2);
    SbkSLUpPhotoimgActivityComponent build();
  }
}
