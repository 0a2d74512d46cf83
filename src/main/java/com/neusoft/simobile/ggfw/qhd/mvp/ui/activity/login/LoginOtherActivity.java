/*
 * Second login step for an account already identified by an ID-card number passed in the launching
 * Intent. The user types a password in a secure field and submits it to LoginPresenter through one
 * of two buttons, which stay disabled while the field is empty. Results come back through the
 * LoginView callbacks. showLogin opens a confirm dialog that finishes with result code 1 and a
 * token. showCode with 0 stores the user name, posts login events and finishes with RESULT_OK. The
 * forgotten-password link starts face verification; a successful return opens an action sheet
 * whose single option starts ZhmmSbkActivity.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gs.keyboard.SecurityEditText;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.LoginView;
import com.neusoft.simobile.ggfw.qhd.di.LoginComponent;
import com.neusoft.simobile.ggfw.qhd.di.LoginComponentImpl;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginMessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginRequestBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LoginPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ZhmmSbkActivity;
import com.neusoft.ui.actionsheet.ActionSheet;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.dialog.DialogBuilder;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class LoginOtherActivity extends BaseActivity<LoginPresenter> implements LoginView {
  @BindView(R.id.tv_username)
  TextView tvUsername;
  @BindView(R.id.et_login_pwd)
  SecurityEditText etLoginPwd;
  @BindView(R.id.btn_login)
  TextView btnLogin;
  @BindView(R.id.btn_login_test)
  TextView btnLoginTest;
  @BindView(R.id.login_problem)
  TextView loginProblem;
  @BindView(R.id.tv_login_sanfang)
  TextView tvLoginSanfang;
  @BindView(R.id.ll_login_si)
  LinearLayout llLoginSi;
  @BindView(R.id.ll_login_zfb)
  LinearLayout llLoginZfb;
  @BindView(R.id.iv_clear_name)
  ImageView ivClearName;
  @BindView(R.id.iv_eye)
  ImageView ivEye;
  /**
   * Filled by LoginOtherActivity_MembersInjector.injectLoadingDialog. It may be null, so
   * showLoading and hideLoading test it before use.
   */
  Dialog loadingDialog;
  /**
   * Raw value of the launching Intent's "idcard" extra. It is sent as the login user name and
   * passed on to the face check and recovery screens.
   */
  private String idCard;
  /**
   * Overwritten in initData by the "cacheId" extra. getStringExtra returns null when that extra is
   * absent, so the empty default does not survive initData.
   */
  private String cacheId = "";

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the login component with this activity as its data source, then injects this
    // activity's members through it.
    LoginComponent.Builder builder = LoginComponentImpl.builder();
    builder.setAppComponent(appComponent);
    builder.setDataSource(this);
    builder.build().injectLoginOther(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    StatusBarUtil.setStatusBarWhite(this);
    return R.layout.activity_login_other;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    //禁止屏幕截屏
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    // The hint is wrapped in an AbsoluteSizeSpan of 16 with the dip flag set. It therefore shows
    // at 16dp whatever text size the field itself uses.
    SpannableString spannedString = new SpannableString("请输入登录密码");
    AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(16, true);
    spannedString.setSpan(textSize, 0, spannedString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    SpannedString edit = new SpannedString(spannedString);
    etLoginPwd.setHint(edit);

    DialogBuilder.create(this);
    // Both login buttons start disabled. Only the text watcher added in setupListeners enables
    // them, once the password field has text.
    btnLogin.setEnabled(false);
    btnLoginTest.setEnabled(false);
    setupListeners();

    // A missing extra leaves idCard null. The empty check below then leaves tvUsername unchanged.
    idCard = getIntent().getStringExtra("idcard");
    cacheId = getIntent().getStringExtra("cacheId");
    if (!TextUtils.isEmpty(idCard)) {
      // The label shows the result of AppCommonUtils.dealIdCard, while the unchanged idCard is
      // what requests carry.
      tvUsername.setText(AppCommonUtils.dealIdCard(idCard));
    }
  }

  private void setupListeners() {
    etLoginPwd.setRandom(true);
    etLoginPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // An empty field hides the clear icon and greys out both buttons. The isEnabled test only
        // skips redundant calls, because both buttons are enabled and disabled together everywhere
        // in this class.
        if (TextUtils.isEmpty(s.toString())) {
          ivClearName.setVisibility(View.GONE);
          btnLogin.setBackgroundResource(R.drawable
              .style_login_btn_edit_bg_unopen);
          btnLoginTest.setBackgroundResource(R.drawable
              .style_login_btn_edit_bg_unopen);
          if (btnLogin.isEnabled()) {
            btnLogin.setEnabled(false);
            btnLoginTest.setEnabled(false);
          }
        } else {
          ivClearName.setVisibility(View.VISIBLE);
          btnLogin.setBackgroundResource(R.drawable.style_login_edit_bg_open);
          btnLoginTest.setBackgroundResource(R.drawable.style_login_edit_bg_open);
          btnLogin.setEnabled(true);
          btnLoginTest.setEnabled(true);
        }
      }
    });
    ivClearName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing the text fires afterTextChanged, which then hides this icon and disables both
        // buttons.
        etLoginPwd.setText("");
      }
    });
    ivEye.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // passwordVisible starts false, so the first tap switches to visible-password input with
        // the open-eye icon, and each later tap flips it back.
        if (passwordVisible) {
          ivEye.setImageResource(R.mipmap.ic_eye_close);
          etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType
              .TYPE_TEXT_VARIATION_PASSWORD);
          passwordVisible = false;
        } else {
          ivEye.setImageResource(R.mipmap.ic_eye_open);
          etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
          passwordVisible = true;
        }
      }
    });
  }

  private boolean passwordVisible;

  /**
   * 确定后带结果返回
   */
  private void finishWithResult(ConfirmDialog dialog, String token) {
    dialog.dismiss();
    Intent intent = new Intent();
    intent.putExtra("idcard", idCard);
    intent.putExtra("cacheId", token);
    setResult(1, intent);
    killMyself();
  }

  @Override
  public void showLogin(LoginBean loginbean) {
    // A null bean leaves token and message empty. Confirming then still finishes with result 1,
    // with an empty "cacheId" extra.
    String token = "";
    String msg = "";
    if (loginbean != null) {
      token = loginbean.getAccess_token();
      msg = loginbean.getDeviceDesc();
    }
    final ConfirmDialog dialog = new ConfirmDialog(this);
    dialog.setMessageText(msg);
    // A separate final copy is needed because the lambda cannot capture token, which is reassigned
    // above.
    final String finalToken = token;
    dialog.setPositiveAction("确定", () -> {
      finishWithResult(dialog, finalToken);
    });
    // Cancelling only closes the dialog and leaves the user on this screen to try again.
    dialog.setNegativeAction("取消", () -> {
      dialog.dismiss();
    });
    dialog.show();
  }

  @Override
  public void showCode(int code) {
    // Any nonzero code is ignored. Only 0 stores idCard as the user name, posts the events and
    // finishes with RESULT_OK and a "result" extra.
    if (code == 0) {
      TokenManager.putUserName(this, idCard);
      LoginMessageBean messageBean = new LoginMessageBean();
      messageBean.setLogin(true);
      EventBus.getDefault().post(messageBean);
      // EventBus delivers by event type, so posting the raw idCard String reaches String
      // subscribers, separately from those waiting for LoginMessageBean.
      EventBus.getDefault().post(idCard);
      Intent intent = new Intent();
      intent.putExtra("result", "sucess");
      setResult(Activity.RESULT_OK, intent);
      finish();
    }
  }

  @OnClick(R.id.btn_login)
  public void login() {
    // The password is trimmed, so an entry of only spaces counts as empty and only produces the
    // message.
    String pwd = etLoginPwd.getText().toString().trim();
    if (TextUtils.isEmpty(pwd)) {
      showMessage("密码不能为空");
    }
    if (!TextUtils.isEmpty(pwd)) {
      LoginRequestBean requestBean = new LoginRequestBean();
      // A password grant that carries idCard as user name, an empty device id and the cacheId from
      // the Intent. Unlike login_test, it sends the password text unchanged.
      requestBean.setGrant_type("password");
      requestBean.setClient_id("YOUR_CLIENT_ID");
      requestBean.setClient_secret("YOUR_CLIENT_SECRET");
      requestBean.setUsername(idCard);
      requestBean.setPassword(pwd);
      requestBean.setDeviceId("");
      requestBean.setCacheId(cacheId);
      mPresenter.loginWithAccount(requestBean);
    }
  }
  @Override
  public void showAnonymousSignResult(AnonymousSignBean bean, int status) {

  }

  @OnClick(R.id.btn_close)
  public void btnClose() {
    finish();
  }

  @OnClick(R.id.btn_login_test)
  public void login_test() {
    // The trimmed text goes through AppCommonUtils.getMD5_UPPERCASE before sending. The device's
    // registration id takes the place of the empty device id that login uses.
    String pwd = AppCommonUtils.getMD5_UPPERCASE(etLoginPwd.getText().toString().trim());
    if (!TextUtils.isEmpty(pwd)) {
      mPresenter.loginWithPassword("password", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
          idCard, pwd, TokenManager.getRegistrationID(getApplicationContext()), cacheId);
    }
  }

  /**
   * 忘记密码
   */
  @OnClick(R.id.login_problem)
  public void forgetPwd() {
    //人脸验证打点
    MobclickAgent.onEvent(this, "password_forget_tap");
    MobclickAgent.onEvent(this, "password_forget_face_tap");
    Intent intent = new Intent(LoginOtherActivity.this, FaceVerifyActivity.class);
    // Request code 1 is the one onActivityResult waits for. The extras pass the mode string and
    // this account's idCard.
    intent.putExtra("id", "FORGET_FACE");
    intent.putExtra("idcard", idCard);
    startActivityForResult(intent, 1);
  }


  @Override
  public void showStep(int status) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK return for request code 1 opens the recovery sheet; every other result is
    // passed to the base class and otherwise ignored.
    if (resultCode == RESULT_OK && requestCode == 1) {
      ActionSheet.Builder actionSheet = ActionSheet.createBuilder(this, getSupportFragmentManager());
      actionSheet.setCancelButtonTitle("取消");
      actionSheet.setOtherButtonTitles("通过社保卡找回");
      actionSheet.setCancelableOnTouchOutside(true);
      actionSheet.setListener(new ActionSheet.ActionSheetListener() {
        @Override
        public void onOtherButtonClick(ActionSheet menu, int dex) {
          // Index 0 is the single entry set by setOtherButtonTitles above, so this branch opens
          // ZhmmSbkActivity with the same idCard.
          if (dex == 0) {
            Intent intent = new Intent(LoginOtherActivity.this, ZhmmSbkActivity.class);
            intent.putExtra("idcard", idCard);
            startActivity(intent);
          }
        }

        @Override
        public void onDismiss(ActionSheet menu, boolean isCancel) {

        }
      });

      actionSheet.show();
    }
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
  public void showMessage(String message) {
    // checkNotNull throws on a null message rather than passing it on to the snackbar.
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
  public Activity getActivity() {
    return this;
  }
}
