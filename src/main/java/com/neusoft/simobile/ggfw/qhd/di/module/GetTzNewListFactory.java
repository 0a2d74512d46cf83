/*
 * Supplies a list of GetTzNewBean.ContentBean by calling MessageModule.provideTzNewList through
 * the get, proxyProvide and provideInstance chain, and refuses a null result. The factory takes no
 * dependencies, so no provider is resolved before the module call.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class GetTzNewListFactory implements Factory<List<GetTzNewBean.ContentBean>> {
    /**
     * Stateless, so create returns this single shared instance to every caller.
     */
    private static final GetTzNewListFactory INSTANCE = new GetTzNewListFactory();

    public static GetTzNewListFactory create() {
        return INSTANCE;
    }

    @Override
    public List<GetTzNewBean.ContentBean> get() {
        return proxyProvide();
    }

    public static List<GetTzNewBean.ContentBean> proxyProvide() {
        return provideInstance();
    }

    public static List<GetTzNewBean.ContentBean> provideInstance() {
        List<GetTzNewBean.ContentBean> list = MessageModule.provideTzNewList();
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
