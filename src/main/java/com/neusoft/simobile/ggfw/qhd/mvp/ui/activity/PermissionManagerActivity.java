/*
 * Lists the grant state of four runtime permissions and sends the user to the system app-details
 * screen to change them. The list is rebuilt in onStart rather than in initData, so coming back
 * from settings shows current states. initData only sets the title and a plain list with refresh
 * and load-more turned off.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.adapter.AccessAdapter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;

/**
 * 权限管理
 */
public class PermissionManagerActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.srv)
    SuperRecyclerView srv;

    private void onTitleBackClick(View v) {
        finish();
    }

    /**
     * Its parameters are ignored: every tap opens the same app-details screen for this package,
     * addressed by a package: URI.
     */
    private void openAppSettings(View v, Object element, int pos) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_permission_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setTitleName("系统权限管理");
        title.setOnTitleBarClickListener(v -> onTitleBackClick(v));
        srv.setLayoutManager(new LinearLayoutManager(this));
        srv.setRefreshEnabled(false);
        srv.setLoadMoreEnabled(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    //检查权限状态
    public ArrayList<String> getPermissionStatuses() {
        // Returns four entries in fixed order (location, camera, album, recording), each a label,
        // a comma, then 1 if granted or 0 otherwise; for example, a granted camera gives "相机,1".
        ArrayList<String> permissionList = new ArrayList<>();
        PackageManager packageManager = this.getPackageManager();

        //定位
        boolean locationAvaliable = packageManager.checkPermission("android.permission.ACCESS_FINE_LOCATION", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (locationAvaliable) {
            permissionList.add("位置,1");
        } else {
            permissionList.add("位置,0");
        }
        //相机
        boolean cameraAvaliable = packageManager.checkPermission("android.permission.CAMERA", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (cameraAvaliable) {
            permissionList.add("相机,1");
        } else {
            permissionList.add("相机,0");
        }
        //相册
        boolean fileAvaliable = packageManager.checkPermission("android.permission.READ_EXTERNAL_STORAGE", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (fileAvaliable) {
            permissionList.add("相册,1");
        } else {
            permissionList.add("相册,0");
        }

        //录音：android.permission.RECORD_AUDIO
        boolean recordAvaliable = packageManager.checkPermission("android.permission.RECORD_AUDIO", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (recordAvaliable) {
            permissionList.add("录音,1");
        } else {
            permissionList.add("录音,0");
        }
        return permissionList;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new adapter on each start reflects permissions changed elsewhere; the lambda handed to
        // the adapter forwards its view, element and position to openAppSettings.
        AccessAdapter accessAdapter = new AccessAdapter(this, getPermissionStatuses());
        srv.setAdapter(accessAdapter);
        accessAdapter.o((v, element, pos) ->
        {
            openAppSettings(v, element, pos);
        });
    }
}
