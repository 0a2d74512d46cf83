/*
 * Collects an ID number, groups its digits while the user types, checks it and then opens either
 * the plan list or the history screen. onCreate runs bindViews, initSettings, setupListeners and
 * initDeviceId in that order, because the listeners need the bound views and the userName that
 * bindViews reads from TokenManager. The plan list opens only while camera permission is held.
 * checkCameraPermission either opens it at once, asks through a dialog and requestPermissions with
 * code 2, or sends the user to app settings, and onRequestPermissionsResult completes the code-2
 * path. The chosen number is passed on through the static AppConstants.idCard.
 */
package com.neusoft.current.ui.activity.ids;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import app.constant.AppConstants;
import app.common.util.CommonUtils;
import app.common.util.PreferenceHelper;
import app.plan.dialog.LoadingDialogManager;

import com.neusoft.current.ui.activity.base.BaseActivity;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.NullMenu.NullMenuEditText;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public class IdsLoginActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private Dialog loadingDialog;
    private Button submitButton;
    private Button idCardButton;
    private PreferenceHelper settings;
    private NullMenuEditText idCardInput;
    private Button cardButton;
    private Button noopButton;
    private Button historyButton;
    private LinearLayout easterEggLayout;

    /**
     * Starts as the stored name from TokenManager and is replaced by the normalized input on each
     * submit or history click; the two card buttons copy whatever it holds at that moment.
     */
    private String userName;// 登录名称
    /**
     * Holds the last 20 click times on easterEggLayout with the oldest at index 0; every slot
     * starts at zero.
     */
    private long[] clickTimes = new long[20];
    /**
     * Request code that onActivityResult accepts for a returned ID number.
     */
    private static int idCardRequestCode = 1000;
    /**
     * Permissions passed to requestPermissions: only CAMERA.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Removes underscores from the UUID and drops its first 8 characters, e.g. "ab_cdefgh12"
     * becomes "abcdefgh12" and then "12"; substring(8) throws if fewer than 8 characters remain.
     */
    private void initDeviceId() {
        AppConstants.deviceCode =
                AppCommonUtils.getMyUUID().replace("_", "").substring(8);
    }

    /**
     * Chooses among three outcomes. A true rationale flag, which follows an earlier denial, shows
     * the settings dialog. A granted permission opens IdsYwListActivity at once. Otherwise a
     * dialog explains the need, and its positive button requests CAMERA with code 2.
     */
    private void checkCameraPermission() {
        boolean currentPermission = getPackageManager().checkPermission(Manifest.permission.CAMERA,
                getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            showPermissionDialog();
        } else if (currentPermission) {
            Intent intent = new Intent(this, IdsYwListActivity.class);
            // Set before startActivity so that the list screen reads the current number in its
            // initData.
            AppConstants.idCard = userName;
            startActivity(intent);
        } else {
            final ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTitleText("");
            dialog.setMessageText(getResources().getString(R.string.request_camera));
            dialog.setPositiveAction("", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onClick() {
                    // Code 2 is the only request code that onRequestPermissionsResult acts on.
                    ActivityCompat.requestPermissions(IdsLoginActivity.this, permissions, 2);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Creates the "setting" preferences once; later calls keep the existing instance.
     */
    private void initSettings() {
        if (settings == null) {
            settings = new PreferenceHelper(context, "setting");
        }
    }

    private void setupListeners() {
        // The field is prefilled before the watcher is attached, so the stored text is not
        // regrouped.
        if (!TextUtils.isEmpty(userName)) {
            idCardInput.setText(userName);
        }
        idCardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
                if (charSequence == null || charSequence.length() == 0) {
                    return;
                }
                StringBuilder sb = new StringBuilder(charSequence.toString());
                // Runs only on insertion; deleting (before > 0) at these lengths leaves the text
                // as it is, so backspace can remove a separator.
                if (before == 0) {
                    if (sb.length() == 6 || sb.length() == 11 || sb.length() == 16) {
                        sb.append(' ');
                    }
                }
                // Restores a missing separator: at 7, 12 or 17 characters with no trailing space,
                // a space goes before the last character, e.g. "1234567" becomes "123456 7".
                if (sb.length() == 7 || sb.length() == 12 || sb.length() == 17) {
                    if (sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
                // setText calls this listener again, and on that pass the text already equals the
                // rebuilt string, so the recursion stops. The cursor is moved to the end because
                // setText resets it.
                if (!sb.toString().equals(charSequence.toString())) {
                    idCardInput.setText(sb.toString());
                    idCardInput.setSelection(sb.toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idCardInput.setText("");
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first; requireNonNull throws if the service is unavailable.
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(idCardInput.getWindowToken()
                        , 0);
                // Removes the grouping spaces and uppercases, e.g. "123456 7890 1234 567x" becomes
                // "12345678901234567X".
                userName = idCardInput.getText().toString().trim().replaceAll(" ", "").toUpperCase();
                // Shows a toast and stops unless at least one of the three matches checks passes;
                // only a passing value reaches navigation.
                if (!CommonUtils.matches("", userName)
                        && !CommonUtils.matches("", userName)
                        && !CommonUtils.matches("", userName)) {
                    CommonUtils.showToast(context, "");
                    return;
                }
                MobclickAgent.onEvent(IdsLoginActivity.this, "");
                // From here, opening the list depends on camera permission.
                checkCameraPermission();
            }
        });

        easterEggLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array is shifted left and the newest uptime is stored at the end, so index 0
                // holds the click 19 clicks earlier; the check below passes when 20 clicks fall
                // within 5000 ms.
                Logger.i("...");
                //拿到按下的系统时间
                System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
                //判断当前时间和按下时间相差是否在规定时间内
                if (clickTimes[0] > (SystemClock.uptimeMillis() - 5000)) {
                    Logger.i("你打开了地狱之门...");
                }
            }
        });

        // Both card buttons only copy userName into AppConstants.idCard; userName is the last
        // submitted or stored value, not the current text of the field.
        cardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.idCard = userName;
            }
        });
        idCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.idCard = userName;
            }
        });

        noopButton.setOnClickListener((view) -> {

        });

        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same normalization and check as submit, but the history screen opens without any
                // camera permission check.
                userName = idCardInput.getText().toString().trim().replaceAll(" ", "").toUpperCase();
                if (!CommonUtils.matches("", userName)
                        && !CommonUtils.matches("", userName)
                        && !CommonUtils.matches("", userName)) {
                    CommonUtils.showToast(context, "");
                    return;
                }
                AppConstants.idCard = userName;
                Intent intent = new Intent(IdsLoginActivity.this, RecordHistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Looks up the views and reads the stored user name; this must run before setupListeners,
     * which dereferences these fields.
     */
    private void bindViews() {
        submitButton = findViewById(R.id.bt_submit);
        Button icCardButton = findViewById(R.id.bt_ic_card);
        cardButton = findViewById(R.id.bt_card);
        idCardButton = findViewById(R.id.bt_id_card);
        noopButton = findViewById(R.id.nsa);
        historyButton = findViewById(R.id.bt_history);
        easterEggLayout = findViewById(R.id.easterEgg);

        idCardInput = findViewById(R.id.edit_id_card);
        // The loading dialog is created here and dismissed in onDestroy.
        loadingDialog = LoadingDialogManager.getInstance().createDialog(context);
        userName = TokenManager.getUserName(this);
    }

    /**
     * 打开相机权限设置页面
     *
     * @param dialog ConfirmDialog
     */
    private void openAppSettings(ConfirmDialog dialog) {
        dialog.dismiss();
        // The action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS; the
        // "package" URI selects this app's own page.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri =
                Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Shown when the rationale flag is set. setCancelable(false) makes the user choose a button,
     * and the positive one opens the app's system settings page through openAppSettings.
     */
    private void showPermissionDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleText("");
        confirmDialog.setMessageText(getResources().getString(R.string.request_camera_two));
        confirmDialog.setPositiveAction("", () -> openAppSettings(confirmDialog));
        confirmDialog.setNegativeAction("", () -> {
            confirmDialog.dismiss();
        });
        confirmDialog.show();
        confirmDialog.setCancelable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only code 1000; a null IDCARD extra clears the field rather than writing "null".
        if (requestCode == idCardRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("IDCARD");
                idCardInput.setText(result == null ? "" : result);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_ids);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_7ABFFF));
        MobclickAgent.onEvent(this, "");
        bindViews();
        initSettings();
        setupListeners();
        initDeviceId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }

    /**
     * Acts only on code 2. The flag becomes true when any entry is PERMISSION_DENIED. A false
     * flag, which includes an empty result array, opens the list with the current userName; a
     * denial shows a dialog whose button only closes it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                break;
            case 2:
                boolean isGetPermission = false;
                if (grantResults.length != 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            isGetPermission = true;
                        }
                    }
                }
                if (!isGetPermission) {
                    Intent intent = new Intent(this, IdsYwListActivity.class);
                    AppConstants.idCard = userName;
                    startActivity(intent);
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.setTitleText("");
                    confirmDialog.setMessageText(getResources().getString(R.string.request_camera_one));
                    confirmDialog.setPositiveAction("", new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onClick() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                break;
        }
    }
}
