/*
 * Builds the large-print home screen: a vertical list of service categories, a two-column grid of
 * recently used services read from a local database, a notice banner, a search box and a voice
 * search button. initData wires both lists first, then asks the presenter for user info (only when
 * logged in with a non-empty token), messages, categories and items; the presenter answers through
 * showHomeViews, showMessage9 and showUserInfo. Every service tap goes through openItem, which
 * picks a target screen from the item's version message, code, url, the login state and the
 * anonymous flag, and usually records the item as recently used. Screens opened with request code
 * 0 refresh the recent grid on return, and code 1 marks the login screen, after whose success the
 * stored pendingItem is opened again.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.di.MainFragmentComponent;
import com.neusoft.simobile.ggfw.qhd.app.MyApplication;
import com.neusoft.simobile.ggfw.qhd.app.HttpErrorHandler;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.UrlUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.HomeView;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.home.HomeCategoryAdapter;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.home.HomeItemAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpdateNoticeVersionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginMessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MainPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.Main2Activity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.WebViewActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchBigActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewCodeAndTypeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewTokenCommonActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 老年版首页
 */
public class HomeBigFragment extends BaseFragment<MainPresenter> implements HomeView, SuperRecyclerView.LoadingListener {

    /**
     * Filled by setupFragmentComponent and used only by requestRecordPermission to ask for the
     * microphone permission.
     */
    @Inject
    RxPermissions rxPermissions;

    /**
     * The same list object backs bigAdapter, so showHomeViews refills it in place instead of
     * assigning a new list, which the adapter would not see.
     */
    private List<HomeViewBean> homeList; // 首页数据列表

    @BindView(R.id.rv_service_big)
    RecyclerView homeSuperrecyclerview;

    @BindView(R.id.rv_home_big_recent)
    RecyclerView rvHomeRecent;

    @BindView(R.id.tv_home_notice)
    TextView tvHomeNotice;

    @BindView(R.id.ll_home_message)
    LinearLayout llHomeNotice;

    @BindView(R.id.et_search_content)
    EditText mEtSearch;

    @BindView(R.id.ll_bit_recent)
    LinearLayout mllRecent;

    private HomeCategoryAdapter bigAdapter;

    private HomeItemAdapter recentAdapter;

    /**
     * Assigned in initHomeList while the list is attached to its RecyclerView.
     */
    private LinearLayoutManager listLayoutManager; // 首页列表的布局管理器
    /**
     * Typed as LinearLayoutManager, which GridLayoutManager extends, so it can hold the two-column
     * grid that initRecentList creates.
     */
    private LinearLayoutManager gridLayoutManager; // 最近使用的布局管理器

    /**
     * Backs recentAdapter; loadRecentItems and refreshRecentItems clear and refill it from the
     * database without replacing the object.
     */
    private List<HomeViewBean.ItemsBean> recentItems; // 最近使用数据列表

    /**
     * This is the link of the last shown home notice. It stays empty until showMessage9 finds a
     * flagged entry, and an empty value makes a notice tap do nothing.
     */
    private String noticeUrl;

    @OnClick(R.id.ll_home_message)
    public void goMessageDetail() {
        // The link is opened with need_token set to false, so the notice page is loaded the same
        // way whether or not the user is logged in.
        if (!TextUtils.isEmpty(noticeUrl)) {
            MobclickAgent.onEvent(getActivity(), "notice_tap");// 首页通知点击
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("param_url", noticeUrl);
            intent.putExtra("need_token", false);
            intent.putExtra("title_name", "通知");
            startActivity(intent);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(getActivity(), "aging_version_used");// 进入老年版
        EsscSBKCommonUtil.getInstance(getActivity().getApplication()).initData();

        // The lists and adapters must exist before the presenter calls below, because their
        // callbacks write into homeList and bigAdapter; showHomeViews silently drops data while
        // homeList is still null.
        initHomeList();
        initRecentList();

        // 已登录时请求数据
        requestTokenIfLoggedIn();
        // 请求消息
        mPresenter.loadMessage("Main");

        // 获取首页item数据
        mPresenter.loadCategory("", "YLHAPP");

        mPresenter.loadItems(true);

        setSearchFocusListener();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main__home_for_old, null);

        // 设置状态栏样式
        StatusBarUtil.setStatusBarWhite(getActivity());

        return view;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The Dagger builder gets the app-wide component and this fragment, and inject fills the
        // @Inject fields such as rxPermissions.
        MainFragmentComponent.Builder builder = MainFragmentComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setActivityModule(this);
        builder.build().inject(this);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching contains below.
        Preconditions.checkNotNull(message);

        // Messages containing the already-up-to-date text are dropped; every other one, including
        // the notice openItem shows after a NullPointerException, appears in a ConfirmDialog whose
        // single button only closes it.
        if (!message.contains("已是最新版,无需更新")) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
            confirmDialog.setMessageText(message);
            confirmDialog.setPositiveAction("确定", () -> confirmDialog.dismiss());
            confirmDialog.show();
        }
    }

    @Override
    public void showHomeViews(List<HomeViewBean> homeViewBeans) {
        // Clearing and adding into the existing list keeps the object bigAdapter holds; the scroll
        // to position 0 puts the refreshed categories at the top.
        if (homeList != null) {
            if (homeList.size() > 0) {
                homeList.clear();
            }
            homeList.addAll(homeViewBeans);
            bigAdapter.notifyDataSetChanged();
            // 请求数据后回到顶部
            homeSuperrecyclerview.scrollToPosition(0);
        }
    }

    @Override
    public void showHomeItems(List<HomeViewBean> homeViewBeans) {
    }

    @Override
    public void showMessage9(MessageBean messageBean) {
        // A null message list hides the banner; otherwise the banner is shown only if at least one
        // entry is flagged.
        List<MessageBean.TipsHomeMessageBean> messageList = messageBean.getTips_Home_Message();
        if (messageList != null) {
            boolean isShow = false;
            // All entries are scanned and each one flagged "1" overwrites the title and noticeUrl,
            // so the last flagged entry wins; with flags 1, 0, 1 the third entry's title and link
            // are shown. Unflagged entries leave noticeUrl unchanged.
            for (int i = 0; i < messageList.size(); i++) {
                MessageBean.TipsHomeMessageBean tipsHomeMessageBean = messageList.get(i);
                if ("1".equals(tipsHomeMessageBean.getShowFlag())) {
                    llHomeNotice.setVisibility(View.VISIBLE);
                    String title = tipsHomeMessageBean.getTitle();// 首页顶部展示文字
                    noticeUrl = tipsHomeMessageBean.getUrl();// 详情url
                    tvHomeNotice.setText(title != null ? title : "");// 设置首页顶部标题

                    isShow = true;
                }
            }

            // 如果有通知展示，则显示控件
            if (isShow) {
                llHomeNotice.setVisibility(View.VISIBLE);
            } else {
                llHomeNotice.setVisibility(View.GONE);
            }
        } else {
            llHomeNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // The user info is passed on through EventBus so other subscribers can update their own
        // views.
        Timber.d("afterGetUserInfo-----big-----");
        // 更新我的信息
        EventBus.getDefault().post(userInfoBean);
    }

    @Override
    public void hideLoading6() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginMutual(String flag) {
        // Only the "logout" string triggers work here, and requestTokenIfLoggedIn still skips the
        // request unless TokenManager reports a login with a non-empty token.
        if (TextUtils.equals("logout", flag)) {
            // 退出登录时加载数据
            requestTokenIfLoggedIn();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every service screen openItem starts uses request code 0, so returning from any of them
        // reloads the recent grid, which openItem has just written to.
        if (requestCode == 0) {
            // 更新最近使用
            refreshRecentItems();
        } else if (requestCode == 1) {
            // Code 1 is the login screen; the stored item is reopened only when login returned
            // RESULT_OK, and pendingItem is then cleared so a later login result cannot open it
            // twice. A cancelled login leaves it set until openItem stores another item.
            if (resultCode == Activity.RESULT_OK) {
                // 登录后需要重新打开的item
                if (pendingItem != null) {
                    openItem(pendingItem);
                    pendingItem = null;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering from EventBus here stops the two @Subscribe handlers from being called
        // after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so the holders of the category list are released once its
        // view is gone.
        DefaultAdapter.releaseAllHolder(homeSuperrecyclerview);
    }

    @OnClick(R.id.rlExitBig)
    public void rlExitBig() {
        MobclickAgent.onEvent(getActivity(), "quit_aging_version");// 点击退出老年版
        // 切换到主版
        TokenManager.setAppType(getActivity(), 1);

        Intent intent = new Intent(getActivity(), Main2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMessageBean loginMessageBean) {
        // Every login event reloads user info; only a login, not a logout, also resets the cached
        // value to an empty string and calls getApplyAfterLogin.
        Timber.d("onMessageEvent----big----");

        // 刷新数据
        requestTokenIfLoggedIn();
        if (loginMessageBean.isLogin()) {
            MyApplication.getInstance().setCachedValue("");
            EsscSBKCommonUtil.getInstance(getActivity().getApplication()).getApplyAfterLogin(getActivity().getApplication());
        }
    }

    private void onCreateHook() {
    }

    private void setSearchFocusListener() {
        // Gaining focus on the search field starts the search page.
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 打开搜索页
                    Intent intent = new Intent(getActivity(), SearchBigActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Set only by openItem when a logged-out user taps an item that needs login; read and cleared
     * by onActivityResult for request code 1.
     */
    private HomeViewBean.ItemsBean pendingItem; // 用于登录之后继续打开的item

    @OnClick(R.id.et_search_content)
    public void search() {
        Intent intent = new Intent(getActivity(), SearchBigActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_speaker)
    public void recorder() {
        // Any exception from the analytics call or the permission request is printed and
        // swallowed, so the tap never crashes the screen.
        try {
            MobclickAgent.onEvent(getActivity(), "voice_search_tap");// 点击首页语音搜索
            requestRecordPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 已登录时用token请求数据
     */
    private void requestTokenIfLoggedIn() {
        // Both a true login state and a non-empty token are needed before user info is requested;
        // a stored empty token is ignored.
        boolean isLogin = TokenManager.getLoginState(getContext());
        if (isLogin) {
            String token = TokenManager.getToken(getContext());
            requestHomeData(token);
        }
    }

    private void requestHomeData(String token) {
        if (!TextUtils.isEmpty(token)) {
            mPresenter.loadUserInfo(token);
        }
    }

    /*
      初始化首页列表
     */
    private void initHomeList() {
        // The list is created before the adapter, which holds this same object for showHomeViews
        // to refill.
        homeList = new ArrayList<>();
        bigAdapter = new HomeCategoryAdapter(homeList);
        homeSuperrecyclerview.setLayoutManager(listLayoutManager = new LinearLayoutManager(getActivity()));
        homeSuperrecyclerview.setHasFixedSize(true);
        // With nested scrolling off the list does not scroll on its own and moves with the
        // surrounding layout.
        homeSuperrecyclerview.setNestedScrollingEnabled(false);// 使RecyclerView无法滑动
        if (bigAdapter != null) {
            homeSuperrecyclerview.setAdapter(bigAdapter);
            // A tap on any item inside a category goes to openItem, the same entry point as the
            // recent grid.
            bigAdapter.setItemClickListener((itemsBean) -> {
                openItem(itemsBean);
            });
        }

        onCreateHook();
    }

    /**
     * 打开点击的item
     */
    private void openItem(HomeViewBean.ItemsBean item) {
        // Login state is read once at the start, so it decides the branch even if it changes while
        // the method runs.
        boolean isLogin = TokenManager.getLoginState(getContext());
        String id = item.getItemid();// 应用id
        String itemName = item.getItemname();// 应用标题
        String url = item.getUrl();// url
        // The values are checked in this order: version message, code "1", a real url, then
        // login-only codes and ids, then the anonymous flag for logged-out users.
        String loginRequired = item.getAnonymous();// 应用是否需要登录，0表示需要登录，1表示不需要
        String code = item.getCode();// 应用跳转类型
        String turnUrl = item.getTurnUrl();
        String msg = item.getMsg();

        Intent intent = new Intent();
        // 打开后存入最近使用；跳转登录或出错时不存
        boolean shouldSaveToRecent = true;
        try {
            Timber.e("id=%s", id);
            // 需要版本控制的item优先做版本判断
            if (!TextUtils.isEmpty(msg)) {
                Gson gson = new Gson();
                UpdateNoticeVersionBean updateNoticeVersionBean = gson.fromJson(msg, UpdateNoticeVersionBean.class);
                String versionCode = updateNoticeVersionBean.getAndroidVerCode();
                if (!TextUtils.isEmpty(versionCode)) {
                    int serverVersionCode = Integer.parseInt(versionCode);
                    int deviceVersionCode = DeviceUtils.getVersionCode(getActivity());
                    if (deviceVersionCode < serverVersionCode) {
                        String urlVersion = turnUrl + "&query=version_" + itemName;

                        intent.setClass(getActivity(), WebViewActivity.class);
                        intent.putExtra("param_url", urlVersion);
                        intent.putExtra("title_name", itemName);
                        startActivityForResult(intent, 0);

                        return;
                    }
                }
            }

            // Code "1" opens turnUrl in WebViewActivity without checking the login state.
            if ("1".equals(code)) {
                // App内部跳转
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("param_url", turnUrl);
                intent.putExtra("title_name", itemName);
                intent.putExtra("id", id);
                startActivityForResult(intent, 0);
                return;
            }

            // 跳转类型为链接
            if (url != null && !"url".equals(url)) {
                if (TextUtils.equals(id, "SBK_A_10")) {// 自助办卡统计
                    MobclickAgent.onEvent(getActivity(), "card_apply_tap");
                }
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("param_url", url);
                intent.putExtra("title_name", itemName);
                intent.putExtra("id", id);
                startActivityForResult(intent, 0);
                return;
            }

            // From here on, a logged-in user never reaches the anonymous check below.
            if (isLogin) {
                if ("4".equals(code)) {
                    intent.setClass(getActivity(), WebViewTokenCommonActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("url", turnUrl);
                    intent.putExtra("title", itemName);
                    startActivityForResult(intent, 0);
                    return;
                }

                if ("5".equals(code)) {
                    intent.setClass(getActivity(), WebViewCodeAndTypeActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("url", turnUrl);
                    intent.putExtra("title", itemName);
                    startActivityForResult(intent, 0);
                    return;
                }

                if (id.equals("SBK_A_103")) {// 电子社保卡入口，统计点击情况
                    MobclickAgent.onEvent(getActivity(), "elecard_icon_tap");
                    EsscSBKCommonUtil.getInstance(getActivity().getApplication()).startIndex((AppCompatActivity) getActivity());
                    return;
                }

                // These three ids are the only ones openItem passes to getUrlByItemId, so its null
                // default is never reached from here.
                if (id.equals("YLHAPP_SHBX_YLBX") || id.equals("YLHAPP_SHBX_SYBX") || id.equals("YLHAPP_SHBX_GSBX")) {
                    // 养老保险、失业保险、工伤保险使用各自的URL
                    intent.setClass(getContext(), WebViewActivity.class);
                    intent.putExtra("param_url", getUrlByItemId(id));
                    intent.putExtra("title_name", itemName);
                    startActivityForResult(intent, 0);
                    return;
                }

                // 关联到本地类，开启对应界面
                intent.setClass(getContext(), UrlUtils.getInstance(getContext()).getActivity(id));
                intent.putExtra("id", id);
                intent.putExtra("title_name", itemName);
                startActivityForResult(intent, 0);
                return;
            }

            // 未登录的情况，判断是否可以匿名访问
            if (loginRequired.equals("1")) {
                // 允许匿名访问，关联到本地类，开启对应界面
                intent.setClass(getContext(), UrlUtils.getInstance(getContext()).getActivity(id));
                intent.putExtra("id", id);
                intent.putExtra("title_name", itemName);
                startActivityForResult(intent, 0);
            } else if (loginRequired.equals("0")) {
                // 把需要打开的item存起来，登录后继续打开
                this.pendingItem = item;
                intent.setClass(getContext(), LoginActivity.class);
                // 打开登录界面
                startActivityForResult(intent, 1);

                // 登录后重新打开时再存入
                shouldSaveToRecent = false;
            }
        } catch (NullPointerException e) {
            shouldSaveToRecent = false;
            e.printStackTrace();
            showMessage("此版本功能暂未开放，敬请期待。");
        } catch (NumberFormatException | com.google.gson.JsonParseException e) {
            shouldSaveToRecent = false;
            e.printStackTrace();
        } finally {
            // 存入数据库
            if (shouldSaveToRecent) {
                new SqlCore(getContext()).insertRecentlyUse1_big(item);
            }
        }
    }

    /**
     * Returns the page for a known item id, logging an analytics event for some of them, and null
     * for any id not listed.
     */
    private String getUrlByItemId(String id) {
        String urlVal = null;

        switch (id) {
            case "YLHAPP_SHBX_YLBX":
                // 养老保险查询
                MobclickAgent.onEvent(getActivity(), "yanglaobx_query_tap");
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/yang-lao";
                break;
            case "YLHAPP_SHBX_SYBX":
                // 失业保险查询
                MobclickAgent.onEvent(getActivity(), "shiyebx_query_tap");
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/shi-ye";
                break;
            case "YLHAPP_SHBX_GSBX":
                // 工伤保险查询
                MobclickAgent.onEvent(getActivity(), "gongshangbx_query_tap");
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/gong-shang";
                break;
            case "JYCY_A_01":
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/jycyzxxcx";
                break;
            case "JYCY_C_101":
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/cydbdksqqkcx";
                break;
            case "JYCY_C_06":
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/jydjjlcx";
                break;
            case "JYCY_C_02":// 免费培训记录查询
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/mfpxjlcx";
                break;
            case "JYCY_C_04":// 失业登记记录查询
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/sydjjlcx";
                break;
            case "JYCY_A_03":// 创业证查询
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/cyzjkcx";
                break;
            case "JYCY_A_07":// 创业培训合格证书查询
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/cypxhgzsqkcx";
                break;
            case "SBK_A_04":// 社保卡密码修改
                urlVal = "http://10.19.92.227:6005/#/sbk/sbkmmxg";
                break;
            case "SBK_A_05":// 社保卡手机号修改
                urlVal = "http://10.19.92.227:6005/#/sbk/sbksjhxg";
                break;
            case "SBK_A_06":// 查询社保卡状态
                urlVal = "http://10.19.92.227:6005/#/sbk/sbkcx/cx";
                break;
            case "SBK_A_01":// 社保卡挂失
                urlVal = "http://10.19.92.227:6005/#/sbk/sbkgs/gs";
                break;
            case "YLHAPP_SBK_ZKJDCX":// 社保卡办卡进度查询
                urlVal = "http://10.19.92.227:6005/#/sbk/sbkjdcx";
                break;
            case "SHBZ_M":// 生育保险
                MobclickAgent.onEvent(getActivity(), "shengyubx_query_tap");
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/sheng-yu";
                break;
            case "SHBZ_K":// 查询医疗保险
                MobclickAgent.onEvent(getActivity(), "yiliaobx_query_tap");
                urlVal = "https://www.sjz12333.net/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/yi-liao";
                break;
            default:
                break;
        }
        return urlVal;
    }

    private void loadRecentItems() {
        // Called once from initRecentList; the list is emptied before the database read so an
        // empty result leaves nothing on screen.
        if (recentItems != null && recentItems.size() > 0) {
            recentItems.clear();
        }

        // 最近使用数据展示在首页
        List<HomeViewBean.ItemsBean> data = new SqlCore(getActivity()).getRecentlyUseForBig();
        // A null or empty result hides the whole recent section instead of showing an empty grid.
        if (data != null && data.size() > 0) {
            mllRecent.setVisibility(View.VISIBLE);// 显示最近使用控件

            recentItems.addAll(data);
            recentAdapter.notifyDataSetChanged();

        } else {
            mllRecent.setVisibility(View.GONE);// 隐藏最近使用控件
        }
    }

    /*
     * 初始化最近使用的数据显示
     */
    private void initRecentList() {
        recentItems = new ArrayList<>();
        // The recent items are laid out in two columns.
        rvHomeRecent.setLayoutManager(gridLayoutManager = new GridLayoutManager(getActivity(), 2));
        rvHomeRecent.setHasFixedSize(true);
        rvHomeRecent.setNestedScrollingEnabled(false);// 使RecyclerView无法滑动
        recentAdapter = new HomeItemAdapter(recentItems);
        rvHomeRecent.setAdapter(recentAdapter);
        // Recent items open through openItem, which saves them again and so refreshes their place
        // in the database.
        recentAdapter.setItemClickListener((itemsBean) -> {
            openItem(itemsBean);
        });

        // 加载数据
        loadRecentItems();
    }

    /**
     * 刷新最近使用的数据列表
     */
    public void refreshRecentItems() {
        // The database is read before the list is cleared; unlike loadRecentItems this method is
        // public and also runs from onActivityResult.
        List<HomeViewBean.ItemsBean> data = new SqlCore(getActivity()).getRecentlyUseForBig();
        // 清空之前的展示列表
        if (recentItems != null && recentItems.size() > 0) {
            recentItems.clear();
        }

        // Items are added only while mllRecent is bound; an empty result hides the section.
        if (mllRecent != null && data.size() > 0) {
            if (mllRecent.getVisibility() == View.GONE) {
                mllRecent.setVisibility(View.VISIBLE);// 显示最近使用控件
            }

            recentItems.addAll(data);
            recentAdapter.notifyDataSetChanged();

        } else {
            if (mllRecent != null) {
                mllRecent.setVisibility(View.GONE);// 隐藏最近使用控件
            }
        }
    }

    @Override
    public void onRefresh() {
        // 下拉刷新时做的操作
        mPresenter.refresh();
    }

    @Override
    public void onLoadMore() {
    }

    @SuppressLint("CheckResult")
    private void requestRecordPermission() {
        try {
            // The error handler built here routes errors from the permission request to
            // HttpErrorHandler.
            RxErrorHandler errorHandler = RxErrorHandler
                    .builder()
                    .with(getActivity())
                    .responseErrorListener(new HttpErrorHandler())
                    .build();
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Only a granted RECORD_AUDIO permission starts voice search; both failure
                    // callbacks show the same toast.
                    startVoiceSearch();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    Toast.makeText(getActivity(), "请给相关权限，否则您将无法使用该功能", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Toast.makeText(getActivity(), "请给相关权限，否则您将无法使用该功能", Toast.LENGTH_SHORT).show();
                }
            }, rxPermissions, errorHandler, Manifest.permission.RECORD_AUDIO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 打开搜索页并开始语音识别
    private void startVoiceSearch() {
        Intent intent = new Intent(getActivity(), SearchBigActivity.class);
        // isRecognize is set to true only here; search() and the focus listener open the same page
        // without it.
        intent.putExtra("isRecognize", true);
        startActivity(intent);
    }
}
