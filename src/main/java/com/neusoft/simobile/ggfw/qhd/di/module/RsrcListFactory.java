/*
 * Supplies the list of RsrcZckscxlistBean items from RsrcModule.provideZckscxList, checked for
 * null on each get(). create() returns the one shared instance because the factory needs no
 * inputs.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZckscxlistBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RsrcListFactory implements Factory<List<RsrcZckscxlistBean>> {
    private static final RsrcListFactory INSTANCE = new RsrcListFactory();

    public static RsrcListFactory create() {
        return INSTANCE;
    }

    public static List<RsrcZckscxlistBean> provideInstance() {
        return provideRsrcList();
    }

    public static List<RsrcZckscxlistBean> provideRsrcList() {
        // The raw List cast lets the module's return value pass as the declared generic list type.
        return (List) Preconditions.checkNotNull(RsrcModule.provideZckscxList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<RsrcZckscxlistBean> get() {
        return provideInstance();
    }
}
