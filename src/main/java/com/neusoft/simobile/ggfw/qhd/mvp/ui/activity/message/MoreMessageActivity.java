/*
 * Shows message categories as a row of radio-button tabs above a four-page ViewPager, and acts as
 * the view for MoreMessagePresenter. setupActivityComponent injects the presenter through
 * MessageBoxComponent. initView sets a white status bar and returns the layout. initData creates
 * the loading dialog, sizes the tab icons, checks the first tab, wires the back button, builds the
 * pager and finally maps each checked tab to a page or action. The tabs map as follows: rb_tzgg
 * goes to page 0, rb_zcfg to 1, rb_bszn to 2, and rb_other to 3 after a login check. rb_dztx only
 * opens a dialog. The remaining view methods show or hide the dialog, show snackbar messages,
 * start activities and finish.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.DisplayUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView;
import com.neusoft.simobile.ggfw.qhd.di.MessageBoxComponent;
import com.neusoft.simobile.ggfw.qhd.di.MessageBoxComponent2;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MoreMessagePresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.BsznFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.DynamicAccountFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.NoticeMessageFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.RegulationFragment;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class MoreMessageActivity extends BaseActivity<MoreMessagePresenter> implements SwitchPanelView {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.rb_tzgg)
    RadioButton rbTzgg;
    @BindView(R.id.rb_zcfg)
    RadioButton rbZcfg;
    @BindView(R.id.rb_dztx)
    RadioButton rbDztx;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rb_bszn)
    RadioButton rbBszn;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Created in initData, and both showLoading and hideLoading check for null, so calls made
     * before then do nothing.
     */
    private Dialog loadingDialog;

    /**
     * setCompoundDrawables draws with each drawable's own bounds, so every icon is given an
     * explicit size in dp converted to pixels. Without the setBounds calls the icons would not
     * show at their intended size.
     */
    private void initTabIcons() {
        //设置Drawable的上下左右的图片边界
        Drawable itemDrawableGgfw = getResources().getDrawable(R.mipmap.msg_tab_tzgg);
        // Each icon has its own width and height in dp, for example 38 by 35 here.
        itemDrawableGgfw.setBounds(0, 0, DisplayUtil.dip2px(this, 38), DisplayUtil.dip2px(this, 35));
        rbTzgg.setCompoundDrawables(null, itemDrawableGgfw, null, null);

        //设置Drawable的上下左右的图片边界
        Drawable itemDrawableMine = getResources().getDrawable(R.mipmap.msg_tab_zcfg);
        itemDrawableMine.setBounds(0, 0, DisplayUtil.dip2px(this, 31), DisplayUtil.dip2px(this, 34));
        rbZcfg.setCompoundDrawables(null, itemDrawableMine, null, null);

        //设置Drawable的上下左右的图片边界
        Drawable drawable_dianzitixing = getResources().getDrawable(R.mipmap.msg_tab_dztx);
        drawable_dianzitixing.setBounds(0, 0, DisplayUtil.dip2px(this, 32), DisplayUtil.dip2px(this, 35));
        rbDztx.setCompoundDrawables(null, drawable_dianzitixing, null, null);

        //设置Drawable的上下左右的图片边界
        Drawable drawable_other = getResources().getDrawable(R.mipmap.msg_tab_other);
        drawable_other.setBounds(0, 0, DisplayUtil.dip2px(this, 34), DisplayUtil.dip2px(this, 34));
        rbOther.setCompoundDrawables(null, drawable_other, null, null);

        //设置Drawable的上下左右的图片边界
        Drawable drawable_bszn = getResources().getDrawable(R.mipmap.msg_tab_bszn);
        drawable_bszn.setBounds(0, 0, DisplayUtil.dip2px(this, 36), DisplayUtil.dip2px(this, 38));
        rbBszn.setCompoundDrawables(null, drawable_bszn, null, null);
    }

    /**
     * Pages are 0 NoticeMessageFragment, 1 RegulationFragment, 2 BsznFragment and 3
     * DynamicAccountFragment. The tab handlers
     * use these indices, so reordering the list changes what each tab shows.
     */
    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        NoticeMessageFragment homeFragment = new NoticeMessageFragment();
        RegulationFragment regulation = new RegulationFragment();
        BsznFragment bsznFragment=new BsznFragment();
        fragments.add(homeFragment);
        fragments.add(regulation);
        fragments.add(bsznFragment);
        fragments.add(new DynamicAccountFragment());
        FragmentManager fm = getSupportFragmentManager();
        MessagePagerAdapter adapter = new MessagePagerAdapter(fm, fragments);
        vpHome.setAdapter(adapter);
        vpHome.setCurrentItem(0);//默认展示的
    }

    @Override
    public void hideLoading() {
        // Dismissing only while showing makes repeated or early hideLoading calls harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The panel callbacks of SwitchPanelView have no effect on this screen.
     */
    @Override
    public void setPanelVisible(boolean flag) {

    }

    @Override
    public void dismissPanel() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = DialogBuilder.createLoadingDialog(this);

        initTabIcons();
        // The first tab is checked before the listener is attached, so this initial selection runs
        // no handler, and the pager is already set to page 0 by setupViewPager.
        rg.check(R.id.rb_tzgg);
        mLlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The pager is built before the tab listener is set, so each handler finds the adapter in
        // place.
        setupViewPager();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_tzgg:
                        selectTzggTab();
                        break;
                    case R.id.rb_zcfg:
                        selectZcfgTab();
                        break;
                    // Checking this tab shows the dialog but leaves the pager on its previous page
                    // while this radio button stays checked.
                    case R.id.rb_dztx://弹出暂未开放
                        showNotOpenDialog();
                        break;
                    // This tab leads to page 3 through selectDztxTab, which first checks the login
                    // state.
                    case R.id.rb_other:
                        selectDztxTab();
                        break;
                    case R.id.rb_bszn:
                        selectBsznTab();
                        break;
                }
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_more_message;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching SnackbarUtils.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder receives the app component and this activity as its module, then the built
        // component injects this activity's dependencies, including the presenter.
        MessageBoxComponent2.Builder builder = MessageBoxComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setActivityModule(this);
        builder.build().injectMoreMessageActivity(this);
    }

    /**
     * The only button closes the dialog, and nothing else changes.
     */
    public void showNotOpenDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText("此版本功能暂未开放，敬请期待。");
        confirmDialog.setPositiveAction("确定", () -> {
            confirmDialog.dismiss();
        });
        confirmDialog.show();
    }



    public void selectTzggTab() {
        vpHome.setCurrentItem(0);
    }

    public void selectZcfgTab() {
        vpHome.setCurrentItem(1);
    }

    /**
     * When logged out, the login screen opens and this activity finishes, so returning from login
     * does not land back on this screen.
     */
    public void selectDztxTab() {
        if (TokenManager.getLoginState(getApplicationContext())) {
            vpHome.setCurrentItem(3);
        } else {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        }
    }

    public void selectBsznTab() {
        vpHome.setCurrentItem(2);
    }

    /**
     * Returns fragments by list position, so its order is the page order that the tab handlers
     * rely on.
     */
    class MessagePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MessagePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
     * Gives the presenter side this activity as its Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
