/*
 * Lists RsrcZckscxlistBean entries by their CXMC text and treats entries with CLS "0" apart from
 * the rest. For "0", the text is drawn bold and item_layout gets a null listener. Any other CLS
 * gets normal weight and a listener that extracts a code from CLSID and starts
 * RsrcZchgrySecondActivity with page "zckscxname" and that code as value1.
 */
package com.neusoft.simobile.ggfw.qhd.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZckscxlistBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgrySecondActivity;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class ZckscxlistAdapter extends d_2<RsrcZckscxlistBean> {

    /**
     * The click listener needs a Context to build the Intent and start the activity.
     */
    private Context context;
    public ZckscxlistAdapter (Context context, List<RsrcZckscxlistBean> list){
        super(context, list);
        this.context = context;
    }

    @Override
    protected int j(int mType, RsrcZckscxlistBean item) {
        return R.layout.list_content_zckscxname;
    }

    @Override
    protected void g(c_2 holder, RsrcZckscxlistBean item, int position) {
        if (item != null){
            holder.f(R.id.text, item.getCXMC() == null ? "" : item.getCXMC());
            // getCLS must not be null, since equals is called on it directly. Each branch sets the
            // bold state, next_icon and the item_layout listener, so neither branch's settings
            // survive into the other.
            if (item.getCLS().equals("0")){
                holder.h(R.id.next_icon, false);
                TextView text = (TextView) holder.a(R.id.text);
                text.getPaint().setFakeBoldText(true);
                holder.e(R.id.item_layout, null);
            }else{
                holder.h(R.id.next_icon, true);
                ((TextView) holder.a(R.id.text)).getPaint().setFakeBoldText(false);
                final String clsId = item.getCLSID();
                holder.e(R.id.item_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The code is the text after the fourth '=' up to the first '>'. For a
                        // CLSID of "a=b=c=d=X1>y" this gives "X1". A CLSID with fewer than four
                        // '=' characters has no index 4, and the click throws
                        // ArrayIndexOutOfBoundsException.
                        String bac087 = clsId.split("=")[4];
                        String cqCode = bac087.split(">")[0];
                        System.out.println("查询职称合格人员点击代码：" + cqCode);
                        Intent intent = new Intent(context, RsrcZchgrySecondActivity.class);
                        intent.putExtra("page", "zckscxname");
                        intent.putExtra("value1", cqCode);
                        context.startActivity(intent);
                    }
                });
            }

        }
    }
}
