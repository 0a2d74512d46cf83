/*
 * Account-and-security screen that drives account cancellation through SettingPresenter. Tapping
 * the account row records an analytics event, caches the token and asks the presenter for deletion
 * items. dismissUpdate opens a confirmation dialog; confirming it checks the camera permission,
 * then calls verifyFace with the same token, or asks for the permission, or points to the app
 * settings page. onAccountCancelled clears the stored token, posts "logout" on EventBus and shows
 * a message whose confirmation finishes with a success result. Children started through
 * launchActivity pass a success result back the same way.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.MyApplication;
import com.neusoft.simobile.ggfw.qhd.app.utils.PermissionUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.SettingComponent;
import com.neusoft.simobile.ggfw.qhd.di.SettingComponentImpl;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SettingPresenter;
import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

public class AccountSafeActivity extends BaseActivity<SettingPresenter> implements UpAppView {

    @BindView(R.id.title)
    TitleBarNormal titleBarNormal;
    /**
     * Shared by account, confirmCancelAccount and the permission callbacks; every verifyFace call
     * reads it at call time.
     */
    private String token;
    Dialog loadingDialog;
    /**
     * Both are filled by the component built in setupActivityComponent and are passed to
     * PermissionUtil in launchCameraOnly.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RxErrorHandler errorHandler;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_account_safe;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses this activity as the module's view and injects its @Inject fields.
        SettingComponent.Builder builder = SettingComponentImpl.builder();
        builder.appComponent(appComponent).settingModule(this)
                .build().injectAccountSafeActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBarNormal.setTitleName("账号与安全");
        titleBarNormal.setOnTitleBarClickListener(this::closeActivity);
    }

    private void closeActivity(View v) {
        finish();
    }


    @OnClick(R.id.account_safe_account)
    public void account() {
        MobclickAgent.onEvent(this, "cancellation_account_tap");
        token = TokenManager.getToken(getActivity());
        mPresenter.loadDeleteMatters(token);
    }

    @Override
    public void showLoading() {

        // Acts only on an existing dialog and never on a finishing activity, so it cannot show a
        // dialog on a closing window.
        if (loadingDialog != null && !isFinishing())
            loadingDialog.show();

    }

    @Override
    public void hideLoading() {

        if (loadingDialog != null && !isFinishing())
            loadingDialog.dismiss();
    }


    @Override
    public void showUpApp(UpAppBean upApp) {

    }

    @Override
    public void hideUpApp() {

    }


    @Override
    public void dismissUpdate() {
        // Only the positive button continues, to confirmCancelAccount; the negative one just
        // closes the dialog.
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setMessageText("注销后您的账号信息将会被删除，如需继续使用公共服务平台的相关功能，需要重新注册，是否确定注销？");
        confirmDialog.setPositiveAction("确定", () -> confirmCancelAccount(confirmDialog));
        confirmDialog.setNegativeAction("取消", confirmDialog::dismiss);
        confirmDialog.show();
    }

    private void confirmCancelAccount(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        // Reloads the token if account left none; with no token or no presenter, the flow stops
        // quietly once the dialog has closed.
        if (TextUtils.isEmpty(token)) token = TokenManager.getToken(getActivity());
        if (!TextUtils.isEmpty(token) && mPresenter != null) {
            requestCameraPermission();
        }
    }

    /**
     * 请求相机权限，
     */
    private void launchCameraOnly() {
        // Both failure paths, including never-ask-again, end in the same dialog that offers the
        // app settings page.
        PermissionUtil.launchCameraOnly(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //请求权限成功
                mPresenter.verifyFace(token);
            }

            @Override
            public void onRequestPermissionFailure(@NonNull List<String> permissions) {
                //请求权限失败
                showPermissionDeniedDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(@NonNull List<String> permissions) {
                //请求权限失败，并且不再提示
                showPermissionDeniedDialog();
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * 相机权限的处理
     */
    private void requestCameraPermission() {
        //判断app进行权限申请时用户是否已经点击过不再提醒,检测是否有权限
        boolean permissions = getPackageManager().checkPermission("android.permission.CAMERA", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        //参数activity就是当前的activity
        androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        // Only the package manager check decides the branch. Without the permission, an
        // explanation dialog appears first, and only its positive button starts the runtime
        // request.
        if (!permissions) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setTitleText("温馨提示");
            confirmDialog.setMessageText(getResources().getString(R.string.open_camera_permission_hint));
            confirmDialog.setPositiveAction("授权", () -> grantCameraPermission(confirmDialog));
            confirmDialog.setNegativeAction("取消", confirmDialog::dismiss);
            confirmDialog.show();
            // Not cancelable, so the user has to press one of the two buttons.
            confirmDialog.setCancelable(false);
        } else {
            //有相机权限，直接调用活体接口
            mPresenter.verifyFace(token);
        }
    }

    private void grantCameraPermission(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        launchCameraOnly();
    }

    /**
     * 权限拒绝提醒
     */
    private void showPermissionDeniedDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleText("温馨提示");
        confirmDialog.setMessageText(getResources().getString(R.string.open_camera_permission_title_hint));
        confirmDialog.setPositiveAction("确定", () -> openAppSettings(confirmDialog));
        confirmDialog.setNegativeAction("取消", confirmDialog::dismiss);
        confirmDialog.show();
        confirmDialog.setCancelable(false);
    }

    private void openAppSettings(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        // Opens this app's system details page from a package URI built with the current package
        // name, where the camera permission can be granted by hand.
        Intent appIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(appIntent);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Request code 0 is the code onActivityResult checks, so a child launched here can close
        // this screen by returning the success extra.
        startActivityForResult(intent, 0);
    }

    @Override
    public void killMyself() {
        UpAppView.super.killMyself();
    }

    @Override
    public void onAccountCancelled(String message) {
        // The token is cleared in storage and in the application before the logout event is
        // posted, so any receiver already sees no token.
        TokenManager.destroy(getActivity());
        MyApplication.getInstance().setToken("");
        //发送一个logout标识的EventBus
        EventBus.getDefault().post("logout");
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        // An empty message shows nothing, so the activity stays open and no result is set.
        if (!TextUtils.isEmpty(message)) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
            confirmDialog.setMessageText(message);
            confirmDialog.setPositiveAction("确定", () -> finishWithResult(confirmDialog));
            confirmDialog.show();
        }
    }

    private void finishWithResult(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        Intent intent = getIntent();
        // The caller and onActivityResult both compare the "result" extra with this same literal,
        // so they must stay in step.
        intent.putExtra("result", "sucess");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: a child that returns RESULT_OK with result "sucess" makes this screen pass the
        // same result up and close. Any other code or result, or a null intent, leaves the screen
        // open.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            if (TextUtils.equals(result, "sucess")) {
                Intent intent = getIntent();
                intent.putExtra("result", "sucess");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
