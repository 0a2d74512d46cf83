/*
 * Binds JfListBean entries into item_jf_list rows that show each bean's getYwname value. A tap on
 * the jf_rl area is passed to the JfItemClickListener together with the row position and the
 * bean's getYwcode value.
 */
package com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm;

import android.content.Context;
import android.view.View;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class JfListAdapter extends d_2<JfListBean> {


    public JfListAdapter(Context mContext, List<JfListBean> mList) {
        super(mContext, mList);

    }

    @Override
    protected int j(int pos, JfListBean dto) {
        return R.layout.item_jf_list;
    }

    @Override
    protected void g(c_2 holder, final JfListBean bean, final int position) {
        holder.d(R.id.jf_item_title, R.mipmap.ic_ccjm_item_b);
        holder.f(R.id.jf_tv_name, bean.getYwname());
        holder.e(R.id.jf_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so taps made before setItemClickListener is
                // called are dropped.
                if (listener != null) {
                    listener.onItemClick(v, position, bean.getYwcode());
                }
            }
        });


    }


    /**
     * Remains null until setItemClickListener is called.
     */
    private JfItemClickListener listener;

    public void setItemClickListener(JfItemClickListener listener) {
        this.listener = listener;
    }

    public interface JfItemClickListener {
        void onItemClick(View view, int position, String ywcode);
    }
}
