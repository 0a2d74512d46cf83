/*
 * Process entry point. onCreate reads an optional server override and builds one OkHttp client
 * whose interceptor sends every request through onServer, then hands that client to OkHttpUtils.
 * It derives the Retrofit client from the same client with the security interceptor added, and
 * wraps Retrofit, a cache, the error handler, an image loader and Gson into the AppComponent that
 * getAppComponent returns. A lifecycle callback greys every started screen while gray mode is on,
 * and SDK set-up waits for a separate call to initWithConsent or initWithoutConsent.
 */
package com.neusoft.simobile.ggfw.qhd.app;

import android.app.Activity;
import android.app.Application;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.http.GlobalHttpInterceptor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.RepositoryManager;
import com.neusoft.simobile.ggfw.qhd.app.converter.GgfwConverterFactory;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.EsscSbkState;
import com.umeng.commonsdk.UMConfigure;
import com.zhy.http.okhttp.OkHttpUtils;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 应用入口：构建各页面注入所用的 AppComponent（Gson、错误处理、网络仓库），并在用户同意隐私协议后初始化第三方 SDK。
 */
public class MyApplication extends Application implements App {

    /** 接口网关地址，Retrofit 的相对路径都在此之下 */
    public static final String BASE_URL = "https://www.service.example/ggfw/";

    /**
     * Set first thing in onCreate, so getInstance returns null before that.
     */
    private static MyApplication instance;

    private AppComponent appComponent;
    /**
     * token, loginUser and cachedValue are only written through setters; nothing in this class
     * reads them.
     */
    private String token;
    private String loginUser;
    private String cachedValue;
    /**
     * 服务器设置（系统属性 ggfw.server）："http://主机:端口#服务器SM2公钥"。设置后所有网络请求都发往该服务器，
     * 请求密钥用它的公钥加密；未设置时使用代码中写明的各个主机。启动时读取一次。
     */
    private HttpUrl server;
    private String serverKey;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String setting = System.getProperty("ggfw.server");
        if (setting != null && !setting.isEmpty()) {
            int hash = setting.indexOf('#');
            server = HttpUrl.parse(hash < 0 ? setting : setting.substring(0, hash));
            serverKey = hash < 0 ? null : setting.substring(hash + 1);
        }
        TokenManager.init(this);
        Gson gson = new Gson();
        // client.newBuilder() keeps this interceptor first in the Retrofit client, so the security
        // interceptor added after it already sees the rewritten URL.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().url(onServer(chain.request().url())).build())).build();
        OkHttpUtils.initClient(client);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client.newBuilder()
                        .addInterceptor(new GlobalHttpInterceptor(new RequestSecurityInterceptor(this))).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GgfwConverterFactory.create(gson))
                .build();
        // Pages get Gson, the repository and the error handler through this one component;
        // getAppComponent returns null before onCreate reaches this line.
        appComponent = new AppComponentImpl(this, new RepositoryManager(retrofit, new RxCache()),
                RxErrorHandler.builder().with(this).responseErrorListener(new HttpErrorHandler()).build(),
                new ImageLoader(), gson);
        // 服务器要求黑白样式时（启动页设置 EsscSbkState.isGrayMode），每个页面的窗口都用启动页同样的灰度画笔（setGray）
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The flag is checked on every start, so a screen already showing when the flag
                // turns on is greyed only at its next start.
                if (EsscSbkState.isGrayMode) {
                    setGray(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** 页面窗口的灰度画笔（黑白样式） */
    public static void setGray(Activity activity) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps every colour to grey, and the hardware layer applies the paint to the
        // whole decor view, so all of the window's content is filtered.
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** 请求加密所用的服务器公钥：设置了服务器时为其公钥，否则为代码给出的公钥 */
    public String serverKey(String named) {
        // Example: with "#k" set, serverKey("x") returns "k"; with no '#', it returns "x".
        return serverKey != null ? serverKey : named;
    }

    /** 服务器设置所指的地址替换 url 的主机，未设置时原样返回 */
    public String serverUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : onServer(parsed).toString();
    }

    private HttpUrl onServer(HttpUrl url) {
        return server == null ? url : url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /** 用户同意隐私协议后：提交同意结果并初始化需要同意的 SDK */
    public void initWithConsent() {
        // Consent is reported to both SDKs first, then the same pre-init runs as without consent.
        UMConfigure.submitPolicyGrantResult(this, true);
        MPVerifyService.markUserAgreedPrivacyPolicy(this);
        initWithoutConsent();
    }

    /** 不依赖隐私同意的初始化：统计 SDK 预初始化 */
    public void initWithoutConsent() {
        UMConfigure.preInit(this, null, "ggfw");
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public void setCachedValue(String cachedValue) {
        this.cachedValue = cachedValue;
    }
}
