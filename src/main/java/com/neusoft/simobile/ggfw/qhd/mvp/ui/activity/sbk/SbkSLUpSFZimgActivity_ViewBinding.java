/*
 * Binds the views of SbkSLUpSFZimgActivity by id and wires their clicks to its handlers. The
 * constructor looks up each required view and casts it into the matching activity field. For
 * clickable views it also keeps the view in a private field, so unbind can remove the listener
 * later. unbind clears the activity's view fields and those listeners, and it may run only once
 * per binding.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkSLUpSFZimgActivity_ViewBinding implements Unbinder {
  private SbkSLUpSFZimgActivity target;

  /**
   * Clickable views are kept here because unbind nulls the activity fields before it clears the
   * listeners.
   */
  private View viewIvDelete1;

  private View viewIvCamera1;

  private View viewIvMagnifier1;

  private View viewIvDelete2;

  private View viewIvCamera2;

  private View viewIvMagnifier2;

  private View viewBtnUpload;

  public SbkSLUpSFZimgActivity_ViewBinding(final SbkSLUpSFZimgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the layout lacks the id or the
    // view has the wrong type, so the layout must contain every bound id.
    target.mTtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTtitle'", TitleBarNormal.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_1, "field 'mIvDelete1' and method 'onViewClicked'");
    target.mIvDelete1 = Utils.castView(view, R.id.iv_delete_1, "field 'mIvDelete1'", ImageView.class);
    viewIvDelete1 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not open
    // two dialogs or start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_1, "field 'mIvCamera1' and method 'onViewClicked'");
    target.mIvCamera1 = Utils.castView(view, R.id.iv_camera_1, "field 'mIvCamera1'", ImageView.class);
    viewIvCamera1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_magnifier_1, "field 'mIvMagnifier1', method 'onViewClicked', and method 'magnifier1'");
    target.mIvMagnifier1 = Utils.castView(view, R.id.iv_magnifier_1, "field 'mIvMagnifier1'", ImageView.class);
    viewIvMagnifier1 = view;
    // The first magnifier view triggers both handlers in order; onViewClicked has no case for it,
    // so the zoom dialog comes from magnifier1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.magnifier1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_2, "field 'mIvDelete2' and method 'onViewClicked'");
    target.mIvDelete2 = Utils.castView(view, R.id.iv_delete_2, "field 'mIvDelete2'", ImageView.class);
    viewIvDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image view gets only a field and no click binding.
    target.mIvFm = Utils.findRequiredViewAsType(source, R.id.iv_fm, "field 'mIvFm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera_2, "field 'mIvCamera2' and method 'onViewClicked'");
    target.mIvCamera2 = Utils.castView(view, R.id.iv_camera_2, "field 'mIvCamera2'", ImageView.class);
    viewIvCamera2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_magnifier_2, "field 'mIvMagnifier2', method 'onViewClicked', and method 'magnifier2'");
    target.mIvMagnifier2 = Utils.castView(view, R.id.iv_magnifier_2, "field 'mIvMagnifier2'", ImageView.class);
    viewIvMagnifier2 = view;
    // Same double dispatch as the first magnifier; here magnifier2 shows the zoom dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.magnifier2();
      }
    });
    target.mTitleMsg = Utils.findRequiredViewAsType(source, R.id.title_msg, "field 'mTitleMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    viewBtnUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvZm = Utils.findRequiredViewAsType(source, R.id.iv_zm, "field 'mIvZm'", ImageView.class);
  }

  @Override
  public void unbind() {
    SbkSLUpSFZimgActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTtitle = null;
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

    // Listeners are removed so the views no longer hold references back to the activity.
    viewIvDelete1.setOnClickListener(null);
    viewIvDelete1 = null;
    viewIvCamera1.setOnClickListener(null);
    viewIvCamera1 = null;
    viewIvMagnifier1.setOnClickListener(null);
    viewIvMagnifier1 = null;
    viewIvDelete2.setOnClickListener(null);
    viewIvDelete2 = null;
    viewIvCamera2.setOnClickListener(null);
    viewIvCamera2 = null;
    viewIvMagnifier2.setOnClickListener(null);
    viewIvMagnifier2 = null;
    viewBtnUpload.setOnClickListener(null);
    viewBtnUpload = null;
  }
}
