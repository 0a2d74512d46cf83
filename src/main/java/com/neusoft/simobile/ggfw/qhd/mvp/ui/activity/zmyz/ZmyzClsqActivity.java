/*
 * Shows the proof documents a user can request, with a year chooser that scopes each request.
 * Injected adapters and layout managers are wired into two recycler views. Tapping an item in the
 * first list is routed by its business flag: either to the presenter's openApplyItem with the
 * chosen year, or to a PDF download. The year label year_moneth is the shared state: initData and
 * onYearSelected write it, and loadCertificateByType reads its first four characters back. The
 * presenter drives the loading dialog and dismissProgress through the ProgressView3 callbacks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TimeManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.DaggerZmyzClsqComponent;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;
import com.neusoft.simobile.ggfw.qhd.zmyz.adapter.ZmyzApplyAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZmyzClsqPresenter;
import com.neusoft.ui.actionsheet.ActionSheet;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class ZmyzClsqActivity  extends BaseActivity<ZmyzClsqPresenter> implements ProgressView3, ActionSheet.Listener {


    @BindView(R.id.title)
    TitleBarNormal title;

    @BindView(R.id.sv1)
    SuperRecyclerView sv1;
    @BindView(R.id.sv2)
    SuperRecyclerView sv2;
    @BindView(R.id.year_moneth)
    TextView year_moneth;

    @BindView(R.id.visib_layout)
    LinearLayout visib_layout;
    @Inject
    ZmyzApplyAdapter adapter;
    @Inject
    RecyclerView.Adapter secondAdapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.LayoutManager secondLayoutManager;
    @Inject
    Dialog loadingDialog;

    /**
     * Fixed when the screen is created; every year in the picker and every later selection is
     * computed from this instant, so the choices do not shift while the screen stays open.
     */
    private Date date;
    /**
     * Formats only the year followed by the 年 suffix; loadCertificateByType relies on the year
     * digits being the first four characters.
     */
    private SimpleDateFormat dateFormat;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerZmyzClsqComponent.builder().appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_zmyz_clsq;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Analytics event recorded each time this screen opens.
        MobclickAgent.onEvent( this, "zmyz_zmclsq_tap");

        title.setTitleName("证明材料申请");
        title.setOnTitleBarClickListener(this::onBackClicked);

        date = new Date();
        dateFormat = new SimpleDateFormat("yyyy年");
        String _dateAfter = dateFormat.format(date);
        year_moneth.setText(_dateAfter);

        setupFirstList();
        setupSecondList();
    }

    private void onBackClicked(View v){
        finish();
    }

    private void setupFirstList() {
        ArmsUtils.configRecyclerView(sv1, layoutManager);
        sv1.setAdapter(adapter);
        // Only the first list gets an item listener; the second list's adapter is attached without
        // one here.
        adapter.setOnItemClickListener(this.applyItemListener);
    }

    private void setupSecondList() {
        ArmsUtils.configRecyclerView(sv2, secondLayoutManager);
        sv2.setAdapter(secondAdapter);
    }

    private ZmyzApplyAdapter.ApplyItemListener applyItemListener = new ZmyzApplyAdapter.ApplyItemListener() {
        @Override
        public void onSelected(ZmyzApplyItemsBean _todo) {
            // An item with no business flag is requested by paper type and selected year. An item
            // with a flag goes to openCertificate, which receives the flag, the URI and the id in
            // that order.
            if(TextUtils.isEmpty(_todo.getBussFlag())){
                loadCertificateByType(_todo.getPaperTypeId(), _todo.getUri());
            }else{
                openCertificate(_todo.getBussFlag(), _todo.getUri(), _todo.getId());
            }

        }
    };

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(Preconditions.checkNotNull(intent));
    }

    @Override
    public void killMyself() {
        finish();
    }



    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void dismissProgress() {
        // Reveals visib_layout when the presenter reports that progress has ended.
        visib_layout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Holders are released while both recycler views are still intact, before the base class
        // tears the activity down.
        DefaultAdapter.releaseAllHolder(sv1);
        DefaultAdapter.releaseAllHolder(sv2);
        super.onDestroy();
        // References to injected objects are dropped only after the base class has finished
        // destroying the activity.
        this.loadingDialog = null;
        this.layoutManager = null;
        this.secondLayoutManager = null;
    }

    @OnClick(R.id.date_select)
    public void date_select(){
        // Offers the current year and the four before it, newest first. The position of each item
        // equals the number of years subtracted, which onYearSelected depends on.
        String _date = dateFormat.format(date);
        String _dateBefore1 = dateFormat.format(TimeManager.getYearBefore(date, 1));
        String _dateBefore2 = dateFormat.format(TimeManager.getYearBefore(date, 2));
        String _dateBefore3 = dateFormat.format(TimeManager.getYearBefore(date, 3));
        String _dateBefore4 = dateFormat.format(TimeManager.getYearBefore(date, 4));

        ActionSheet.Builder picker = ActionSheet.createBuilder(this, getSupportFragmentManager());
        picker.setCancelText("取消");
        picker.setItems(_date, _dateBefore1, _dateBefore2, _dateBefore3, _dateBefore4);
        picker.setCancelable(true);
        picker.setListener(this);
        picker.show();
    }

    @Override
    public void onPickerStateChanged(ActionSheet _picker, boolean _stateOpen) {
        // do nothing
    }

    @Override
    public void onYearSelected(ActionSheet _picker, int _index) {
        // _index is the position of the picked item, so index 2 yields the year two before date,
        // formatted the same way as the initial label.
        String _dateAfter = dateFormat.format(TimeManager.getYearBefore(date, _index));
        year_moneth.setText(_dateAfter);
    }

    public void loadCertificateByType(String _paperTypeId, String _uri) {
        // The label is always produced by dateFormat, so substring(0, 4) strips the 年 suffix and
        // leaves the four-digit year for the presenter.
        String _applyYear = year_moneth.getText().toString();
        _applyYear = _applyYear.substring(0, 4);
        mPresenter.openApplyItem(_paperTypeId, _uri, _applyYear);
    }

    public void loadCertificateByUri(String _paperId) {
        mPresenter.downloadCertificate(_paperId);
    }

    private void openCertificate(String _paperPdfUri, String _paperTypeId, String id) {
        // The item's URI is appended to the fixed PDF base address, and the business flag is
        // passed as the second argument.
        mPresenter.downloadPaperPdf("https://www.service.example/ggfw/api/pdf" + _paperTypeId, _paperPdfUri);
        // The try covers only the analytics calls, so an exception there cannot affect the
        // download request already made.
        try {
            // Only these three ids record an item-specific event; any other id records none.
            if (TextUtils.equals(id, "SI-IE0001")) {
                MobclickAgent.onEvent( this, "zmyz_qyylbx_grcbzm_tap");
            } else if (TextUtils.equals(id, "SI-IE0002")) {
                MobclickAgent.onEvent( this, "zmyz_qyylbx_dyfflsd_tap");
            } else if (TextUtils.equals(id, "SI-IE0003")) {
                MobclickAgent.onEvent( this, "zmyz_qyylbx_grjflsd_tap");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
