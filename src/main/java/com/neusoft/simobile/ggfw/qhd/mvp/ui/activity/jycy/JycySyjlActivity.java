/*
 * Runs the same presenter-driven list screen as JycyJyknDxrdActivity with its own title and
 * presenter, implementing LoadingView2. It differs in initRecyclerView, which also turns refresh
 * on, turns load-more off, fixes the list size and stops nested scrolling before attaching the
 * adapter. Component setup goes through DaggerJycySyjlComponent, with jycySyjlModule receiving
 * this activity before inject fills the adapter, layout manager and loading dialog.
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

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView2;
import com.neusoft.simobile.ggfw.qhd.di.JycySyjlComponent;
import com.neusoft.simobile.ggfw.qhd.di.DaggerJycySyjlComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycySyjlPresenter;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.SyjlAdapter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Same flow as JycyJyknDxrdActivity: mSrv is wired to the injected layout manager and adapter.
 */
public class JycySyjlActivity extends BaseActivity<JycySyjlPresenter> implements LoadingView2, SuperRecyclerView.LoadingListener {


    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;
    /**
     * Injected rather than bound; null until inject runs, and initRecyclerView passes it straight
     * to mSrv.
     */
    RecyclerView.LayoutManager layoutManager;
    SyjlAdapter adapter;

    /**
     * May stay null; both loading methods check it before touching the dialog.
     */
    Dialog loadingDialog;
    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName(getResources().getString(R.string.title_jycy_syjl));
        mTitle.setOnTitleBarClickListener(this::onBackClick);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        mSrv.setRefreshEnabled(true);
        // Load-more starts off and setRefreshing also sets it false, so nothing in this class ever
        // turns it on.
        mSrv.setLoadMoreEnabled(false);
        mSrv.setLoadingListener(this);
        // Tells RecyclerView that item changes do not change the list's own size, so it can skip a
        // full relayout on adapter updates.
        mSrv.setHasFixedSize(true);
        // Keeps the list from passing its scrolling to a nested-scrolling parent.
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        // The shared layout must contain title, srv and iv_nodata, which the view binding looks up
        // as required.
        return R.layout.activity_list_common;
    }


    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadNextPage();
    }

    @Override
    public void setRefreshing(boolean pullToRefresh) {
        // Whatever the flag, load-more is disabled; with true a newly inflated footer view is also
        // handed to the adapter.
        mSrv.setLoadMoreEnabled(false);
        if (pullToRefresh) {
            // Inflated with a null parent, so the footer's root layout params are not applied by
            // the inflater.
            View noData = LayoutInflater.from(this).inflate(R.layout.view_list_footer, null);
            adapter.d(noData);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }


    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        mSrv.E1();
        mSrv.F1();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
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
    public void setupActivityComponent(AppComponent appComponent) {
        JycySyjlComponent.Builder builder = DaggerJycySyjlComponent.builder();
        builder.appComponent(appComponent);
        builder.jycySyjlModule(JycySyjlActivity.this);
        builder.build().inject(JycySyjlActivity.this);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showSuccess() {
        mIvNodata.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        mIvNodata.setVisibility(View.VISIBLE);
    }
}
