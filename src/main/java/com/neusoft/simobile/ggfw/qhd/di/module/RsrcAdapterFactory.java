/*
 * Creates a GxbysdaqxcxListAdapter from a ProgressView and a list of
 * RsrcGxbysdaqxcxBean.ResultArrayBean items. get() resolves the view provider first and the list
 * provider second, then passes both to RsrcGxbysdaqxcxModule.provideRsrcGxbysdaqxcxAdapter. A null
 * adapter from the module is turned into a NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.contract.ProgressView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcGxbysdaqxcxBean;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.GxbysdaqxcxListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RsrcAdapterFactory implements Factory<GxbysdaqxcxListAdapter> {
    private final Provider<ProgressView> viewProvider;

    /**
     * Supplies the list the adapter is built over. It is requested anew on every get().
     */
    private final Provider<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> dataProvider;

    public RsrcAdapterFactory(
        Provider<ProgressView> viewProvider,
        Provider<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> dataProvider
    ) {
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public GxbysdaqxcxListAdapter get() {
        return provideRsrcAdapter(viewProvider, dataProvider);
    }

    public static RsrcAdapterFactory create(
        Provider<ProgressView> viewProvider,
        Provider<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> dataProvider
    ) {
        return new RsrcAdapterFactory(viewProvider, dataProvider);
    }

    public static GxbysdaqxcxListAdapter provideRsrcAdapter(
        Provider<ProgressView> viewProvider,
        Provider<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> dataProvider
    ) {
        // Argument order matters here: Java evaluates viewProvider.get() before
        // dataProvider.get(). If the view lookup throws, the list lookup never runs.
        return proxyProvideRsrcGxbysdaqxcxAdapter(
            viewProvider.get(), dataProvider.get());
    }

    /**
     * Static form for callers that already hold both the view and the list. It bypasses the
     * providers entirely but keeps the null check.
     */
    public static GxbysdaqxcxListAdapter proxyProvideRsrcGxbysdaqxcxAdapter(ProgressView progressView, List<RsrcGxbysdaqxcxBean.ResultArrayBean> content) {
        return Preconditions.checkNotNull(
            RsrcGxbysdaqxcxModule.provideRsrcGxbysdaqxcxAdapter(progressView, content),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
