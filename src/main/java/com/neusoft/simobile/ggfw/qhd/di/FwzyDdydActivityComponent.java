/*
 * Declares the activity-scoped component for FwzyDdydActivity. Its Builder takes an AppComponent
 * and a SwitchView before build(), and the result injects the activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyDdydActivity;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;

@ActivityScope
public interface FwzyDdydActivityComponent {
  void inject(FwzyDdydActivity activity);
  interface Builder {
    Builder appComponent(AppComponent appComponent);
    Builder module(SwitchView sswitch);
    FwzyDdydActivityComponent build();
  }
}
