/*
 * Declares the activity-scoped component for SbkSLUpHkbimagActivity. Its Builder takes the
 * AppComponent and a ShellView before build(), and inject() receives the activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLUpHkbimagActivity;
import com.neusoft.simobile.ggfw.qhd.contract.ShellView;

@ActivityScope
public interface SbkSLUpHkbimagActivityComponent {
  void inject(SbkSLUpHkbimagActivity activity);
  interface Builder {
    Builder appComponent(AppComponent appComponent);
    Builder module(ShellView shellView);
    SbkSLUpHkbimagActivityComponent build();
  }
}
