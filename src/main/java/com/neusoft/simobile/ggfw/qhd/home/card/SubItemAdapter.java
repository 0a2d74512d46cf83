/*
 * Fills the nested grid in each home card: for every HomeViewBean.ItemsBean, g passes its item
 * name to the holder for tv_item_title, and j returns item_grid for every position.
 * HomeViewAdapter creates a new instance each time it fills a card.
 */
package com.neusoft.simobile.ggfw.qhd.home.card;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

/**
 * 首页公用列表适配器
 */

public class SubItemAdapter extends d_2<HomeViewBean.ItemsBean> {

  public SubItemAdapter(Context context, List<HomeViewBean.ItemsBean> list) {
    super(context, list);
  }

  @Override
  protected void g(c_2 holder, HomeViewBean.ItemsBean itemsBean, int position) {
    holder.f(R.id.tv_item_title, itemsBean.getItemname());
  }

  @Override
  protected int j(int position, HomeViewBean.ItemsBean itemsBean) {
    return R.layout.item_grid;
  }
}
