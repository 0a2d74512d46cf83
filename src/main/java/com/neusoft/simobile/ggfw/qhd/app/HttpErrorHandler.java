/*
 * Turns failures from network calls into messages for the user. handleResponseError picks a
 * snackbar text by exception type, passes HttpException to showHttpError, and opens
 * ShowMessageActivity for GgfwApiException. showHttpError picks a message by status code. For 401,
 * 400 and 406 it reads the error body as JSON into ExceptionBean and shows the message screen
 * instead of a snackbar. A 401 whose error is "invalid_token" clears the stored token and posts
 * "logout" on EventBus, guarded by logoutInProgress so that repeats within 3 seconds are dropped.
 */
package com.neusoft.simobile.ggfw.qhd.app;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.os.Handler;

import com.neusoft.simobile.ggfw.qhd.app.converter.GgfwApiException;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ShowMessageActivity;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * HTTP错误处理器
 * 处理网络错误、登录过期、证书验证失败等各种异常情况
 */
public class HttpErrorHandler implements ResponseErrorListener {

    /**
     * Set to true when an invalid_token logout starts, and cleared by a Runnable posted 3000 ms
     * later. While it is true, further invalid_token responses return silently, so concurrent
     * failing requests trigger only one logout and one message screen.
     */
    private boolean logoutInProgress;

    /**
     * 显示HTTP错误信息
     *
     * @param context       上下文
     * @param httpException HTTP异常
     */
    private void showHttpError(Context context, HttpException httpException) {
        String errorMsg;
        // errorBody() can be null. In the 401, 400 and 406 branches, a null body or a null parsed
        // bean throws inside the try and is caught, so the snackbar fallback is used.
        ResponseBody errorBody = httpException.response().errorBody();

        if (httpException.code() == 500 || httpException.code() == 504) {
            errorMsg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            errorMsg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            errorMsg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            errorMsg = "请求被重定向到其他页面";
        } else if (httpException.code() == 408) {
            errorMsg = "请求网络超时";
        } else if (httpException.code() == 401) {
            errorMsg = "网络错误";
            try {
                String jsonText = errorBody.string();
                ExceptionBean exceptionBean = new Gson().fromJson(jsonText, ExceptionBean.class);

                // An empty body makes Gson return null, so getError() throws here and the catch
                // shows "网络错误" in the snackbar.
                if ("invalid_token".equals(exceptionBean.getError())) {
                    // 登录状态失效，丢弃本地登录状态
                    if (! logoutInProgress) {
                        logoutInProgress = true;
                        // 3秒内不重复处理
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                logoutInProgress = false;
                            }
                        }, 3000L);
                        // 数据清理，通知退出登录
                        TokenManager.destroy(context);
                        // The application-wide token is reset to an empty string after the stored
                        // token is destroyed, so later requests no longer carry it.
                        MyApplication.getInstance().setToken("");
                        // Any subscriber listening for String events receives this "logout"
                        // marker.
                        EventBus.getDefault().post("logout");

                        // 显示消息提示界面
                        startMessageActivity(context, "登录状态已经失效，请重新登录");
                    }
                    // Returns even when the guard blocked the logout, so a duplicate invalid_token
                    // shows nothing at all.
                    return;
                } else if ("invalid_grant".equals(exceptionBean.getError())) {
                    errorMsg = "用户名或密码错误";
                } else if ("unauthorized".equals(exceptionBean.getError())) {
                    // 用户名未注册
                    errorMsg = "用户名未注册";
                }
                // 显示消息提示界面
                startMessageActivity(context, errorMsg);
                // The message screen replaces the snackbar. Error values other than the two
                // recognised ones keep "网络错误".
                return;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = "网络错误";
            }
        } else if (httpException.code() == 400) {
            String errMsg = "网络错误";
            try {
                String jsonText = errorBody.string();
                ExceptionBean exceptionBean = new Gson().fromJson(jsonText, ExceptionBean.class);

                if ("invalid_grant".equals(exceptionBean.getError())) {
                    // 密码错误
                    errMsg = "用户名或密码错误";
                } else if ("unauthorized".equals(exceptionBean.getError())) {
                    // 用户名未注册
                    errMsg = "用户名未注册";
                }
                // 显示消息提示界面
                startMessageActivity(context, errMsg);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when reading or parsing the body failed. The snackbar then shows the
            // default text.
            errorMsg = errMsg;
        } else if (httpException.code() == 406) {
            // Starts as null and is set to the raw body text. If parsing later fails, the snackbar
            // shows that raw text. If string() itself fails, the snackbar receives null.
            errorMsg = null;
            try {
                String body = errorBody.string();
                errorMsg = body;
                ExceptionBean blessing = new Gson().fromJson(body, ExceptionBean.class);
                String err = blessing.getErrMsg();
                // errMsg is preferred. When it is absent, message is shown, which may also be
                // null.
                if (err != null) {
                    startMessageActivity(context, blessing.getErrMsg());
                } else {
                    startMessageActivity(context, blessing.getMessage());
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any other status shows the HTTP reason phrase from the response.
            errorMsg = httpException.message();
        }

        SnackbarUtils.showMessage(errorMsg);
    }

    /**
     * 启动消息显示Activity
     *
     * @param context   上下文
     * @param errMsg    错误消息
     */
    private void startMessageActivity(Context context, String errMsg) {
        // With a null context no screen is opened and the message is not shown anywhere.
        if (context != null) {
            Intent intent = new Intent(context, ShowMessageActivity.class);
            intent.putExtra("message", errMsg);
            // NEW_TASK is required when starting an Activity from a non-Activity context such as
            // the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void handleResponseError(Context context, Throwable throwable) {
        Timber.tag("Catch-Error").i(throwable.getMessage());
        String errorMsg;

        if (throwable instanceof UnknownHostException) {
            errorMsg = "网络不可用，请检查网络状态！";
        } else if (throwable instanceof SocketTimeoutException) {
            errorMsg = "请求网络超时";
        } else if (throwable instanceof JsonParseException ||
                throwable instanceof ParseException ||
                throwable instanceof JSONException) {
            errorMsg = "数据解析错误";
        } else if (throwable instanceof JsonIOException) {
            errorMsg = "数据解析错误";
        } else if (throwable instanceof ConnectException) {
            errorMsg = "连接失败";
        } else if (throwable instanceof SSLHandshakeException) {
            errorMsg = "证书验证失败";
        } else if (throwable instanceof SSLException) {
            // Only non-handshake SSL failures reach this branch, because SSLHandshakeException is
            // a subclass of SSLException and is tested first.
            errorMsg = "网络中断，请检查网络状态！";
        } else if (throwable instanceof EOFException) {
            errorMsg = "没有查询到数据";
        } else if (throwable instanceof NullPointerException) {
            errorMsg = "数据为空，显示失败";
        } else if (throwable instanceof HttpException) {
            // Returns so that the generic snackbar does not also fire, since showHttpError shows
            // its own message.
            showHttpError(context, (HttpException) throwable);
            return;
        } else if (throwable instanceof GgfwApiException) {
            startMessageActivity(context, throwable.getMessage());
            return;
        } else {
            errorMsg = "未知错误";
        }

        SnackbarUtils.showMessage(errorMsg);
    }
}
