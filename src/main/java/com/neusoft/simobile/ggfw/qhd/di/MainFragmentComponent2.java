/*
 * Declares an ActivityScope component that injects four home and mine fragments through overloaded
 * inject methods. Its Builder takes an AppComponent and a HomeView.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.HomeBigFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.HomeFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.MineBigFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.MineFragment;
import com.neusoft.simobile.ggfw.qhd.contract.HomeView;

/**
 * 主页面fragment
 */
@ActivityScope
public interface MainFragmentComponent2 {
  void inject(HomeFragment fragment);
  void inject(HomeBigFragment fragment);
  void inject(MineFragment fragment);
  void inject(MineBigFragment fragment);
  /**
   * MainFragmentComponent2 构建者
   */
  interface Builder {
    Builder setAppComponent(AppComponent appComponent);

    /**
     * The builder takes a single HomeView, whatever fragment type is later injected.
     */
    Builder setActivityModule(HomeView homeView);

    MainFragmentComponent2 build();
  }
}
