/*
 * Supplies the list of JyjlcxBean.ContentBean items by calling JyjlcxModule.provideJyjlcxList on
 * every get(), and fails with a NullPointerException if that call returns null.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JyjlListFactory implements Factory<List<JyjlcxBean.ContentBean>> {
    /**
     * The factory has no inputs, so create() hands out this one shared instance to every caller.
     */
    private static final JyjlListFactory INSTANCE = new JyjlListFactory();

    public static JyjlListFactory create() {
        return INSTANCE;
    }

    public static List<JyjlcxBean.ContentBean> provideInstance() {
        return provideJyjlList();
    }

    public static List<JyjlcxBean.ContentBean> provideJyjlList() {
        return (List) Preconditions.checkNotNull(JyjlcxModule.provideJyjlcxList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<JyjlcxBean.ContentBean> get() {
        return provideInstance();
    }
}
