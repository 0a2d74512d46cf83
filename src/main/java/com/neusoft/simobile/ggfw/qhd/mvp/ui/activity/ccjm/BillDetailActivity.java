/*
 * Shows the details of one bill, passed in as a serialized BillBean under the "BillDTO" extra.
 * initData sets the title, stores the bill, then calls showBillInfo to fill the views: payment
 * channel icon and name, trade number, and the end time split into date and time. It also fills
 * the amount, the subject, a label for the trade state, and the business order number as both text
 * and a QR code. No presenter or injection is used, and setupActivityComponent is empty.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class BillDetailActivity extends BaseActivity {
    @BindView(butterknife.R.id.title)
    TitleBarNormal title;
    @BindView(R.id.mingxitiaotupian)
    ImageView mingxitiaotupian;
    @BindView(R.id.mingxijine)
    TextView mingxijine;
    @BindView(R.id.mingxifukuanfangshi)
    TextView mingxifukuanfangshi;
    @BindView(R.id.mingxishenfenzheng)
    TextView mingxishenfenzheng;
    @BindView(R.id.mingxiliushuihao)
    TextView mingxiliushuihao;
    @BindView(R.id.mingxishijian)
    TextView mingxishijian;
    @BindView(R.id.biaoti)
    TextView biaoti;
    @BindView(R.id.tradeState)
    TextView tradeState;
    @BindView(R.id.dingdanhao)
    TextView dingdanhao;

    @BindView(R.id.image)
    ImageView image;
    /**
     * Set in initData before showBillInfo reads it; all of the view filling depends on this order.
     */
    private BillBean bill;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }


    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_bill_detail;
    }


    private void showBillInfo() {
        // Glide loads the icon asynchronously, so the image may appear after the other fields.
        Glide.with(this).load(bill.getIconUrl()).into(mingxitiaotupian);
        mingxifukuanfangshi.setText(bill.getChannelName());
        String payFlag = bill.getChannelCode();

        mingxiliushuihao.setText(bill.getTradeNo());
        // getTimeEnd must hold at least 12 characters in the yyyyMMddHHmm form, because both
        // formatters cut fixed substrings from it.
        String date = formatDate(bill.getTimeEnd());
        String time = formatTime(bill.getTimeEnd());
        mingxishijian.setText(date + "   " + time);
        // A null amount or subject is replaced by empty text.
        mingxijine.setText(bill.getTotalAmountPaid() == null ? "" : (bill.getTotalAmountPaid()));
        biaoti.setText(bill.getSubject() != null ? (bill.getSubject()) : "");

        tradeState.setText(tradeStateText(bill.getTradeState()));

        // getBizNo must be non-null for toString to succeed; the emptiness check below only
        // handles an empty order number.
        String qrCode = bill.getBizNo().toString();
        if (TextUtils.isEmpty(qrCode)) {
            // With an empty order number, the user is told so, and the order-number text and QR
            // image keep their layout defaults.
            Toast.makeText(this, "商户订单号为空!", Toast.LENGTH_SHORT).show();
        } else {
            dingdanhao.setText(qrCode);
            // 用订单号生成 400x400 的二维码
            Bitmap bitmap = CodeUtils.createImage(qrCode, 400, 400, null);
            image.setImageBitmap(bitmap);
        }

    }

    private String tradeStateText(String tradestate) {
        String tradestateText  = "";
        // A null state throws NullPointerException, because a switch on a null String throws. The
        // codes map as follows: 00 no payment needed, 01 unpaid, 02 payment in progress, 03 paid,
        // 99 paid through another channel. Any other code gives an empty label.
        switch (tradestate) {
            case "00":
                tradestateText = "不需缴费";
                break;
            case "01":
                tradestateText = "未缴费";
                break;
            case "02":
                tradestateText = "支付中";
                break;
            case "03":
                tradestateText = "已实缴";
                break;
            case "99":
                tradestateText = "已在其他渠道缴费";
                break;
            default:
                tradestateText = "";
                break;
        }
        return tradestateText;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setTitleName("账单详情");
        title.setOnTitleBarClickListener(v -> {
            onBackClicked(v);
        });
        // Extras must be present, since getExtras() returns null otherwise and this line throws.
        // The cast fails if the extra is not a BillBean.
        bill = (BillBean) getIntent().getExtras().getSerializable("BillDTO");
        showBillInfo();
    }

    /**
     * 将 201812171240 转换成 2018-12-17
     */
    public String formatDate(String time) {
        // Keeps yyyyMMdd, then inserts a dash at index 4 and another at index 7. The second index
        // is 7, not 6, because the first dash has shifted the month one place right: 20181217 →
        // 2018-1217 → 2018-12-17.
        String substring = time.substring(0, 8);
        StringBuffer sb = new StringBuffer(substring);
        sb.insert(4, "-");
        sb.insert(7, "-");
        return new String(sb);
    }

    /**
     * 将 201812171240 转换成 12:40
     */
    public String formatTime(String time) {
        // Characters 8 to 11 are HHmm, and a colon at index 2 splits hours from minutes: 1240 →
        // 12:40. An input shorter than 12 characters throws StringIndexOutOfBoundsException.
        String substring = time.substring(8, 12);
        StringBuffer sb = new StringBuffer(substring);
        sb.insert(2, ":");
        return new String(sb);
    }
}
