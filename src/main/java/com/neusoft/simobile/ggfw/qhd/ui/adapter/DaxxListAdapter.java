/*
 * Binds each RsrcDaxxBean.ContentBean to a row of the list_content_daxx layout through the d_2
 * base's j and g overrides. String fields pass to the holder with null turned into an empty
 * string. ATC70H goes through AppCommonUtils.formatDate1. The ATC70Q code is translated by a
 * SqlCore that the constructor builds once and g reuses for every row.
 */
package com.neusoft.simobile.ggfw.qhd.ui.adapter;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.text.DecimalFormat;
import java.util.List;

public class DaxxListAdapter extends d_2<RsrcDaxxBean.ContentBean> {

    /**
     * Built once in the constructor and shared by every g call, so a new SqlCore is not made for
     * each row.
     */
    private SqlCore sqlCore;
    public DaxxListAdapter (Context context, List<RsrcDaxxBean.ContentBean> list){
        super(context, list);
        sqlCore=new SqlCore(context);
        DecimalFormat df = new DecimalFormat( ",##0.00");

    }

    @Override
    protected int j(int mType, RsrcDaxxBean.ContentBean item) {
        return R.layout.list_content_daxx;
    }

    @Override
    protected void g(c_2 holder, RsrcDaxxBean.ContentBean item, int position) {
        // A null item skips all five f calls.
        if (item != null){
            holder.f(R.id.text_aac003, item.getAac003() == null ? "" : item.getAac003());
            holder.f(R.id.text_aac002, item.getAac002() == null ? "" : item.getAac002());
            // Unlike the other fields, getAtc70h is handed to formatDate1 without a null check, so
            // null handling is left to that method.
            holder.f(R.id.time,  AppCommonUtils.formatDate1(item.getAtc70h()));
            // The raw code is looked up under the ATC70Q code type; a null code skips the lookup
            // and yields an empty string.
            holder.f(R.id.text_atc70q, item.getAtc70q() == null ? "" : sqlCore.transCode1(item.getAtc70q(), "ATC70Q"));
            holder.f(R.id.text_szjg, item.getSzjg() == null ? "" : item.getSzjg());
        }
    }
}
