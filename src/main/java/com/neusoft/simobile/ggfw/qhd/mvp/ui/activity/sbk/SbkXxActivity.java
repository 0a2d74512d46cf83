/*
 * Shows one card holder's details read-only: name, sex, nation, ID number, card number, phone and
 * address. showSbkInfo fills each text view from a SbkInfoBean. Sex and nation codes are turned
 * into text through a SqlCore lookup, and the other fields go through AppCommonUtils helpers.
 * Messages go to a snackbar, and the other view callbacks do nothing here.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkXxComponent;
import com.neusoft.simobile.ggfw.qhd.di.SbkActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkXxPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

public class SbkXxActivity extends BaseActivity<SbkXxPresenter> implements SbkInfoView {

    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_nation)
    TextView mTvNation;
    @BindView(R.id.tv_idcard)
    TextView mTvIdcard;
    @BindView(R.id.tv_sbkh)
    TextView mTvSbkh;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    Dialog loadingDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_xx;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(this,"card_infor_query_tap");
        mTitle.setTitleName(getResources().getString(R.string.sbk_xx_title));
        mTitle.setOnTitleBarClickListener(this::onBackClick);
    }


    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SbkActivityComponent.Builder builder = DaggerSbkXxComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // injectXxActivity is this screen's entry on the component that the phone-change and code
        // screens also build.
        builder.build().injectXxActivity(this);
    }

    @Override
    public void showMessage(String message) {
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
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading4() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage5(String message) {

    }

    @Override
    public void showSbkInfo(SbkInfoBean data) {
        // A new SqlCore is created on each call and is used only for the two code lookups below.
        SqlCore sqlCore = new SqlCore(this);
        // data and its response data must be non-null. Each row field may be null, and a null
        // field shows as empty text.
        SbkInfoBean.ResponsedataBean.RowdataBean rowdataBean = data.getResponsedata().getRowdata();
        // transCode1 turns the sex and nation codes into display text, taking the code type as its
        // second argument: "AAC004" for sex and "AAC005" for nation.
        mTvSex.setText(rowdataBean.getSex() == null ? "" : sqlCore.transCode1(rowdataBean.getSex(), "AAC004"));
        // Name is checked differently from the others. dealName receives the raw name even when it
        // is null, and the empty fallback applies only when dealName's result is null.
        mTvName.setText(AppCommonUtils.dealName(rowdataBean.getName()) == null ? "" : (com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils.dealName(rowdataBean.getName())));
        mTvNation.setText(rowdataBean.getNational() == null ? "" : sqlCore.transCode1(rowdataBean.getNational(), "AAC005"));
        mTvIdcard.setText(rowdataBean.getIdcard() == null ? "" : AppCommonUtils.dealIdCard(rowdataBean.getIdcard()));
        mTvPhone.setText(rowdataBean.getPhone() == null ? "" : AppCommonUtils.dealtel(rowdataBean.getPhone()));
        mTvAddress.setText(rowdataBean.getAddress() == null ? "" : AppCommonUtils.DealAddress(rowdataBean.getAddress()));
        // The card-number test is written in reverse order but follows the same rule: a null value
        // gives empty text.
        mTvSbkh.setText(rowdataBean.getSsciccard() != null ? AppCommonUtils.DealSbkh(rowdataBean.getSsciccard()) : "");
    }
}
