/*
 * Pull-to-refresh list screen for a JycyDkhkPresenter, rendered through a JycyDkhkAdapter and laid
 * out the same way as JycyDkfkActivity, but driven through LoadingView3. initData titles the
 * screen, routes the title bar's click to finish() and binds the list with paging off. The
 * presenter reports back through showMessage3 and hideLoading3, which only show or hide the
 * empty-state image, and through showLoading2, which ends paging and may append a footer. Refresh
 * and load-more go straight to the presenter.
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
import com.neusoft.simobile.ggfw.qhd.di.JycyDkhkComponent;
import com.neusoft.simobile.ggfw.qhd.di.JycyDkhkComponentImpl;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView3;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkhkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyDkhkPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class JycyDkhkActivity extends BaseActivity<JycyDkhkPresenter> implements LoadingView3,SuperRecyclerView.LoadingListener {

    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;

    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    /**
     * May stay null; showLoading and hideLoading both guard it.
     */
    Dialog loadingDialog;


    JycyDkhkAdapter adapter;

    RecyclerView.LayoutManager layoutManager;


    private void setupRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        mSrv.setRefreshEnabled(true);
        // Nothing in this class turns load-more on, so onLoadMore runs only if another caller
        // enables it.
        mSrv.setLoadMoreEnabled(false);
        mSrv.setLoadingListener(this);
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);

    }


    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName(getResources().getString(R.string.title_jycy_dkhk));

        mTitle.setOnTitleBarClickListener(v -> onBackClick(v));


        setupRecyclerView();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_list_common;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        JycyDkhkComponent.Builder builder = JycyDkhkComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Fills adapter, layoutManager and loadingDialog, which setupRecyclerView later hands to
        // the list.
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
        // E1 and F1 are called on the list on every call, before the dialog check.
        mSrv.E1();
        mSrv.F1();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here rather than reaching the snackbar.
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
    public void showMessage3() {
        // Shows the empty-state image rather than any message text; mSrv is not changed.
        mIvNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading3() {
        // Hides the empty-state image only.
        mIvNodata.setVisibility(View.GONE);
    }

    @Override
    public void showLoading2(boolean showLoading) {
        // Either argument turns load-more off. true also inflates a fresh footer for adapter.d, so
        // each true call passes a new view.
        mSrv.setLoadMoreEnabled(false);
        if (showLoading) {
            View loadMoreView = LayoutInflater.from(this).inflate(R.layout.view_list_footer, null);
            adapter.d(loadMoreView);
        }
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadNextPage();
    }

    @Override
    public void onRefresh() {
        // Refresh does not re-enable load-more itself, unlike the keyword search screen's
        // onRefresh.
        mPresenter.refresh();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
