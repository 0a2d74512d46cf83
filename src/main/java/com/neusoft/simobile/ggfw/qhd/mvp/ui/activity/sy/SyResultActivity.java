/*
 * Shows one benefit result for the record chosen in the progress list. initData reads the record
 * keys from the Intent, changes the title and a label when the apply type is 5106, and requests
 * the result through submitSyjsl. showSyjsl fills five text views from the first returned item.
 * The payment-method text comes from the local SqlCore code table. When that lookup is empty, the
 * presenter loads the BJC060 code list instead, and showAA10List sets the text. The two callbacks
 * share payCode, which is stored as a field.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.SyComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean.ContentBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SyHomePresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.util.List;

public class SyResultActivity extends BaseActivity<SyHomePresenter> implements SyView {

  @BindView(R.id.title)
  TitleBarNormal title;
  @BindView(R.id.tv_start_time)
  TextView tvStartTime;
  @BindView(R.id.tv_end_time)
  TextView tvEndTime;
  @BindView(R.id.tv_months)
  TextView tvMonths;
  @BindView(R.id.tv_syjbz)
  TextView tvSyjbz;
  @BindView(R.id.tv_ybxsfs)
  TextView tvYbxsfs;
  @BindView(R.id.tv_bxjbz_title)
  TextView tvBxjbzTitle;

  /**
   * Stays "" unless the apply type is 5106, in which case it becomes "2". It is sent as the last
   * argument of submitSyjsl.
   */
  private String resultType = "";
  /**
   * Set in showSyjsl and read in showAA10List, so a match there depends on showSyjsl having run
   * first.
   */
  private String payCode;

  @Override
  public int initView(Bundle savedInstanceState) {
    StatusBarUtil.setStatusBarWhite(this);
    return R.layout.activity_sy_result;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setTitleName("失业保险金申领");
    title.setOnTitleBarClickListener(this::onBackClick);

    Intent intent = getIntent();
    String apc001 = intent.getStringExtra("apc001");
    String appcode = intent.getStringExtra("appcode");
    String applysrc = intent.getStringExtra("applysrc");
    String idcard = intent.getStringExtra("idcard");
    String applyType = intent.getStringExtra("applyType");
    // Only 5106 changes the title, the label and resultType. Any other type, including 5101, keeps
    // the defaults.
    if ("5106".equals(applyType)) {
      tvBxjbzTitle.setText("发放保险金标准");
      title.setTitleName("再就业不满1年待遇核定");
      resultType = "2";
    }
    if (null != mPresenter) {
      // If no presenter is present, no request is sent and the views keep their layout text.
      mPresenter.submitSyjsl(apc001, appcode, applysrc, idcard, "1", "5", resultType);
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
    List<ContentBean> response = answerBean.getContent();
    // Only the first item is shown. Null or empty content sets every field to a single space.
    if (null != response && response.size() > 0) {
      ContentBean contentBean = response.get(0);
      // A null date shows a space instead of being passed to formatDate2.
      tvStartTime.setText(
          contentBean.getAae041() == null ? " " : AppCommonUtils.formatDate2(contentBean.getAae041()));
      tvEndTime.setText(
          contentBean.getAae042() == null ? " " : AppCommonUtils.formatDate2(contentBean.getAae042()));;
      // Example: a value of "6" is shown as "6个月".
      tvMonths.setText(
          contentBean.getAjc097() == null ? " " : contentBean.getAjc097() + "个月");
      // Prefixing "" turns whatever getBz returns into a String before it is set as text.
      tvSyjbz.setText("" + (contentBean.getBz() == null ? " " : contentBean.getBz()));
      payCode = contentBean.getBjc012();
      // Translates payCode within the BJC060 code category into display text.
      String transCode1 = new SqlCore(this).transCode1(payCode, "BJC060");
      // When the local lookup gives nothing and a presenter exists, the return leaves tvYbxsfs
      // unchanged until showAA10List arrives. Without a presenter, the code falls through and
      // shows the empty text, or a space if the lookup returned null.
      if (TextUtils.isEmpty(transCode1)) {
        if (null != mPresenter) {
          // code not in the local table: the text is set in showAA10List
          mPresenter.loadAa10List("BJC060");
          return;
        }
      }
      tvYbxsfs.setText(transCode1 == null ? " " : transCode1);
    } else {
      tvStartTime.setText(" ");
      tvEndTime.setText(" ");
      tvMonths.setText(" ");
      tvSyjbz.setText(" ");
      tvYbxsfs.setText(" ");
    }
  }

  @Override
  public void showLhyalJd(LhyalJdBean answerBean) {

  }

  @Override
  public void showAA10List(List<AA10Bean> list) {
    // Scans every entry, and the last one whose aaa102 equals payCode wins. If nothing matches, ""
    // is shown. TextUtils.equals also treats two nulls as equal.
    int len = list.size();
    String transCode1 = "";
    for (int i = 0; i < len; i++) {
      String key = list.get(i).getAaa102();
      if (TextUtils.equals(payCode, key)) {
        transCode1 = list.get(i).getAaa103();
      }
    }
    // transCode1 can be null only when the matching entry's aaa103 is null; in that case a space
    // is shown.
    tvYbxsfs.setText(transCode1 == null ? " " : transCode1);
  }

  private void onBackClick(View view) {
    finish();
  }

  @Override
  public void showMessage8(MessageBeanForSy messageBeanForSy) {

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
