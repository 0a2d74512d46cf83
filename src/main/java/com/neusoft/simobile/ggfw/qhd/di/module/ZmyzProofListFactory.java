/*
 * Supplies the ZmyzGetProofBean list by calling ZmyzApplyModule.provideProofItems on each get(),
 * and rejects a null result with a NullPointerException. Both provideInstance and get() route
 * through provideProofList.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZmyzProofListFactory implements Factory<List<ZmyzGetProofBean>> {
    /**
     * The factory holds no providers, so create() always returns this single instance.
     */
    private static final ZmyzProofListFactory INSTANCE = new ZmyzProofListFactory();

    public static ZmyzProofListFactory create() {
        return INSTANCE;
    }

    public static List<ZmyzGetProofBean> provideInstance() {
        return provideProofList();
    }

    public static List<ZmyzGetProofBean> provideProofList() {
        return (List) Preconditions.checkNotNull(ZmyzApplyModule.provideProofItems(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<ZmyzGetProofBean> get() {
        return provideInstance();
    }
}
