/*
 * Runs a two-step search. seach stores the trimmed keyword and asks the presenter for column data,
 * using the page and value1 extras from the launching intent. showPair splits the returned name
 * and code strings into column arrays, then requests the detail rows with the field code chosen in
 * the spinner and the keyword URL-encoded twice. showTitle parses the detail JSON and shows it
 * through a new ZchgryNameDetailAdapter built from those column arrays. The keyword, projectCode
 * and column arrays are shared fields: showPair relies on values stored by seach, and showTitle
 * relies on the arrays set by showPair.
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
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.di.RsrcZchgryActivityComponent;
import com.neusoft.simobile.ggfw.qhd.di.RsrcZchgryComponent;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcZchgryPresenter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZchgryNameDetailAdapter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZchgryNameListAdapter;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * @ description 职称合格人员查询(按检索项目搜索)
 */

public class RsrcZchgrySecondActivity extends BaseActivity<RsrcZchgryPresenter> implements MessageView {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    ZchgryNameListAdapter adapter;

    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.niceSpinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.srv)
    ListView mSrv;
    @BindView(R.id.iv_no_msg)
    ImageView mIvNoMsg;

    /**
     * Set by seach and read later by showPair, which encodes it for the detail request.
     */
    private String keyword;
    /**
     * pageParam and firstValue are copied from the intent's page and value1 extras in initData and
     * are null when those extras are absent.
     */
    private String pageParam;
    private String firstValue;
    List<RsrcZchgryNameBean.ResultArrayBean> nameList;
    /**
     * Written only by the spinner listener, so it stays null until an entry is picked.
     */
    private String projectCode;
    /**
     * columnNames and columnCodes are filled by showPair and passed to every detail adapter that
     * showTitle creates.
     */
    private String[] columnNames;
    private String[] columnCodes;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rsrc_zchgry_second;
    }

    /**
     * URL-encodes twice with UTF-8, so "a b" becomes "a+b" and then "a%2Bb". The catch does not
     * run in practice because every Java platform supports UTF-8; if it did, the empty initial
     * value would be returned.
     */
    private String doubleUrlEncode(String str) {
        String encodeStr = "";
        try {
            encodeStr = URLEncoder.encode(str, "UTF-8");
            encodeStr = URLEncoder.encode(encodeStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeStr;
    }

    private void initSpinner() {
        final List<String> dataset = new ArrayList<>(Arrays.asList("选择检索项目", "姓名", "准考证号"));
        niceSpinner.attachDataSource(dataset);
        niceSpinner.setBackgroundResource(R.color.gray_f5);
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Only the admission-ticket entry maps to AAD951; the name entry and the
                // placeholder both map to AAC003.
                if (dataset.get(position).equals("准考证号")) {
                    projectCode = "AAD951";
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
    public void showTitle(String nameCode) {
        // A malformed string is dropped silently, and Gson returns null for empty input, so in
        // both cases the list stays as it was.
        RsrcZchgryNameBean bean;
        try {
            bean = new Gson().fromJson(nameCode, RsrcZchgryNameBean.class);
        } catch (JsonParseException e) {
            return;
        }
        if (bean == null) return;
        List<RsrcZchgryNameBean.ResultArrayBean> resultArray = bean.getResultArray();
        // A new adapter is built for each response, pairing its rows with the column arrays from
        // the latest showPair call.
        ZchgryNameDetailAdapter zchgryNameDetailAdapter = new ZchgryNameDetailAdapter(this, resultArray, columnNames, columnCodes);
        mSrv.setAdapter(zchgryNameDetailAdapter);
        // The empty-state image is shown only when the response has no rows.
        if (resultArray.size() == 0) {
            mIvNoMsg.setVisibility(View.VISIBLE);
        } else {
            mIvNoMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPair(String names, String codes) {
        // Each string needs at least one double quote, and the text between the first and second
        // quote is split on commas. For a,b wrapped in quotes, the quote split gives an empty
        // first piece and a,b second, and the comma split yields a and b. With no quote, index 1
        // does not exist and this line throws.
        String namesTest = names.split("\"")[1];
        columnNames = namesTest.split(",");
        String namesCode = codes.split("\"")[1];
        columnCodes = namesCode.split(",");
        // The detail request is sent only after both column arrays are set, using the keyword
        // saved by seach and the projectCode from the spinner.
        mPresenter.loadZckscxDetail(pageParam, projectCode, firstValue, doubleUrlEncode(keyword));

    }

    @OnClick(R.id.btn_seach)
    public void seach() {
        // Kept in a field because showPair, which runs later, needs the same keyword.
        keyword = editQuery.getText().toString().trim();
        // The keyword is checked before the spinner, and the first failure shows its message and
        // returns without a request.
        if (TextUtils.isEmpty(keyword)) {
            showMessage("请输入检索内容！");
            return;
        }
        if (niceSpinner.getSelectedIndex() == 0) {
            showMessage("请选择检索内容！");
            return;
        }
        // Starts the first step only; the detail query is sent from showPair, not from here.
        mPresenter.loadShowListAndNames(pageParam, firstValue, new Date().getTime());
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When a press starts, the field that had focus before dispatch loses the keyboard if the
        // press is outside it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the default Activity path: views get the event first, and
        // onTouchEvent runs only if none consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void setLoading(boolean loading) {
        // true shows the empty-state image and false hides it; showTitle also sets this image from
        // the row count.
        if (loading) {
            mIvNoMsg.setVisibility(View.VISIBLE);
        } else {
            mIvNoMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pageParam = getIntent().getStringExtra("page");
        firstValue = getIntent().getStringExtra("value1");
        mTitle.setTitleName(getResources().getString(R.string.title_rsrc_zchgry));
        this.mTitle.setOnTitleBarClickListener(this::goBack);
        initSpinner();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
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
     * Returns false when nothing is focused or the focused view is not an EditText. Otherwise it
     * returns true when the press lies outside the field's window rectangle, with a press exactly
     * on an edge counting as outside.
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

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Same component type as RsrcZchgryActivity, with this activity passed as the view; the
        // injected fields stay null until inject runs.
        RsrcZchgryComponent.Builder builder = RsrcZchgryActivityComponent.newBuilder();
        builder.appComponent(appComponent);
        builder.rsrcZchgryModule(this);
        builder.build().inject(this);
    }
}
