// Stand-in for mysnackbar's TSnackbar (the code's letter names): a message bar shown over the top of a view for a while.
package com.trycatch.mysnackbar;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TSnackbar {

    private final ViewGroup parent;
    private final TextView bar;
    private final int duration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new TextView(parent.getContext());
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setGravity(Gravity.CENTER);
    }

    /**
     * A bar with text over view (or its parent when view holds no children); duration -1 is short,
     * -2 stays until the screen goes, anything else is long. The bar always shows at the top.
     */
    public static TSnackbar s(View view, CharSequence text, int duration, int direction) {
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        return new TSnackbar(parent, text, duration);
    }

    /** Sets the bar's colour. */
    public void w(int color) {
        bar.setBackgroundColor(color);
    }

    /** Sets the text size, in sp. */
    public void y(int sp) {
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /** Sets the space around the text, in dp. */
    public void v(int dp) {
        int px = Math.round(dp * parent.getResources().getDisplayMetrics().density);
        bar.setPadding(px, px, px, px);
    }

    /** Shows the bar. */
    public void C() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (duration != -2) {
            bar.postDelayed(() -> parent.removeView(bar), duration == -1 ? 1500 : 2750);
        }
    }
}
