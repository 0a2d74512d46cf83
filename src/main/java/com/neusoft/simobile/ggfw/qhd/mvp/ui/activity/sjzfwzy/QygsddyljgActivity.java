/*
 * Shows a paged list of medical institutions that the user can pull to refresh, scroll to load
 * more, and narrow through a search screen. After injection fills the adapter, layout manager,
 * dialog and presenter, initData sets up the list and asks YlbxddydPresenter for the first page
 * with empty filters. Pull-down calls refreshDrugStores and scroll-to-end calls nextDrugStorePage,
 * and the presenter reports back through the SwitchFullView methods, which show or hide the
 * loading dialog, the empty-state image and the list footer. The query icon opens
 * FwzyDdydSearchActivity for a result that switches the header into search mode and reloads, and
 * the cancel icon switches back.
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
import com.neusoft.simobile.ggfw.qhd.di.MedicalServiceComponent;
import com.neusoft.simobile.ggfw.qhd.di.SjzfwzyComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.GsMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.YlbxddydPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyDdydSearchActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

import javax.inject.Inject;

/**
 * 定点医疗机构列表
 */
public class QygsddyljgActivity extends BaseActivity<YlbxddydPresenter> implements SwitchFullView, SuperRecyclerView.LoadingListener {

    /**
     * Filled by inject in setupActivityComponent, attached to the list in initRecyclerView, and
     * given the footer view in setPanelVisible.
     */
    @Inject
    GsMedicalInstitutionAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    /**
     * showLoading and hideLoading skip this dialog when it is null.
     */
    @Inject
    Dialog loadingDialog;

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

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SjzfwzyComponent.Builder builder = MedicalServiceComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);

        builder.build().inject(this);
    }

    /**
     * Returns the shared list layout, which must contain every id bound on this screen: title,
     * title_result, iv_back, iv_cancel, iv_query, sv1 and nomsg.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sjzfwzy_list;
    }

    private void onTitleClick(View view) {
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * One listener, this activity, receives both gestures: pull-down goes to onRefresh and
     * scroll-to-end goes to onLoadMore.
     */
    private void initRecyclerView(){
        mSrv.setLayoutManager(layoutManager);
        //设置上拉刷新和加载更多
        mSrv.setRefreshEnabled(true);
        mSrv.setLoadMoreEnabled(true);
        // A fixed size lets the list skip re-measuring itself when rows change, so its size must
        // not depend on its contents.
        mSrv.setHasFixedSize(true);

        /**
         * 添加上拉加载的回调
         */
        mSrv.setLoadingListener(this);

        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {
        mSrv.E1();
        mSrv.F1();

        // isShowing keeps a dialog that was never shown from being dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(QygsddyljgActivity.this,"qygs_appointed_hospital_tap");//自定义事件
        mTitle.setText(getResources().getString(R.string.sjzfwzy_qygsddyljg_title));
        mTitle.setOnClickListener(this::onTitleClick);
        // The adapter and listener are attached before the first request is sent.
        initRecyclerView();
        // The first load passes empty filters, the current time in milliseconds and true.
        mPresenter.loadGsMedicalInstitutions("", "","", new Date().getTime(), true);
    }

    // 重新加载列表
    @Override
    public void onRefresh() {
        // cancle calls the same presenter method, so a change here also changes how search mode is
        // left.
        mPresenter.refreshDrugStores();
    }

    @Override
    public void setPanelVisible(boolean active) {
        // Load-more is turned off whatever active is, so setPanelVisible(false) also stops further
        // pages until cancle turns it back on.
        mSrv.setLoadMoreEnabled(false);
        if(active) {
            View noResultPanel = LayoutInflater.from(this).inflate(R.layout.view_list_footer, null);
            adapter.d(noResultPanel);
        }

    }

    @Override
    public void setPanelEnabled(boolean enable) {
        // After each call exactly one of the empty image and the list is visible: true shows the
        // list and false shows the image.
        if (enable) {
            mIvNoMsg.setVisibility(View.GONE);
            mSrv.setVisibility(View.VISIBLE);
        } else {
            mIvNoMsg.setVisibility(View.VISIBLE);
            mSrv.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissPanel() {
        loadingDialog.dismiss();

        mSrv.E1();
        mSrv.F1();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the one query() uses, and only result code 1 with data starts a
        // search; RESULT_OK (-1) or a cancelled search (0) leaves the list unchanged.
        if(requestCode==0 && resultCode==1 && data!=null){
            Bundle bundle = data.getExtras();
            String name = bundle.getString("name");
            String address = bundle.getString("address");
            String jbjb=bundle.getString("mmjbjb");
            // Enters search mode: the query, title and back icons hide, cancel and the result
            // title show, and pull-down is off while load-more stays on.
            mBtnQuery.setVisibility(View.GONE);
            mTitle.setVisibility(View.GONE);
            mBtnBack.setVisibility(View.GONE);
            mBtnCancel.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
            mTitleResult.setVisibility(View.VISIBLE);
            mSrv.setRefreshEnabled(false);
            searchHospitals(name,address,jbjb);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * name, address and jbjb go to the presenter unchanged; a key missing from the result's extras
     * arrives here as null.
     */
    public void searchHospitals(String name,String address,String jbjb) {
        // Each search takes a fresh timestamp and passes true last, so its rows replace the list.
        mPresenter.loadGsMedicalInstitutions(name, address,jbjb, new Date().getTime(), true);
    }

    /**
     * 加载下一页的数据
     */
    @Override
    public void onLoadMore() {
        // Runs when the list is scrolled to its end, through the listener set in initRecyclerView.
        mPresenter.nextDrugStorePage();
    }

    @OnClick(R.id.iv_back)
    public void bacK(){
        finish();
    }

    @OnClick(R.id.iv_cancel)
    public void cancle(){
        // Leaves search mode by calling the presenter's refresh first, then returns the header
        // icons and both list gestures to their state from initRecyclerView.
        mPresenter.refreshDrugStores();
        mBtnQuery.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.VISIBLE);
        mTitleResult.setVisibility(View.GONE);
        mBtnBack.setVisibility(View.VISIBLE);
        mBtnCancel.setVisibility(View.GONE);
        mSrv.setLoadMoreEnabled(true);
        mSrv.setRefreshEnabled(true);
    }

    @OnClick(R.id.iv_query)
    public void query(){
        // onActivityResult acts only on results for request code 0.
        Intent intent=new Intent(this, FwzyDdydSearchActivity.class);
        startActivityForResult(intent,0);
    }
}
