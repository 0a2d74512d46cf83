/*
 * Static builders for the home screen: an adapter over a HomeViewBean list, an adapter over an
 * item-bean list, empty backing lists for both, four LinearLayoutManager variants and an
 * RxPermissions helper. They are built from the HomeView's activity or from the Application. Each
 * list builder returns a new empty ArrayList. An adapter therefore shares contents with another
 * holder only when both receive the same list instance.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.HomeView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.home.HomeViewAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.HotItemAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeModule {

    @ActivityScope
    static HomeViewAdapter provideHomeAdapter(Application app, List<HomeViewBean> list) {
        return new HomeViewAdapter(app, list);
    }

    @ActivityScope
    static List<HomeViewBean> provideHomeViewList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static HotItemAdapter provideHomeItemsAdapter(List<HomeViewBean.ItemsBean> items) {
        // HotItemAdapter is created in its TYPE_LIST mode over the given items list.
        return new HotItemAdapter(items, HotItemAdapter.TYPE_LIST);
    }

    @ActivityScope
    static List<HomeViewBean.ItemsBean> provideHomeItemsList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideLinearLayoutManager(HomeView view) {
        // A LinearLayoutManager given only a context lays items out vertically and not reversed;
        // provideHomeLayoutManager below builds the same kind.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideHomeLayoutManager(HomeView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideHorizontalLayoutManager(HomeView view) {
        // HORIZONTAL with reverseLayout false places items in a row in index order;
        // provideHomeHorizontalLayoutManager repeats this exact setup.
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.HORIZONTAL, false);
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideHomeHorizontalLayoutManager(HomeView view) {
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.HORIZONTAL, false);
    }

    @ActivityScope
    static RxPermissions provideRxPermissions(HomeView view) {
        // The cast throws ClassCastException unless the HomeView's activity is a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
