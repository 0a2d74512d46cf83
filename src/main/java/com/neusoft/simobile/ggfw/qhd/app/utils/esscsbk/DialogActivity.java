/*
 * Shows a payment prompt as a full-width panel pinned to the bottom of the screen, filled from the
 * ExtrasMessageBean passed under the "MESSAGE" extra. onCreate inflates the layout, initView looks
 * up the views and resizes the window, and initData then fills in the merchant and amount and
 * wires the two clicks. Paying goes ahead only when the user name held by TokenManager equals the
 * bean's id card. Otherwise a confirm dialog asks the user to log in again and opens
 * LoginActivity.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk;

import com.neusoft.simobile.ggfw.qhd.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExtrasMessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.ui.dialog.ConfirmDialog;

/**
 * @function 以兜底产品弹窗的形式（相当于Dialog）展示交易的详细情况
 */
public   class DialogActivity extends AppCompatActivity {
    /**
     * These are assigned in initView, which has to run before initData uses them.
     */
    private Button btn_pay_now;
    private ImageView img_close;
    private TextView tv_totalAmount;
    private TextView tv_merchantName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_essc_pay);
        initView();
        initData();
    }

    /**
     * The launching intent must carry a MESSAGE extra, since bean is read here without a null
     * check. authcode and bean are captured once, so the pay button uses the values present at
     * creation.
     */
    private void initData() {
        final String authcode = TokenManager.getUserName(this);
        final ExtrasMessageBean bean = (ExtrasMessageBean) getIntent().getSerializableExtra("MESSAGE");
        tv_merchantName.setText((bean.getMerchantName() == null) ? "" : bean.getMerchantName());
        // The amount string is not reformatted, so "12.5" shows as "¥12.5".
        tv_totalAmount.setText("¥" + bean.getTotalAmount());
        img_close.setOnClickListener(v -> onCloseClick(v));
        btn_pay_now.setOnClickListener(v -> onPayNowClick(authcode, bean, v));
    }

    private void initView() {
        btn_pay_now = (Button) this.findViewById(R.id.btn_pay_now);
        img_close = (ImageView) this.findViewById(R.id.img_close);
        tv_totalAmount = (TextView) this.findViewById(R.id.tv_totalAmount);
        tv_merchantName = (TextView) this.findViewById(R.id.tv_merchantName);
        // Bottom gravity plus MATCH_PARENT width turns the activity window into a full-width sheet
        // at the bottom. The attributes must be written back with setAttributes for the width to
        // take effect.
        this.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Runs from the dialog's positive action. The dialog is dismissed before LoginActivity starts,
     * and this panel itself is not finished.
     */
    private void dismissAndGoToLogin(ConfirmDialog dialog) {
        dialog.dismiss();
        DialogActivity.this.startActivity(new Intent(DialogActivity.this, LoginActivity.class));
    }

    private void onPayNowClick(String authcode, ExtrasMessageBean bean, View v) {
        // The check is an exact, case-sensitive string match between the stored user name and the
        // bean's id card.
        if (authcode.equals(bean.getIdcard())) {
            // Hands this activity and SPAYAUTH to EsscSBKCommonUtil, then closes the panel.
            EsscSBKCommonUtil.getInstance(getApplication()).getApplyForIndep(DialogActivity.this, SPAYAUTH);
            finish();
        } else {
            final ConfirmDialog dialog = new ConfirmDialog(DialogActivity.this);
            dialog.setMessageText("请重新登录!");
            dialog.setPositiveAction("确定", () -> dismissAndGoToLogin(dialog));
            dialog.show();
        }

    }
    /**
     * Constant 101, passed to getApplyForIndep above.
     */
    private static final int SPAYAUTH = 101;
}
