/*
 * Renders home-page function cards. For each HomeViewBean, g loads the icon URL through the app's
 * ImageLoader, sets the title and description, and builds a nested two-column SuperRecyclerView
 * over the bean's items. A title click goes to OnFunctionClickListener with the whole bean. A
 * click in the nested grid is mapped back to the bean's item at that sub-position and goes to
 * OnHomeItemClickListener. Both listener fields are read at click time, so setters can run after
 * attaching; while a listener is null the click is dropped.
 */
package com.neusoft.simobile.ggfw.qhd.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.home.card.SubItemAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

/**
 * 首页功能适配器
 */
public class HomeViewAdapter extends d_2<HomeViewBean> {

  private Context context = null;
  private ImageLoader imageLoader;
  private OnHomeItemClickListener itemListener;
  private OnFunctionClickListener functionListener;

  public HomeViewAdapter(Context context, List<HomeViewBean> list) {
    super(context, list);
    this.context = context;
    // Fetched once from the app component reachable through this Context and reused by every g
    // call.
    imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
  }

  private void notifyFunctionClick(HomeViewBean functionItemBean, View view) {
    if (functionListener != null)
      functionListener.onFunctionClick(functionItemBean);
  }
  /**
   * The reported item is picked only by position in the bean's items list; that position comes
   * from the nested adapter built over the same list, so the two stay aligned.
   */
  private void notifyItemClick(HomeViewBean functionItemBean, View view, Object o, int position) {
    if (itemListener != null)
      itemListener.onItemClick(functionItemBean.getItems().get(position));
  }

  @Override
  protected void g(c_2 holder, HomeViewBean itemBean, int position) {
    timber.log.Timber.tag("adapter").e("position------------"+position);
    ImageView iconImage = (ImageView) holder.a(R.id.iv_icon);
    imageLoader.loadImage(context, ImageConfigImpl.builder().url(itemBean.getFunctionicon()).imageView(iconImage).build());

    holder.f(R.id.tv_title, itemBean.getFunctionname());
    holder.f(R.id.tv_detail, itemBean.getFunctiondescription());

    // 两列网格布局
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    SuperRecyclerView recyclerView = (SuperRecyclerView) holder.a(R.id.rvSubItem);
    recyclerView.setLayoutManager(gridLayoutManager);
    // Refresh and load-more are switched off because the grid shows a fixed list taken from the
    // bean.
    recyclerView.setRefreshEnabled(false);
    recyclerView.setLoadMoreEnabled(false);
    // A new layout manager and adapter are made on every g call, so the grid is rebuilt from
    // itemBean.getItems() each time this row is filled.
    SubItemAdapter subItemAdapter = new SubItemAdapter(context, itemBean.getItems());
    recyclerView.setAdapter(subItemAdapter);

    // Both lambdas capture this call's itemBean, so a click reports the bean the holder was last
    // filled with.
    holder.e(R.id.card_title, (View v) -> notifyFunctionClick(itemBean, v));
    subItemAdapter.o((view, o, subPosition) -> notifyItemClick(itemBean, view, o, subPosition));

  }
  @Override
  protected int j(int position, HomeViewBean itemBean) {
    return R.layout.card_home;
  }

  public void setFunctionClickListener(OnFunctionClickListener functionListener) {
    this.functionListener = functionListener;
  }
  public void setItemClickListener(OnHomeItemClickListener itemListener) {
    this.itemListener= itemListener;
  }
  public interface OnHomeItemClickListener {
    void onItemClick(HomeViewBean.ItemsBean item);
  }
  public interface OnFunctionClickListener {
    void onFunctionClick(HomeViewBean bean);
  }
}
