/*
 * Runs the SMS route of registration for the idcard, mobile and regkey extras the screen is
 * started with. On open it shows the stored number as formatted by AppCommonUtils.dealtel, or
 * hides the code row and submit button when no number was passed. In both cases it asks the
 * presenter's sendCode for a code at once. The presenter's notifyChanged callback starts a 45
 * second resend countdown on huoqu, commit passes the typed code to verifyIdentity, and
 * launchActivity moves on and closes this screen.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.di.DaggerRegisterMobileComponent;
import com.neusoft.simobile.ggfw.qhd.di.RegisterMobileComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.NotifyView;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisterMobilePresenter;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class RegisterMobileActivity extends BaseActivity<RegisterMobilePresenter> implements NotifyView {
    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.mobiledisplay)
    TextView mobiledisplay;
    @BindView(R.id.huoqu)
    TextView huoqu;
    @BindView(R.id.code_dedit)
    InputBox code_dedit;
    @BindView(R.id.ll_huoqu)
    LinearLayout ll_huoqu;
    @BindView(R.id.registeryzm)
    Button registeryzm;
    /**
     * Static handle set in initView and cleared in onDestroy; it is null outside that window.
     */
    public static RegisterMobileActivity instance;

    /**
     * Number from the starting intent; a null or empty value switches the screen into its
     * no-number layout.
     */
    private String mobile;
    private String regKey;
    private String idCard;
    Dialog loadingDialog;
    /**
     * Resend countdown created by notifyChanged, kept so onDestroy can cancel it.
     */
    private CountDownTimer cound;
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        instance = this;
        return R.layout.activity_register_mobile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.hideDivider();
        idCard = getIntent().getStringExtra("idcard");
        title.setTitleName(" ");
        mobile = getIntent().getStringExtra("mobile");
        regKey = getIntent().getStringExtra("regkey");
        // Null and empty are treated alike: the code row and submit button are hidden, and only
        // the explanatory text stays.
        if(mobile==null||mobile.equals("")){
            ll_huoqu.setVisibility(View.GONE);
            registeryzm.setVisibility(View.GONE);
            mobiledisplay.setText("您的社保卡预留手机号不存在，无法接受验证码，请通过刷脸的方式进行注册，或者到社保卡窗口更改预留手机号再次注册");
        }else{

            mobiledisplay.setText("您在社保卡采集时登记的手机号码为" + AppCommonUtils.dealtel(mobile)+"，如当前手机号无法收取验证码，请通过刷脸的方式进行注册。");
        }
        title.setOnTitleBarClickListener(v -> onBackClick(v));
        //获取短信验证码
        mPresenter.sendCode(idCard,regKey);
    }
    private void onBackClick(View view) {
        finish();
    }
    /**
     * 获取验证码
     */
    @OnClick(R.id.huoqu)
    public void huoqu() {
        mPresenter.sendCode(idCard,regKey);
    }
    /**
     * Only a non-empty trimmed code is sent, together with idCard and regKey, to verifyIdentity;
     * otherwise a toast asks for one.
     */
    @OnClick(R.id.registeryzm)
    public void commit(){
        String code=code_dedit.getText().toString().trim();
        if(!TextUtils.isEmpty(code)){
            mPresenter.verifyIdentity(idCard,regKey,code);
        }else{
            Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module made from this activity,
        // then injects into it.
        RegisterMobileComponent.Builder builder = DaggerRegisterMobileComponent.builder();
        builder.appComponent(appComponent);
        builder.registerMobileModule(this);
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
    /**
     * Unlike the other two registration screens, this one finishes itself right after starting the
     * next screen, so Back does not return here.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
        killMyself();
    }
    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void notifyChanged() {
        ArmsUtils.makeText(this, "验证码已发送");
        // 45 000 ms total, ticking every 1 000 ms.
        cound=new CountDownTimer(45*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null checks make a tick or finish that arrives after huoqu has been cleared
                // do nothing instead of throwing.
                if(huoqu!=null) {
                    huoqu.setClickable(false);
                    huoqu.setText((millisUntilFinished/1000)+"s");
                }
            }

            @Override
            public void onFinish() {
                if(huoqu!=null) {
                    huoqu.setClickable(true);
                    huoqu.setText("重新获取");
                }
            }
        };
        cound.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer fires for a destroyed screen.
        if(cound!=null){
            cound.cancel();
        }
        instance=null;
    }
    @Override
    public Activity getActivity() {
        return this;
    }
}
