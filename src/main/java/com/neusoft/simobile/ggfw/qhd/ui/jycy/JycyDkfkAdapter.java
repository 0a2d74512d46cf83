/*
 * Binds loan-disbursement rows: the eight fields of each non-null bean are read, null text becomes
 * an empty string, and each value is passed with a view id to the holder's f. The payment-method
 * code first goes through the SqlCore held for the adapter's lifetime, and every row uses
 * item_jycy_dkfk.
 */
package com.neusoft.simobile.ggfw.qhd.ui.jycy;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.text.DecimalFormat;
import java.util.List;

public class JycyDkfkAdapter extends d_2<JycyDkfkBean.ContentBean>{
    // 用于字段的转义
    private SqlCore sqlCore;

    public JycyDkfkAdapter(Context context,List<JycyDkfkBean.ContentBean> list){
        super(context, list);
        this.sqlCore = new SqlCore(context);
        DecimalFormat df = new DecimalFormat(",##0.00");
    }

    /**
     * 和传统的ViewHolder不同，你需要绑定数据
     */
    @Override
    protected void g(c_2 viewHolder, JycyDkfkBean.ContentBean data, int position) {
        if(data != null){
            // 经办日期
            String val1 = data.getAcc1c6() == null ? "" : data.getAcc1c6();
            // The handling date acc1c6 is bound twice, here to jybdls_status and again to
            // jycy_dkfk_jbrq below.
            viewHolder.f(R.id.jybdls_status, val1);
            // 个人编号
            String val2 = data.getAac001() == null ? "" :data.getAac001();
            viewHolder.f(R.id.jyzhye_grbh, val2);
            // 个人姓名
            String val3 = data.getAcc1b0() == null ? "" :data.getAcc1b0();
            viewHolder.f(R.id.jycxlx_xm, val3);
            // 放款年月
            String val4 = data.getAcc1c0() == null ? "" :data.getAcc1c0();
            viewHolder.f(R.id.jycy_dkfk_fknf, val4);
            // 经办日期
            String val5 = data.getAcc1c6() == null ? "" :data.getAcc1c6();
            viewHolder.f(R.id.jycy_dkfk_jbrq, val5);
            // 经办机构
            String val6 = data.getAcc1c7() == null ? "" :data.getAcc1c7();
            viewHolder.f(R.id.jycy_dkfk_jbjg, val6);
            // 放款总金额
            String val7 = data.getAcc1ch() == 0 ? "" :data.getAcc1ch()+"";
            viewHolder.f(R.id.jycy_dkfk_zje, val7);
            // 放款方式
            String val8 = data.getAcc1ci() == null ? " " : sqlCore.transCode1(data.getAcc1ci(),"ACC1CI");
            viewHolder.f(R.id.jycy_dkfk_fkfs, val8);

        }
    }

    /**
     * 获取对应的布局id
     * 如果是多布局需要参考recyclerview的多布局的写法
     */
    @Override
    protected int j(int position, JycyDkfkBean.ContentBean data) {
        return R.layout.item_jycy_dkfk;
    }
}
