/*
 * Drives the "mine" page: it shows the user's masked name and ID number or a login prompt, and
 * sends taps to login, feedback, agreement, card case, settings, QR-code sharing and two test
 * screens. Login state is read from TokenManager when needed. User data arrives through setData,
 * showUserInfo or EventBus subscriber methods that run on the main thread. ButterKnife binds the
 * view fields in initView and releases them in onDestroyView, so these fields may be used only
 * between those two calls.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.app.Activity;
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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.neusoft.aeyesdk4rsb.activity.YldyzgrzActivity;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.contract.HomeView;
import com.neusoft.simobile.ggfw.qhd.di.MainFragmentComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MainPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.AgreementActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.AttestationActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FeedbackActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.SettingActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewTokenCommonActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.actionsheet.ActionSheet;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Among the HomeView methods, only showMessage, setData and showUserInfo do work here; the list
 * and loading callbacks at the end are empty.
 */
public class MineFragment extends BaseFragment<MainPresenter> implements HomeView {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_idcard)
    TextView mTvIdcard;
    @BindView(R.id.rl_user_data)
    RelativeLayout mRlUserData;
    @BindView(R.id.rl_login)
    RelativeLayout mRlLogin;
    /**
     * Returned by ButterKnife.bind in initView and used once in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Holds the last non-empty ID number from setData or showUserInfo, and an empty value never
     * overwrites it. feedBack sends it on. It stays null until user data with an ID arrives.
     */
    private String idcard;
    /**
     * Updated only in refreshLoginState. test2 reads this cached value, while the other handlers
     * query TokenManager each time they run.
     */
    private boolean loggedIn;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        MainFragmentComponent.Builder builder = MainFragmentComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setActivityModule(this);
        // Injection has to run before the presenter is used, because it supplies this fragment's
        // injected members.
        builder.build().inject(this);
    }

    /**
     * Copies a QR image packaged as a classpath resource to the app's external pictures directory,
     * then offers it through an ACTION_SEND chooser. If the resource is absent or the copy fails,
     * it returns without any message, after the share_tap event is logged but before
     * share_success.
     */
    private void shareQrCode() {
        MobclickAgent.onEvent(getActivity(), "share_tap");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The class loader resolves the path inside the packaged APK and returns null when no such
        // entry was packaged.
        InputStream is = this.getClass().getClassLoader().getResourceAsStream("assets/images/QRCode.png");
        if (is == null) {
            return;
        }
        // Every call writes to the same file name, so each share overwrites the previous copy.
        String file = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "QRCode.png";
        File image = new File(file);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(image);
            byte[] buffer = new byte[8192];
            int count;
            // InputStream.read returns -1 at end of stream; each pass writes only the count bytes
            // it read. For example, a 20000-byte image is copied as 8192, 8192 and 3616.
            while ((count = is.read(buffer, 0, 8192)) != -1) {
                fos.write(buffer, 0, count);
            }
            fos.close();
            is.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            // The finally block runs on every path, including the early returns in the catch
            // blocks, so both streams get closed even when the copy fails.
            try {
                if (fos != null) {
                    fos.close();
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 如果是7.0及以上的系统使用FileProvider的方式创建一个Uri
            contentUri = FileProvider.getUriForFile(getContext(), requireContext().getPackageName() + ".fileprovider", image);
        } else {
            // 7.0以下使用原来的方式创建Uri
            contentUri = Uri.fromFile(image);
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/*");
        // The chooser title is built around the app_name string, and the chosen app receives the
        // image Uri as EXTRA_STREAM.
        startActivity(Intent.createChooser(shareIntent, "分享“" + getString(com.jess.arms.R.string.app_name) + "”到"));
        // This event is logged once the chooser starts, not when the user finishes sharing.
        MobclickAgent.onEvent(getActivity(), "share_success");
    }

    /**
     * Placeholder dialog for myOrder and myRecipel; it shows the en_developing text with one
     * button that closes it.
     */
    private void showTipDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setMessageText(getString(R.string.en_developing));
        dialog.setPositiveAction("确定", () -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Reads the stored login state, caches it in loggedIn, and switches between the login panel
     * and the user-data panel. When it is called with null, as on logout, showUserInfo does
     * nothing, so the old name text stays on the hidden panel. Any exception is printed and
     * swallowed, which can leave the panels half updated.
     */
    private void refreshLoginState(UserInfoBean userInfoBean) {
        try {
            loggedIn = TokenManager.getLoginState(getContext());
            if (loggedIn) {
                showUserInfo(userInfoBean);
                mRlLogin.setVisibility(View.GONE);
                mRlUserData.setVisibility(View.VISIBLE);
            } else {
                mRlLogin.setVisibility(View.VISIBLE);
                mRlUserData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout params from the XML are not applied. bind must run
        // before any bound field is read.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any dialog is created.
        Preconditions.checkNotNull(message);
        final ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setMessageText(message);
        dialog.setPositiveAction("确定", () -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void setData(Object data) {
        // Objects of any other type are ignored. Unlike showUserInfo, this path sets the name even
        // when it is empty and posts no EventBus event.
        if (data instanceof UserInfoBean) {
            UserInfoBean userInfoBean = (UserInfoBean) data;
            mTvName.setText(AppCommonUtils.dealName(userInfoBean.getName()));
            String idcard = userInfoBean.getIdcard();
            if (!TextUtils.isEmpty(idcard)) {
                this.idcard = idcard;
                mTvIdcard.setText(AppCommonUtils.dealIdCard(idcard));
            }
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            try {
                // Empty fields leave the text shown before in place, so a partial update does not
                // clear the other view.
                if (!TextUtils.isEmpty(userInfoBean.getName())) {
                    mTvName.setText(AppCommonUtils.dealName(userInfoBean.getName()));
                }
                String idcard = userInfoBean.getIdcard();
                if (!TextUtils.isEmpty(idcard)) {
                    this.idcard = idcard;
                    // The raw ID is posted as a String event. loginMutual in this class also
                    // subscribes to String events, but it reacts only to the exact value "logout".
                    EventBus.getDefault().post(this.idcard);
                    mTvIdcard.setText(AppCommonUtils.dealIdCard(idcard));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoBean userInfoBean) {
        refreshLoginState(userInfoBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginMutual(String message) {
        // TextUtils.equals handles null, so a null message just falls through.
        if (TextUtils.equals("logout", message)) {
            refreshLoginState(null);
        }
    }

    @OnClick(R.id.rl_authentication)
    public void rlAuthentication() {
        startActivity(new Intent(getActivity(), AttestationActivity.class));
    }

    @OnClick(R.id.btn_feedback)
    public void feedBack() {
        // The ID extra is added only when logged in, and even then it may be null if no user data
        // has reached this fragment yet.
        boolean loggedIn = TokenManager.getLoginState(getActivity());
        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        if (loggedIn) {
            intent.putExtra("idcard", idcard);
        }
        startActivity(intent);
    }

    @OnClick(R.id.rl_login)
    public void rlLogin() {
        // When already logged in, the tap does nothing.
        boolean state = TokenManager.getLoginState(getActivity());
        if (!state) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.iv_invite_friends_hb)
    public void inviteFriends() {
        shareQrCode();
    }

    @OnClick(R.id.rl_user_association)
    public void userAssociation() {
        // The ActionSheet listener receives the index of the tapped button, in the order the
        // titles are given below.
        final ActionSheet.Builder userDialog = ActionSheet.createBuilder(getActivity(), getActivity().getSupportFragmentManager());
        userDialog.setCancelButtonTitle("取消");
        userDialog.setOtherButtonTitles("用户服务协议", "用户隐私协议");
        userDialog.setCancelableOnTouchOutside(true);
        userDialog.setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onOtherButtonClick(ActionSheet dialog, int type) {
                // Index 0 is the service agreement and index 1 the privacy agreement. The same
                // index is passed as the "type" extra, so AgreementActivity has to use the same
                // numbering.
                switch (type) {
                    case 0:
                        Intent intent = new Intent(getContext(), AgreementActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getContext(), AgreementActivity.class);
                        intent1.putExtra("type", 1);
                        startActivity(intent1);
                        break;
                }
            }

            @Override
            public void onDismiss(ActionSheet dialog, boolean cancelled) {
            }
        });
        userDialog.show();
    }

    @OnClick(R.id.iv_my_cardcase)
    public void myCardCase() {
        boolean state = TokenManager.getLoginState(getContext());
        if (!state) {
            // Request code 100 lets onActivityResult open the card case after a successful login.
            startActivityForResult(new Intent(getContext(), LoginActivity.class), 100);
        } else {
            MobclickAgent.onEvent(getActivity(), "my_cardbag_tap");
            // The cast requires the result of getActivity() to be an AppCompatActivity, or it throws
            // ClassCastException.
            EsscSBKCommonUtil.getInstance(getActivity().getApplication()).startIndex((AppCompatActivity) getActivity());
        }
    }

    @OnClick(R.id.iv_my_order)
    public void myOrder() {
        showTipDialog();
    }

    @OnClick(R.id.iv_my_receipt)
    public void myRecipel() {
        showTipDialog();
    }

    @OnClick(R.id.iv_setting)
    public void setting() {
        // onActivityResult does nothing for request code 2, so whatever the settings screen
        // returns is ignored here.
        startActivityForResult(new Intent(getContext(), SettingActivity.class), 2);
    }

    @OnClick(R.id.btn_test)
    public void test() {
        // Opens the qualification screen with a fixed id and title.
        Intent intent = new Intent(getContext(), YldyzgrzActivity.class);
        intent.putExtra("id", "ZGRZ_A_02");
        intent.putExtra("title_name", "企业养老待遇资格认证");
        startActivity(intent);
    }

    @OnClick(R.id.btn_test2)
    public void test2() {
        // This branch depends on the cached field, which stays false until refreshLoginState runs,
        // so a user whose token is stored may still be sent to login here.
        if (loggedIn) {
            Intent intent = new Intent(getActivity(), WebViewTokenCommonActivity.class);
            intent.putExtra("url", "https://service.example/ggfw/dev/ggfw/open/oauth/authorize?response_type=code&client_id=test&redirect_uri=http://203.0.113.10:9000/h5/pages/main/loginFromApp&scope=baseinfo");
            intent.putExtra("title", "CA");
            startActivity(intent);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 100 from myCardCase with RESULT_OK goes on to the card case, repeating the
        // logged-in branch of myCardCase.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            EsscSBKCommonUtil.getInstance(getActivity().getApplication()).startIndex((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields and throws if it is called a second time, so this
        // must run once per initView.
        this.unbinder.unbind();
    }

    /**
     * HomeView callbacks that have no effect on this page.
     */
    @Override
    public void showHomeViews(List<HomeViewBean> homeViewBeans) {

    }

    @Override
    public void showHomeItems(List<HomeViewBean> homeitems) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage9(MessageBean messageBean) {

    }

    @Override
    public void hideLoading6() {

    }
}
