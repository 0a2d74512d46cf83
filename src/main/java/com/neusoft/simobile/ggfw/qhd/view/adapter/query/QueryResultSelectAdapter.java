/*
 * Same binding and tap forwarding as the plain query result list, but for rows of
 * item_query_result_select. Its OnItemClickListener is a separate nested type, so a listener
 * written for the other adapter's interface cannot be passed here. The listener field is read only
 * when a row is tapped.
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.query;

import android.content.Context;
import android.view.View;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class QueryResultSelectAdapter extends d_2<QueryResultBean> {

    private OnItemClickListener itemClickListener;

    public QueryResultSelectAdapter(Context context, List<QueryResultBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int j(int position, QueryResultBean item) {
        return R.layout.item_query_result_select;
    }

    @Override
    protected void g(c_2 holder, QueryResultBean itemData, int position) {
        holder.f(R.id.item_header_title, itemData.getItemname() == null ? "" : itemData.getItemname());
        holder.e(R.id.ll_query_result, view -> notifyItemClick(position, itemData, view));

    }

    /**
     * Without a listener the tap is ignored. The reported name is the raw getItemname value, which
     * may be null.
     */
    private void notifyItemClick(int position, QueryResultBean itemData, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, itemData.getItemname());
        }
    }

    /**
     * Setting null turns tap reporting off again.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String itemName);
    }
}
