/*
 * Binds SbkReportLossActivity's tab layout, view pager and title bar from the layout; no click
 * handlers are bound here. Each lookup is required, so a missing id fails in the constructor
 * rather than leaving a null field. unbind clears the three fields once and throws on a second
 * call.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkReportLossActivity_ViewBinding implements Unbinder {
  private SbkReportLossActivity target;

  public SbkReportLossActivity_ViewBinding(SbkReportLossActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.fragment_pager, "field 'mFragmentPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
  }

  @Override
  public void unbind() {
    SbkReportLossActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind hit the guard above.
    this.target = null;

    target.mTabLayout = null;
    target.mFragmentPager = null;
    target.mTitle = null;
  }
}
