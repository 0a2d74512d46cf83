/*
 * Query screen that takes a name and an ID card number, checks them, and asks RsrcDaxxPresenter to
 * load matching records for a SuperRecyclerView. setupActivityComponent injects the presenter
 * through Dagger, initView returns the layout, and initData sets the title, the input box texts
 * and the list. query() runs its checks in a fixed order and calls loadDaxxList only when all of
 * them pass. setLoading, from LoadingView, switches between the list and the nomsg image and hides
 * the keyboard each time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerRsrcDaxxComponent;
import com.neusoft.simobile.ggfw.qhd.di.RsrcDaxxComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcDaxxPresenter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.DaxxListAdapter;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

/**
 * 通过Dagger2将RsrcDaxxPresenter注入到RsrcDaxxActivity
 */
public class RsrcDaxxActivity extends BaseActivity<RsrcDaxxPresenter> implements LoadingView {
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.input_name)
    InputBox mInputName;
    @BindView(R.id.input_idcard)
    InputBox mInputIdcard;
    @BindView(R.id.btn_query)
    Button mBtnQuery;
    @BindView(R.id.sv1)
    SuperRecyclerView mSrv;
    @BindView(R.id.nomsg)
    ImageView mIvNoMsg;
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;

    RecyclerView.LayoutManager layoutManager;
    DaxxListAdapter adapter;
    List<RsrcDaxxBean.ContentBean> dataList;

    @Override
    public void setLoading(boolean b) {
        hideSoftKeyboard();
        // When true, the nomsg image is shown and the list hidden; false does the reverse.
        // INVISIBLE keeps each view's space, so the layout does not shift.
        if(b){
            mSrv.setVisibility(View.INVISIBLE);
            mIvNoMsg.setVisibility(View.VISIBLE);
        }else{
            mSrv.setVisibility(View.VISIBLE);
            mIvNoMsg.setVisibility(View.INVISIBLE);
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and the hide call is then skipped. Any view attached
        // to the window can supply the token; here the name box does.
        if(imm!=null)
        imm.hideSoftInputFromWindow(mInputName.getWindowToken(), 0);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Never reassigned in this class, so query always sends "0".
     */
    private int queryType=0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        RsrcDaxxComponent.Builder builder = DaggerRsrcDaxxComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_rsrc_daxx; //设置布局文件
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName(getResources().getString(R.string.title_rsrc_daxx));
        mTitle.setOnTitleBarClickListener(view -> onBackClick(view));
        mInputName.setText("姓　　名");
        mInputIdcard.setText("身份证号");

        initRecyclerView();
    }

    private void initRecyclerView() {
        mSrv.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both off, so the list changes only through its
        // adapter.
        mSrv.setRefreshEnabled(false);
        mSrv.setLoadMoreEnabled(false);
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    @OnClick(R.id.btn_query)
    public void query() {
        // Both inputs are trimmed, so surrounding spaces never count as content in the empty
        // checks and are not sent to the presenter.
        String name = mInputName.getText().trim();
        String idCard = mInputIdcard.getText().trim();
        if(TextUtils.isEmpty(name)){
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入姓名");
        }else if(TextUtils.isEmpty(idCard)){
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入身份证号");
        }else if(!AppCommonUtils.isChinese(name)){
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("姓名输入不正确");
        }else if(idCard.length()==15){
            if(!AppCommonUtils.isAllNumeric(idCard)){
                mTvErrorMsg.setVisibility(View.VISIBLE);
                mTvErrorMsg.setText("请确认是否是15位的身份证号");
            }else{
                // GONE removes the error line and its space before the request is sent.
                mTvErrorMsg.setVisibility(View.GONE);
                // Both success paths make this same call, passing queryType as a string together
                // with the literal "10".
                mPresenter.loadDaxxList(name,idCard,String.valueOf(queryType),"10");
            }
        }else if(!AppCommonUtils.isIdcard(idCard)){
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请正确输入18位身份证号");
        }else{
            mTvErrorMsg.setVisibility(View.GONE);
            mPresenter.loadDaxxList(name,idCard,String.valueOf(queryType),"10");
        }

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
}
