/*
 * Fills rows of item_yl_drug_catalog from YlDrugCatalogBean items. j returns the same layout
 * whatever the position or item. g sends six getter values to holder.f, one per view id.
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.medical;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugCatalogBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class YlDrugCatalogAdapter extends d_2<YlDrugCatalogBean> {

    public YlDrugCatalogAdapter(Context context, List<YlDrugCatalogBean> dataList) {
        super(context, dataList);
    }
    @Override
    protected int j(int position, YlDrugCatalogBean item) {
        return R.layout.item_yl_drug_catalog;
    }
    @Override
    protected void g(c_2 holder, YlDrugCatalogBean itemData, int position) {
        // When the item is null, g skips every call. Otherwise each null getter result is turned
        // into "" before it reaches holder.f.
        if (itemData != null) {
            // The getter order does not follow the view order: AKA032 feeds tv_drug_no and AKA030
            // feeds tv_drug_name.
            holder.f(R.id.tv_drug_no, itemData.getAKA032() == null ? "" : itemData.getAKA032());
            holder.f(R.id.tv_drug_name, itemData.getAKA030() == null ? "" : itemData.getAKA030());
            holder.f(R.id.tv_drug_spe, itemData.getAKA031() == null ? "" : itemData.getAKA031());
            holder.f(R.id.tv_drug_per, itemData.getAKA033() == null ? "" : itemData.getAKA033());
            holder.f(R.id.tv_drug_pay, itemData.getAKA034() == null ? "" : itemData.getAKA034());
            holder.f(R.id.tv_drug_clas, itemData.getAKA035() == null ? "" : itemData.getAKA035());
        }
    }
    
}
