/*
 * Shows one home-page item as a name and an icon, loading the icon into mImageItemRecent through
 * the image loader from the app's Dagger component. Each setData refreshes both views and rebinds
 * the root click, so the listener set through setOnItemClickListener receives the item now shown.
 * onRelease only drops the text view, loader and component references.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;

/**
 * 卡片item
 *
 */

public class HomeRecentItemHolder extends BaseHolder<HomeViewBean.ItemsBean> {
    @BindView(R.id.image_item_recent)
    ImageView mImageItemRecent;
    @BindView(R.id.text_item_recent)
    TextView mTextItemRecent;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Fetched once in the constructor; setData uses it for every icon.
     */
    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public HomeRecentItemHolder(View itemView) {
        super(itemView);
        //可以在任何可以拿到 itemView 的地方,拿到 AppComponent ,从而得到用 Dagger 管理的单例对象
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    private OnItemClickListener clickListener;

    /**
     * The clicked view is not used; without a listener the click is ignored.
     */
    private void onItemClicked(HomeViewBean.ItemsBean data, View v) {
        if(clickListener != null){
            clickListener.onItemClick(data);
        }
    }

    @Override
    public void setData( HomeViewBean.ItemsBean data, int pos) {
        mTextItemRecent.setText(data.getItemname());

        // The icon URL comes from getItemicon and is loaded into mImageItemRecent.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getItemicon()).imageView(mImageItemRecent).build());

        // Replaces the earlier listener on the reused root layout.
        rlRoot.setOnClickListener(view -> this.onItemClicked(data, view));
    }

    /**
     * item的监听的接口
     */

    public static interface OnItemClickListener{
        void onItemClick(HomeViewBean.ItemsBean itemsBean);
    }

    /**
     * 设置item的监听
     * @param clickListener
     */
    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    protected void onRelease() {
        mTextItemRecent = null;
        appComponent = null;
        imageLoader =null;
    }

}
