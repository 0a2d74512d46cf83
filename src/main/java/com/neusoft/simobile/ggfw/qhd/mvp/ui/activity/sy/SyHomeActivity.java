/*
 * Shows the unemployment insurance home menu as a fixed list and routes each tapped item to its
 * page. Item strings come from a SyPageRegistry that the click lambda also captures, so the code
 * and target class are looked up in that same instance. Logged-in users open the mapped page;
 * logged-out users can open only the item whose code is "sy_jd", and every other tap sends them to
 * LoginActivity.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.view.adapter.review.TwoColumnTextAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.a.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 功能：失业保险首页
 */

public class SyHomeActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBarNormal title;

    @BindView(R.id.srv)
    SuperRecyclerView srv;

    @BindView(R.id.tv_nodata)
    ImageView tvNodata;


    private void initList() {
        srv.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are off because the menu is built once from the registry and never
        // reloaded.
        srv.setRefreshEnabled(false);
        srv.setLoadMoreEnabled(false);
        SyPageRegistry registry = new SyPageRegistry();
        ArrayList<String> strings = registry.getMenuItems();
        d_2 adapter = new TwoColumnTextAdapter(this, strings);
        srv.setAdapter(adapter);
        // The lambda hands the registry to onItemClick along with the clicked view, item and
        // index.
        adapter.o((view, o, i) -> onItemClick(registry, view, o, i));
    }

    private void onItemClick(SyPageRegistry registry, View view, Object o, int i) {
        if (o instanceof String) {
            // The key is the text before the first comma: "A,B" gives "A", and a string with no
            // comma is used whole.
            String[] strings = ((String) o).split(",");
            String key = strings[0];
            String code = registry.getCode(key);
            if (TokenManager.getLoginState(SyHomeActivity.this)) {
                // Only code "sy_01" logs the Umeng tap event; the page still opens for every code.
                if ("sy_01".equals(code)) {
                    MobclickAgent.onEvent(this, "sy_application_tap");
                }
                Class cls = (Class) registry.getPageMap().get(key);
                Intent intent = new Intent(this, cls);
                intent.putExtra("type", registry.getCode(key));
                intent.putExtra("title", key);
                // This item gets its own title and an "id" extra, overriding the title put just
                // above.
                if ("职工缴费证明".equals(key)) {
                    intent.putExtra("title", "失业职工缴费证明");
                    intent.putExtra("id", "SHBZ_J_107");
                }
                startActivity(intent);
            } else {
                // Logged out, only "sy_jd" opens its page, without the title override or id extra.
                if ("sy_jd".equals(code)) {
                    Class cls = (Class) registry.getPageMap().get(key);
                    Intent intent = new Intent(this, cls);
                    intent.putExtra("type", registry.getCode(key));
                    intent.putExtra("title", key);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(SyHomeActivity.this, LoginActivity.class));
                }
            }
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);//白底黑色字体
        return R.layout.activity_sy_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitleName("失业保险");
        title.setOnTitleBarClickListener(v-> onBackClick(v));//点击返回键的时候
        initList();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


}
