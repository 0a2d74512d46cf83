/*
 * Shows the user's verification level and lets them act on it. When logged out, it shows a login
 * prompt. Otherwise it asks the presenter for the application state and picks the high or low
 * level images from sicardSign. Tapping the level text dispatches on the text currently shown: the
 * login prompt opens LoginActivity for result, and a successful return re-runs the query. The
 * upgrade prompt starts the card flow and closes the screen. The label text doubles as the state,
 * so the strings set in refreshLevelState must match those tested in upgradeLevel.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.LoginComponent;
import com.neusoft.simobile.ggfw.qhd.di.LoginComponentImpl;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkApplyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.EsscSbkState;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LoginPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.contract.LoginView;
import com.neusoft.ui.titlebar.TitleBarNormal;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AttestationActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.iv_level_star)
    ImageView ivLevelStar;
    @BindView(R.id.iv_level)
    ImageView ivLevel;

    /**
     * Passed to every subscriber created in refreshLevelState.
     */
    RxErrorHandler rxErrorHandler;

    @Override
    public int initView(Bundle savedInstanceState) {
        // 设置状态栏白色
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_attestation;
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitleName("等级认证");
        title.setOnTitleBarClickListener(view -> {
            onBackClicked(view);
        });

        refreshLevelState();
    }

    /**
     * Logged-out users get the login prompt and "none" images and no request is sent. Logged-in
     * users get the result asynchronously in onNext.
     */
    private void refreshLevelState() {
        if (!TokenManager.getLoginState(this)) {
            tvLevel.setText("请登录");
            ivLevel.setImageResource(R.mipmap.ic_level_none);
            ivLevelStar.setImageResource(R.mipmap.ic_level_star_none);
            return;
        }

        String strToken = TokenManager.getToken(this);
        mPresenter.fetchSbkApply(strToken, EsscSbkState.QUERY, new ErrorHandleSubscriber<EsscSbkApplyBean>(rxErrorHandler) {

            @Override
            public void onNext(EsscSbkApplyBean sbkApplyBean) {
                // A null bean or any other failure while updating is printed and leaves the
                // previous display as it was.
                try {
                    String sicardSign = sbkApplyBean.getSicardSign();
                    // An empty or "0" sicardSign counts as high level. Any other value, e.g. "1",
                    // shows the upgrade prompt, which upgradeLevel treats as clickable.
                    if (TextUtils.isEmpty(sicardSign) || "0".equals(sicardSign)) {
                        tvLevel.setText("恭喜您升级到高级用户");
                        // Only this branch sets a text colour; the low branch keeps whatever
                        // colour the label already had.
                        tvLevel.setTextColor(getResources().getColor(R.color.black_36));
                        ivLevel.setImageResource(R.mipmap.ic_level_high);
                        ivLevelStar.setImageResource(R.mipmap.ic_level_star_high);
                    } else {
                        tvLevel.setText("请升级到实人认证");
                        ivLevel.setImageResource(R.mipmap.ic_level_low);
                        ivLevelStar.setImageResource(R.mipmap.ic_level_star_low);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors are left to the handler's default processing; the display is not changed.
                super.onError(t);
            }
        });
    }

    @OnClick(R.id.tvLevel)
    public void upgradeLevel() {
        // Any label other than the two prompts, such as the high-level message, makes a tap do
        // nothing.
        String levelState = tvLevel.getText().toString();
        if ("请登录".equals(levelState)) {
            startActivityForResult(new Intent(AttestationActivity.this, LoginActivity.class), 0);
        } else if ("请升级到实人认证".equals(levelState)) {
            EsscSBKCommonUtil sBKCommonUtil = EsscSBKCommonUtil.getInstance(getApplication());
            sBKCommonUtil.initData();
            sBKCommonUtil.startIndex(this);
            // This screen closes after starting the card flow, so that flow does not report back
            // here.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 0 (the login started above) or 2 with RESULT_OK re-runs the query. A
        // cancelled result leaves the current display.
        if ((requestCode == 0 || requestCode == 2) && resultCode == RESULT_OK) {
            refreshLevelState();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The login component is built with this activity as its data source, and it injects
        // mPresenter before initData uses it.
        LoginComponent.Builder builder = LoginComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setDataSource(this);
        builder.build().injectAttestation(this);
    }

    //    region +++++++++++++++++++++++LoginView++++++++++++++++++++++++++++

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * These LoginView callbacks are no-ops here; this screen only uses the subscriber passed to
     * fetchSbkApply.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showCode(int errorCode) {

    }

    @Override
    public void showLogin(LoginBean loginBean) {

    }

    @Override
    public void showStep(int step) {

    }

    @Override
    public void showAnonymousSignResult(AnonymousSignBean signBean, int errorCode) {

    }

    //    endregion  +++++++++++++++++++++++LoginView++++++++++++++++++++++++++++

}
