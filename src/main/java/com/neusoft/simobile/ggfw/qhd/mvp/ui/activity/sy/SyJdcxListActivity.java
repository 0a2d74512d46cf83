/*
 * Shows a paged list of progress records for the person whose ID card and name arrive in the
 * launching Intent, and opens a result screen for some of those records. initData reads the ID
 * card and upper-cases it, then asks the presenter for page 0 with a page size of 10. The
 * presenter answers through showLhyalJd. On page 0 that call replaces the rows in contentList, and
 * on later pages it appends to them; the adapter reads the same list. onRefresh resets pageNum to
 * 0, and onLoadMore advances it before each request. The other SyView callbacks have empty bodies.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.SyComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.review.LhyalJdAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean.ContentBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SyHomePresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SyJdcxListActivity extends BaseActivity<SyHomePresenter> implements SyView,
    SuperRecyclerView.LoadingListener {

  @BindView(R.id.title)
  TitleBarNormal title;
  @BindView(R.id.srv)
  SuperRecyclerView srv;
  @BindView(R.id.nodata)
  ImageView nodata;

  /**
   * showLoading and hideLoading use this dialog only when it is non-null and the activity is not
   * finishing.
   */
  Dialog loadingDialog;

  // 查询到的list
  private List<ContentBean> contentList;
  /**
   * Zero-based page index, sent to the presenter as a string. Page 0 tells showLhyalJd to replace
   * the rows instead of appending to them.
   */
  private int pageNum;
  /**
   * The adapter is built on the same contentList instance, so that list must be changed in place
   * with clear and addAll, and never reassigned.
   */
  private LhyalJdAdapter adapter;

  /**
   * Upper-cased in initData and passed on unchanged to the detail screen.
   */
  private String idCard;
  private String userName;

  @Override
  public int initView(Bundle savedInstanceState) {
    StatusBarUtil.setStatusBarWhite(this);
    return R.layout.activity_sy_jdcx_list;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setTitleName("进度查询");
    title.setOnTitleBarClickListener(this::onBackClick);
    // This must run before the first load, because showLhyalJd needs contentList and adapter to
    // exist already.
    initRecyclerView();
    Intent intent = getIntent();
    idCard = intent.getStringExtra("idcard");
    // TextUtils.isEmpty also covers a missing extra, so a null ID card is sent as null and not
    // upper-cased; "a1b2" becomes "A1B2".
    if (!TextUtils.isEmpty(idCard)) {
      idCard = idCard.toUpperCase();
    }
    userName = intent.getStringExtra("name");
    // pageNum is still 0 here, so the first request is for page "0" with size "10".
    mPresenter.loadLhyalJd(idCard, userName, pageNum + "", "10");
  }

  private void initRecyclerView() {
    srv.setLayoutManager(new LinearLayoutManager(this));
    srv.setRefreshEnabled(true);
    srv.setLoadMoreEnabled(true);

    contentList = new ArrayList<>();
    adapter = new LhyalJdAdapter(this, contentList);
    srv.setLoadingListener(this);
    srv.setAdapter(adapter);

    // The listener's argument is the tapped row's ContentBean, which is handed to openDetail.
    adapter.setActionListener(view -> {
      openDetail(view);
    });
  }

  private void openDetail(ContentBean bean) {
    String applyType = bean.getApplyType();
    // Only these two apply types open a detail screen, and taps on any other row do nothing. The
    // extra names match the keys that SyResultActivity reads.
    if ("5101".equals(applyType) || "5106".equals(applyType)) {
      Intent intent = new Intent(this, SyResultActivity.class);
      intent.putExtra("applyType", applyType);
      intent.putExtra("apc001", bean.getApc001());
      intent.putExtra("appcode", bean.getAppcode());
      intent.putExtra("applysrc", bean.getApplySrc());
      intent.putExtra("idcard", idCard);
      startActivity(intent);
    }
  }

  @Override
  public void showLoading() {
    if (loadingDialog != null && !this.isFinishing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void hideLoading() {
    srv.E1();
    srv.F1();
    if (loadingDialog != null && !this.isFinishing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    SyComponent.Builder builder = SyComponent.builder();
    builder.appComponent(appComponent);
    builder.activityModule(this);
    builder.build().inject(this);
  }

  /**
   * Example: if page 0 returns no rows, the empty icon shows and the old rows are cleared. If page
   * 2 returns 10 rows, they are appended after the earlier ones.
   */
  @Override
  public void showLhyalJd(LhyalJdBean answerBean) {
    List<ContentBean> response = answerBean.getContent();
    // 加载数据成功后，默认先隐藏empty，加载到0条数据时才显示
    nodata.setVisibility(View.GONE);
    // A null response on page 0 leaves the icon hidden. Only an empty, non-null first page shows
    // it.
    if (pageNum == 0 && (response != null && response.size() == 0)) {
      nodata.setVisibility(View.VISIBLE);
    }
    // Clearing here is what makes a refresh replace the old rows instead of duplicating them.
    if (pageNum == 0 && (contentList != null && !contentList.isEmpty())) {
      contentList.clear();
    }
    // An empty later page means the end of the list has been reached. Loading more stays off until
    // onRefresh turns it back on.
    if (pageNum != 0 && (response != null && response.size() == 0)) {
      srv.setLoadMoreEnabled(false);
    }
    if (response != null) {
      contentList.addAll(response);
    }
    // Redraws the whole list, because a page can either replace or extend it.
    adapter.notifyDataSetChanged();
  }

  // pull to refresh: reload from the first page
  @Override
  public void onRefresh() {
    // Re-enabling load more undoes the stop that showLhyalJd sets when a later page comes back
    // empty.
    pageNum = 0;
    srv.setLoadMoreEnabled(true);
    mPresenter.loadLhyalJd(idCard, userName, pageNum + "", "10");
  }

  // load the next page
  @Override
  public void onLoadMore() {
    // The increment happens before the request, so the first load-more after page 0 asks for page
    // "1".
    pageNum++;
    mPresenter.loadLhyalJd(idCard, userName, pageNum + "", "10");
  }

  private void onBackClick(View view) {
    finish();
  }

  @Override
  public void showSyjsl(SyjslResultBean answerBean) {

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

  @Override
  public void showAA10List(List<AA10Bean> list) {

  }
}
