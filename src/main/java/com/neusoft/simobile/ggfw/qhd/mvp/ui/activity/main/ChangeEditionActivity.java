/*
 * Lets the user pick one of two app editions and then opens the matching main screen. initView
 * sets a white status bar and returns the layout, and initData gives both choice buttons the same
 * text, background and colour and sends title bar clicks to finish. A tap on either button reaches
 * onViewClicked through the generated binding. It passes 0 or 1 to startMainActivity, which saves
 * the choice through TokenManager, starts the chosen screen and closes this one.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.Main2Activity;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * 版本选择界面
 */
public class ChangeEditionActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.tv_change_gab)
    TextView tvChangeGab;
    @BindView(R.id.tv_change_bzb)
    TextView tvChangeBzb;

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * The edition is saved before the screen is chosen. 0 opens MainBigActivity and 1 opens
     * Main2Activity, and any other value leaves the intent without a target class.
     */
    private void startMainActivity(int appType){
        TokenManager.setAppType(this,appType);
        TokenManager.setAppTypeFlag(this);
        Intent intent=new Intent();
        if (appType==0){
            intent.setClass(this, MainBigActivity.class);
        }else if (appType==1){
            intent.setClass(this, Main2Activity.class);
        }
        intent.putExtra("IsAppStart",true);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back on the opened main
        // screen does not come back here.
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitleName("版本选择");
        title.setOnTitleBarClickListener(v -> onBackClicked(v));
        tvChangeGab.setText("选择");
        tvChangeBzb.setText("选择");
        tvChangeGab.setBackgroundResource(R.drawable.bg_edition_select);
        tvChangeBzb.setBackgroundResource(R.drawable.bg_edition_select);
        tvChangeGab.setTextColor(getResources().getColor(R.color.white));
        tvChangeBzb.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_change_edition;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * Both buttons share one handler, and the view id picks the edition number.
     */
    @OnClick({R.id.tv_change_gab, R.id.tv_change_bzb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_gab:
                startMainActivity(0);
                break;
            case R.id.tv_change_bzb:
                startMainActivity(1);
                break;
        }
    }
}
