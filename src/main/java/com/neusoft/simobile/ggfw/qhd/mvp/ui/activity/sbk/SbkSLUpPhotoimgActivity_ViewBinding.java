/*
 * Connects the photo screen's layout to its fields. The constructor fetches each required view and
 * gives three of them a debouncing listener: delete, choosePic and next. unbind nulls the six
 * fields, detaches those three listeners and throws if it is called a second time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SbkSLUpPhotoimgActivity_ViewBinding implements Unbinder {
  private SbkSLUpPhotoimgActivity target;

  /**
   * Views with listeners are kept so that unbind can detach them.
   */
  private View viewDelete;

  private View viewCamera;

  private View viewNext;

  public SbkSLUpPhotoimgActivity_ViewBinding(final SbkSLUpPhotoimgActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'delete'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'choosePic'");
    target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    viewCamera = view;
    // Tapping the camera icon starts the permission request in choosePic, which in turn opens the
    // gallery.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choosePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    // The magnifier is bound as a Button and gets no click handler.
    target.mIvMagnifier = Utils.findRequiredViewAsType(source, R.id.iv_magnifier, "field 'mIvMagnifier'", Button.class);
  }

  @Override
  public void unbind() {
    SbkSLUpPhotoimgActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIvDelete = null;
    target.mIvPhoto = null;
    target.mIvCamera = null;
    target.mBtnNext = null;
    target.mIvMagnifier = null;

    // Detaching the listeners stops further taps from reaching the released activity.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
