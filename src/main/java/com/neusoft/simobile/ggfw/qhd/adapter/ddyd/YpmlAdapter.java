/*
 * Renders drug-catalogue entries (YpmlBean.ContentBean). g passes the holder a generic name, a
 * trade name, dosage form and grade text (both looked up through SqlCore), a percentage from
 * Asa100, price/unit text and a remark. It then picks a drawable and colour for the grade view
 * from the raw AKA065 code. j returns one layout for every row, and the NumberFormat and SqlCore
 * built in the constructor are shared by every g call.
 */
package com.neusoft.simobile.ggfw.qhd.adapter.ddyd;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.text.NumberFormat;
import java.util.List;

/**
 * 药品目录
 */
public class YpmlAdapter extends d_2<YpmlBean.ContentBean> {

  private final SqlCore sqlCore;

  private final Context context;
  /**
   * Percent format for the default locale, capped at one fraction digit: 0.3 formats as "30%" and
   * 0.125 as "12.5%".
   */
  private NumberFormat percentFormat;

  public YpmlAdapter(Context context, List<YpmlBean.ContentBean> list) {
    super(context, list);
    // Kept so g can read colour resources; SqlCore gets the same Context.
    this.context = context;
    sqlCore = new SqlCore(context);
    percentFormat = NumberFormat.getPercentInstance();
    percentFormat.setMaximumFractionDigits(1);
  }

  @Override
  protected void g(c_2 holder, YpmlBean.ContentBean bean, int position) {
    if (bean != null) {
      // 通用名称
      holder.f(R.id.common_ypml, bean.getAka060() == null ? " " : bean.getAka060());
      // 商品名称
      holder.f(R.id.commodity_ypml, bean.getAka061() == null ? " " : bean.getAka061());
      // 剂型分类
      holder.f(R.id.dose_form_ypml,
          bean.getAka063() == null ? " " : sqlCore.transCode1(bean.getAka063(), "AKA063"));
      // 甲乙丙类
      holder.f(R.id.category_ypml,
          bean.getAka065() == null ? " " : sqlCore.transCode1(bean.getAka065(), "AKA065"));
      // 限定
      holder.f(R.id.limit_ypml, String.valueOf(bean.getAsa100()) == null ? " "
          : percentFormat.format(bean.getAsa100()));
      holder.f(R.id.price_and_unit_ypml, bean.getAka070() != null ? bean.getAka070() : " ");

      // Styling keys on the raw code, not the translated text: KB_1 gets the ses_ysl_ypml_jia
      // drawable with red, KB_2 the ses_ysl_ypml_yi drawable with the app's blue colour resource;
      // any other code, including empty, makes no drawable or colour call for this view.
      if (!TextUtils.isEmpty(bean.getAka065()) && bean.getAka065().equals("KB_1")) {
        holder.c(R.id.category_ypml, R.drawable.ses_ysl_ypml_jia);
        holder.g(R.id.category_ypml, Color.RED);
      } else if (!TextUtils.isEmpty(bean.getAka065()) && bean.getAka065().equals("KB_2")) {
        holder.c(R.id.category_ypml, R.drawable.ses_ysl_ypml_yi);
        // The colour comes from a resource through the stored Context, unlike the literal
        // Color.RED used for KB_1.
        holder.g(R.id.category_ypml, context.getResources().getColor(R.color.blue));
      }
      // A null remark becomes an empty string rather than the single space used for the other
      // fields.
      holder.f(R.id.bz_ypml, bean.getBz() == null ? "" : bean.getBz());// 备注
    }

  }

  @Override
  protected int j(int position, YpmlBean.ContentBean ydbfht) {
    return R.layout.item_ypml;
  }
}
