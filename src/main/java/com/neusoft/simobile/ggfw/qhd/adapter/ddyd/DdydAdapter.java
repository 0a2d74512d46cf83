/*
 * Renders a list of DdydBean.ContentBean medical-institution records. For each non-null bean, g
 * passes the holder several values: the name, a level label looked up through SqlCore, a colour
 * chosen from that label, and one address line. j returns the same layout resource for every
 * position. One SqlCore instance is created per adapter and reused for every code lookup.
 */
package com.neusoft.simobile.ggfw.qhd.adapter.ddyd;

import android.content.Context;
import android.graphics.Color;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

/**
 * 医疗机构列表适配器
 */
public class DdydAdapter extends d_2<DdydBean.ContentBean> {

  /**
   * Built in the constructor from the same Context given to the base class; it turns raw AKA101
   * and AAB034 codes into display text.
   */
  private final SqlCore sqlCore;

  public DdydAdapter(Context context, List<DdydBean.ContentBean> list) {
    super(context, list);
    sqlCore = new SqlCore(context);
  }

  @Override
  protected void g(c_2 holder, DdydBean.ContentBean bean, int position) {
    if (bean != null) {
      // A null AKA101 code yields a single space and skips the lookup; a space contains none of
      // the grade characters, so the colour chain below ends in its last (gray) branch.
      String sbjg = bean.getAka101() == null ? " " : sqlCore.transCode1(bean.getAka101(), "AKA101");
      // 医院名称
      holder.f(R.id.hospital_name, bean.getAkb021() == null ? " " : bean.getAkb021());
      // 三甲级别 甲乙丙三色
      holder.f(R.id.level_of_sbjg, sbjg);
      // Checks run in order, so a label containing 甲 gets red even if it also contains 乙 or 丙;
      // labels with 丙 and labels with none of the three both get gray.
      if (sbjg != null) {
        if (sbjg.contains("甲")) {
          holder.g(R.id.level_of_sbjg, Color.RED);
        } else if (sbjg.contains("乙")) {
          holder.g(R.id.level_of_sbjg, Color.BLUE);
        } else if (sbjg.contains("丙")) {
          holder.g(R.id.level_of_sbjg, Color.GRAY);
        } else {
          holder.g(R.id.level_of_sbjg, Color.GRAY);
        }
      }
      // 地址
      String addreString = bean.getAae006() == null ? "暂无地址信息" : bean.getAae006();
      // A missing AAB034 code gives an empty string, so the line then ends in " | "; an address A
      // with region text B shows as "A | B".
      String aab034 = bean.getAab034() == null ? "" : sqlCore.transCode1(bean.getAab034(), "AAB034");
      holder.f(R.id.address_of_sbjg, addreString + " | " + aab034);
    }

  }

  @Override
  protected int j(int position, DdydBean.ContentBean ydbfht) {
    return R.layout.dzbds_home_sbjg_excellent_hospital_list;
  }
}
