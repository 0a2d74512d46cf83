/*
 * Binds each verification plan to an item_plan row and forwards row taps to a single
 * PlanClickListener. The override g fills the row from the bean: getStatusText turns idStatus into
 * display text and formatDate puts the start and end values into dashed form. It then picks a
 * colour and an idFlag value from that status text.
 */
package app.plan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.neusoft.current.bean.PlansPageDTO;
import com.neusoft.simobile.ggfw.qhd.R;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

/**
 * 计划Adapter
 */
public class PlanAdapter extends d_2<PlansPageDTO.ContentBean> {

    private final Context context;
    private PlanClickListener clickListener;

    public PlanAdapter(Context ctx, List<PlansPageDTO.ContentBean> data) {
        super(ctx, data);
        this.context = ctx;
    }

    @Override
    protected void g(c_2 holder, final PlansPageDTO.ContentBean bean, int position) {

        // A null bean is skipped entirely, so nothing is passed to the holder for that position.
        if (bean != null) {
            String status = getStatusText(bean.getIdStatus());

            holder.f(R.id.idPlanName, nullToEmpty(bean.getIdPlanName()));
            holder.f(R.id.idCard, nullToEmpty(bean.getIdcard()));
            holder.f(R.id.name, nullToEmpty(bean.getName()));

            holder.f(R.id.periodStart, formatDate(bean.getIdPlanStart()));
            holder.f(R.id.periodEnd, formatDate(bean.getIdPlanEnd()));

            holder.f(R.id.idStatus, status);

            // Verified rows get green_0b and false for idFlag, and every other status gets red_f2
            // and true.
            if (TextUtils.equals(status, "已认证") || TextUtils.equals(status, "已过期")) {
                holder.g(R.id.idStatus, context.getResources().getColor(R.color.green_0b));
                holder.h(R.id.idFlag, false);
            } else {
                holder.g(R.id.idStatus, context.getResources().getColor(R.color.red_f2));
                holder.h(R.id.idFlag, true);
            }
            // Both the whole row and idFlag report the same bean. The listener field is read at
            // click time, so a listener set after binding still receives taps.
            holder.e(R.id.ll_root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onPlanClick(bean);
                    }
                }
            });
            holder.e(R.id.idFlag, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onPlanClick(bean);
                    }
                }
            });
        }
    }

    public interface PlanItemCallback {
    }

    public void setOnPlanClickListener(PlanClickListener listener) {
        clickListener = listener;
    }

    public interface PlanClickListener {
        void onPlanClick(PlansPageDTO.ContentBean bean);
    }

    /**
     * Expects at least eight leading characters: "12345678" becomes "1234-56-78" and anything
     * after the eighth character is dropped. A null or shorter string throws inside substring and
     * yields an empty string.
     */
    public String formatDate(String date) {
        try {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusText(String status) {
        // 1 已经认证 | 其他 未认证
        if (status != null && status.equals("1")) {
            return "已认证";
        } else {
            return "未认证";
        }
    }

    @Override
    protected int j(int viewType, PlansPageDTO.ContentBean bean) {
        // One layout for every row, whatever the view type.
        return R.layout.item_plan;
    }

    public void setItemCallback(PlanItemCallback planItemCallback) {
    }

    public String nullToEmpty(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }
}
