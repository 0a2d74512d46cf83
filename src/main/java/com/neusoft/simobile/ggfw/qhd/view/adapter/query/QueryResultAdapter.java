/*
 * Shows QueryResultBean item names in rows of item_query_result and reports row taps. g writes the
 * name to holder.f and registers a tap handler through holder.e. The handler forwards to a
 * listener set with setOnItemClickListener, which may be set before or after binding, because the
 * field is read at tap time.
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.query;

import android.content.Context;
import android.view.View;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class QueryResultAdapter extends d_2<QueryResultBean> {

    private OnItemClickListener itemClickListener;

    public QueryResultAdapter(Context context, List<QueryResultBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int j(int position, QueryResultBean item) {
        return R.layout.item_query_result;
    }

    @Override
    protected void g(c_2 holder, QueryResultBean itemData, int position) {
        holder.f(R.id.item_header_title, itemData.getItemname() == null ? "" : itemData.getItemname());
        // The lambda captures this row's position and item, so a tap reports the values from the
        // last bind of the row.
        holder.e(R.id.ll_query_result, view -> notifyItemClick(position, itemData, view));

    }

    /**
     * Does nothing while no listener is set. A null item name is passed to the listener as null,
     * unlike the "" shown on screen.
     */
    private void notifyItemClick(int position, QueryResultBean itemData, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, itemData.getItemname());
        }
    }

    /**
     * Replaces any earlier listener; passing null stops tap reports.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String itemName);
    }
}
