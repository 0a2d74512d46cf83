/*
 * Checks the camera permission when the screen is created and leads to one of three outcomes. If
 * the system says a rationale should be shown, a dialog offers the app's settings page. If the
 * permission is missing, a dialog asks the user to grant it and then requests it through
 * PermissionUtil. If it is already granted, the view's requestPermissions is called at once. A
 * successful runtime request calls the same view method, so the view continues from one point
 * either way. Both dialogs are non-cancelable, so only their buttons close them.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.PermissionUtil;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyModel;
import com.neusoft.simobile.ggfw.qhd.contract.PermissionView;
import com.neusoft.ui.dialog.ConfirmDialog;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ZmyzScanPresenter extends BasePresenter<EmptyModel, PermissionView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ZmyzScanPresenter(EmptyModel model, PermissionView rootView) {
        super(model, rootView);
    }

    /**
     * 关闭弹窗并申请相机权限
     */
    private void onCameraDialogConfirm(ConfirmDialog dialog){
        dialog.dismiss();
        // The dialog is closed before the system prompt appears.
        requestCameraPermission();
    }

    /**
     * 获取相机权限
     */
    private void requestCameraPermission() {
        // Requests the camera permission through the view's RxPermissions. Failures only show a
        // message; a permanent denial is not sent on to settings here.
        PermissionUtil.launchCameraOnly(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestPermissions();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission(){
        // The granted state is read from PackageManager for the app's own package.
        boolean hasPermission = (mRootView.getActivity().getPackageManager()
                .checkPermission(Manifest.permission.CAMERA, mRootView.getActivity()
                        .getPackageName()) == PackageManager.PERMISSION_GRANTED);

        // Checked before hasPermission. It is true only after an earlier denial without "don't ask
        // again", and in that case the user is sent to settings instead of being prompted again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mRootView.getActivity(), Manifest.permission.CAMERA)) {
            showSettingsDialog();
        } else {
            if (!hasPermission) {
                ConfirmDialog gpsSettingDialog = new ConfirmDialog(mRootView.getActivity());

                gpsSettingDialog.setTitleText("温馨提示");
                gpsSettingDialog.setMessageText(mRootView.getActivity().getResources().getString(R.string.qhd_scan_camera_req_permission));
                gpsSettingDialog.setPositiveAction("授权", () -> onCameraDialogConfirm(gpsSettingDialog));
                gpsSettingDialog.setNegativeAction("取消", () -> gpsSettingDialog.dismiss());
                gpsSettingDialog.show();
                // Set after show; from then on, back and outside taps no longer close the dialog,
                // leaving only the two buttons.
                gpsSettingDialog.setCancelable(false);
            }else{
                mRootView.requestPermissions();
            }
        }
    }

    private void showSettingsDialog() {

        ConfirmDialog gpsSettingDialog = new ConfirmDialog(mRootView.getActivity());

        gpsSettingDialog.setTitleText("温馨提示");
        gpsSettingDialog.setMessageText(mRootView.getActivity().getResources().getString(R.string.qhd_scan_camera_retry_permission));
        gpsSettingDialog.setPositiveAction("确定", () -> openAppSettings(gpsSettingDialog));
        gpsSettingDialog.setNegativeAction("取消", () -> gpsSettingDialog.dismiss());
        gpsSettingDialog.show();
        gpsSettingDialog.setCancelable(false);
    }

    private void openAppSettings(ConfirmDialog gpsSettingDialog) {
        gpsSettingDialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with the app's own package name opens that app's details page in system
        // settings.
        Uri uri = Uri.fromParts("package", mRootView.getActivity().getPackageName(), null);
        intent.setData(uri);
        mRootView.getActivity().startActivity(intent);
    }

    /**
     * 自动检查打开摄像头权限
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        checkCameraPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the error handler reference after the base cleanup.
        this.errorHandler = null;
    }
}
