/*
 * Binds notice rows: each bean's title, trimmed excerpt and formatted date are passed with view
 * ids to the holder's f, and the excerpt view also gets a true or false flag through h. A click
 * listener, if set before binding, is attached to the item layout and reports the row's item view
 * and position.
 */
package com.neusoft.simobile.ggfw.qhd.ui.notice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class TzNewAdapter extends d_2<GetTzNewBean.ContentBean>{

    /**
     * Stays null until setListener is called; rows bound while it is null get no click handler.
     */
    private ItemClickListener listener;

    public TzNewAdapter(Context context, List<GetTzNewBean.ContentBean> list){
        super(context, list);
    }

    /**
     * 和传统的ViewHolder不同，你需要绑定数据
     */
    @Override
    protected void g(final c_2 viewHolder, GetTzNewBean.ContentBean data, final int position) {
        // 通知标题
        String val_1 = data.getPostTitle() == null ? "" :data.getPostTitle();
        viewHolder.f(R.id.item_tzxx_bt, val_1);

        // 通知内容
        if(!TextUtils.isEmpty(data.getPostExcerpt())){
            String val_2 = data.getPostExcerpt() == null ? "" : data.getPostExcerpt().trim();
            viewHolder.f(R.id.item_tzxx_nr, val_2);
            viewHolder.h(R.id.item_tzxx_nr,true);
        }else {
            viewHolder.f(R.id.item_tzxx_nr, " ");
            viewHolder.h(R.id.item_tzxx_nr,false);
        }

        // 通知日期
        viewHolder.f(R.id.item_tzxx_time, AppCommonUtils.transDate(data.getPostDate(),"yyyy-MM-dd"));

        if (listener != null) {//把点击事件抛出去
            viewHolder.e(R.id.item_tzxx_layout, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    listener.onItemClick(viewHolder.itemView, position);
                }
            });

        }

    }

    /**
     * 获取对应的布局id
     * 如果是多布局需要参考recyclerview的多布局的写法
     */
    @Override
    protected int j(int position, GetTzNewBean.ContentBean data) {
        return R.layout.item_tzxx;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
