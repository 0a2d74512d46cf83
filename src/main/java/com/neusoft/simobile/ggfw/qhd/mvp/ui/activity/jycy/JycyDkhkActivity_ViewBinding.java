/*
 * ButterKnife binding for JycyDkhkActivity. The constructor assigns the title bar, the list and
 * the empty-state image from the source view, and it fails when an id is missing or has the wrong
 * type. unbind clears them and throws on a repeated call.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class JycyDkhkActivity_ViewBinding implements Unbinder {
  private JycyDkhkActivity target;

  public JycyDkhkActivity_ViewBinding(JycyDkhkActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mSrv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'mSrv'", SuperRecyclerView.class);
    target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    JycyDkhkActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so only the first unbind gets past the check.
    this.target = null;

    target.mTitle = null;
    target.mSrv = null;
    target.mIvNodata = null;
  }
}
