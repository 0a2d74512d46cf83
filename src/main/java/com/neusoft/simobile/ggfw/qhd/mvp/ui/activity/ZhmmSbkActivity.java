/*
 * Resets a password after checking a social security card. The screen collects name, social
 * security number, card number and service password. It validates them on the device in a fixed
 * order, shows the first failure, and passes a bean to the presenter only when every check passes.
 * setupActivityComponent builds the presenter through Dagger. The presenter reports back through
 * the ActivityStubView methods here, such as loading, messages and launching the next screen. An
 * optional "idcard" intent extra prefills the social security number.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.DaggerZhmmSbkComponent;
import com.neusoft.simobile.ggfw.qhd.di.ZhmmSbkComponent;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityStubView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZhmmSbkPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;

 /**
 * 通过社保卡校验重置密码页
 */
public class ZhmmSbkActivity extends BaseActivity<ZhmmSbkPresenter> implements ActivityStubView {

    @BindView(R.id.title)
    TitleBarNormal myTitle;
    Dialog loadingDialog;

    @BindView(R.id.tv_errorMsg)
    TextView mTvErrorMsg;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_shbzh)
    EditText etShbzh;

    @BindView(R.id.et_cardNum)
    EditText etCardNum;

    @BindView(R.id.et_servicePwd)
    EditText etServicePwd;

    /**
     * These hold the trimmed values from the most recent submit tap.
     */
    private String name;
    private String idCard;
    private String cardNum;
    private String servicePwd;

    @Override
    public void initData(Bundle savedInstanceState) {
        // A single space keeps the title blank.
        myTitle.setTitleName(" ");
        myTitle.setOnTitleBarClickListener(view -> this.onBackClicked(view));
        myTitle.hideDivider();
        // The extra is optional; a null or empty value leaves the field as laid out.
        String idcard = getIntent().getStringExtra("idcard");
        if (!TextUtils.isEmpty(idcard)) {
            etShbzh.setText(idcard);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_zhmm_sbk;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity.
        // onViewClicked relies on this for mPresenter.
        ZhmmSbkComponent.Builder builder = DaggerZhmmSbkComponent.builder();
        builder.appComponent(appComponent);
        builder.zhmmSbkModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // Shows or hides the dialog only when loadingDialog is non-null.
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
    public void showMessage(String message) {
        // A null message fails the check here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the next screen, then finishes this one, so it leaves the back stack.
        ArmsUtils.startActivity(intent);
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked() {
        name = etName.getText().toString().trim();
        idCard = etShbzh.getText().toString().trim();
        // The card number is upper-cased as well as trimmed, so "ab12" is sent as "AB12".
        cardNum = etCardNum.getText().toString().trim().toUpperCase();
        servicePwd = etServicePwd.getText().toString().trim();

        // The bean is filled before validation but is submitted only from the final else branch.
        ZhmmSbkBean zhmmSbkBean = new ZhmmSbkBean();
        zhmmSbkBean.setIdcard(idCard);
        zhmmSbkBean.setName(name);
        zhmmSbkBean.setSbkh(cardNum);
        zhmmSbkBean.setSbkpwd(servicePwd);

        //校验输入内容
        if (TextUtils.isEmpty(name)) {
            // Checks run in order and only the first failure shows. Both emptiness checks for name
            // and number come before their format checks, and card number and password come last.
            // For example, a valid name with an empty number shows "请输入社会保障号码".
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入社会保障号码");
        } else if (!AppCommonUtils.isChinese(name)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("姓名输入不正确");
        } else if (!AppCommonUtils.isIdcard(idCard)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入正确的社会保障号码");
        } else if (TextUtils.isEmpty(cardNum)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入卡号");
        } else if (TextUtils.isEmpty(servicePwd)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入服务密码");
        } else {
            // Hides any earlier error before the presenter is asked to check the card.
            mTvErrorMsg.setVisibility(View.GONE);
            //通过社保卡校验
            mPresenter.submitSbkCheck(zhmmSbkBean);
        }
    }


    @Override
    public Activity getActivity() {
        // Gives the presenter this activity as its Activity.
        return this;
    }

    @OnClick(R.id.tv_phone_zh)
    public void phoneZh() {
        // Opens the phone-based reset screen without finishing this one, so back returns here.
        startActivity(new Intent(this, ZhmmTelActivity.class));
    }
}
