/*
 * Binds PermissionManagerActivity's title bar and list fields to the views with ids title and srv
 * in a source view, failing when either is missing or has the wrong type. unbind nulls both fields
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class PermissionManagerActivity_ViewBinding implements Unbinder {
  private PermissionManagerActivity target;

  @UiThread
  public PermissionManagerActivity_ViewBinding(PermissionManagerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.srv = null;
  }
}
