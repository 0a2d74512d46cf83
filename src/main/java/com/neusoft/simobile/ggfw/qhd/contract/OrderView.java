package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.DetailBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.XiadanBean;

/**
 * 输出2条信息：订单信息和详情信息
 */
public interface OrderView extends IView {
    //显示订单信息
    void showOrder(XiadanBean xiadanBean);
    //显示订单详情
    void showDetail(DetailBean detailBean);
    //显示错误提示
    void showError(String msg);
    //获取当前的activity
    Activity getActivity();
}
