/*
 * Builds a d_2 from the Application and a list of PushRecordBean.ContentBean, both taken from
 * providers, by calling MessageModule.providePushRecordAdapter. Unlike the view-based factories
 * here, it takes its context from the Application provider. get goes through proxyProvide, which
 * resolves both providers, to provideInstance, which calls the module and rejects a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Application;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.superrecycleview.superlibrary.a.d_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PushRecordAdapterFactory implements Factory<d_2> {
    private final Provider<Application> applicationProvider;
    private final Provider<List<PushRecordBean.ContentBean>> listProvider;

    public PushRecordAdapterFactory(Provider<Application> applicationProvider, Provider<List<PushRecordBean.ContentBean>> listProvider) {
        this.applicationProvider = applicationProvider;
        this.listProvider = listProvider;
    }

    @Override
    public d_2 get() {
        return proxyProvide(this.applicationProvider, this.listProvider);
    }

    public static PushRecordAdapterFactory create(Provider<Application> applicationProvider, Provider<List<PushRecordBean.ContentBean>> listProvider) {
        return new PushRecordAdapterFactory(applicationProvider, listProvider);
    }

    public static d_2 proxyProvide(Provider<Application> applicationProvider, Provider<List<PushRecordBean.ContentBean>> listProvider) {
        // The Application is resolved before the list, in Java's left-to-right argument order.
        return PushRecordAdapterFactory.provideInstance(applicationProvider.get(), listProvider.get());
    }

    public static d_2 provideInstance(Application application, List<PushRecordBean.ContentBean> list) {
        d_2 headerAdapter = MessageModule.providePushRecordAdapter(application, list);
        // A null from the module ends in a NullPointerException with this message.
        Preconditions.checkNotNull(headerAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return headerAdapter;
    }
}
