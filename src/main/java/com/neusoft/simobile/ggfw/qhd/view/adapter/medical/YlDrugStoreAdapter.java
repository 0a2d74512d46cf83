/*
 * Fills rows of item_yl_drug_store from YlDrugStoreBean items. g reuses the tv_instution_* id
 * names inside this layout and adds tv_drug_phone. Each value reaches holder.f with null replaced
 * by "".
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.medical;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugStoreBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class YlDrugStoreAdapter extends d_2<YlDrugStoreBean> {

    public YlDrugStoreAdapter(Context context, List<YlDrugStoreBean> dataList) {
        super(context, dataList);
    }
    @Override
    protected int j(int position, YlDrugStoreBean item) {
        return R.layout.item_yl_drug_store;
    }
    @Override
    protected void g(c_2 holder, YlDrugStoreBean itemData, int position) {
        // A null item leaves the row without any holder.f call.
        if (itemData != null) {
            // AKA002 comes first, going to the class view, while AKA001 goes to the name view on
            // the next line.
            holder.f(R.id.tv_instution_class, itemData.getAKA002() == null ? "" : itemData.getAKA002());
            holder.f(R.id.tv_instution_name, itemData.getAKA001() == null ? "" : itemData.getAKA001());
            holder.f(R.id.tv_instution_lev, itemData.getAKA003() == null ? "" : itemData.getAKA003());
            holder.f(R.id.tv_drug_phone, itemData.getAKA004() == null ? "" : itemData.getAKA004());
        }
    }
    
}
