/*
 * Screen that inflates the same entry layout as the main entry form and gets its presenter through
 * injection. It runs no data loading or input handling of its own, because initData is empty.
 * Messages go to a snackbar, launches go through ArmsUtils, and killMyself finishes the activity.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.contract.BlankView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkSLInformationEntryDxsComponent;
import com.neusoft.simobile.ggfw.qhd.di.SbkSLInformationEntryDxsActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLInformationEntryDxsPresenter;

public class SbkSLInformationEntryDxsActivity extends BaseActivity<SbkSLInformationEntryDxsPresenter> implements BlankView {


  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showMessage(String message) {
    // checkNotNull throws when the message is null.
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
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the injector from the app component and this activity as the module argument, then
    // injects fields such as mPresenter.
    SbkSLInformationEntryDxsActivityComponent.Builder builder = DaggerSbkSLInformationEntryDxsComponent.builder();
    builder.appComponent(appComponent);
    builder.sbkSLInformationModule(this);
    builder.build().injectSbkSLInformationEntryDxsActivity(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    // This is the same layout as the main entry form, but no views are bound or set up here.
    return R.layout.activity_sl_information_entry;
  }


  @Override
  public void initData(Bundle savedInstanceState) {

  }

}
