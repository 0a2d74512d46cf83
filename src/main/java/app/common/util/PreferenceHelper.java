/*
 * Opens or creates a private SharedPreferences file under the given name and keeps it with one
 * editor, which is applied once at construction before anything is written.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private SharedPreferences preferences; // 持久化单元
    private SharedPreferences.Editor editor; // 持久化单元编辑器

    public PreferenceHelper(Context context, String preferenceName) {
        // 打开或创建持久化单元
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply(); // 提交请求
    }

}
