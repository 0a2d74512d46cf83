/*
 * Hosts the two-page main screen: a ViewPager with a home page and a "mine" page, switched by a
 * bottom navigation bar whose listener maps each menu item to a page index and a status bar style.
 * initData must look up the pager before setupFragments builds the adapter. The adapter writes its
 * list into the activity's fragments field, which setUserInfo later reads at index 1. When a
 * stored preference flag is true, startup records a push registration id and a launch event, and
 * onStart runs emulator and proxy checks that can end the app through dialogs. A debug-detection
 * callback shows a one-time warning, and the back key needs two presses within two seconds to
 * exit.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.neusoft.antidebug.IAntiDebugCallback;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.ProxyUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.SPUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.HomeFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.MineFragment;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends BaseActivity implements IAntiDebugCallback {

    /**
     * Shared with MainPagerAdapter, which assigns it in its constructor; it stays null until
     * setupFragments runs, so setUserInfo must not be called before that.
     */
    private List<Fragment> fragments;
    private ViewPager viewPager;

    /**
     * Page indexes here must match the order in which setupFragments adds fragments: 0 is home and
     * 1 is mine. Returning true shows the item as selected; any other item id returns false and
     * leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

            switch (menuItem.getItemId()) {
                case R.id.home:
                    viewPager.setCurrentItem(0);
                    //首页状态
                    StatusBarUtil.setStatusBarWhite(Main2Activity.this);
                    return true;
                case R.id.mine:
                    viewPager.setCurrentItem(1);
                    //我的状态
                    StatusBarUtil.setTranslucentStatus(Main2Activity.this);
                    return true;
            }
            return false;
        }
    };

    /**
     * Builds the pages in a local list, not the field; the adapter constructor is what stores that
     * list into the fragments field. Needs viewPager to be assigned already.
     */
    private void setupFragments(){
        //创建适配器
        List<Fragment> fragments = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        MineFragment mineFragment = new MineFragment();

        fragments.add(homeFragment);
        fragments.add(mineFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager, fragments);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Posting to the UI thread lets the dialog be created and shown even when this callback
     * arrives on another thread.
     */
    @Override
    public void beInjectedDebug() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDebugWarning();
            }
        });

    }

    /**
     * Serves pages straight from the activity's fragments list, so getCount is 2 after
     * setupFragments.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            Main2Activity.this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base call can return a fragment the FragmentManager already holds, for example
            // after the activity is recreated, instead of the one from getItem. Writing it back
            // keeps fragments pointing at the instance actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Defaults to false, so when this preference was never written the registration id and
        // launch event steps are skipped.
        boolean isFirst = SPUtil.getInstence(this,"ggfw_cache_file").getBoolean("first_addcover_key",false);
        if(isFirst){
            //SDK注册id
            String id = JPushInterface.getRegistrationID(this);
            if (!TextUtils.isEmpty(id)){
                TokenManager.setRegistrationID(getApplicationContext(),id);
            }
            // The launch event is logged only when the starting intent carries isFromSplash set to
            // true.
            boolean isskip = getIntent().getBooleanExtra("isFromSplash", false);
            //友盟统计，启动成功
            if (isskip){
                MobclickAgent.onEvent(this,"launch_success");
            }
        }
        //首次标记未设置时，清除协议标记并设置首次标记
        if(!TokenManager.getIsfirstFlag(getApplicationContext())){
            TokenManager.destroyAgreementFlag(this);
            TokenManager.setIsfirstFlag(getApplicationContext(),true);
        }
        BottomNavigationView navigationView = findViewById(R.id.navigation_main);
        viewPager = findViewById(R.id.main_vp);

        navigationView.setOnNavigationItemSelectedListener(navigationListener);
        // A null tint list makes the icons draw in their own drawable colors instead of the
        // navigation view's tint.
        navigationView.setItemIconTintList(null);
        setupFragments();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.simobile_gosn_activity_main2;
    }

    @Override
    public void setupActivityComponent(@NonNull  AppComponent appComponent) {

    }

    private void onLocationPermissionGranted() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 means the first press
     * always shows it, because the current time is far more than 2000 ms past 0.
     */
    private long lastBackPressTime = 0;

    /**
     * 判断是否退出的键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a toast at t=10000 ms and a second press at 11500 gives 1500, which is not
            // above 2000, so the app exits. A second press at 12500 gives 2500, so the toast shows
            // again and the window restarts.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                // 第一次按返回键，弹出提示
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                // 记录第一次按下的时间
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 第二次按返回键，退出程序
                AppManager.getAppManager().appExit();
            }
            // The back key is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * runtime permission related
     */
    private static final int RC_REQUEST = 2;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stops at the first denied permission. Example: permissions [CAMERA,
        // ACCESS_COARSE_LOCATION] with results [DENIED, GRANTED] return at i = 0, so the location
        // handler is never reached. A denial for which no rationale should be shown sets the
        // cancel flag.
        if (requestCode == RC_REQUEST && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                //选择拒绝
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    //再次询问彻底拒绝
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this, permissions[i])) {
                        TokenManager.setIsMainPermissionCancel(getApplicationContext(), true);
                    }
                    return;
                } else if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    onLocationPermissionGranted();
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every onStart, so the emulator and proxy checks repeat each time the activity
        // becomes visible again, for example after returning from another app.
        boolean isFirst = SPUtil.getInstence(this,"ggfw_cache_file").getBoolean("first_addcover_key",false);
        if(isFirst) {
            //模拟器检测
            showEmulatorWarning();

            showProxyWarning();
        }
    }

    public void showEmulatorWarning() {
        //模拟器
        boolean netProxySetting = EmulatorDetectUtil.isEmulator(getApplicationContext());
        // The dialog has only a positive action and is made non-cancelable, so its only way out
        // exits the app.
        if (netProxySetting) {
            final ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTitleText("风险提示");
            dialog.setMessageText("检测到应用运行在模拟器环境中，点击确定退出APP");
            dialog.setPositiveAction("确定", () -> {
                dialog.dismiss();
                ArmsUtils.exitApp();
            });
            dialog.show();
            dialog.setCancelable(false);
        }
    }

    public void showProxyWarning() {
        // 代理设置检测
        boolean netProxySetting = ProxyUtil.isWifiProxy(this);
        // Unlike the emulator dialog, this one offers a continue action that only dismisses it, so
        // the user can keep using the app.
        if (netProxySetting) {
            final ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTitleText("风险提示");
            dialog.setMessageText("您正使用代理网络访问应用，不安全的网络代理存在信息泄露的风险。");
            dialog.setPositiveAction("退出", () -> {
                dialog.dismiss();
                ArmsUtils.exitApp();
            });
            dialog.setNegativeAction("继续", () -> dialog.dismiss());
            dialog.show();
            dialog.setCancelable(false);
        }
    }

    /**
     * Starts true and is cleared on first use, so at most one debug warning is shown per activity
     * instance, however often the callback fires.
     */
    boolean debugWarningShown = true;

    public void showDebugWarning() {
        if (debugWarningShown) {
            debugWarningShown = false;

            final ConfirmDialog debugDialog = new ConfirmDialog(this);
            debugDialog.setTitleText("风险提示");
            debugDialog.setMessageText("应用正在被调试或被注入，存在信息泄露的风险。");
            debugDialog.setPositiveAction("确定", () -> debugDialog.dismiss());
            if (!debugDialog.isShowing()) {
                debugDialog.show();
                debugDialog.setCancelable(false);
            }
        }
    }

    /**
     * Index 1 is the mine page from setupFragments. The cast requires that fragment to implement
     * IFragment, and the call needs setupFragments to have run.
     */
    public void setUserInfo(UserInfoBean data){
        ((IFragment)fragments.get(1)).setData(data);
    }
}
