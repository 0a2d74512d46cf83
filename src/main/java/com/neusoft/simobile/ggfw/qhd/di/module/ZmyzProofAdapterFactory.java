/*
 * Produces a raw RecyclerView.Adapter from a ProgressView3 and a List<ZmyzGetProofBean> by passing
 * both to ZmyzApplyModule.provideProofAdapter. get() resolves the view provider, then the list
 * provider, and rejects a null adapter with NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Declared with the raw Adapter type, so callers get no view-holder type information and must cast
 * to use a specific adapter's members.
 */
public final class ZmyzProofAdapterFactory implements Factory<RecyclerView.Adapter> {
    private final Provider<ProgressView3> viewProvider;

    /**
     * Source of the proof items, resolved on every get().
     */
    private final Provider<List<ZmyzGetProofBean>> dataProvider;

    public ZmyzProofAdapterFactory(
        Provider<ProgressView3> viewProvider,
        Provider<List<ZmyzGetProofBean>> dataProvider
    ) {
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideProofAdapter(viewProvider, dataProvider);
    }

    public static ZmyzProofAdapterFactory create(
        Provider<ProgressView3> viewProvider,
        Provider<List<ZmyzGetProofBean>> dataProvider
    ) {
        return new ZmyzProofAdapterFactory(viewProvider, dataProvider);
    }

    public static RecyclerView.Adapter provideProofAdapter(
        Provider<ProgressView3> viewProvider,
        Provider<List<ZmyzGetProofBean>> dataProvider
    ) {
        // The view is fetched first and the list second, by left-to-right argument evaluation.
        // Both are fetched anew on each call.
        return proxyProvideProofAdapter(viewProvider.get(), dataProvider.get());
    }

    public static RecyclerView.Adapter proxyProvideProofAdapter(ProgressView3 progressView3, List<ZmyzGetProofBean> content) {
        return Preconditions.checkNotNull(
            ZmyzApplyModule.provideProofAdapter(progressView3, content),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
