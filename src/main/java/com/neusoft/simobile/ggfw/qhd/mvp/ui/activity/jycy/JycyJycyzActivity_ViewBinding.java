/*
 * Copies the record-lookup screen's fifteen views from the inflated layout into the activity's
 * fields. It also wires the query button so a click calls the activity's query method. unbind
 * nulls every field and detaches the button listener. Each lookup throws, naming the field or
 * method, if its id is missing or the view has a different type.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * @desc: 就业创业-就业创业证
 */
public class JycyJycyzActivity_ViewBinding implements Unbinder {
  private JycyJycyzActivity target;

  /**
   * The button is kept here because unbind must clear its listener, and the activity holds no
   * field for it.
   */
  private View queryView;

  /**
   * target is final so the click listener below can capture it.
   */
  public JycyJycyzActivity_ViewBinding(final JycyJycyzActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", InputBox.class);
    target.mInputIdcard = Utils.findRequiredViewAsType(source, R.id.input_idcard, "field 'mInputIdcard'", InputBox.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_errorMsg, "field 'mTvErrorMsg'", TextView.class);
    target.mTvJycyzName = Utils.findRequiredViewAsType(source, R.id.tv_jycyz_name, "field 'mTvJycyzName'", TextView.class);
    target.mTvJycyzIdcard = Utils.findRequiredViewAsType(source, R.id.tv_jycyz_idcard, "field 'mTvJycyzIdcard'", TextView.class);
    target.mTvJycyzShbzh = Utils.findRequiredViewAsType(source, R.id.tv_jycyz_shbzh, "field 'mTvJycyzShbzh'", TextView.class);
    target.mTvJycyNum = Utils.findRequiredViewAsType(source, R.id.tv_jycyNum, "field 'mTvJycyNum'", TextView.class);
    target.mTvJycyFzrq = Utils.findRequiredViewAsType(source, R.id.tv_jycyFzrq, "field 'mTvJycyFzrq'", TextView.class);
    target.mTvJycyFzlb = Utils.findRequiredViewAsType(source, R.id.tv_jycyFzlb, "field 'mTvJycyFzlb'", TextView.class);
    target.mTvJycyRylb = Utils.findRequiredViewAsType(source, R.id.tv_jycyRylb, "field 'mTvJycyRylb'", TextView.class);
    target.mTvJycySfws = Utils.findRequiredViewAsType(source, R.id.tv_jycySfws, "field 'mTvJycySfws'", TextView.class);
    target.mTvJycyYxbj = Utils.findRequiredViewAsType(source, R.id.tv_jycyYxbj, "field 'mTvJycyYxbj'", TextView.class);
    target.mTvJycyFzjg = Utils.findRequiredViewAsType(source, R.id.tv_jycyFzjg, "field 'mTvJycyFzjg'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // The button is looked up by id only, since it is used just to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'query'");
    queryView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls query once instead of sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.query();
      }
    });
  }

  @Override
  public void unbind() {
    JycyJycyzActivity target = this.target;
    // A second unbind throws, because the first cleared target and queryView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInputName = null;
    target.mInputIdcard = null;
    target.mTvErrorMsg = null;
    target.mTvJycyzName = null;
    target.mTvJycyzIdcard = null;
    target.mTvJycyzShbzh = null;
    target.mTvJycyNum = null;
    target.mTvJycyFzrq = null;
    target.mTvJycyFzlb = null;
    target.mTvJycyRylb = null;
    target.mTvJycySfws = null;
    target.mTvJycyYxbj = null;
    target.mTvJycyFzjg = null;
    target.mScrollView = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the
    // button no longer keeps the activity alive after unbind.
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
