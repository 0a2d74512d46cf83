/*
 * Fills rows of item_yl_service from YlServiceBean items. j returns that one layout, and g passes
 * nine getter values to holder.f. The tv_drug_* ids used here are looked up in this service
 * layout.
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.medical;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlServiceBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class YlServiceAdapter extends d_2<YlServiceBean> {

    public YlServiceAdapter(Context context, List<YlServiceBean> dataList) {
        super(context, dataList);
    }
    @Override
    protected int j(int position, YlServiceBean item) {
        return R.layout.item_yl_service;
    }
    @Override
    protected void g(c_2 holder, YlServiceBean itemData, int position) {
        // Nothing is written for a null item. Every null getter result is replaced by "" first.
        if (itemData != null) {
            holder.f(R.id.tv_ser_item, itemData.getAKA040() == null ? "" : itemData.getAKA040());
            holder.f(R.id.tv_ser_class, itemData.getAKA041() == null ? "" : itemData.getAKA041());
            // From here on, AKA042 to AKA044 go to ids named after drug fields.
            holder.f(R.id.tv_drug_no, itemData.getAKA042() == null ? "" : itemData.getAKA042());
            holder.f(R.id.tv_drug_pay, itemData.getAKA043() == null ? "" : itemData.getAKA043());
            holder.f(R.id.tv_drug_clas, itemData.getAKA044() == null ? "" : itemData.getAKA044());
            // After AKA044 the next getter read is AKA046, so the pay-ratio view takes AKA046.
            holder.f(R.id.tv_ser_pay_per, itemData.getAKA046() == null ? "" : itemData.getAKA046());
            holder.f(R.id.tv_ser_item_grade, itemData.getAKA047() == null ? "" : itemData.getAKA047());
            holder.f(R.id.tv_ser_hos_grade, itemData.getAKA048() == null ? "" : itemData.getAKA048());
            holder.f(R.id.tv_ser_no_per, itemData.getAKA049() == null ? "" : itemData.getAKA049());
        }
    }
    
}
