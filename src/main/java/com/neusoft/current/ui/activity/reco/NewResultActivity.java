/*
 * Shown after certification is submitted: it displays a fixed completion tip, logs an analytics
 * event and routes its main button by the "ywType" extra. With DYZGRZ_NO_PLAN the button opens
 * RecordHistoryActivity; any other value closes every stacked activity and opens the login screen.
 */
package com.neusoft.current.ui.activity.reco;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.R;

import com.neusoft.current.ui.activity.base.BaseActivity;
import com.neusoft.current.ui.activity.ids.IdsLoginActivity;
import com.neusoft.current.ui.activity.ids.RecordHistoryActivity;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import app.common.util.ActivityStack;
import app.plan.dialog.LoadingDialogManager;

/**
 * @description tip page
 */
public class NewResultActivity extends BaseActivity {

    private TextView tipText;
    private Button loginButton;

    /**
     * Read once from the intent in initData; it is null when the extra is absent, which takes the
     * login branch.
     */
    private String businessType;

    private Button secondaryButton;
    private Dialog loadingDialog;

    /**
     * 如果是DYZGRZ_NO_PLAN，就让它点击按钮跳转到认证记录页面，
     * 否则就让它点击按钮关闭所有页面并跳转到登录页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_result);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.blue_0056));
        initViews();
        initData();
        bindListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        businessType = getIntent().getStringExtra("ywType");

        tipText.setText("认证已完成，请稍后查询认证结果");
        MobclickAgent.onEvent(this, "dyzgrz_identify_success");
    }
    private void bindListeners() {
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the constant first, so a null businessType compares false instead of
                // throwing.
                if ("DYZGRZ_NO_PLAN".equals(businessType)) {
                    Intent intent = new Intent(NewResultActivity.this, RecordHistoryActivity.class);
                    startActivity(intent);
                    // Closes only this screen, so earlier stacked screens stay behind the record
                    // list.
                    finish();
                } else {
                    // Same route as the error screen's login button: clear the shared stack, then
                    // open login.
                    ActivityStack.getInstance().finishAll();
                    Intent intent = new Intent(context, IdsLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initViews() {
        // Must be created here, because onDestroy dismisses it without a null check.
        loadingDialog = LoadingDialogManager.getInstance().createDialog(context);
        tipText = findViewById(R.id.recoog_result_tip_text);
        loginButton = findViewById(R.id.recoog_result_login_button);
        secondaryButton = findViewById(R.id.recoog_result_secondary_button);
        secondaryButton.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }
}
