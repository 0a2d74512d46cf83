/*
 * Supplies a list of BXXXCXBean by calling BxxxcxUiModule.provideBxxxcxList, which returns a new
 * empty ArrayList on every call.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BxxxcxListFactory implements Factory<List<BXXXCXBean>> {
    /**
     * Holds no state and takes no dependencies, so create hands out this one shared instance.
     */
    private static final BxxxcxListFactory INSTANCE = new BxxxcxListFactory();

    public static BxxxcxListFactory create() {
        return INSTANCE;
    }

    @Override
    public List<BXXXCXBean> get() {
        return proxyProvide();
    }

    public static List<BXXXCXBean> proxyProvide() {
        return provideInstance();
    }

    public static List<BXXXCXBean> provideInstance() {
        List<BXXXCXBean> list = BxxxcxUiModule.provideBxxxcxList();
        // Guards against a null list with a NullPointerException.
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
