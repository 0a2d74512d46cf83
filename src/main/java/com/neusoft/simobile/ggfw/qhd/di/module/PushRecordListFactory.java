/*
 * Supplies a list of PushRecordBean.ContentBean, the element type PushRecordAdapterFactory takes,
 * by calling MessageModule.providePushRecordList and refusing a null result.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PushRecordListFactory implements Factory<List<PushRecordBean.ContentBean>> {
    /**
     * Carries no state or dependencies, so create returns this one shared instance each time.
     */
    private static final PushRecordListFactory INSTANCE = new PushRecordListFactory();

    public static PushRecordListFactory create() {
        return INSTANCE;
    }

    @Override
    public List<PushRecordBean.ContentBean> get() {
        return proxyProvide();
    }

    public static List<PushRecordBean.ContentBean> proxyProvide() {
        return provideInstance();
    }

    public static List<PushRecordBean.ContentBean> provideInstance() {
        List<PushRecordBean.ContentBean> list = MessageModule.providePushRecordList();
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
