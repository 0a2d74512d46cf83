/*
 * Supplies the RsrcZchgryNameBean.ResultArrayBean list by calling RsrcModule.provideZchgryNameList
 * on each get(); a null return raises a NullPointerException.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultListFactory implements Factory<List<RsrcZchgryNameBean.ResultArrayBean>> {
    /**
     * With no dependencies to hold, create() hands out one shared instance, and get() and the
     * static methods behave the same for every caller.
     */
    private static final ResultListFactory INSTANCE = new ResultListFactory();

    public static ResultListFactory create() {
        return INSTANCE;
    }

    public static List<RsrcZchgryNameBean.ResultArrayBean> provideInstance() {
        return provideResultList();
    }

    public static List<RsrcZchgryNameBean.ResultArrayBean> provideResultList() {
        return (List) Preconditions.checkNotNull(RsrcModule.provideZchgryNameList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<RsrcZchgryNameBean.ResultArrayBean> get() {
        return provideInstance();
    }
}
