/*
 * Screen that collects an ID card number, validates it with IdcardUtil and, when no error message
 * comes back, opens CcjmPayInfoActivity with the number and a fixed type. initData sets up the
 * title bar and prefills the input, then checks location permission. If permission is already
 * granted it reads a location at once; otherwise it requests permissions with code 444, and
 * onRequestPermissionsResult reads the location only if no requested permission was denied. The
 * location listener on the shared LocationUtils instance is removed in onDestroy.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zzjf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.IdcardUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.LocationUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CcjmPayInfoActivity;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class IdcardInputActivity extends BaseActivity {
    @BindView(R.id.idcard_input)
    InputBox idcardInput;

    @BindView(R.id.title)
    TitleBarNormal title;

    @BindView(R.id.tv_error_msg)
    TextView tvErrorMsg;

    /**
     * Returns true only when coarse location is already granted; a result other than 0
     * (PackageManager.PERMISSION_GRANTED) means it is not. Otherwise it requests fine and coarse
     * location together under code 444 and returns false, so the caller must wait for
     * onRequestPermissionsResult. The context must be an Activity, because it is cast for the
     * rationale check and for the request.
     */
    public static boolean checkLocationPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, "android.permission.ACCESS_COARSE_LOCATION")) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 444);
            } else {
                ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 444);
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Asks the shared LocationUtils instance for a location; a null result is skipped.
     */
    private void logLocation() {
        Location location = LocationUtils.getInstance(this).showLocation();
        if (location != null) {
            String.valueOf(location.getLatitude());
            String.valueOf(location.getLongitude());
        }

    }

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    public void initData(Bundle bundle) {
        this.title.setTitleName(this.getResources().getString(R.string.zzjf_idcard_input_title));
        // Clicks on the title bar close the screen.
        this.title.setOnTitleBarClickListener((view) -> {
            this.onBackClick(view);
        });
        // Presets the input's text to the literal label 身份证号 (ID card number).
        this.idcardInput.setText("身份证号");
        // When permission is missing, the location read is deferred to onRequestPermissionsResult.
        if (checkLocationPermission(this)) {
            this.logLocation();
        }

    }

    @Override
    public int initView(Bundle bundle) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_idcard_input;
    }

    @OnClick({R.id.btn_ok})
    public void ok() {
        // Upper-casing before trimming normalizes letters, so a typed trailing x becomes X. The
        // same normalized value is both validated and passed on.
        String idcard = this.idcardInput.getText().toString().toUpperCase().trim();
        IdcardUtil idcardUtil = new IdcardUtil();
        idcardUtil.setIdcard(idcard);
        // The validation outcome is read from getErrMsg after get_Birthday runs; an empty or null
        // message counts as valid.
        idcardUtil.get_Birthday();
        if (!TextUtils.isEmpty(idcardUtil.getErrMsg())) {
            Toast.makeText(this.getApplicationContext(), idcardUtil.getErrMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, CcjmPayInfoActivity.class);
            intent.putExtra("idcard", idcard);
            // Numbers passed on from this screen always carry the type CXJM.
            intent.putExtra("type", "CXJM");
            this.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the location updates listener from the shared LocationUtils instance once this
        // screen is destroyed.
        LocationUtils.getInstance(this).removeLocationUpdatesListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int index;
        // Only the 444 request made by checkLocationPermission is handled. An empty grantResults
        // array, as delivered for a cancelled request, does nothing.
        if (requestCode == 444 && grantResults.length > 0) {
            index = 0;

            // Scans for the first entry equal to -1 (PERMISSION_DENIED). That permission's name is
            // toasted with a note to enable it by hand, and no location is read. If no entry is
            // denied, the loop reaches the end and logLocation runs. Example: grantResults {0, -1}
            // stops at index 1 and toasts permissions[1].
            while (true) {
                if (index < grantResults.length) {
                    if (grantResults[index] != -1) {
                        ++index;
                        continue;
                    }

                    Toast.makeText(this, permissions[index] + "权限被拒绝了请手动打开，否则无法使用", Toast.LENGTH_SHORT).show();
                    break;
                }

                this.logLocation();
                break;
            }
        }

    }

    @Override
    public void setupActivityComponent(AppComponent component) {
    }
}
