/*
 * Fetches a PDF for a given key through DetailModel, copies the response body into a file under
 * the app's external files directory, then asks the system to open that file with a PDF viewer.
 * loadPdf runs the request and shows a loading indicator on the main thread. Its onNext hands the
 * body to a new plain thread, where downloadPdf streams the bytes and, only after a complete copy,
 * calls openPdf. openPdf builds a view intent and passes it to the view to launch. onDestroy
 * clears the error handler and the application reference after the base cleanup.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityOnlyView;
import com.neusoft.simobile.ggfw.qhd.contract.DetailModel;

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
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Dagger creates one instance per activity scope through the injected constructor and then fills
 * the injected fields.
 */
@ActivityScope
public class JfpzDyPresenter extends BasePresenter<DetailModel, ActivityOnlyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public JfpzDyPresenter(DetailModel model, ActivityOnlyView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() {
        mRootView.hideLoading();
    }

    /**
     * Returns true only when every byte was copied and both streams closed. An IOException thrown
     * while closing in the finally block replaces the inner return true, reaches the outer catch,
     * and turns the result into false.
     */
    private boolean downloadPdf(ResponseBody response) {
        try {
            // The file name is the current local time to the second, which gives 14 digits that
            // sort in download order.
            String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
            File pdfFile = new File(application.getExternalFilesDir(null) + File.separator + fileName + ".pdf");
            InputStream inputStream = null;
            OutputStream outputStream = null;
            boolean done = false;

            try {
                // Copies in 4096-byte chunks and writes exactly the count read. For example, a
                // 10000-byte body is written as 4096, 4096 and 1808 bytes, then read returns -1
                // and the loop stops.
                byte[] buffer = new byte[4096];
                response.contentLength();
                inputStream = response.byteStream();
                outputStream = new FileOutputStream(pdfFile);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                // done is the only signal the finally block can use, because the pending return
                // value is not visible there.
                done = true;
                return true;
            } catch (IOException e) {
                // A copy error yields false. The finally block still runs, so the streams are
                // closed, but the viewer is not launched.
                return false;
            } finally {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
                // The file is opened only when the download succeeded
                if (done) {
                    try {
                        // openPdf can throw when no activity handles the intent. The user then
                        // gets a message saying no app for opening PDFs was found.
                        openPdf(pdfFile);
                    } catch (Exception e) {
                        mRootView.showMessage("没有找到打开PDF的软件");
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * On failure the request is retried once after a one-second delay. The first subscribeOn runs
     * the request on the io scheduler. The later subscribeOn makes doOnSubscribe, and so
     * showLoading, run on the main thread. onNext and doFinally's hideLoading also arrive on the
     * main thread, and the chain ends when the view's lifecycle ends.
     */
    public void loadPdf(String fplsh) {
        ((DetailModel) mModel).getDetail(fplsh).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideLoadingOnFinally()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
            @Override
            public void onNext(ResponseBody responseBody) {
                // onNext runs on the main thread, so the blocking stream copy is moved to its own
                // thread to keep the UI free.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadPdf(responseBody);
                    }
                }).start();
            }
        });
    }

    public void openPdf(File file) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.addCategory(Intent.CATEGORY_DEFAULT);
        if (Build.VERSION.SDK_INT >= 24) {
            target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(application, application.getPackageName() + ".fileprovider", file);
            target.setDataAndType(contentUri, "application/pdf");
        } else {
            target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            target.setDataAndType(Uri.fromFile(file), "application/pdf");
        }
        mRootView.launchActivity(target);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
