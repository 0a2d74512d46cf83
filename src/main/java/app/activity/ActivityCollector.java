/*
 * Keeps one shared set of activities. getInstance lazily creates both the instance and the static
 * set, so it must be called before addActivity or removeActivity, which use the set directly.
 */
package app.activity;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class ActivityCollector {
    private static ActivityCollector instance = null;
    private static Set<Activity> activities;

    public static ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        if (activities == null) {
            activities = new HashSet<>();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

}
