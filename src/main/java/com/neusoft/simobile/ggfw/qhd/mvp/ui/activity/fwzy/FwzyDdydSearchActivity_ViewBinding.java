/*
 * Binds the search screen's title bar, two input boxes and spinner from the layout, and wires the
 * query button's click to query(). unbind() clears these fields and the listener, and can run only
 * once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.inputbox.InputSpinner;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class FwzyDdydSearchActivity_ViewBinding implements Unbinder {
  private FwzyDdydSearchActivity target;

  private View queryView;

  public FwzyDdydSearchActivity_ViewBinding(final FwzyDdydSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mInputName'", InputBox.class);
    target.mInputAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mInputAddress'", InputBox.class);
    target.mInputJbjb = Utils.findRequiredViewAsType(source, R.id.jbjb, "field 'mInputJbjb'", InputSpinner.class);
    // The button is looked up only to attach its listener, so no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'query'");
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
  }

  @Override
  public void unbind() {
    FwzyDdydSearchActivity target = this.target;
    // A second unbind() call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInputName = null;
    target.mInputAddress = null;
    target.mInputJbjb = null;

    // Removing the listener drops the button's reference to the activity.
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
