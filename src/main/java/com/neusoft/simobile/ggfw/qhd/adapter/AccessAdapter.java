/*
 * List adapter over plain strings. Each entry is split on commas: the first part goes to tv_title,
 * and the second part chooses one of two permission labels. Every row uses the same item_access
 * layout.
 */
package com.neusoft.simobile.ggfw.qhd.adapter;

import com.neusoft.simobile.ggfw.qhd.R;
import android.content.Context;
import android.text.TextUtils;

import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class AccessAdapter extends d_2<String> {

    public AccessAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void g(c_2 holder, String item, int positon) {
        // Each item is "<address>,<flag>"; flag "1" means access is allowed
        String[] info = item.split(",");
        holder.f(R.id.tv_title, info[0]);
        if (TextUtils.equals(info[1], "1")) {
            holder.f(R.id.tv_permission, "允许访问");
        } else {
            holder.f(R.id.tv_permission, "未允许访问");
            // Only the denied branch passes a colour.
            holder.g(R.id.tv_permission, R.color.blue_44);
        }
    }

    @Override
    protected int j(int postion, String item) {
        return R.layout.item_access;
    }
}
