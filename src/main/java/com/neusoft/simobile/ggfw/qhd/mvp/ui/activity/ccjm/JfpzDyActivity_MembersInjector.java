package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Dialog;

import e.b;

public final class JfpzDyActivity_MembersInjector implements b<JfpzDyActivity> {
  public static void injectDialog(JfpzDyActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
