/*
 * Wires the Ddyd list screen from a SwitchView: a vertical LinearLayoutManager, a DdydAdapter over
 * an initially empty item list, and a dialog built by DialogBuilder, each using the view's
 * activity as context.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.DdydAdapter;
import com.neusoft.ui.dialog.DialogBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DdydModule {

    @Provides
    @ActivityScope
    static RecyclerView.LayoutManager provideLinearLayoutManager(SwitchView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @Provides
    @ActivityScope
    static DdydAdapter provideDdydAdapter(SwitchView view, List<DdydBean.ContentBean> items) {
        return new DdydAdapter(view.getActivity(), items);
    }

    /**
     * Created empty and scoped to the activity, so the instance injected into provideDdydAdapter
     * is the same one that other injection sites in that component receive.
     */
    @Provides
    @ActivityScope
    static List<DdydBean.ContentBean> provideDdydItems() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static Dialog provideDialog(SwitchView view) {
        return DialogBuilder.build(view.getActivity());
    }
}
