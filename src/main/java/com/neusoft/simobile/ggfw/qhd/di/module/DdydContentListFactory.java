/*
 * Provides the DdydBean.ContentBean list by calling DdydModule.provideDdydItems through a null
 * check. With no dependencies, one static instance is reused.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DdydContentListFactory implements Factory<List<DdydBean.ContentBean>> {
    /**
     * The class holds no state, so create() hands out this one object instead of building new
     * factories.
     */
    private static final DdydContentListFactory INSTANCE = new DdydContentListFactory();

    @Override
    public List<DdydBean.ContentBean> get() {
        // Each get() calls the module again, and whether the same list comes back depends on
        // DdydModule.
        return provideDdydContentList();
    }

    public static DdydContentListFactory create() {
        return INSTANCE;
    }

    public static List<DdydBean.ContentBean> provideDdydContentList() {
        return proxyProvideDdydContentList();
    }

    public static List<DdydBean.ContentBean> proxyProvideDdydContentList() {
        return Preconditions.checkNotNull(
            DdydModule.provideDdydItems(),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
