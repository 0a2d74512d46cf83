/*
 * Connects the photo-slot screen's layout to its fields. The constructor looks up each required
 * view id in the inflated layout and assigns it to the matching activity field. Seven clickable
 * views are also stored and given a debouncing listener that calls the activity's handler. unbind
 * reverses this: it nulls the activity fields, detaches the listeners and drops the stored views.
 * A binding can be unbound only once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkSLUpHkbimagActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind; null afterwards marks the binding as already cleared.
   */
  private SbkSLUpHkbimagActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners even after the activity
   * fields are nulled.
   */
  private View viewDelete1;

  private View viewMagnifier1;

  private View viewDelete2;

  private View viewFm;

  private View viewMagnifier2;

  private View viewUpload;

  private View viewZm;

  public SbkSLUpHkbimagActivity_ViewBinding(final SbkSLUpHkbimagActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    // Reused for each clickable view. Each one is found, cast into its field, stored and then
    // given its listener.
    View view;
    // A required lookup fails at once if the layout lacks the id, and the description names the
    // field and method to report.
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'mIvDelete1' and method 'delete1'");
    target.mIvDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'mIvDelete1'", ImageView.class);
    viewDelete1 = view;
    // The debouncing listener filters rapid repeat taps before calling delete1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete1();
      }
    });
    // The camera icons get no listener; the activity only changes their visibility.
    target.mIvCamera1 = Utils.findRequiredViewAsType(source, R.id.iv_camera1, "field 'mIvCamera1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_magnifier1, "field 'mIvMagnifier1' and method 'magnifier1'");
    target.mIvMagnifier1 = Utils.castView(view, R.id.iv_magnifier1, "field 'mIvMagnifier1'", ImageView.class);
    viewMagnifier1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.magnifier1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'mIvDelete2' and method 'delete2'");
    target.mIvDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'mIvDelete2'", ImageView.class);
    viewDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'mIvFm' and method 'fm'");
    target.mIvFm = Utils.castView(view, R.id.iv_fm, "field 'mIvFm'", ImageView.class);
    viewFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fm();
      }
    });
    target.mIvCamera2 = Utils.findRequiredViewAsType(source, R.id.iv_camera2, "field 'mIvCamera2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_magnifier2, "field 'mIvMagnifier2' and method 'magnifier2'");
    target.mIvMagnifier2 = Utils.castView(view, R.id.iv_magnifier2, "field 'mIvMagnifier2'", ImageView.class);
    viewMagnifier2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.magnifier2();
      }
    });
    // mTitleMsg is bound but has no click handler.
    target.mTitleMsg = Utils.findRequiredViewAsType(source, R.id.title_msg, "field 'mTitleMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'upload'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upload();
      }
    });
    // Tapping the first photo slot calls zm, which opens the chooser or the zoom view for key "2".
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'mIvZm' and method 'zm'");
    target.mIvZm = Utils.castView(view, R.id.iv_zm, "field 'mIvZm'", ImageView.class);
    viewZm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zm();
      }
    });
  }

  @Override
  public void unbind() {
    SbkSLUpHkbimagActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIvDelete1 = null;
    target.mIvCamera1 = null;
    target.mIvMagnifier1 = null;
    target.mIvDelete2 = null;
    target.mIvFm = null;
    target.mIvCamera2 = null;
    target.mIvMagnifier2 = null;
    target.mTitleMsg = null;
    target.btnUpload = null;
    target.mIvZm = null;

    // Listeners are detached so these views no longer call into the released activity.
    viewDelete1.setOnClickListener(null);
    viewDelete1 = null;
    viewMagnifier1.setOnClickListener(null);
    viewMagnifier1 = null;
    viewDelete2.setOnClickListener(null);
    viewDelete2 = null;
    viewFm.setOnClickListener(null);
    viewFm = null;
    viewMagnifier2.setOnClickListener(null);
    viewMagnifier2 = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewZm.setOnClickListener(null);
    viewZm = null;
  }
}
