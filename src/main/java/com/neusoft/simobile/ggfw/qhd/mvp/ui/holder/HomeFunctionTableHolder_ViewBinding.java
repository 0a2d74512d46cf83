/*
 * Butter Knife binding for HomeFunctionTableHolder: the constructor looks up the card title, item
 * list and description in the given view and writes them into the holder's fields, and unbind sets
 * the three fields back to null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class HomeFunctionTableHolder_ViewBinding implements Unbinder {
  private HomeFunctionTableHolder target;

  public HomeFunctionTableHolder_ViewBinding(HomeFunctionTableHolder target, View source) {
    this.target = target;

    target.mTextCardTitle = Utils.findRequiredViewAsType(source, R.id.text_card_title, "field 'mTextCardTitle'", TextView.class);
    // Throws if recycleview_item is missing or is not a SuperRecyclerView.
    target.mRecycleviewItem = Utils.findRequiredViewAsType(source, R.id.recycleview_item, "field 'mRecycleviewItem'", SuperRecyclerView.class);
    target.mDescribeItem = Utils.findRequiredViewAsType(source, R.id.describe_item, "field 'mDescribeItem'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFunctionTableHolder target = this.target;
    // Throws on a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCardTitle = null;
    target.mRecycleviewItem = null;
    target.mDescribeItem = null;
  }
}
