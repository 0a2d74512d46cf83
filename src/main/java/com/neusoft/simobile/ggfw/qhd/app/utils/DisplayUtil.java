package com.neusoft.simobile.ggfw.qhd.app.utils;

import android.content.Context;

/**
 * Unit conversion for sizes set in code.
 */
public class DisplayUtil {

    /**
     * dp to pixels at the screen density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
