package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Dialog;

import e.b;

public final class CxjmPersondetailActivity_MembersInjector implements b<CxjmPersondetailActivity> {
  public static void injectDialog(CxjmPersondetailActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
