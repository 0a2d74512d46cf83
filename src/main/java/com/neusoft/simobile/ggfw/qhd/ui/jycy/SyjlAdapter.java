/*
 * Binds service-record rows: for each non-null bean the handling date, unit, personal number and
 * insurance type are shown as stored, with nulls becoming empty strings. The content and channel
 * codes are translated through a SqlCore kept for the adapter's lifetime. Each value is passed
 * with its view id to the holder's f, and every row uses item_jycy_jbxx_syjl.
 */
package com.neusoft.simobile.ggfw.qhd.ui.jycy;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.text.DecimalFormat;
import java.util.List;

public class SyjlAdapter extends d_2<SyjlBean.ContentBean>{
    // 用于字段的转义
    private SqlCore sqlCore;

    public SyjlAdapter(Context context,List<SyjlBean.ContentBean> list){
        super(context, list);
        this.sqlCore = new SqlCore(context);
        DecimalFormat df = new DecimalFormat(",##0.00");
    }

    /**
     * 和传统的ViewHolder不同，你需要绑定数据
     */
    @Override
    protected void g(c_2 viewHolder, SyjlBean.ContentBean data, int position) {
        if(data != null){
            // 经办时间
            String val1 = data.getAcc02q() == null ? "" : data.getAcc02q();
            // The handling time acc02q also fills syjl_jbrq below, so the same value shows twice.
            viewHolder.f(R.id.jybdls_status, val1);
            // 参保单位
            String val2 = data.getAab001() == null ? "" :data.getAab001();
            viewHolder.f(R.id.jyzhye_dwbh, val2);
            // 个人编号
            String val3 = data.getAac001() == null ? "" :data.getAac001();
            viewHolder.f(R.id.jyzhye_grbh, val3);
            // 经办险种
            String val4 = data.getAcc020() == null ? "" :data.getAcc020();
            viewHolder.f(R.id.syjl_jbxz, val4);
            // 经办内容
            String val5 = data.getAcc02p() == null ? " " : sqlCore.transCode1(data.getAcc02p(),"ACC02P");
            viewHolder.f(R.id.syjl_jbnr, val5);
            // 经办日期
            String val6 = data.getAcc02q() == null ? "" : data.getAcc02q();
            viewHolder.f(R.id.syjl_jbrq, val6);
            // 经办途径
            String val7 = data.getAcc02r() == null ? " " : sqlCore.transCode1(data.getAcc02r(),"ACC02R");
            viewHolder.f(R.id.syjl_jbtj, val7);

        }
    }

    /**
     * 获取对应的布局id
     * 如果是多布局需要参考recyclerview的多布局的写法
     */
    @Override
    protected int j(int position, SyjlBean.ContentBean data) {
        return R.layout.item_jycy_jbxx_syjl;
    }
}
