package com.neusoft.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.app.utils.DisplayUtil;

/**
 * Digit pad of three keys a row for password entry. setKeyboardKeys gives the labels in key
 * order; the last key is the delete key and shows 删除 when its label is empty, other empty keys
 * are blank and do nothing. A tap reports the key's position and label.
 */
public class Keyboard extends LinearLayout {

    public interface OnClickKeyboardListener {
        void onClickKey(int position, String value);
    }

    private OnClickKeyboardListener listener;

    public Keyboard(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public void setKeyboardKeys(String[] keys) {
        removeAllViews();
        int height = DisplayUtil.dip2px(getContext(), 52);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            final int position = i;
            final String value = keys[i];
            boolean isDelete = i == keys.length - 1;
            TextView key = new TextView(getContext());
            key.setGravity(Gravity.CENTER);
            key.setTextSize(isDelete && value.isEmpty() ? 16 : 22);
            key.setTextColor(Color.BLACK);
            key.setText(isDelete && value.isEmpty() ? "删除" : value);
            if (!value.isEmpty() || isDelete) {
                key.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClickKey(position, value);
                    }
                });
            }
            row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
