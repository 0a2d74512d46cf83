/*
 * Supplies the list pieces for the Gxbysdaqxcx screen from a ProgressView: a vertical
 * LinearLayoutManager and a GxbysdaqxcxListAdapter built on the view's activity and an item list.
 * No dialog is bound here.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcGxbysdaqxcxBean;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.GxbysdaqxcxListAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class RsrcGxbysdaqxcxModule {

    @Provides
    @ActivityScope
    static RecyclerView.LayoutManager provideLinearLayoutManager(ProgressView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @Provides
    @ActivityScope
    static GxbysdaqxcxListAdapter provideRsrcGxbysdaqxcxAdapter(ProgressView view, List<RsrcGxbysdaqxcxBean.ResultArrayBean> items) {
        return new GxbysdaqxcxListAdapter(view.getActivity(), items);
    }

    @Provides
    @ActivityScope
    static List<RsrcGxbysdaqxcxBean.ResultArrayBean> provideRsrcGxbysdaqxcxItems() {
        return new ArrayList<>();
    }
}
