/*
 * Binds EsscPayDetailsActivity's annotated view fields to views found by id and wires the next
 * button's click, then clears them all again on unbind. The one-argument constructor searches the
 * activity window's decor view, while the two-argument one searches any given root view. Each
 * lookup uses Butter Knife's required-view helpers, which throw if an id is missing or the view
 * has the wrong type and name the quoted field in the message. unbind succeeds once, and a second
 * call throws IllegalStateException.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;

public class EsscPayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it first so that a repeated unbind can be detected.
   */
  private EsscPayDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View viewNext;

  @UiThread
  public EsscPayDetailsActivity_ViewBinding(EsscPayDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsscPayDetailsActivity_ViewBinding(final EsscPayDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.merchantName, "field 'tvMerchantName'", TextView.class);
    target.tvModeOfPayment = Utils.findRequiredViewAsType(source, R.id.modeOfPayment, "field 'tvModeOfPayment'", TextView.class);
    target.tvAke039 = Utils.findRequiredViewAsType(source, R.id.ake039, "field 'tvAke039'", TextView.class);
    target.tvAke173 = Utils.findRequiredViewAsType(source, R.id.ake173, "field 'tvAke173'", TextView.class);
    target.tvAkb066 = Utils.findRequiredViewAsType(source, R.id.akb066, "field 'tvAkb066'", TextView.class);
    target.tvAke201 = Utils.findRequiredViewAsType(source, R.id.ake201, "field 'tvAke201'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    // next is looked up once as a plain View, so the same instance serves both the typed field
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    viewNext = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    // Each remaining lookup is independent, so their order relative to the click wiring has no
    // effect.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.rl_state = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rl_state'", RelativeLayout.class);
    target.rl0 = Utils.findRequiredViewAsType(source, R.id.rl0, "field 'rl0'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.ll_10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll_10'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsscPayDetailsActivity target = this.target;
    // Copying target to a local lets the field be nulled before the clearing below, which is what
    // makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its view tree.
    target.tvTotalAmount = null;
    target.tvMerchantName = null;
    target.tvModeOfPayment = null;
    target.tvAke039 = null;
    target.tvAke173 = null;
    target.tvAkb066 = null;
    target.tvAke201 = null;
    target.title = null;
    target.next = null;
    target.state = null;
    target.rl_state = null;
    target.rl0 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.rl5 = null;
    target.ll_10 = null;

    // The listener is removed through the stored view because target.next was already nulled
    // above.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
