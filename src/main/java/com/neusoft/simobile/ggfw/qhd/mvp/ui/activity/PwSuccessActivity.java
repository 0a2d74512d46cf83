/*
 * Shows the last screen of the registration flow: a title bar and a go-back button. The title
 * bar's back arrow finishes only this screen. The go-back button first finishes each registration
 * screen that still holds a static instance, then finishes this screen, so the user returns to
 * whatever was open before registration began.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisteMainActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterFaceSetPhoneActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterMobileActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterSetPwdActivity;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class PwSuccessActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBarNormal title;

    /**
     * No dependencies are injected, and this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        // The status bar is turned white before the layout id is returned. The base class uses
        // that id as the content view.
        return R.layout.activity_pw_success;
    }

    @Override
    public void initData(Bundle bundle) {
        title.setTitleName("注册");
        title.setOnTitleBarClickListener(view->{
            onTitleBarBack(view);
        });
    }

    private void onTitleBarBack(View view) {
        finish();
    }

    @OnClick(R.id.tvGoback)
    public void back() {
        // Close the registration screens that are still open
        Activity activity1 = RegisterSetPwdActivity.instance;
        // Each instance is checked for null because that screen may never have been opened in this
        // run, or may have already cleared its reference.
        if (activity1 != null) {
            activity1.finish();
        }
        Activity activity2 = RegisterMobileActivity.instance;
        if (activity2 != null) {
            activity2.finish();
        }
        Activity activity3 = RegisteMainActivity.instance;
        if (activity3 != null) {
            activity3.finish();
        }
        Activity activity4 = RegisterFaceSetPhoneActivity.instance;
        if (activity4 != null) {
            activity4.finish();
        }
        // This screen is finished last, after the four registration screens beneath it, so none of
        // them is left open behind it.
        finish();
    }
}
