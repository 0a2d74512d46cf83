/*
 * Lists the payment businesses available to a person and links to that person's bills and to
 * payment-voucher printing. setupActivityComponent builds a Dagger subcomponent that injects the
 * presenter, the layout manager and the list adapter. initData then reads the "idcard" extra,
 * attaches the injected objects to the recycler view, and asks the presenter for the list through
 * queryJfList. The presenter calls back through the ActivityHolderView methods. onViewClicked is
 * wired up by the generated binder and handles going back, opening BillActivity and opening
 * JfpzDyActivity, passing the same ID card value to both screens.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import com.neusoft.simobile.ggfw.qhd.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.CcjmPayInfoActivityComponent;
import com.neusoft.simobile.ggfw.qhd.di.CcjmPayInfoSubcomponent;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHolderView;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.JfListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.CcjmPayInfoPresenter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CcjmPayInfoActivity extends BaseActivity<CcjmPayInfoPresenter> implements ActivityHolderView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.srv)
    SuperRecyclerView srv;
    @BindView(R.id.nomsg)
    ImageView nomsg;
    /**
     * The injected layoutManager and adapter stay null until setupActivityComponent has run, and
     * initRecyclerView depends on them being set.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;

    Dialog loadingDialog;
    @Inject
    JfListAdapter adapter;

    private String idcard;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the app component and this activity as the view, then injects the @Inject
        // fields and the presenter.
        CcjmPayInfoSubcomponent.Builder builder = CcjmPayInfoActivityComponent.newBuilder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_ccjm_pay_info;
    }

    /**
     * loading
     */
    @Override
    public void showLoading() {
        // If no dialog has been set, nothing is shown.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * hideLoading
     */
    @Override
    public void hideLoading() {
        // isShowing guards against dismissing a dialog that is not displayed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * message
     *
     * @param message String
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here instead of reaching the snackbar helper.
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

    /**
     * Uses the same static setup as the bill list: refresh and load-more are off, so the list
     * holds exactly what the single query returns.
     */
    private void initRecyclerView() {
        srv.setLayoutManager(layoutManager);
        srv.setRefreshEnabled(false);
        srv.setLoadMoreEnabled(false);
        srv.setHasFixedSize(true);
        srv.setNestedScrollingEnabled(false);
        srv.setAdapter(adapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tvTitleName.setText("缴费业务列表");

        Bundle b = getIntent().getExtras();
        // Without extras, idcard stays null, and that null is passed to the query and to both
        // screens this activity launches.
        if (b != null) {
            idcard = b.getString("idcard");
            String type = b.getString("type");
        }
        initRecyclerView();
        // The recycler view is attached first, so the query results land in an adapter that is
        // already connected.
        mPresenter.queryJfList("si", idcard);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.back_btn, R.id.webclose, R.id.tv_jiaofeipingzheng})
    public void onViewClicked(View view) {
        Intent intent;
        // Dispatches on the clicked view's id. The binder routes three views here, and the default
        // branch ignores any other view.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.tv_jiaofeipingzheng:
                // The voucher-print screen receives the ID card and its title text as extras.
                intent = new Intent(CcjmPayInfoActivity.this, JfpzDyActivity.class);
                intent.putExtra("idcard", idcard);
                intent.putExtra("title", "缴费凭证打印");
                startActivity(intent);
                break;
            case R.id.webclose:
                // BillActivity requires the "idcard" extra, and this intent supplies it.
                intent = new Intent(CcjmPayInfoActivity.this, BillActivity.class);
                intent.putExtra("idcard", idcard);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
