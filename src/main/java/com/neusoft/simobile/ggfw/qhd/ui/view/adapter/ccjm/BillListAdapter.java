/*
 * Binds payment records (BillBean) into item_bill_list rows. Each row shows the subject, an icon
 * loaded through Glide, the payer name, the time, the date and the paid amount, and any null field
 * is shown as an empty string. A year header is hidden when the previous bill in the list has the
 * same year in timeEnd, so consecutive bills from one year share a single header. Tapping a row
 * opens BillDetailActivity with the bill. timeEnd is read as a digit string: characters 0 to 8 are
 * yyyyMMdd and characters 8 to 12 are HHmm.
 */
package com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.BillDetailActivity;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 缴费记录
 *
 ************/
public class BillListAdapter extends d_2<BillBean> {

    /**
     * The same list passed to super; formatBillDateAt reads a neighbouring bill from it by
     * position.
     */
    private List<BillBean> bills;
    private Context context;

    private SqlCore sCore;
    private DecimalFormat df = new DecimalFormat(",##0.00");

    public BillListAdapter(Context mContext, List<BillBean> mList) {
        super(mContext, mList);
        this.context = mContext;
        this.bills = mList;

        // Built from the context given to the constructor.
        sCore = new SqlCore(context);

    }

    @Override
    protected int j(int pos, BillBean dto) {
        return R.layout.item_bill_list;
    }

    @Override
    protected void g(c_2 holder, final BillBean bill, int pos) {
        if (bill != null) {

            holder.f(R.id.tv_item_title, bill.getSubject() == null ? "" : bill.getSubject());
            ImageView iv = (ImageView) holder.a(R.id.iv_item_icon);
            Glide.with(context).load(bill.getIconUrl())
                    .into(iv);
            holder.f(R.id.tv_cost_name, bill.getTradeUserRealName() == null ? "" : bill.getTradeUserRealName());
            holder.f(R.id.tv_cost_time, bill.getTimeEnd() == null ? "" : formatTime(bill.getTimeEnd()));
            holder.f(R.id.tv_cost_date, bill.getTimeEnd() == null ? "" : formatDate(bill.getTimeEnd()));
            holder.f(R.id.tv_cost_money, bill.getTotalAmountPaid() == null ? "" : bill.getTotalAmountPaid());

            holder.f(R.id.tv_year, "");
            holder.h(R.id.tv_year, true);
            // The year text is cleared and shown on every bind. It is hidden when the previous
            // bill has the same first four characters of timeEnd.
            if ("".equals(((TextView) holder.a(R.id.tv_year)).getText().toString())) {
                holder.f(R.id.tv_year, bill.getTimeEnd() != null ? formatDate(bill.getTimeEnd()).substring(0, 4) : "");
                // Position 0 always keeps its header. For any later row, the first four characters
                // of this bill's formatted date (the yyyy part) are compared with those of the
                // bill at pos - 1. If the previous bill has a null timeEnd, or one shorter than
                // eight characters, formatBillDateAt throws.
                if (pos != 0 && bill.getTimeEnd() != null && formatDate(bill.getTimeEnd()).substring(0, 4).equals(formatBillDateAt(pos - 1).substring(0, 4))) {
                    holder.h(R.id.tv_year, false);
                }

            }

            holder.e(R.id.item_click, new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent detailIntent = new Intent(context, BillDetailActivity.class);
                    // putExtra accepts the bill only because BillBean is Serializable or
                    // Parcelable; the detail screen reads it back under the key BillDTO.
                    detailIntent.putExtra("BillDTO", bill);
                    context.startActivity(detailIntent);

                }
            });

        }
    }

    /**
     * Takes the first eight characters as yyyyMMdd and inserts two dashes to give yyyy-MM-dd. The
     * second insert goes at index 7 because the first dash has already moved the month one place
     * right. Input shorter than eight characters throws StringIndexOutOfBoundsException.
     */
    public String formatDate(String jysj) {
        String date = jysj.substring(0, 8);
        StringBuffer sb = new StringBuffer(date);
        sb.insert(4, "-");
        sb.insert(7, "-");
        String result = new String(sb);
        return result;
    }

    /**
     * Takes characters 8 to 12 as HHmm and adds a colon, so "1430" in that slice becomes "14:30".
     * The input needs at least twelve characters.
     */
    public String formatTime(String jysj) {
        String time = jysj.substring(8, 12);
        StringBuffer sf = new StringBuffer(time);
        sf.insert(2, ":");
        String result = new String(sf);
        return result;
    }

    /**
     * Applies the same formatting as formatDate, but to the bill stored at pos in bills rather
     * than to a string passed in; it is used to get the previous row's year.
     */
    public String formatBillDateAt(int pos) {
        String date = bills.get(pos).getTimeEnd().substring(0, 8);
        StringBuffer sb = new StringBuffer(date);
        sb.insert(4, "-");
        sb.insert(7, "-");
        String result = new String(sb);
        return result;
    }

}
