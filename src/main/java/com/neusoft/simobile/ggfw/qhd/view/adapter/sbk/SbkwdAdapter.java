/*
 * Fills rows of item_sbk_wd from SbkwdBean items. g passes four getter values, AAD961 to AAD964 in
 * order, to holder.f under their view ids. Null fields become "".
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.sbk;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class SbkwdAdapter extends d_2<SbkwdBean> {

    public SbkwdAdapter(Context context, List<SbkwdBean> dataList) {
        super(context, dataList);
    }
    @Override
    protected int j(int position, SbkwdBean item) {
        return R.layout.item_sbk_wd;
    }
    @Override
    protected void g(c_2 holder, SbkwdBean itemData, int position) {
        // A null item skips every call, leaving the row as it was.
        if (itemData != null) {
            holder.f(R.id.tv_wd_name, itemData.getAAD961() == null ? "" : itemData.getAAD961());
            holder.f(R.id.tv_wd_address, itemData.getAAD962() == null ? "" : itemData.getAAD962());
            holder.f(R.id.tv_wd_type, itemData.getAAD963() == null ? "" : itemData.getAAD963());
            // The fourth value goes under tv_instution_lev, an id name also used by the medical
            // adapters; here it is looked up in item_sbk_wd.
            holder.f(R.id.tv_instution_lev, itemData.getAAD964() == null ? "" : itemData.getAAD964());
        }
    }
    
}
