/*
 * Builds the list parts for three kinds of records: accounts, TzNew notices and push records. Each
 * kind gets an adapter plus a new empty list, and the module also provides a LinearLayoutManager
 * for a SwitchPanelView's activity. The adapters take the Application as their context, while the
 * layout manager uses the view's activity. AccountAdapterFactory reaches provideAccountAdapter
 * here.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.adapter.AccountAdapter;
import com.neusoft.simobile.ggfw.qhd.adapter.PushRecordAdapter;
import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageModule {

    @ActivityScope
    static d_2 provideAccountAdapter(Application application, List<AccountBean> accountList) {
        return new AccountAdapter(application, accountList);
    }

    /**
     * This method and the other two list methods each return a new empty ArrayList per call, so
     * separate calls never share a list.
     */
    @ActivityScope
    static List<AccountBean> provideAccountList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(SwitchPanelView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static TzNewAdapter provideTzNewAdapter(Application application, List<GetTzNewBean.ContentBean> tzNewList) {
        return new TzNewAdapter(application, tzNewList);
    }

    @ActivityScope
    static List<GetTzNewBean.ContentBean> provideTzNewList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static d_2 providePushRecordAdapter(Application application, List<PushRecordBean.ContentBean> pushRecordList) {
        return new PushRecordAdapter(application, pushRecordList);
    }

    @ActivityScope
    static List<PushRecordBean.ContentBean> providePushRecordList() {
        return new ArrayList<>();
    }
}
