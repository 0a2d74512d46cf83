/*
 * Binds rows of seventeen payment and retirement fields from JyknBean to the item_jycy_jbxx_jyjk
 * layout. For a non-null bean each value is read, null becomes an empty string, and the result is
 * passed with its view id to the holder's f. The handling agency and the retirement flag are first
 * passed through transCode1 of a SqlCore created once from the adapter's context.
 */
package com.neusoft.simobile.ggfw.qhd.ui.jycy;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.text.DecimalFormat;
import java.util.List;

public class JyknAdapter extends d_2<JyknBean.ContentBean>{
    // 用于字段的转义
    private SqlCore sqlCore;

    public JyknAdapter(Context context,List<JyknBean.ContentBean> list){
        super(context, list);
        this.sqlCore = new SqlCore(context);
        DecimalFormat df = new DecimalFormat(",##0.00");
    }

    /**
     * 和传统的ViewHolder不同，你需要绑定数据
     */
    @Override
    protected void g(c_2 viewHolder, JyknBean.ContentBean data, int position) {
        // With a null bean no view on the holder is set.
        if(data != null){
            // 个人编号
            String val1 = data.getAac001() == null ? "" : data.getAac001();
            viewHolder.f(R.id.jyzhye_grbh, val1);
            // 经办日期
            String val2 = data.getAcca10() == null ? "" : data.getAcca10();
            viewHolder.f(R.id.jyjk_jbrq, val2);
            // 经办机构
            String val3 = data.getAcca11() == null ? "" : sqlCore.transCode1(data.getAcca11(),"ACCA11");
            viewHolder.f(R.id.jyjk_jbjg, val3);
            // 办事员
            String val4 = data.getAcca12() == null ? "" : data.getAcca12();
            viewHolder.f(R.id.jyjk_bsy, val4);
            // 离退休标志
            String val5 = data.getAcca13() == null ? "" : sqlCore.transCode1(data.getAcca13(),"ACCA13");
            viewHolder.f(R.id.jyjk_lxtbz, val5);
            // 退休年月
            String val6 = data.getAcca15() == null ? "" : data.getAcca15();
            viewHolder.f(R.id.jyjk_txsj, val6);
            // 开始缴费年月
            String val7 = data.getAcca16() == null ? "" : data.getAcca16();
            viewHolder.f(R.id.jyjk_stjfny, val7);
            // 结束缴费年月
            String val8 = data.getAcca17() == null ? "" : data.getAcca17();
            viewHolder.f(R.id.jyjk_endjfny, val8);
            // 累计个人缴费金额
            String val9 = data.getAcca18() == null ? "" : data.getAcca18();
            viewHolder.f(R.id.jyjk_grljje, val9);
            // 应往个人缴费金额
            String val10 = data.getAcca19() == null ? "" : data.getAcca19();
            // The view ids follow the layout, not the getter names (acca19 goes to jyjk_yiwgrjfje,
            // acca20 to jyjk_grlje), so check both sides when moving a field.
            viewHolder.f(R.id.jyjk_yiwgrjfje, val10);
            // 累计工龄
            String val11 = data.getAcca20() == null ? "" : data.getAcca20();
            viewHolder.f(R.id.jyjk_grlje, val11);
            // 补交个人实际缴费金额
            String val12 = data.getAcca21() == null ? "" : data.getAcca21();
            viewHolder.f(R.id.jyjk_bjgxrsjfje, val12);
            // 补交个人实际缴费月份
            String val13 = data.getAcca22() == null ? "" : data.getAcca22();
            viewHolder.f(R.id.jyjk_bjgrsjfyf, val13);
            // 补交单位应为缴费金额
            String val14 = data.getAcca23() == null ? "" : data.getAcca23();
            viewHolder.f(R.id.jyjk_bjdwsyfje, val14);
            // 补交单位应为缴费月份
            String val15 = data.getAcca24() == null ? "" : data.getAcca24();
            viewHolder.f(R.id.jyjk_bjdwsyfyf, val15);
            // 退休类别
            String val16 = data.getAcca25() == null ? "" : data.getAcca25();
            // acca25 and acca26 are shown exactly as stored; neither goes through SqlCore.
            viewHolder.f(R.id.jyjk_txgz, val16);
            // 计发比例
            String val17 = data.getAcca26() == null ? "" : data.getAcca26();
            viewHolder.f(R.id.jyjk_jfbl, val17);

        }
    }

    /**
     * 获取对应的布局id
     * 如果是多布局需要参考recyclerview的多布局的写法
     */
    @Override
    protected int j(int position, JyknBean.ContentBean data) {
        // The same layout is returned whatever the position or data.
        return R.layout.item_jycy_jbxx_jyjk;
    }
}
