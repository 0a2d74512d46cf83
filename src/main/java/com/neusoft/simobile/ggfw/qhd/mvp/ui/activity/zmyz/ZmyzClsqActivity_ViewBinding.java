/*
 * Connects ZmyzClsqActivity's view fields and its date_select click handler to views in the
 * inflated layout. The constructor looks up each id, failing if a view is missing or of the wrong
 * type. It keeps the date selector view so that unbind can detach its listener. unbind clears
 * every field it set and may run only once; a second call throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ZmyzClsqActivity_ViewBinding implements Unbinder {
  private ZmyzClsqActivity target;

  private View dateSelectView;

  @UiThread
  public ZmyzClsqActivity_ViewBinding(final ZmyzClsqActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a lookup fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal .class);
    target.sv1 = Utils.findRequiredViewAsType(source, R.id.sv1, "field 'sv1'", SuperRecyclerView.class);
    target.sv2 = Utils.findRequiredViewAsType(source, R.id.sv2, "field 'sv2'", SuperRecyclerView.class);
    target.year_moneth = Utils.findRequiredViewAsType(source, R.id.year_moneth, "field 'year_moneth'", TextView.class);
    target.visib_layout = Utils.findRequiredViewAsType(source, R.id.visib_layout, "field 'visib_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.date_select, "method 'date_select'");
    dateSelectView = view;
    // The debouncing listener ignores rapid repeat taps, so date_select does not open several
    // pickers at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date_select();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZmyzClsqActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sv1 = null;
    target.sv2 = null;
    target.year_moneth = null;
    target.visib_layout = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    dateSelectView.setOnClickListener(null);
    dateSelectView = null;
  }
}
