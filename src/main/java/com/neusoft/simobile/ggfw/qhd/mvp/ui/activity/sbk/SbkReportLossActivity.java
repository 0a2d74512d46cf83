/*
 * Screen for reporting a card lost, with two tabs backed by a two-page ViewPager: page 0 holds
 * SbkGsOwn and page 1 holds SbkGsOther. initData logs an analytics event, builds the pager and
 * tabs, and sets the title and back action. Presenter callbacks for loading and for showing or
 * clearing card info do nothing here. Messages go to a snackbar, and launchActivity starts the
 * given intent.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.R;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView3;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkReportLossComponent;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkReportLossPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOther;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOwn;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

public class SbkReportLossActivity extends BaseActivity<SbkReportLossPresenter> implements SbkInfoView3 {
    /**
     * 界面标题
     */
    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.fragment_pager)
    ViewPager mFragmentPager;


    /**
     * Indexed by pager position, so its two entries must stay in step with getItem and with
     * getCount's value of 2.
     */
    private String[] tabTitles = new String[]{"个人挂失", "给他人挂失"};

    /**
     * Inflating with a null parent means the tab_item root's layout params are not applied. Any
     * position other than 0 or 1 throws ArrayIndexOutOfBoundsException when tabTitles is read.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText(tabTitles[position]);
        return view;
    }

    private void setupViewPager() {
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // runs only for a position that has no fragment yet.
        mFragmentPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The plain Fragment is returned only for positions outside 0 and 1, which the
                // pager never asks for while getCount is 2.
                Fragment fragment = new Fragment();
                switch (position) {
                    case 0:
                        fragment = new SbkGsOwn();
                        break;
                    case 1:
                        fragment = new SbkGsOther();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

        });
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call or they would be replaced. The adapter gives no page titles, so the tabs
        // have no text until createTabView fills them.
        mTabLayout.setupWithViewPager(mFragmentPager);
        mFragmentPager.setCurrentItem(0);
        // getTabAt returns null for a missing index. Tabs 0 and 1 exist here because the adapter
        // reports two pages.
        TabLayout.Tab titleOne = mTabLayout.getTabAt(0);
        titleOne.setCustomView(createTabView(0));
        TabLayout.Tab titleTwo = mTabLayout.getTabAt(1);
        titleTwo.setCustomView(createTabView(1));
    }

    private void onBackClick(View v){
        this.finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSbkActivityComponent.Builder builder = DaggerSbkReportLossComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);

    }

    @Override
    public void showSbkInfo(SbkInfoBean sbkInfoBean) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(this,"card_lost_tap");

        // The pager and tabs are built before the title is set. Both depend only on views already
        // bound.
        setupViewPager();
        mTitle.setTitleName("挂失办理");
        mTitle.setOnTitleBarClickListener(view -> onBackClick(view));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_report_loss;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message makes checkNotNull throw before the snackbar is shown.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent makes checkNotNull throw instead of being passed on to
        // ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void clearSbkInfo() {

    }
}
