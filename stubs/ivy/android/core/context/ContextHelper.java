// Stand-in for the ivy framework's ContextHelper: keeps the signed-in user as JSON in preferences.
package ivy.android.core.context;

import android.content.Context;

import com.google.gson.Gson;

public class ContextHelper {

    /** The stored user of that type; an empty one when none is stored. */
    public static <T> T fetchUser(Context context, Class<T> type) {
        String json = context.getSharedPreferences("ivy_context", Context.MODE_PRIVATE).getString(type.getName(), "{}");
        return new Gson().fromJson(json, type);
    }
}
