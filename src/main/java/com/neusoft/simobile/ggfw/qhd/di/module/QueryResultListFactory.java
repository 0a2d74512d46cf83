/*
 * Supplies a List<QueryResultBean> from QueryResultModule.provideQueryResultList, guarded by a
 * null check. No dependencies are needed, so one shared factory is used.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class QueryResultListFactory implements Factory<List<QueryResultBean>> {
    /**
     * The sole instance handed out by create(). The class has no per-instance state.
     */
    private static final QueryResultListFactory INSTANCE = new QueryResultListFactory();

    @Override
    public List<QueryResultBean> get() {
        return provideQueryResultList();
    }

    public static QueryResultListFactory create() {
        return INSTANCE;
    }

    public static List<QueryResultBean> provideQueryResultList() {
        return proxyProvideQueryResultList();
    }

    public static List<QueryResultBean> proxyProvideQueryResultList() {
        // Converts a null list into a NullPointerException with this message.
        return Preconditions.checkNotNull(
            QueryResultModule.provideQueryResultList(),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
