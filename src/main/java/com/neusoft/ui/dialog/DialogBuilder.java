package com.neusoft.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.app.utils.DisplayUtil;

/**
 * Builds the loading dialog that screens show while a request runs: a spinner over 加载中...,
 * closed by the screen and not by a touch outside. The four names build the same dialog.
 */
public class DialogBuilder {

    public static Dialog createLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = DisplayUtil.dip2px(activity, 20);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("加载中...");
        root.addView(text);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog create(Activity activity) {
        return createLoadingDialog(activity);
    }

    public static Dialog createDialog(Activity activity) {
        return createLoadingDialog(activity);
    }

    public static Dialog build(Activity activity) {
        return createLoadingDialog(activity);
    }
}
