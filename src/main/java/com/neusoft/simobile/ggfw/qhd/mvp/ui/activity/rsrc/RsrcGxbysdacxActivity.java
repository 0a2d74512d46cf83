/*
 * Runs a search screen where the user picks a graduation year and a search field from two
 * spinners, types a keyword and taps search, which passes those choices to the injected presenter.
 * The spinner listeners write the chosen year text and a field code into fields that seach reads
 * later, so the selection lives on the activity between the spinner callbacks and the button tap.
 * Dagger injection fills the adapter and layout manager that initRecyclerView attaches to the
 * list. dispatchTouchEvent hides the soft keyboard when a press lands outside the focused text
 * box.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.DaggerRsrcGxbysdacxActivityComponent;
import com.neusoft.simobile.ggfw.qhd.di.RsrcGxbysdacxSubcomponent;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcGxbysdacxPresenter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.GxbysdaqxcxListAdapter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * @ description 大学毕业生档案查询
 */

public class RsrcGxbysdacxActivity extends BaseActivity<RsrcGxbysdacxPresenter> implements ProgressView {
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.niceSpinner1)
    NiceSpinner niceSpinner1;
    @BindView(R.id.niceSpinner2)
    NiceSpinner niceSpinner2;
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;
    /**
     * Filled by inject in setupActivityComponent and null until then, as is layoutManager;
     * initRecyclerView only works after that injection.
     */
    @Inject
    GxbysdaqxcxListAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.iv_no_msg)
    ImageView mIvNoMsg;
    /**
     * Written only by the niceSpinner2 listener, so it stays null until the user picks an entry
     * there.
     */
    private String projectCode;
    /**
     * Holds the text of the picked year entry; seach sends it only after checking that the
     * placeholder at index 0 is not the current selection.
     */
    private String graduationYear;
    /**
     * Sent to the presenter as text, so its initial value goes out as "0".
     */
    private int pageIndex = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_rsrc_gxbysdacx;
    }

    private void initRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        // Refresh and load-more are both off, so the list shows only what the adapter holds;
        // nested scrolling is disabled as well.
        mSrv.setRefreshEnabled(false);
        mSrv.setLoadMoreEnabled(false);
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    private void initYearSpinner() {
        // Builds a placeholder at index 0 followed by 20 years counting down from the current one,
        // so a current year Y gives 21 entries: the placeholder, then Y, Y-1, down to Y-19.
        Calendar calendar = Calendar.getInstance();
        int curyear = calendar.get(Calendar.YEAR);
        final List<String> years = new ArrayList<>();
        years.add("选择毕业年份");
        for (int i = 0; i < 20; i++) {
            years.add(String.valueOf(curyear - i));
        }
        niceSpinner1.attachDataSource(years);
        niceSpinner1.setBackgroundResource(R.color.gray_f5);
        niceSpinner1.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // position indexes the same list given to attachDataSource, so choosing position 0
                // stores the placeholder text; seach rejects that case by checking the selected
                // index.
                graduationYear = years.get(position);
            }
        });
    }

    private void initItemSpinner() {
        final List<String> dataset = new ArrayList<>(Arrays.asList("选择检索项目", "姓名", "毕业院校"));
        niceSpinner2.attachDataSource(dataset);
        niceSpinner2.setBackgroundResource(R.color.gray_f5);
        niceSpinner2.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Only the graduating-school entry maps to BAC085; every other position, including
                // the placeholder and the name entry, maps to AAC003.
                if (dataset.get(position).equals("毕业院校")) {
                    projectCode = "BAC085";
                } else {
                    projectCode = "AAC003";
                }
            }
        });
    }

    private void goBack(View view) {
        killMyself();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only when a press starts, and it uses the view that held focus
        // before this event is dispatched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because shouldHideKeyboard returns false for a null view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions take the same path as the default Activity dispatch: the window's view
        // tree gets the event first, and onTouchEvent runs only when no view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            // true shows the mIvNoMsg image and false hides it; nothing else in this class changes
            // that image.
            mIvNoMsg.setVisibility(View.VISIBLE);
        } else {
            mIvNoMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Logs an analytics event each time the screen is initialized, before the title and
        // spinners are set up.
        MobclickAgent.onEvent(RsrcGxbysdacxActivity.this, "gxbys_daqxcx_tap");
        mTitle.setTitleName(getResources().getString(R.string.title_rsrc_gxbysdacx));
        // goBack ignores the clicked view and just finishes the activity.
        this.mTitle.setOnTitleBarClickListener(this::goBack);
        initYearSpinner();
        initItemSpinner();
        initRecyclerView();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns true only when the focused view is an EditText and the press lies outside its window
     * rectangle; the bounds are strict, so a press exactly on an edge counts as outside. For a box
     * at left 40, top 300, width 600 and height 100, a press at (50, 350) returns false and one at
     * (50, 450) returns true.
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            //获得输入框当前的location位置
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @OnClick(R.id.btn_seach)
    public void seach() {
        // Trimming means input made only of spaces fails the empty check.
        String keyword = editQuery.getText().toString().trim();
        // Checks run in the order keyword, year, search field, and the first failure shows its
        // message and returns without a request.
        if (TextUtils.isEmpty(keyword)) {
            showMessage("请输入检索内容！");
            return;
        }
        if (niceSpinner1.getSelectedIndex() == 0) {
            showMessage("请选择毕业年份！");
            return;
        }
        if (niceSpinner2.getSelectedIndex() == 0) {
            showMessage("请选择检索项目！");
            return;
        }
        // pageIndex and the fixed value "10" are passed as strings, together with projectCode and
        // graduationYear from the spinner listeners and the current time in milliseconds as the
        // last argument.
        mPresenter.queryResultList(pageIndex + "", "10", projectCode, graduationYear, keyword, new Date().getTime());
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as the view, then
        // injects the @Inject fields; adapter and layoutManager stay null until this runs.
        RsrcGxbysdacxSubcomponent.RsrcGxbysdacxSubcomponentBuilder builder = DaggerRsrcGxbysdacxActivityComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }
}
