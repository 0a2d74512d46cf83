/*
 * Binds CcjmPayInfoActivity's three view fields and routes clicks on the back button, the bill
 * link and the voucher-print link to onViewClicked. It keeps those three views so that unbind can
 * detach their listeners.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import com.neusoft.simobile.ggfw.qhd.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CcjmPayInfoActivity_ViewBinding implements Unbinder {
  private CcjmPayInfoActivity target;

  /**
   * Holds the back_btn view; payBillView holds webclose, and payPrintView holds
   * tv_jiaofeipingzheng.
   */
  private View backHomeView;

  private View payBillView;

  private View payPrintView;

  @UiThread
  public CcjmPayInfoActivity_ViewBinding(final CcjmPayInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SuperRecyclerView.class);
    target.nomsg = Utils.findRequiredViewAsType(source, R.id.nomsg, "field 'nomsg'", ImageView.class);
    // Click targets only need to exist, not to have a particular type, so findRequiredView is
    // used. If the id is missing, the description names the handler method.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backHomeView = view;
    // DebouncingOnClickListener drops a rapid second click, so a double tap does not start a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.webclose, "method 'onViewClicked'");
    payBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaofeipingzheng, "method 'onViewClicked'");
    payPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CcjmPayInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.srv = null;
    target.nomsg = null;

    // Listeners are removed before the references are dropped, so the views no longer point to the
    // cleared activity.
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    payBillView.setOnClickListener(null);
    payBillView = null;
    payPrintView.setOnClickListener(null);
    payPrintView = null;
  }
}
