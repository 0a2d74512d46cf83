/*
 * Supplies the CyDksqBean.ContentBean list from CyDksqModule.provideCyDksqItems. The factory takes
 * no inputs and holds no per-instance state, so one shared instance serves every caller.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CyDksqContentListFactory implements Factory<List<CyDksqBean.ContentBean>> {
    /**
     * The class has no other fields, so a single instance suffices, and create() always returns
     * this one.
     */
    private static final CyDksqContentListFactory INSTANCE = new CyDksqContentListFactory();

    @Override
    public List<CyDksqBean.ContentBean> get() {
        return provideCyDksqContentList();
    }

    public static CyDksqContentListFactory create() {
        return INSTANCE;
    }

    public static List<CyDksqBean.ContentBean> provideCyDksqContentList() {
        return proxyProvideCyDksqContentList();
    }

    public static List<CyDksqBean.ContentBean> proxyProvideCyDksqContentList() {
        // A null list from the module triggers a NullPointerException here rather than being
        // returned.
        return Preconditions.checkNotNull(
            CyDksqModule.provideCyDksqItems(),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
