/*
 * Declares one ActivityScope injection component for five sy activities. Each has its own inject
 * overload, chosen by parameter type, and the component is built from an AppComponent and a
 * SyView.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyJdcxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyJdcxListActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyResultActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyWxtsActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SylIdcardInputActivity;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;

@ActivityScope
public interface SyComponent2 {

  void inject(SyJdcxActivity syJdcxActivity);

  void inject(SyJdcxListActivity syJdcxListActivity);

  void inject(SyResultActivity syResultActivity);

  void inject(SyWxtsActivity syWxtsActivity);

  void inject(SylIdcardInputActivity sylIdcardInputActivity);

  /**
   * 构建者
   */
  interface Builder {
    /**
     * Setters return the builder so calls can be chained before build().
     */
    SyComponent2.Builder setAppComponent(AppComponent appComponent);

    /**
     * The SyView is the only screen-side input the builder takes, shared by all five targets.
     */
    SyComponent2.Builder setActivityModule(SyView syView);

    SyComponent2 build();
  }
}
