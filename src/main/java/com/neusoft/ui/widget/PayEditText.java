/*
 * Lays out six equal-width bordered boxes in a row and keeps the entered password in a
 * StringBuilder whose length is the index of the next empty box. add appends and puts a dot in the
 * box of the new last character; delete drops the last character and clears its box, and remove
 * does the same. The listener fires when add brings the length to six.
 */
package com.neusoft.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.app.utils.DisplayUtil;

/**
 * Six boxes for a six-digit password, filled from a Keyboard: each digit shows as a dot. When the
 * sixth digit arrives the listener gets the whole password; further digits are ignored until
 * one is deleted.
 */
public class PayEditText extends LinearLayout {

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputFinishedListener listener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = DisplayUtil.dip2px(context, 48);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(DisplayUtil.dip2px(context, 1), Color.GRAY);
            box.setBackground(border);
            // Width 0 with weight 1 splits the row's width evenly among the six boxes.
            addView(box, new LayoutParams(0, height, 1));
            boxes[i] = box;
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public void add(String value) {
        // Input to a full password is ignored, so the listener fires once each time the length
        // reaches six. After a delete, the next add fires it again.
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(value);
        // Appending to a password of length 2 makes the length 3, so box index 2, the third box,
        // gets the dot.
        boxes[password.length() - 1].setText("●");
        if (password.length() == LENGTH && listener != null) {
            listener.onInputFinished(password.toString());
        }
    }

    public void delete() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            // The new length is the index of the removed character's box: going from 4 to 3 clears
            // box 3, the fourth. An empty password makes delete do nothing.
            boxes[password.length()].setText("");
        }
    }

    public void remove() {
        delete();
    }
}
