/*
 * Binds BillDetailActivity's eleven view fields to views in an inflated layout, and sets all
 * eleven back to null in unbind.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    // Each field is looked up by id and cast. A missing view, or a view of another type, throws at
    // once with the quoted field name in the message, so the layout ids and the field types must
    // stay in step.
    target.mingxitiaotupian = Utils.findRequiredViewAsType(source, R.id.mingxitiaotupian, "field 'mingxitiaotupian'", ImageView.class);
    target.mingxijine = Utils.findRequiredViewAsType(source, R.id.mingxijine, "field 'mingxijine'", TextView.class);
    target.mingxifukuanfangshi = Utils.findRequiredViewAsType(source, R.id.mingxifukuanfangshi, "field 'mingxifukuanfangshi'", TextView.class);
    target.mingxishenfenzheng = Utils.findRequiredViewAsType(source, R.id.mingxishenfenzheng, "field 'mingxishenfenzheng'", TextView.class);
    target.mingxiliushuihao = Utils.findRequiredViewAsType(source, R.id.mingxiliushuihao, "field 'mingxiliushuihao'", TextView.class);
    target.mingxishijian = Utils.findRequiredViewAsType(source, R.id.mingxishijian, "field 'mingxishijian'", TextView.class);
    target.biaoti = Utils.findRequiredViewAsType(source, R.id.biaoti, "field 'biaoti'", TextView.class);
    target.tradeState = Utils.findRequiredViewAsType(source, R.id.tradeState, "field 'tradeState'", TextView.class);
    target.dingdanhao = Utils.findRequiredViewAsType(source, R.id.dingdanhao, "field 'dingdanhao'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    // This id comes from the com.jess.arms R class, the same class the activity's @BindView uses
    // for this field.
    target.image = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's views after unbinding. Any code that
    // touches these fields afterwards must expect null.
    target.mingxitiaotupian = null;
    target.mingxijine = null;
    target.mingxifukuanfangshi = null;
    target.mingxishenfenzheng = null;
    target.mingxiliushuihao = null;
    target.mingxishijian = null;
    target.biaoti = null;
    target.tradeState = null;
    target.dingdanhao = null;
    target.title = null;
    target.image = null;
  }
}
