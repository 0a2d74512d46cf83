/*
 * Butter Knife binding for HomeRecentItemHolder: the constructor finds the name text, icon image
 * and root layout in the item view and assigns them to the holder, and unbind nulls them again.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class HomeRecentItemHolder_ViewBinding implements Unbinder {
  private HomeRecentItemHolder target;

  public HomeRecentItemHolder_ViewBinding(HomeRecentItemHolder target, View source) {
    this.target = target;

    target.mTextItemRecent = Utils.findRequiredViewAsType(source, R.id.text_item_recent, "field 'mTextItemRecent'", TextView.class);
    target.mImageItemRecent = Utils.findRequiredViewAsType(source, R.id.image_item_recent, "field 'mImageItemRecent'", ImageView.class);
    // Throws with the field name if rl_root is absent or not a RelativeLayout.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeRecentItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mTextItemRecent = null;
    target.mImageItemRecent = null;
    target.rlRoot = null;
  }
}
