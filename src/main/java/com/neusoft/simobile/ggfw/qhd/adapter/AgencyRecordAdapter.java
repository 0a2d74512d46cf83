/*
 * Fills an item_bxxxcx row from a BXXXCXBean in two stages. First comes a block of text fields,
 * most of them mapping null to an empty string. Then a step indicator is coloured from the
 * approval stage. Stage strings "1" to "5" decide how many of the zl_, yl_, t_ and y_ views get
 * the green #89C03B or the done drawable, and which step gets the blue #2479b6 and the current
 * drawable. Stages "2" and "3" produce the same state. Any other stage, null included, matches no
 * branch and leaves the indicator as it was.
 */
package com.neusoft.simobile.ggfw.qhd.adapter;

import com.neusoft.simobile.ggfw.qhd.R;
import android.content.Context;
import android.graphics.Color;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

public class AgencyRecordAdapter extends d_2<BXXXCXBean> {

    public AgencyRecordAdapter(Context context, List<BXXXCXBean> mBeans) {
        super(context, mBeans);
    }

    @Override
    protected int j(int postion, BXXXCXBean item) {
        return R.layout.item_bxxxcx;
    }

    @Override
    protected void g(c_2 holder, BXXXCXBean item, int positon) {
        if (item == null) {
            return;
        }
        // Any exception is swallowed and
        // ends binding at that point. Fields already set keep their values.
        try {
            holder.f(R.id.ddjgmc, item.getAgencyname());
            // Any value other than "0", null included, shows 是.
            if ("0".equals(item.getWantjoinofficial())) {
                holder.f(R.id.isgwy, "不是");
            } else {
                holder.f(R.id.isgwy, "是");
            }
            holder.f(R.id.bxlbmc, item.getAnteuptypename() == null ? "" : item.getAnteuptypename());
            holder.f(R.id.ze, item.getAmount() == null ? "" : item.getAmount());
            holder.f(R.id.fhr, item.getAuditoptcode() == null ? "" : item.getAuditoptcode());
            // The values here are only appended to "", without a null guard, so a null shows as
            // the text "null". The guarded fields around them show an empty string instead.
            holder.f(R.id.ksshrq, item.getAuditdate() + "");
            holder.f(R.id.jbrq, item.getOccurdate() + "");
            holder.f(R.id.ybnd, item.getMediyear() == null ? "" : item.getMediyear());
            holder.f(R.id.dwmc, item.getUnitname() == null ? "" : item.getUnitname());
            // A null cancel date yields an empty string; otherwise the concatenation turns the
            // value into its text.
            holder.f(R.id.zfsj, item.getCanceldate() == null ? "" : item.getCanceldate() + "");
            holder.f(R.id.ldsp, item.getLeadauditdate() + "");
            holder.f(R.id.bxjssj, item.getAccountdate() + "");
            holder.f(R.id.bxbksj, item.getApprdate() + "");
            holder.f(R.id.rylbmc, item.getPersonnalclassname() == null ? "" : item.getPersonnalclassname());
            holder.f(R.id.bxje, item.getAnteupamount() + "");
            holder.f(R.id.bxjdmc, item.getApprovalschedulename() == null ? "" : item.getApprovalschedulename());
            holder.f(R.id.ddjgjbmc, item.getHosgradename() == null ? "" : item.getHosgradename());
            holder.f(R.id.jbjgmc, item.getOrgname() == null ? "" : item.getOrgname());

            // Colour the step views up to the current approval stage
            if ("1".equals(item.getApprovalschedule())){
                holder.b(R.id.zl_1, Color.parseColor("#89C03B"));
                holder.b(R.id.t_1, Color.parseColor("#2479b6"));
                holder.c(R.id.y_1, R.drawable.bx_step_current_shbx);

            }
            else if("2".equals(item.getApprovalschedule()) || "3".equals(item.getApprovalschedule()) ){
                holder.b(R.id.zl_1, Color.parseColor("#89C03B"));
                holder.b(R.id.yl_1, Color.parseColor("#89C03B"));
                holder.b(R.id.zl_2, Color.parseColor("#89C03B"));

                holder.g(R.id.t_1, Color.parseColor("#89C03B"));
                holder.c(R.id.y_1, R.drawable.bx_step_done_shbx);
                holder.g(R.id.t_2, Color.parseColor("#2479b6"));
                holder.c(R.id.y_2, R.drawable.bx_step_current_shbx);
            }

            else if("4".equals(item.getApprovalschedule())){
                holder.b(R.id.zl_1, Color.parseColor("#89C03B"));
                holder.b(R.id.yl_1, Color.parseColor("#89C03B"));
                holder.b(R.id.zl_2, Color.parseColor("#89C03B"));
                holder.b(R.id.yl_2, Color.parseColor("#89C03B"));
                holder.b(R.id.zl_3, Color.parseColor("#89C03B"));

                holder.g(R.id.t_1, Color.parseColor("#89C03B"));
                holder.g(R.id.t_2, Color.parseColor("#89C03B"));
                holder.g(R.id.t_3, Color.parseColor("#2479b6"));

                holder.c(R.id.y_1, R.drawable.bx_step_done_shbx);
                holder.c(R.id.y_2, R.drawable.bx_step_done_shbx);
                holder.c(R.id.y_3, R.drawable.bx_step_current_shbx);
            }

            else if("5".equals(item.getApprovalschedule())){
                holder.b(R.id.zl_1, Color.parseColor("#89C03B"));
                holder.b(R.id.yl_1, Color.parseColor("#89C03B"));
                holder.b(R.id.zl_2, Color.parseColor("#89C03B"));
                holder.b(R.id.yl_2, Color.parseColor("#89C03B"));
                holder.b(R.id.zl_3, Color.parseColor("#89C03B"));
                holder.b(R.id.yl_3, Color.parseColor("#89C03B"));
                holder.b(R.id.zl_4, Color.parseColor("#89C03B"));

                holder.g(R.id.t_1, Color.parseColor("#89C03B"));
                holder.g(R.id.t_2, Color.parseColor("#89C03B"));
                holder.g(R.id.t_3, Color.parseColor("#89C03B"));

                holder.c(R.id.y_1, R.drawable.bx_step_done_shbx);
                holder.c(R.id.y_2, R.drawable.bx_step_done_shbx);
                holder.c(R.id.y_3, R.drawable.bx_step_done_shbx);
                holder.g(R.id.t_4, Color.parseColor("#2479b6"));
                holder.c(R.id.y_4, R.drawable.bx_step_current_shbx);
            }

        } catch (Exception e) {

        }
    }
}
