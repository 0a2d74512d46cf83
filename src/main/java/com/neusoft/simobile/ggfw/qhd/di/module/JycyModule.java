/*
 * Dagger module for an activity-scoped list screen. It supplies an empty list of
 * JycyDkhkBean.ContentBean, a JycyDkhkAdapter built on that list, a LinearLayoutManager and a
 * Dialog, each tied to the activity of the injected LoadingView3.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView3;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkhkAdapter;
import com.neusoft.ui.dialog.DialogBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class JycyModule {

    @ActivityScope
    @Provides
    static List<JycyDkhkBean.ContentBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static JycyDkhkAdapter provideAdapter(LoadingView3 view, List<JycyDkhkBean.ContentBean> list) {
        return new JycyDkhkAdapter(view.getActivity(), list);
    }

    @Provides
    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(LoadingView3 view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @Provides
    @ActivityScope
    static Dialog provideDialog(LoadingView3 view) {
        return DialogBuilder.createDialog(view.getActivity());
    }

}
