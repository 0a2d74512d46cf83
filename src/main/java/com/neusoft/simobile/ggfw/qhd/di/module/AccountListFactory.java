/*
 * Supplies a List<AccountBean> to the Dagger graph. The calls run get(), then provideInstance(),
 * then proxyProvideAccountList(), and that chain ends in MessageModule.provideAccountList().
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountListFactory implements Factory<List<AccountBean>> {
  /**
   * The factory holds no state, so every create() call hands out this one shared instance.
   */
  private static final AccountListFactory INSTANCE = new AccountListFactory();

  @Override
  public List<AccountBean> get() {
    return provideInstance();
  }

  public static List<AccountBean> provideInstance() {
    return proxyProvideAccountList();
  }

  public static AccountListFactory create() {
    return INSTANCE;
  }

  public static List<AccountBean> proxyProvideAccountList() {
    // If the module returns null, this throws a NullPointerException carrying the message instead
    // of passing null on.
    return Preconditions.checkNotNull(MessageModule.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
