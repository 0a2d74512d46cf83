/*
 * Shows comma-joined strings as two text columns in item_two_column_text rows. g splits each
 * string once per bind and writes the first two parts through holder.f.
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.review;

import android.content.Context;

import com.neusoft.simobile.ggfw.qhd.R;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class TwoColumnTextAdapter extends d_2<String> {


    public TwoColumnTextAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    protected int j(int position, String item) {
        return R.layout.item_two_column_text;
    }

    @Override
    protected void g(c_2 holder, String itemData, int position) {
        // Each string needs a non-empty part after its first comma. "a,b" gives "a" and "b", while
        // "a,b,c" drops "c". "a," splits to a single element because trailing empty strings are
        // removed, so str[1] throws ArrayIndexOutOfBoundsException, as does a string with no
        // comma.
        String[] str = itemData.split(",");//分割字符串
        holder.f(R.id.text1, str[0]);
        holder.f(R.id.text2, str[1]);
    }


}
