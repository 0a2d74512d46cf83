/*
 * Binds a phone number to a registration identified by the idcard and regkey extras the screen was
 * started with. The user types a number and taps huoqu, which has the presenter's verifyPhone send
 * a code. The presenter's finishPage callback then confirms the send and starts a 45 second
 * countdown that blocks repeat requests. The tj submit button checks the phone and code and hands
 * all four values to goToSetPassword.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.di.DaggerRegisterFaceSetPhoneComponent;
import com.neusoft.simobile.ggfw.qhd.di.RegisterFaceSetPhoneComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.FinishView;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisterFaceSetPhonePresenter;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class RegisterFaceSetPhoneActivity extends BaseActivity<RegisterFaceSetPhonePresenter> implements FinishView {

    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.mobiledisplay)
    InputBox mobiledisplay;
    @BindView(R.id.huoqu)
    TextView huoqu;
    @BindView(R.id.code_dedit)
    InputBox code_dedit;

    /**
     * regKey and idCard come from the starting intent in initData and are passed unchanged to both
     * presenter calls; either is null if its extra was absent.
     */
    private String regKey;
    private String idCard;
    /**
     * Last trimmed phone text, overwritten by each huoqu or tj tap before it is validated.
     */
    private String phone;

    Dialog loadingDialog;
    public static RegisterFaceSetPhoneActivity instance;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_register_face_set_phone;
    }

    /**
     * Countdown started by finishPage, kept so onDestroy can cancel it.
     */
    private CountDownTimer cound;

    @Override
    public void finishPage() {
        ArmsUtils.makeText(this, "验证码已发送");
        // Runs 45 000 ms with a tick every 1 000 ms. A tick with 30 600 ms left shows "30s"
        // because integer division drops the remainder, and onFinish makes huoqu clickable again
        // with a retry label.
        cound = new CountDownTimer(45 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                huoqu.setClickable(false);
                huoqu.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                huoqu.setClickable(true);
                huoqu.setText("重新获取");
            }
        };
        cound.start();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        regKey = getIntent().getStringExtra("regkey");
        idCard = getIntent().getStringExtra("idcard");
        mobiledisplay.setText("手机号");
        code_dedit.setText("验证码");
        title.setTitleName("绑定手机号");
        title.setOnTitleBarClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Checks stop at the first failure: empty phone, then AppCommonUtils.isPhone, then empty code.
     * Each failure shows its own toast, and nothing reaches the presenter.
     */
    @OnClick(R.id.registeryzm)
    public void tj() {
        //完成
        phone = mobiledisplay.getText().toString().trim();
        if (!phone.isEmpty()) {
            if (AppCommonUtils.isPhone(phone)) {
                //验证码
                String codeString = code_dedit.getText().toString().trim();
                if (!codeString.isEmpty()) {
                    //验证
                    mPresenter.goToSetPassword(idCard, regKey, phone, codeString);
                } else {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请输入新的手机号", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the same two phone checks as tj but needs no code. On success it calls verifyPhone,
     * whose send confirmation comes back through finishPage.
     */
    @OnClick(R.id.huoqu)
    public void huoqu() {
        //验证码
        phone = mobiledisplay.getText().trim();
        if (!phone.isEmpty()) {
            if (AppCommonUtils.isPhone(phone)) {
                mPresenter.verifyPhone(idCard, regKey, phone);
            } else {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请输入新的手机号", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module made from this activity,
        // then injects into it.
        RegisterFaceSetPhoneComponent.Builder builder = DaggerRegisterFaceSetPhoneComponent.builder();
        builder.appComponent(appComponent);
        builder.registerFaceSetPhoneModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // Both loading methods do nothing while loadingDialog is null.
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
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so that no tick or finish callback writes
        // to huoqu once the screen is torn down.
        if (cound != null) {
            cound.cancel();
        }
        super.onDestroy();
        instance = null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
