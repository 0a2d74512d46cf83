/*
 * Builds the query-result screen's objects from a QueryResultView, using its getActivity2() result
 * as the context each time. It supplies a vertical LinearLayoutManager, an RxPermissions helper,
 * two adapters and the list they display. provideQueryResultList returns a new empty ArrayList on
 * every call. Both adapter builders take their list from the caller, so the two adapters show the
 * same items only if they are given the same instance.
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultSelectAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class QueryResultModule {

    @ActivityScope
    static RecyclerView.LayoutManager provideQueryLayoutManager(QueryResultView view) {
        return new LinearLayoutManager(view.getActivity2());
    }

    @ActivityScope
    static RxPermissions provideQueryRxPermissions(QueryResultView view) {
        // The cast throws ClassCastException unless getActivity2() returns a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity2());
    }

    @ActivityScope
    static QueryResultAdapter provideQueryResultAdapter(QueryResultView view, List<QueryResultBean> list) {
        return new QueryResultAdapter(view.getActivity2(), list);
    }

    @ActivityScope
    static QueryResultSelectAdapter provideQueryResultPresenter(QueryResultView view, List<QueryResultBean> list) {
        // Returns a QueryResultSelectAdapter, not a presenter, built over the same element type as
        // the plain adapter above.
        return new QueryResultSelectAdapter(view.getActivity2(), list);
    }

    @ActivityScope
    static List<QueryResultBean> provideQueryResultList() {
        return new ArrayList<>();
    }

}
