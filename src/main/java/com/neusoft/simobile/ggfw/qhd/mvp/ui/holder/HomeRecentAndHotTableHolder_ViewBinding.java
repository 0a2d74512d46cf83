/*
 * Butter Knife binding for HomeRecentAndHotTableHolder: the constructor finds the title, list,
 * notice layout and view_nothing in the given view and stores them in the holder, and unbind
 * clears all four.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class HomeRecentAndHotTableHolder_ViewBinding implements Unbinder {
  private HomeRecentAndHotTableHolder target;

  public HomeRecentAndHotTableHolder_ViewBinding(HomeRecentAndHotTableHolder target, View source) {
    this.target = target;

    target.mTextCardTitle = Utils.findRequiredViewAsType(source, R.id.text_card_title, "field 'mTextCardTitle'", TextView.class);
    // The list is looked up by the describe_item id and must be a SuperRecyclerView there, or
    // binding throws.
    target.mRecycleviewItem = Utils.findRequiredViewAsType(source, R.id.describe_item, "field 'mRecycleviewItem'", SuperRecyclerView.class);
    target.mRelativelayoutNotice = Utils.findRequiredViewAsType(source, R.id.relativelayout_notice, "field 'mRelativelayoutNotice'", RelativeLayout.class);
    // findRequiredView does no type check, since the field is a plain View.
    target.mViewNothing = Utils.findRequiredView(source, R.id.view_nothing, "field 'mViewNothing'");
  }

  @Override
  public void unbind() {
    HomeRecentAndHotTableHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCardTitle = null;
    target.mRecycleviewItem = null;
    target.mRelativelayoutNotice = null;
    target.mViewNothing = null;
  }
}
