/*
 * Supplies the account list adapter on demand. get() reads an Application and an account list from
 * its two providers and passes them to MessageModule.provideAccountAdapter, then rejects a null
 * result. The static create, proxy and provide methods follow the same path without needing an
 * instance, so the value can be built from providers or from objects that are already resolved.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Application;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountAdapterFactory implements Factory<d_2> {
    private final Provider<Application> applicationProvider;
    private final Provider<List<AccountBean>> listProvider;

    public AccountAdapterFactory(Provider<Application> applicationProvider, Provider<List<AccountBean>> listProvider) {
        this.applicationProvider = applicationProvider;
        this.listProvider = listProvider;
    }

    public static AccountAdapterFactory create(Provider<Application> applicationProvider, Provider<List<AccountBean>> listProvider) {
        return new AccountAdapterFactory(applicationProvider, listProvider);
    }

    public static d_2 proxyProvideAccountAdapter(Provider<Application> applicationProvider, Provider<List<AccountBean>> listProvider) {
        return provideAccountAdapter(applicationProvider.get(), listProvider.get());
    }

    public static d_2 provideAccountAdapter(Application application, List<AccountBean> list) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null, so no caller ever receives null.
        return (d_2) Preconditions.checkNotNull(MessageModule.provideAccountAdapter(application, list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public d_2 get() {
        return proxyProvideAccountAdapter(this.applicationProvider, this.listProvider);
    }
}
