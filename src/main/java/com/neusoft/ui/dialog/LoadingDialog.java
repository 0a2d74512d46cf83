/*
 * Builds a borderless white dialog in code: a centred title, 请稍候 until setTitleText changes it,
 * above a spinner that stays hidden until showProgress. The start listener is called from onStart,
 * so it runs on every show, not only the first, and only after the framework has started the
 * dialog. setTitleText and showProgress only change the two views, so they work before the dialog
 * shows or while it shows.
 */
package com.neusoft.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.app.utils.DisplayUtil;

/**
 * Small dialog for voice input: a title and a spinner that appears with showProgress. The start
 * listener runs each time the dialog comes up.
 */
public class LoadingDialog extends Dialog {

    public interface OnStartListener {
        void onStart();
    }

    private final TextView titleView;
    private final ProgressBar progressBar;
    private OnStartListener startListener;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView: the framework rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = DisplayUtil.dip2px(context, 24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setTextSize(16);
        titleView.setTextColor(Color.BLACK);
        titleView.setText("请稍候");
        root.addView(titleView);
        progressBar = new ProgressBar(context);
        // GONE rather than INVISIBLE, so the hidden spinner takes no room and the title sits alone
        // in the centre. Nothing here hides it again once showProgress has run.
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        setContentView(root);
    }

    public void setStartListener(OnStartListener listener) {
        startListener = listener;
    }

    @Override
    protected void onStart() {
        // super runs first, so the listener sees a dialog that has already started; a null
        // listener skips the call.
        super.onStart();
        if (startListener != null) {
            startListener.onStart();
        }
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
