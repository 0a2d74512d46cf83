// Stand-in for lib_zxing's display sizes (the code's name lib_zxing.a): b is the screen height in pixels.
package com.uuzuche.lib_zxing;

import android.content.res.Resources;

public class a {
    public static int b = Resources.getSystem().getDisplayMetrics().heightPixels;
}
