/*
 * Dagger factory for a Dialog: get() resolves the MessageDisplayView from its provider and calls
 * MessageDisplayModule.provideDialog, which creates the dialog with DialogBuilder for the view's
 * activity. Nothing is cached in this class.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import com.neusoft.simobile.ggfw.qhd.contract.MessageDisplayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDisplayDialogFactory implements Factory<Dialog> {
  private final Provider<MessageDisplayView> viewProvider;

  public MessageDisplayDialogFactory(Provider<MessageDisplayView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MessageDisplayDialogFactory create(Provider<MessageDisplayView> viewProvider) {
    return new MessageDisplayDialogFactory(viewProvider);
  }

  /**
   * Takes the provider rather than the view, so get() defers the lookup to each call.
   */
  public static Dialog proxyProvideDialog(Provider<MessageDisplayView> viewProvider) {
    return provideDialog(viewProvider.get());
  }

  public static Dialog provideDialog(MessageDisplayView view) {
    return Preconditions.checkNotNull(
        MessageDisplayModule.provideDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dialog get() {
    return proxyProvideDialog(viewProvider);
  }
}
