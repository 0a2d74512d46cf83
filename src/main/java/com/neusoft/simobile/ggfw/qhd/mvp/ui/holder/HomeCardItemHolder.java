/*
 * Binds one home-page item to a card: the item name goes into the text view, and the item's icon
 * becomes the background of the whole card after Glide loads it as a bitmap. setData remembers the
 * last Glide target and clears it before starting the next load, so a recycled holder does not
 * show the previous item's icon. Clicks on the root layout hand the bound item to the listener set
 * through setOnItemClickListener.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;

import timber.log.Timber;

/**
 * 卡片item
 */
public class HomeCardItemHolder extends BaseHolder<HomeViewBean.ItemsBean> {

    private AppComponent appComponent;

    @BindView(R.id.text_item_icon)
    TextView mTextItemRecent;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Used for every Glide request and clear in setData.
     */
    private final Context context;

    /**
     * Glide target of the latest icon load; null until setData first runs.
     */
    private SimpleTarget<Bitmap> iconTarget;

    public HomeCardItemHolder(View itemView) {
        super(itemView);
        //可以在任何可以拿到 itemView 的地方,拿到 AppComponent ,从而得到用 Dagger 管理的单例对象
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        appComponent.imageLoader();
        context = itemView.getContext();
    }

    private OnItemClickListener clickListener;

    /**
     * Only the bound item is passed on; with no listener set, a click does nothing.
     */
    private void onItemClicked(HomeViewBean.ItemsBean data, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(data);
        }
    }

    @Override
    public void setData(HomeViewBean.ItemsBean data, int pos) {
        Timber.d("cardposition == " + pos);
        mTextItemRecent.setText(data.getItemname());

        // 图标作为整个卡片的背景
        if (iconTarget != null) {
            // Cancels the earlier request; Glide then calls onLoadCleared on that target,
            // resetting the card to white until the new icon is ready.
            Glide.with(context).clear(iconTarget);
        }
        iconTarget = Glide.with(context)
                .asBitmap()
                .load(data.getItemicon())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        rlRoot.setBackground(drawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        rlRoot.setBackgroundResource(R.color.white);
                    }
                });

        // Setting a new listener on each bind replaces the old one, so a reused card reports the
        // item it now shows.
        rlRoot.setOnClickListener(view -> this.onItemClicked(data, view));
    }

    /**
     * item的监听的接口
     */
    public interface OnItemClickListener {
        void onItemClick(HomeViewBean.ItemsBean itemsBean);
    }

    /**
     * 设置item的监听
     *
     * @param clickListener
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onRelease() {
        mTextItemRecent = null;
        appComponent = null;
    }

}
