/*
 * Binds loan-repayment rows: the fields of each non-null bean are read and passed with a view id
 * to the holder's f, and null text fields become empty strings. No field goes through SqlCore
 * here, so codes such as the bank number are shown as stored. j returns item_jycy_dkhk for every
 * position.
 */
package com.neusoft.simobile.ggfw.qhd.ui.jycy;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.text.DecimalFormat;
import java.util.List;

public class JycyDkhkAdapter extends d_2<JycyDkhkBean.ContentBean>{

    public JycyDkhkAdapter(Context context,List<JycyDkhkBean.ContentBean> list){
        super(context, list);
        SqlCore sqlCore = new SqlCore(context);
        DecimalFormat df = new DecimalFormat(",##0.00");
    }

    /**
     * 和传统的ViewHolder不同，你需要绑定数据
     */
    @Override
    protected void g(c_2 viewHolder, JycyDkhkBean.ContentBean data, int position) {
        // With a null bean nothing is set on the holder.
        if(data != null){
            // 经办日期
            String val1 = data.getAcc1d5() == null ? "" : data.getAcc1d5();
            viewHolder.f(R.id.jybdls_status,val1);
            // 个人编号
            String val2 = data.getAac001() == null ? "" : data.getAac001();
            viewHolder.f(R.id.jyzhye_grbh,val2);
            // 姓名
            String val3 = data.getAcc1b0() == null ? "" : data.getAcc1b0();
            viewHolder.f(R.id.jycxlx_xm,val3);
            // 还款年月
            String val4 = data.getAcc1d0() == null ? "" : data.getAcc1d0();
            viewHolder.f(R.id.jycy_dkhk_hknf,val4);
            // 还款期数
            String val5 = data.getAcc1d2() + "";
            viewHolder.f(R.id.jycy_dkhk_hkqs,val5);
            // 银行编号
            String val6 = data.getAcc1d3() + "";
            viewHolder.f(R.id.jycy_dkhk_yhdm,val6);
            // 经办机构
            String val7 = data.getAcc1d4() == null ? "" : data.getAcc1d4();
            viewHolder.f(R.id.jycy_dkhk_jbjg,val7);
            // 经办日期
            String val8 = data.getAcc1d5() == null ? "" : data.getAcc1d5();
            viewHolder.f(R.id.jycy_dkhk_jbrq,val8);
        }
    }

    /**
     * 获取对应的布局id
     * 如果是多布局需要参考recyclerview的多布局的写法
     */
    @Override
    protected int j(int position, JycyDkhkBean.ContentBean data) {
        return R.layout.item_jycy_dkhk;
    }
}
