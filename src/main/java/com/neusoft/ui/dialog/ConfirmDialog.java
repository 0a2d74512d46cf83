/*
 * The constructor builds every view in code, and the setters then change text, visibility and what
 * each button runs. The two button listeners sit in fields that are read at click time, so a
 * listener set after show still takes effect. setTitle, setMessage, setPositiveButton and
 * setNegativeButton forward to the matching Text and Action methods.
 */
package com.neusoft.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.app.utils.DisplayUtil;

/**
 * Message box with an optional title, a message, a positive button and an optional negative
 * button. A button runs its listener and does not close the dialog by itself, so listeners call
 * dismiss; a button without a listener just closes it. Empty button text shows 确定 / 取消.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Action of a button.
     */
    public interface OnPositiveListener {
        void onClick();
    }

    private final TextView titleView;
    private final TextView messageView;
    private final Button negativeButton;
    private final Button positiveButton;
    /**
     * Null means the button only closes the dialog.
     */
    private OnPositiveListener positiveListener;
    private OnPositiveListener negativeListener;

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20 dp in pixels; half of it spaces the title, the message and the button row.
        int pad = DisplayUtil.dip2px(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(0, 0, 0, pad / 2);
        // Hidden until a non-empty title is set.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setTextSize(16);
        messageView.setTextColor(Color.DKGRAY);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, pad / 2, 0, 0);
        negativeButton = new Button(context);
        negativeButton.setText("取消");
        negativeButton.setVisibility(View.GONE);
        // The listener is looked up through run at click time, not when this is set.
        negativeButton.setOnClickListener(v -> run(negativeListener));
        buttons.addView(negativeButton);
        positiveButton = new Button(context);
        positiveButton.setText("确定");
        positiveButton.setOnClickListener(v -> run(positiveListener));
        buttons.addView(positiveButton);
        root.addView(buttons);

        setContentView(root);
    }

    /**
     * With a listener the dialog stays open until the listener dismisses it; without one the click
     * dismisses.
     */
    private void run(OnPositiveListener listener) {
        if (listener != null) {
            listener.onClick();
        } else {
            dismiss();
        }
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        // An empty or null title hides the row again; setTitleText("") after setTitleText("提示")
        // removes it.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null is passed on as null, which hides the title; any other CharSequence loses its
        // styling through toString.
        setTitleText(title == null ? null : title.toString());
    }

    public void setMessageText(String message) {
        messageView.setText(message);
    }

    public void setMessage(String message) {
        setMessageText(message);
    }

    public void setPositiveAction(String text, OnPositiveListener listener) {
        // Empty or null text falls back to 确定, and a null listener makes the button just close the
        // dialog.
        positiveButton.setText(TextUtils.isEmpty(text) ? "确定" : text);
        positiveListener = listener;
    }

    public void setPositiveButton(String text, OnPositiveListener listener) {
        setPositiveAction(text, listener);
    }

    /**
     * Shows the negative button, which is hidden until this is called.
     */
    public void setNegativeAction(String text, OnPositiveListener listener) {
        negativeButton.setText(TextUtils.isEmpty(text) ? "取消" : text);
        // Once shown the button stays visible, because no method hides it again.
        negativeButton.setVisibility(View.VISIBLE);
        negativeListener = listener;
    }

    public void setNegativeButton(String text, OnPositiveListener listener) {
        setNegativeAction(text, listener);
    }
}
