/*
 * Shows a paged, pull-to-refresh list with a keyword search typed into the title bar. Each text
 * change stores the trimmed keyword, resets load-more and asks the presenter to search. The title
 * bar's query and cancel clicks only set isSearching. onLoadMore and onRefresh use that flag to
 * choose between the plain-list calls and the keyword calls. setButtonEnabled turns load-more off
 * and shows a footer that is added once. resetLoadMore turns load-more back on and hides the
 * footer.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.neusoft.simobile.ggfw.qhd.di.FwzyComponent;
import com.neusoft.simobile.ggfw.qhd.di.FwzyYpmlComponentImpl;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleView;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.YpmlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FwzyYpmlPresenter;
import com.neusoft.ui.titlebar.TitleBarQuery;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import javax.inject.Inject;

public class FwzyYpmlActivity extends BaseActivity<FwzyYpmlPresenter> implements ToggleView, SuperRecyclerView.LoadingListener {
    /**
     * Define UI Components
     */

    // 查询框
    @BindView(R.id.title)
    TitleBarQuery mTitle;

    @BindView(R.id.srv)
    SuperRecyclerView mSrv;

    // Iv no data: 无数据显示
    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    @Inject
    YpmlAdapter adapter;

    @Inject
    Dialog loadingDialog;

    @Inject
    RecyclerView.LayoutManager layoutManager;

    /**
     * Set only by the query and cancel clicks, not by typing, so typing still searches while the
     * flag is false.
     */
    private boolean isSearching;
    /**
     * Stays null until the first text change, so paging in search mode before any typing passes
     * null to the presenter.
     */
    private String keyword;
    /**
     * Footer shown at the end of the list. Added to the adapter once and then only shown or hidden.
     */
    private View mFooter;

    /**
     * Initialize Activity View
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_fwzy_ypml;
    }

    /**
     * Initialize Activity Data
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.refreshYpml();
        mTitle.setTitleName(getResources().getString(R.string.fwzy_ypml_title));
        mTitle.setOnTitleBarClickListener(new TitleBarQuery.OnTitleBarClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onQueryClick(View v) {
                // Sets only the flag. The search itself is started by text changes.
                isSearching = true;
            }
            @Override
            public void onCancelClick(View v) {
                // Clears the flag but keeps the keyword, so the next refresh or load-more switches
                // back to the plain list.
                isSearching = false;
            }
        });
        initRecyclerView();
        mTitle.setOnTitleBarWatchListener(editable -> onSearchTextChanged(editable));
    }

    // 初始化Recycle View
    private void initRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        mSrv.setRefreshEnabled(true);
        mSrv.setLoadMoreEnabled(true);
        mSrv.setLoadingListener(this);
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    // 当搜索框内容变化: 重新加载
    private void onSearchTextChanged(Editable editable) {
        // Surrounding spaces are removed, and an empty box still triggers a search with "".
        keyword = mTitle.getInputTextContent().trim();
        // Resetting first lets a new search page again after an earlier one switched load-more
        // off, and hides any footer left from it.
        resetLoadMore();
        mPresenter.searchYpml(keyword);
    }

    // 加载更多: 根据是否处于查询状态加载下一页
    @Override
    public void onLoadMore() {
        // For example, with isSearching true and keyword "abc", the next page comes from
        // loadMoreYpml("abc").
        if (!isSearching) {
            mPresenter.loadNextYpmlPage();
        } else {
            mPresenter.loadMoreYpml(keyword);
        }
    }

    // 设置加载提示是否显示
    @Override
    public void setButtonEnabled(boolean state) {
        // Load-more is turned off on every call and turned back on by a refresh or a new search.
        mSrv.setLoadMoreEnabled(false);
        if (state) {
            // The footer is inflated and added to the adapter only on the first true call. Later
            // calls just make it visible again.
            if (mFooter == null) {
                mFooter = LayoutInflater.from(this).inflate(R.layout.view_list_footer, null);
                adapter.d(mFooter);
            }
            mFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverses setButtonEnabled. It runs before every refresh and every keyword search.
     */
    private void resetLoadMore() {
        mSrv.setLoadMoreEnabled(true);
        if (mFooter != null) {
            mFooter.setVisibility(View.GONE);
        }
    }

    // 设置提示显示/隐藏
    @Override
    public void setVisible(boolean state) {
        // Exactly one of the list and the empty-data image is visible after each call.
        if (state) {
            mIvNodata.setVisibility(View.GONE);
            mSrv.setVisibility(View.VISIBLE);
        } else {
            mIvNodata.setVisibility(View.VISIBLE);
            mSrv.setVisibility(View.GONE);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mSrv.E1();
        mSrv.F1();
        // The dialog is dismissed only if it is currently showing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // 刷新: 根据是否处于查询状态重新加载数据
    @Override
    public void onRefresh() {
        // Refresh follows the same rule as onLoadMore(): the plain list unless searching.
        resetLoadMore();
        if (!isSearching) {
            mPresenter.refreshYpml();
        } else {
            mPresenter.searchYpml(keyword);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        FwzyComponent.Builder builder = FwzyYpmlComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Injection fills the adapter, the loading dialog and the layout manager used by
        // initRecyclerView and the loading methods.
        builder.build().inject(this);
    }
}
