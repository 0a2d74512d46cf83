package com.neusoft.simobile.ggfw.qhd.adapter;

import android.content.Context;
import android.graphics.Color;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

/**
 * Binds one BXXXCXBean row: text fields first, then the step views coloured by approval schedule.
 */
public class AgencyRecordAdapter extends d_2<BXXXCXBean> {

    public AgencyRecordAdapter(Context context, List<BXXXCXBean> mBeans) {
        super(context, mBeans);
    }

    @Override
    protected int j(int postion, BXXXCXBean item) {
        return 2131493091;
    }

    @Override
    protected void g(c_2 holder, BXXXCXBean item, int positon) {
        // Null items leave the row untouched.
        if (item == null) {
            return;
        }
        // Any exception is swallowed and
        // ends binding at that point. Fields already set keep their values.
        try {
            holder.f(2131296583, item.getAgencyname());
            // Only "0" shows 不是. Any other value, empty included, shows 是.
            if ("0".equals(item.getWantjoinofficial())) {
                holder.f(2131296737, "不是");
            } else {
                holder.f(2131296737, "是");
            }
            holder.f(2131296510, item.getAnteuptypename() == null ? "" : item.getAnteuptypename());
            holder.f(2131297529, item.getAmount() == null ? "" : item.getAmount());
            holder.f(2131296650, item.getAuditoptcode() == null ? "" : item.getAuditoptcode());
            // Concatenating with "" turns the value into text. A null value becomes "null".
            holder.f(2131296810, item.getAuditdate() + "");
            holder.f(2131296794, item.getOccurdate() + "");
            holder.f(2131297514, item.getMediyear() == null ? "" : item.getMediyear());
            holder.f(2131296615, item.getUnitname() == null ? "" : item.getUnitname());
            // Only canceldate gets both a null guard and string conversion.
            holder.f(2131297531, item.getCanceldate() == null ? "" : item.getCanceldate() + "");
            holder.f(2131296817, item.getLeadauditdate() + "");
            holder.f(2131296509, item.getAccountdate() + "");
            holder.f(2131296506, item.getApprdate() + "");
            holder.f(2131297066, item.getPersonnalclassname() == null ? "" : item.getPersonnalclassname());
            holder.f(2131296508, item.getAnteupamount() + "");
            holder.f(2131296507, item.getApprovalschedulename() == null ? "" : item.getApprovalschedulename());
            holder.f(2131296582, item.getHosgradename() == null ? "" : item.getHosgradename());
            holder.f(2131296791, item.getOrgname() == null ? "" : item.getOrgname());

            // Colour the step views up to the current approval stage
            if ("1".equals(item.getApprovalschedule())){
                // Schedule "1" marks only the first stage, with #2479b6.
                holder.b(2131297535, Color.parseColor("#89C03B"));
                holder.b(2131297207, Color.parseColor("#2479b6"));
                holder.c(2131297510, 2131230854);

            }
            else if("2".equals(item.getApprovalschedule()) || "3".equals(item.getApprovalschedule()) ){
                // "2" and "3" render identically. The newest stage gets #2479b6 and earlier stages
                // #89C03B.
                holder.b(2131297535, Color.parseColor("#89C03B"));
                holder.b(2131297521, Color.parseColor("#89C03B"));
                holder.b(2131297536, Color.parseColor("#89C03B"));

                holder.g(2131297207, Color.parseColor("#89C03B"));
                holder.c(2131297510, 2131230855);
                holder.g(2131297208, Color.parseColor("#2479b6"));
                holder.c(2131297511, 2131230854);
            }

            else if("4".equals(item.getApprovalschedule())){
                // Each higher schedule adds two more #89C03B views. For example, "4" turns the
                // first two stages green and the third #2479b6.
                holder.b(2131297535, Color.parseColor("#89C03B"));
                holder.b(2131297521, Color.parseColor("#89C03B"));
                holder.b(2131297536, Color.parseColor("#89C03B"));
                holder.b(2131297522, Color.parseColor("#89C03B"));
                holder.b(2131297537, Color.parseColor("#89C03B"));

                holder.g(2131297207, Color.parseColor("#89C03B"));
                holder.g(2131297208, Color.parseColor("#89C03B"));
                holder.g(2131297209, Color.parseColor("#2479b6"));

                holder.c(2131297510, 2131230855);
                holder.c(2131297511, 2131230855);
                holder.c(2131297512, 2131230854);
            }

            else if("5".equals(item.getApprovalschedule())){
                // Schedule "5" turns three stages green and the fourth #2479b6. Values outside "1"
                // to "5" colour no step views.
                holder.b(2131297535, Color.parseColor("#89C03B"));
                holder.b(2131297521, Color.parseColor("#89C03B"));
                holder.b(2131297536, Color.parseColor("#89C03B"));
                holder.b(2131297522, Color.parseColor("#89C03B"));
                holder.b(2131297537, Color.parseColor("#89C03B"));
                holder.b(2131297523, Color.parseColor("#89C03B"));
                holder.b(2131297538, Color.parseColor("#89C03B"));

                holder.g(2131297207, Color.parseColor("#89C03B"));
                holder.g(2131297208, Color.parseColor("#89C03B"));
                holder.g(2131297209, Color.parseColor("#89C03B"));

                holder.c(2131297510, 2131230855);
                holder.c(2131297511, 2131230855);
                holder.c(2131297512, 2131230855);
                holder.g(2131297210, Color.parseColor("#2479b6"));
                holder.c(2131297513, 2131230854);
            }

        } catch (Exception e) {

        }
    }
}
