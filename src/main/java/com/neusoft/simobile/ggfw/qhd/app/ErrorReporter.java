package com.neusoft.simobile.ggfw.qhd.app;

import android.app.Activity;

import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Reports a failed step: counts the analytics event with the error's message, then hands the error
 * to the app's RxErrorHandler so the user sees it as any other request error.
 */
public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Activity activity, Throwable t, String event) {
        MobclickAgent.onEvent(activity, event, String.valueOf(t.getMessage()));
        ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler().handleError(t);
    }

    public void reportError(Activity activity, Throwable t, String event) {
        report(activity, t, event);
    }
}
