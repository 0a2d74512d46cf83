/*
 * Screen that shows a list in a SuperRecyclerView with refresh and load-more turned off, and an
 * image view that takes the list's place. setupActivityComponent builds SbkfwwdComponent2 and
 * injects into this activity, which supplies the layoutManager and adapter that initRecyclerView
 * attaches during initData. A title bar click closes the screen, and setLoading swaps visibility
 * between the list and the image. Messages go to a snackbar, and launches go through ArmsUtils
 * after a null check.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.SbkfwwdComponent2;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView2;
import com.neusoft.simobile.ggfw.qhd.view.adapter.sbk.SbkwdAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkfwwdPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * @Description:社保卡-服务网点
 */
public class SbkfwwdActivity extends BaseActivity<SbkfwwdPresenter> implements ProgressView2 {

    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;
    @BindView(R.id.iv_no_msg)
    ImageView mIvNoMsg;
    /**
     * Supplied by injection, not created here; initRecyclerView hands it to the list as is.
     */
    RecyclerView.LayoutManager layoutManager;

    SbkwdAdapter adapter;

    List<SbkwdBean> beans;

    /**
     * true hides the list and shows the iv_no_msg image, and false does the opposite; INVISIBLE
     * rather than GONE keeps the space of both views in the layout.
     */
    @Override
    public void setLoading(boolean b) {
        if (b) {
            mSrv.setVisibility(View.INVISIBLE);
            mIvNoMsg.setVisibility(View.VISIBLE);
        } else {
            mSrv.setVisibility(View.VISIBLE);
            mIvNoMsg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Depends on layoutManager and adapter already being injected. With refresh and load-more
     * disabled, the list shows only what the adapter holds, and setHasFixedSize tells RecyclerView
     * that the list's own size does not change with its content.
     */
    private void initRecyclerView(){
        mSrv.setLayoutManager(layoutManager);
        mSrv.setRefreshEnabled(false);
        mSrv.setLoadMoreEnabled(false);
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Records an analytics event each time this screen's data is initialised.
        MobclickAgent.onEvent(this,"sbkwd_tap");
        mTitle.setTitleName(getResources().getString(R.string.str_sbk_fwwd));
        // Any click reported by the title bar listener finishes the activity.
        mTitle.setOnTitleBarClickListener(this::onBackClick);
        initRecyclerView();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Styles the status bar before returning the layout id to inflate.
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_fwwd;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SbkfwwdComponent2
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
