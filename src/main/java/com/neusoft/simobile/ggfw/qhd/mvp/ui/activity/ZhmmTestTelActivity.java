/*
 * Shows the mobile number carried in the launching intent and asks the presenter to send a code as
 * soon as the screen starts. Once VerificationCodeEditText reports a complete entry, it submits
 * the id card, the key from TestIdcardRst and the entered code. refresh, the RefreshView3
 * callback, shows a toast and runs a 60-second countdown on the re-get button, and onDestroy
 * cancels it. initData loads the intent data before it installs the code listener, because that
 * listener reads both fields.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.DaggerZhmmTestTelComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.TestIdcardRst;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZhmmTestTelPresenter;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView3;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.neusoft.ui.vcedittext.OnVerificationCodeChangedListener;
import com.neusoft.ui.vcedittext.VerificationCodeEditText;

public class ZhmmTestTelActivity extends BaseActivity<ZhmmTestTelPresenter> implements RefreshView3 {

  @BindView(R.id.title)
  TitleBarNormal title;
  @BindView(R.id.tel_num)
  TextView telNum;
  @BindView(R.id.phone_text)
  EditText phonetext;
  @BindView(R.id.time_button)
  Button timebutton;
  @BindView(R.id.auth_error_tip)
  TextView mTvErrorMsg;
  @BindView(R.id.pay_edit_text)
  VerificationCodeEditText payEditText;
  @BindView(R.id.btn_reget)
  Button btnReget;

  /**
   * Filled from the "data" extra; its key goes with every send and submit call.
   */
  private TestIdcardRst idcardRst;
  private String idcard;

  /**
   * time_button and btn_reget share this handler; the clicked view's id picks the branch.
   */
  @OnClick({R.id.time_button, R.id.btn_reget})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.time_button:
        resendCode();
        break;
      case R.id.btn_reget:
        onRegetClicked();
        break;
      default:
        break;
    }
  }

  @OnClick({R.id.sbk_zh})
  public void sbkZh() {
    Intent i=new Intent(this, ZhmmSbkActivity.class);
    startActivity(i);
  }

  /**
   * The intent must carry both extras, since idcardRst is dereferenced at once. The first code
   * request also goes out here, before the user taps anything.
   */
  private void loadIntentData() {
    Intent intent = getIntent();
    idcardRst = (TestIdcardRst) intent.getSerializableExtra("data");
    idcard = intent.getStringExtra("idcard");
    telNum.setText(idcardRst.getMobile());
    mPresenter.sendVerificationCode(idcard, idcardRst.getKey());
  }

  private void setupPayEditText() {
    payEditText.setOnVerificationCodeChangedListener(new OnVerificationCodeChangedListener() {
      @Override
      public void onVerificationCodeChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onVerificationCodeCompleted(CharSequence charSequence) {
        // Fires when the entry is full, sending the code text with the same id card and key used
        // to request it.
        mPresenter.submitTelVerification(idcard, idcardRst.getKey(), charSequence.toString());
      }
    });
  }

  private void onRegetClicked() {
  }

  /**
   * Repeats the first request with the id card and key taken from the intent.
   */
  private void resendCode() {
    mPresenter.sendVerificationCode(idcard, idcardRst.getKey());
  }

  private void onBackClicked(View v) {
    finish();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setTitleName(" ");
    title.setOnTitleBarClickListener(view -> onBackClicked(view));
    title.hideDivider();

    loadIntentData();
    setupPayEditText();
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    StatusBarUtil.setStatusBarWhite(this);
    return R.layout.activity_zhmm_test_tel;
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerZhmmTestTelComponent
        .builder()
        .appComponent(appComponent)
        .zhmmTestTelModule(this)
        .build()
        .inject(this);
  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    SnackbarUtils.showMessage(message);
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoading() {

  }

  /**
   * Kept in a field so onDestroy can cancel the running countdown.
   */
  private CountDownTimer countDownTimer;

  @Override
  public void refresh() {
    Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
    // 60000 ms in total at a 1000 ms interval gives about one onTick per second for a minute, then
    // onFinish.
    countDownTimer = new CountDownTimer(60000, 1000) {

      @Override
      public void onFinish() {
        // 如果计时器正常结束，则执行此代码
        if (btnReget != null) {
          // unbind nulls btnReget, so the guard above skips view updates once the bindings are
          // gone.
          btnReget.setClickable(true);
          btnReget.setText("重新获取");
        }
      }

      @Override
      public void onTick(long millisUntilFinished) {
        // 每次计时器时间间隔触发时，执行此代码
        if (btnReget != null) {
          btnReget.setClickable(false);
          // Integer division truncates the remainder; 45300 ms left shows as 45s.
          String msg = "重新获取 （" + millisUntilFinished / 1000 + "s）";
          btnReget.setText(msg);
        }
      }
    };

    countDownTimer.start();
  }

  @Override
  protected void onDestroy() {
    // Cancelling before super stops any further tick or finish callback from touching the views
    // after destruction.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    super.onDestroy();
  }
}
