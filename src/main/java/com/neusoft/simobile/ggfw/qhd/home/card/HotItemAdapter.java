/*
 * Adapts hot-service items for DefaultAdapter in one of two layouts fixed at construction.
 * TYPE_GRID selects item_hotfuc_grid and any other value selects item_hotfuc_list, whatever
 * viewType is passed on each call. Each holder forwards clicks through notifyItemClick to the
 * optional OnHotItemClickListener.
 */
package com.neusoft.simobile.ggfw.qhd.home.card;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.holder.HomeHotItemHolder;

import java.util.List;

/**
 * 热门服务适配器
 */
public class HotItemAdapter extends DefaultAdapter<HomeViewBean.ItemsBean> {
  /**
   * Callers pass these as type; only TYPE_GRID is compared, so any other int, TYPE_LIST included,
   * picks the list layout.
   */
  public static int TYPE_LIST = 0;
  public static int TYPE_GRID = 1;
  /**
   * The getHolder and getLayoutId parameters shadow this field; getLayoutId compares
   * this.viewType, not its parameter.
   */
  private final int viewType;
  private OnHotItemClickListener itemListener;
  /**
   * Overwritten by each getHolder call, so it refers only to the latest holder.
   */
  private HomeHotItemHolder hotHolder;

  public HotItemAdapter(List<HomeViewBean.ItemsBean> list, int type) {
    super(list);
    this.viewType = type;
  }

  private void notifyItemClick(HomeViewBean.ItemsBean itemsBean) {
    // While no listener is set the click is dropped.
    if(itemListener!=null){
      itemListener.onItemClick(itemsBean);
    }
  }

  public void setItemClickListener(OnHotItemClickListener onHotItemClickListener){
   this.itemListener=onHotItemClickListener;
  }

  @Override
  public BaseHolder<HomeViewBean.ItemsBean> getHolder(View view, int viewType) {
    hotHolder = new HomeHotItemHolder(view);
    hotHolder.setOnItemClickListener(itemsBean -> notifyItemClick(itemsBean));
    return hotHolder;
  }
  @Override
  public int getLayoutId(int viewType) {
    if(this.viewType==TYPE_GRID){
      // 热门服务网格布局
      return R.layout.item_hotfuc_grid;
    }else{
      //热门服务列表布局
      return R.layout.item_hotfuc_list;
    }
  }

  public interface OnHotItemClickListener {
    void onItemClick(HomeViewBean.ItemsBean item);
  }
}
