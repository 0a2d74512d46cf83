/*
 * Collects a phone number and an SMS code, checks both locally and passes them to the injected
 * presenter through requestSmsCode and verifySmsCode. The view callback showEmpty toasts that the
 * code was sent and starts a 45-second countdown on the get-code label. The callback hideLoading4
 * opens the information entry screen, chosen by the "type" extra, and then closes this screen. The
 * mobile field is written by getCode and submit and later read by hideLoading4. onDestroy stops
 * any running countdown.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkXxComponent;
import com.neusoft.simobile.ggfw.qhd.di.SbkActivityComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkXxPresenter;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkSlMobileCheckActivity extends BaseActivity<SbkXxPresenter> implements SbkInfoView {

    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.input_tel)
    InputBox mInputTel;
    @BindView(R.id.input_code)
    InputBox mInputCode;
    @BindView(R.id.tv_getcode)
    TextView mTvGetcode;
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;
    private String mobile;

    /**
     * Read in hideLoading4: only "dxs" and "jmzg" open the next screen, and any other value just
     * closes this one.
     */
    private String type = "";
    private String idCard;
    /**
     * Stays null until showEmpty runs, which is why onDestroy checks it before cancelling.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public void showEmpty() {
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
        // Counts 45000 ms in 1000 ms steps and shows whole seconds by integer division, so 30500
        // ms left shows "30s". The label is unclickable while ticking and becomes clickable again
        // with the retry text when the count ends.
        mCountDownTimer = new CountDownTimer(45000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Unbind sets mTvGetcode to null, so every callback checks it.
                if (mTvGetcode != null) {
                    mTvGetcode.setClickable(false);
                    mTvGetcode.setText("" + millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                if (mTvGetcode != null) {
                    mTvGetcode.setClickable(true);
                    mTvGetcode.setText("重新获取");
                }

            }
        }.start();
    }

    @OnClick(R.id.tv_getcode)
    public void getCode() {
        // Kept in the field rather than a local, because hideLoading4 forwards the number to the
        // next screen.
        mobile = mInputTel.getText().trim();
        if (TextUtils.isEmpty(mobile)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入手机号码");
            return;
        }
        // The empty check comes first so a blank field gets its own message instead of the
        // invalid-number one.
        if (AppCommonUtils.isPhone(mobile)) {
            mTvErrorMsg.setVisibility(View.INVISIBLE);
            mPresenter.requestSmsCode(mobile);
        } else {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("手机号不正确");
        }
    }

    private void onTitleBack(View v) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Not used here except to be forwarded unchanged to the information entry screen.
        idCard = intent.getStringExtra("idcard");
        mTitle.setTitleName(getResources().getString(R.string.jmsbk_03));
        mTitle.setOnTitleBarClickListener(v -> onTitleBack(v));
        mInputTel.setText("手机号");
        mInputCode.setText("验证码");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sbk_sl_mobile_check;
    }

    @OnClick(R.id.button_submit)
    public void submit() {
        String code = mInputCode.getText().trim();
        // Read again here so the number that is verified and forwarded is the one currently typed,
        // even if it changed after the code was requested.
        mobile = mInputTel.getText().trim();

        if (TextUtils.isEmpty(mobile)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入手机号码");
            return;
        }
        if (!AppCommonUtils.isPhone(mobile)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("手机号不正确");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入验证码");
            return;
        }
        // Hides any earlier error only once all three checks have passed.
        mTvErrorMsg.setVisibility(View.INVISIBLE);
        mPresenter.verifySmsCode(mobile, code, 1);
    }

    @Override
    public void showSbkInfo(SbkInfoBean sbkInfoBean) {

    }

    @Override
    public void hideLoading4() {
        if (type.equals("dxs")) {
            // The college-student route adds IsCollegeStudent=true; the "jmzg" route below sends
            // the same extras without that flag.
            Intent gotoXX = new Intent(getApplicationContext(), SbkSLInformationEntryAcitivity.class);
            gotoXX.putExtra("mobile", mobile);
            gotoXX.putExtra("idcard", idCard);
            gotoXX.putExtra("IsCollegeStudent", true);
            startActivity(gotoXX);
        } else if (type.equals("jmzg")) {
            Intent gotoXX = new Intent(getApplicationContext(), SbkSLInformationEntryAcitivity.class);
            gotoXX.putExtra("mobile", mobile);
            gotoXX.putExtra("idcard", idCard);
            startActivity(gotoXX);
        }
        // Runs for every type, so this screen always closes after verification.
        finish();
    }

    @Override
    public void showMessage5(String message) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SbkActivityComponent.Builder builder = DaggerSbkXxComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        SbkActivityComponent component = builder.build();
        component.injectSlMobileCheckActivity(this);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

}
