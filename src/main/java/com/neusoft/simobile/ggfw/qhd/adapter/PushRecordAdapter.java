/*
 * Shows push message records in item_push_record rows. The title and content map null to empty
 * text, and the creation time is passed through AppCommonUtils.formatDate.
 */
package com.neusoft.simobile.ggfw.qhd.adapter;

import com.neusoft.simobile.ggfw.qhd.R;
import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class PushRecordAdapter extends d_2<PushRecordBean.ContentBean> {


    public PushRecordAdapter(Context context, List<PushRecordBean.ContentBean> list) {
        super(context, list);
    }

    @Override
    protected void g(c_2 holder, PushRecordBean.ContentBean item, int positon) {

        // item is dereferenced without a null check, so the list must hold no null entries.
        holder.f(R.id.tv_msg_title, item.getTtitle() == null ? "" : item.getTtitle());
        holder.f(R.id.tv_msg_time, AppCommonUtils.formatDate(item.getCreateTime()));
        holder.f(R.id.tv_msg_content, item.getTcontent() == null ? "" : item.getTcontent());
    }

    @Override
    protected int j(int postion, PushRecordBean.ContentBean item) {
        return R.layout.item_push_record;
    }
}
