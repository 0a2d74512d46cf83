/*
 * Finds the four views SettingActivity keeps as fields and wires seven rows and buttons to its
 * click methods. The constructor does all the binding, and unbind reverses it and may run only
 * once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * Binds the settings rows and sends their debounced clicks to the matching SettingActivity method.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept so unbind can remove each click listener it set.
   */
  private View[] clickViews;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type, so a layout change fails at bind time.
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    target.mBtnExit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'mBtnExit'", Button.class);
    target.tvEsscVersion = Utils.findRequiredViewAsType(source, R.id.tv_essc_version, "field 'tvEsscVersion'", TextView.class);
    // rl_account and btn_exit are stored as fields above and also get click handlers here.
    int[] ids = {R.id.rl_account, R.id.account_change_pwd, R.id.change_user, R.id.account_check_version,
        R.id.permission, R.id.invite_friends, R.id.btn_exit};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method for click");
      // Each view gets its own listener, but every listener chooses by the clicked view's id;
      // DebouncingOnClickListener drops a click that comes too soon after another.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          int id = v.getId();
          if (id == R.id.rl_account) {
            target.account();
          } else if (id == R.id.account_change_pwd) {
            target.changePwd();
          } else if (id == R.id.change_user) {
            target.changeUser();
          } else if (id == R.id.account_check_version) {
            target.checkVersion();
          } else if (id == R.id.permission) {
            target.permission();
          } else if (id == R.id.invite_friends) {
            target.yqhy();
          } else {
            // btn_exit is the only id left to reach this branch; an id added to the array without
            // its own branch would also call exit.
            target.exit();
          }
        }
      });
    }
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAccount = null;
    target.mTitle = null;
    target.mBtnExit = null;
    target.tvEsscVersion = null;

    // Removing the listeners drops their references to target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
