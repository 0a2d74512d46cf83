/*
 * Holder for a card that declares a title text, an item list and a description text, which its
 * generated binding fills in; its only constructor gives the base holder a null item view.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.holder;

import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * 卡片item
 */
public class HomeFunctionTableHolder extends BaseHolder<HomeViewBean> {
    @BindView(R.id.text_card_title)
    TextView mTextCardTitle;
    @BindView(R.id.recycleview_item)
    SuperRecyclerView mRecycleviewItem;
    @BindView(R.id.describe_item)
    TextView mDescribeItem;

    protected HomeFunctionTableHolder() {
        super(null);
    }
}
