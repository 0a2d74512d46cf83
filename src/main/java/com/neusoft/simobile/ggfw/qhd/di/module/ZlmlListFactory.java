/*
 * Supplies a list of ZlmlBean.ContentBean, the element type ZlmlPresenterFactory takes, by calling
 * YpmlModule.provideZlmlList and rejecting null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZlmlListFactory implements Factory<List<ZlmlBean.ContentBean>> {
    /**
     * Stateless, so this single instance is what create returns to every caller.
     */
    private static final ZlmlListFactory INSTANCE = new ZlmlListFactory();

    public static ZlmlListFactory create() {
        return INSTANCE;
    }

    @Override
    public List<ZlmlBean.ContentBean> get() {
        return proxyProvide();
    }

    public static List<ZlmlBean.ContentBean> proxyProvide() {
        return provideInstance();
    }

    public static List<ZlmlBean.ContentBean> provideInstance() {
        List<ZlmlBean.ContentBean> list = YpmlModule.provideZlmlList();
        // A null list stops here with a NullPointerException.
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
