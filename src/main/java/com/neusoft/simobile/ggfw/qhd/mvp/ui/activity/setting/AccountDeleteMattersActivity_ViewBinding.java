/*
 * Fills the activity's two bound fields from the inflated layout and clears them on unbind.
 * Construction fails if either id is missing; unbind clears target first and throws on a second
 * call.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class AccountDeleteMattersActivity_ViewBinding implements Unbinder {
  private AccountDeleteMattersActivity target;

  public AccountDeleteMattersActivity_ViewBinding(AccountDeleteMattersActivity target,
      View source) {
    this.target = target;

    target.mSv = Utils.findRequiredViewAsType(source, R.id.activity_account_delete_matters_sv, "field 'mSv'", SuperRecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
  }

  @Override
  public void unbind() {
    AccountDeleteMattersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.mSv = null;
    target.mTitle = null;
  }
}
