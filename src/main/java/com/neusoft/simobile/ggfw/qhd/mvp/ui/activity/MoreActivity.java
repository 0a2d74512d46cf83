/*
 * Shows a list of service entries passed in by intent and routes a tapped entry to the matching
 * screen. openItem checks, in order, an upgrade notice, a code of 1, a direct url, and then login
 * state. When the user is logged out, entries that need login are parked in pendingItem while the
 * login screen runs with request code 111; onActivityResult reopens them on success. Unless
 * routing hits a caught exception or detours to login, the entry is recorded as recently used in
 * the finally block, including after early returns.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.UrlUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.home.card.HotItemAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpdateNoticeVersionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewCodeAndTypeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewTokenCommonActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarBlueNormal;
import com.umeng.analytics.MobclickAgent;

import com.google.gson.Gson;

/**
 * 更多
 */

public class MoreActivity extends BaseActivity{

    @BindView(R.id.title)
    TitleBarBlueNormal mTitle;
    @BindView(R.id.tv_function_name)
    TextView mTvFunctionName;
    @BindView(R.id.rv_function)
    RecyclerView mRvFunction;

    /**
     * Set only when an item needs login first; cleared after it is reopened on a successful login
     * result, otherwise kept until another item overwrites it.
     */
    private HomeViewBean.ItemsBean pendingItem;//正在等待登录结果的数据

    private void onTitleBackClick(View v) {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.applyStatusBarColor(this);
        Intent intent = getIntent();
        String titleName = intent.getStringExtra("title_name");
        // list_data must be present: its items feed the adapter below, so a missing extra fails
        // there.
        HomeViewBean listData = (HomeViewBean) intent.getSerializableExtra("list_data");
        mTvFunctionName.setText(titleName == null ? "" : titleName);
        mTitle.setOnTitleBarClickListener(v -> onTitleBackClick(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        ArmsUtils.configRecyclerView(mRvFunction, layoutManager);
        HotItemAdapter hotItemAdapter = new HotItemAdapter(listData.getItems(), HotItemAdapter.TYPE_GRID);
        mRvFunction.setAdapter(hotItemAdapter);

        hotItemAdapter.setItemClickListener(new HotItemAdapter.OnHotItemClickListener() {
            @Override
            public void onItemClick(HomeViewBean.ItemsBean item) {
                openItem(item);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the login launch in openItem; any other result, including a cancelled login,
        // leaves pendingItem untouched.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (pendingItem != null) {
                openItem(pendingItem);
                // Cleared after the retry. If the user still reads as logged out, openItem sets it
                // again before launching login.
                pendingItem = null;
            }
        }
    }

    /**
     * Requires non-null text and shows a plain dialog whose only button dismisses it.
     */
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText(message);
        dialog.setPositiveAction("确定", () -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The branches call equals on id and anonymous, so a null in either throws
     * NullPointerException, which shows a "not yet open" message. Bad JSON in msg or a non-numeric
     * version code is swallowed with no navigation. In both cases nothing is recorded.
     */
    private void openItem(HomeViewBean.ItemsBean item) {
        //当前的登录状态
        boolean iscurrentState = TokenManager.getLoginState(this);
        //获取实体数据
        String id = item.getItemid();
        String itemname = item.getItemname();
        String url = item.getUrl();
        String anonymous = item.getAnonymous();
        String code = item.getCode();
        String turnUrl = item.getTurnUrl();
        String msg = item.getMsg();
        Intent intent = new Intent() ;
        //为true时记录到最近使用
        boolean isClose = true;
        try {
            timber.log.Timber.e("id=%s", id);
            //升级公告操作
            if (!TextUtils.isEmpty(msg)) {
                String androidverCode = new Gson().fromJson(msg, UpdateNoticeVersionBean.class).getAndroidVerCode();
                if (!TextUtils.isEmpty(androidverCode)) {
                    int i = Integer.parseInt(androidverCode);
                    if (DeviceUtils.getVersionCode(this) < i) {
                        String newUrl = turnUrl + "&query=version_" + itemname;
                        intent.setClass(this, WebViewActivity.class);
                        intent.putExtra("param_url", newUrl);
                        intent.putExtra("title_name", itemname);
                        startActivityForResult(intent, 0);
                        return;
                    }
                }
            }

            // Checked before the url and login branches, so code 1 opens a page even when the user
            // is logged out.
            if ("1".equals(code)) {//跳转到网页
                //跳转到WebView，展示普通网页
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("param_url", turnUrl);
                intent.putExtra("title_name", itemname);
                intent.putExtra("id", id);
                startActivityForResult(intent, 0);
                return;
            }

            // Opened with startActivity, so no result comes back, and login state is never checked
            // for these entries.
            if (null != url && !"url".equals(url)) {
                //url不为空且不为"url"时
                intent.setClass(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("param_url", url);
                intent.putExtra("title_name", itemname);
                intent.putExtra("id", id);
                startActivity(intent);
                return;
            }

            // Codes 4 and 5 send extras named url and title, while the other targets here get
            // title_name.
            if (iscurrentState) {
                //当前为登录状态，可以直接进入对应页面
                if ("4".equals(code)) {
                    intent.setClass(this,WebViewTokenCommonActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("url",turnUrl);
                    intent.putExtra("title",itemname);
                    startActivityForResult(intent,0);
                }else if ("5".equals(code)){
                    intent.setClass(this,WebViewCodeAndTypeActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("url",turnUrl);
                    intent.putExtra("title",itemname);
                    startActivityForResult(intent,0);
                }else{
                    //判断是否为社保卡电子凭证入口
                    if (id.equals("SBK_A_103")){
                        //友盟统计，电子社保卡图标点击
                        MobclickAgent.onEvent(this,"elecard_icon_tap");
                        EsscSBKCommonUtil.getInstance(getApplication()).startIndex(this);
                    }else{
                        // The target screen class is looked up from the item id through UrlUtils.
                        intent.setClass(getApplicationContext(), UrlUtils.getInstance(this).getActivity(id));
                        intent.putExtra("id", id);
                        intent.putExtra("title_name", itemname);
                        startActivityForResult(intent, 0);
                    }
                }
            }else{
                //当前未登录，处理登录可见和登录不可见
                if (anonymous.equals("1")){//登录不可见
                    intent.setClass(getApplicationContext(), UrlUtils.getInstance(this).getActivity(id));
                    intent.putExtra("id", id);
                    intent.putExtra("title_name", itemname);
                    startActivity(intent);
                }else if (anonymous.equals("0")){//登录可见
                    // Remembered so onActivityResult can reopen it after login; isClose false
                    // keeps the unopened item out of recent use.
                    pendingItem = item;
                    intent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivityForResult(intent, 111);
                    isClose = false;
                }
            }

        } catch (NullPointerException e) {
            isClose = false;
            e.printStackTrace();
            showMessage("此版本功能暂未开放，敬请期待");
        } catch (NumberFormatException | com.google.gson.JsonParseException e) {
            isClose = false;
            e.printStackTrace();
        } finally {
            // Also runs after the early returns, because finally executes on return.
            if (isClose) {
                //记录最近使用
                new SqlCore(this).insertRecentlyUse1(item);
            }
        }
    }
}
