/*
 * Supplies a Dialog for a ResultView. get() resolves the view, passes it to
 * BxxxcxUiModule.provideLoadingDialog, and throws NullPointerException if that returns null. The
 * provider-based and view-based static methods share this path, so both give the same checked
 * result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultDialogFactory implements Factory<Dialog> {
  /**
   * Asked again on each get(); no ResultView is cached here.
   */
  private final Provider<ResultView> componentProvider;

  public ResultDialogFactory(Provider<ResultView> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static ResultDialogFactory create(Provider<ResultView> componentProvider) {
    return new ResultDialogFactory(componentProvider);
  }

  public static Dialog provideDialog(Provider<ResultView> componentProvider) {
    return provideDialogInstance(componentProvider.get());
  }

  public static Dialog provideDialogInstance(ResultView component) {
    return Preconditions.checkNotNull(BxxxcxUiModule.provideLoadingDialog(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return provideDialog(componentProvider);
  }
}
