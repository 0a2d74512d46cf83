/*
 * Keeps a static set of open Activities so all of them can be finished together; getInstance
 * lazily creates both the singleton and the set, so it must run before addActivity or
 * removeActivity use the set.
 */
package app.common.util;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class ActivityStack {

    private static ActivityStack instance = null;
    private static Set<Activity> activities = null;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        if (activities == null) {
            activities = new HashSet<>();
        }
        return instance;
    }

    //添加Activity到栈
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    //移除Activity
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        // Skips null entries, then clears the set so a later call starts empty.
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        if (activities.size() != 0) {
            activities.clear();
        }
    }
}
