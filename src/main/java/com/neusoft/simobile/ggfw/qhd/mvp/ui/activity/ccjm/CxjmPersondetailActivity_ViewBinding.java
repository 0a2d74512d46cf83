/*
 * ButterKnife binding for CxjmPersondetailActivity. The constructor looks up each required view by
 * id in source, casts it to the field's type and stores it, and fails if a view is missing. It
 * also sends btnNext clicks through a debouncing listener to next(). unbind reverses this by
 * nulling every bound field and detaching the click listener.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class CxjmPersondetailActivity_ViewBinding implements Unbinder {
  private CxjmPersondetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View btnNextView;

  public CxjmPersondetailActivity_ViewBinding(final CxjmPersondetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.payableAmountView = Utils.findRequiredViewAsType(source, R.id.yingjiaojineb, "field 'yingjiaojineb'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tipImageView = Utils.findRequiredViewAsType(source, R.id.tiaotubiaob, "field 'tiaotubiaob'", ImageView.class);
    target.tiaowenzib = Utils.findRequiredViewAsType(source, R.id.tiaowenzib, "field 'tiaowenzib'", TextView.class);
    target.payInfoListView = Utils.findRequiredViewAsType(source, R.id.lv_WXb, "field 'lvWXb'", ListView.class);
    target.tishib = Utils.findRequiredViewAsType(source, R.id.tishib, "field 'tishib'", TextView.class);
    // btnNext is fetched as a plain View first because the same view serves both the field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    CxjmPersondetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textView = null;
    target.payableAmountView = null;
    target.relativeLayout = null;
    target.tipImageView = null;
    target.tiaowenzib = null;
    target.payInfoListView = null;
    target.tishib = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
