/*
 * Static helpers for shortening an 18-character ID number, empty and regex checks, and long
 * toasts.
 */
package app.common.util;

import android.content.Context;
import android.widget.Toast;

import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * 将18位身份证号转为15位（去掉年份前两位和最后一位校验码）
     */
    public static String maskIdCard(String originalIdCard) {
        // Keeps indices 0–5 and 8–16, so 18 characters become 6 + 9 = 15; input shorter than 17
        // characters throws StringIndexOutOfBoundsException.
        return originalIdCard.substring(0, 6) + originalIdCard.substring(8, 17);
    }

    /**
     * 判断字符序列是否为空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 某个字符串是否匹配某种模式
     *
     * @see Pattern
     */
    public static boolean matches(String regex, CharSequence str) {
        // Null or empty input gives false without running the regex, and the regex must match the
        // whole sequence.
        return str != null &&
                str.length() > 0 &&
                Pattern.matches(regex, str);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
