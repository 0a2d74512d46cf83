/*
 * Produces a JyjlcxAdapter on each get(). It reads a RefreshView2 and a content list from its
 * providers and passes both to JyjlcxModule.provideJyjlcxDialogAdapter; a null result raises a
 * NullPointerException. The constructor and create() take the view provider first and the list
 * provider second, while the fields are declared in the opposite order, so call sites must follow
 * the parameter order.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyjlcxAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JyjlcxAdapterFactory implements Factory<JyjlcxAdapter> {
    private final Provider<List<JyjlcxBean.ContentBean>> listProvider;
    private final Provider<RefreshView2> modelProvider;

    public JyjlcxAdapterFactory(Provider<RefreshView2> modelProvider, Provider<List<JyjlcxBean.ContentBean>> listProvider) {
        this.modelProvider = modelProvider;
        this.listProvider = listProvider;
    }

    public static JyjlcxAdapterFactory create(Provider<RefreshView2> modelProvider, Provider<List<JyjlcxBean.ContentBean>> listProvider) {
        return new JyjlcxAdapterFactory(modelProvider, listProvider);
    }

    public static JyjlcxAdapter proxyProvideJyjlcxAdapter(Provider<RefreshView2> modelProvider, Provider<List<JyjlcxBean.ContentBean>> listProvider) {
        // Each provider's get() runs once per call, view first and list second.
        return provideJyjlcxAdapter(modelProvider.get(), listProvider.get());
    }

    public static JyjlcxAdapter provideJyjlcxAdapter(RefreshView2 refreshView2, List<JyjlcxBean.ContentBean> list) {
        return (JyjlcxAdapter) Preconditions.checkNotNull(JyjlcxModule.provideJyjlcxDialogAdapter(refreshView2, list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JyjlcxAdapter get() {
        return proxyProvideJyjlcxAdapter(this.modelProvider, this.listProvider);
    }
}
