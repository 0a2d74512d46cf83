/*
 * Lists drug catalog entries in a paged, pull-to-refresh SuperRecyclerView filled through
 * YlbxddydPresenter, with a search mode reached through FwzyDdydSearchActivity. Once
 * setupActivityComponent has injected the dependencies, initData sets up the list and calls
 * loadDrugCatalogs for the unfiltered first page. Pulls and scrolls to the end go to
 * refreshDrugStores5 and nextDrugStorePage5. The SwitchFullView callbacks drive the loading
 * dialog, a list footer and the empty-result image, and a search result changes the header until
 * cancle puts it back.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy;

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
import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.di.MedicalServiceComponent;
import com.neusoft.simobile.ggfw.qhd.di.SjzfwzyComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.YlbxddydPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyDdydSearchActivity;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugCatalogAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

/**
 * 医保药品目录
 */
public class YlbxypmlActivity extends BaseActivity<YlbxddydPresenter> implements SwitchFullView, SuperRecyclerView.LoadingListener {

    /**
     * Bound by YlbxypmlActivity_ViewBinding; mTitle, mBtnBack and mBtnQuery make up the browse
     * header, and mTitleResult and mBtnCancel make up the search header.
     */
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_result)
    TextView mTitleResult;
    @BindView(R.id.iv_back)
    ImageView mBtnBack;
    @BindView(R.id.iv_cancel)
    ImageView mBtnCancel;
    @BindView(R.id.iv_query)
    ImageView mBtnQuery;
    @BindView(R.id.sv1)
    SuperRecyclerView mSrv;
    @BindView(R.id.nomsg)
    ImageView mIvNoMsg;

    /**
     * Not bound to views but left package-visible for injection; initRecyclerView needs
     * layoutManager and adapter to be set first.
     */
    RecyclerView.LayoutManager layoutManager;

    YlDrugCatalogAdapter adapter;

    /**
     * Can be null: showLoading and hideLoading guard against that, but dismissPanel needs it to be
     * set.
     */
    Dialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) has to complete before initData uses mPresenter, layoutManager and adapter.
        SjzfwzyComponent.Builder builder = MedicalServiceComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sjzfwzy_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(this,"drug_list_tap");
        mTitle.setText(getResources().getString(R.string.sjzfwzy_ylbxypml_title));
        // A tap on the title closes the screen, just like the back button.
        mTitle.setOnClickListener(this::onTitleClick);
        initRecyclerView();
        // The first load passes empty name, address and jbjb filters, the current time in
        // milliseconds, and true.
        mPresenter.loadDrugCatalogs("", "", "", new Date().getTime(), true);
    }

    /**
     * Refresh and load-more begin enabled; onActivityResult disables refresh, setPanelVisible
     * disables load-more, and cancle enables both again. A pull reaches onRefresh and a scroll to
     * the end reaches onLoadMore through the listener.
     */
    private void initRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        mSrv.setRefreshEnabled(true);
        mSrv.setLoadMoreEnabled(true);
        mSrv.setHasFixedSize(true);
        mSrv.setLoadingListener(this);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // E1 and F1 run on the list even without a dialog; the dialog is dismissed only if present
        // and showing.
        mSrv.E1();
        mSrv.F1();
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void dismissPanel() {
        loadingDialog.dismiss();
        mSrv.E1();
        mSrv.F1();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar; launchActivity guards its intent the same
        // way.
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

    private void onTitleClick(View view) {
        finish();
    }


    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A search starts only for request 0 from query with result code 1; any other result, or
        // null data, leaves the list alone.
        if (requestCode == 0 && resultCode == 1) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                String name = bundle.getString("name");
                String address = bundle.getString("address");
                String jbjb = bundle.getString("mmjbjb");
                // Switches to search mode; with refresh off, onRefresh cannot fire until cancle
                // turns it on.
                mBtnQuery.setVisibility(View.GONE);
                mTitle.setVisibility(View.GONE);
                mBtnBack.setVisibility(View.GONE);
                mBtnCancel.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.GONE);
                mTitleResult.setVisibility(View.VISIBLE);
                mSrv.setRefreshEnabled(false);
                search(name, address, jbjb);
            }
        }
    }

    // loading callback of the list: reloads from the start
    @Override
    public void onRefresh() {
        mPresenter.refreshDrugStores5();
    }

    /**
     * Filters absent from the search result come in as null and are forwarded as is.
     */
    public void search(String name, String address, String jbjb) {
        // The final true makes the search's rows replace the list.
        mPresenter.loadDrugCatalogs(name, address, jbjb, new Date().getTime(), true);
    }

    @OnClick(R.id.iv_query)
    public void query() {
        // Request code 0 matches the check in onActivityResult.
        startActivityForResult(new Intent(this, FwzyDdydSearchActivity.class), 0);
    }


    // loading callback of the list: requests the next page
    @Override
    public void onLoadMore() {
        mPresenter.nextDrugStorePage5();
    }

    @Override
    public void setPanelVisible(boolean visible) {
        // Load-more is turned off for either argument; only true inflates a footer with no parent
        // and passes it to adapter.d.
        mSrv.setLoadMoreEnabled(false);
        if (visible) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_list_footer, null);
            adapter.d(view);
        }
    }

    @OnClick(R.id.iv_back)
    public void bacK(){
        finish();
    }

    @OnClick(R.id.iv_cancel)
    public void cancle(){
        // Issues the same reload as onRefresh, then restores the browse header and turns both list
        // gestures back on.
        mPresenter.refreshDrugStores5();
        mBtnQuery.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.VISIBLE);
        mTitleResult.setVisibility(View.GONE);
        mBtnBack.setVisibility(View.VISIBLE);
        mBtnCancel.setVisibility(View.GONE);
        mSrv.setLoadMoreEnabled(true);
        mSrv.setRefreshEnabled(true);

    }

    @Override
    public void setPanelEnabled(boolean enabled) {
        // The list and the empty-result image are never visible together.
        if (enabled) {
            mIvNoMsg.setVisibility(View.GONE);
            mSrv.setVisibility(View.VISIBLE);
        } else {
            mIvNoMsg.setVisibility(View.VISIBLE);
            mSrv.setVisibility(View.GONE);
        }
    }
}
