/*
 * Binds RsrcDaxxActivity's title bar, input boxes, query button, list, empty-state image and error
 * text to views in its layout. It also wires the query button to query() through a debouncing
 * listener. unbind nulls those seven fields, detaches the listener and throws if called a second
 * time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * A class takes the responsibility to bind the {@link RsrcDaxxActivity} and its Views.
 */
public class RsrcDaxxActivity_ViewBinding implements Unbinder {
  private RsrcDaxxActivity activity;

  /**
   * Separate reference to the query button, kept so unbind can remove its listener after the
   * activity link is gone.
   */
  private View viewBtnQuery;

  public RsrcDaxxActivity_ViewBinding(final RsrcDaxxActivity activity, View view) {
    this.activity = activity;

    activity.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    activity.mInputName = Utils.findRequiredViewAsType(view, R.id.input_name, "field 'mInputName'", InputBox.class);
    activity.mInputIdcard = Utils.findRequiredViewAsType(view, R.id.input_idcard, "field 'mInputIdcard'", InputBox.class);
    // The button is looked up once and used both for the mBtnQuery field and for the click
    // listener. Its description names both, so either use appears in the error if the id is
    // missing.
    View btnQuery = Utils.findRequiredView(view, R.id.btn_query, "field 'mBtnQuery' and method 'query'");
    activity.mBtnQuery = Utils.castView(btnQuery, R.id.btn_query, "field 'mBtnQuery'", Button.class);
    viewBtnQuery = btnQuery;
    btnQuery.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.query();
      }
    });
    activity.mSrv = Utils.findRequiredViewAsType(view, R.id.sv1, "field 'mSrv'", SuperRecyclerView.class);
    activity.mIvNoMsg = Utils.findRequiredViewAsType(view, R.id.nomsg, "field 'mIvNoMsg'", ImageView.class);
    activity.mTvErrorMsg = Utils.findRequiredViewAsType(view, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    RsrcDaxxActivity activity = this.activity;
    // this.activity is cleared before the fields, so only the first call gets past this check.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mTitle = null;
    activity.mInputName = null;
    activity.mInputIdcard = null;
    activity.mBtnQuery = null;
    activity.mSrv = null;
    activity.mIvNoMsg = null;
    activity.mTvErrorMsg = null;

    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
  }
}
