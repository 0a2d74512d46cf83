/*
 * Binds SearchBigActivity's views from an inflated layout, wires three clickable views to activity
 * methods, and undoes all of it in unbind. The constructor looks up each view by id and fails if
 * any is absent. It keeps the three clicked views so unbind can detach their listeners. unbind may
 * run only once; a second call throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.taglayout.TagLayout;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SearchBigActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the binding as already cleared.
   */
  private SearchBigActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewRecorder;

  private View viewCancelSearch;

  private View viewDeleteHistory;

  public SearchBigActivity_ViewBinding(final SearchBigActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mEtSearchContent'", EditText.class);
    target.mSrvSearch = Utils.findRequiredViewAsType(source, R.id.srv_search_text, "field 'mSrvSearch'", SuperRecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'mTagLayout'", TagLayout.class);
    target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    target.mIvNoDta = Utils.findRequiredViewAsType(source, R.id.iv_search_nodata, "field 'mIvNoDta'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_iocn, "method 'recorder'");
    viewRecorder = view;
    // The debouncing listener swallows repeated taps that arrive in quick succession, so a double
    // tap calls recorder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recorder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'cancelSearch'");
    viewCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history_delete, "method 'deleteSearchHistory'");
    viewDeleteHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteSearchHistory();
      }
    });
  }

  @Override
  public void unbind() {
    SearchBigActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchContent = null;
    target.mSrvSearch = null;
    target.mTitle = null;
    target.mTagLayout = null;
    target.mLlHistory = null;
    target.mIvNoDta = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped; otherwise the views would keep the activity reachable.
    viewRecorder.setOnClickListener(null);
    viewRecorder = null;
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewDeleteHistory.setOnClickListener(null);
    viewDeleteHistory = null;
  }
}
