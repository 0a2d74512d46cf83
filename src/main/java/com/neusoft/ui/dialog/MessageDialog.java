/*
 * Builds a full-width sheet pinned to the bottom of the screen with three stacked, centred text
 * lines: two choices filled by setTexts and a grey 取消 line that dismisses. Each choice's click
 * handler reads its listener field at tap time, so a listener set or replaced after construction
 * takes effect. A choice with no listener does nothing and leaves the dialog open.
 */
package com.neusoft.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.app.utils.DisplayUtil;

/**
 * Bottom menu of two choices (title line and subtitle line) and 取消. The choices run their
 * listeners and leave closing to them; 取消 closes the dialog.
 */
public class MessageDialog extends Dialog {

    public interface OnTextClickListener {
        void onClick();
    }

    private final TextView titleView;
    private final TextView subtitleView;
    private OnTextClickListener titleListener;
    private OnTextClickListener subtitleListener;

    public MessageDialog(Context context) {
        super(context);
        // Must precede setContentView, after which the window's features can no longer be
        // requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = addLine(root);
        titleView.setOnClickListener(v -> {
            if (titleListener != null) {
                titleListener.onClick();
            }
        });
        subtitleView = addLine(root);
        subtitleView.setOnClickListener(v -> {
            if (subtitleListener != null) {
                subtitleListener.onClick();
            }
        });
        TextView cancel = addLine(root);
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setOnClickListener(v -> dismiss());
        setContentView(root);
        // Bottom gravity and a MATCH_PARENT width make the dialog span the screen's bottom edge
        // instead of sitting as a box in the middle. getWindow may return null, hence the check;
        // without a window the layout keeps the dialog defaults.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Adds one full-width line with 14 dp padding on every side, so the whole row is the tap
     * target, and returns it for text and click setup. Lines stack in call order, which fixes
     * title, subtitle and 取消 from the top down.
     */
    private TextView addLine(LinearLayout root) {
        int pad = DisplayUtil.dip2px(getContext(), 14);
        TextView line = new TextView(getContext());
        line.setGravity(Gravity.CENTER);
        line.setTextSize(17);
        line.setTextColor(Color.BLACK);
        line.setPadding(pad, pad, pad, pad);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return line;
    }

    public void setTexts(String title, String subtitle) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    public void setTitleClickListener(OnTextClickListener listener) {
        titleListener = listener;
    }

    public void setSubtitleClickListener(OnTextClickListener listener) {
        subtitleListener = listener;
    }
}
