/*
 * Dagger module for an activity-scoped SbkwdBean list screen. It supplies a LinearLayoutManager
 * and an SbkwdAdapter, both tied to the activity of the injected ProgressView2, plus the empty
 * list the adapter is built on.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.sbk.SbkwdAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class SbkwdModule {
    @Provides
    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(ProgressView2 view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @Provides
    @ActivityScope
    static List<SbkwdBean> provideSbkwdList() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static SbkwdAdapter provideAdapter(ProgressView2 view, List<SbkwdBean> mList) {
        // Dagger injects the scoped list from provideSbkwdList here, so the adapter holds the
        // instance that other injectees receive.
        return new SbkwdAdapter(view.getActivity(), mList);
    }

}
