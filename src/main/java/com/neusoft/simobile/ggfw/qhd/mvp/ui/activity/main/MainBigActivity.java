/*
 * Hosts the main screen of the MainBigActivity edition: a two-page ViewPager driven by a bottom
 * navigation bar, with double-back to exit. initView makes the status bar translucent and returns
 * the layout. initData runs the push and analytics steps when a cached flag is set, then finds the
 * bar and pager, attaches navigationListener and fills the pager. Choosing a menu item moves the
 * pager and changes the status bar style for that page. The back key is handled in onKeyDown with
 * a two-second window.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SPUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.EsscSbkState;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.HomeBigFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.MineBigFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainBigActivity extends BaseActivity {
    /**
     * Page indices here must match the fragment order in setupViewPager: home is 0 and mine is 1.
     * Returning true marks the item as selected, and an unknown id returns false, so the selection
     * stays as it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_home:
                    viewPager.setCurrentItem(0);
                    StatusBarUtil.setStatusBarWhite(MainBigActivity.this);
                    return true;
                case R.id.menu_mine:
                    viewPager.setCurrentItem(1);
                    StatusBarUtil.setTranslucentStatus(MainBigActivity.this);
                    return true;
            }
            return false;
        }
    };

    /**
     * Assigned in initData before the listener is attached, so the listener never sees it unset.
     */
    private ViewPager viewPager;

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        HomeBigFragment home = new HomeBigFragment();
        MineBigFragment mine = new MineBigFragment();
        fragments.add(home);
        fragments.add(mine);
        FragmentManager fm = getSupportFragmentManager();
        MainPagerAdapter adapter = new MainPagerAdapter(fm, fragments);
        viewPager.setAdapter(adapter);
        // Page 0 starts selected, and this matches the initial white-status-bar case only if the
        // layout selects the home menu item.
        viewPager.setCurrentItem(0);//默认展示的
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The flag defaults to false when the key is absent, so on a missing entry the
        // registration ID and launch event steps are skipped.
        SPUtil spUtil = SPUtil.getInstence(this, "ggfw_cache_file");
        boolean first_AddCoverKey = spUtil.getBoolean("first_addcover_key", false);
        if (first_AddCoverKey) {
            //1.获取registerid
            EsscSbkState.registrationId = JPushInterface.getRegistrationID(this);
            // Only a non-empty JPush ID is passed to TokenManager, but the static field in
            // EsscSbkState is set either way.
            if (!TextUtils.isEmpty(EsscSbkState.registrationId)) {
                TokenManager.setRegistrationID(getApplicationContext(),
                        EsscSbkState.registrationId);
            }
            boolean isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
            if (isFromSplash) {//友盟搜索中启动计数
                MobclickAgent.onEvent(this, "launch_success");
            }
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView)
                this.findViewById(R.id.navigation);
        viewPager = (ViewPager) findViewById(R.id.vp_home);
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        // A null tint list makes the navigation bar draw each icon in its own colours instead of
        // tinting them.
        bottomNavigationView.setItemIconTintList(null);
        setupViewPager();//第一次初始化listfragment
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        //沉浸式状态栏
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_main_big;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Serves a fixed list of fragments by position, and the page count is the list size.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);

        }
    }

    /**
     * This starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * hint.
     */
    private long lastBackPressTime = 0;

    // 点击两次back键退出应用程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500 ms
            // (1500 later) exits, while one at 12500 ms (2500 later) shows the hint again. A gap
            // of exactly 2000 ms also exits, because the test is strictly greater.
            if ((currentTime - lastBackPressTime) > (2 * 1000)) {
                Toast toastCenter = Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT);
                toastCenter.show();
                lastBackPressTime = currentTime;
            } else {
                AppManager.getAppManager().appExit();
                AppManager.getAppManager().killAll(); // 关闭所有Activity
            }
            // A back press is consumed here whichever branch runs, and other keys fall through to
            // the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
