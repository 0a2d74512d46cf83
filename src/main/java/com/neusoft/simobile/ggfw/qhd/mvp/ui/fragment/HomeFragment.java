/*
 * Drives the home screen: one scrolling list whose header holds two tab strips, a service grid, a
 * recent-items row, a card pager, an auto-advancing banner and a card list. initData first
 * resolves the header views, then wires each list, then asks the presenter for messages, notices,
 * banners and items. The presenter answers asynchronously through the HomeView callbacks
 * (showHomeViews, showHomeItems, showMessage9, showUserInfo), which fill those views. Every
 * function tap ends in openItem, which picks a target activity from the item's code, url and login
 * state. Returning screens land in onActivityResult, keyed by request codes 0, 111, 112, 2 and
 * 103. State shared across these paths includes userName/idCard, the pending items and
 * AppCommonUtils.ISEYEOPEN.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.MyApplication;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.UrlUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.HomeView;
import com.neusoft.simobile.ggfw.qhd.adapter.ViewPagerAdapter;
import com.neusoft.simobile.ggfw.qhd.home.HomeViewAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.CardItemAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.HomeCardPagerAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.HotItemAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.RecentItemAdapter;
import com.neusoft.simobile.ggfw.qhd.di.MainFragmentComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeCardsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpdateNoticeVersionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginMessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MainPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.Main2Activity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.MoreActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.WebViewActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main.MainBigActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewCodeAndTypeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewTokenCommonActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzScanActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.recyclerview.NoLimitLayoutManager;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Refresh and load-more are both switched off in initSuperRecycler, so the LoadingListener
 * callbacks here only forward to the presenter or do nothing.
 */
public class HomeFragment extends BaseFragment<MainPresenter> implements HomeView, SuperRecyclerView.LoadingListener {

    /**
     * Main list; every header widget found in initViews lives inside a header handed to
     * homeAdapter rather than in this fragment's own layout.
     */
    @BindView(R.id.home_superrecyclerview)
    SuperRecyclerView homeSuperrecyclerview;
    @BindView(R.id.ll_home_message)
    LinearLayout llHomeNotice;
    @BindView(R.id.rl_home_top)
    RelativeLayout rlHomeTop;
    Unbinder unbinder;
    @BindView(R.id.tv_home_username)
    TextView tvHomeUsername;
    private RecyclerView recentRecycler;
    private RecyclerView serviceRecycler;
    private TabLayout tabLayout;
    private ViewPager cardPager;
    private ViewPager bannerPager;
    private LinearLayout bannerIndicator;
    private LinearLayout recentContainer;
    private LinearLayout cardIndicator;
    private RecyclerView cardRecycler;
    /**
     * Second tab strip, outside the list; it mirrors tabLayout tab for tab and is shown only once
     * the header strip has scrolled up to the list's top edge.
     */
    @BindView(R.id.tablayout_cilck)
    TabLayout tabLayoutFloat;
    /**
     * Screen y of the list's top, measured once on the first global layout after setupTabs;
     * onScrolled compares the header strip's y against it.
     */
    private int tabTopOffset;
    /**
     * First visible adapter position seen on the previous scroll while auto-follow was on; a tab
     * is moved only when this changes.
     */
    private int lastTabPosition = 1;
    @BindView(R.id.tv_home_notice)
    TextView tvHomeNotice;
    RxErrorHandler errorHandler;
    @Inject
    RxPermissions rxPermissions;
    /**
     * These layout managers and adapters are filled by the injection in setupFragmentComponent,
     * which must run before initData touches them.
     */
    @Inject
    RecyclerView.LayoutManager homeLayoutManager;
    @Inject
    RecyclerView.LayoutManager spareLayoutManager;
    @Inject
    RecyclerView.LayoutManager serviceLayoutManager;
    @Inject
    RecyclerView.LayoutManager recentLayoutManager;
    /**
     * Replaced in initCardList by a plain LinearLayoutManager, so the injected instance is never
     * attached.
     */
    @Inject
    RecyclerView.LayoutManager cardLayoutManager;
    @Inject
    HomeViewAdapter homeAdapter;
    @Inject
    HotItemAdapter serviceAdapter;
    /**
     * Also replaced in initCardList by an adapter built over cardList; the injected one is
     * discarded.
     */
    @Inject
    CardItemAdapter cardAdapter;
    private RecentItemAdapter recentAdapter;
    /**
     * The list object handed to RecentItemAdapter; refreshes clear and refill this same object and
     * then notify the adapter, instead of assigning a new list.
     */
    private List<HomeViewBean.ItemsBean> recentList;
    private List<HomeViewBean.ItemsBean> cardList;
    /**
     * Address of the last notice that showMessage9 marked for display; goMessageDetail opens it,
     * and nothing happens while it is empty.
     */
    private String noticeUrl;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens here because initData already reads the bound views (list, floating
        // strip, username, notice bar).
        View view = inflater.inflate(R.layout.fragment_home, null);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setStatusBarWhite(getActivity());
        return view;
    }


    /**
     * Must run first in initData: initServiceList, initCardList and initSuperRecycler all use the
     * header views resolved here.
     */
    private void initViews() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_header, null);
        tabLayout = headerView.findViewById(R.id.tablayout);
        serviceRecycler = headerView.findViewById(R.id.service_recycler);
        recentRecycler = headerView.findViewById(R.id.recent_recycler);
        cardPager = headerView.findViewById(R.id.cardpager);
        cardIndicator = headerView.findViewById(R.id.cardpager_indicator);
        bannerPager = headerView.findViewById(R.id.bannerpager);
        bannerIndicator = headerView.findViewById(R.id.bannerpager_indicator);
        recentContainer = headerView.findViewById(R.id.rl_recent);
        cardRecycler = headerView.findViewById(R.id.card_recycler);
        // The card indicator bars are still rebuilt by fillIndicator, but they stay hidden.
        cardIndicator.setVisibility(View.GONE);
        // Reaches initCardPager through showSocialCard when logged out, so cardPager and
        // cardIndicator must already be resolved above.
        refreshLoginState();
        initBanner();
        initRecentList();
        if (homeAdapter != null && headerView != null) {
            homeAdapter.f(headerView, 0);
        }
    }

    /**
     * Cached result of TokenManager.getLoginState from the last refreshLoginState; openItem and
     * the click handlers query TokenManager again instead of trusting this.
     */
    public boolean loggedIn;


    /**
     * Reloads the recent items from SqlCore after a screen returns with request code 0 and after
     * showHomeViews. For example, 3 stored rows make the container visible and the list hold those
     * 3. No rows clears the list and hides the container. recentList must already exist from
     * initRecentList when rows are found.
     */
    public void refreshRecentList() {
        List<HomeViewBean.ItemsBean> dbRecently = new SqlCore(getActivity()).getRecentlyUse();
        if (recentList != null && recentList.size() > 0) {
            recentList.clear();
        }
        if (recentContainer != null && dbRecently.size() > 0) {
            if (recentContainer.getVisibility() == View.GONE) {
                recentContainer.setVisibility(View.VISIBLE);
            }
            recentList.addAll(dbRecently);
            recentAdapter.notifyDataSetChanged();
        } else {
            if (recentContainer != null) {
                recentContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns off the list's own pull-to-refresh, load-more and nested scrolling, then routes the
     * adapter's two click kinds to openMore and onHomeItemClick.
     */
    private void initSuperRecycler() {
        homeSuperrecyclerview.setLayoutManager(homeLayoutManager);
        homeSuperrecyclerview.setRefreshEnabled(false);
        homeSuperrecyclerview.setLoadMoreEnabled(false);
        homeSuperrecyclerview.setLoadingListener(this);
        homeSuperrecyclerview.setHasFixedSize(true);
        homeSuperrecyclerview.setNestedScrollingEnabled(false);
        if (homeAdapter != null) {
            homeSuperrecyclerview.setAdapter(homeAdapter);
            homeAdapter.setFunctionClickListener(homeViewBean -> openMore(homeViewBean));
            homeAdapter.setItemClickListener(itemsBean -> onHomeItemClick(itemsBean));
        }
        initHeaderView();
    }

    /**
     * Inflates the empty-state layout and passes it to homeAdapter; skipped when no adapter was
     * injected.
     */
    private void initHeaderView() {
        if (homeAdapter != null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_homeitem_empty, null);
            homeAdapter.d(view);
        }
    }

    /**
     * Rebuilt from cardItems on every initCardPager call.
     */
    private HomeCardPagerAdapter cardPagerAdapter;
    private List<HomeCardsBean.ItemsBean> cardItems;

    /**
     * Page margin is 10dp and up to 3 pages on each side stay alive, then the pager is rebuilt for
     * the new items.
     */
    private void showCards(HomeCardsBean bean) {
        cardPager.setPageMargin(ArmsUtils.dip2px(getActivity(), 10));
        cardPager.setOffscreenPageLimit(3);
        cardItems = bean.getItems();
        initCardPager();
    }

    /**
     * Adds one 12x2dp bar per item, each after the first 4dp to the right of the previous one,
     * then lights the bar at index checked. For 1 item with checked 0, a single lit bar results.
     * The caller must empty the layout first, as initCardPager does, or old bars stay and checked
     * points into them. The list must also have more than checked entries.
     */
    private void fillIndicator(List<HomeCardsBean.ItemsBean> imageList, LinearLayout layout, int checked) {
        for (int i = 0; i < imageList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setBackgroundResource(R.drawable.drawable_pager_primary_indicator_bg);
            LinearLayout.LayoutParams imageLayoutParam = new LinearLayout.LayoutParams(
                    ArmsUtils.dip2px(getActivity(), 12), ArmsUtils.dip2px(getActivity(), 2));
            if (i != 0) {
                imageLayoutParam.leftMargin = ArmsUtils.dip2px(getActivity(), 4);
            }
            imageView.setLayoutParams(imageLayoutParam);
            layout.addView(imageView);
        }
        ImageView imageView = (ImageView) layout.getChildAt(checked);
        imageView.setBackgroundResource(R.drawable.drawable_pager_primary_indicator_light_bg);
    }

    /**
     * Logged in: only requests user info, and the card and greeting are filled later by
     * showUserInfo. Logged out: shows a card with an empty number and the login prompt at once.
     * Runs from initViews, logout, the "logout" event and every LoginMessageBean event.
     */
    private void refreshLoginState() {
        loggedIn = TokenManager.getLoginState(getContext());
        if (loggedIn) {
            requestUserInfo(TokenManager.getToken(getContext()));
        } else {
            showSocialCard("");
            tvHomeUsername.setText("您好，请登录");
        }
    }

    /**
     * Copied from the last showUserInfo; reused whenever the eye toggle rebuilds the greeting and
     * the user info handed to Main2Activity.
     */
    private String userName;
    private String idCard;

    /**
     * Builds the single-card model locally; there is no request, and the card always has exactly
     * one item whose number is certNum (empty when logged out).
     */
    private void showSocialCard(String certNum) {
        ArrayList<HomeCardsBean.ItemsBean> items = new ArrayList<>();
        HomeCardsBean.ItemsBean bean = new HomeCardsBean.ItemsBean();
        bean.setTitle("社会保障卡");
        bean.setInstitutio("人力资源和社会保障部");
        bean.setCardnumber(certNum);
        items.add(bean);
        HomeCardsBean cardsBean = new HomeCardsBean();
        cardsBean.setItems(items);
        showCards(cardsBean);
    }

    /**
     * Called again whenever AppCommonUtils.ISEYEOPEN changes, so a fresh adapter is built for the
     * new state. Each call also replaces the CardPageListener on the pager.
     */
    private void initCardPager() {
        cardPagerAdapter = new HomeCardPagerAdapter(getActivity(), cardItems);
        cardPager.setAdapter(cardPagerAdapter);
        // Read after the new adapter is set, so the lit bar follows whatever page the pager
        // reports now.
        int toDisplayPos = cardPager.getCurrentItem();
        cardIndicator.removeAllViews();
        fillIndicator(cardItems, cardIndicator, toDisplayPos);
        // A fresh CardPageListener starts its own position at 0, so the old one must go or two
        // listeners would light bars independently.
        cardPager.clearOnPageChangeListeners();
        cardPager.addOnPageChangeListener(new CardPageListener(cardIndicator));
        cardPagerAdapter.setCardClickListener(position -> onElecardClick(position));
        cardPagerAdapter.setEyeClickListener(new HomeCardPagerAdapter.OnCardEyeClickListener() {
            @Override
            public void onEyeClick() {
                // Closed eye: face verification starts with request 103, and onActivityResult then
                // sets ISEYEOPEN and rebuilds. Open eye: it closes here directly. The greeting in
                // this branch passes userName through AppCommonUtils.dealName, while the
                // request-103 branch sets userName as is.
                if (!AppCommonUtils.ISEYEOPEN) {
                    startFaceVerify();
                } else {
                    AppCommonUtils.ISEYEOPEN = false;
                    initCardPager();
                    tvHomeUsername.setText("您好，" + AppCommonUtils.dealName(userName));

                    try {
                        UserInfoBean bean = new UserInfoBean();
                        bean.setName(userName);
                        bean.setIdcard(idCard);
                        // The cast is inside the try, so a host activity of another type throws
                        // ClassCastException, which is caught and printed.
                        Main2Activity activity = (Main2Activity) getActivity();
                        if (activity != null) {
                            activity.setUserInfo(bean);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Order matters: the header views come first, then the list wiring, then the presenter
     * requests, whose answers expect the lists and adapters to exist.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        // The card helper is reached through getInstance with the Application, so its data is
        // prepared once here, before any card tap can call startIndex.
        EsscSBKCommonUtil.getInstance(getActivity().getApplication()).initData();
        initServiceList();
        initCardList();
        initSuperRecycler();
        // The four requests below answer asynchronously through the HomeView callbacks in this
        // class.
        mPresenter.loadMessage("Main");
        mPresenter.loadNotices("", "YKT");
        mPresenter.loadBanners();
        mPresenter.loadItems(true);
    }


    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Only the presenter's refresh is triggered; this class redraws nothing itself here.
        mPresenter.refresh();
    }


    @Override
    public void showHomeViews(List<HomeViewBean> homeViewBeans) {
        setupTabs(homeViewBeans);
        // This instance does the inserts and deletes; a second one reads the stored rows.
        SqlCore core = new SqlCore(getActivity());
        //补充最近使用功能的本地数据
        List<HomeViewBean.ItemsBean> dbRecently = new SqlCore(getActivity()).getRecentlyUse();
        List<String> deleteLists = new ArrayList<>();
        for (int i = dbRecently.size() - 1; i >= 0; i--) {
            String dbItemId = dbRecently.get(i).getItemid();
            String deleteId = dbItemId;
            for (int j = 0; j < homeViewBeans.size(); j++) {
                List<HomeViewBean.ItemsBean> items = homeViewBeans.get(j).getItems();
                for (int k = 0; k < items.size(); k++) {
                    if (TextUtils.equals(dbItemId, items.get(k).getItemid())) {
                        core.insertRecentlyUse1(items.get(k));
                        // Clearing the id marks the row as still offered; a row matched in several
                        // groups is inserted once per match.
                        deleteId = "";
                    }
                }
            }
            if (!TextUtils.isEmpty(deleteId))
                deleteLists.add(deleteId);
        }
        // Deletes run only after every stored row has been checked against all groups.
        for (int j = 0; j < deleteLists.size(); j++) {
            core.deleteRecentlyUse(deleteLists.get(j));
        }
        //获取到最近使用功能的完整数据后，刷新最近使用列表
        refreshRecentList();
        // refreshRecentList notifies only when rows remain, so this call also redraws after the
        // list has been emptied.
        recentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHomeItems(List<HomeViewBean> itemsBeans) {
        if (itemsBeans != null && itemsBeans.size() > 0) {
            cardRecycler.setVisibility(View.VISIBLE);
            List<HomeViewBean.ItemsBean> list = itemsBeans.get(0).getItems();
            cardList.addAll(list);
            timber.log.Timber.d("cardsize == " + cardList.size());
            cardAdapter.notifyDataSetChanged();
        } else {
            cardRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        if (!message.contains("已是最新版,无需更新")) {
            ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setMessageText(message);
            dialog.setPositiveAction("确定", () -> dialog.dismiss());
            dialog.show();
        }
    }

    @Override
    public void showMessage9(MessageBean messageBean) {
        List<MessageBean.TipsHomeMessageBean> list = messageBean.getTips_Home_Message();
        if (list != null) {
            boolean needShow = false;
            for (int i = 0; i < list.size(); i++) {
                MessageBean.TipsHomeMessageBean bean = list.get(i);
                if ("1".equals(bean.getShowFlag())) {
                    //需要显示的消息
                    llHomeNotice.setVisibility(View.VISIBLE);
                    String msg = bean.getTitle();
                    noticeUrl = bean.getUrl();
                    tvHomeNotice.setText(msg == null ? "" : msg);
                    needShow = true;
                }
            }
            if (needShow) {
                llHomeNotice.setVisibility(View.VISIBLE);
            } else {
                llHomeNotice.setVisibility(View.GONE);
            }
        } else {
            llHomeNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Created with no looper argument, so it is bound to the thread that builds the fragment. The
     * Timer's background thread only posts message 0 here, and the pager is changed on that bound
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                int sum = bannerPager.getCurrentItem();
                // Wraps around with the modulo: with 2 images and current page 1, (1 + 1) % 2 = 0
                // returns to the first page.
                bannerPager.setCurrentItem(((sum + 1) % bannerImages.length));
            }
        }
    };
    /**
     * Local image resources; their count sets both the number of banner pages and the number of
     * indicator dots.
     */
    private int[] bannerImages = {R.mipmap.banner, R.mipmap.banner};
    /**
     * Starts at 0, matching the dot lit in initBanner for the pager's first page.
     */
    private int lastBannerIndex;
    private Timer bannerTimer;

    /**
     * Adds one page and one dot per image, each dot after the first 6dp to the right. Lights the
     * dot of the current page, then starts the Timer, which waits 5000ms before the first advance
     * and then repeats every 2000ms. onDestroyView cancels the Timer.
     */
    private void initBanner() {
        bannerPager.setPageMargin(ArmsUtils.dip2px(getActivity(), 10));
        bannerPager.setOffscreenPageLimit(3);
        ArrayList<View> viewList = new ArrayList<>();
        for (int i = 0; i < bannerImages.length; i++) {
            ImageView image = new ImageView(getActivity());
            image.setImageResource(bannerImages[i]);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewList.add(image);
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams imageLayoutParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                imageLayoutParam.leftMargin = ArmsUtils.dip2px(getActivity(), 6);
            }
            imageView.setLayoutParams(imageLayoutParam);
            imageView.setBackgroundResource(R.drawable.drawable_pager_indicator_bg);
            bannerIndicator.addView(imageView);
        }

        ViewPagerAdapter mbannerPagerAdapter = new ViewPagerAdapter(viewList);
        bannerPager.setAdapter(mbannerPagerAdapter);

        int toDisplayPos = bannerPager.getCurrentItem();
        ImageView imageView = (ImageView) bannerIndicator.getChildAt(toDisplayPos);
        imageView.setBackgroundResource(R.drawable.drawable_pager_indicator_light_bg);
        bannerPager.addOnPageChangeListener(new BannerPageListener());
        //隔两秒切换一次页面
        bannerTimer = new Timer();
        bannerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                bannerHandler.sendEmptyMessage(0);
            }
        }, 5000, 2000);
    }

    /**
     * Lights the newly selected dot and dims the one stored in lastBannerIndex, so exactly one dot
     * stays lit while pages change.
     */
    class BannerPageListener implements ViewPager.OnPageChangeListener {
        public void onPageSelected(int arg0) {
            ImageView imageView = (ImageView) bannerIndicator.getChildAt(arg0);
            imageView.setBackgroundResource(R.drawable.drawable_pager_indicator_light_bg);
            ImageView preImageView = (ImageView) bannerIndicator.getChildAt(lastBannerIndex);
            preImageView.setBackgroundResource(R.drawable.drawable_pager_indicator_bg);
            lastBannerIndex = arg0;
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills every @Inject field; it must complete before initData, which dereferences the
        // injected adapters and layout managers.
        MainFragmentComponent.Builder builder = MainFragmentComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setActivityModule(this);
        builder.build().inject(this);
    }

    /**
     * Keeps its own last position starting at 0, because initCardPager builds a new instance on
     * each rebuild.
     */
    private class CardPageListener implements ViewPager.OnPageChangeListener {

        private LinearLayout indicator;
        private int position = 0;

        CardPageListener(LinearLayout imageIndicatorLayout) {
            indicator = imageIndicatorLayout;
        }

        public void onPageSelected(int arg0) {
            ImageView imageView = (ImageView) indicator.getChildAt(arg0);
            imageView.setBackgroundResource(R.drawable.drawable_pager_primary_indicator_light_bg);
            // Dims the bar lit before; when the same page is selected again, the second call dims
            // the bar just lit.
            imageView = (ImageView) indicator.getChildAt(position);
            imageView.setBackgroundResource(R.drawable.drawable_pager_primary_indicator_bg);
            position = arg0;
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * While true, scrolling the list moves the floating tab indicator. A tap on the floating strip
     * clears it, and the next finger move on the list sets it again in onListTouch.
     */
    private boolean autoFollowTab = true;

    //点击更多按钮
    private void openMore(HomeViewBean homeViewBean) {
        if (homeViewBean == null) {
            return;
        }
        homeViewBean.getFunctionid();
        Intent intent = new Intent();
        intent.setClass(getContext(), MoreActivity.class);
        intent.putExtra("list_data", homeViewBean);
        intent.putExtra("title_name", homeViewBean.getFunctionname());
        startActivityForResult(intent, 0);
    }

    /**
     * Items held while LoginActivity runs with request 111; on RESULT_OK, pendingLoginItem is
     * reopened with recording and pendingAnonItem without.
     */
    private HomeViewBean.ItemsBean pendingLoginItem;
    private HomeViewBean.ItemsBean pendingAnonItem;
    private HomeViewBean pendingMoreBean;

    //点击某个功能，打开功能效首页
    private void openItem(HomeViewBean.ItemsBean itemsBean, boolean addToRecently) {
        boolean islogin = TokenManager.getLoginState(getContext());
        String itemid = itemsBean.getItemid();
        String itemName = itemsBean.getItemname();
        String itemUrl = itemsBean.getUrl();
        String anonymous = itemsBean.getAnonymous();
        String code = itemsBean.getCode();
        String turnUrl = itemsBean.getTurnUrl();
        String msg = itemsBean.getMsg();

        boolean needSql = true;
        Intent intent = new Intent();
        try {
            timber.log.Timber.e("id=%s", itemid);
            // For example, androidVerCode "20" with an installed version code 18 sends the user to
            // a WebView on turnUrl plus "&query=version_" and the item name, instead of the
            // function.
            if (!TextUtils.isEmpty(msg)) {
                String androidVerCode = new com.google.gson.Gson().fromJson(msg, UpdateNoticeVersionBean.class).getAndroidVerCode();
                if (!TextUtils.isEmpty(androidVerCode)) {
                    int verCode = Integer.parseInt(androidVerCode);
                    int myVersionCode = DeviceUtils.getVersionCode(getActivity());
                    if (myVersionCode < verCode) {//通知版本比当前应用版本高
                        itemUrl = turnUrl + "&query=version_" + itemName;
                        intent.setClass(getActivity(), WebViewActivity.class);
                        intent.putExtra("param_url", itemUrl);
                        intent.putExtra("title_name", itemName);
                        startActivityForResult(intent, 0);
                        return;
                    }
                }
            }
            if ("1".equals(code)) {//类型code为1，用WebView打开turnUrl
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("param_url", turnUrl);
                intent.putExtra("title_name", itemName);
                intent.putExtra("id", itemid);
                startActivityForResult(intent, 0);
            } else if (itemUrl == null || "url".equals(itemUrl)) {
                if (islogin) {
                    if ("4".equals(code)) {//类型code为4，加入token
                        intent.setClass(getActivity(), WebViewTokenCommonActivity.class);
                        intent.putExtra("id", itemid);
                        intent.putExtra("url", turnUrl);
                        intent.putExtra("title", itemName);
                        startActivityForResult(intent, 0);
                    } else if ("5".equals(code)) {//类型code为5
                        intent.setClass(getActivity(), WebViewCodeAndTypeActivity.class);
                        intent.putExtra("id", itemid);
                        intent.putExtra("url", turnUrl);
                        intent.putExtra("title", itemName);
                        startActivityForResult(intent, 0);
                    } else if (itemid.equals("SBK_A_103")) {//社保卡电子卡功能
                        MobclickAgent.onEvent(getActivity(), "elecard_icon_tap");
                        EsscSBKCommonUtil.getInstance(getActivity().getApplication()).startIndex((AppCompatActivity) getActivity());
                    } else if (itemid.equals("SHBZ_IE")
                            || itemid.equals("SHBZ_K")
                            || itemid.equals("SHBZ_J")
                            || itemid.equals("SHBZ_M")
                            || itemid.equals("SHBZ_LEG")) {
                        //页面跳转到webView
                        intent.setClass(getContext(), WebViewActivity.class);
                        intent.putExtra("param_url", getEventUrl(itemid));
                        intent.putExtra("title_name", itemName);
                        startActivityForResult(intent, 0);
                    } else {//其余功能通过UrlUtils获取对应的Activity
                        intent.setClass(getContext(), UrlUtils.getInstance(getContext()).getActivity(itemid));
                        intent.putExtra("id", itemid);
                        intent.putExtra("title_name", itemName);
                        startActivityForResult(intent, 0);
                    }
                } else {
                    // A null anonymous value throws here and lands in the NullPointerException
                    // handler. A value other than "0" or "1" starts nothing, but needSql stays
                    // true, so the item is still recorded.
                    if (anonymous.equals("1")) {//未登录时可以使用
                        intent.setClass(getContext(), UrlUtils.getInstance(getContext()).getActivity(itemid));
                        intent.putExtra("id", itemid);
                        intent.putExtra("title_name", itemName);
                        startActivityForResult(intent, 0);
                    } else if (anonymous.equals("0")) {//未登录时不可以使用
                        // Both paths open the login screen with request 111; they differ only in
                        // which pending field is set, and so in whether the replay records the
                        // item.
                        if (addToRecently) {
                            pendingLoginItem = itemsBean;
                            intent.setClass(getContext(), LoginActivity.class);
                            startActivityForResult(intent, 111);
                            needSql = false;
                        } else {
                            pendingAnonItem = itemsBean;
                            intent.setClass(getContext(), LoginActivity.class);
                            startActivityForResult(intent, 111);
                            needSql = false;
                        }
                    }
                }
            } else {//功能配置了url，用WebView打开
                if (TextUtils.equals(itemid, "SBK_A_10")) {
                    MobclickAgent.onEvent(getActivity(), "card_apply_tap");
                }
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("param_url", itemUrl);
                intent.putExtra("title_name", itemName);
                intent.putExtra("id", itemid);
                startActivityForResult(intent, 0);
            }
        } catch (
                NullPointerException e) {
            e.printStackTrace();
            needSql = false;
            showMessage("此版本功能暂未开放，敬请期待。");
        } catch (
                NumberFormatException e) {
            needSql = false;
            e.printStackTrace();
        } catch (
                com.google.gson.JsonParseException e) {
            needSql = false;
            e.printStackTrace();
        } finally {
            if (needSql && addToRecently) {
                new SqlCore(getContext()).insertRecentlyUse1(itemsBean);
            }//插入最近使用项目到数据库
        }
    }

    /**
     * Maps a function id to a fixed web address. Each of the five SHBZ ids also sends its own
     * analytics event before returning, and an id with no case returns null.
     */
    private String getEventUrl(String itemId) {
        switch (itemId) {
            case "SHBZ_M": {
                MobclickAgent.onEvent(getActivity(), "shengyubx_query_tap");
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/sheng-yu";
            }
            case "SHBZ_K": {
                MobclickAgent.onEvent(getActivity(), "yiliaobx_query_tap");
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/yi-liao";
            }
            case "SHBZ_IE": {
                MobclickAgent.onEvent(getActivity(), "yanglaobx_query_tap");
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/yang-lao";
            }
            case "SHBZ_J": {
                MobclickAgent.onEvent(getActivity(), "shiyebx_query_tap");
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/shi-ye";
            }
            case "SHBZ_LEG": {
                MobclickAgent.onEvent(getActivity(), "gongshangbx_query_tap");
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/gong-shang";
            }
            case "SBK_A_01": {
                return "http://203.0.113.10:6005/#/sbk/sbkgs/gs";
            }
            case "SBK_A_02": {
                return "http://203.0.113.10:6005/#/sbk/sbkjdcx";
            }
            case "SBK_A_04": {
                return "http://203.0.113.10:6005/#/sbk/sbkmmxg";
            }
            case "SBK_A_05": {
                return "http://203.0.113.10:6005/#/sbk/sbksjhxg";
            }
            case "SBK_A_06": {
                return "http://203.0.113.10:6005/#/sbk/sbkcx/cx";
            }
            case "JYCY_A_01": {
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/jycyzxxcx";
            }
            case "JYCY_A_03": {
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/cyzjkcx";
            }
            case "JYCY_A_07": {
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/cypxhgzsqkcx";
            }
            case "JYCY_C_101": {
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/cydbdksqqkcx";
            }
            case "JYCY_C_02": {
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/mfpxjlcx";
            }
            case "JYCY_C_04": {
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/sydjjlcx";
            }
            case "JYCY_C_06": {
                return "https://www.service.example/ggfw/ggfw-mobile.html?platform=android&target=ggfw-jycy.html#/jydjjlcx";
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Wires the service grid with its injected manager and adapter; taps go through
     * onServiceItemClick, which records the item in recents.
     */
    private void initServiceList() {
        serviceRecycler.setLayoutManager(serviceLayoutManager);
        serviceRecycler.setHasFixedSize(true);
        serviceRecycler.setNestedScrollingEnabled(false);
        serviceRecycler.setAdapter(serviceAdapter);
        if (serviceAdapter != null) {
            serviceAdapter.setItemClickListener(itemsBean -> onServiceItemClick(itemsBean));
        }
    }

    /**
     * Creates cardList and a new adapter over it, replacing the injected ones. showHomeItems later
     * appends to this same list.
     */
    private void initCardList() {
        cardList = new ArrayList<>();
        cardLayoutManager = new LinearLayoutManager(getActivity());
        cardAdapter = new CardItemAdapter(cardList);
        cardRecycler.setLayoutManager(cardLayoutManager);
        cardRecycler.setHasFixedSize(true);
        cardRecycler.setNestedScrollingEnabled(false);
        cardRecycler.setAdapter(cardAdapter);
        if (cardAdapter != null) {
            cardAdapter.setItemClickListener(itemsBean -> onCardItemClick(itemsBean));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTabs(List<HomeViewBean> homeViewBeans) {
        for (int i = 0; i < homeViewBeans.size(); i++) {
            TabLayout.Tab tab1 = tabLayout.newTab();
            tab1.setText(homeViewBeans.get(i).getFunctionname());
            tabLayout.addTab(tab1);
            TabLayout.Tab tab2 = tabLayoutFloat.newTab();
            tab2.setText(homeViewBeans.get(i).getFunctionname());
            tabLayoutFloat.addTab(tab2);
        }
        // The list's screen position is read once after the first layout pass; the listener then
        // removes itself so later layouts do not move the threshold.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                homeSuperrecyclerview.getLocationOnScreen(location);
                tabTopOffset = location[1];
                tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                //滚动Recycler到指定位置
                applyTabDecoration(homeLayoutManager, homeSuperrecyclerview, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        tabLayoutFloat.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The scroll this tap starts would otherwise drag the indicator through every
                // passing row; auto-follow resumes on the next finger move.
                autoFollowTab = false; //手动指定的位置，不再自动跟随滚动
                applyTabDecoration(homeLayoutManager, homeSuperrecyclerview, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        final int[] location = new int[2];
        homeSuperrecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // The cast requires homeLayoutManager to be a LinearLayoutManager, or every scroll
                // throws.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int index = layoutManager.findFirstVisibleItemPosition();//获取可见的第一个Item在列表中的索引
                tabLayout.getLocationOnScreen(location);
                // When the header strip reaches the list's top edge, the floating strip takes
                // over. INVISIBLE rather than GONE keeps the header strip's space, so the list
                // content does not jump.
                if (location[1] <= tabTopOffset) {//到达Toolbar底部，只显示轻浮不透明的Tab
                    int floatVisible = tabLayoutFloat.getVisibility();
                    if (floatVisible == View.GONE || floatVisible == View.INVISIBLE) {
                        tabLayoutFloat.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.INVISIBLE);
                    }
                } else {//还在Toolbar底部上方，只显示透明的Tab
                    if (tabLayoutFloat.getVisibility() == View.VISIBLE) {
                        tabLayoutFloat.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (autoFollowTab) {  //在列表Item滚动的时候自动跟随滚动
                    if (lastTabPosition != index) { //只有Item的索引改变时才重新定位The tab
                        // For example, a first visible adapter position of 5 moves the floating
                        // indicator to tab 3. setScrollPosition only moves the indicator and
                        // selects no tab, so the selection listeners do not fire and start a new
                        // scroll.
                        tabLayoutFloat.setScrollPosition(index - 2, 0, true);
                    }
                    lastTabPosition = index;
                }

            }
        });
        //滑动冲突
        homeSuperrecyclerview.setOnTouchListener((view, motionEvent) -> {
            return onListTouch(view, motionEvent);
        });
    }

    /**
     * The list must exist before the adapter is built over it. The stored rows are loaded at once,
     * so recents show before any server data arrives.
     */
    private void initRecentList() {
        recentList = new ArrayList<>();
        recentRecycler.setLayoutManager(recentLayoutManager);
        recentRecycler.setHasFixedSize(true);
        recentRecycler.setNestedScrollingEnabled(false);
        recentAdapter = new RecentItemAdapter(recentList);
        recentRecycler.setAdapter(recentAdapter);
        recentAdapter.setItemClickListener(itemsBean -> onRecentItemClick(itemsBean));
        loadRecentItems();
    }

    //从数据库读取最近使用的功能
    private void loadRecentItems() {
        if (recentList != null && recentList.size() > 0) {
            recentList.clear();
        }
        List<HomeViewBean.ItemsBean> dbRecently = new SqlCore(getActivity()).getRecentlyUse();
        if (dbRecently != null && dbRecently.size() > 0) {
            recentContainer.setVisibility(View.VISIBLE);
            recentList.addAll(dbRecently);
            recentAdapter.notifyDataSetChanged();
        } else {
            recentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The first argument is the layout manager, despite its name. One NoLimitLayoutManager is
     * created lazily and reused, and each tap only changes its target to index + 2 before the
     * layout manager runs it as a smooth scroll.
     */
    public void applyTabDecoration(RecyclerView.LayoutManager mRecyclerView, RecyclerView recyclerView, int index) {
        if(tabDecoration == null){
            tabDecoration = new NoLimitLayoutManager(getActivity());
        }
        tabDecoration.setTargetPosition(index + 2);
        mRecyclerView.startSmoothScroll(tabDecoration);
    }

    private NoLimitLayoutManager tabDecoration;

    /**
     * An empty token sends nothing; the answer arrives in showUserInfo.
     */
    private void requestUserInfo(String token) {
        if (!TextUtils.isEmpty(token)) {
            mPresenter.loadUserInfo(token); //获取用户信息
        }
    }

    /**
     * The page position is not used. When logged out, LoginActivity is started without a request
     * code, so the tap is not replayed after login.
     */
    private void onElecardClick(int position) {
        if (TokenManager.getLoginState(getContext())) {
            MobclickAgent.onEvent(getActivity(), "elecard_icon_tap");
            EsscSBKCommonUtil.getInstance(getActivity().getApplication()).startIndex((AppCompatActivity) getActivity());
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Home-list and recent taps record the item in recents. Card taps do not, and only the card
     * and service handlers skip null items.
     */
    private void onHomeItemClick(HomeViewBean.ItemsBean itemsBean) {
        openItem(itemsBean, true);
    }

    private void onCardItemClick(HomeViewBean.ItemsBean itemsBean) {
        if (itemsBean != null) {
            openItem(itemsBean, false);
        }
    }

    private void onServiceItemClick(HomeViewBean.ItemsBean itemsBean) {
        if (itemsBean != null) {
            openItem(itemsBean, true);
        }
    }

    private void onRecentItemClick(HomeViewBean.ItemsBean itemsBean) {
        openItem(itemsBean, true);
    }

    //onTouch返回false,继续往下传递，父控件消费该事件
    private boolean onListTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //如果RecyclerView开始滚动了，就一直默认为响应列表滚动事件和设置Tab的滚动
            autoFollowTab = true;
        }
        return false;
    }

    /**
     * Request 103 is what onActivityResult waits for before it sets ISEYEOPEN and rebuilds the
     * card pager.
     */
    private void startFaceVerify() {
        Intent intent = new Intent(getActivity(), FaceVerifyActivity.class);
        intent.putExtra("id", "HOME_01");
        startActivityForResult(intent, 103);
    }

    @Override
    public void showUserInfo(UserInfoBean infoBean) {
        EventBus.getDefault().post(infoBean);
        userName = infoBean.getName();
        idCard = infoBean.getIdcard();
        if (!TextUtils.isEmpty(userName)) {
            tvHomeUsername.setText("您好，" + AppCommonUtils.dealName(userName));
        }
        TokenManager.putUserName(getActivity(), infoBean.getIdcard());
        showSocialCard(infoBean.getIdcard());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginMutual(String data) {
        if (TextUtils.equals("logout", data)) {
            refreshLoginState();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            refreshRecentList();
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (pendingLoginItem != null) {
                openItem(pendingLoginItem, true);
                pendingLoginItem = null;
            }
            if (pendingAnonItem != null) {
                openItem(pendingAnonItem, false);
                pendingAnonItem = null;
            }
        } else if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            if (pendingMoreBean != null) {
                openMore(pendingMoreBean);
                pendingMoreBean = null;
            }
        } else if (requestCode == 2 && resultCode == 20) {
            logout();
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            AppCommonUtils.ISEYEOPEN = true;
            initCardPager();
            // userName is shown here without AppCommonUtils.dealName, unlike the eye-closing
            // branch.
            tvHomeUsername.setText("您好，" + userName);

            try {
                UserInfoBean bean = new UserInfoBean();
                bean.setName(userName);
                bean.setIdcard(idCard);
                Main2Activity activity = (Main2Activity) getActivity();
                if (activity != null) {
                    activity.setUserInfo(bean);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The login state is refreshed and the application's login user is reset only when
     * TokenManager.destroy reports success.
     */
    public void logout() {
        if (TokenManager.destroy(getContext())) {
            refreshLoginState();
            MyApplication.getInstance().setLoginUser("");
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading6() {
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops the two @Subscribe methods from being called on a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The Timer is cancelled and any queued message 0 removed, so no banner advance reaches
        // bannerPager after its view is gone; the bindings and injected references are released
        // after that.
        super.onDestroyView();
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        bannerHandler.removeMessages(0);
        DefaultAdapter.releaseAllHolder(homeSuperrecyclerview);
        unbinder.unbind();
        homeLayoutManager = null;
        serviceLayoutManager = null;
        recentLayoutManager = null;
        homeAdapter = null;
        serviceAdapter = null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMessageBean loginMessageBean) {
        refreshLoginState();
        if (loginMessageBean.isLogin()) {
            MyApplication.getInstance().setLoginUser("");
            EsscSBKCommonUtil.getInstance(getActivity().getApplication()).getApplyAfterLogin(getActivity().getApplication());
        }
    }

    @OnClick(R.id.ll_home_message)
    public void goMessageDetail() {
        if (!TextUtils.isEmpty(noticeUrl)) {
            MobclickAgent.onEvent(getActivity(), "notice_tap");
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("param_url", noticeUrl);
            intent.putExtra("need_token", false);
            intent.putExtra("title_name", "通知");
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_username)
    public void setting() {
        if (!TokenManager.getLoginState(getActivity())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.iv_home_scan)
    public void scan() {
        startActivity(new Intent(getActivity(), ZmyzScanActivity.class));
    }

    @OnClick(R.id.iv_home_search)
    public void search() {
        startActivityForResult(new Intent(getActivity(), SearchActivity.class), 0);
    }

    @OnClick(R.id.iv_home_message_close)
    public void closeMessage() {
        llHomeNotice.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_ghb)
    public void changeGab() {
        TokenManager.setAppType(getActivity(), 0);
        Intent intent1 = new Intent(getContext(), MainBigActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent1);
    }

}
