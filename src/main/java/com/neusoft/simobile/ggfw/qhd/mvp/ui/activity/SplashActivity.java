/*
 * Runs the launch sequence: the first run goes to the welcome guide, then a privacy-agreement
 * dialog is shown until it is accepted, and then the app is initialised and the presenter is asked
 * for an update check and a display-mode message. The presenter answers through showUpApp and
 * showMessage2. No update, or choosing "later", leads to checkCover, which either syncs AA10 data
 * (continuing in hideLoading2) or checks the login state directly. The login check then opens the
 * main screen or first tries a refresh-token login. Flags live in the "ggfw_cache_file"
 * preferences, and the token read by checkLoginState is kept in a field for the refresh call.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jess.arms.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.MyApplication;
import com.neusoft.simobile.ggfw.qhd.app.utils.SPUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.VersionUpdateUtil;
import com.neusoft.simobile.ggfw.qhd.di.SplashComponentImpl;
import com.neusoft.simobile.ggfw.qhd.contract.MessageUpAppView;
import com.neusoft.simobile.ggfw.qhd.adapter.WhatsNewAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.EsscSbkState;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SplashPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main.ChangeEditionActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main.MainBigActivity;
import com.neusoft.ui.dialog.WebDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import logging.core.Logger2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 启动页（欢迎页）
 */
public class SplashActivity
        extends BaseActivity<SplashPresenter>
        implements MessageUpAppView {
    RxErrorHandler errorHandler;
    RxPermissions rxPermissions;
    /**
     * Set by checkLoginState and passed along with the refresh token in refreshTokenLogin, so it
     * holds whatever token was stored when the login check last ran.
     */
    private String token;
    /**
     * 更新版本
     */
    private UpAppBean updateInfo;
    /**
     * Kept as a field so the button listeners built in showUpdateDialog can dismiss the dialog
     * that is created after them.
     */
    private AlertDialog updateDialog;
    /**
     * Created by initProgressDialog, which must run before showUpdateDialog because the close
     * listener hands this dialog and apkFileName to the download.
     */
    private ProgressDialog progressDialog;
    private String apkFileName;

    /**
     * 进入主页
     */
    private void startMainActivity() {
        Intent intent = new Intent();
        // Without the app-type flag the user first picks an edition; otherwise app type 0 opens
        // MainBigActivity and 1 opens Main2Activity.
        if (!TokenManager.getAppTypeFlag(this)) {
            intent.setClass(this, ChangeEditionActivity.class);
        } else {
            int appType = TokenManager.getAppType(this);
            if (appType == 0) {
                intent.setClass(this, MainBigActivity.class);
            } else if (appType == 1) {
                intent.setClass(this, Main2Activity.class);
            }
        }
        // Tells the target screen that it was opened from the launch sequence.
        intent.putExtra("isFromSplash", true);
        // The launch and finish run on the Timer's own thread after a 100 ms delay, so the splash
        // closes only after the next screen has been started.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                startActivity(intent);
                finish();
            }
        }, 100);
    }

    /**
     * 应用首次安装，展示隐私协议
     */
    private void showPrivacyAgreement() {
        WebDialog dialog = new WebDialog(this);
        dialog.setUrl("https://portal.example/agreement/ggfw-sjz/privacy-agreement-omitted.html");
        dialog.setConfirm("", new WebDialog.OnConfirmListener() {
            @Override
            public void onClick() {
                Logger2.log("");
                // Stores the acceptance before startApp runs, so on later launches initData skips
                // this dialog and calls startApp(true) directly.
                SPUtil instence = SPUtil.getInstence(SplashActivity.this, "ggfw_cache_file");
                instence.putBoolean("first_addcover_key", true);
                startApp(true);
                dialog.dismiss();
            }
        });
        dialog.setTitleAndCancel("", new WebDialog.OnCancelListener() {
            @Override
            public void onClick() {
                // Declining closes the splash without initialising anything, so the dialog appears
                // again on the next launch.
                dialog.dismiss();
                finish();
            }
        });
        dialog.setLayoutListener(new WebDialog.OnLayoutClickListener() {
            @Override
            public void onClick() {
                // Opens the full agreement text in its own screen (type 1) while the dialog stays
                // up.
                Intent intent = new Intent(SplashActivity.this, AgreementActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * 启动app
     */
    private void startApp(boolean isFirst) {
        // Chooses the consent-based initialisation when isFirst is true; every call shown here
        // passes true.
        if (isFirst) {
            MyApplication.getInstance().initWithConsent();
        } else {
            MyApplication.getInstance().initWithoutConsent();
        }
        MobclickAgent.onEvent(this, "app_start");
        MobclickAgent.onEvent(getActivity(), "launchimage_show");
        // Both requests are skipped if the presenter was not injected; their results come back
        // through showUpApp and showMessage2.
        if (mPresenter != null) {
            mPresenter.checkAppUpdate();
        }
        if (mPresenter != null) {
            mPresenter.fetchMessage();
        }
    }

    /**
     * 检查AA10
     */
    private void checkCover() {
        // If AA10 data was never stored, the presenter syncs it first and the flow continues in
        // hideLoading2; otherwise the login check runs at once.
        if (!TokenManager.hasAddAA10(this)) {
            if (mPresenter != null) {
                mPresenter.syncAA10Data();
            }
        } else {
            checkLoginState();
        }
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(SplashActivity.this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A determinate horizontal bar, so the download can report real progress; the dialog
        // cannot be dismissed by touching outside it.
        progressDialog.setIndeterminate(false);// 设置进度条是否为不明确
        apkFileName = "ggfw-mobile.apk";
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * refresh_token重新登录
     */
    private void refreshTokenLogin() {
        // The client id and secret stored at login are sent together with the refresh token.
        String refreshToken = TokenManager.getRefreshToken(this);
        String clientId = TokenManager.getLoginClientId(this);
        String clientSecret = TokenManager.getLoginClientSecret(this);
        if (!TextUtils.isEmpty(refreshToken)) {
            // The "refresh_token" grant asks the presenter to renew the session; what happens next
            // depends on the presenter's callbacks.
            mPresenter.handleLogin("refresh_token", clientId, clientSecret, refreshToken, token);
        } else {
            // With no refresh token left, the stored login data is cleared and the main screen
            // opens without a session.
            TokenManager.destroy(this);
            startMainActivity();
        }
    }

    /**
     * 获取黑白样式结果
     */
    @Override
    public void showMessage2(MessageBean messageBean) {
        // Only the exact value "1" turns gray mode on; null or any other value turns it off in the
        // shared EsscSbkState flag.
        if ("1".equals(messageBean.getBlackShowFlag())) {
            EsscSbkState.isGrayMode = true;
            MyApplication.setGray(getActivity());
        } else {
            EsscSbkState.isGrayMode = false;
        }
    }


    /**
     * app更新
     * 校验是否需要更新
     */
    @Override
    public void showUpApp(UpAppBean upApp) {
        // A null result means there is no update, so the flow goes straight on to checkCover;
        // otherwise the update dialog blocks the flow until the user picks an option.
        if (upApp != null) {
            this.updateInfo = upApp;
            initProgressDialog();
            showUpdateDialog();
        } else {
            checkCover();
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SPUtil instence = SPUtil.getInstence(getApplicationContext(), "ggfw_cache_file");
        /*是否第一次加载guide页面
            第一次进入到引导页
        */
        boolean isFirstStart = instence.getBoolean("first_start_key", false);
        // A missing key reads as false, so a fresh install always sees the guide first and this
        // splash closes without running the rest.
        if (!isFirstStart) {
            startActivity(new Intent(this, WelcomeGuideActivity.class));
            finish();
            return;
        }
        // 是否第一次加载封面页面
        SPUtil instence1 = SPUtil.getInstence(this, "ggfw_cache_file");
        boolean spBoolean = instence1.getBoolean("first_addcover_key", false);
        // Until the privacy agreement is accepted, the app is not started; acceptance in
        // showPrivacyAgreement then calls startApp itself.
        if (!spBoolean) {
            showPrivacyAgreement();
        } else {
            startApp(true);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ArmsUtils.statuInScreen(this);
        return R.layout.activity_splash;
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
    public void hideLoading2() {
        // Called once the presenter finishes the AA10 sync started in checkCover, which resumes
        // the flow at the login check.
        checkLoginState();
    }


    public void showUpdateDialog() {
        String versionName = updateInfo.getVersionName();
        int versionCode = updateInfo.getVersionCode();
        List<UpAppBean.WhatsNewBean> whatsNew = updateInfo.getWhatsNew();
        // A forced update hides the "later" link below, so the user can only start the download.
        boolean forceUpdate = this.updateInfo.isForcedUpdate();
        int localVersionCode = DeviceUtils.getVersionCode(this);
        String localVersionName = DeviceUtils.getVersionName(this);
        View updataView = View.inflate(this, R.layout.dialog_update_layout, null);
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setView(updataView);
        final ListView lv = (ListView) updataView.findViewById(R.id.lv);
        final TextView newVersionCode = updataView.findViewById(R.id.versionCode);
        TextView localVersionNameTv = updataView.findViewById(R.id.localVersionName);
        TextView tvImportanyUpdataMsg = updataView.findViewById(R.id.tv_importany_updata_msg);
        RelativeLayout rllImportanyUpdataMsg = updataView.findViewById(R.id.rll_importany_updata_msg);
        String importantMsg = updateInfo.getImportantMsg();
        // The important-message block is shown only for a non-null, non-empty text and is
        // otherwise removed from the layout.
        if (importantMsg != null && !importantMsg.equals("")) {
            tvImportanyUpdataMsg.setText(importantMsg);
        } else {
            rllImportanyUpdataMsg.setVisibility(View.GONE);
        }
        newVersionCode.setText(versionCode + "");
        // Both labels show numeric version codes: the server's code next to the installed one.
        localVersionNameTv.setText(localVersionCode + "");
        TextView up = (TextView) updataView.findViewById(R.id.up);
        TextView tv = (TextView) updataView.findViewById(R.id.later);
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ImageView close = updataView.findViewById(R.id.close);
        lv.setAdapter(new WhatsNewAdapter(whatsNew, this));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Later" skips the update and continues the normal launch flow.
                updateDialog.dismiss();
                checkCover();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses the dialog and starts downloading the package from the
                // update info's URL into apkFileName, with the progress dialog showing progress.
                updateDialog.dismiss();
                progressDialog.setTitle("");// 设置ProgressDialog标题
                progressDialog.setMessage("");// 设置ProgressDialog 提示信息
                VersionUpdateUtil util = VersionUpdateUtil.getInstances();
                SplashActivity activity = SplashActivity.this;
                util.doNewVersionUpdate(activity, updateInfo.getDownloadUrl(), apkFileName, progressDialog);
            }
        });

        updateDialog = ab.create();
        updateDialog.setCanceledOnTouchOutside(false);
        // With cancel and outside-touch both disabled, the user can leave the dialog only through
        // one of its two listeners.
        updateDialog.setCancelable(false);
        if (forceUpdate) {
            tv.setVisibility(View.GONE);
        }
        updateDialog.show();
        // The window is resized after show(); for example, a 1080 px wide display gives a dialog
        // 864 px wide (0.8 of the width).
        Window window = updateDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(params);

    }

    /**
     * Builds the injection component with this activity as its data source and injects it, which
     * supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        SplashComponentImpl.builder()
                .setAppComponent(appComponent)
                .setDataSource(this)
                .build()
                .injectSplash(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    /**
     * 获取token, 判断是否过期
     */
    public void checkLoginState() {
        token = TokenManager.getToken(this);
        if (!TextUtils.isEmpty(token)) { //token 非空
            // Stored expiry seconds minus one hour of margin; for example, an expiry of "7200"
            // leaves 3600.
            long Expires = Long.valueOf(TokenManager.getExpires(this)) - 3600;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateLogin = TokenManager.getLoginTime(this);
            String dateNow = formatter.format(new Date());
            Date before = null;
            Date after = null;
            try {
                // The current time is formatted and then parsed back, so both times are compared
                // at whole-second precision in the same format.
                before = formatter.parse(dateNow);
                after = formatter.parse(dateLogin);
                long numbetween = (before.getTime() - after.getTime()) / 1000;
                // Remaining seconds: login 1800 s ago with 3600 s allowed gives 1800, which opens
                // the main screen; login 7200 s ago gives -3600, which tries a refresh-token
                // login.
                long h = Expires - numbetween;
                if (h >= 0) {
                    startMainActivity();
                } else {
                    refreshTokenLogin();
                }
            } catch (ParseException e) {
                // If the stored login time cannot be parsed, the error is only printed and nothing
                // navigates away from here.
                e.printStackTrace();
            }
        } else {
            // With no stored token, the main screen opens directly, without a session check.
            startMainActivity();
        }
    }
}
