/*
 * Shows a person's bill list as a screen of the MVP framework. The Dagger component built in
 * setupActivityComponent injects the presenter that initData later uses. initData reads the
 * "idcard" extra, attaches the layout manager and adapter to the recycler view, and asks the
 * presenter to load the bills for that ID. The presenter reports back through the ActivityView
 * methods for loading, messages, navigation and closing.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.BillComponent;
import com.neusoft.simobile.ggfw.qhd.di.DaggerBillActivityComponent;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.BillListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.BillPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BillActivity extends BaseActivity<BillPresenter> implements ActivityView {
    @BindView(R.id.title)
    TitleBarNormal title;
    Dialog loadingDialog;
    @BindView(R.id.srv)
    SuperRecyclerView srv;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String idcard;
    BillListAdapter adapter;


    /**
     * Sets the list up as a single static page: pull-to-refresh and load-more are off, so only
     * what the presenter delivers through the adapter is shown. Nested scrolling is off so the
     * list does not compete with an enclosing scroll container.
     */
    private void initRecyclerView() {
        srv.setLayoutManager(layoutManager);
        srv.setRefreshEnabled(false);
        srv.setLoadMoreEnabled(false);
        srv.setHasFixedSize(true);
        srv.setNestedScrollingEnabled(false);
        srv.setAdapter(adapter);
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void showLoading() {
        // Does nothing when no dialog has been set, so the presenter can call it without checking.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The isShowing check skips dismissing a dialog that is not on screen, so a hide without a
        // matching show is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with a NullPointerException instead of reaching the snackbar
        // helper.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_list_common;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setTitleName("账单查询");
        title.setOnTitleBarClickListener(v -> {
            onBackClicked(v);
        });

        // The launching intent must carry extras; CcjmPayInfoActivity supplies "idcard". Without
        // extras, getExtras() returns null and this line throws.
        idcard = getIntent().getExtras().getString("idcard");
        // The recycler view is set up before the request, so the adapter is already attached when
        // the results arrive.
        initRecyclerView();

        mPresenter.loadBills(idcard);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the view, then
        // injects. mPresenter is filled here, and initData relies on it.
        BillComponent.Builder builder = DaggerBillActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
