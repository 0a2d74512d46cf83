/*
 * Binds transfer-record rows: the account, personal number and unit name are shown as stored, with
 * null becoming an empty string. The origin and account-nature codes are translated through the
 * adapter's SqlCore. Each string is passed with a view id to the holder's f, and j returns
 * item_jycx_jyjl for every row.
 */
package com.neusoft.simobile.ggfw.qhd.ui.jycy;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class JyjlcxAdapter extends d_2<JyjlcxBean.ContentBean>{
    // 用于字段的转义
    private SqlCore sqlCore;

    public JyjlcxAdapter(Context context, List<JyjlcxBean.ContentBean> list){
        super(context, list);
        this.sqlCore = new SqlCore(context);
    }

    /**
     * 和传统的ViewHolder不同，你需要绑定数据
     */
    @Override
    protected void g(c_2 viewHolder, JyjlcxBean.ContentBean data, int position) {
        // 账号
        String val1 = data.getAcc03i() == null ? "" : data.getAcc03i();
        // The account acc03i feeds both jybdls_status here and jycx_jl_zenghao further down.
        viewHolder.f(R.id.jybdls_status, val1);
        // 个人编码
        String val2 = data.getAac001() == null ? "" : data.getAac001();
        viewHolder.f(R.id.jyzhye_grbh, val2);
        // 转移单位名称
        String val3 = data.getAcc030() == null ? "" : data.getAcc030();
        viewHolder.f(R.id.jycx_jl_zydwmc, val3);
        // 异地转入原转出地
        String val4 = data.getAcc03h() == null ? " " : sqlCore.transCode1(data.getAcc03h(),"ACC03H");
        viewHolder.f(R.id.jycx_jl_ydbyydurl, val4);
        // 账号
        String val5 = data.getAcc03i() == null ? "" : data.getAcc03i();
        viewHolder.f(R.id.jycx_jl_zenghao, val5);
        // 账户性质
        String val6 = data.getAcc03j() == null ? " " : sqlCore.transCode1(data.getAcc03j(),"ACC03J");
        viewHolder.f(R.id.jycx_jl_zhxz, val6);

    }

    /**
     * 获取对应的布局id
     * 如果是多布局需要参考recyclerview的多布局的写法
     */
    @Override
    protected int j(int position, JyjlcxBean.ContentBean data) {
        return R.layout.item_jycx_jyjl;
    }
}
