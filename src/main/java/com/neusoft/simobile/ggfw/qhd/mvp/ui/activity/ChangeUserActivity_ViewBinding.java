/*
 * Connects ChangeUserActivity's three view fields to the views with matching ids inside a source
 * view, and clears them later. The constructor fails at once if any view is missing or of the
 * wrong type. unbind nulls the fields and the stored target, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ChangeUserActivity_ViewBinding implements Unbinder {
  private ChangeUserActivity target;

  public ChangeUserActivity_ViewBinding(ChangeUserActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SuperRecyclerView.class);
    target.rlChangeUser = Utils.findRequiredViewAsType(source, R.id.rl_change_user, "field 'rlChangeUser'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangeUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.srv = null;
    target.rlChangeUser = null;
  }
}
