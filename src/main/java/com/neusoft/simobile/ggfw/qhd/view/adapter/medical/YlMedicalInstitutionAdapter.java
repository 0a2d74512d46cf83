/*
 * Fills rows of item_yl_medical_institution from YlMedicalInstitutionBean items. g hands seven
 * getter values to holder.f, one per view id. The row's layout does not vary with position.
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.medical;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlMedicalInstitutionBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class YlMedicalInstitutionAdapter extends d_2<YlMedicalInstitutionBean> {

    public YlMedicalInstitutionAdapter(Context context, List<YlMedicalInstitutionBean> dataList) {
        super(context, dataList);
    }
    @Override
    protected int j(int position, YlMedicalInstitutionBean item) {
        return R.layout.item_yl_medical_institution;
    }
    @Override
    protected void g(c_2 holder, YlMedicalInstitutionBean itemData, int position) {
        // A null item is skipped. Each null field is written as "", so a missing phone (AKA004)
        // shows under tv_instution_tel as empty text rather than null.
        if (itemData != null) {
            holder.f(R.id.tv_instution_class, itemData.getAKA002() == null ? "" : itemData.getAKA002());
            holder.f(R.id.tv_instution_name, itemData.getAKA001() == null ? "" : itemData.getAKA001());
            holder.f(R.id.tv_instution_lev, itemData.getAKA003() == null ? "" : itemData.getAKA003());
            holder.f(R.id.tv_instution_tel, itemData.getAKA004() == null ? "" : itemData.getAKA004());
            holder.f(R.id.tv_instution_city, itemData.getAKA005() == null ? "" : itemData.getAKA005());
            // The getters jump from AKA005 to AKA011 and AKA012 here; hours and address come from
            // these, not from AKA006 onward.
            holder.f(R.id.tv_instution_hou, itemData.getAKA011() == null ? "" : itemData.getAKA011());
            holder.f(R.id.tv_instution_address, itemData.getAKA012() == null ? "" : itemData.getAKA012());
        }
    }
    
}
