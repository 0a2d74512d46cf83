/*
 * Finds the required RelativeLayout with id ll_container in the source view and assigns it to the
 * activity's llcontainer field, failing if it is missing or has another type; unbind clears that
 * field and the target reference.
 */
package com.neusoft.current.ui.activity.reco;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewErrorActivity_ViewBinding implements Unbinder {
  private NewErrorActivity target;

  public NewErrorActivity_ViewBinding(NewErrorActivity target, View source) {
    this.target = target;

    target.llcontainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llcontainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewErrorActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llcontainer = null;
  }
}
