/*
 * Builds a BillListAdapter each time get() is called. Each call reads the ActivityView provider
 * and the bill list provider once, and passes both values to BillModule.provideBillAdapter, which
 * wraps the view's activity and the list. The factory keeps no state beyond the two providers, and
 * the module method creates a new adapter on every call.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.BillListAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillAdapterFactory implements Factory<BillListAdapter> {
    private final Provider<ActivityView> dataProvider;
    private final Provider<List<BillBean>> listProvider;

    public BillAdapterFactory(Provider<ActivityView> dataProvider, Provider<List<BillBean>> listProvider) {
        this.dataProvider = dataProvider;
        this.listProvider = listProvider;
    }

    public static BillAdapterFactory create(Provider<ActivityView> dataProvider, Provider<List<BillBean>> listProvider) {
        return new BillAdapterFactory(dataProvider, listProvider);
    }

    public static BillListAdapter proxyProvideBillAdapter(Provider<ActivityView> dataProvider, Provider<List<BillBean>> listProvider) {
        return provideBillAdapter(dataProvider.get(), listProvider.get());
    }

    public static BillListAdapter provideBillAdapter(ActivityView activityView, List<BillBean> list) {
        // A null from the module method stops here with a NullPointerException instead of reaching
        // the injection site.
        return (BillListAdapter) Preconditions.checkNotNull(BillModule.provideBillAdapter(activityView, list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BillListAdapter get() {
        return proxyProvideBillAdapter(this.dataProvider, this.listProvider);
    }
}
