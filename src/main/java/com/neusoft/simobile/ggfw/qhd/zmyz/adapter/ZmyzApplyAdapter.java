/*
 * Shows a list of ZmyzApplyItemsBean rows on a single layout. Each row's text is bound to
 * tv_title, and a tap on item_ll is forwarded with the row's bean to the one registered
 * ApplyItemListener.
 */
package com.neusoft.simobile.ggfw.qhd.zmyz.adapter;

import android.app.Activity;
import android.view.View;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

/**
 * 证明操作adapter
 */
public class ZmyzApplyAdapter extends d_2<ZmyzApplyItemsBean> {

    private ApplyItemListener listener;

    public ZmyzApplyAdapter(Activity act, List<ZmyzApplyItemsBean> applyList) {
        super(act, applyList);
    }

    @Override
    protected int j(int i, ZmyzApplyItemsBean a5Bean) {
        // The same layout is returned for every position and bean.
        return R.layout.item_zmyz_apply_list;
    }

    @Override
    protected void g(c_2 holder, final ZmyzApplyItemsBean bean, int i) {
        // A null bean binds nothing and gets no click handler.
        if (bean != null) {
            holder.f(R.id.tv_title, bean.getText());
            holder.e(R.id.item_ll, view -> onItemClick(bean, view));
        }
    }

    //回调接口
    public interface ApplyItemListener{
        void onSelected(ZmyzApplyItemsBean ti);
    }
    /**
     * Clicks are ignored until setOnItemClickListener is called, or after null is passed to it;
     * only the listener set last is called.
     */
    private void onItemClick(ZmyzApplyItemsBean bean, View view){
        if(listener != null)
            listener.onSelected(bean);
    }
    public void setOnItemClickListener(ApplyItemListener lis){
        this.listener = lis;
    }
}
