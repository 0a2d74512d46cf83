/*
 * Builds a modal, untitled card in code: a bold heading, a WebView 300 dp tall for the page passed
 * to setUrl, a blue link line, and a right-aligned row with the decline and accept buttons. The
 * link and both buttons only forward taps to listener fields read at tap time. None of them closes
 * the dialog itself, so a tap with no listener set does nothing. setConfirm and setTitleAndCancel
 * each set a button's label and listener together.
 */
package com.neusoft.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.app.utils.DisplayUtil;

/**
 * Privacy consent on first start: the agreement page in a WebView, a line that opens the full
 * agreement, and 不同意 / 同意 buttons. Back and outside touches do nothing, so the user must
 * answer; the buttons run their listeners, which close the dialog.
 */
public class WebDialog extends Dialog {

    public interface OnConfirmListener {
        void onClick();
    }

    public interface OnCancelListener {
        void onClick();
    }

    public interface OnLayoutClickListener {
        void onClick();
    }

    private final WebView webView;
    private final Button cancelButton;
    private final Button confirmButton;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private OnLayoutClickListener layoutListener;

    public WebDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, the framework also ignores taps outside the window, so no cancel
        // path exists and only an explicit dismiss closes the dialog.
        setCancelable(false);
        int pad = DisplayUtil.dip2px(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        webView = new WebView(context);
        // With a WebViewClient set, links tapped inside the page load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // A fixed 300 dp height makes a long page scroll inside the WebView rather than stretch
        // the dialog, so the link and buttons below keep their place.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(context, 300)));

        TextView link = new TextView(context);
        link.setText("点击查看《隐私政策》全文");
        link.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
        link.setPadding(0, pad / 2, 0, pad / 2);
        link.setOnClickListener(v -> {
            if (layoutListener != null) {
                layoutListener.onClick();
            }
        });
        root.addView(link);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelButton = new Button(context);
        cancelButton.setText("不同意");
        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick();
            }
        });
        buttons.addView(cancelButton);
        confirmButton = new Button(context);
        confirmButton.setText("同意");
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick();
            }
        });
        buttons.addView(confirmButton);
        root.addView(buttons);

        setContentView(root);
    }

    /**
     * Loading is asynchronous, so the dialog can show before the page has drawn.
     */
    public void setUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * text is the confirm button's label; empty keeps 同意.
     */
    public void setConfirm(String text, OnConfirmListener listener) {
        // TextUtils.isEmpty is true for null as well as "", so either keeps the current label. The
        // listener is still replaced in both cases, even by null.
        if (!TextUtils.isEmpty(text)) {
            confirmButton.setText(text);
        }
        confirmListener = listener;
    }

    /**
     * title is the cancel button's label; empty keeps 不同意.
     */
    public void setTitleAndCancel(String title, OnCancelListener listener) {
        if (!TextUtils.isEmpty(title)) {
            cancelButton.setText(title);
        }
        cancelListener = listener;
    }

    public void setLayoutListener(OnLayoutClickListener listener) {
        layoutListener = listener;
    }
}
