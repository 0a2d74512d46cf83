/*
 * Renders treatment-item catalogue entries (ZlmlBean.ContentBean). g passes the holder a fixed
 * price label, the item name, a dosage form and a formatted ceiling price. It then translates the
 * AKA065 grade through SqlCore and picks a drawable and colour from the returned text. j returns
 * one layout for every row, and the dose-form and category views reuse the drug-catalogue row's
 * ids.
 */
package com.neusoft.simobile.ggfw.qhd.adapter.ddyd;

import android.content.Context;
import android.graphics.Color;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 诊疗目录
 */
public class ZlmlAdapter extends d_2<ZlmlBean.ContentBean> {

  private final SqlCore sqlCore;

  DecimalFormat decimalFormat;

  public ZlmlAdapter(Context context, List<ZlmlBean.ContentBean> list) {
    super(context, list);
    sqlCore = new SqlCore(context);
    // At least one integer digit and exactly two decimals: 3.1 gives "3.10" and 0 gives "0.00".
    decimalFormat = new DecimalFormat("######0.00");
  }

  @Override
  protected void g(c_2 holder, ZlmlBean.ContentBean bean, int position) {
    if (bean != null) {
      holder.f(R.id.price_label_zlml, "最高限价");// 最高限价
      holder.f(R.id.name_zlml, bean.getAka091() == null ? " " : bean.getAka091());// 项目名称
      holder.f(R.id.dose_form_ypml,
          bean.getAka063() == null ? " " : sqlCore.transCode1(bean.getAka063(), "AKA063"));// 剂型分类

      holder.f(R.id.price_zlml, String.valueOf(bean.getAka068()) == null ? " "
          : decimalFormat.format(bean.getAka068()));// 最高限价

      // A null code yields a single space, which holds no grade character, so only the text is
      // set. Here styling follows the translated text, checked in order: 甲 red, 乙 blue, 丙 green
      // with its own ic_ypml_bin drawable.
      String grade = bean.getAka065() == null ? " "
          : sqlCore.transCode1(bean.getAka065(), "AKA065");
      if (grade != null) {
        holder.f(R.id.category_ypml, grade);
        if (grade.contains("甲")) {
          holder.c(R.id.category_ypml, R.drawable.ses_ysl_ypml_jia);
          holder.g(R.id.category_ypml, Color.RED);
        } else if (grade.contains("乙")) {
          holder.c(R.id.category_ypml, R.drawable.ses_ysl_ypml_yi);
          holder.g(R.id.category_ypml, Color.BLUE);
        } else if (grade.contains("丙")) {
          holder.c(R.id.category_ypml, R.drawable.ic_ypml_bin);
          holder.g(R.id.category_ypml, Color.GREEN);
        }
      }
    }

  }

  @Override
  protected int j(int position, ZlmlBean.ContentBean ydbfht) {
    return R.layout.item_zlml;
  }
}
