/*
 * Declares an ActivityScope component with one separately named inject method per target: five
 * message-box fragments and MoreMessageActivity. It also has a Builder that takes an AppComponent
 * and a SwitchPanelView.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.message.MoreMessageActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.BsznFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.DynamicAccountFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.NoticeMessageFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.PushMessageFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.RegulationFragment;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView;

/**
 * 消息盒子fragment
 */
@ActivityScope
public interface MessageBoxComponent2 {

  /**
   * Each method is named after its target rather than overloaded, so callers pick the method by
   * name.
   */
  void injectRegulationFragment(RegulationFragment fragment);

  void injectPushMessageFragment(PushMessageFragment fragment);

  void injectNoticeMessageFragment(NoticeMessageFragment fragment);
  
  void injectDynamicAccountFragment(DynamicAccountFragment fragment);

  void injectBsznFragment(BsznFragment fragment);

  void injectMoreMessageActivity(MoreMessageActivity activity);

  /**
   * 构建者
   */
  interface Builder {
    Builder setAppComponent(AppComponent appComponent);

    /**
     * The SwitchPanelView is the only screen-side input, shared by every target listed above.
     */
    Builder setActivityModule(SwitchPanelView switchPanelView);

    MessageBoxComponent2 build();
  }
}
