/*
 * Fills rows of item_gs_medical_institution from GsMedicalInstitutionBean items. j returns that
 * one layout for every position. g passes three getter values to holder.f, each under its own view
 * id.
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.medical;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.GsMedicalInstitutionBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class GsMedicalInstitutionAdapter extends d_2<GsMedicalInstitutionBean> {

    public GsMedicalInstitutionAdapter(Context context, List<GsMedicalInstitutionBean> dataList) {
        super(context, dataList);
    }
    @Override
    protected int j(int position, GsMedicalInstitutionBean item) {
        return R.layout.item_gs_medical_institution;
    }
    @Override
    protected void g(c_2 holder, GsMedicalInstitutionBean itemData, int position) {
        // A null item writes nothing. A null field becomes "" so holder.f never gets null; for
        // example, a null AKB021 puts "" under tv_instution_name.
        if (itemData != null) {
            holder.f(R.id.tv_instution_class, itemData.getAKB020() == null ? "" : itemData.getAKB020());
            holder.f(R.id.tv_instution_name, itemData.getAKB021() == null ? "" : itemData.getAKB021());
            holder.f(R.id.tv_instution_lev, itemData.getAAE006() == null ? "" : itemData.getAAE006());
        }
    }
    
}
