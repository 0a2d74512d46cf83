/*
 * Binds TakePictureActivity's camera view, image view and four buttons to views found by id in the
 * source view. Each lookup is required, so a missing id or a wrong view type fails in the
 * constructor with the field named. unbind nulls all six fields and the target, and a second call
 * throws because the target is already gone.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.camera.MaskSurfaceView;

public class TakePictureActivity_ViewBinding implements Unbinder {

  private TakePictureActivity target;

  public TakePictureActivity_ViewBinding(TakePictureActivity target, View source) {
    this.target = target;
    target.surfaceView = Utils.findRequiredViewAsType(source,R.id.surfaceView,"field 'surfaceView'",MaskSurfaceView.class);
    target.imageView = Utils.findRequiredViewAsType(source,R.id.imageView,"field 'imageView'",ImageView.class);
    target.btnCapture = Utils.findRequiredViewAsType(source,R.id.btn_capture,"field 'btnCapture'",Button.class);
    target.btnRecapture = Utils.findRequiredViewAsType(source,R.id.btn_recapture,"field 'btnRecapture'",Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source,R.id.btn_ok,"field 'btnOk'",Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source,R.id.btn_cancel,"field 'btnCancel'",Button.class);
  }

  @Override public void unbind() {
    // The target is read and cleared before its fields, so the null check stops any repeated
    // unbind before it touches the activity.
    TakePictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.surfaceView = null;
    target.imageView = null;
    target.btnCapture = null;
    target.btnRecapture = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
