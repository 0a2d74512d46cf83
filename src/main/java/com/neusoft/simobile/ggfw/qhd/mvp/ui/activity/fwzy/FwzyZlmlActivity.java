/*
 * Screen that shows a pull-to-refresh, pageable list filled by a FwzyYpmlPresenter through a
 * ZlmlAdapter, and lets the user filter it by a keyword typed in the title bar. initData asks the
 * presenter for the unfiltered list, then binds the list. Each callback from the title bar's watch
 * listener trims the input into keyword, re-enables paging, calls adapter.n() and starts a keyword
 * search. The searching flag decides which presenter methods refresh and load-more use, and
 * keyword is reused by them. The presenter reports back through showLoading, hideLoading,
 * setButtonEnabled and setVisible.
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
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.ZlmlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FwzyYpmlPresenter;
import com.neusoft.ui.titlebar.TitleBarQuery;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class FwzyZlmlActivity extends BaseActivity<FwzyYpmlPresenter> implements ToggleView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.title)
    TitleBarQuery mTitle;

    @BindView(R.id.srv)
    SuperRecyclerView mSrv;

    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    /**
     * Set by the injector, not by ButterKnife, and may stay null; showLoading and hideLoading both
     * check it before use.
     */
    Dialog loadingDialog;

    /**
     * setupRecyclerView hands this and adapter straight to the list, so both must be injected
     * before initData runs.
     */
    RecyclerView.LayoutManager layoutManager;

    ZlmlAdapter adapter;

    /**
     * Last trimmed title-bar input, reused by onLoadMore and onRefresh while searching is true; it
     * is null until the first watch callback.
     */
    private String keyword;
    /**
     * The query button sets this and the cancel button clears it. It chooses which presenter call
     * onLoadMore() and onRefresh() make.
     */
    private boolean searching = false;

    /**
     * Attaches the injected layout manager and adapter, turns refresh and load-more on, and makes
     * this activity the listener, so pulls reach onRefresh and scroll-ends reach onLoadMore.
     */
    private void setupRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        mSrv.setRefreshEnabled(true);
        mSrv.setLoadMoreEnabled(true);
        mSrv.setLoadingListener(this);
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    private void searchByKeyword(Editable editable) {
        // Trimmed, so input such as '  abc ' is searched as 'abc'.
        keyword = mTitle.getInputTextContent().trim();
        // An earlier last page may have turned load-more off through setButtonEnabled, so a new
        // search turns it back on before results arrive.
        mSrv.setLoadMoreEnabled(true);
        adapter.n();
        mPresenter.searchZlml(keyword);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requested before the title bar and list are set up; the results come back through the
        // presenter's calls to the view methods below.
        mPresenter.refreshZlml();

        mTitle.setTitleName(getResources().getString(R.string.fwzy_zlml_title));

        mTitle.setOnTitleBarClickListener(new TitleBarQuery.OnTitleBarClickListener() {
            @Override
            public void onBackClick(View v) {
                FwzyZlmlActivity.this.finish();
            }

            @Override
            public void onCancelClick(View view) {
                // Only the flag changes here; later refresh and load-more calls go back to the
                // unfiltered presenter methods.
                searching = false;
            }

            @Override
            public void onQueryClick(View view) {
                // From now on refresh and load-more use keyword; the search request itself comes
                // from the watch listener.
                searching = true;
            }
        });

        setupRecyclerView();

        // Registered after setupRecyclerView, so the adapter is already attached to the list when
        // searchByKeyword first calls it.
        mTitle.setOnTitleBarWatchListener(editable -> searchByKeyword(editable));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        // The layout must contain the ids title, srv and iv_nodata, since the view binding
        // requires all three and throws if one is missing.
        return R.layout.activity_fwzy_ypml;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component that fills adapter, layoutManager and loadingDialog; module(this)
        // passes this activity to the module.
        FwzyComponent.Builder builder = FwzyYpmlComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // E1 and F1 are called on the list before the dialog check, so they run whether or not a
        // dialog was injected.
        mSrv.E1();
        mSrv.F1();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here and never reaches the snackbar.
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
    public void setButtonEnabled(boolean enabled) {
        // Load-more is switched off for both values. When enabled is true, a footer is also
        // inflated and given to the adapter, and each such call inflates a fresh view. A refresh or
        // a new search turns load-more back on and removes the footers.
        mSrv.setLoadMoreEnabled(false);
        if (enabled) {
            View loadMoreView = LayoutInflater.from(this).inflate(R.layout.view_list_footer, null);
            adapter.d(loadMoreView);
        }
    }

    @Override
    public void setVisible(boolean b) {
        // true shows the list and hides the empty-state image, false does the reverse, so exactly
        // one of the two is visible.
        if (b) {
            mIvNodata.setVisibility(View.GONE);
            mSrv.setVisibility(View.VISIBLE);
        } else {
            mIvNodata.setVisibility(View.VISIBLE);
            mSrv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore() {
        // With searching false the presenter pages the unfiltered list; otherwise it pages results
        // for keyword.
        if (!searching) {
            mPresenter.loadNextZlmlPage();
        } else {
            mPresenter.loadMoreZlml(keyword);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is re-enabled and adapter.n() is called before the presenter request, in the
        // same order as searchByKeyword.
        mSrv.setLoadMoreEnabled(true);
        adapter.n();
        if (!searching) {
            mPresenter.refreshZlml();
        } else {
            mPresenter.searchZlml(keyword);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
