/*
 * Shows a card holder's current phone and mailing address and lets them enter a new pair.
 * showSbkInfo fills the two read-only boxes from a SbkInfoBean. The OK button is wired by the view
 * binding to onViewClicked, which checks the phone and passes the token, phone and address to the
 * presenter's submitCard. The SbkInfoView callbacks offer two ways to report back: showMessage
 * shows a snackbar, and showMessage5 shows a dialog that closes this screen on confirm.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkXxComponent;
import com.neusoft.simobile.ggfw.qhd.di.SbkActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkXxPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

public class SbkTelChangeActivity extends BaseActivity<SbkXxPresenter> implements SbkInfoView {
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.old_phone)
    InputBox2 mOldTelNum;
    @BindView(R.id.old_address)
    InputBox2 mOldAddress;
    @BindView(R.id.new_tel)
    InputBox2 mNewTelNum;
    @BindView(R.id.new_address)
    InputBox2 mNewAddress;
    @BindView(R.id.ok)
    Button mOk;
    /**
     * showLoading and hideLoading act on this only when it is non-null and the activity is not
     * finishing.
     */
    Dialog loadingDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_tel_change;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(this,"card_contacts_tap");
        mOk.setText("修改");
        mTitle.setTitleName("个人信息修改-社保卡");
        mTitle.setOnTitleBarClickListener(this::onBackClick);
        mOldTelNum.setText("原手机号　　");
        mOldAddress.setText("原通讯地址　");
        mNewTelNum.setText("新的手机号　　");
        mNewAddress.setText("新的通讯地址　");
        // These boxes are display-only. showSbkInfo writes into them, and the user types only into
        // the two new-value boxes.
        mOldTelNum.setEnable(false);
        mOldAddress.setEnable(false);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The same component builder serves the other card screens, and each screen calls its own
        // inject method. Here that method is injectTelChangeActivity.
        SbkActivityComponent.Builder builder = DaggerSbkXxComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectTelChangeActivity(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void showMessage5(String message) {
        // TextUtils.isEmpty covers both null and "", so neither shows a dialog. The confirm action
        // both dismisses the dialog and finishes the screen.
        if (!TextUtils.isEmpty(message)) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessageText(message);
            dialog.setPositiveAction("确定", () -> dismissAndFinish(dialog));
            dialog.show();
        }
    }

    private void dismissAndFinish(ConfirmDialog dialog) {
        dialog.dismiss();
        finish();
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
    public void showSbkInfo(SbkInfoBean data) {
        // data, its response data and its row data must all be non-null, because both values are
        // read through that chain before any box is set.
        String oldTel = data.getResponsedata().getRowdata().getPhone();
        String bizcollegecode = data.getResponsedata().getRowdata().getAddress();
        // A null or empty phone shows placeholder text instead of a blank box. Any other value is
        // shown as returned by AppCommonUtils.dealtel. The address below follows the same rule but
        // is shown as received.
        if(TextUtils.isEmpty(oldTel)){
            mOldTelNum.setEditText("该社保卡未绑定手机");}
        else{
        mOldTelNum.setEditText(AppCommonUtils.dealtel(oldTel));}
        if(TextUtils.isEmpty(bizcollegecode)){
            mOldAddress.setEditText("该社保卡未绑定通讯地址");
        }else {
            mOldAddress.setEditText(bizcollegecode);
        }
    }

    @Override
    public void showLoading() {
        // The isFinishing check keeps the dialog from being shown on an activity that is already
        // closing.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && !isFinishing()) {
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

    @OnClick(R.id.ok)
    public void onViewClicked() {
        // Only the phone is checked. Null or empty gives the empty-phone message, and any length
        // other than 11 gives the invalid-phone message: for example, the 10-character
        // "1380013800" stops here. Characters are not checked, so any 11 characters pass. The
        // address is not checked and may be empty.
        String phone = mNewTelNum.getText();
        String newAddress = mNewAddress.getText();
        if (TextUtils.isEmpty(phone)) {
            showMessage("手机号不能为空");
            return;
        }
        if(phone.length()!=11){
            showMessage("手机号不正确");
            return;
        }

        // The analytics event is logged only after validation passes. The token from TokenManager
        // then goes with the phone and address to submitCard.
        MobclickAgent.onEvent(this,"card_contacts_submit");
        mPresenter.submitCard(TokenManager.getToken(this), phone, newAddress);
    }

    @Override
    public void showEmpty() {
    }

}
