/*
 * Binds AttestationActivity's title, level text and two images, and routes clicks on the level
 * text to upgradeLevel. unbind nulls every field, removes the click listener and drops the target,
 * so a second unbind throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class AttestationActivity_ViewBinding implements Unbinder {
  private AttestationActivity target;

  private View tvLevelView;

  public AttestationActivity_ViewBinding(final AttestationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    // The level text is looked up once and serves both as a field and as the click source. It is
    // kept in tvLevelView so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel' and method 'upgradeLevel'");
    target.tvLevel = Utils.castView(view, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    // The debouncing listener ignores a burst of rapid taps, so upgradeLevel is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgradeLevel();
      }
    });
    target.ivLevelStar = Utils.findRequiredViewAsType(source, R.id.iv_level_star, "field 'ivLevelStar'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttestationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLevel = null;
    target.ivLevelStar = null;
    target.ivLevel = null;

    // Clearing the listener releases the anonymous listener's reference to the activity.
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
  }
}
