package com.neusoft.simobile.ggfw.qhd.app;

import android.app.Activity;

import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Reports a failed request: counts it as the given analytics event and shows it the way the app's
 * error handler shows every request error.
 */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void reportError(Activity activity, Throwable t, String event) {
        if (activity == null) {
            return;
        }
        MobclickAgent.onEvent(activity, event, String.valueOf(t.getMessage()));
        ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler().handleError(t);
    }
}
