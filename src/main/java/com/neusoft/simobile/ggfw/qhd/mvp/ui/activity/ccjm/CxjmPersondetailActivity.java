/*
 * Lists the payable items held in the static payInfoList, sums the checked ones and starts a
 * payment order for them. initData takes tradeState and institution from the first item and ywcode
 * and idcard from the intent extras, calls requestWxPay, builds a PayListAdapter and sizes the
 * list to fit every row; updateAmountDisplay then fills in the amount and the button state.
 * Pressing next runs submitPayment, which joins the checked items' bizNo values and calls
 * fetchOrderDetail. The presenter answers through showDetail, which calls createOrder, whose reply
 * reaches showOrder, and failures reach showError.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.PayListAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.OrderView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerCxjmPersondetailComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.DetailBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayReq;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.XiadanBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.CxjmPersondetailPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.util.ArrayList;
import java.util.List;

public class CxjmPersondetailActivity extends BaseActivity<CxjmPersondetailPresenter> implements OrderView {

    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.yingjiaojineb)
    TextView payableAmountView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tiaotubiaob)
    ImageView tipImageView;
    @BindView(R.id.tiaowenzib)
    TextView tiaowenzib;
    @BindView(R.id.lv_WXb)
    ListView payInfoListView;
    @BindView(R.id.tishib)
    TextView tishib;
    @BindView(R.id.btnNext)
    Button btnNext;
    /**
     * Checked row positions copied from the adapter in updateAmountDisplay; submitPayment removes
     * duplicates from this same list in place and then reads it.
     */
    private ArrayList<Integer> selectedIndexes;
    private String ywCode;
    private String idCard;
    private String institution;
    private String tradeState;
    private PayListAdapter payInfoAdapter;
    private double totalAmount;
    /**
     * Static so the launching screen can hand the items over; it must hold at least one item
     * before initData runs, because element 0 is read there.
     */
    public static List<PayInfoBean> payInfoList;
    Dialog dialog;
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Re-reads the checked positions and adds up each item's getTotalAmount, parsed as a double;
     * the first term is assigned and later ones are added, which gives a plain sum. Example:
     * checked amounts "120.5" and "80" give 200.5, shown as "200.50". The total is also written to
     * the static PayListAdapter.totalAmount. The button is greyed and disabled when the total is
     * 0, and also, with its label changed, when tradeState is "00".
     */
    private void updateAmountDisplay() {
        selectedIndexes = payInfoAdapter.getCheckedPositions();
        totalAmount = 0;
        for (int i = 0; i < selectedIndexes.size(); i++) {
            if (totalAmount == 0) {
                totalAmount = Double.valueOf(payInfoList.get(selectedIndexes.get(i)).getTotalAmount());
                LogUtils.warnInfo("SAM0",totalAmount+"");
            } else {
                totalAmount += Double.valueOf(payInfoList.get(selectedIndexes.get(i)).getTotalAmount());
            }
        }
        PayListAdapter.totalAmount = totalAmount;
        tiaowenzib.setText(getIntent().getStringExtra("ywname"));
        tipImageView.setImageResource(PayListAdapter.colorIds[1]);
        payableAmountView.setText(String.format(("%.2f"),totalAmount));
        if (totalAmount==0){
            btnNext.setBackgroundColor(Color.parseColor("#9d9d9d"));
            btnNext.setEnabled(false);
        }
        if(tradeState.equals("00")){
            btnNext.setBackgroundColor(Color.parseColor("#9d9d9d"));
            btnNext.setText("不需缴费");
            btnNext.setEnabled(false);
        }

    }


    /**
     * Measures every row with an unspecified size and sets the list height to the sum of the row
     * heights plus one divider between each pair of rows, so all rows show at once. Example: three
     * 100 px rows with a 2 px divider give 300 + 2 × 2 = 304 px. Leaves the list unchanged when no
     * adapter is set.
     */
    private void adjustListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void submitPayment() {
        // Removes duplicate positions: for each i, j walks from the end down to i + 1 and drops
        // entries equal to entry i, and walking backwards keeps the indexes not yet visited valid
        // after a removal. Example: [2, 0, 2] becomes [2, 0].
        for(int i=0;i<selectedIndexes.size()-1;i++) {
            /** 外循环是循环的次数*/
            for (int j = selectedIndexes.size()-1 ;j>i; j--) {
                /** 内循环是 外循环一次比较的次数*/

                if (selectedIndexes.get(j).equals(selectedIndexes.get(i))) {
                    selectedIndexes.remove(j);

                }

            }
        }

        System.out.println("结果LOL"+selectedIndexes.toString());
        // Joins the bizNo of each selected item with commas, with no comma before the first, so
        // "A1" and "B2" give "A1,B2", the string passed to fetchOrderDetail.
        String bizNo = "";
        for(int i=0;i<selectedIndexes.size();i++){
            if(bizNo == ""){
                bizNo = payInfoList.get(selectedIndexes.get(i)).getBizNo();
            }else{
                bizNo +=","+payInfoList.get(selectedIndexes.get(i)).getBizNo();
            }
        }
        LogUtils.warnInfo("BOSS",bizNo);
        // Stops with a toast, before any request is made, when the idcard extra is empty.
        if(idCard.equals("")){
            Toast.makeText(this, "身份证为空", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.fetchOrderDetail(ywCode,idCard,bizNo);
    }

    /**
     * Presenter callback after fetchOrderDetail: builds a PayReq around the bizNo the server
     * returned, adds fixed terminal and pay-method values, and passes idCard as both the second
     * and third arguments of createOrder.
     */
    @Override
    public void showDetail(DetailBean totalDetail) {
        totalDetail.getTotalAmount();
        String bizNo = totalDetail.getBizNo();
        PayReq req = new PayReq();
        req.setBizNo(bizNo);
        LogUtils.warnInfo("bizNo", bizNo);
        req.setTerminalType("104");
        req.setPayMethod("03");
        req.setTerminalIp("10.19.92.143");
        req.setTerminalCode("szImei");
        mPresenter.createOrder(ywCode,idCard,idCard,req);
    }

    @Override
    public void showError(String s) {

        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleText("温馨提示");
        // The message loses its leading "温馨提示：" prefix because the dialog title already shows the
        // same text.
        confirmDialog.setMessageText(s.replace("温馨提示\uff1a", ""));
        confirmDialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
            @Override
            public void onClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();

    }

    @Override
    public void showOrder(XiadanBean preTrade) {
        // Only the failure case is handled here: a null pre-trade number shows a toast, and
        // otherwise this activity does nothing.
        if (preTrade.getPreTradeNo() == null) {
            Toast.makeText(this, "获取支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitleName("社保缴费");
        title.setOnTitleBarClickListener(view -> onBackClicked(view));

        // Reads the first item with no check, so an empty payInfoList throws here; tradeState
        // later controls the button and institution goes to requestWxPay.
        tradeState = payInfoList.get(0).getTradeState();
        institution = payInfoList.get(0).getInstitution();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ywCode = bundle.getString("ywcode");
            idCard = bundle.getString("idcard");
        }
        mPresenter.requestWxPay(ywCode,institution);
        payInfoAdapter = new PayListAdapter(payInfoList, CxjmPersondetailActivity.this, payableAmountView,payInfoListView,ywCode);
        // The static total is shared across instances, so it is zeroed before the adapter's
        // getTotal call for this list.
        PayListAdapter.totalAmount = 0;
        payInfoAdapter.getTotal();

        // The adapter must be attached before adjustListViewHeight, which measures through
        // listView.getAdapter().
        payInfoListView.setAdapter(payInfoAdapter);
        adjustListViewHeight(payInfoListView);
        updateAmountDisplay();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_cxjmpersondetails;
    }

    @Override
    public void showMessage(String message) {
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
    public Activity getActivity() {
        return this;
    }


    @OnClick(R.id.btnNext)
    public void next() {
        // When tradeState is "03" the click does nothing; otherwise the checked items go to
        // submitPayment.
        if ("03".equals(tradeState)) {
            return;
        }
        submitPayment();
    }

    /**
     * Builds the Dagger component from the app component with this activity as the module, then
     * injects; CxjmPersondetailActivity_MembersInjector sets the dialog field.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCxjmPersondetailComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
}
