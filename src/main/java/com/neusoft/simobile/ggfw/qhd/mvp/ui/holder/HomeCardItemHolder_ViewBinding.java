/*
 * Butter Knife binding for HomeCardItemHolder: the constructor finds the text view and root layout
 * in the item view and stores them in the holder; unbind nulls them.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class HomeCardItemHolder_ViewBinding implements Unbinder {
  private HomeCardItemHolder target;

  public HomeCardItemHolder_ViewBinding(HomeCardItemHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has another type.
    target.mTextItemRecent = Utils.findRequiredViewAsType(source, R.id.text_item_icon, "field 'mTextItemRecent'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeCardItemHolder target = this.target;
    // A second unbind throws, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextItemRecent = null;
    target.rlRoot = null;
  }
}
