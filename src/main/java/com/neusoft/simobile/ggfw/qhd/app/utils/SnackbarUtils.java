/*
 * Shows a message as a TSnackbar over the content view of the foreground activity that AppManager
 * reports. It prefers the current activity, falls back to the top activity, and returns silently
 * when neither exists.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils;

import com.neusoft.simobile.ggfw.qhd.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.jess.arms.integration.AppManager;
import com.trycatch.mysnackbar.TSnackbar;

public class SnackbarUtils {
    /**
     * 显示消息状态
     */
    @SuppressLint("WrongConstant")
    public static void showMessage(String msg) {
        // When both lookups return null there is no window to attach the bar to, so the method
        // ends here.
        if (AppManager.getAppManager().getCurrentActivity() == null && AppManager.getAppManager().getTopActivity() == null) {
            return;
        }
        Activity activity;
        if (AppManager.getAppManager().getCurrentActivity() == null) {
            activity = AppManager.getAppManager().getTopActivity();
        } else {
            activity = AppManager.getAppManager().getCurrentActivity();
        }
        if (activity == null) {
            return;
        }
        // The bar is anchored to android.R.id.content inside the activity's decor view, so it
        // overlays that activity's content area.
        final View decorView = activity.getWindow().getDecorView();
        View topView1 = decorView.findViewById(android.R.id.content);
        TSnackbar snackbar = TSnackbar.s(topView1, msg, -1, 0);
        snackbar.w(activity.getResources().getColor(R.color.red_300));
        snackbar.y(16);
        snackbar.v(16);
        snackbar.C();
    }
}
