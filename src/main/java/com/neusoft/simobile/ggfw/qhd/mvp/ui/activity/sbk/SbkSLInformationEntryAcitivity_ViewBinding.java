/*
 * Binds the entry form's views into the activity's fields by id and routes submit-button clicks to
 * its submit method. The constructor does the lookups, and findRequiredViewAsType fails if an id
 * is missing or has the wrong type. Unbind is the reverse: it nulls every bound field, detaches
 * the click listener and refuses a second call.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.inputbox.InputBottomDialog;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkSLInformationEntryAcitivity_ViewBinding implements Unbinder {
  /**
   * This becomes null in unbind and serves as the flag that bindings are already cleared.
   */
  private SbkSLInformationEntryAcitivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View submitView;

  public SbkSLInformationEntryAcitivity_ViewBinding(final SbkSLInformationEntryAcitivity target,
          View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", InputBox.class);
    target.mInputNation = Utils.findRequiredViewAsType(source, R.id.input_nation, "field 'mInputNation'", InputBottomDialog.class);
    target.mInputIdcard = Utils.findRequiredViewAsType(source, R.id.input_idcard, "field 'mInputIdcard'", InputBox.class);
    target.mInputIdcardTerm = Utils.findRequiredViewAsType(source, R.id.input_idcard_term, "field 'mInputIdcardTerm'", InputBox.class);
    target.mChangqi = Utils.findRequiredViewAsType(source, R.id.changqi, "field 'mChangqi'", CheckBox.class);
    target.mInputAdress = Utils.findRequiredViewAsType(source, R.id.input_adress, "field 'mInputAdress'", InputBox.class);
    target.mInputZkwd = Utils.findRequiredViewAsType(source, R.id.input_zkwd, "field 'mInputZkwd'", InputBottomDialog.class);
    target.mInputGuardpersonname = Utils.findRequiredViewAsType(source, R.id.input_guardpersonname, "field 'mInputGuardpersonname'", InputBox.class);
    target.mInputGguardpersonidcard = Utils.findRequiredViewAsType(source, R.id.input_gguardpersonidcard, "field 'mInputGguardpersonidcard'", InputBox.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_errorMsg, "field 'mTvErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener drops repeat clicks that land before its reset, so one fast double
    // tap runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    SbkSLInformationEntryAcitivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInputName = null;
    target.mInputNation = null;
    target.mInputIdcard = null;
    target.mInputIdcardTerm = null;
    target.mChangqi = null;
    target.mInputAdress = null;
    target.mInputZkwd = null;
    target.mInputGuardpersonname = null;
    target.mInputGguardpersonidcard = null;
    target.mTvErrorMsg = null;

    // Removing the listener stops later clicks from reaching the activity after its fields are
    // nulled.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
