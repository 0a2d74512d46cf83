/*
 * Screen that asks for an identity card number, checks its format locally and passes a valid
 * number to ZhmmTelPresenter for verification. ButterKnife fills the views. A Dagger component
 * built in setupActivityComponent supplies the other dependencies. The confirm button runs the
 * check through onViewClicked, and a second link opens ZhmmSbkActivity. Messages from the
 * presenter appear as snackbars through showMessage.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.neusoft.simobile.ggfw.qhd.di.DaggerZhmmTelComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZhmmTelPresenter;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyLoadView;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class ZhmmTelActivity extends BaseActivity<ZhmmTelPresenter> implements EmptyLoadView {

  @BindView(R.id.title)
  TitleBarNormal myTitle;
  @BindView(R.id.my_idcard)
  EditText myIdcard;
  @BindView(R.id.auth_error_tip)
  TextView mTvErrorMsg;

  /**
   * Holds the trimmed input read on the last confirm tap; every tap overwrites it, whether the
   * input is valid or not.
   */
  private String idcard;

  private void onBackClicked(View view) {
    finish();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // A single space keeps the title text blank; the title bar listener below closes the screen.
    myTitle.setTitleName(" ");
    myTitle.setOnTitleBarClickListener(view -> onBackClicked(view));
    myTitle.hideDivider();
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    StatusBarUtil.setStatusBarWhite(this);
    return R.layout.activity_zhmm_tel;
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void launchActivity(Intent intent) {
    // A null intent fails here instead of somewhere inside the start call.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the Dagger component from the app-wide component and this activity, then injects this
    // instance's dependencies.
    DaggerZhmmTelComponent
        .builder()
        .appComponent(appComponent)
        .module(this)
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


  @OnClick({R.id.auth_confirm_button})
  public void onViewClicked() {
    // Trimming drops leading and trailing spaces, so pasted input with stray blanks is validated
    // on its characters alone.
    idcard = myIdcard.getText().toString().trim();
    if (!AppCommonUtils.isIdcard(idcard)) {
      mTvErrorMsg.setVisibility(View.VISIBLE);
      mTvErrorMsg.setText("请输入正确的身份证号");
    } else {
      // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift as the
      // error appears and clears.
      mTvErrorMsg.setVisibility(View.INVISIBLE);
      mPresenter.verifyIdcard(idcard);
    }
  }

  @OnClick({R.id.sbk_zh})
  public void sbkZh() {
    Intent i=new Intent(this, ZhmmSbkActivity.class);
    startActivity(i);
  }
}
