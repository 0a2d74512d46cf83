/*
 * Lets the user enter a new phone number for the card. onViewClicked checks the input inline and
 * asks the presenter for an SMS code. When the showEmpty callback runs, it reads the number again
 * and opens SbkTestYzmActivity with both the old number from the launching intent and the new one.
 * Presenter messages go to a snackbar. Several view callbacks have empty bodies here.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkXxComponent;
import com.neusoft.simobile.ggfw.qhd.di.SbkActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkXxPresenter;
import com.neusoft.ui.inputbox.InputBoxTwo;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkNewTelActivity extends BaseActivity<SbkXxPresenter> implements SbkInfoView{


    @BindView(R.id.title) TitleBarNormal mTitle;
    @BindView(R.id.tel_num) InputBoxTwo mTelNum;
    @BindView(R.id.ok) Button mOk;
    @BindView(R.id.tv_errormsg)
    TextView mTvErrorMsg;
    /**
     * phone is the value checked and sent in onViewClicked. newPhone is read again from the box
     * when showEmpty runs.
     */
    private String newPhone,phone;

    private void onBackClick(View v){
        this.finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SbkActivityComponent.Builder builder = DaggerSbkXxComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // injectNewTelActivity must run before onViewClicked can use mPresenter.
        builder.build().injectNewTelActivity(this);
    }

    @Override
    public void showSbkInfo(SbkInfoBean sbkInfoBean) {

    }

    @Override
    public void showEmpty() {
        // oldPhone passes through unchanged from the intent that opened this screen, and is null
        // if that intent had no such extra.
        Intent oldI = getIntent();
        String oldPhone = oldI.getStringExtra("oldPhone");
        // The number is trimmed the same way as in onViewClicked, so surrounding spaces never
        // reach the next screen.
        newPhone=mTelNum.getText().trim();
        Intent i = new Intent(SbkNewTelActivity.this,SbkTestYzmActivity.class);
        i.putExtra("oldPhone",oldPhone);
        i.putExtra("newPhone",newPhone);
        startActivity(i);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName("手机修改-社保卡");
        mTitle.setOnTitleBarClickListener(view->onBackClick(view));
        mTelNum.setText("手机号");
        mTelNum.setHint("请输入新的手机号");
        mOk.setText("下一步");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_new_tel;
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message makes checkNotNull throw before anything is shown.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent makes checkNotNull throw instead of starting an activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading4() {

    }

    @Override
    public void showMessage5(String s) {

    }

    @OnClick(R.id.ok)
    public void onViewClicked() {
        // Trimming first makes a blank entry count as empty. For example, "   " becomes "" and
        // shows the empty-input error.
        phone=mTelNum.getText().trim();
        if(TextUtils.isEmpty(phone)){
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入手机号");
            return;
        }
        // INVISIBLE hides the error but keeps its space in the layout, so the form does not shift
        // when the error toggles.
        if(AppCommonUtils.isPhone(phone)){
            mTvErrorMsg.setVisibility(View.INVISIBLE);
            mPresenter.requestSmsCode(phone);
        }else{
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入正确的手机号");
        }
    }
}
