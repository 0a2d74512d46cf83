/*
 * Shows a bottom-anchored, full-width panel where the user picks one of two radio options before
 * paying, using the ExtrasMessageBean from the "MESSAGE" extra. The same identity check as the
 * single-option panel applies: the stored user name must equal the bean's id card. If it passes,
 * the first option calls postOrderPay("RSB") on EsscSBKCommonUtil, and the other opens
 * EsscPayDetailsActivity with the bean and the action "SHOW-PAY-CHANNEL-PANEL". Both paths close
 * this panel, while a failed check only shows a toast asking the user to log in again.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExtrasMessageBean;

public class DialogChoiceActivity extends AppCompatActivity {
    private Button btn_pay_now;
    private ImageView img_close;
    private RadioButton radioBtn1;
    private RadioButton radioBtn2;

    private RadioGroup radioGroup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_essc_pay_choice);
        initView();
        initData();
    }

    /**
     * bean is not null-checked here. It is first dereferenced when the pay button is pressed.
     */
    private void initData() {
        final String authcode = TokenManager.getUserName(this);
        final ExtrasMessageBean bean = (ExtrasMessageBean) getIntent().getSerializableExtra("MESSAGE");
        img_close.setOnClickListener(v -> onCloseClick(v));
        btn_pay_now.setOnClickListener(v -> onPayNowClick(authcode, bean, v));
    }

    /**
     * Views must be found before initData attaches listeners, which is why onCreate calls this
     * first.
     */
    private void initView() {
        btn_pay_now = (Button) this.findViewById(R.id.btn_pay_now);
        radioBtn1 = (RadioButton) findViewById(R.id.radioBtn1);
        radioBtn2 = (RadioButton) findViewById(R.id.radioBtn2);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        img_close = (ImageView) this.findViewById(R.id.img_close);
        this.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onPayNowClick(String authcode, ExtrasMessageBean bean, View v) {
        if (authcode.equals(bean.getIdcard())) {
            // Only radioBtn1 is tested, so any other state, including neither button checked,
            // takes the details path.
            if (radioBtn1.isChecked()) {
                EsscSBKCommonUtil.getInstance(getApplication()).postOrderPay("RSB");
                finish();
            } else {
                // The details screen reads MESSAGE and ACTION. This ACTION value gives it the
                // bill-details title and the pay-now button text.
                Intent intent = new Intent(getApplication(), EsscPayDetailsActivity.class);
                intent.putExtra("MESSAGE", bean);
                intent.putExtra("ACTION", "SHOW-PAY-CHANNEL-PANEL");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        } else {
            // Unlike the single-option panel, a mismatch stays on this panel and offers no route
            // to the login screen.
            Toast.makeText(this, "请重新登录!", Toast.LENGTH_SHORT).show();
        }

    }

    private static final int SPAYYBJS = 103;
}
