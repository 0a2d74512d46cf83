/*
 * Profile fragment that shows login state and user details, and offers sharing, a card wallet,
 * login, settings and agreement links. User data arrives as EventBus events. A UserInfoBean event
 * refreshes the layout from TokenManager's login state, and a "logout" String event does the same
 * with no bean. Views are bound with Butter Knife in initView and unbound in onDestroyView, so the
 * bound fields are usable only between those calls. For the card wallet, a user who is not logged
 * in is sent to login for result code 100, and the wallet opens from onActivityResult when that
 * login returns RESULT_OK.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.contract.HomeView;
import com.neusoft.simobile.ggfw.qhd.di.MainFragmentComponent;
import com.neusoft.simobile.ggfw.qhd.di.MainFragmentComponent2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MainPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.AgreementActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.SettingActivity;
import com.neusoft.ui.actionsheet.ActionSheet;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import logging.core.Logger2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineBigFragment extends BaseFragment<MainPresenter> implements HomeView {
    /**
     * Returned by ButterKnife.bind in initView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Last non-empty ID number received in showUserInfo; it is also posted on EventBus whenever it
     * is set.
     */
    private String idcard;
    /**
     * Login state as last read from TokenManager in initLoginState.
     */
    private boolean loginState;

    @BindView(R.id.rlLogin)
    TextView mRlLogin;

    @BindView(R.id.rlUserData)
    RelativeLayout mRlUserData;

    @BindView(R.id.tvIdcard)
    TextView mTvIdcard;

    @BindView(R.id.tvName)
    TextView mTvName;


    /**
     * Copies QRCode.png from the classpath to the app's external pictures directory and shares it
     * through a system chooser. Analytics logs share_tap first; if the resource is missing, the
     * method returns without sharing or logging share_success.
     */
    private void shareQrCode() {
        MobclickAgent.onEvent(getActivity(), "share_tap");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        InputStream input = this.getClass().getClassLoader().getResourceAsStream("assets/images/QRCode.png");
        if (input == null) {
            return;
        }

        // The file name is fixed, so each share overwrites the previous copy.
        String path = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "QRCode.png";
        File file = new File(path);



        // Copies in 8192-byte chunks until read returns -1. An I/O error only prints a stack
        // trace, and the share below still runs with whatever was written.
        try (InputStream in = input; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer, 0, 8192)) != -1) {
                output.write(buffer, 0, read);
            }

            output.close();
            input.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri uri;
        // From API 24 onward, a content URI is built through the FileProvider authority
        // packageName + ".fileprovider"; older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this.getContext(), this.requireContext().getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        // The chooser title reads roughly: share "app name" to. share_success is logged as soon as
        // the chooser starts, not after a target is picked.
        this.startActivity(Intent.createChooser(intent, "分享“" + this.getString(R.string.app_name) + "”到"));
        MobclickAgent.onEvent(getActivity(), "share_success");
    }

    /**
     * Reads the login state from TokenManager and switches between the login prompt and the user
     * data block. Any exception is printed and leaves the views as they were.
     */
    private void initLoginState(UserInfoBean bean) {
        try {
            this.loginState = TokenManager.getLoginState(this.getContext());
            Logger2.log("mineBig----------initLoginState");
            if (this.loginState) {
                this.showUserInfo(bean);
                this.mRlLogin.setVisibility(View.GONE);
                this.mRlUserData.setVisibility(View.VISIBLE);
                this.mTvName.setVisibility(View.VISIBLE);
            } else {
                this.mRlLogin.setVisibility(View.VISIBLE);
                this.mRlUserData.setVisibility(View.GONE);
                this.mTvName.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_big, (ViewGroup) null);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.rlInviteFriends})
    public void inviteFriends() {
        this.shareQrCode();
    }

    /**
     * Does nothing for a null bean, and an empty name or ID leaves the current text unchanged. The
     * ID is stored, posted on EventBus as a String, and shown formatted through dealIdCard.
     * loginMutual also receives String events but reacts only to "logout".
     */
    @Override
    public void showUserInfo(UserInfoBean bean) {
        if (bean != null) {
            try {
                if (!TextUtils.isEmpty(bean.getName())) {
                    this.mTvName.setText(AppCommonUtils.dealName(bean.getName()));
                }

                String beanIdcard = bean.getIdcard();
                if (!TextUtils.isEmpty(beanIdcard)) {
                    this.idcard = beanIdcard;
                    EventBus.getDefault().post(this.idcard);
                    this.mTvIdcard.setText(AppCommonUtils.dealIdCard(beanIdcard));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Logout path. If TokenManager still reports a login, the views switch to the user block, but
     * showUserInfo(null) changes no text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginMutual(String event) {
        if (TextUtils.equals("logout", event)) {
            this.initLoginState((UserInfoBean) null);
        }

    }

    /**
     * Logged-in users go straight to the card wallet. Others go to LoginActivity with request code
     * 100, and onActivityResult continues only if that login returns RESULT_OK (-1).
     */
    @OnClick({R.id.myCardCase})
    public void myCardCase() {
        if (TokenManager.getLoginState(this.getContext())) {
            MobclickAgent.onEvent(getActivity(), "my_cardbag_tap");
            EsscSBKCommonUtil.getInstance(getActivity().getApplication()).startIndex((AppCompatActivity) getActivity());
        } else {
            this.startActivityForResult(new Intent(this.getContext(), LoginActivity.class), 100);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 from myCardCase is handled; the settings result (code 2) and a
        // cancelled login are ignored.
        if (requestCode == 100) {
            if (resultCode == -1) {
                EsscSBKCommonUtil.getInstance(getActivity().getApplication()).startIndex((AppCompatActivity) getActivity());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    /**
     * Each UserInfoBean event re-reads the login state and, when logged in, fills the name and ID
     * from the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoBean bean) {
        this.initLoginState(bean);
    }

    /**
     * Does nothing when the user is already logged in.
     */
    @OnClick({R.id.rlLogin})
    public void rlLogin() {
        if (!TokenManager.getLoginState(this.getActivity())) {
            this.startActivity(new Intent(this.getActivity(), LoginActivity.class));
        }

    }

    @OnClick({R.id.rlSetting})
    public void setting() {
        this.startActivityForResult(new Intent(this.getContext(), SettingActivity.class), 2);
    }

    /**
     * Builds the Dagger component with the app component and this fragment as the view, then
     * injects the fragment's dependencies.
     */
    @Override
    public void setupFragmentComponent(AppComponent component) {
        MainFragmentComponent2.Builder builder = MainFragmentComponent.builder();
        builder.setAppComponent(component);
        builder.setActivityModule(this);
        builder.build().inject(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null message. The dialog's single 确定 (OK) button only
     * dismisses it.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ConfirmDialog dialog = new ConfirmDialog(this.getContext());
        dialog.setMessageText(message);
        dialog.setPositiveAction("确定", () -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows an action sheet with the service agreement at index 0 and the privacy agreement at
     * index 1. The chosen index goes to AgreementActivity as the int extra type; any other index,
     * and dismissal, do nothing.
     */
    @OnClick({R.id.rlUserAssociation})
    public void userAssociation() {
        ActionSheet.Builder builder = ActionSheet.createBuilder(this.getActivity(), this.getActivity().getSupportFragmentManager());
        builder.setCancelText("取消");
        builder.setItems("用户服务协议", "用户隐私协议");
        builder.setCancelableOnTouchOutside(true);
        builder.setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet sheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet sheet, int index) {
                Intent intent;
                if (index != 0) {
                    if (index == 1) {
                        intent = new Intent(MineBigFragment.this.getContext(), AgreementActivity.class);
                        intent.putExtra("type", 1);
                        MineBigFragment.this.startActivity(intent);
                    }
                } else {
                    intent = new Intent(MineBigFragment.this.getContext(), AgreementActivity.class);
                    intent.putExtra("type", 0);
                    MineBigFragment.this.startActivity(intent);
                }

            }
        });
        builder.show();
    }

    /**
     * These remaining HomeView callbacks have empty bodies, so presenter calls to them leave this
     * screen unchanged.
     */
    @Override
    public void showHomeViews(List<HomeViewBean> list) {
    }

    @Override
    public void showHomeItems(List<HomeViewBean> list) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showMessage9(MessageBean bean) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void hideLoading6() {

    }
}
