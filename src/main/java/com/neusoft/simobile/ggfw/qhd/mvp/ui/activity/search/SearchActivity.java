/*
 * Runs the search screen: it shows fixed hot-topic tags and a saved history of past searches,
 * sends the user's query to the presenter, and opens whatever page the presenter's result points
 * to. Tag taps, history taps and the keyboard's search key all go through doSearch, which queries
 * the presenter and then records the term in a shared-preferences history. The presenter answers
 * through showQueryResult, which picks a destination from the result's version, code, url, login
 * state and anonymous flag. When a result needs login, it is kept in oldResultBean and replayed
 * from onActivityResult after a successful login.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SPUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.UrlUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.SearchComponent2;
import com.neusoft.simobile.ggfw.qhd.di.SearchComponent;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpdateNoticeVersionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SearchPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.WebViewActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewCodeAndTypeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewTokenCommonActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.taglayout.TagLayout;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity<SearchPresenter> implements QueryResultView {

    @BindView(R.id.et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.srv_search)
    SuperRecyclerView mSrvSearch;
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.tagLayout)
    TagLayout mTagLayout;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.iv_no_dta)
    ImageView mIvNoDta;
    /**
     * The layout manager, adapter and history list come from the injector in
     * setupActivityComponent, so they are null until injection has run.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    QueryResultAdapter historyAdapter;
    @Inject
    List<QueryResultBean> historyList;
    /**
     * Preferences file that holds the history under the key "sp_search_history", as one
     * comma-joined string with a trailing comma.
     */
    private SPUtil spUtil;

    /**
     * Result waiting for login; set only on the anonymous "0" path and cleared after it is
     * replayed once.
     */
    private QueryResultBean oldResultBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.search_activity;
    }

    private void initSpUtil() {
        spUtil = SPUtil.getInstence(getApplicationContext(), "ggfw_cache_file");
    }

    /**
     * The history and the click hooks need spUtil and the injected adapter, so spUtil and the list
     * are set up before the history is loaded.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSpUtil();
        mTitle.setTitleName("查找");
        mTitle.setOnTitleBarClickListener(this::onBackClicked);
        initRecyclerView();
        loadSearchHistory();
        initHotTags();
        setupSearchAction();
    }

    private void initRecyclerView() {
        mSrvSearch.setLayoutManager(layoutManager);
        mSrvSearch.setRefreshEnabled(false);//设置是否支持刷新
        mSrvSearch.setLoadMoreEnabled(false);//设置是否支持加载更多
        mSrvSearch.setHasFixedSize(true);
        mSrvSearch.setNestedScrollingEnabled(false);
        mSrvSearch.setAdapter(historyAdapter);
    }

    /**
     * Appends rather than replaces, so callers that reload must clear historyList first, as
     * cancelSearch does.
     */
    private void loadSearchHistory() {
        if (spUtil == null) {
            initSpUtil();
        }
        String history = spUtil.getString("sp_search_history", "");
        if (!TextUtils.isEmpty(history)) {
            // Java's split drops trailing empty strings, so "a,b," gives ["a","b"] with no empty
            // last item.
            String[] stringArray = history.split(",");
            List<String> his = Arrays.asList(stringArray);
            List<QueryResultBean> newHistoryList = new ArrayList<>();
            for (int i = 0; i < his.size(); i++) {
                QueryResultBean resultBean = new QueryResultBean();
                resultBean.setItemname(his.get(i));
                newHistoryList.add(resultBean);
            }
            historyList.addAll(newHistoryList);
            // The item click listener is attached only when some history exists.
            historyAdapter.setOnItemClickListener(this::searchFromHistory);
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void searchFromHistory(int position, String itemName) {
        mEtSearchContent.setText(itemName);
        doSearch(itemName);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SearchComponent.Builder builder = SearchComponent2.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * Four fixed tags, each inflated from item_textview with 10-pixel margins on every side and
     * wired to start a search with its own text.
     */
    private void initHotTags() {
        ArrayList<String> list = new ArrayList<>();
        list.add("医疗保险");
        list.add("社保卡");
        list.add("缴费");
        list.add("待遇资格认证");
        for (int i = 0; i < list.size(); i++) {
            //动态填充view布局
            TextView textView = (TextView) LayoutInflater.from(this).inflate(
                    R.layout.item_textview, null);
            textView.setText(list.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                            .LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 10, 10, 10);//4个参数按顺序分别是左上右下
            textView.setLayoutParams(lp);
            textView.setOnClickListener(v -> onTagItemClicked(textView, v));
            mTagLayout.addView(textView);
        }
    }

    private void onTagItemClicked(TextView textView, View v) {
        String itemName = textView.getText().toString();
        mEtSearchContent.setText(itemName);
        doSearch(itemName);
    }

    /**
     * The listener returns true, consuming the key, only for the search action with non-empty
     * trimmed text. Otherwise it returns false so the editor's default handling runs.
     */
    private void setupSearchAction() {
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = mEtSearchContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchContent)) {
                        doSearch(searchContent);
                        hideKeyboard();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The term is recorded even when the search finds nothing, because saving does not wait for
     * the presenter's answer.
     */
    public void doSearch(String searchContent) {
        mPresenter.searchByName(searchContent);
        saveSearchHistory(searchContent);
    }

    /**
     * Keeps the history most-recent-first with no duplicates. Example: the stored value "a,b," and
     * a search for "b" remove the old "b", insert it at the front and write "b,a,".
     */
    private void saveSearchHistory(String searchContent) {
        if (spUtil == null) {
            initSpUtil();
        }
        if (TextUtils.isEmpty(searchContent)) {
            return;
        }
        String searchHistory = spUtil.getString("sp_search_history", "");
        String[] stringArray = searchHistory.split(",");
        List<String> his = new ArrayList<>(Arrays.asList(stringArray));
        if (his.size() > 0) {
            for (int k = 0; k < his.size(); k++) {
                String keyword = his.get(k);
                // Only the first match is removed, which is enough because every save removes the
                // term before adding it again.
                if (searchContent.equals(keyword)) {//如果有相同的，先删除相同的（原因：避免保存相同的数据）
                    his.remove(k);
                    break;
                }
            }
            //不重复
            his.add(0, searchContent);
            // Only one item is dropped because each save adds exactly one term. At most ten
            // entries survive, and the oldest goes last.
            if (his.size() > 10) {
                his.remove(his.size() - 1);
            }
            StringBuilder keywordStr = new StringBuilder();
            for (int i = 0; i < his.size(); i++) {
                keywordStr.append(his.get(i));
                keywordStr.append(",");
            }
            spUtil.putString("sp_search_history", keywordStr.toString());
        } else {
            spUtil.putString("sp_search_history", searchContent + ",");
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * When flag is true there are no results: the empty-state image replaces the list. When false,
     * the list is shown again.
     */
    @Override
    public void setLoading(boolean flag) {
        if (flag) {
            mIvNoDta.setVisibility(View.VISIBLE);
            mSrvSearch.setVisibility(View.GONE);
        } else {
            mIvNoDta.setVisibility(View.GONE);
            mSrvSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides only the history header. The list itself is switched by setLoading.
     */
    @Override
    public void hideLoading() {
        mLlHistory.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Maps the five insurance ids to fixed description pages and logs a matching analytics event.
     * Any other id returns null.
     */
    private String getShbzUrl(String id) {
        String url = null;
        switch (id) {
            case "SHBZ_J":
                getActivity2();
                MobclickAgent.onEvent(this, "shiyebx_query_tap");
                url = "https://www.portal.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/shi-ye";
                break;
            case "SHBZ_K":
                getActivity2();
                MobclickAgent.onEvent(this, "yiliaobx_query_tap");
                url = "https://www.portal.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/yi-liao";
                break;
            case "SHBZ_M":
                getActivity2();
                MobclickAgent.onEvent(this, "shengyubx_query_tap");
                url = "https://www.portal.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/sheng-yu";
                break;
            case "SHBZ_IE":
                getActivity2();
                MobclickAgent.onEvent(this, "yanglaobx_query_tap");
                url = "https://www.portal.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/yang-lao";
                break;
            case "SHBZ_LEG":
                getActivity2();
                MobclickAgent.onEvent(this, "gongshangbx_query_tap");
                url = "https://www.portal.example/ggfw/ggfw-mobile.html?platform=android&target=shbz.html#/gong-shang";
                break;
        }
        return url;
    }

    /**
     * 收起键盘
     */
    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(mEtSearchContent.getWindowToken(), 0);
        }
    }

    /**
     * Clears the list before loadSearchHistory appends the stored terms again, so they are not
     * shown twice, and restores the history view that a search replaced.
     */
    @OnClick(R.id.tv_cancel)
    public void cancelSearch() {
        mEtSearchContent.setText("");
        historyList.clear();
        mIvNoDta.setVisibility(View.GONE);
        mLlHistory.setVisibility(View.VISIBLE);
        mSrvSearch.setVisibility(View.VISIBLE);
        loadSearchHistory();
    }

    /**
     * The history is deleted only from the dialog's positive button. The negative button just
     * closes the dialog.
     */
    @OnClick(R.id.ll_delete_history)
    public void deleteSearchHistory() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText("是否确定删除历史记录");
        confirmDialog.setPositiveAction("确定", () -> clearSearchHistory(confirmDialog));
        confirmDialog.setNegativeAction("取消", confirmDialog::dismiss);
        confirmDialog.show();
    }

    /**
     * Removes the stored key as well as the shown items, so the next load finds no history.
     */
    private void clearSearchHistory(ConfirmDialog confirmDialog) {
        historyList.clear();
        if (spUtil == null) {
            initSpUtil();
        }
        spUtil.remove("sp_search_history");
        historyAdapter.notifyDataSetChanged();
        confirmDialog.dismiss();
    }

    /**
     * The checks run in a fixed order: version gate, then code "1", then a direct url, then
     * logged-in routes, then anonymous "1" and "0". The first match wins. In the finally block the
     * result is saved as recently used unless isSave was cleared.
     */
    @Override
    public void showQueryResult(QueryResultBean resultBean) {
        boolean loginState = TokenManager.getLoginState(this);
        String id = resultBean.getItemid();
        String title = resultBean.getItemname();
        String url = resultBean.getUrl();
        String anonymous = resultBean.getAnonymous();
        String code = resultBean.getCode();
        String turnUrl = resultBean.getTurnUrl();
        String version = resultBean.getMsg();

        Intent intent = new Intent();
        // Set false by the login detour and by both catch blocks. Every other path, including the
        // version-gate return, still saves the result.
        boolean isSave = true;
        try {
            timber.log.Timber.e("id=%s", id);
            // The message field holds JSON with a minimum Android version code. Example:
            // androidVerCode "120" and a local version code of 115 open turnUrl plus
            // "&query=version_" and the title as a notice page instead of the feature.
            if (!TextUtils.isEmpty(version)) {
                UpdateNoticeVersionBean updateNoticeVersionBean = new com.google.gson.Gson().fromJson(version, UpdateNoticeVersionBean.class);
                String androidVerCode = updateNoticeVersionBean.getAndroidVerCode();
                if (!TextUtils.isEmpty(androidVerCode)) {
                    int verCode = Integer.parseInt(androidVerCode);
                    int localVerCode = DeviceUtils.getVersionCode(this);
                    if (localVerCode < verCode) {//当前版本小于服务端，跳转提示页面
                        String versionUrl = turnUrl + "&query=version_" + title;
                        intent.setClass(this, WebViewActivity.class);
                        intent.putExtra("param_url", versionUrl);
                        intent.putExtra("title_name", title);
                        startActivityForResult(intent, 0);
                        return;
                    }
                }
            }

            // Code "1" opens turnUrl in the web view. A url other than null or the literal "url"
            // opens that url as a plain page.
            if ("1".equals(code)) {
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("param_url", turnUrl);
                intent.putExtra("title_name", title);
                intent.putExtra("id", id);
                startActivityForResult(intent, 0);
            } else if (url != null && !"url".equals(url)) {
                intent.setClass(getApplicationContext(),
                        WebViewActivity.class);
                intent.putExtra("param_url", url);
                intent.putExtra("title_name", title);
                intent.putExtra("id", id);
                startActivity(intent);
            } else if (loginState) {//已登录
                // Only for logged-in users: code "4" opens the token web view, code "5" opens the
                // code-and-type web view, and specific ids go to the electronic card or the
                // insurance description pages.
                if ("4".equals(code)) {//带token的跳转url
                    getActivity2();
                    intent.setClass(this, WebViewTokenCommonActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("url", turnUrl);
                    intent.putExtra("title", title);
                    startActivityForResult(intent, 0);
                } else if ("5".equals(code)) {
                    intent.setClass(this, WebViewCodeAndTypeActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("url", turnUrl);
                    intent.putExtra("title", title);
                    startActivityForResult(intent, 0);
                } else if (id.equals("SBK_A_103")) {//电子社保卡（已登录）
                    getActivity2();
                    MobclickAgent.onEvent(this, "elecard_icon_tap");
                    EsscSBKCommonUtil.getInstance(getApplication()).startIndex(this);
                } else if (id.equals("SHBZ_IE") || id.equals("SHBZ_K") || id.equals("SHBZ_J") || id.equals("SHBZ_M") || id.equals("SHBZ_LEG")) {//【养老、医疗、失业、生育、工伤】描述链接
                    intent.setClass(getApplicationContext(),
                            WebViewActivity.class);
                    intent.putExtra("param_url", getShbzUrl(id));
                    intent.putExtra("title_name", title);
                    startActivityForResult(intent, 0);
                } else {//其余功能界面
                    // The destination class is looked up by id. Only the listed ids also get the
                    // id and title as extras.
                    intent.setClass(getApplicationContext(),
                            UrlUtils.getInstance(this).getActivity(id));
                    if ("XWZX_A_03".equals(id)
                            || "SHBZ_J_107".equals(id)
                            || "SHBZ_K_110".equals(id)
                            || "SHBZ_K_111".equals(id)
                            || "SHBZ_IE_08".equals(id)
                            || "SHBZ_IE_09".equals(id)
                            || "SHBZ_IE_10".equals(id)
                            || "SHBZ_IE_11".equals(id)
                            || "ZSHY_A_01".equals(id)
                            || "ZB_YLJG".equals(id)
                            || "ZB_DDYD".equals(id)
                            || "ZB_SBKWD".equals(id)
                    ) {
                        intent.putExtra("id", id);
                        intent.putExtra("title_name", title);
                    }
                    startActivityForResult(intent, 0);
                }
            } else if (anonymous.equals("1")) {//匿名：直接跳转
                // Anonymous features open directly with startActivity, using the same id list for
                // extras as the logged-in path.
                intent.setClass(getApplicationContext(),
                        UrlUtils.getInstance(this).getActivity(id));
                if ("XWZX_A_03".equals(id)
                        || "SHBZ_J_107".equals(id)
                        || "SHBZ_K_110".equals(id)
                        || "SHBZ_K_111".equals(id)
                        || "SHBZ_IE_08".equals(id)
                        || "SHBZ_IE_09".equals(id)
                        || "SHBZ_IE_10".equals(id)
                        || "SHBZ_IE_11".equals(id)
                        || "ZSHY_A_01".equals(id)
                        || "ZB_YLJG".equals(id)
                        || "ZB_DDYD".equals(id)
                        || "ZB_SBKWD".equals(id)
                ) {
                    intent.putExtra("id", id);
                    intent.putExtra("title_name", title);
                }
                startActivity(intent);
            } else if (anonymous.equals("0")) {//非匿名：未登录进行登录->登录成功跳转url
                // Kept so that onActivityResult can run this method again once login succeeds,
                // with request code 111.
                oldResultBean = resultBean;
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivityForResult(intent, 111);
                isSave = false;
            }
        } catch (NullPointerException e) {
            // Reached when a field that is compared with equals, such as id or anonymous, is null.
            // The user sees a message and nothing is saved.
            isSave = false;
            e.printStackTrace();
            showMessage("此版本功能暂未开放，敬请期待。");
        } catch (NumberFormatException | com.google.gson.JsonParseException e) {
            // A bad version number or bad version JSON stops routing silently and nothing is
            // saved.
            isSave = false;
            e.printStackTrace();
        } finally {
            if (isSave) {
                SqlCore sqlCore = new SqlCore(this);
                sqlCore.insertRecentlyUse2(resultBean);//保存最近办理
            }
        }
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login from request 111 replays the pending result. It is cleared so
        // that a later result cannot open it again.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {//非匿名类型查询结果登录成功，需要跳转
            if (null != oldResultBean) {
                showQueryResult(oldResultBean);
                oldResultBean = null;
            }
        }
    }
}
