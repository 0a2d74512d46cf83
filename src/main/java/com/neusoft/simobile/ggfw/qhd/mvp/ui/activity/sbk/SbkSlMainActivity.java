/*
 * Entry screen for card applications offering two paths, both leading to SbkSlMobileCheckActivity
 * with a "type" extra. The jmzg option opens it directly with "jmzg". The dxs option first shows a
 * confirmation dialog, and only its positive button opens the screen with "dxs". A static instance
 * field lets other classes reach the live screen until onDestroy clears it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * @ClassName SbkSlMainActivity
 * @Description 社保卡申领主界面
 */
public class SbkSlMainActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.ll_sbk_jmzg)
    LinearLayout mLlSbkJmzg;
    @BindView(R.id.ll_sbk_dxs)
    LinearLayout mLlSbkDxs;


    public static SbkSlMainActivity instance;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        instance = this;
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_sl_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName(this.getResources().getString(R.string.sbk_sl_main_title));
        mTitle.setOnTitleBarClickListener(view -> {
            onBackClicked(view);
        });
    }


    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 以 jmzg 类型打开手机号校验页面
     */
    @OnClick(R.id.ll_sbk_jmzg)
    public void jmzg(){
        Intent intent = new Intent();
        intent.setClass(this, SbkSlMobileCheckActivity.class);
        // The "type" value tells the next screen which path was chosen; the dxs path sends "dxs"
        // instead.
        intent.putExtra("type", "jmzg");
        startActivity(intent);
    }


    @OnClick(R.id.ll_sbk_dxs)
    public void dxs() {
        showTipDialog();
    }

    /**
     * 显示在校大学生申领提示框
     */
    private void showTipDialog() {
        final ConfirmDialog dialog2 = new ConfirmDialog(this);
        dialog2.setTitleText("温馨提示");
        dialog2.setMessageText("　　该功能仅供驻秦高校（东北大学秦皇岛分校、河北环境工程学院、河北建材职业技术学院、河北科技师范学院、河北农业大学海洋学院、河北对外经贸职业学院、秦皇岛职业技术学院、燕山大学、燕山大学里仁学院）尚未申办社保卡的在校大学生使用，秦皇岛市居民和职工请使用“居民职工采集”通道申办，否则将影响您的社保卡领取，请确认");
        // The positive action dismisses the dialog and continues to the phone check; the negative
        // action only dismisses it.
        dialog2.setPositiveAction("确定", () -> onConfirmDxs(dialog2));
        dialog2.setNegativeAction("取消", dialog2::dismiss);
        dialog2.show();
    }

    /**
     * 点击确定按钮
     */
    private void onConfirmDxs(ConfirmDialog dialog2) {
        dialog2.dismiss();
        Intent intent = new Intent();
        intent.setClass(this, SbkSlMobileCheckActivity.class);
        intent.putExtra("type", "dxs");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so the destroyed screen is no longer reachable through it.
        instance = null;
    }
}
