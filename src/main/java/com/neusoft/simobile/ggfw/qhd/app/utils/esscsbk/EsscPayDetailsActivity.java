/*
 * Displays a bill for an ExtrasMessageBean from the "MESSAGE" extra, in a mode chosen by the
 * "ACTION" extra. "SHOW-PAY-CHANNEL-PANEL" shows a bill to pay, and "SHOW-PAY-REFUND-PANEL" shows
 * a refund, which can add a status row. initView returns the layout id, the Butter Knife binding
 * class fills the annotated view fields, and initData populates them. Amounts are shown with two
 * decimals through a shared DecimalFormat. Each detail row is hidden when its value is empty, and
 * rl5 is hidden when all four detail values are empty.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExtrasMessageBean;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.text.DecimalFormat;
import java.util.Objects;

public class EsscPayDetailsActivity extends BaseActivity {
    @BindView(R.id.totalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.merchantName)
    TextView tvMerchantName;
    @BindView(R.id.modeOfPayment)
    TextView tvModeOfPayment;
    @BindView(R.id.ake039)
    TextView tvAke039;
    @BindView(R.id.ake173)
    TextView tvAke173;
    @BindView(R.id.akb066)
    TextView tvAkb066;
    @BindView(R.id.ake201)
    TextView tvAke201;
    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.next)
    Button next;
    /**
     * Set in initData from the ACTION extra and read again by next(), which calls equals on it.
     */
    private String action;

    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.rl_state)
    RelativeLayout rl_state;
    @BindView(R.id.rl0)
    RelativeLayout rl0;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.ll_10)
    LinearLayout ll_10;

    /**
     * No dependency injection is set up for this screen.
     */
    @Override

    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Both branches finish the activity, so the button closes the screen in either mode.
     */
    @OnClick(R.id.next)
    public void next() {
        if (action.equals("SHOW-PAY-CHANNEL-PANEL")) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setOnTitleBarClickListener(v -> onCloseClick(v));
        final ExtrasMessageBean bean = (ExtrasMessageBean) getIntent().getSerializableExtra("MESSAGE");
        // requireNonNull throws only when the intent has no extras at all. A missing ACTION key
        // still yields null here.
        action = Objects.requireNonNull(getIntent().getExtras()).getString("ACTION");
        // This pattern keeps at least one integer digit and exactly two decimals, so "3" becomes
        // "3.00" and "1234.5" becomes "1234.50".
        df = new DecimalFormat("######0.00");

        // With no bean, the title, button text and every row keep their layout defaults.
        if (bean != null) {

            if (action.equals("SHOW-PAY-CHANNEL-PANEL")) {
                title.setTitleName("账单详情");
                next.setText("立即支付");
            } else if (action.equals("SHOW-PAY-REFUND-PANEL")) {
                title.setTitleName("退费账单");
                next.setText("我知道了");
                // The status row is revealed only when a state is present, and tranCode supplies
                // its label.
                if (!TextUtils.isEmpty(bean.getState())) {
                    rl_state.setVisibility(View.VISIBLE);
                    state.setText(tranCode(bean.getState()));
                }

                // ll_10 appears when the state is missing or equals "3", the code tranCode labels
                // as success.
                if (TextUtils.isEmpty(bean.getState()) || bean.getState().equals("3")) {
                    ll_10.setVisibility(View.VISIBLE);
                }

            }

            // A null amount gives an empty label, while non-numeric text such as "abc" makes
            // format throw NumberFormatException.
            tvTotalAmount.setText((bean.getTotalAmount() == null) ? "" : format(bean.getTotalAmount()));
            tvMerchantName.setText((bean.getMerchantName() == null) ? "" : bean.getMerchantName());


            // rl0 is hidden for a null or empty amount, even though its text was already set just
            // above.
            if (TextUtils.isEmpty(bean.getTotalAmount())) {
                rl0.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(bean.getAke039())) {
                rl1.setVisibility(View.GONE);
            } else {
                tvAke039.setText((bean.getAke039() == null) ? "" : format(bean.getAke039()));
            }

            if (TextUtils.isEmpty(bean.getAke173())) {
                rl2.setVisibility(View.GONE);
            } else {
                tvAke173.setText((bean.getAke173() == null) ? "" : format(bean.getAke173()));
            }

            if (TextUtils.isEmpty(bean.getAkb066())) {
                rl3.setVisibility(View.GONE);
            } else {
                tvAkb066.setText((bean.getAkb066() == null) ? "" : format(bean.getAkb066()));
            }

            if (TextUtils.isEmpty(bean.getAke201())) {
                rl4.setVisibility(View.GONE);
            } else {
                tvAke201.setText((bean.getAke201() == null) ? "" : format(bean.getAke201()));
            }

            // rl5 is hidden only when all four values above are empty; any one present keeps it
            // visible.
            if (TextUtils.isEmpty(bean.getAke039()) &&
                    TextUtils.isEmpty(bean.getAke173()) &&
                    TextUtils.isEmpty(bean.getAkb066()) &&
                    TextUtils.isEmpty(bean.getAke201())) {
                rl5.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_essc_pay_details;

    }

    /**
     * Created in initData, so format cannot be used before initData has run.
     */
    private DecimalFormat df;

    /**
     * An empty string returns "" straight away. Other text is parsed with Double.valueOf, so "5"
     * becomes "5.00", and callers must rule out null first.
     */
    private String format(String test) {
        if (test.equals("")) {
            return "";
        } else {
            return df.format(Double.valueOf(test));
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Maps "1" to "4" to the labels for created, processing, success and failure. Any other code,
     * including "5", keeps the default unknown label.
     */
    private String tranCode(String code) {
        String msg = "未知";
        if (code.equals("1")) {
            msg = "创建";
        } else if (code.equals("2")) {
            msg = "处理中";
        } else if (code.equals("3")) {
            msg = "成功";
        } else if (code.equals("4")) {
            msg = "失败";
        } else if (code.equals("5")) {
        }
        return msg;
    }
}
