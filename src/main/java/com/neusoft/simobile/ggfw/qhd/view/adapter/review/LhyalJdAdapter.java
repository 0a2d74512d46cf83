/*
 * Renders review-progress rows of item_lhapply_jd for LhyalJdBean.ContentBean items. g first
 * chooses a label and the holder.h flags for the two buttons from the apply type. It then lets the
 * review status override those flags and pick a status label. Finally it writes the dates, comment
 * and reviewer, and wires both buttons to the optional view and action listeners. Because the
 * status step runs second, its holder.h calls win over the type step.
 */
package com.neusoft.simobile.ggfw.qhd.view.adapter.review;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class LhyalJdAdapter extends d_2<LhyalJdBean.ContentBean> {

    /**
     * Read only when the xq button is tapped; while it stays null those taps do nothing.
     */
    private OnViewClickListener viewListener;

    /**
     * Set through setActionListener and read only at tap time.
     */
    private OnActionClickListener actionListener;
    public LhyalJdAdapter(Context context, List<LhyalJdBean.ContentBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int j(int position, LhyalJdBean.ContentBean item) {
        return R.layout.item_lhapply_jd;
    }

    @Override
    protected void g(c_2 holder, LhyalJdBean.ContentBean itemData, int position) {
        // Either value may be null: the string literals call equals, so a null type falls to the
        // last else and a null status counts as empty.
        String applyType = itemData.getApplyType();
        String reviewStatus = itemData.getReviewStatus();
        String reviewStatusStr = "";
        String applyTypeStr = "";
        // Types 5101, 5107, 5108, 5106 and 5105 give both buttons a false flag and differ only in
        // the label. Any unknown type also gets false flags and an empty label.
        if ("5101".equals(applyType)) {//失业保险金申领
            holder.h(R.id.bt_apply_change_xq, false);
            holder.h(R.id.bt_apply_change_action, false);
            applyTypeStr = "失业保险金申领";
        } else if ("5107".equals(applyType)) {//失业待遇终止
            holder.h(R.id.bt_apply_change_xq, false);
            holder.h(R.id.bt_apply_change_action, false);
            applyTypeStr = "失业待遇终止";
        } else if ("5108".equals(applyType)) {//死亡丧葬补助金和抚恤金申领
            holder.h(R.id.bt_apply_change_xq, false);
            holder.h(R.id.bt_apply_change_action, false);
            applyTypeStr = "死亡丧葬补助金和抚恤金申领";
        } else if ("5106".equals(applyType)) {//再就业不满1年待遇核定
            holder.h(R.id.bt_apply_change_xq, false);
            holder.h(R.id.bt_apply_change_action, false);
            applyTypeStr = "再就业不满1年待遇核定";
        } else if ("5105".equals(applyType)) {//失业人员一般信息维护
            holder.h(R.id.bt_apply_change_xq, false);
            holder.h(R.id.bt_apply_change_action, false);
            applyTypeStr = "失业人员一般信息维护";
        } else if ("5111".equals(applyType)) {//待遇人员跨省转入
            // For 5111 and 5112 both buttons get true and the action button text is set to the
            // string passed here.
            holder.h(R.id.bt_apply_change_xq, true);
            holder.h(R.id.bt_apply_change_action, true);
            holder.f(R.id.bt_apply_change_action, "查看");
            applyTypeStr = "待遇人员跨省转入";
        } else if ("5112".equals(applyType)) {//待遇人员跨省转出
            holder.h(R.id.bt_apply_change_xq, true);
            holder.h(R.id.bt_apply_change_action, true);
            holder.f(R.id.bt_apply_change_action, "查看");
            applyTypeStr = "待遇人员跨省转出";
        } else {
            holder.h(R.id.bt_apply_change_xq, false);
            holder.h(R.id.bt_apply_change_action, false);
        }
        // A null, empty or "0" status gets the first label and keeps the flags from the type step.
        // For example, 5111 with status "0" keeps both buttons flagged true.
        if ("0".equals(reviewStatus) || TextUtils.isEmpty(reviewStatus)) {//未审核
            reviewStatusStr = "未审核";

        } else if ("1".equals(reviewStatus)) {//审核通过
            //非跨省转入转出功能添加查看按钮
            if ("5101".equals(applyType) || "5106".equals(applyType)) {
                holder.h(R.id.bt_apply_change_xq, false);
                holder.h(R.id.bt_apply_change_action, true);
                holder.f(R.id.bt_apply_change_action, "查看");
            } else {
                holder.h(R.id.bt_apply_change_xq, false);
                holder.h(R.id.bt_apply_change_action, false);
            }
            reviewStatusStr = "审核通过";
        } else if ("2".equals(reviewStatus)) {//审核不通过
            // Status "2" changes the flags only for 5111 and 5112, turning both false. The other
            // types already had false from the type step.
            if ("5111".equals(applyType) || "5112".equals(applyType)) {
                holder.h(R.id.bt_apply_change_xq, false);
                holder.h(R.id.bt_apply_change_action, false);
            }
            reviewStatusStr = "审核不通过";
        } else {
            // Any other status, for example "3", leaves the label empty and the flags as the type
            // step set them.
            reviewStatusStr = "";
        }
        holder.f(R.id.tv_apply_name, applyTypeStr);
        holder.f(R.id.tv_apply_status, reviewStatusStr);
        // Both dates go through AppCommonUtils.formatDate; the comment and reviewer name are
        // passed through unchanged.
        holder.f(R.id.tv_apply_date, AppCommonUtils.formatDate(itemData.getCreateDate()));
        holder.f(R.id.tv_shentime, AppCommonUtils.formatDate(itemData.getReviewDate()));
        holder.f(R.id.tv_shenorg, itemData.getReviewComment());
        holder.f(R.id.tv_shenman, itemData.getReviewName());
        // A new listener is built on every bind and captures this row's item, so a tap reports the
        // item last bound to the row.
        holder.e(R.id.bt_apply_change_xq, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewListener!=null){
                    viewListener.onViewClick(itemData);
                }
            }
        });
        holder.e(R.id.bt_apply_change_action, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionListener!=null){
                    actionListener.onActionClick(itemData);
                }
            }
        });

    }


    /**
     * Only the action listener has a setter in this class.
     */
    public void setActionListener(OnActionClickListener listener) {
        this.actionListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(LhyalJdBean.ContentBean listener);
    }

    public interface OnActionClickListener {
        void onActionClick(LhyalJdBean.ContentBean listener);
    }
}
