/*
 * View contract that shows one QueryResultBean, switches loading, and exposes its Activity through
 * getActivity2 rather than getActivity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

public interface QueryResultView extends IView {

    Activity getActivity2();

    void showQueryResult(QueryResultBean queryResultBean);

    void setLoading(boolean active);

}
