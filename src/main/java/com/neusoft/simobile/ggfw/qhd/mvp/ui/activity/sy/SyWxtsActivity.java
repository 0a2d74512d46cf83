/*
 * Shows a notice screen and, for type "sy_01", leads on to the ID card input screen. initData
 * stores the Intent's type and asks the presenter for messages. showMessage8 joins the
 * SHBZ_J_TS_01 lines into tvMessage, and the OK button opens SylIdcardInputActivity with the same
 * type. For any other type, the text stays as the layout sets it and the button does nothing.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.SyComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SyHomePresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.util.List;

public class SyWxtsActivity extends BaseActivity<SyHomePresenter> implements SyView {

  @BindView(R.id.title)
  TitleBarNormal title;
  @BindView(R.id.tv_message)
  TextView tvMessage;

  /**
   * Read once in initData. Both ok and showMessage8 act only when it equals "sy_01".
   */
  private String type;

  @Override
  public int initView(Bundle savedInstanceState) {
    StatusBarUtil.setStatusBarWhite(this);
    return R.layout.activity_sy_wxts;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setTitleName("温馨提示");
    title.setOnTitleBarClickListener(this::onBackClick);
    Intent intent = getIntent();
    type = intent.getStringExtra("type");
    if (null != mPresenter) {
      mPresenter.loadMessage();
    }
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    SyComponent.Builder builder = SyComponent.builder();
    builder.appComponent(appComponent);
    builder.activityModule(this);
    builder.build().inject(this);
  }

  @Override
  public void showSyjsl(SyjslResultBean answerBean) {

  }

  @Override
  public void showLhyalJd(LhyalJdBean answerBean) {

  }

  @Override
  public void showAA10List(List<AA10Bean> res) {
  }

  @OnClick(R.id.bt_ok)
  public void ok() {
    if ("sy_01".equals(type)) {
      Intent intent = new Intent(this, SylIdcardInputActivity.class);
      intent.putExtra("title", "失业保险金申领");
      intent.putExtra("type", type);
      startActivity(intent);
      // Finishing after the start means that pressing back on the input screen does not return to
      // this notice.
      finish();
    }
  }

  private void onBackClick(View view) {
    finish();
  }

  @Override
  public void showMessage8(MessageBeanForSy messageBeanForSy) {
    if ("sy_01".equals(type)) {
      showTipLines(messageBeanForSy.getSHBZ_J_TS_01());
    }
  }

  /**
   * Joins the lines with newlines: ["a", "b", "c"] becomes "a\nb\nc". While textAll is still
   * empty, a line is added without a newline, so ["", "b"] gives "b". A null list, or lines that
   * are all empty, leaves tvMessage unchanged.
   */
  private void showTipLines(List<String> textLines) {
    if (null != textLines) {
      String textAll = "";
      for (int i = 0; i < textLines.size(); i++) {
        if (TextUtils.isEmpty(textAll)) {
          textAll = textAll + textLines.get(i);
          continue;
        }
        textAll = textAll + "\n" + textLines.get(i);
      }
      if (!TextUtils.isEmpty(textAll)) {
        tvMessage.setText(textAll);
      }
    }
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void showUserInfo(UserInfoBean userInfoBean) {

  }

  @Override
  public void showMessage(String message) {

  }
}
