/*
 * Loads the catalogue HTML through FwzyApi.getMbml on an io thread and shows it in the WebView on
 * the main thread. The title bar sets the caption, and a click on it closes the screen. Network
 * failures go to the app's RxErrorHandler through ErrorHandleSubscriber, and body read failures
 * are sent the same way.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.os.Bundle;
import android.webkit.WebView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.FwzyApi;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.io.IOException;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.ResponseBody;

/**
 * 慢性病目录: shows the chronic-disease catalogue page that FwzyApi.getMbml serves.
 */
public class FwzyMbmlActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_fwzy_mbml;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName("慢性病目录");
        // Any click reported by the title bar finishes the activity.
        mTitle.setOnTitleBarClickListener(view -> finish());
        // Takes the repository manager from the app component directly, since
        // setupActivityComponent injects nothing here.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        appComponent.repositoryManager().obtainRetrofitService(FwzyApi.class).getMbml()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // With a null base URL, relative links and resources in the HTML have
                            // no base to resolve against. body.string() reads the whole body into
                            // memory and can be called only once.
                            mWebView.loadDataWithBaseURL(null, body.string(), "text/html", "UTF-8", null);
                        } catch (IOException e) {
                            // Sends a read failure to the same error handler that network errors
                            // use.
                            onError(e);
                        }
                    }
                });
    }
}
