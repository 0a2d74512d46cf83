/*
 * Runs a search screen where a query can come from typed text, a hot tag, a history entry or
 * speech, and every route ends in doSearch. doSearch hands the query to the presenter and records
 * it in a comma-joined history string in shared preferences. The presenter answers through the
 * view callbacks: setLoading swaps the empty image and the list, hideLoading hides the history
 * panel, and showQueryResult opens the page that fits the chosen result. Speech needs the record
 * permission first, then a loading dialog whose start listener creates the recognizer. A result
 * that needs login is parked in pendingResult and replayed when login returns OK.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.HttpErrorHandler;
import com.neusoft.simobile.ggfw.qhd.app.utils.SPUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.UrlUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.SearchComponent;
import com.neusoft.simobile.ggfw.qhd.di.SearchComponent2;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultSelectAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpdateNoticeVersionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SearchPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.WebViewActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewCodeAndTypeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewTokenCommonActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.dialog.LoadingDialog;
import com.neusoft.ui.taglayout.TagLayout;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 多功能查询大页面
 */
public class SearchBigActivity extends BaseActivity<SearchPresenter> implements QueryResultView {

    /**
     * Attached to mSrvSearch in initRecyclerView and refreshed after every change this class makes
     * to resultList.
     */
    @Inject
    QueryResultSelectAdapter searchAdapter;
    /**
     * Filled here only with history entries built by loadSearchHistory; it is cleared on cancel
     * and when history is deleted.
     */
    @Inject
    List<QueryResultBean> resultList;
    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.srv_search_text)
    SuperRecyclerView mSrvSearch;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tagLayout)
    TagLayout mTagLayout;
    @BindView(R.id.iv_search_nodata)
    ImageView mIvNoDta;

    /**
     * Created lazily, so each method that reads it first checks for null and calls
     * initSharedPrefs.
     */
    private SPUtil sharedPrefs;
    /**
     * Set only when a result needs login and the user is logged out; onActivityResult replays it
     * after request 111 and then clears it.
     */
    private QueryResultBean pendingResult;
    /**
     * A new recognizer is created on each startVoiceRecognition call and destroyed by
     * stopRecognizer.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Replaced on each showVoiceDialog call; the recognition callbacks retitle it while listening
     * and dismiss it when done.
     */
    private LoadingDialog loadingDialog;
    /**
     * Written by startVoiceRecognition from the platform check, and set to true inside
     * findRecognitionService when the configured recognizer matches the first installed service.
     */
    private boolean recognitionAvailable;

    /**
     * 返回
     *
     * @param view View
     */
    private void onBackClick(View view) {
        // Wired to the title bar in initData.
        finish();
    }

    /**
     * 关闭按钮点击
     */
    @OnClick(R.id.tv_search_cancel)
    public void cancelSearch() {
        // resultList is cleared before loadSearchHistory runs because that method appends with
        // addAll; without the clear, every history entry would show twice.
        mEtSearchContent.setText("");
        resultList.clear();
        mIvNoDta.setVisibility(View.GONE);
        mLlHistory.setVisibility(View.VISIBLE);
        mSrvSearch.setVisibility(View.VISIBLE);
        loadSearchHistory();
    }

    @OnClick(R.id.iv_history_delete)
    public void deleteSearchHistory() {
        // Nothing is deleted until the positive button is pressed, which calls clearSearchHistory
        // with this dialog so it can dismiss it.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText("是否确定删除历史记录");
        dialog.setPositiveAction("确定", () -> clearSearchHistory(dialog));
        dialog.setNegativeAction("取消", dialog::dismiss);
        dialog.show();
    }

    /**
     * 处理键盘搜索按钮被点击的事件
     *
     * @param v        View
     * @param actionId 操作码
     * @param event    事件
     * @return true or false
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action with non-blank trimmed text runs a search and returns
        // true to consume the event; every other action returns false so the editor keeps its
        // default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String txt = mEtSearchContent.getText().toString().trim();
            if (!TextUtils.isEmpty(txt)) {
                doSearch(txt);
                hideKeyboard();
                return true;
            }
        }
        return false;
    }

    /**
     * 热搜Tag点击
     *
     * @param tv   View
     * @param view View
     */
    private void onTagClick(TextView tv, View view) {
        // The tag text is copied into the box first, so the box shows the query being searched.
        String txt = tv.getText().toString();
        mEtSearchContent.setText(txt);
        doSearch(txt);
    }


    /**
     * 历史搜索点击
     *
     * @param position 位置
     * @param text     搜索内容
     */
    private void onHistoryClick(int position, String text) {
        // The text is copied into the box first so the box matches the query being searched.
        mEtSearchContent.setText(text);
        doSearch(text);
    }

    /**
     * 语音识别
     */
    @OnClick(R.id.iv_voice_iocn)
    public void recorder() {
        // Recognition never starts here; it waits for the permission result, then for the dialog's
        // start listener.
        requestRecordPermission();
    }

    /**
     * 开始语音识别
     */
    private void startRecognizer() {
        startVoiceRecognition();
    }

    /**
     * 开始语音识别之前请求录音权限
     */
    private void requestRecordPermission() {
        try {
            // An error handler is built for each request and passed to PermissionUtil together
            // with the injected RxPermissions.
            RxErrorHandler mErrorHandler = RxErrorHandler.builder().with(getActivity2())
                    .responseErrorListener(new HttpErrorHandler()).build();
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // On grant only the dialog opens; the recognizer is created when the dialog
                    // fires its start listener.
                    showVoiceDialog();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // Denial shows a toast and leaves the screen unchanged.
                    Toast.makeText(getActivity2(), "请给相关权限，否则您将无法使用该功能", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    // A permanent denial shows the same toast.
                    Toast.makeText(getActivity2(), "请给相关权限，否则您将无法使用该功能", Toast.LENGTH_SHORT).show();
                }
            }, rxPermissions, mErrorHandler, Manifest.permission.RECORD_AUDIO);
        } catch (Exception e) {
            // Any exception while setting up the request is printed, and neither the dialog nor a
            // toast appears.
            e.printStackTrace();
        }

    }

    /**
     * 存储查询历史
     *
     * @param query 查询条件
     */
    private void saveSearchHistory(String query) {
        // History is stored newest first as entries each followed by a comma, capped at 10; for
        // example, stored "b,a," with query "a" splits to [b, a], drops a, puts it in front as [a,
        // b] and writes "a,b,".
        if (sharedPrefs == null) {
            initSharedPrefs();
        }

        // Empty queries are never recorded.
        if (TextUtils.isEmpty(query)) {
            return;
        }

        String historyString = sharedPrefs.getString("sp_search_history", "");
        // String.split drops trailing empty strings, so the final comma does not produce an empty
        // entry.
        String[] his = historyString.split(",");
        List<String> args = new ArrayList<>(Arrays.asList(his));

        if (args.size() > 0) {
            for (int i = 0; i < args.size(); i++) {
                // Only the first equal entry is removed; the query is then re-inserted at the
                // front, so a repeated search moves to the top instead of appearing twice.
                if (query.equals(args.get(i))) {
                    args.remove(i);
                    break;
                }
            }

            args.add(0, query);
            // One insertion can push the list one past the cap, so removing the last, oldest,
            // entry brings it back to 10.
            if (args.size() > 10) {
                args.remove(args.size() - 1);
            }

            // Every entry, including the last, gets a trailing comma, which keeps the format that
            // loadSearchHistory splits.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < args.size(); i++) {
                sb.append(args.get(i)).append(",");
            }
            sharedPrefs.putString("sp_search_history", sb.toString());

        } else {
            sharedPrefs.putString("sp_search_history", query + ",");
        }
    }

    /**
     * 显示识别弹出框
     */
    private void showVoiceDialog() {
        // The recognizer is created only from the start listener, so speechRecognizer exists only
        // after this dialog has started.
        loadingDialog = new LoadingDialog(getActivity2());
        loadingDialog.setStartListener(() -> {
            startRecognizer();
        });
        loadingDialog.show();
    }

    /**
     * 语音识别服务
     */
    private void startVoiceRecognition() {
        try {
            // The assignment inside the log argument stores the platform answer in
            // recognitionAvailable as well as logging it.
            timber.log.Timber.d("recognitionAvailable==%s", recognitionAvailable = SpeechRecognizer.isRecognitionAvailable(getActivity2()));
            if (recognitionAvailable) {
                this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity2());
            } else {
                // When the platform reports no default recognizer, the component from
                // findRecognitionService is tried; null means the device is treated as
                // unsupported.
                final ComponentName serviceComponent = findRecognitionService();
                if (serviceComponent != null) {
                    this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity2(), serviceComponent);
                } else {
                    // The dialog is closed before the toast so the user is not left waiting on a
                    // recognizer that was never created.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(getActivity2(), "您的设备不支持语音识别功能", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (this.speechRecognizer == null) {
                return;
            }
            final RecognitionListener listener = new RecognitionListener() {

                @Override
                public void onReadyForSpeech(Bundle params) {
                    timber.log.Timber.d("onReadyForSpeech=======");
                    // Switches the dialog into its listening state once the service is ready for
                    // audio.
                    loadingDialog.setTitleText("倾听中");
                    loadingDialog.showProgress();
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onResults(Bundle results) {
                    try {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The candidates come as the platform's string list, or as a JSON string
                        // whose "recognizeResult" array holds them. Only the first candidate, if
                        // non-empty, replaces the search text. Any parse error is printed and
                        // leaves the box unchanged.
                        final String queryResult = results.getString("results_recognition");
                        timber.log.Timber.d("onResults=======%s", queryResult);
                        JSONObject jsonRslt = JSON.parseObject(queryResult);
                        // The raw cast lets the platform string list be handed to the JSONArray
                        // constructor.
                        JSONArray jsonArr = jsonRslt == null ? new JSONArray((List) results.getStringArrayList("results_recognition")) : jsonRslt.getJSONArray("recognizeResult");
                        if (jsonArr != null && jsonArr.size() > 0) {
                            String resultStr = jsonArr.getString(0);
                            if (!TextUtils.isEmpty(resultStr)) {
                                mEtSearchContent.setText(resultStr);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                    try {
                        // Partial results read "recognizeResult" as a plain string rather than an
                        // array, and otherwise take the first platform candidate; an empty result
                        // shows a retry toast.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        final String queryResult = partialResults.getString("results_recognition");
                        timber.log.Timber.d("partialResults=======%s", queryResult);
                        JSONObject jsonRslt = JSON.parseObject(queryResult);
                        String resultStr = jsonRslt == null ? partialResults.getStringArrayList("results_recognition").get(0) : jsonRslt.getString("recognizeResult");
                        if (!TextUtils.isEmpty(resultStr)) {
                            mEtSearchContent.setText(resultStr);
                        } else {
                            Toast.makeText(getActivity2(), "识别失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int error) {
                    // Any recognizer error destroys the recognizer and closes the dialog; the
                    // search box is left as it was.
                    stopRecognizer();
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                    timber.log.Timber.d("onEndOfSpeech=======");
                    // The recognizer is destroyed as soon as speech ends; the timer then waits
                    // 1000 ms and searches whatever trimmed text the box holds, skipping the
                    // search if it is blank.
                    stopRecognizer();
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            String queryResult = mEtSearchContent.getText().toString().trim();
                            if (!TextUtils.isEmpty(queryResult)) {
                                doSearch(queryResult);
                            }
                        }
                    }, 1000);
                }

                @Override
                public void onBeginningOfSpeech() {
                    timber.log.Timber.d("onBeginningOfSpeech=======");
                }
            };
            this.speechRecognizer.setRecognitionListener(listener);
            // The intent asks for free-form dictation in zh-CN, with partial results and at most 3
            // candidates.
            final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
            this.speechRecognizer.startListening(intent);
        } catch (Exception e) {
            // Any exception while creating or starting the recognizer is reported with the same
            // unsupported-device toast, after closing the dialog.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            Toast.makeText(getActivity2(), "您的设备不支持语音识别功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 停止语音识别
     */
    private void stopRecognizer() {
        // Reached from the listener callbacks, which run only after speechRecognizer was created
        // and given that listener.
        speechRecognizer.destroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 查找语音识别服务
     *
     * @return ComponentName
     */
    private ComponentName findRecognitionService() {
        // Looks up the recognizer configured in the secure setting "voice_recognition_service",
        // stored as a flattened component name, and returns null when it is empty or cannot be
        // parsed.
        final Intent voiceSearchIntent = new Intent(RecognitionService.SERVICE_INTERFACE);
        // MATCH_ALL widens the query to every service that declares the recognition interface.
        @SuppressLint("WrongConstant") final List<ResolveInfo> list = getPackageManager().queryIntentServices(voiceSearchIntent,
                PackageManager.MATCH_ALL);
        String serviceComponent = Settings.Secure.getString(
                getContentResolver(), "voice_recognition_service");
        if (TextUtils.isEmpty(serviceComponent)) {
            timber.log.Timber.d("serviceComponent----is_null");
            return null;
        } else {
            timber.log.Timber.d("serviceComponent----%s", serviceComponent);
        }
        final ComponentName currentRecognizer = ComponentName
                .unflattenFromString(serviceComponent);

        if (currentRecognizer == null) {
            timber.log.Timber.d("voice_recognition_service component == null");
            return null;
        }

        if (list == null || list.size() == 0) {
            timber.log.Timber.d("No recognition services installed");
        } else {
            // 只检查第一个已安装的识别服务
            for (ResolveInfo resolveInfo : list) {
                // If the first service's package equals the configured recognizer's package,
                // recognitionAvailable is set and the method returns null; otherwise that first
                // service's own component is returned.
                timber.log.Timber.d("\t" + resolveInfo.loadLabel(getPackageManager()) + ": "
                        + resolveInfo.serviceInfo.packageName + "/"
                        + resolveInfo.serviceInfo.name);
                if (resolveInfo.serviceInfo.packageName.equals(currentRecognizer
                        .getPackageName())) {
                    recognitionAvailable = true;
                    break;
                }
                return new ComponentName(resolveInfo.serviceInfo.packageName,
                        resolveInfo.serviceInfo.name);
            }
        }
        return null;
    }

    /**
     * 清除历史纪录点击
     *
     * @param dialog ConfirmDialog
     */
    private void clearSearchHistory(ConfirmDialog dialog) {
        // Clears the shown list, removes the stored key, redraws the adapter and closes the
        // confirm dialog, in that order.
        resultList.clear();
        if (sharedPrefs == null) {
            initSharedPrefs();
        }
        sharedPrefs.remove("sp_search_history");
        searchAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    private void hideKeyboard() {
        // Uses the search box's window token, so the keyboard is hidden only when it belongs to
        // that window.
        InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(mEtSearchContent.getWindowToken(), 0);
        }
    }

    /**
     * 获取对应的h5地址
     *
     * @param id 服务id
     * @return url
     */
    private String getH5Url(String id) {
        // Maps the five insurance ids to hash routes appended to a fixed portal page, sending one
        // analytics event per id; any other id returns null with no event.
        StringBuilder sb = new StringBuilder("https://www.service-portal.example/ggfw/ggfw-mobile.html?platform=android&target=");
        String method = null;
        switch (id) {
            case "SHBZ_IE":
                // 养老保险
                MobclickAgent.onEvent(getActivity2(), "yanglaobx_query_tap");
                method = "shbz.html#/yang-lao";
                break;
            case "SHBZ_K":
                // 医疗保险
                MobclickAgent.onEvent(getActivity2(), "yiliaobx_query_tap");
                method = "shbz.html#/yi-liao";
                break;
            case "SHBZ_M":
                // 生育保险
                MobclickAgent.onEvent(getActivity2(), "shengyubx_query_tap");
                method = "shbz.html#/sheng-yu";
                break;
            case "SHBZ_J":
                // 失业保险
                MobclickAgent.onEvent(getActivity2(), "shiyebx_query_tap");
                method = "shbz.html#/shi-ye";
                break;
            case "SHBZ_LEG":
                // 工伤保险
                MobclickAgent.onEvent(getActivity2(), "gongshangbx_query_tap");
                method = "shbz.html#/gong-shang";
                break;
            default:
                return null;
        }
        sb.append(method);
        return sb.toString();
    }

    /**
     * 处理键盘搜索按钮的点击事件
     */
    private void initSearchInput() {
        mEtSearchContent.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * 初始化热搜Tag布局
     */
    private void initTags() {
        // Builds three fixed hot tags; each is inflated separately so every tag gets its own view,
        // 10 px margins and click listener.
        List<String> tags = new ArrayList<>();
        tags.add("社保卡");
        tags.add("养老金");
        tags.add("待遇资格认证");
        for (int i = 0; i < tags.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tag_layout_tips, null);
            tv.setText(tags.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 10, 10, 10);
            tv.setLayoutParams(lp);
            tv.setOnClickListener(v -> onTagClick(tv, v));
            mTagLayout.addView(tv);
        }
    }

    /**
     * 初始化结果展示布局
     */
    private void initRecyclerView() {
        // Refresh and load-more are turned off, so the list shows only what this class puts into
        // resultList.
        mSrvSearch.setLayoutManager(layoutManager);
        mSrvSearch.setRefreshEnabled(false);
        mSrvSearch.setLoadMoreEnabled(false);
        mSrvSearch.setHasFixedSize(true);
        mSrvSearch.setNestedScrollingEnabled(false);
        mSrvSearch.setAdapter(searchAdapter);
    }

    /**
     * 初始化SharedPrefs
     */
    private void initSharedPrefs() {
        // Every history read and write goes through the preferences file "ggfw_cache_file".
        sharedPrefs = SPUtil.getInstence(getApplicationContext(), "ggfw_cache_file");
    }

    /**
     * 检索历史
     */
    private void loadSearchHistory() {
        // Example: stored "a,b," yields two beans with itemname "a" and "b", appended to
        // resultList in that order.
        if (sharedPrefs == null) {
            initSharedPrefs();
        }
        String history = sharedPrefs.getString("sp_search_history", "");
        if (!TextUtils.isEmpty(history)) {
            String[] his = history.split(",");
            List<String> args = Arrays.asList(his);
            List<QueryResultBean> result = new ArrayList<>();
            for (int i = 0; i < args.size(); i++) {
                QueryResultBean bean = new QueryResultBean();
                bean.setItemname(args.get(i));
                result.add(bean);
            }

            // Entries are appended rather than replacing the list, so callers clear resultList
            // first; the click listener is attached only when some history exists.
            resultList.addAll(result);
            searchAdapter.setOnItemClickListener(this::onHistoryClick);
        }
        // 刷新数据
        searchAdapter.notifyDataSetChanged();
    }


    /**
     * Asks the presenter to search with the fixed second argument "YLHAPP", then records the query
     * so the newest search sits first in history.
     */
    public void doSearch(String param) {
        mPresenter.searchByCondition(param, "YLHAPP");
        saveSearchHistory(param);
    }

    @Override
    public void showQueryResult(QueryResultBean resultBean) {
        //判断登陆状态
        boolean loginstate = TokenManager.getLoginState(this);
        //从条目信息获取数据
        String msg = resultBean.getMsg();
        String turnUrl = resultBean.getTurnUrl();
        String id = resultBean.getItemid();
        String itemname = resultBean.getItemname();
        String url = resultBean.getUrl();
        String anonymous = resultBean.getAnonymous();
        String code = resultBean.getCode();
        Intent intent = new Intent();
        try {
            timber.log.Timber.e("id=%s", id);
            // A version gate runs first: when msg parses to an androidVerCode above the installed
            // version code, for example "25" against 24, turnUrl plus "&query=version_" and the
            // item name opens in a web page and routing stops.
            if (!TextUtils.isEmpty(msg)) {
                String androidVerCode = new com.google.gson.Gson().fromJson(msg, UpdateNoticeVersionBean.class).getAndroidVerCode();
                if (!TextUtils.isEmpty(androidVerCode)) {
                    int verCode = Integer.parseInt(androidVerCode);
                    int versionCode = DeviceUtils.getVersionCode(SearchBigActivity.this);
                    if (versionCode < verCode) {
                        String httpUrl = turnUrl + "&query=version_" + itemname;
                        intent.setClass(SearchBigActivity.this, WebViewActivity.class);
                        intent.putExtra("param_url", httpUrl);
                        intent.putExtra("title_name", itemname);
                        startActivityForResult(intent, 0);
                        return;
                    }
                }
            }
            // The remaining checks run in order, and the first that matches returns: code "1",
            // then a real url, then the login-dependent branches.
            if ("1".equals(code)) {
                intent.setClass(SearchBigActivity.this, WebViewActivity.class);
                intent.putExtra("param_url", turnUrl);
                intent.putExtra("title_name", itemname);
                startActivityForResult(intent, 0);
                intent.putExtra("id", id);
                return;
            }
            // A url equal to the literal "url" counts as absent.
            if (url != null && !"url".equals(url)) {
                intent.setClass(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("param_url", url);
                intent.putExtra("title_name", itemname);
                intent.putExtra("id", id);
                startActivity(intent);
                return;
            }
            // Reads the login flag captured at the start of this call; logged-in users get the
            // token-based and native routes.
            if (loginstate) {
                // Codes "4" and "5" pick two different web view screens, each given id, turnUrl
                // and title.
                if ("4".equals(code)) {
                    getActivity2();
                    intent.setClass(SearchBigActivity.this, WebViewTokenCommonActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("url", turnUrl);
                    intent.putExtra("title", itemname);
                    startActivityForResult(intent, 0);
                    return;
                }
                if ("5".equals(code)) {
                    intent.setClass(SearchBigActivity.this, WebViewCodeAndTypeActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("url", turnUrl);
                    intent.putExtra("title", itemname);
                    startActivityForResult(intent, 0);
                    return;
                }
                // This id opens the card flow through EsscSBKCommonUtil instead of an intent.
                if (id.equals("SBK_A_103")) {
                    MobclickAgent.onEvent(getActivity2(), "elecard_icon_tap");
                    EsscSBKCommonUtil.getInstance(getApplication()).startIndex(SearchBigActivity.this);
                    return;
                }
                // These five ids open the portal page built by getH5Url.
                if (id.equals("SHBZ_IE") || id.equals("SHBZ_K") || id.equals("SHBZ_J") || id.equals("SHBZ_M") || id.equals("SHBZ_LEG")) {
                    intent.setClass(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("param_url", getH5Url(id));
                    intent.putExtra("title_name", itemname);
                    startActivityForResult(intent, 0);
                    return;
                }

                // Any other id goes to the activity that UrlUtils maps it to; only the listed ids
                // also receive id and title extras.
                intent.setClass(getApplicationContext(), UrlUtils.getInstance(SearchBigActivity.this).getActivity(id));
                if ("XWZX_A_03".equals(id) || "SHBZ_J_107".equals(id)
                        || "SHBZ_K_110".equals(id) || "SHBZ_K_111".equals(id)
                        || "SHBZ_IE_08".equals(id) || "SHBZ_IE_09".equals(id) || "SHBZ_IE_10".equals(id) || "SHBZ_IE_11".equals(id) || "ZSHY_A_01".equals(id)
                        || "ZB_YLJG".equals(id) || "ZB_DDYD".equals(id) || "ZB_SBKWD".equals(id)) {
                    intent.putExtra("id", id);
                    intent.putExtra("title_name", itemname);
                }
                startActivityForResult(intent, 0);

            } else {
                // Logged-out users can open items marked anonymous "1" with the same mapping,
                // started without a result request.
                if (anonymous.equals("1")) {
                    intent.setClass(getApplicationContext(), UrlUtils.getInstance(SearchBigActivity.this).getActivity(id));
                    if ("XWZX_A_03".equals(id) || "SHBZ_J_107".equals(id)
                            || "SHBZ_K_110".equals(id) || "SHBZ_K_111".equals(id)
                            || "SHBZ_IE_08".equals(id) || "SHBZ_IE_09".equals(id) || "SHBZ_IE_10".equals(id) || "SHBZ_IE_11".equals(id) || "ZSHY_A_01".equals(id)
                            || "ZB_YLJG".equals(id) || "ZB_DDYD".equals(id) || "ZB_SBKWD".equals(id)) {
                        intent.putExtra("id", id);
                        intent.putExtra("title_name", itemname);
                    }
                    startActivity(intent);

                    return;
                }
                // Items marked "0" need login; the bean is kept so onActivityResult can replay it
                // after request 111 returns OK.
                if (anonymous.equals("0")) {
                    pendingResult = resultBean;
                    intent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivityForResult(intent, 111);
                }
            }
        } catch (NullPointerException e) {
            // A null field met while routing, such as a null id or anonymous value, ends here with
            // a not-yet-open message.
            e.printStackTrace();
            showMessage("此版本功能暂未开放，敬请期待。");
        } catch (NumberFormatException | com.google.gson.JsonParseException e) {
            // A bad version number or unparsable msg is only printed, and nothing opens.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login request replays the parked result; a cancelled
        // login leaves pendingResult set.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (pendingResult != null) {
                showQueryResult(pendingResult);
                pendingResult = null;
            }
        }
    }

    @Override
    public void setLoading(boolean noData) {
        // True shows the empty image and hides the list; false does the reverse.
        if (noData) {
            mIvNoDta.setVisibility(View.VISIBLE);
            mSrvSearch.setVisibility(View.GONE);
        } else {
            mIvNoDta.setVisibility(View.GONE);
            mSrvSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Hides the history panel; showLoading does nothing, so the panel stays hidden until
        // cancelSearch shows it again.
        mLlHistory.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity2() {
        return SearchBigActivity.this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built component injects this activity's @Inject fields, which stay null until
        // injectBig has run; module(this) supplies the activity to the module.
        SearchComponent.Builder builder = SearchComponent2.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectBig(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets a white status bar and returns the layout to inflate.
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_search_big;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Preferences come first, and the list is set up before history loads so the adapter is
        // attached; the "isRecognize" extra opens the voice dialog at once.
        initSharedPrefs();
        mTitle.setTitleName("查找");
        mTitle.setOnTitleBarClickListener(this::onBackClick);
        initRecyclerView();
        loadSearchHistory();
        initTags();
        initSearchInput();
        boolean recognize = getIntent().getBooleanExtra("isRecognize", false);
        if (recognize) {
            showVoiceDialog();
        }
    }
}
