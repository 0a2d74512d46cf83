/*
 * Shows the plan screens for the ID number held in AppConstants.idCard, as three fragments in a
 * ViewPager linked to a TabLayout. onCreate must call ButterKnife.bind after setContentView and
 * before initData, because initData writes to the bound views. Its public methods let code holding
 * this activity get a fragment by position, set the displayed name, or replace this screen with
 * NoPlanActivity.
 */
package com.neusoft.current.ui.activity.ids;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.constant.AppConstants;
import app.common.util.ActivityStack;
import app.plan.adapter.PlanPagerAdapter;
import app.face.verify.ui.FaceVerifyFragment;
import app.face.verify.ui.IdPlanFragment;
import app.face.verify.ui.PlanListFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class IdsYwListActivity extends AppCompatActivity {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab)
    TabLayout tab;

    private ArrayList<Fragment> fragments;

    /**
     * Indexes the list built in initData; it throws if called before initData or with a position
     * outside 0 to 2.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;

    private void initData() {
        titleName.setText("我的认证计划");
        tvIdcard.setText(AppConstants.idCard);
        fragments = new ArrayList<>();
        fragments.add(FaceVerifyFragment.newInstance(11));
        fragments.add(IdPlanFragment.newInstance(21));
        fragments.add(PlanListFragment.newInstance(31));
        List<String> titles = new ArrayList<String>();
        titles.add("");
        titles.add("");
        titles.add("");
        // With three pages, a limit of 2 keeps every fragment alive whichever tab is selected.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(new PlanPagerAdapter(getSupportFragmentManager(),
                fragments, titles));
        tab.setTabTextColors(getResources().getColor(R.color.color_979797), getResources().getColor(R.color.color_7fb9ff));
        tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_7fb9ff));
        // 和Tablayout绑定
        tab.setupWithViewPager(vp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yw_list);
        // Registers this activity with the shared ActivityStack.
        ActivityStack.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_79A5EC));
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    /**
     * Calling finish after startActivity removes this screen, so going back from NoPlanActivity
     * skips it.
     */
    public void gotoNoPlan() {
        startActivity(new Intent(this, NoPlanActivity.class));
        finish();
    }
}
