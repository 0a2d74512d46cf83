/*
 * Reports a card as lost using only a chosen reason: tapping submit logs the reason and opens a
 * confirm dialog, and its positive button records an analytics event and calls the presenter's
 * reportLostCard. This fragment inflates its own layout in onCreateView and leaves the card-info
 * and countdown callbacks empty. showMessage turns any non-empty message into a dialog whose OK
 * button closes the hosting activity, so each such message ends the screen once it is
 * acknowledged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkReportLossComponent;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkReportLossPresenter;
import com.neusoft.simobile.ggfw.qhd.view.contract.SbkReportLossView;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

public class SbkGsOwn extends BaseFragment<SbkReportLossPresenter> implements SbkReportLossView {

    @BindView(R.id.mBt1)
    RadioButton mBt1;
    @BindView(R.id.mBt2)
    RadioButton mBt2;
    @BindView(R.id.mBt3)
    RadioButton mBt3;
    @BindView(R.id.mBt4)
    RadioButton mBt4;
    @BindView(R.id.mBt5)
    RadioButton mBt5;
    @BindView(R.id.mRg_reason)
    RadioGroup mRgReason;
    Unbinder unbinder;
    /**
     * Separate from SbkGsOther.reasonType. initData resets it to "1" with mBt1.
     */
    public static String reasonType = "1";


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSbkActivityComponent.Builder builder = DaggerSbkReportLossComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * Returns null; onCreateView below does not call super and builds the view itself.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped without showing a dialog.
        if (!TextUtils.isEmpty(message)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
            confirmDialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onClick() {
                    confirmDialog.dismiss();
                    // The null check covers a fragment already detached from its activity when the
                    // button is pressed.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
            confirmDialog.setMessageText(message);
            confirmDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout_ attributes on the root element are not applied.
        View view = inflater.inflate(R.layout.fragment_gs_own, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the radio fields and removes the submit listener set up in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBt1.setChecked(true);
        reasonType = "1";

        // Same mapping as in SbkGsOther: mBt1 gives "1", mBt2 gives "2", and any other id,
        // including mBt3 to mBt5 or -1 for a cleared group, gives "3".
        mRgReason.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.mBt1) reasonType = "1";
            else if (i == R.id.mBt2) reasonType = "2";
            else reasonType = "3";

        });
    }


    /**
     * Left empty: this screen shows no card details and has no code-sending button.
     */
    @Override
    public void showSbkInfo(SbkInfoBean bean) {

    }

    @Override
    public void startCountDown() {

    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Logs the current reason under the tag "rrrr" before asking for confirmation.
        LogUtils.debugInfo("rrrr", reasonType);
        showLossConfirm();
    }

    private void showLossConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("警告");
        builder.setMessage("确定挂失社保卡？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The analytics event is recorded on each confirmation, before the request is
                // made.
                MobclickAgent.onEvent(getActivity(), "card_lost_submit");

                // reasonType is read when the button is pressed; the second argument is always an
                // empty string here.
                mPresenter.reportLostCard(reasonType, "");


            }
        });
        // The close button needs no action of its own, since AlertDialog dismisses itself on any
        // button press.
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();

    }
}
