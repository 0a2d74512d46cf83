/*
 * Fills the info screen's title bar and seven text fields from source by id. unbind nulls all of
 * them and the stored target. The lookups run in a fixed order, but none depends on another. A
 * missing id or a wrong view type stops the constructor at that field and reports its quoted name.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkXxActivity_ViewBinding implements Unbinder {
  private SbkXxActivity target;

  public SbkXxActivity_ViewBinding(final SbkXxActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", TextView.class);
    target.mTvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'mTvIdcard'", TextView.class);
    target.mTvSbkh = Utils.findRequiredViewAsType(source, R.id.tv_sbkh, "field 'mTvSbkh'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SbkXxActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.mTitle = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvNation = null;
    target.mTvIdcard = null;
    target.mTvSbkh = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
  }
}
