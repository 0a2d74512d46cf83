/*
 * Butter Knife binding for HomeHotItemHolder: the constructor finds the name text, icon image and
 * root layout in the item view and writes them into the holder; unbind nulls all three.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class HomeHotItemHolder_ViewBinding implements Unbinder {
  private HomeHotItemHolder target;

  public HomeHotItemHolder_ViewBinding(HomeHotItemHolder target, View source) {
    this.target = target;

    target.mTextItemRecent = Utils.findRequiredViewAsType(source, R.id.text_item_recent, "field 'mTextItemRecent'", TextView.class);
    // Throws, naming mImageItemRecent, if image_item_recent is absent or not an ImageView.
    target.mImageItemRecent = Utils.findRequiredViewAsType(source, R.id.image_item_recent, "field 'mImageItemRecent'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeHotItemHolder target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextItemRecent = null;
    target.mImageItemRecent = null;
    target.rlRoot = null;
  }
}
