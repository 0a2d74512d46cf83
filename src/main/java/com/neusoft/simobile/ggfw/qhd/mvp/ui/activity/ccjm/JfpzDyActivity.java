/*
 * Lets the user enter an ID number and request a PDF report for it. initData fills the input from
 * the idcard extra. ok() normalises the entered number and checks it with IdcardUtil, then either
 * shows the check's error in a toast or builds a report URL that carries the number and passes it
 * to the presenter's loadPdf. showMessage shows presenter messages in a confirm dialog.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.IdcardUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityOnlyView;
import com.neusoft.simobile.ggfw.qhd.di.JfpzDyComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JfpzDyPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class JfpzDyActivity extends BaseActivity<JfpzDyPresenter> implements ActivityOnlyView {
  @BindView(R.id.title)
  TitleBarNormal title;
  @BindView(R.id.idcardInput)
  InputBox idcardInput;
  @BindView(R.id.tv_errorMsg)
  TextView tvErrorMsg;

  @BindView(R.id.btnOk)
  Button btnOk;

  Dialog dialog;
  private void onBackClicked(View view) {
    finish();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // 标题栏设置
    title.setTitleName("缴费凭证打印");
    title.setOnTitleBarClickListener(view -> onBackClicked(view));
    btnOk.setText("查询");
    idcardInput.setText("身份证号");
    // 获取上级页面传递过来的身份证号
    Bundle bundle = getIntent().getExtras();
    // Assumes the activity is started with extras: a null bundle throws here, while a missing
    // idcard key only leaves the input empty.
    String idcard = bundle.getString("idcard");
    idcardInput.setEditText((idcard == null ? "" : idcard));


  }

  @Override
  public int initView(Bundle savedInstanceState) {
    StatusBarUtil.setStatusBarWhite(this);
    return R.layout.activity_jfpzdy;
  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ConfirmDialog confirmDialog = new ConfirmDialog(this);
    confirmDialog.setMessageText(message);
    confirmDialog.setPositiveAction("确定", () -> confirmDialog.dismiss());
    confirmDialog.show();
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
  @OnClick(R.id.btnOk)
  public void ok(){

    // Upper-cased and trimmed before the check, and this same normalised value is the one placed
    // in the URL.
    String idcard = idcardInput.getText().toUpperCase().trim();
    IdcardUtil idcardUtil = new IdcardUtil();
    idcardUtil.setIdcard(idcard);
    // The returned birthday is ignored; the check below reads getErrMsg after this call, and an
    // empty message means the number passed.
    idcardUtil.get_Birthday();
    // 验证身份证号码
    if(!idcardUtil.getErrMsg().equals("")){
      Toast.makeText(getApplicationContext(),idcardUtil.getErrMsg(),Toast.LENGTH_SHORT).show();
      return;
    }

     // The ID is appended as a query parameter; fetching and showing the PDF is left to the
     // presenter's loadPdf.
     String url = "https://reports.example:9091/eapdomain/PdfExportServlet?reportId=5f1b25f9-9999-9999-8e77-118da642cd3c&as_aae135="+ idcard + "&wherels=+and+1%3D1";
    mPresenter.loadPdf(url);

  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the Dagger component with this activity as the module and injects it;
    // JfpzDyActivity_MembersInjector fills the dialog field.
    JfpzDyComponent
            .builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .injectJfpzDyActivity(this);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
