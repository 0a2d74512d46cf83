/*
 * Shows one home-page item as a name and an icon image, loading the icon through the image loader
 * taken from the app's Dagger component. setData fills both views and rebinds the root click, so
 * the listener receives the item currently shown. onRelease asks the same loader to clear the
 * image view before dropping the references, so imageLoader and appComponent must still be set
 * when it runs.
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
 */
public class HomeHotItemHolder extends BaseHolder<HomeViewBean.ItemsBean> {

    private OnItemClickListener clickListener;
    /**
     * Obtained once in the constructor and used in setData and onRelease.
     */
    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public static interface OnItemClickListener{
        void onItemClick(HomeViewBean.ItemsBean itemsBean);
    }

    @BindView(R.id.text_item_recent)
    TextView mTextItemRecent;
    @BindView(R.id.image_item_recent)
    ImageView mImageItemRecent;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    public HomeHotItemHolder(View itemView) {
        super(itemView);
        //可以在任何可以拿到 itemView 的地方,拿到 AppComponent ,从而得到用 Dagger 管理的单例对象
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }


    private void onItemClicked(HomeViewBean.ItemsBean data, View v) {
        if(clickListener != null){
            clickListener.onItemClick(data);
        }

    }

    @Override
    public void setData(HomeViewBean.ItemsBean data, int pos) {
        mTextItemRecent.setText(data.getItemname());

      // The loader writes the icon from the item's URL into mImageItemRecent.
      imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getItemicon()).imageView(mImageItemRecent).build());

        // Replaces the previous listener, so a reused row reports its current item.
        rlRoot.setOnClickListener(view -> this.onItemClicked(data, view));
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
        // Runs before the fields are nulled, since it reads imageLoader, appComponent and
        // mImageItemRecent.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageViews(mImageItemRecent).build());
        mTextItemRecent = null;
        appComponent = null;
        imageLoader =null;
    }

}
