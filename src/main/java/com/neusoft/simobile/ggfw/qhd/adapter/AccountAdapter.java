/*
 * Renders AccountBean rows in the item_account layout and opens DzDetailActivity from each row's
 * detail view. Views are filled only for non-null beans whose type is "ybxf"; every other type
 * falls to the empty default branch. The detail listener copies the bean's five text fields and
 * the formatted time into the extras n1 to n6, using the same formatTime helper that feeds the
 * row's date view.
 */
package com.neusoft.simobile.ggfw.qhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.R;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.DzDetailActivity;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AccountAdapter extends d_2<AccountBean> {
    /**
     * Kept so the click listener can build the Intent and call startActivity.
     */
    private Context context;

    public AccountAdapter(Context context, List<AccountBean> mBeans) {
        super(context, mBeans);
        this.context = context;
    }

    @Override
    protected int j(int postion, final AccountBean item) {
        return R.layout.item_account;
    }

    @Override
    protected void g(c_2 holder, final AccountBean item, int positon) {

        if (item != null) {
            switch (item.getType()) {
                case "ybxf":
                    holder.f(R.id.title, item.getTitle());
                    // The "" + prefix turns a null from formatTime into the text "null".
                    holder.f(R.id.date, "" + formatTime(item.getTime()));
                    holder.f(R.id.sy, item.getText2());
                    holder.e(R.id.detail, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DzDetailActivity.class);
                            intent.putExtra("n1", item.getText1());
                            intent.putExtra("n2", item.getText2());
                            intent.putExtra("n3", item.getText3());
                            intent.putExtra("n4", item.getText4());
                            intent.putExtra("n5", item.getText5());
                            intent.putExtra("n6", "" + formatTime(item.getTime()));
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored
                            // context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Formats epoch milliseconds as year年month月day日, for example 0 gives 1970年01月01日 when the
     * default zone is UTC. A null input returns null. A new SimpleDateFormat is built on each
     * call, so the default time zone at that moment applies.
     */
    public String formatTime(Long date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String dateStr = null;
        if (date != null) {
            dateStr = sdf.format(new Date(date));
        }
        return dateStr;
    }
}
