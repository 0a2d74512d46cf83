/*
 * Screen where a user sets a password and confirms it, then hands the result to
 * RegisterSetPwdPresenter. setupActivityComponent injects the presenter through Dagger, and
 * initView supplies the layout and records the activity in the static instance. initData reads the
 * idcard and regkey extras and prepares the title bar and the two password fields. register()
 * checks the inputs in a fixed order and calls submitPassword only when every check passes.
 * loadingDialog can be set through RegisterSetPwdActivityDialogInjector.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView3;
import com.neusoft.simobile.ggfw.qhd.di.DaggerRegisterSetPwdComponent;
import com.neusoft.simobile.ggfw.qhd.di.RegisterSetPwdComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisterSetPwdPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * 通过Dagger2将RegisterSetPwdPresenter注入到RegisterSetPwdActivity
 */
public class RegisterSetPwdActivity extends BaseActivity<RegisterSetPwdPresenter> implements ActivityView3{
    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.pwd_reg)
    EditText pwd_;
    @BindView(R.id.tv_error_msg)
    TextView mTvError;
    /**
     * Both are read from the launching intent in initData and passed unchanged to submitPassword;
     * each is null if its extra is absent.
     */
    private String idCard,regKey;
    Dialog loadingDialog;

    /**
     * Points at the activity from initView until onDestroy. A newer instance overwrites it, and
     * onDestroy of any instance sets it to null.
     */
    public static RegisterSetPwdActivity instance;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        RegisterSetPwdComponent.Builder builder = DaggerRegisterSetPwdComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        instance = this;
        return R.layout.activity_register_set_pwd; //设置布局文件
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        idCard = getIntent().getStringExtra("idcard");
        regKey = getIntent().getStringExtra("regkey");

        // Both fields use the text-password input type, so typed characters are masked.
        pwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwd_.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        title.setTitleName(" ");
        title.setOnTitleBarClickListener(view -> onBackClick(view));
        title.hideDivider();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void showLoading() {
        // loadingDialog stays null unless it is injected, so without a dialog both loading methods
        // do nothing.
        if(loadingDialog!=null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null &&loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick(R.id.register)
    public void register(){
        // Input is trimmed before checking, so a field holding only spaces counts as empty.
        String pwdStr = pwd.getText().toString().trim();
        String pwd_Str = pwd_.getText().toString().trim();
        if(TextUtils.isEmpty(pwdStr)){
            mTvError.setVisibility(View.VISIBLE);
            mTvError.setText("请输入密码");
        }else if(TextUtils.isEmpty(pwd_Str)){
            mTvError.setVisibility(View.VISIBLE);
            mTvError.setText("请输入确认密码");
        }else if(AppCommonUtils.pwd(pwdStr)){

            if(pwdStr.equals(pwd_Str)){
                mTvError.setVisibility(View.INVISIBLE);
                // INVISIBLE hides the error text but keeps its space. The presenter receives
                // getMD5_UPPERCASE(pwdStr) rather than the typed text.
                mPresenter.submitPassword(idCard,regKey, AppCommonUtils.getMD5_UPPERCASE(pwdStr));
            }else{
                mTvError.setVisibility(View.VISIBLE);
                mTvError.setText("两次密码输入不一致，请核对");
            }
        }else{
            mTvError.setVisibility(View.VISIBLE);
            mTvError.setText("密码设置格式不正确");
        }

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so the destroyed activity is no longer held by it.
        instance=null;
    }
}
