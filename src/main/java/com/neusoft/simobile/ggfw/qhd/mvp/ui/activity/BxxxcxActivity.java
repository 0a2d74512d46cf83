/*
 * Shows a fixed list in a SuperRecyclerView, with an image that stands in for the list when it is
 * empty. initData logs an analytics event, sets the title and back button, and installs the
 * adapter. The presenter, injected through the Dagger component, drives the screen through the
 * ResultView callbacks: showEmpty, the loading dialog, messages and launching other screens.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.DaggerBxxxcxActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.BxxxcxPresenter;
import com.neusoft.simobile.ggfw.qhd.contract.ResultView;
import com.neusoft.simobile.ggfw.qhd.adapter.AgencyRecordAdapter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.analytics.MobclickAgent;

public class BxxxcxActivity extends BaseActivity<BxxxcxPresenter> implements ResultView {

    AgencyRecordAdapter adapter;

    RecyclerView.LayoutManager layoutManager;

    Dialog loadingDialog;

    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @BindView(R.id.mIvNoMsg)
    ImageView mIvNoMsg;
    @BindView(R.id.mSrv)
    SuperRecyclerView mSrv;

    /**
     * Uses the adapter and layoutManager fields as they stand when initData runs. Refresh and
     * load-more are off, so the list shows one page with no pull gestures.
     */
    private void setupRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        mSrv.setRefreshEnabled(false);
        mSrv.setLoadMoreEnabled(false);
        // A fixed size lets RecyclerView skip relaying out itself when only item contents change.
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    @Override
    public void showEmpty(boolean resault) {
        // true shows the empty image. false hides it with GONE so it takes no layout space.
        if(resault){
            mIvNoMsg.setVisibility(View.VISIBLE);
        } else {
            mIvNoMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // 设置状态栏白色
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_bxxxcx;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(getActivity(),"yibao_bxjd_query_tap");

        mTitle.setTitleName(getResources().getString(R.string.bxxxcx_title));
        mTitle.setOnTitleBarClickListener(view -> {
            onBackClicked(view);
        });

        setupRecyclerView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built with this activity as the module argument and injects mPresenter.
        DaggerBxxxcxActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    //    region +++++++++++++++++++++++LoadingDialogView++++++++++++++++++++++++++++

    @Override
    public void showLoading() {
        // A null dialog is skipped. So is a finishing activity, which avoids showing a dialog on a
        // window that is going away.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Has the same guards as showLoading, so dismissing after the activity starts finishing
        // does nothing.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    //    region +++++++++++++++++++++++Loadingview+++++++++++++++++++++++++++++

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before anything is launched.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws. Otherwise it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    //    endregion +++++++++++++++++++++++Loadingview+++++++++++++++++++++++++++++

}
