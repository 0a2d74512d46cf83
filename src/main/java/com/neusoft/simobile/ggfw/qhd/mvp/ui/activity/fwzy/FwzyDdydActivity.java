/*
 * Runs a paged, pull-to-refresh list backed by an injected adapter, with a filtered results mode.
 * The presenter loads the data and calls back into this view through setPanelEnabled,
 * setPanelVisible, showLoading and hideLoading. The query button opens the search screen with
 * request code 0. A result code of 1 switches the header into results mode and sends the returned
 * name, address and code to the presenter's search. Cancel restores the normal header, re-enables
 * both list gestures and calls the presenter's refresh.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.FwzyDdydActivityComponent;
import com.neusoft.simobile.ggfw.qhd.di.FwzyDdydComponentImpl;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.DdydAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FwzyDdydPresenter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the list's loading listener, so paging and refresh requests
 * from the list go straight to the presenter.
 */
public class FwzyDdydActivity extends BaseActivity<FwzyDdydPresenter> implements SwitchView,
        SuperRecyclerView.LoadingListener {


    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.title_result)
    TextView mTitleResult;

    @BindView(R.id.srv)
    SuperRecyclerView mSrv;

    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    @BindView(R.id.btn_cancel)
    ImageView mBtnCancel;

    @BindView(R.id.btn_query)
    ImageView mBtnQuery;

    @Inject
    DdydAdapter adapter;

    /**
     * Can be absent, which is why showLoading and hideLoading null-check it before use.
     */
    @Inject
    Dialog loadingDialog;

    /**
     * Must be injected by setupActivityComponent before initRecyclerView runs, because it is
     * handed to the list unchecked.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_fwzy_ddyd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any exception from setting the title or the list is printed and swallowed, so the screen
        // still opens but the list may be left unconfigured.
        try {
            mTitle.setText(getResources().getString(R.string.fwzy_ddyd_title));
            initRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化Recycle View
    private void initRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        mSrv.setRefreshEnabled(true);
        mSrv.setLoadMoreEnabled(true);
        // This activity receives the list's refresh callback onRefresh() and its load-more callback onLoadMore().
        mSrv.setLoadingListener(this);
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    // 执行加载更多
    @Override
    public void onLoadMore() {
        // The activity passes no page number or search terms, so the paging position is kept by
        // the presenter.
        mPresenter.loadNextPage();
    }

    // 设置加载提示是否显示
    @Override
    public void setPanelVisible(boolean state) {
        // Load-more is turned off whatever the state is, and in this class only cancle() turns it
        // back on.
        mSrv.setLoadMoreEnabled(false);
        if (state) {
            // When state is true, a new footer view is inflated and passed to the adapter on that
            // call.
            View footer = LayoutInflater.from(this).inflate(R.layout.view_list_footer, null);
            adapter.d(footer);
        }
    }

    @OnClick(R.id.btn_back)
    public void bacK() {
        this.finish();
    }

    @OnClick(R.id.btn_cancel)
    public void cancle() {
        // Reloads the unfiltered list before the header visibility changes made in
        // onActivityResult are undone.
        mPresenter.refresh();
        mBtnQuery.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.VISIBLE);
        mTitleResult.setVisibility(View.GONE);
        mBtnBack.setVisibility(View.VISIBLE);
        mBtnCancel.setVisibility(View.GONE);
        mSrv.setLoadMoreEnabled(true);
        mSrv.setRefreshEnabled(true);
    }

    // 设置提示显示/隐藏
    @Override
    public void setPanelEnabled(boolean state) {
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
        // The dialog is dismissed only if it is currently showing, so calling this without
        // showLoading first is harmless.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // 传入查询条件，进行筛选
    public void doSearch(String name, String address, String jbjb, String jbjbCode) {
        // Only the exact code "KB_99" is replaced with an empty code. Any other value, including
        // null or empty, reaches the presenter unchanged.
        if ("KB_99".equals(jbjbCode)) {
            jbjbCode = "";
        }
        mPresenter.search(name, address, jbjb, jbjbCode);
    }


    @OnClick(R.id.btn_query)
    public void query() {
        Intent intent = new Intent(this, FwzyDdydSearchActivity.class);
        // Request code 0 is the one onActivityResult handles.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 0 with result 1 and non-null data is acted on. A back press from the search
        // screen returns RESULT_CANCELED (0), so it changes nothing.
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case 1:
                        if (data != null) {
                            Bundle bundle = data.getExtras();
                            // The search screen trims these values and upper-cases the name and
                            // lower-cases the address before returning them.
                            String name = bundle.getString("name");
                            String address = bundle.getString("address");
                            // The code is read from the "mmjbjb" extra.
                            String jbjb = bundle.getString("mmjbjb");

                            // Results mode swaps the back button for cancel, so leaving the
                            // results requires cancle(), which reverses each of these changes.
                            mBtnQuery.setVisibility(View.GONE);
                            mTitle.setVisibility(View.GONE);
                            mBtnBack.setVisibility(View.GONE);
                            mBtnCancel.setVisibility(View.VISIBLE);
                            mTitle.setVisibility(View.GONE);
                            mTitleResult.setVisibility(View.VISIBLE);

                            // Pull-to-refresh is disabled while filtered, because onRefresh would
                            // reload the unfiltered list. cancle() enables it again.
                            mSrv.setRefreshEnabled(false);
                            // The label argument is sent empty, so only the code from the search
                            // screen filters the results.
                            doSearch(name, address, "", jbjb);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        FwzyDdydActivityComponent.Builder builder = FwzyDdydComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Injection fills the adapter, the loading dialog and the layout manager that
        // initRecyclerView and the loading methods depend on.
        builder.build().inject(this);
    }

}
