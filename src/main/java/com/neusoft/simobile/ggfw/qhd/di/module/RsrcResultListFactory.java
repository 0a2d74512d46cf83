/*
 * Provides the List<RsrcGxbysdaqxcxBean.ResultArrayBean> by calling
 * RsrcGxbysdaqxcxModule.provideRsrcGxbysdaqxcxItems and rejecting null. Having no inputs, it is
 * exposed as one shared instance.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcGxbysdaqxcxBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RsrcResultListFactory implements Factory<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> {
    /**
     * Returned by every create() call. The class keeps no changing fields, so sharing it carries
     * no per-caller state.
     */
    private static final RsrcResultListFactory INSTANCE = new RsrcResultListFactory();

    @Override
    public List<RsrcGxbysdaqxcxBean.ResultArrayBean> get() {
        return provideRsrcResultList();
    }

    public static RsrcResultListFactory create() {
        return INSTANCE;
    }

    public static List<RsrcGxbysdaqxcxBean.ResultArrayBean> provideRsrcResultList() {
        return proxyProvideRsrcResultList();
    }

    public static List<RsrcGxbysdaqxcxBean.ResultArrayBean> proxyProvideRsrcResultList() {
        // Throws NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(
            RsrcGxbysdaqxcxModule.provideRsrcGxbysdaqxcxItems(),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
