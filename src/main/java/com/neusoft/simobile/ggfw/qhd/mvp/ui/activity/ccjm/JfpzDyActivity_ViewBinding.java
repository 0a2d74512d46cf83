/*
 * ButterKnife binding for JfpzDyActivity. The constructor finds the title, ID input, error text
 * and OK button by id, casts each one and fails if any is missing, and sends debounced OK clicks
 * to ok(). unbind nulls those fields and removes the click listener.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class JfpzDyActivity_ViewBinding implements Unbinder {
  private JfpzDyActivity target;

  private View btnOkView;

  public JfpzDyActivity_ViewBinding(final JfpzDyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.idcardInput = Utils.findRequiredViewAsType(source, R.id.idcardInput, "field 'idcardInput'", InputBox.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_errorMsg, "field 'tvErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ok'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    // Kept so that unbind can detach the listener from this same view.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    JfpzDyActivity target = this.target;
    // Calling unbind again after target has been cleared throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.idcardInput = null;
    target.tvErrorMsg = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
