/*
 * Static builder methods that assemble list-screen parts from a SwitchFullView. Five adapter
 * builders each pair view.getActivity() with a list of their own bean type. Five list builders
 * each return a new empty ArrayList of that type. Two more build a LinearLayoutManager and a
 * DialogBuilder dialog from the same activity. The abstract class has no state, and every method
 * except the input-free list builders needs a non-null view, since getActivity() is called on it.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.GsMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugCatalogBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugStoreBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlServiceBean;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.GsMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugCatalogAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugStoreAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlServiceAdapter;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class GsMedicalModule {
    @ActivityScope
    static GsMedicalInstitutionAdapter provideInstitutionAdapter(SwitchFullView view, List<GsMedicalInstitutionBean> list) {
        // The adapter is bound to the hosting activity from view.getActivity() and to the list
        // passed in, which provideInstitutionList() supplies empty.
        return new GsMedicalInstitutionAdapter(view.getActivity(), list);
    }

    @ActivityScope
    static List<GsMedicalInstitutionBean> provideInstitutionList() {
        // Returns a fresh mutable ArrayList that starts at size 0, so items can be added after the
        // adapter is built.
        return new ArrayList<>();
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(SwitchFullView view) {
        // Built with only a context, LinearLayoutManager lays items out vertically in normal
        // order.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static Dialog provideDialog(SwitchFullView view) {
        // DialogBuilder.createDialog receives the activity itself as its context, not the
        // application.
        return DialogBuilder.createDialog(view.getActivity());
    }

    @ActivityScope
    static YlDrugCatalogAdapter provideCatalogAdapter(SwitchFullView view, List<YlDrugCatalogBean> list) {
        return new YlDrugCatalogAdapter(view.getActivity(), list);
    }

    @ActivityScope
    static List<YlDrugCatalogBean> provideCatalogList() {
        // Each list method creates a distinct new list on every call, so the five lists never
        // alias one another.
        return new ArrayList<>();
    }

    @ActivityScope
    static YlDrugStoreAdapter provideStoreAdapter(SwitchFullView view, List<YlDrugStoreBean> list) {
        return new YlDrugStoreAdapter(view.getActivity(), list);
    }

    @ActivityScope
    static List<YlDrugStoreBean> provideStoreList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static YlServiceAdapter provideServiceAdapter(SwitchFullView view, List<YlServiceBean> list) {
        return new YlServiceAdapter(view.getActivity(), list);
    }

    @ActivityScope
    static List<YlServiceBean> provideServiceList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static YlMedicalInstitutionAdapter provideMedicalAdapter(SwitchFullView view, List<YlMedicalInstitutionBean> list) {
        return new YlMedicalInstitutionAdapter(view.getActivity(), list);
    }

    @ActivityScope
    static List<YlMedicalInstitutionBean> provideMedicalList() {
        return new ArrayList<>();
    }
}
