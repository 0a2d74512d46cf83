/*
 * Binds DeleteMatterBean items to rows of the item_selfservice_audit layout. Every row gets the
 * same layout, and its only field, the message, goes to holder.f under the title id.
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.delete;

import android.content.Context;

import butterknife.R;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.DeleteMatterBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class DeleteMatterAdapter extends d_2<DeleteMatterBean> {

    public DeleteMatterAdapter(Context context, List<DeleteMatterBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int j(int position, DeleteMatterBean item) {
        // Fully qualified because the imported R in this file is butterknife.R.
        return com.neusoft.simobile.ggfw.qhd.R.layout.item_selfservice_audit;
    }

    @Override
    protected void g(c_2 holder, DeleteMatterBean itemData, int position) {
        holder.f(R.id.title, itemData.getMessage());
    }

}
