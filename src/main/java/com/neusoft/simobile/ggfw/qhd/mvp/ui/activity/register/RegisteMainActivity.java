/*
 * Runs the first registration step: the user types an ID card number, must keep the agreement box
 * ticked, and next() checks the number before handing it to the presenter's verifyCode. When the
 * presenter calls back through exitApp, a bottom sheet offers two routes: one sends the same
 * number to fetchRegKey, and the other asks for camera and storage permissions. The static
 * instance points at the live screen between initView and onDestroy. A result arriving with
 * request code 100 is parsed as JSON into CodeandMessage, and loading and message display follow
 * the BaseActivity contract.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.di.DaggerRegisteMainComponent;
import com.neusoft.simobile.ggfw.qhd.di.RegisteMainComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.ExitView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RegisteMainPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;

import com.google.gson.Gson;

import me.shaohui.bottomdialog.BottomDialog;

public class RegisteMainActivity extends BaseActivity<RegisteMainPresenter> implements ExitView {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.register_sfzh)
    EditText registerSfzh;
    @BindView(R.id.check_reg)
    CheckBox checkReg;
    @BindView(R.id.agreement_reg)
    TextView agreementReg;

    /**
     * Trimmed ID card text copied from registerSfzh each time next() or the phone option runs,
     * before any validation happens.
     */
    private String idCard;
    /**
     * Mirrors the agreement box through the change listener; next() reads checkReg.isChecked()
     * directly rather than this flag.
     */
    private boolean checked;
    /**
     * Static handle to the live screen, set in initView and cleared in onDestroy, so it is null
     * before layout and after the screen is destroyed.
     */
    public static RegisteMainActivity instance;
    Dialog loadingDialog;

    public RegisteMainActivity() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only message code 2 produces a toast; every other what value is ignored.
                if (msg.what == 2) {
                    Toast.makeText(getApplicationContext(), "联网授权失败，请检查网络状态或咨询服务商", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        instance = this;
        return R.layout.activity_registe_main;
    }

    /**
     * Asks for camera plus external storage read and write in one request with code 1, which
     * onRequestPermissionsResult matches. Below API 23 it does nothing, because those permissions
     * are granted at install time there.
     */
    private void requestCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    private void onPermissionReady() {

    }

    private void initPermissions() {
        //初始化权限
        onPermissionReady();
    }

    private void onPermissionGranted() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setChecked(true) runs before the listener is attached, so the listener does not fire for
        // it: checked stays false and agreementReg keeps its layout colour until the user toggles
        // the box.
        checkReg.setChecked(true);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        checkReg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A ticked box shows the agreement text in blue_10, an unticked one in gray.
                if(isChecked){
                    checked = true;
                    agreementReg.setTextColor(getResources().getColor(R.color.blue_10));
                }else{
                    checked = false;
                    agreementReg.setTextColor(Color.GRAY);
                }
            }
        });
        agreementReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        initPermissions();
    }

    /**
     * Reached from the bottom sheet's phone option; unlike next(), it sends the trimmed text to
     * fetchRegKey with no empty, format or agreement check.
     */
    private void onNextClick(View view) {
        //手机验证码
        String registerSfzhString = registerSfzh.getText().toString().trim();
        idCard = registerSfzhString;
        mPresenter.fetchRegKey(registerSfzhString);
    }

    /**
     * Reached from the bottom sheet's scan option. On API 23 and up it only requests permissions,
     * and the answer arrives later in onRequestPermissionsResult.
     */
    private void onScanClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            requestCameraPermissions();
        } else {
            onPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes and an empty result array, which Android delivers when the
        // permission request is interrupted.
        if (requestCode == 1 && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                // Stops at the first denial and names that permission; for example, results
                // {granted, denied, granted} toast permissions[1] and never reach
                // onPermissionGranted.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, permissions[i] + "权限被拒绝了请手动打开，否则无法使用", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            onPermissionGranted();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is handled, and its "result" extra is read
        // as a JSON string.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            LogUtils.debugInfo("人脸", result);


            try {

                Gson jsonUtils = new Gson();
                // Gson returns null for a null string. A missing extra therefore fails at
                // getResult on a null model, while malformed JSON fails inside fromJson, and both
                // cases end in the catch toast.
                CodeandMessage model = jsonUtils.fromJson(result, CodeandMessage.class);
                model.getResult();

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "活体检测失败，请重新再来", Toast.LENGTH_SHORT).show();
            }


        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty text, then
     * AppCommonUtils.isIdcard, then the agreement box. Only when all three pass is idCard sent to
     * verifyCode.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        String registerSfzhString = registerSfzh.getText().toString().trim();
        idCard = registerSfzhString;
        if (!TextUtils.isEmpty(registerSfzhString)) {
            if (!AppCommonUtils.isIdcard(registerSfzhString)) {
                Toast.makeText(getApplicationContext(), "请输入正确的身份证号！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!checkReg.isChecked()) {
                Toast.makeText(getApplicationContext(), "请选择用户协议！", Toast.LENGTH_SHORT).show();
                return;
            }

            mPresenter.verifyCode(idCard);
        } else {
            Toast.makeText(getApplicationContext(), "身份证号不能为空！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module made from this
        // activity, then injects into this activity.
        RegisteMainComponent.Builder builder = DaggerRegisteMainComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // Both loading methods do nothing while loadingDialog is null.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected by checkNotNull before SnackbarUtils sees it.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        // Starts the intent through ArmsUtils and, unlike RegisterMobileActivity.launchActivity,
        // leaves this screen open.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static handle stops it from pointing at a destroyed activity.
        instance = null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void exitApp() {
        // Offers the two routes as a bottom sheet built from dialog_register_way: its phone row
        // leads to fetchRegKey and its scan row to the permission request.
        BottomDialog dialog = BottomDialog.create(getSupportFragmentManager());
        dialog.setViewListener(v -> {
            LinearLayout next = (LinearLayout) v.findViewById(R.id.ll_phone);
            LinearLayout scan = (LinearLayout) v.findViewById(R.id.ll_scan);
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNextClick(view);
                }
            });
            scan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onScanClick(view);
                }
            });
        });
        dialog.setLayoutRes(R.layout.dialog_register_way);
        dialog.show();
    }

    /**
     * 跳转到登录页面
     */
    @OnClick(R.id.tv_login)
    public void toLogin() {
        // Opens the login screen on top without finishing this one, so Back returns to
        // registration.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

}
