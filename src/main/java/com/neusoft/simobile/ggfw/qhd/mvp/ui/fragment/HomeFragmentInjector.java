/*
 * Static setters that hand ready-made objects to a HomeFragment by writing straight into its
 * fields, which must therefore be visible within this package. Each method writes exactly one
 * field and checks nothing, not even for null, so the caller decides which values arrive. The
 * calls are independent of one another and can run in any order.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.home.HomeViewAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.HotItemAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentInjector {

    /**
     * The HomeViewAdapter passed here is stored in homeAdapter.
     */
    public static void injectRepository(HomeFragment instance, HomeViewAdapter repository) {
        instance.homeAdapter = repository;
    }

    public static void injectErrorHandler(HomeFragment instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAdapter(HomeFragment instance, HotItemAdapter adapter) {
        instance.serviceAdapter = adapter;
    }

    /**
     * The four layout-manager setters differ only in their target: first goes to
     * homeLayoutManager, second to spareLayoutManager, third to serviceLayoutManager, fourth to
     * recentLayoutManager.
     */
    public static void injectFirstLayoutManager(HomeFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.homeLayoutManager = layoutManager;
    }

    public static void injectSecondLayoutManager(HomeFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.spareLayoutManager = layoutManager;
    }

    public static void injectThirdLayoutManager(HomeFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.serviceLayoutManager = layoutManager;
    }

    public static void injectFourthLayoutManager(HomeFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.recentLayoutManager = layoutManager;
    }

    public static void injectPermissions(HomeFragment instance, RxPermissions permissions) {
        instance.rxPermissions = permissions;
    }
}
