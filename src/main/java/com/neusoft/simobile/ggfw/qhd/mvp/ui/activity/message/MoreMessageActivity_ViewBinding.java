/*
 * Connects MoreMessageActivity to its layout by finding the back area, the pager, the five tab
 * radio buttons and their group in the source view and storing them in the activity's fields. No
 * click listeners are bound here, because the activity attaches its own in initData. unbind sets
 * every field back to null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class MoreMessageActivity_ViewBinding implements Unbinder {
  private MoreMessageActivity target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws at once and names the
   * quoted field, so a layout change surfaces when the screen opens.
   */
  public MoreMessageActivity_ViewBinding(MoreMessageActivity target, View source) {
    this.target = target;

    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.rbTzgg = Utils.findRequiredViewAsType(source, R.id.rb_tzgg, "field 'rbTzgg'", RadioButton.class);
    target.rbZcfg = Utils.findRequiredViewAsType(source, R.id.rb_zcfg, "field 'rbZcfg'", RadioButton.class);
    target.rbDztx = Utils.findRequiredViewAsType(source, R.id.rb_dztx, "field 'rbDztx'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.rbBszn = Utils.findRequiredViewAsType(source, R.id.rb_bszn, "field 'rbBszn'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MoreMessageActivity target = this.target;
    // Clearing works only once, and a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.vpHome = null;
    target.rbTzgg = null;
    target.rbZcfg = null;
    target.rbDztx = null;
    target.rbOther = null;
    target.rbBszn = null;
    target.rg = null;
  }
}
