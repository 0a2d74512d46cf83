/*
 * Binds RsrcGxbysdaqxcxBean.ResultArrayBean rows to list_content_gxbysdaqxcx through the d_2
 * base's j and g overrides. g copies seven string fields into the text_view_* ids that share each
 * field's lower-cased name. An empty string stands in for any null value, so no null is passed to
 * the holder.
 */
package com.neusoft.simobile.ggfw.qhd.ui.adapter;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcGxbysdaqxcxBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class GxbysdaqxcxListAdapter extends d_2<RsrcGxbysdaqxcxBean.ResultArrayBean> {

    public GxbysdaqxcxListAdapter (Context context, List<RsrcGxbysdaqxcxBean.ResultArrayBean> list){
        super(context, list);
    }

    @Override
    protected int j(int mType, RsrcGxbysdaqxcxBean.ResultArrayBean item) {
        // Every item gets this layout. ZchgryNameListAdapter uses the same layout but fills only
        // three of its ids.
        return R.layout.list_content_gxbysdaqxcx;
    }

    @Override
    protected void g(c_2 holder, RsrcGxbysdaqxcxBean.ResultArrayBean item, int position) {
        // A null item skips all seven calls.
        if (item != null){
            holder.f(R.id.text_view_aae001, item.getAAE001() == null ? "" : item.getAAE001());
            holder.f(R.id.text_view_aac003, item.getAAC003() == null ? "" : item.getAAC003());
            holder.f(R.id.text_view_aac004, item.getAAC004() == null ? "" : item.getAAC004());
            holder.f(R.id.text_view_aac011, item.getAAC011() == null ? "" : item.getAAC011());
            holder.f(R.id.text_view_bac085, item.getBAC085() == null ? "" : item.getBAC085());
            holder.f(R.id.text_view_bac087, item.getBAC087() == null ? "" : item.getBAC087());
            holder.f(R.id.text_view_aae013, item.getAAE013() == null ? "" : item.getAAE013());
        }
    }
}
