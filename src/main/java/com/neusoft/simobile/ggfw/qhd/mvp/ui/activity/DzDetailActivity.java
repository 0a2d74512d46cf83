/*
 * Shows a detail screen titled 动账详情 whose five text views are filled from the launching intent's
 * string extras "n1", "n2", "n4", "n5" and "n6". Any missing extra is shown as empty text.
 * initView sets a white status bar and returns the layout. initData needs the bound views, so it
 * runs after the layout is bound; it fills the views and lets the title bar close the screen.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class DzDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBarNormal title;

    @BindView(R.id.detailText1)
    TextView n1;
    @BindView(R.id.detailText2)
    TextView n2;
    @BindView(R.id.detailText4)
    TextView n4;
    @BindView(R.id.detailText5)
    TextView n5;
    @BindView(R.id.detailText6)
    TextView n6;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitleName("动账详情");
        // Any click reported by the title bar finishes the activity. The listener does not check
        // which part of the bar was tapped.
        title.setOnTitleBarClickListener(v -> onBackClick(v));
        String text1 = getIntent().getStringExtra("n1");
        String text2 = getIntent().getStringExtra("n2");
        String text4 = getIntent().getStringExtra("n4");
        String text5 = getIntent().getStringExtra("n5");
        String text6 = getIntent().getStringExtra("n6");
        n1.setText(text1 == null ? "" : text1);
        n2.setText(text2 == null ? "":text2);
        n4.setText(text4 == null ? "":text4);
        n5.setText(text5 == null ? "":text5);
        n6.setText(text6 == null ? "":text6);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_dz_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.ckxq)
    public void ckxq() {
    }
}
