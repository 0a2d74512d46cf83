/*
 * Looks up the views of RsrcZyjnCjcxActivity by id, puts them into its fields and wires the query
 * button to query(); unbind undoes all of this. The constructor has to run on the inflated layout
 * before the activity touches any bound field, and unbind can run only once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class RsrcZyjnCjcxActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  private RsrcZyjnCjcxActivity target;

  /**
   * Kept so that unbind can detach the click listener set below.
   */
  private View queryView;

  public RsrcZyjnCjcxActivity_ViewBinding(final RsrcZyjnCjcxActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails here, naming the
    // quoted field, instead of leaving a null field behind.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mInputZkzh = Utils.findRequiredViewAsType(source, R.id.input_zkzh, "field 'mInputZkzh'", InputBox.class);
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", InputBox.class);
    target.mInputIdcard = Utils.findRequiredViewAsType(source, R.id.input_idcard, "field 'mInputIdcard'", InputBox.class);
    target.mTvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'mTvIdcard'", TextView.class);
    target.mTvJdjb = Utils.findRequiredViewAsType(source, R.id.tv_jdjb, "field 'mTvJdjb'", TextView.class);
    target.mTvJncj = Utils.findRequiredViewAsType(source, R.id.tv_jncj, "field 'mTvJncj'", TextView.class);
    target.mTvLlcj = Utils.findRequiredViewAsType(source, R.id.tv_llcj, "field 'mTvLlcj'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPdcj = Utils.findRequiredViewAsType(source, R.id.tv_pdcj, "field 'mTvPdcj'", TextView.class);
    target.mTvZhcj = Utils.findRequiredViewAsType(source, R.id.tv_zhcj, "field 'mTvZhcj'", TextView.class);
    target.mTvZkzh = Utils.findRequiredViewAsType(source, R.id.tv_zkzh, "field 'mTvZkzh'", TextView.class);
    target.mTvZsh = Utils.findRequiredViewAsType(source, R.id.tv_zsh, "field 'mTvZsh'", TextView.class);
    target.mTvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'mTvZy'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'query'");
    queryView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap leads to a single query() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.query();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second unbind sees null and
    // throws instead of clearing twice.
    RsrcZyjnCjcxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, and any later use of
    // them fails with a null reference.
    target.mTitle = null;
    target.mInputZkzh = null;
    target.mInputName = null;
    target.mInputIdcard = null;
    target.mTvIdcard = null;
    target.mTvJdjb = null;
    target.mTvJncj = null;
    target.mTvLlcj = null;
    target.mTvName = null;
    target.mTvPdcj = null;
    target.mTvZhcj = null;
    target.mTvZkzh = null;
    target.mTvZsh = null;
    target.mTvZy = null;
    target.mScrollView = null;
    target.mTvErrorMsg = null;

    // Removes the listener, so the button no longer holds the activity through the target.query()
    // callback.
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
