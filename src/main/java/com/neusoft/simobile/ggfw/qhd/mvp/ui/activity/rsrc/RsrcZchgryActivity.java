/*
 * Sets up a result list screen: the title bar gets its text and back action, and a
 * SuperRecyclerView gets the injected layout manager and adapter with refresh and load-more turned
 * off. initRecyclerView reads fields that only inject in setupActivityComponent fills. showPair,
 * showTitle and setLoading have empty bodies here, so presenter calls through them leave the
 * screen as it is.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.RsrcZchgryActivityComponent;
import com.neusoft.simobile.ggfw.qhd.di.RsrcZchgryComponent;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcZchgryPresenter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZckscxlistAdapter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * @ description 职称合格人员查询
 */

public class RsrcZchgryActivity extends BaseActivity<RsrcZchgryPresenter> implements MessageView {
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    ZckscxlistAdapter adapter;
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;
    @BindView(R.id.iv_no_msg)
    ImageView mIvNoMsg;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_rsrc_zchgry;
    }

    private void initRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        // Refresh and load-more are both disabled, so the list shows only what the adapter holds.
        mSrv.setRefreshEnabled(false);
        mSrv.setLoadMoreEnabled(false);
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    @Override
    public void showPair(String names, String codes) {

    }

    private void goBack(View view) {
        killMyself();
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Logs an analytics event each time the screen is initialized.
        MobclickAgent.onEvent(RsrcZchgryActivity.this, "zc_qualified_tap");
        mTitle.setTitleName(getResources().getString(R.string.title_rsrc_zchgry));
        // goBack ignores the clicked view and finishes the activity.
        this.mTitle.setOnTitleBarClickListener(this::goBack);
        initRecyclerView();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // rsrcZchgryModule receives this activity as the view. RsrcZchgrySecondActivity builds the
        // same component type, so both screens are injected with a RsrcZchgryPresenter the same
        // way.
        RsrcZchgryComponent.Builder builder = RsrcZchgryActivityComponent.newBuilder();
        builder.appComponent(appComponent);
        builder.rsrcZchgryModule(this);
        builder.build().inject(this);

    }

}
