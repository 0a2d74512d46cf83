/*
 * Drives a proof-application screen: it reads the user token once at creation, loads the list of
 * application items, submits an application for a chosen item, refreshes that item's proof
 * history, and downloads proof PDFs to open them in an outside viewer. openApplyItem records the
 * item code in typeCode, clears the history list and sends one of several request kinds; every
 * successful submission then reloads the history for typeCode. Each request runs on an IO thread,
 * retries on failure, shows and hides the view's loading indicator, and ends with the view's
 * lifecycle. Results are appended to the injected lists that back the two adapters. Downloaded
 * bodies are written to a file on a separate thread, and a failure to open them comes back to the
 * view through the message handler.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;
import com.neusoft.simobile.ggfw.qhd.contract.ZmyzModel;
import com.neusoft.simobile.ggfw.qhd.zmyz.adapter.ZmyzApplyAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;
import com.neusoft.ui.dialog.DateRangeDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ZmyzClsqPresenter extends BasePresenter<ZmyzModel, ProgressView3> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Backs applyAdapter; it is only ever appended to here, never cleared.
     */
    @Inject
    List<ZmyzApplyItemsBean> applyItems;//申请项列表
    /**
     * Backs proofAdapter; it is cleared in openApplyItem and appended to by loadProofs.
     */
    @Inject
    List<ZmyzGetProofBean> proofItems;//获取证明记录列表
    @Inject
    ZmyzApplyAdapter applyAdapter;//申请项列表adapter
    @Inject
    RecyclerView.Adapter proofAdapter;//证明记录列表adapter

    /**
     * Code of the item opened last. Submission callbacks read it to choose which history to
     * reload, so it must be set before any submit runs.
     */
    private String typeCode;
    /**
     * Read once in onCreate; while it is null or empty, every request method returns without doing
     * anything.
     */
    private String token;//用户token

    /**
     * Built with the constructor that takes only a callback, so it runs on the looper of the
     * thread that creates the presenter; postInfoMessage lets the download thread reach mRootView
     * through it. The text arrives under the "info" key. Returning false also passes the message
     * on to the handler's own handleMessage.
     */
    Handler handler = new Handler(msg -> {
        String s = msg.getData().getString("info");
        mRootView.showMessage(s);
        return false;
    });


    @Inject
    public ZmyzClsqPresenter(ZmyzModel model, ProgressView3 rootView) {
        super(model, rootView);
    }

    /**
     * 获取 Token 并加载申请项列表
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        //获取用户Token
        token = TokenManager.getToken(application);
        //查询申请项列表
        loadApplyItems();
    }

    /**
     * 打开申请项并提交证明申请
     *
     * @param code item的编码
     * @param url item的获取证明url
     * @param extra 附加参数
     */
    public void openApplyItem(String code, String url, String extra) {
        //设置当前编码
        this.typeCode = code;

        //切换时先清空数据再重新加载
        proofItems.clear();

        // Branches compare the code against fixed values, and a null code throws here. Example:
        // code "400105" with url "/a" calls submitProof("api/paperless/a", "2"), while an
        // unmatched code sends the same path with an empty applyId. The date-range item sends
        // nothing until a range is picked in the dialog.
        if (code.equals("6675e28e43fb42a5b7dd5b52a9cc5c45")){//先选择日期范围
            showDatePicker(url);
        }else if (code.equals("600101")) {//带附加参数提交

            // Only 600101 and 800101 forward the caller's extra value as the apply id.
            applyCertificate("api/paperless" + url, extra);

        }else if (code.equals("800101")) {//带附加参数提交
            applyCertificate("api/paperless" + url, extra);

        }else if (code.equals("400105")){

            submitProof("api/paperless" + url, "2");

        }else if (code.equals("d4fae6deb5e24732a0ed5c91bc878f19")){

            submitSyt("api/paperless" + url);

        }else if (code.equals("67d79ffb6f06424bad93015f492831ec")){

            submitGgfw("api/paperless" + url);

        }else{//直接提交
            submitProof("api/paperless" + url, "");
        }

        //统计点击事件
        try {
            // Only two of the codes are tracked. The catch stops any analytics exception from
            // escaping after the request has already been started.
            if (code.equals("d4fae6deb5e24732a0ed5c91bc878f19"))
                MobclickAgent.onEvent(mRootView.getActivity(),
                        "zmyz_jgylcbjfzm_tap");
            else if (code.equals("67d79ffb6f06424bad93015f492831ec"))
                MobclickAgent.onEvent(mRootView.getActivity(),
                        "zmyz_zgylbx_jfzm_tap");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交证明申请
     *
     * @param applyId 申请证明项目的ID
     */
    public void submitProof(String url, String applyId) {
        // Every request method starts with this guard, so without a token nothing is sent and no
        // loading indicator appears.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Pipeline shared by every request here. Work subscribes on an IO thread.
        // RetryWithDelay(3, 2) resubscribes up to three times with a two-second pause. The later
        // subscribeOn(mainThread) makes the doOnSubscribe hook that shows loading run on the main
        // thread. Results arrive on the main thread. doFinally hides loading after success, error
        // or disposal. The lifecycle binding disposes the call when the view ends, and errors go
        // to errorHandler.
        mModel.submitApply(url, token, applyId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingSubmitProof(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingSubmitProof())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean data) {
                        // Shows the server's message whatever it says, then reloads the history
                        // for typeCode, which openApplyItem set before this request began.
                        Toast.makeText(application, data.getMessage(), Toast.LENGTH_SHORT).show();
                        //刷新provesList
                        loadProofs(typeCode);
                    }
                });
    }

    // 以 ggfw 渠道提交
    private void submitGgfw(String url){
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Sends the fixed channel value "ggfw" through checkApply instead of submitApply.
        mModel.checkApply(url, token, "ggfw")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingSubmitGgfw(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingSubmitGgfw())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean data) {
                        Toast.makeText(application, data.getMessage(), Toast.LENGTH_SHORT).show();
                        //刷新provesList
                        loadProofs(typeCode);
                    }
                });
    }

    // 以 syt 渠道提交
    private void submitSyt(String url){
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Sends the fixed values "1297" and "syt" through saveApply.
        mModel.saveApply(url, token,"1297", "syt")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingSubmitSyt(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingSubmitSyt())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean data) {
                        Toast.makeText(application, data.getMessage(), Toast.LENGTH_SHORT).show();
                        //刷新provesList
                        loadProofs(typeCode);
                    }
                });
    }

    /**
     * 用自定义参数提交申请
     */
    public void applyCertificate(String url, String applyId){
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Sends the caller's applyId through cancelApply; the reply is handled the same way as the
        // other submissions.
        mModel.cancelApply(url, token, applyId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingApplyCert(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingApplyCert())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
            @Override
            public void onNext(ResponseCodeMsgBean data) {
                Toast.makeText(application, data.getMessage(), Toast.LENGTH_SHORT).show();
                //刷新provesList
                loadProofs(typeCode);
            }
        });
    }

    /**
     * 加载申请项列表
     */
    public void loadApplyItems() {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mModel.fetchApplyItems(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingLoadItems(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingLoadItems())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ZmyzApplyItemsBean>>(errorHandler) {
                    @Override
                    public void onNext(List<ZmyzApplyItemsBean> list) {
                        // Appends without clearing. reloadApplyItems then appends the result of a
                        // second model call to the same list, and the onError path below triggers
                        // that second call too, so the list can hold entries from both calls.
                        applyItems.addAll(list);
                        applyAdapter.notifyDataSetChanged();
                        //再加载一次申请项
                        reloadApplyItems();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error first; the second load is still
                        // attempted afterwards.
                        super.onError(t);
                        //加载异常时也再加载一次申请项
                        reloadApplyItems();
                    }
                });
    }

    /**
     * 重新加载申请项列表
     */
    public void reloadApplyItems() {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mModel.loadApplyItems(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingReloadItems(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingReloadItems())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ZmyzApplyItemsBean>>(errorHandler) {
                    @Override
                    public void onNext(List<ZmyzApplyItemsBean> list) {
                        // Appends after whatever loadApplyItems added; nothing is removed.
                        applyItems.addAll(list);
                        applyAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 加载指定项目的历史证明列表
     *
     * @param code item的编码
     */
    public void loadProofs(String code) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // History for one item code. Results are appended, so any records already in the list stay
        // unless openApplyItem has cleared it first.
        mModel.loadProofs(token,code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingLoadProofs(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingLoadProofs())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ZmyzGetProofBean>>(errorHandler) {
                    @Override
                    public void onNext(List<ZmyzGetProofBean> list) {
                        //关闭模态框
                        mRootView.dismissProgress();
                        //增加获取证明历史记录
                        proofItems.addAll(list);
                        proofAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 下载证明 PDF 并打开
     */
    public void downloadPaperPdf(String url, String code) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Fetches the PDF body by URL and code through uploadFile; downloadCertificate below does
        // the same by id through downloadFile.
        mModel.uploadFile(url, token, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingDownloadPaper(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingDownloadPaper())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // onNext runs on the main thread, and reading the body is blocking I/O, so
                        // the copy moves to a new plain thread. That thread is not tied to the
                        // lifecycle binding above.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                savePdfAndOpen(responseBody);
                            }
                        }).start();
                    }
                });
    }

    /**
     * 下载证明 PDF 并打开
     */
    public void downloadCertificate(String id) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mModel.downloadFile(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingDownloadCert(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingDownloadCert())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Same hand-off as in downloadPaperPdf: the body is written and opened off
                        // the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                savePdfAndOpen(responseBody);
                            }
                        }).start();
                    }
                });
    }

    /**
     * Each request has its own show/hide pair, but every pair calls the same showLoading and
     * hideLoading on the view. Overlapping requests therefore share one indicator, and the first
     * one to finish hides it.
     */
    private void showLoadingDownloadCert(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingDownloadCert() {
        mRootView.hideLoading();//隐藏进度条
    }

    private void showLoadingLoadItems(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingLoadItems() {
        mRootView.hideLoading();//隐藏进度条
    }

    private void showLoadingReloadItems(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingReloadItems() {
        mRootView.hideLoading();//隐藏进度条
    }

    private void showLoadingLoadProofs(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingLoadProofs() {
        mRootView.hideLoading();//隐藏进度条
    }

    private void showLoadingSubmitProof(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingSubmitProof() {
        mRootView.hideLoading();//隐藏进度条
    }

    private void showLoadingSubmitGgfw(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingSubmitGgfw() {
        mRootView.hideLoading();//隐藏进度条
    }

    private void showLoadingSubmitSyt(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingSubmitSyt() {
        mRootView.hideLoading();//隐藏进度条
    }

    private void showLoadingDownloadPaper(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingDownloadPaper() {
        mRootView.hideLoading();//隐藏进度条
    }

    private void showLoadingApplyCert(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingApplyCert() {
        mRootView.hideLoading();//隐藏进度条
    }

    private void showLoadingRangeQuery(Disposable disposable) {
        mRootView.showLoading();//显示进度条
    }

    private void hideLoadingRangeQuery() {
        mRootView.hideLoading();//隐藏进度条
    }

    public void showDatePicker(String url){
        // Months from Calendar are zero-based, the same form the dialog callback returns; the
        // dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        // Nothing is sent until the user confirms a range; the lambda only forwards the picked
        // values.
        DateRangeDialog dateRangeDialog = new DateRangeDialog(mRootView.getActivity(), 0, (startDatePicker, startYear, startMonth, startDay, endDatePicker, endYear, endMonth, endDay) -> {
            //选择完毕
            onDateRangePicked(url, startDatePicker, startYear, startMonth, startDay, endDatePicker, endYear, endMonth, endDay);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true, true);
        dateRangeDialog.show();
    }

    private void onDateRangePicked(String url, DatePicker startDatePicker, int startYear, int startMonth, int startDay, DatePicker endDatePicker, int endYear, int endMonth, int endDay) {
        // DatePicker months start at 0, so one is added, and %02d pads month and day. Example:
        // startMonth 8 and startDay 3 give "0903" after the year digits.
        String start = String.format("%d%02d%02d", startYear, (startMonth+1), startDay);
        String end = String.format("%d%02d%02d", endYear, (endMonth+1), endDay);
        // The path gets the same "api/paperless" prefix as the other submissions.
        requestPaperlessByRange("api/paperless"+url, start, end);
    }

    /**
     * 按日期范围提交证明申请
     *
     * @param start 开始日期(yyyyMMdd)
     * @param end 结束日期(yyyyMMdd)
     */
    private void requestPaperlessByRange(String url, String start, String end) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Posts the start and end strings with the token; on success the history for typeCode is
        // reloaded, as with the other submissions.
        mModel.submitProof(url, token, start, end)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ZmyzClsqPresenter.this.showLoadingRangeQuery(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ZmyzClsqPresenter.this.hideLoadingRangeQuery())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean data) {
                        Toast.makeText(application, data.getMessage(), Toast.LENGTH_SHORT).show();
                        //刷新provesList
                        loadProofs(typeCode);
                    }
                });
    }

    /**
     * 保存PDF并打开
     *
     * @return 是否保存成功
     */
    private boolean savePdfAndOpen(ResponseBody responseBody) {
        // 文件名
        String pdfName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());

        // The name is the current time to the second, so two downloads within one second write to
        // the same file and the second overwrites the first. The file goes under the app's
        // external files directory.
        try {
            InputStream is = null;

            File file = new File(mRootView.getActivity().getExternalFilesDir(null)
                    + File.separator + pdfName + ".pdf");
            OutputStream os = null;
            // Set only after every byte has been copied and flushed. The finally block opens the
            // file only when this is true, so a partial download is never shown.
            boolean saved = false;
            try {
                byte[] buffer = new byte[4096];
                long total = 0;
                long fileSizeDownloaded = 0;
                // contentLength can be -1 when the size is unknown; it is used only in the
                // progress log.
                fileSizeDownloaded = responseBody.contentLength();

                is = responseBody.byteStream();
                os = new FileOutputStream(file);

                int read;
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while ((read = is.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                    total += read;
                    LogUtils.debugInfo(TAG, "file download: " + total + " of " + fileSizeDownloaded);
                }
                os.flush();
                saved = true;
                // The finally block still runs after this return: it closes both streams and then
                // opens the file.
                return true;
            } catch (IOException e) {
                // A read or write failure leaves saved false, so the finally block closes the
                // streams but opens nothing.
                return false;
            } finally {
                // If a close throws, the outer catch returns false in place of the return above,
                // and the open step is skipped.
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }

                //打开PDF文件
                try {
                    // Runs in finally, but opening is attempted only after the copy completed.
                    // Any exception, such as no app being able to open PDFs, is
                    // posted through the handler instead of being thrown on the worker thread.
                    if (saved) {
                        openPdf(file);
                    }
                } catch (Exception e) {
                    postInfoMessage("没有找到打开PDF的软件");
                }
            }
        } catch (IOException e) {
            // Both callers run this on their worker thread and ignore the result.
            return false;
        }
    }

    public void openPdf( File file) {
        Intent inetnt = new Intent(Intent.ACTION_VIEW);
        inetnt.addCategory(Intent.CATEGORY_DEFAULT);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            inetnt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            inetnt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkURI = FileProvider.getUriForFile(mRootView.getActivity(),
                    application.getPackageName()+".fileprovider", file);
            inetnt.setDataAndType(apkURI, "application/pdf");
        } else {
            inetnt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            inetnt.setDataAndType(Uri.fromFile(file), "application/pdf");
        }
        mRootView.getActivity().startActivity(inetnt);
    }

    /**
     * Packs the text under the "info" key that the handler reads, so this can be called from any
     * thread.
     */
    private void postInfoMessage(String info) {
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putString("info", info);
        msg.setData(b);
        handler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Releases the injected lists, adapters, error handler and application after the base
        // cleanup.
        super.onDestroy();
        this.applyAdapter = null;
        this.proofAdapter = null;
        this.applyItems = null;
        this.proofItems = null;
        this.errorHandler = null;
        this.application = null;
    }
}
