/*
 * Settings screen that shows the SDK version and, for a logged-in user, the account row and the
 * exit button. It routes taps to account security, password change, user switching, permission
 * management, update checks and sharing a bundled QR code image. Dependencies are injected through
 * the settings component. The presenter's update check calls back into showUpApp, which prepares a
 * progress dialog and then shows the update dialog whose confirm button starts the download.
 * Sub-screens opened for a result report back through onActivityResult. Logging out clears the
 * token, posts a "logout" event and finishes.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.VersionUpdateUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.SettingComponent;
import com.neusoft.simobile.ggfw.qhd.di.SettingComponentImpl;
import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.neusoft.simobile.ggfw.qhd.adapter.WhatsNewAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SettingPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ChangeLoginPwdActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ChangeUserActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.PermissionManagerActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.tbruyelle.rxpermissions2.RxPermissions;

import hc.mhis.paic.com.essclibrary.utils.DevicMsgUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements UpAppView so the presenter can push update info through showUpApp and reach this
 * screen through getActivity.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements UpAppView {

    /**
     * ButterKnife binds these after the layout id returned by initView is inflated; rlAccount and
     * mBtnExit are hidden for users who are not logged in.
     */
    @BindView(R.id.rl_account)RelativeLayout rlAccount;
    @BindView(R.id.title)TitleBarNormal mTitle;
    @BindView(R.id.btn_exit)Button mBtnExit;
    @BindView(R.id.tv_essc_version)TextView tvEsscVersion;
    /**
     * Filled by setupActivityComponent; both are handed to PermissionUtil when storage access is
     * requested before a download.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Rebuilt by initDownloadDialog on each showUpApp call, then given a title and message and
     * passed to the download utility.
     */
    private ProgressDialog progressDialog;
    //安装包名
    String apkName;
    private AlertDialog updateDialog;
    //升级信息
    private UpAppBean upAppBean;
    String newVersionName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SettingComponent.Builder builder = SettingComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.settingModule(this);
        builder.build().injectSettingActivity(this);
    }

    /**
     * Returns the layout id that the base class inflates, after switching to a white status bar.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setTitleName("设置");
        // Tapping back on the title bar simply finishes the screen.
        mTitle.setOnTitleBarClickListener(this::onTitleBarBack);
        if(!TokenManager.getLoginState(this))
        {
            mBtnExit.setVisibility(View.GONE);
        }
        // The label shows the SDK version with a "v " prefix.
        tvEsscVersion.setText("v " + DevicMsgUtil.getSDKVersion());

        boolean loginState = TokenManager.getLoginState(this);
        timber.log.Timber.tag(TAG).d("登录状态-------" + loginState);
        // The account security row is offered only while the login state is true.
        if (!loginState) {
            rlAccount.setVisibility(View.GONE);
        } else {
            rlAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it in a confirm dialog whose single button just
        // dismisses it.
        Preconditions.checkNotNull(message);
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText(message);
        dialog.setPositiveAction("确定", dialog::dismiss);
        dialog.show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 comes from changeUser and onChangeUserClick; this screen closes when the
        // returned "result" extra equals "change_user", whatever the result code.
        if (requestCode == 0) {
            if (data != null && "change_user".equals(data.getStringExtra("result"))) {
                finish();
            }
        }else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data!=null) {
                    if (TextUtils.equals(data.getStringExtra("result"), "sucess")) {
                        setResult(20, getIntent());
                        finish();
                    }
                }
            }
        }
    }

    @OnClick(R.id.rl_account)
    public void account() {
        // Uses request code 1 so the outcome is handled in onActivityResult.
        startActivityForResult(new Intent(SettingActivity.this, AccountSafeActivity.class), 1);
    }

    @OnClick(R.id.account_change_pwd)
    public void changePwd() {
        startActivity(new Intent(this, ChangeLoginPwdActivity.class));
    }

    @OnClick(R.id.change_user)
    public void changeUser() {
        // Uses request code 0, the same path as the switch-account entry in the exit sheet.
        startActivityForResult(new Intent(this, ChangeUserActivity.class), 0);
    }

    @OnClick(R.id.account_check_version)
    public void checkVersion() {
        // The presenter reports a newer version by calling showUpApp.
        mPresenter.checkUpdate();
    }

    @OnClick(R.id.permission)
    public void permission() {
        startActivity(new Intent(getApplicationContext(), PermissionManagerActivity.class));
    }

    @OnClick(R.id.invite_friends)
    public void yqhy() {
        // Inviting friends shares the bundled QR code image.
        shareQrCode();
    }

    /**
     *
     * 退出登录
     *
     */
    @OnClick(R.id.btn_exit)
    public void exit() {
        // With an empty token the user only sees a login prompt; otherwise the exit and
        // switch-account sheet opens.
        if (TokenManager.getToken(this).isEmpty()) {
            Toast.makeText(getApplicationContext(), "请登录！", Toast.LENGTH_SHORT).show();
        } else {
            showExitDialog();
        }
    }


    @Override
    public void showUpApp(UpAppBean bean) {
        // Order matters: the bean and the progress dialog with the package name must exist before
        // the update dialog's button can start a download.
        upAppBean = bean;
        initDownloadDialog();
        showUpdateDialog();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showLoading5() {

    }

    public void hideLoading5() {

    }

    public void showMessage7(String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 显示升级更新的Dialog
     */
    public void showUpdateDialog() {
        newVersionName = upAppBean.getVersionName();
        int serverVersion = upAppBean.getVersionCode();
        List<UpAppBean.WhatsNewBean> whatsNewList = upAppBean.getWhatsNew();
        boolean forcedUpdate = upAppBean.isForcedUpdate();

        // The installed version code and name are read from the device for comparison with the
        // server's values.
        int currentVersion = DeviceUtils.getVersionCode(this);
        String currentVersionName = DeviceUtils.getVersionName(this);
        View view = View.inflate(this, R.layout.layout_upapp_dialog, null);

        String msg = "当前版本：" + currentVersionName + " ,发现新版本：" + newVersionName + " ,是否更新？";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        ListView lvWhatsNew = (ListView) view.findViewById(R.id.lv_whatsnew);

        TextView serVersion = (TextView) view.findViewById(R.id.id_version);
        TextView curVersion = (TextView) view.findViewById(R.id.id_cur_version);
        TextView tvImportantMsg = (TextView) view.findViewById(R.id.id_importMsg);
        RelativeLayout imporLayout = (RelativeLayout) view.findViewById(R.id.rl_important);

        String imoMsg = upAppBean.getImportantMsg();
        // The important-message row is shown only for a non-null, non-empty message; otherwise the
        // whole row is hidden.
        if (imoMsg != null && !imoMsg.equals("")) {
            tvImportantMsg.setText(imoMsg);
        } else {
            imporLayout.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns a version code such as 12 into the text "12".
        serVersion.setText("" + serverVersion);
        curVersion.setText("" + currentVersion);

        TextView des = (TextView) view.findViewById(R.id.up);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ImageView up = (ImageView) view.findViewById(R.id.im_up);

        lvWhatsNew.setAdapter(new WhatsNewAdapter(whatsNewList, this));
        // The listeners read updateDialog, which is assigned below before the dialog is shown, so
        // it is set before any click can occur.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("upapp", "no");
                updateDialog.dismiss();
            }
        });
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("upapp", "yes");
                // The dialog is dismissed first so the download progress dialog appears on its
                // own.
                updateDialog.dismiss();
                downloadNewVersion();
            }
        });

        updateDialog = builder.create();
        // Outside touches never close it; for a forced update the cancel link is hidden and back
        // cannot dismiss it, leaving the update button as the only way out.
        updateDialog.setCanceledOnTouchOutside(false);
        if (forcedUpdate) {
            cancel.setVisibility(View.GONE);
            updateDialog.setCancelable(false);
        }
        updateDialog.show();
        //设置为透明，这样，我们自定义的对话框圆角才能正常显示
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //得到窗口属性设置
        Display d = getWindowManager().getDefaultDisplay();
        // For example, on a screen 1080 pixels wide the dialog becomes 864 pixels wide.
        WindowManager.LayoutParams attributes = updateDialog.getWindow().getAttributes();
        //宽度为屏幕的80%
        attributes.width = (int) (0.8 * d.getWidth());
        //设置窗口属性
        updateDialog.getWindow().setAttributes(attributes);
    }


    /**
     * 下载新版本安装包
     */
    private void downloadNewVersion() {
        // External storage permission is requested first; only once it is granted are the progress
        // dialog's texts set and the URL, package name and dialog handed to the update utility
        // singleton.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                progressDialog.setTitle("正在下载");
                progressDialog.setMessage("请稍候...");
                VersionUpdateUtil.getInstances().doNewVersionUpdate(SettingActivity.this, upAppBean.getDownloadUrl().toString(), apkName, progressDialog);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, rxErrorHandler);
    }

    /**
     * 初始化下载Dialog
     */
    private void initDownloadDialog() {
        // A determinate horizontal bar is used so download progress can be shown as a fraction,
        // and outside touches cannot close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        apkName = "ggfw-mobile.apk";
    }

    private void shareQrCode() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        ClassLoader classLoader = getClass().getClassLoader();
        // The image is loaded through the class loader from the packaged assets path; if it is
        // absent, the method returns without sharing anything.
        InputStream inputStream = classLoader.getResourceAsStream("assets/images/QRCode.png");
        if (inputStream == null) {
            return;
        }
        getActivity();
        // The copy goes to the app-specific external pictures directory under a fixed name, so
        // each share overwrites the previous copy.
        String pictureDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "QRCode.png";
        File file = new File(pictureDir);
        try (InputStream in = inputStream; OutputStream outputStream = new FileOutputStream(file)) {
            // Copies in 8192-byte chunks until read returns -1 at end of stream.
            byte buf[] = new byte[1024 * 8];
            int length = 0;
            while ((length = inputStream.read(buf, 0, buf.length)) != -1) {
                outputStream.write(buf, 0, length);
            }
            outputStream.close();
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Uri uri;
        // From API 24 on, passing file URIs to other apps throws FileUriExposedException, so a
        // content URI from the FileProvider whose authority is the package name plus
        // ".fileprovider" is used; older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        // The chooser title is built around the app name set in curly quotes.
        startActivity(Intent.createChooser(intent, "分享" + "\u201C" + getString(R.string.app_name) + "\u201D\u5230"));
    }

    private void onTitleBarBack(View titleBar) {
        finish();
    }

    /**
     * Reuses the item_select_dialog layout, relabelling its album and photograph rows as log out
     * and switch account, and shows it full width at the bottom, 10 pixels up.
     */
    private void showExitDialog() {
        if (!TextUtils.isEmpty(TokenManager.getToken(this))) {
            final Dialog dialog = new Dialog(this, R.style.SDKDialog);
            View layout = LayoutInflater.from(this).inflate(R.layout.item_select_dialog, null);
            TextView exitTv = layout.findViewById(R.id.album);
            TextView changeUserTv = layout.findViewById(R.id.photograph);
            TextView cancelTv = layout.findViewById(R.id.cancel);

            changeUserTv.setText("换账号登录");
            exitTv.setText("退出登录");

            changeUserTv.setOnClickListener(view -> onChangeUserClick(dialog, view));
            exitTv.setOnClickListener(view -> showLogoutDialog(dialog, view));
            cancelTv.setOnClickListener(view -> dialog.dismiss());

            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.y = 10;
            window.setAttributes(lp);
            dialog.show();
        }
    }

    /**
     * Starts user switching with request code 0, then closes the sheet.
     */
    private void onChangeUserClick(Dialog parent, View view) {
        Intent intent = new Intent(SettingActivity.this, ChangeUserActivity.class);
        startActivityForResult(intent, 0);
        parent.dismiss();
    }

    /**
     * Asks for a second confirmation before logging out; only the positive button reaches
     * onLogoutConfirm.
     */
    private void showLogoutDialog(Dialog parent, View view) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleText("确认");
        confirmDialog.setMessageText("是否退出登录?");
        confirmDialog.setPositiveAction("确定", () -> onLogoutConfirm(parent, confirmDialog));
        confirmDialog.setNegativeAction("取消", confirmDialog::dismiss);
        confirmDialog.show();
    }

    /**
     * Closes the sheet, destroys the stored token, posts the string "logout" to default EventBus
     * subscribers, and then closes the confirm dialog and this screen.
     */
    private void onLogoutConfirm(Dialog parent, ConfirmDialog confirmDialog) {
        parent.dismiss();
        TokenManager.destroy(this);
        EventBus.getDefault().post("logout");
        confirmDialog.dismiss();
        finish();
    }
}
