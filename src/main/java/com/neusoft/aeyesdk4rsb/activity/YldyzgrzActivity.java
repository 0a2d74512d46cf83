/*
 * Collects a name and ID number, runs the face SDK's liveness recognition, and hands the outcome
 * to YldyzgrzResultActivity. On creation it asks for storage and camera permissions and
 * initialises the SDK once they are granted. It then binds the views, reads the category id and
 * title from the launching intent, and wires the submit button. Submitting validates the input,
 * derives a six-character password from the ID, asks for the permissions again and calls
 * startRecognition. That method builds resultIntent and starts the SDK with this activity as
 * listener. onFinish fills resultIntent with the SDK's code and data and opens the result screen.
 */
package com.neusoft.aeyesdk4rsb.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrirex.face.AEFaceInterface;
import com.syrirex.face.AEFacePack;
import com.jess.arms.utils.LogUtils;
import com.neusoft.aeyesdk4rsb.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.NullMenu.NullMenuEditText;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import app.config.AppPreferences;

import java.util.List;
import java.util.regex.Pattern;

public class YldyzgrzActivity extends AeyeBaseActivity implements AEFaceInterface {

    private NullMenuEditText nameEdit;
    private NullMenuEditText idCardEdit;
    private Button submitButton;
    private TextView titleView;
    private ImageView backButton;

    /**
     * Both come from the launching intent's "title_name" and "id" extras and stay null without
     * extras; typeId selects the analytics event names.
     */
    private String titleName;
    private String typeId;

    /**
     * Reset to 0 for each recognition run; onFinish sets bit 1 once the SDK reports completion.
     */
    private int resultFlags = 0;
    /**
     * Created by startRecognition and completed by onFinish, so it must exist before the SDK calls
     * back.
     */
    private Intent resultIntent = null;

    /**
     * Four SDK codes get their own message, so -4 gives the timeout-exceeded text. Any other code,
     * 0 included, yields the liveness-on or liveness-off text according to the SDK's current
     * liveness setting.
     */
    private String getResultMessage(int code) {
        switch (code) {
            case -1:
                return getString(R.string.result_upload_timeout);
            case -4:
                return getString(R.string.result_timeout_exceed);
            case -9:
                return getString(R.string.result_data_error);
            case -10:
                return getString(R.string.result_recog_stop);
        }
        if (AEFacePack.getInstance().isAliveOff()) {
            return getString(R.string.result_liveness_off);
        }
        return getString(R.string.result_liveness_on);
    }

    private void requestPermissions() {
        AndPermission
                .with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(YldyzgrzActivity.this);
                        builder.setTitle("权限申请提醒");
                        builder.setMessage(getResources().getString(R.string.permission_not_grant_login));
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                executor.execute();
                            }
                        });
                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                executor.cancel();
                                finish();
                            }
                        });
                        builder.show();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showPermissionDeniedDialog();
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // This is the only place in the activity that initialises the SDK.
                        AEFacePack.getInstance().AEYE_Init(YldyzgrzActivity.this);
                    }
                })
                .start();
    }

    private void loadIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, typeId stays null and TextUtils.equals matches none of the ids below, so
        // no event is logged and the title keeps the layout's text.
        if (bundle !=null) {
            typeId = bundle.getString("id");
            titleName = bundle.getString("title_name");
            titleView.setText(titleName);
        }
        // Each category has a ZGRZ_A_ code, and three of them also have a second id; both ids map
        // to the same event name.
        if (TextUtils.equals(typeId, "ZGRZ_A_01")) {
            MobclickAgent.onEvent(this, "dyzgrz_jgyl_tap");
        } else if (TextUtils.equals(typeId, "ZGRZ_A_02") || TextUtils.equals(typeId, "YLHAPP_DYZGRZ_QYYLDYZGRZ")) {
            MobclickAgent.onEvent(this, "dyzgrz_qyyl_tap");
        } else if (TextUtils.equals(typeId, "ZGRZ_A_03") || TextUtils.equals(typeId, "YLHAPP_DYZGRZ_CXYLDYZGRZ")) {
            MobclickAgent.onEvent(this, "dyzgrz_cxyl_tap");
        } else if (TextUtils.equals(typeId, "ZGRZ_A_05") || TextUtils.equals(typeId, "YLHAPP_DYZGRZ_GSDYZGRZ")) {
            MobclickAgent.onEvent(this, "dyzgrz_gs_tap");
        }
    }

    private void setupSubmitButton() {
        submitButton.setOnClickListener(view -> {
            String name = nameEdit.getText().toString();
            String idCard = idCardEdit.getText().toString();
            // Only a zero-length name is rejected; a name made only of spaces passes.
            if (isNameEmpty(name)){
                Toast.makeText(YldyzgrzActivity.this, "请输入姓名！", Toast.LENGTH_LONG).show();
                return;
            }
            if (!isValidIdCard(idCard)){
                Toast.makeText(YldyzgrzActivity.this, "请输入正确的身份证号！", Toast.LENGTH_LONG).show();
                return;
            }

            // Validation guarantees 18 characters, so taking the last six cannot go out of range.
            // For 110101199003071234 the password is 071234, and a trailing x or X is kept as
            // typed.
            String password = idCard.substring(idCard.length() - 6, idCard.length());

            if (TextUtils.equals(typeId, "ZGRZ_A_01")) {
                MobclickAgent.onEvent(this, "dyzgrz_jgyl_identify_tap");
            } else if (TextUtils.equals(typeId, "ZGRZ_A_02") || TextUtils.equals(typeId, "YLHAPP_DYZGRZ_QYYLDYZGRZ")) {
                MobclickAgent.onEvent(this, "dyzgrz_qyyl_identify_tap");
            } else if (TextUtils.equals(typeId, "ZGRZ_A_03") || TextUtils.equals(typeId, "YLHAPP_DYZGRZ_CXYLDYZGRZ")) {
                MobclickAgent.onEvent(this, "dyzgrz_cxyl_identify_tap");
            } else if (TextUtils.equals(typeId, "ZGRZ_A_05") || TextUtils.equals(typeId, "YLHAPP_DYZGRZ_GSDYZGRZ")) {
                MobclickAgent.onEvent(this, "dyzgrz_gs_identify_tap");
            }

            // Permissions are checked again at submit time so recognition starts only with all
            // three granted; here the rationale continues at once without a dialog.
            AndPermission
                    .with(this)
                    .runtime()
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                    .rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                            executor.execute();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            showPermissionDeniedDialog();
                        }
                    })
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // name, idCard and password are captured from this click, so later
                            // edits to the fields do not change this run.
                            startRecognition(name, idCard, password);
                        }
                    })
                    .start();
        });
    }

    private void initViews(){
        nameEdit = findViewById(R.id.name_et);
        idCardEdit = findViewById(R.id.id_et);
        submitButton = findViewById(R.id.recognize_btn);
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private boolean isNameEmpty(String name) {
        return name == null || name.length() == 0;
    }

    private boolean isValidIdCard(String idCard) {
        // Requires 18 characters: a nonzero digit and five more digits, a year starting 18, 19 or
        // 2x/3x, month 01 to 12, day 01 to 31, three digits, and a final digit or X in either
        // case. Days are not checked against months, so month 02 with day 31 passes.
        String regex = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
        return (matchesRegex(regex, idCard));
    }

    private static boolean matchesRegex(String regex, CharSequence input) {
        // Null or empty input is rejected before matching, and Pattern.matches needs the whole
        // input to match.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    private void showPermissionDeniedDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(YldyzgrzActivity.this);
        confirmDialog.setTitleText("温馨提示");
        String permission = getResources().getString(R.string.permission_not_grant_camera);
        confirmDialog.setMessageText(permission);
        confirmDialog.setPositiveAction("确定", () -> openAppSettings(confirmDialog));
        confirmDialog.setNegativeAction("取消", () -> confirmDialog.dismiss());
        confirmDialog.show();
        // Set after show, this stops the back key and outside touches from closing the dialog,
        // leaving only its two buttons.
        confirmDialog.setCancelable(false);
    }

    private void openAppSettings(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        // Opens the system details page for this app's own package, where the user can grant the
        // denied permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void showResult() {
        LogUtils.warnInfo("YldyzgrzActivity", "showResult");
        // Sends the resultIntent that onFinish has just completed.
        startActivity(resultIntent);
    }

    private void startRecognition(String name, String idCard, String password) {
        LogUtils.debugInfo("YldyzgrzActivity", "startRecog");
        // A fresh intent for each run keeps extras from an earlier attempt out of this one.
        resultFlags = 0;
        resultIntent = new Intent(YldyzgrzActivity.this, YldyzgrzResultActivity.class);
        resultIntent.putExtra("username", name);
        resultIntent.putExtra("idCard", idCard);
        resultIntent.putExtra("password", password);
        resultIntent.putExtra("title", titleName);
        resultIntent.putExtra("id", typeId);

        // Preferences are loaded before reading, so the timeout, switches, level, first motion and
        // lost-face count follow stored settings; the remaining entries are fixed.
        AppPreferences appPreferences = AppPreferences.getInstance();
        appPreferences.load(this);

        Bundle bundle = new Bundle();
        bundle.putInt("SingleAliveMotionTime", appPreferences.getTimeout());
        bundle.putInt("AliveSwitch", appPreferences.isAlive() ? 1 : 0);
        bundle.putInt("VoiceSwitch", appPreferences.isVoice() ? 1 : 0);
        bundle.putInt("QualitySwitch", appPreferences.isQuality() ? 1 : 0);
        bundle.putInt("AliveFixMotionSwitch", appPreferences.isFixMotion() ? 1 : 0);

        bundle.putInt("AliveMotionNum", 1);
        bundle.putInt("AliveLevel", appPreferences.getAliveLevel());
        bundle.putInt("AliveFirstMotion", appPreferences.getAliveFirstMotion());
        bundle.putIntArray("AliveMotion", new int[]{2, 3, 5, 1, 2});

        bundle.putInt("ContinueSuccessDetectNum", 1);
        bundle.putInt("ContinueFailDetectNum", appPreferences.getLostFace());
        bundle.putInt("ShowIntroduce", appPreferences.isIntroduce() ? 1 : 0);
        bundle.putInt("StrictMode", 1);
        bundle.putInt("WhiteBackgroud", 1);
        bundle.putInt("FaceStartTimer", 1);
        bundle.putInt("SimpleAnim", 1);
        bundle.putInt("ShowPrepare", 0);
        bundle.putInt("ShowBackButton", 1);
        bundle.putString("toptitle", "");

        // The listener and parameters are set before BeginRecog, so this run uses this bundle and
        // its callbacks reach this activity.
        AEFacePack.getInstance().AEYE_SetListener(this);
        AEFacePack.getInstance().AEYE_SetParameter(bundle);
        AEFacePack.getInstance().AEYE_BeginRecog(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yldyzgrz_hy);

        StatusBarUtil.setStatusBarWhite(this);

        requestPermissions();
        initViews();
        loadIntentData();
        setupSubmitButton();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK before the activity's own teardown.
        AEFacePack.getInstance().AEYE_Destory(this);
        super.onDestroy();
    }

    /**
     * The start, progress and prompt callbacks are ignored; only onFinish acts on the SDK's
     * output.
     */
    @Override
    public void onStart(int code, String s) {

    }

    @Override
    public void onProcess(int code, String s) {

    }

    @Override
    public void onPrompt(int code, String s) {

    }

    @Override
    public void onFinish(int code, String data) {
        LogUtils.debugInfo("YldyzgrzActivity", "onRecogFinish: intent add DATA and VALUE.");
        // Throws if startRecognition has not run, because resultIntent is created only there.
        resultIntent.putExtra("VALUE", code);
        resultIntent.putExtra("DATA", data);
        resultIntent.putExtra("RESULT", getResultMessage(code));

        resultFlags |= 1;
        // The result screen opens only when the SDK returned data; null or empty data shows a
        // face-comparison-failed toast and the user stays on this screen.
        if (!TextUtils.isEmpty(data)) {
            this.showResult();
        } else {
            Toast.makeText(YldyzgrzActivity.this, "人脸对比失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
