/*
 * Shows verification records in item_record_history rows, passing the holder each record's idDate
 * reformatted as date and time.
 */
package app.plan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.neusoft.current.bean.RecordHistoryDTO;
import com.neusoft.simobile.ggfw.qhd.R;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

/**
 * 认证记录Adapter
 */

public class RecordHistoryAdapter extends d_2<RecordHistoryDTO.ContentBean> {
    public RecordHistoryAdapter(Context ctx, List<RecordHistoryDTO.ContentBean> datas) {
        super(ctx, datas);
    }

    @Override
    protected void g(c_2 holder, RecordHistoryDTO.ContentBean contentBean, int position) {
        String idDate = contentBean.getIdDate();
        // Needs at least 12 characters: "123456789012" becomes "1234-56-78 90:12" and extra
        // characters are ignored. Null, empty or shorter values are not passed to the holder at
        // all.
        if (!TextUtils.isEmpty(idDate) && idDate.length() >= 12) {
            holder.f(R.id.tv_champ_time, idDate.substring(0, 4) + "-" + idDate.substring(4, 6) + "-" + idDate.substring(6, 8) + " " + idDate.substring(8, 10) + ":" + idDate.substring(10, 12));
        }
    }

    @Override
    protected int j(int viewType, RecordHistoryDTO.ContentBean contentBean) {
        return R.layout.item_record_history;
    }
}
