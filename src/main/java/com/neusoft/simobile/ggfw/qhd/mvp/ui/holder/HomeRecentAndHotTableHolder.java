/*
 * Holder for a card that declares a title, an item list, a notice layout and a plain view, all
 * filled in by its generated binding; its only constructor passes a null item view to the base
 * holder.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * 卡片item
 */
public class HomeRecentAndHotTableHolder extends BaseHolder<HomeViewBean> {
    @BindView(R.id.text_card_title)
    TextView mTextCardTitle;
    @BindView(R.id.describe_item)
    SuperRecyclerView mRecycleviewItem;
    @BindView(R.id.relativelayout_notice)
    RelativeLayout mRelativelayoutNotice;
    @BindView(R.id.view_nothing)
    View mViewNothing;

    protected HomeRecentAndHotTableHolder() {
        super(null);
    }
}
