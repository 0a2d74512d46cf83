/*
 * Shows loan-application rows: for each bean it reads five fields, replaces nulls, and passes each
 * string with a view id to the holder's f. A SqlCore built from the adapter's context turns the
 * status code into display text, and j returns item_jycx_dksh whatever the position, so every row
 * shares one layout.
 */
package com.neusoft.simobile.ggfw.qhd.ui.jycy;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class CyDksqAdapter extends d_2<CyDksqBean.ContentBean>{
    // 用于字段的转义
    private SqlCore sqlCore;

    public CyDksqAdapter(Context context,List<CyDksqBean.ContentBean> list){
        super(context, list);
        // One SqlCore is created per adapter, from the same context as the list, and reused for
        // every bound row.
        this.sqlCore = new SqlCore(context);
    }

    /**
     * 和传统的ViewHolder不同，你需要绑定数据
     */
    @Override
    protected void g(c_2 viewHolder, CyDksqBean.ContentBean data, int position) {
        // With a null bean nothing is set on the holder.
        if(data != null){
            // 个人编号
            String val1 = data.getAac001() == null ? "" : data.getAac001();
            viewHolder.f(R.id.jycx_dksh_grbh, val1);
            // 姓名
            String val2 = data.getAcc1b0() == null ? "" : data.getAcc1b0();
            viewHolder.f(R.id.jycx_dksh_xm, val2);
            // 申请金额
            String val3 = data.getAcc1b5() == null ? "" : data.getAcc1b5();
            viewHolder.f(R.id.jycx_dksh_sqje, val3);
            // 经办日期
            String val4 = data.getAcc1b7() == null ? "" : data.getAcc1b7();
            viewHolder.f(R.id.jybdls_status, val4);
            // 申请状态
            String val5 = data.getAcc1bi() == null ? " " : sqlCore.transCode1(data.getAcc1bi(),"ACC1BI");
            viewHolder.f(R.id.jycx_dksh_sqzt, val5);
        }
    }

    /**
     * 获取对应的布局id
     * 如果是多布局需要参考recyclerview的多布局的写法
     */
    @Override
    protected int j(int position, CyDksqBean.ContentBean data) {
        return R.layout.item_jycx_dksh;
    }
}
