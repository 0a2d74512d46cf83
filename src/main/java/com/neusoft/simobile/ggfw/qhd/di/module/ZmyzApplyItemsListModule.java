/*
 * Supplies the apply-items list for injection by delegating to ZmyzApplyModule.provideApplyItems()
 * and refusing a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always returns the same shared instance.
 */
public final class ZmyzApplyItemsListModule implements Factory<List<ZmyzApplyItemsBean>> {
    private static final ZmyzApplyItemsListModule INSTANCE = new ZmyzApplyItemsListModule();

    public static ZmyzApplyItemsListModule create() {
        return INSTANCE;
    }

    public static List<ZmyzApplyItemsBean> provideInstance() {
        return Preconditions.checkNotNull(ZmyzApplyModule.provideApplyItems(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<ZmyzApplyItemsBean> get() {
        // No caching here, so each get() repeats the module call.
        return provideInstance();
    }
}
