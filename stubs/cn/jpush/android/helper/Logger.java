// Stand-in for JPush's Logger: writes to Android's log.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
