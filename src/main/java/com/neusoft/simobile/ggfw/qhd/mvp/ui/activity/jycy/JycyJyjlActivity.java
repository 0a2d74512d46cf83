/*
 * Shows a pull-to-refresh list of records, with the same flow as the loan-application screen:
 * injected layout manager, adapter and dialog, and refresh forwarded to the presenter. Results
 * return through the RefreshView2 callbacks. It inflates the same layout as the loan screen, so
 * its binding class looks up the same three ids. Load-more is switched off at setup and again in
 * setRefreshing, and nothing in this class re-enables it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView2;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyjlcxAdapter;
import com.neusoft.simobile.ggfw.qhd.di.JycyJyjlComponent2;
import com.neusoft.simobile.ggfw.qhd.di.JycyJyjlComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyJyjlPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * 就业创业-就业记录
 */
public class JycyJyjlActivity extends BaseActivity<JycyJyjlPresenter> implements RefreshView2, SuperRecyclerView.LoadingListener {

    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;
    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    JyjlcxAdapter mAdapter;
    @Inject
    Dialog mDialog;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection has to finish before initData, because initRecyclerView reads mLayoutManager
        // and mAdapter.
        JycyJyjlComponent.Builder builder = JycyJyjlComponent2.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(JycyJyjlActivity.this);
        // This reuses the loan screen's layout, so any change to that layout affects both screens.
        return R.layout.activity_jycy_dksq;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // Only the title string distinguishes this screen visually from the loan screen.
        mTitle.setTitleName(getResources().getString(R.string.title_jycy_jysq));
        mTitle.setOnTitleBarClickListener((v) -> onBackClick(v));
        //加载数据
        initRecyclerView();
    }

    /**
     * recycleView初始化设置
     */
    private void initRecyclerView() {
        mSrv.setLayoutManager(mLayoutManager);
        // Pull-down refresh is enabled, but load-more is off, so onLoadMore is not reached from
        // scrolling with this setup.
        mSrv.setRefreshEnabled(true);
        mSrv.setLoadMoreEnabled(false);
        mSrv.setLoadingListener(this);
        // Declares that adapter changes do not resize the list view itself.
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(mAdapter);

    }
    /**
     * 标题栏返回按钮
     */
    private void onBackClick(View v) {
        this.finish();
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        mPresenter.loadNextPage();
    }

    /**
     * 下拉刷新
     *
     */
    @Override
    public void onRefresh() {
        // Pull refresh goes straight to the presenter. Results come back through the
        // RefreshView2 callbacks.
        mPresenter.refresh();
    }

    /**
     * 关闭加载更多，需要时添加底部视图
     *
     * @param isPage 是否添加底部视图
     */
    @Override
    public void setRefreshing(boolean isPage) {
        // Load-more is turned off whatever isPage is.
        mSrv.setLoadMoreEnabled(false);
        if (isPage) {
            // Each call with isPage true creates a new footer view for the adapter.
            View view = LayoutInflater.from(this).inflate(R.layout.jycy_bottom_view, null);
            mAdapter.d(view);
        }
    }

    /**
     * 展示数据
     */
    @Override
    public void showSuccess() {
        // Only the no-data image changes here; the list contents are left to the adapter.
        mIvNodata.setVisibility(View.GONE);
    }

    /**
     * 请求错误显示异常
     */
    @Override
    public void showError() {
        mIvNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The injected dialog may be null, so showing it is guarded.
        if (mDialog != null)
            mDialog.show();
    }

    @Override
    public void hideLoading() {
        //关闭刷新的提示
        mSrv.E1();
        // The list's refresh calls run before the dialog check, so they happen even without a
        // dialog.
        mSrv.F1();
        // 隐藏正在刷新提示条
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar is reached.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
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
        // Gives callers that only hold the view interface access to this activity.
        return this;
    }
}
