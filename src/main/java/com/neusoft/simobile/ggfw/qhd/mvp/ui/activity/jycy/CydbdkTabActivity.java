/*
 * Menu screen with a title bar and three buttons. Each button starts one activity: sq opens
 * JycyDksqActivity, fk opens JycyDkfkActivity and hk opens JycyDkhkActivity. A title-bar click
 * finishes the screen.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class CydbdkTabActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @OnClick(R.id.sq)
    public void btn01(){
        // Started from this activity's context without extras, so the target screen gets no data
        // from here.
        Intent intent = new Intent( this, JycyDksqActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.fk)
    public void btn02(){
        Intent intent = new Intent( this, JycyDkfkActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.hk)
    public void btn03(){
        Intent intent = new Intent( this, JycyDkhkActivity.class);
        this.startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName(getResources().getString(R.string.title_jycy_cydbdk));

        // Every click the title bar reports through this listener finishes the screen.
        mTitle.setOnTitleBarClickListener(v -> onBackClick(v));

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_cydbdk_tab;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
