/*
 * Lists PayInfoBean payment entries, each with a checkbox, and keeps a running total of the
 * selected amounts in totalAmount. The total is written to totalView as a two-decimal string.
 * getView masks the name, turns the tradeState code into a status label, and decides whether the
 * row's checkbox is locked off, locked on or free to toggle. onCheckChanged copies the new checked
 * state to every visible row with the same idcard, adds or subtracts the row's amount, and updates
 * checkedPositions and uncheckedPositions. The listView reference is what lets it reach those
 * sibling rows.
 */
package com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.LogUtils;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PayListAdapter extends BaseAdapter {
    /**
     * Static, so one total is shared by every PayListAdapter instance; getTotal returns it boxed
     * as a Double.
     */
    public static double totalAmount;
    Context context;
    List<PayInfoBean> payList;
    TextView totalView;
    ListView listView;
    String channelCode;
    /**
     * Filled by getView each time a row ends up checked and by onCheckChanged on each check. There
     * is no duplicate check, so one position can appear more than once.
     */
    ArrayList<Integer> checkedPositions = new ArrayList<>();
    /**
     * Positions unchecked since the last check; the list is cleared whenever any box gets checked.
     */
    ArrayList<Integer> uncheckedPositions = new ArrayList<>();


    public Double getTotal() {
        return totalAmount;
    }


    public ArrayList<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    public PayListAdapter(List<PayInfoBean> payList, Context context, TextView totalView, ListView listView, String channelCode) {
        this.totalView = totalView;
        this.payList = payList;
        this.listView = listView;
        this.context = context;
        this.channelCode = channelCode;
    }

    public static int[] colorIds = new int[]{R.mipmap.ic_ccjm_item_a, R.mipmap.ic_ccjm_item_b, R.mipmap.ic_ccjm_item_c};


    @Override
    public int getCount() {
        return payList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PayItemViewHolder holder;
        // Inflates with no parent and stores the found views in a PayItemViewHolder kept as the
        // row's tag, so reused rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_list, null);
            holder = new PayItemViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.re_name);
            holder.idCardView = (TextView) convertView.findViewById(R.id.re_idcard);
            holder.batchNoView = (TextView) convertView.findViewById(R.id.re_batchNo);
            holder.institutionView = (TextView) convertView.findViewById(R.id.re_institution);
            holder.amountView = (TextView) convertView.findViewById(R.id.re_amount);
            holder.stateView = (TextView) convertView.findViewById(R.id.re_state);
            holder.messageView = (TextView) convertView.findViewById(R.id.re_message);
            holder.unitView = (TextView) convertView.findViewById(R.id.re_unitName);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkitem);
            holder.messageLayout = (LinearLayout) convertView.findViewById(R.id.message_layout);
            holder.channelLayout = (RelativeLayout) convertView.findViewById(R.id.channel_layout);

            convertView.setTag(holder);
        } else {
            holder = (PayItemViewHolder) convertView.getTag();
        }
        //隐藏姓名
        char c[] = payList.get(position).getName().toCharArray();
        // Every character except the last becomes '*'; a three-character name shows as two stars
        // followed by its last character. An empty name stays empty, and a null name throws before
        // this loop runs.
        for (int i = 0; i < c.length; i++) {
            if (i != c.length - 1) {
                c[i] = '*';
            }
        }


        // Status codes map to labels: 01 unpaid, 02 paying, 03 paid, 00 no payment needed, and 99
        // paid through another channel. Any other code sets no text, so a reused row keeps the
        // label from its earlier item.
        if ("01".equals(payList.get(position).getTradeState())) {
            holder.stateView.setText("未缴费");
        } else if ("02".equals(payList.get(position).getTradeState())) {
            holder.stateView.setText("支付中");
        } else if ("03".equals(payList.get(position).getTradeState())) {
            holder.stateView.setText("已实缴");
        } else if ("00".equals(payList.get(position).getTradeState())) {
            holder.stateView.setText("不需缴费");
        } else if ("99".equals(payList.get(position).getTradeState())) {
            holder.stateView.setText("已在其他渠道缴费");
        }


        // This only ever sets the layout to VISIBLE. When personMsg is empty, the layout keeps
        // whatever visibility the row had before. A null personMsg counts as non-empty here.
        if (!"".equals(payList.get(position).getPersonMsg())) {
            holder.messageLayout.setVisibility(View.VISIBLE);
            holder.messageView.setText(payList.get(position).getPersonMsg());
        }

        // channelCode must not be null, because equals is called on it. For "cjnb" the channel
        // area is hidden.
        if (channelCode.equals("cjnb")) {
            holder.channelLayout.setVisibility(View.GONE);
        }
        holder.nameView.setText(new String(c));
        holder.amountView.setText(payList.get(position).getTotalAmount());
        holder.idCardView.setText(payList.get(position).getIdcard());
        holder.batchNoView.setText(payList.get(position).getBatchNo());
        holder.institutionView.setText(payList.get(position).getInstitutionName() + "(" + payList.get(position).getInstitution() + ")");

        holder.checkBox.setText(payList.get(position).getBizNo());
        // The listener is detached before any setChecked below, so restoring a reused row's state
        // does not fire onCheckChanged and change the total.
        holder.checkBox.setOnCheckedChangeListener(null);


        // States 00, 03 and 99 need no payment, so the box is disabled and unchecked. For any
        // other state, choice "0" forces the box checked and disabled, while any other choice
        // restores its state from checkedPositions.
        if ("00".equals(payList.get(position).getTradeState()) || "03".equals(payList.get(position).getTradeState()) || "99".equals(payList.get(position).getTradeState())) {
            //不可操作
            holder.checkBox.setEnabled(false);
            holder.checkBox.setChecked(false);
            holder.checkBox.setBackgroundColor(Color.parseColor("#FFD8D6D6"));
        } else {
            if ("0".equals(payList.get(position).getChoice())) {
                holder.checkBox.setChecked(true);
                holder.checkBox.setEnabled(false);
            } else {
                holder.checkBox.setEnabled(true);
                holder.checkBox.setChecked(checkedPositions.contains(position));
            }
        }

        //初次加载时
        if (holder.checkBox.isChecked() == true) {
            // Rows that are forced checked, such as those with choice "0", get recorded here
            // without any click, but their amounts are not added to totalAmount.
            checkedPositions.add(position);
        }
        //初次加载时
        for (int i = 0; i < payList.size(); i++) {
            //如果应该缴费列表只有一条时
            if (payList.size() == 1) {
                // With a one-entry list the only box is forced checked and made non-clickable.
                // This happens while the listener is still detached, so its amount is not added to
                // the total here.
                holder.checkBox.setChecked(true);
                holder.checkBox.setClickable(false);
            }
        }

        //选中+取消监听
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(position, buttonView, isChecked));

        // Removes every position listed in uncheckedPositions, including one that was just
        // re-added above because its box showed as checked.
        checkedPositions.removeAll(uncheckedPositions);
        //结果集汇总
        System.out.println("最后" + checkedPositions.toString());
        holder.unitView.setText(payList.get(position).getUnitName());
        LogUtils.warnInfo("金钱", payList.get(position).getTotalAmount());
        return convertView;
    }

    /**
     * Checking a box also checks the visible rows of every entry with the same idcard, which
     * includes the row itself. Each sibling whose box actually changes state fires its own
     * listener, so that sibling's amount is added as well. Unchecking does the same in reverse. A
     * row already in the target state fires nothing, which stops the chain from repeating.
     */
    private void onCheckChanged(int position, CompoundButton buttonView, boolean isChecked) {
        CheckBox checkBox;
        if (isChecked) {
            for (int i = 0; i < payList.size(); i++) {
                if (payList.get(position).getIdcard().equals(payList.get(i).getIdcard())) {
                    // Reaches the other visible rows through listView.getChildAt, mapping each
                    // row's index in payList to its index among the visible children.
                    View childView = listView.getChildAt(i + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition());
                    // For example, with one header, a first visible position of 3 and i = 5, the
                    // child index is 5 + 1 - 3 = 3. A sibling that is scrolled off screen returns
                    // null and is skipped, so its box and amount stay unchanged.
                    if (childView != null) {
                        checkBox = (CheckBox) childView.findViewById(R.id.checkitem);
                        checkBox.setChecked(true);
                    }
                }
            }

            checkedPositions.add(position);
            // The amount is parsed with Double.valueOf, so a non-numeric string throws
            // NumberFormatException and a null throws NullPointerException.
            totalAmount += Double.valueOf(payList.get(position).getTotalAmount());
            // Any check empties this list, so later binds no longer remove those positions from
            // checkedPositions.
            uncheckedPositions.clear();
            System.out.println("sum" + totalAmount);
            // String.format uses the default locale, so the decimal separator follows that locale;
            // a total of 12.5 is shown with two decimals as 12.50.
            totalView.setText(String.format("%.2f", totalAmount));

        } else {

            for (int i = 0; i < payList.size(); i++) {
                if (payList.get(position).getIdcard().equals(payList.get(i).getIdcard())) {
                    // Only this unchecking branch checks listView for null; the checking branch
                    // above calls it directly.
                    if (listView != null) {
                        View childView = listView.getChildAt(i + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition());
                        if (childView != null) {
                            checkBox = (CheckBox) childView.findViewById(R.id.checkitem);
                            checkBox.setChecked(false);
                        }
                    }

                }
            }
            uncheckedPositions.add(position);
            checkedPositions.removeAll(uncheckedPositions);
            // Subtracts in place and shows the result; for example, a total of 30.00 minus an
            // entry of 12.50 shows 17.50.
            double sum = totalAmount -= Double.valueOf(payList.get(position).getTotalAmount());
            totalView.setText(String.format("%.2f", sum));
            System.out.println("sum" + totalAmount);

        }

        System.out.println("结果集KO" + checkedPositions.toString());
    }

    /**
     * Holds the row's views, found once when the row is inflated and reused on every later bind.
     */
    class PayItemViewHolder {
        TextView nameView, idCardView, batchNoView, institutionView, amountView, unitView, stateView, messageView;
        CheckBox checkBox;
        LinearLayout messageLayout;
        RelativeLayout channelLayout;
    }
}
