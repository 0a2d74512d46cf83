/*
 * Supplies a RecyclerView.LayoutManager for a MessageView. get() reads the view from the provider
 * and passes it to RsrcModule.provideLayoutManager, whose result is checked for null. The static
 * methods repeat this chain, so a caller holding only a provider, or the resolved view, can obtain
 * the same value. The factory holds no state besides the provider.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.contract.MessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<MessageView> provider;

    public RecyclerLayoutManagerFactory(Provider<MessageView> provider) {
        this.provider = provider;
    }

    public static RecyclerLayoutManagerFactory create(Provider<MessageView> provider) {
        return new RecyclerLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager proxyProvideLayoutManager(Provider<MessageView> provider) {
        return provideLayoutManager(provider.get());
    }

    public static RecyclerView.LayoutManager provideLayoutManager(MessageView messageView) {
        return (RecyclerView.LayoutManager) Preconditions.checkNotNull(RsrcModule.provideLayoutManager(messageView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return proxyProvideLayoutManager(this.provider);
    }
}
