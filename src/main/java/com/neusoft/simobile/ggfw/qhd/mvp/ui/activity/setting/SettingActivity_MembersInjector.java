/*
 * Static setters that place an RxPermissions and an RxErrorHandler into SettingActivity's fields.
 * Each is a single assignment with no null check, so the activity keeps whatever is passed.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields SettingComponentImpl injects into SettingActivity.
 */
public final class SettingActivity_MembersInjector {

  public static void injectRxPermissions(SettingActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRxErrorHandler(SettingActivity instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
