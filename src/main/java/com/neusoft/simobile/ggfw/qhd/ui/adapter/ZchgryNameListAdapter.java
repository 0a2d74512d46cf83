/*
 * Shows a short row for each RsrcZchgryNameBean.ResultArrayBean. It reuses the
 * list_content_gxbysdaqxcx layout and fills only text_view_aac003, text_view_aac004 and
 * text_view_bac087, passing null values as empty strings.
 */
package com.neusoft.simobile.ggfw.qhd.ui.adapter;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class ZchgryNameListAdapter extends d_2<RsrcZchgryNameBean.ResultArrayBean> {

    public ZchgryNameListAdapter (Context context, List<RsrcZchgryNameBean.ResultArrayBean> list){
        super(context, list);
    }

    @Override
    protected int j(int mType, RsrcZchgryNameBean.ResultArrayBean item) {
        // The layout is shared with GxbysdaqxcxListAdapter. Its other four text_view ids are never
        // passed to the holder here.
        return R.layout.list_content_gxbysdaqxcx;
    }

    @Override
    protected void g(c_2 holder, RsrcZchgryNameBean.ResultArrayBean item, int position) {
        // A null item skips all three calls.
        if (item != null){
            holder.f(R.id.text_view_aac003, item.getAAC003() == null ? "" : item.getAAC003());
            holder.f(R.id.text_view_aac004, item.getAAC004() == null ? "" : item.getAAC004());
            holder.f(R.id.text_view_bac087, item.getBAC087() == null ? "" : item.getBAC087());
        }
    }
}
