/*
 * Pull-to-refresh list screen backed by a JycyDkfkPresenter and a JycyDkfkAdapter. initData sets
 * the title, makes a title-bar click finish the activity and binds the list. The activity sends no
 * first request itself, so rows appear only once the presenter loads or the user pulls to refresh.
 * Refresh and load-more go to the presenter unchanged. The presenter updates the screen through
 * the ToggleSwitchView callbacks: showPanel and hidePanel toggle the empty-state image, and
 * setPanelVisible ends paging and may add a footer.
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
import com.neusoft.simobile.ggfw.qhd.di.JycyDkfkActivityComponent;
import com.neusoft.simobile.ggfw.qhd.di.JycyDkfkComponentImpl;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkfkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyDkfkPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class JycyDkfkActivity extends BaseActivity<JycyDkfkPresenter> implements ToggleSwitchView,SuperRecyclerView.LoadingListener {

    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;

    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    /**
     * Injected by the component; both loading methods tolerate it being null.
     */
    Dialog loadingDialog;


    JycyDkfkAdapter adapter;

    RecyclerView.LayoutManager layoutManager;


    private void setupRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        mSrv.setRefreshEnabled(true);
        // Paging starts disabled here, unlike the search screen. onLoadMore() therefore runs only if
        // something else enables load-more.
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
        mTitle.setTitleName(getResources().getString(R.string.title_jycy_dkfk));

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
        // setupRecyclerView passes adapter and layoutManager straight to the list, so this
        // injection has to have filled them by then.
        JycyDkfkActivityComponent.Builder builder = JycyDkfkComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectJycyDkfkActivity(this);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // E1 and F1 are called on the list every time, before the dialog check and whether or not
        // a dialog exists.
        mSrv.E1();
        mSrv.F1();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on null instead of passing it to the snackbar.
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
    public void showPanel() {
        // Only the image changes; mSrv keeps its current visibility.
        mIvNodata.setVisibility(View.GONE);
    }

    @Override
    public void hidePanel() {
        mIvNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPanelVisible(boolean visible) {
        // Both values turn load-more off. true also inflates a new footer and passes it to
        // adapter.d, so each true call passes another view.
        mSrv.setLoadMoreEnabled(false);
        if (visible) {
            // Inflated with a null parent, so layout parameters declared on the footer layout's
            // root are not applied.
            View loadMoreView = LayoutInflater.from(this).inflate(R.layout.view_list_footer, null);
            adapter.d(loadMoreView);
        }
    }

    @Override
    public void onLoadMore() {
        // Passes no paging state, since the activity keeps none of its own.
        mPresenter.loadNextPage();
    }

    @Override
    public void onRefresh() {
        // Unlike the keyword search screen, refresh neither re-enables load-more nor calls an
        // adapter method before asking the presenter.
        mPresenter.refresh();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
