/*
 * Shows the final message of the online application flow and closes the earlier screens of that
 * flow when the user leaves. initData picks a short text or a long text from the IsCollegeStudent
 * extra. showMessage6 later replaces the college text with a value taken from a MessageBean. back
 * finishes each earlier screen through its static instance reference, if set, and then finishes
 * this one. The title bar's back action and the skip1 view both run back.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.di.component.DaggerSbkSlSuccessComponent;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSlSuccessPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * 社保卡线上申领——上传图片成功
 */

public class SbkSlSuccessActivity extends BaseActivity<SbkSlSuccessPresenter> implements MessageView2 {

    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.textView13)
    TextView textView13;
    /**
     * Stays false when the intent has no extras, and then showMessage6 leaves the text alone.
     */
    private boolean isCollegeStudent;

    /**
     * Routes the title-bar back to back() so it also closes the earlier flow screens, not just
     * this one.
     */
    private void onTitleBack(View v) {
        back();
    }

    @OnClick(R.id.skip1)
    public void back() {
        // Each reference is checked on its own because any of those screens may already be gone,
        // and a null one is skipped.
        if (SbkSlMainActivity.instance != null) {
            SbkSlMainActivity.instance.finish();
        }
        if (SbkSLUpSFZimgActivity.instance != null) {
            SbkSLUpSFZimgActivity.instance.finish();
        }
        if (SbkSLUpHkbimagActivity.instance != null) {
            SbkSLUpHkbimagActivity.instance.finish();
        }
        if (SbkSLUpPhotoimgActivity.instance != null) {
            SbkSLUpPhotoimgActivity.instance.finish();
        }
        if (SbkSLInformationEntryAcitivity.instance != null) {
            SbkSLInformationEntryAcitivity.instance.finish();
        }
        finish();
    }


    @Override
    public void showMessage6(MessageBean message) {
        // Non-college users keep the text set in initData; only college students get the value
        // from the bean.
        String A_10_College_OK = message.getSBK_A_10_College_OK();
        if (isCollegeStudent) {
            textView13.setText("　　" + A_10_College_OK);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitleName("社保卡线上申领");
        Bundle extras = getIntent().getExtras();
        // With no extras, neither text is set and textView13 keeps whatever the layout gives it.
        if (extras != null) {
            isCollegeStudent = extras.getBoolean("IsCollegeStudent");
            if (isCollegeStudent) {
                textView13.setText("         提交成功！请关注审核信息及制卡进度查询结果。");
            } else {
                textView13.setText("         上传成功，您已成功提交社会保障卡申办信息，将在5个工作日内完成审核，请关注审核信息查询，如审核通过，请于45个工作日后携带本人有效身份证到所选网点领取社保卡，代领请同时携带代领人有效身份证（未成年人携带户口本）。");
            }
        }
        title.setOnTitleBarClickListener(v -> onTitleBack(v));


    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sbk_sl_success;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSbkSlSuccessComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectSbkSlSuccessActivity(this);

    }
}
