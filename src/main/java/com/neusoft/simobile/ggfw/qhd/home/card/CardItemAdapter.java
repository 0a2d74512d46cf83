/*
 * Adapts lists of HomeViewBean.ItemsBean for the MVPArms DefaultAdapter. getLayoutId supplies
 * item_hotfuc_card for every view type. getHolder wraps each new view in a HomeCardItemHolder and
 * forwards that holder's clicks to an optional OnCardItemClickListener. The listener is read at
 * click time, so it can be set before or after holders exist.
 */
package com.neusoft.simobile.ggfw.qhd.home.card;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.holder.HomeCardItemHolder;

import java.util.List;

/**
 * 首页卡片适配器
 */
public class CardItemAdapter extends DefaultAdapter<HomeViewBean.ItemsBean> {

  /**
   * Refers only to the most recent holder; each getHolder call overwrites it.
   */
  private HomeCardItemHolder cardHolder;
  private OnCardItemClickListener itemListener;
  public CardItemAdapter(List<HomeViewBean.ItemsBean> mInfos) {
    super(mInfos);
  }

  private void notifyItemClick(HomeViewBean.ItemsBean itemsBean) {
    if (itemListener != null) {
      itemListener.onItemClick(itemsBean);
    }

  }

  public void setItemClickListener(OnCardItemClickListener onCardItemClickListener){
    this.itemListener=onCardItemClickListener;
  }
  @Override
  public BaseHolder<HomeViewBean.ItemsBean> getHolder(View view, int viewType) {
    timber.log.Timber.d("cardgetHolder == ");
    cardHolder = new HomeCardItemHolder(view);
    // lambada 表达式写法
    cardHolder.setOnItemClickListener(itemsBean -> notifyItemClick(itemsBean));
    return cardHolder;
  }

  @Override public int getLayoutId(int viewType) {
    return R.layout.item_hotfuc_card;
  }

  public interface OnCardItemClickListener {
    void onItemClick(HomeViewBean.ItemsBean item);
  }
}
