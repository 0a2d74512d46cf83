/*
 * Shows a refreshable list screen that leaves loading to its presenter. setupActivityComponent
 * builds the screen's component and injects the adapter, layout manager and optional loading
 * dialog. initView picks the shared list layout, and initData then attaches the injected pieces to
 * mSrv and registers this activity as its loading listener. Refresh and load-more callbacks go to
 * the presenter's refresh and loadNextPage. The presenter answers through showLoading,
 * hideLoading, setRefreshing, showSuccess and showError, and the last two show or hide the
 * empty-state image.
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
import com.neusoft.simobile.ggfw.qhd.contract.ErrorView;
import com.neusoft.simobile.ggfw.qhd.di.JycyJyknDxrdComponent;
import com.neusoft.simobile.ggfw.qhd.di.JycyJyknDxrdComponent2;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyJyknDxrdPresenter;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyknAdapter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class JycyJyknDxrdActivity extends BaseActivity<JycyJyknDxrdPresenter> implements ErrorView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;
    /**
     * Filled by inject, not by view binding; initData hands it to mSrv as is, so injection has to
     * happen before initData.
     */
    JyknAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;
    /**
     * Optional: showLoading and hideLoading both test it for null, so the screen still works when
     * no dialog is injected.
     */
    Dialog loadingDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitleName(getResources().getString(R.string.title_jycy_jykn));
        title.setOnTitleBarClickListener(this::onBackClick);
        // Wires the list to the injected layout manager and adapter, as JycySyjlActivity does.
        mSrv.setLayoutManager(layoutManager);
        // With this registered, the list's refresh and load-more callbacks reach onRefresh and
        // onLoadMore below.
        mSrv.setLoadingListener(this);
        mSrv.setAdapter(adapter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        // The layout must hold the title, srv and iv_nodata views, because the view binding
        // requires each of them.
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
        // Load-more is switched off on every call, whatever the flag; only with true is a freshly
        // inflated footer passed to the adapter.
        mSrv.setLoadMoreEnabled(false);
        if (pullToRefresh) {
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
        // A null message fails here rather than inside SnackbarUtils.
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
        JycyJyknDxrdComponent.Builder builder = JycyJyknDxrdComponent2.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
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
