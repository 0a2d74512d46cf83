/*
 * Confirms an account cancellation with a verification code. On open it reads the token and the
 * intent extras "key" and "mobile", shows the number, and calls the presenter's resetPassword with
 * token and key. When the presenter reports onCodeSent, a toast appears and a 60-second countdown
 * runs on the reget button; the timebutton repeats the same request. Once the code widget reports
 * a complete code, the keyboard is hidden and the code goes with token and key to
 * submitCancellation. onAccountCancelled clears the token, posts a logged-out event and shows a
 * dialog whose confirm button finishes with RESULT_OK.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.neusoft.simobile.ggfw.qhd.di.SettingComponent;
import com.neusoft.simobile.ggfw.qhd.di.SettingComponentImpl;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginMessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SettingPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.neusoft.ui.vcedittext.OnVerificationCodeChangedListener;
import com.neusoft.ui.vcedittext.VerificationCodeEditText;

import org.greenrobot.eventbus.EventBus;

public class QuitTestTelActivity extends BaseActivity<SettingPresenter> implements UpAppView {
    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.tel_num)
    TextView telNum;
    @BindView(R.id.timebutton)
    Button timebutton;
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;
    @BindView(R.id.payEditText)
    VerificationCodeEditText payEditText;
    @BindView(R.id.btn_reget)
    Button btnReget;
    @BindView(R.id.top_message)
    TextView topMessage;
    @BindView(R.id.phone_text)
    EditText phonetext;
    /**
     * Read once in loadPhoneData and reused unchanged by resendCode and by the code submission.
     */
    private String key, token;
    /**
     * At most one timer is live: onCodeSent cancels the old one before making a new one, and
     * onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;


    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_quit_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A single space keeps the title bar text blank; the heading is shown in topMessage
        // instead.
        title.setTitleName(" ");
        title.setOnTitleBarClickListener(this::onBackClicked);
        title.hideDivider();
        topMessage.setText("手机号验证");
        loadPhoneData();
        setupCodeListener();

    }

    private void loadPhoneData() {
        token = TokenManager.getToken(this);
        key = getIntent().getStringExtra("key");
        String mobile = getIntent().getStringExtra("mobile");
        // A missing or empty mobile extra leaves the layout's own text in telNum.
        if (!TextUtils.isEmpty(mobile)) {
            telNum.setText(mobile);
        }
        // The request is made as soon as the screen opens, without a tap.
        mPresenter.resetPassword(token, key);
    }

    private void hideKeyboard() {
        // Uses btnReget's window token; the null check skips hiding when the service is
        // unavailable.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(btnReget.getWindowToken(), 0);
        }
    }

    /**
     * 监听验证码的输入
     */
    private void setupCodeListener() {
        payEditText.setOnVerificationCodeChangedListener(new OnVerificationCodeChangedListener() {
            @Override
            public void onVerificationCodeCompleted(CharSequence charSequence) {
                // Hides the keyboard, then sends the full code text with the key and token read on
                // open.
                hideKeyboard();
                mPresenter.submitCancellation(token, key, charSequence.toString());//需要key 和验证码
            }

            @Override
            public void onVerificationCodeChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SettingComponent.Builder builder = SettingComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.settingModule(this);
        builder.build().injectQuitTestTelActivity(this);
    }

    @Override
    public void showMessage(String message) {
        // As on the card-check screen, a null message throws, and confirming any message finishes
        // with RESULT_OK.
        Preconditions.checkNotNull(message);
        getActivity();
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText(message);
        dialog.setPositiveAction("确定", () -> onDialogConfirmed(dialog));
        dialog.show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
    @Override
    public void showUpApp(UpAppBean upAppBean){
    }
    @Override
    public void onVerifySuccess() {
    }

    @Override
    public void onCodeSent() {
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
        // Cancelling the old timer keeps two countdowns from writing to the button at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 60000 ms with a tick every 1000 ms; the label shows whole seconds by integer
        // division, e.g. 45300 ms left shows 45s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // These checks guard against ticks that arrive after unbind has cleared the view
                // fields.
                if (btnReget != null) {
                    btnReget.setClickable(false);
                    btnReget.setText("重新获取 （" + millisUntilFinished / 1000 + "s）");
                }
            }

            @Override
            public void onFinish() {
                if (btnReget != null) {
                    // When the count ends, the button becomes clickable again and its plain label
                    // returns.
                    btnReget.setClickable(true);
                    btnReget.setText("重新获取");
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no tick reaches the views once teardown starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activities started through launchActivity use request code 0, so their RESULT_OK closes
        // this screen as well.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onAccountCancelled(String message) {
        Activity activity = getActivity();
        //清除Token（是用户登陆的标志）
        TokenManager.destroy(this);
        LoginMessageBean loginMessageBean = new LoginMessageBean();
        loginMessageBean.setLogin(false);
        EventBus.getDefault().post(loginMessageBean);
        showMessage(message);

    }

    @Override
    public void launchActivity(Intent intent) {

        Preconditions.checkNotNull(intent);
           // Request code 0 ties the started activity to the check in onActivityResult.
           startActivityForResult(intent, 0);

    }

    @Override
    public void showLoading() {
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

    /**
     * Used only by showLoading and hideLoading, which skip it while it is null.
     */
    Dialog loadingDialog;


    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Dismisses the dialog, then returns RESULT_OK with a result extra to the caller and finishes.
     */
    private void onDialogConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();

        Intent intent = new Intent();
        intent.putExtra("result", "sucess");
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.mbutton_left)
    public void close() {
        finish();
    }


    private void onRegetClicked() {

    }

    /**
     * Repeats the request made on open; the countdown restarts only when the presenter calls
     * onCodeSent again.
     */
    private void resendCode() {


        mPresenter.resetPassword(token, key);
    }

    @OnClick({R.id.timebutton, R.id.btn_reget})
    public void onViewClicked(View view) {
        // Both bound buttons share this handler, so the view id picks the action; the timebutton
        // resends the code.
        switch (view.getId()) {
            case R.id.timebutton:
                resendCode();
                break;
            case R.id.btn_reget:
                onRegetClicked();
        }
    }
}
