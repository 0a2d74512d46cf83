/*
 * Adapts recently visited service items for DefaultAdapter with the single item_recent layout.
 * Each holder made in getHolder is a HomeRecentItemHolder whose clicks go through notifyItemClick
 * to the optional OnRecentItemClickListener. That listener is read at click time, so it can be set
 * at any point.
 */
package com.neusoft.simobile.ggfw.qhd.home.card;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.holder.HomeRecentItemHolder;

import java.util.List;

/**
 * 最近访问适配器
 */

public class RecentItemAdapter extends DefaultAdapter<HomeViewBean.ItemsBean> {
  /**
   * Overwritten on every getHolder call, so it refers only to the latest holder.
   */
  private HomeRecentItemHolder recentHolder;
  private OnRecentItemClickListener itemListener;

  public RecentItemAdapter(List<HomeViewBean.ItemsBean> list) {
    super(list);
  }
  private void notifyItemClick(HomeViewBean.ItemsBean itemsBean) {
    // While no listener is set the click is dropped.
    if(itemListener!=null){
      itemListener.onItemClick(itemsBean);
    }
  }
  public void setItemClickListener(OnRecentItemClickListener onRecentItemClickListener){
    this.itemListener=onRecentItemClickListener;
  }
  @Override
  public BaseHolder<HomeViewBean.ItemsBean> getHolder(View view, int viewType) {
    recentHolder = new HomeRecentItemHolder(view);
    recentHolder.setOnItemClickListener(itemsBean -> notifyItemClick(itemsBean));
    return recentHolder;
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_recent;
  }
  public interface OnRecentItemClickListener {
    void onItemClick(HomeViewBean.ItemsBean item);
  }
}
