// Part of the app's common library (com.lixin.commonlibrary), written from how the app code uses it.
package com.lixin.commonlibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens so that they can all be closed at once (logout, session expired).
 */
public class JActivityManager {

    private static JActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();

    public static JActivityManager getInstance() {
        if (instance == null) {
            instance = new JActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void closeAllActivity() {
        // A copy, because finishing may call back into removeActivity.
        List<Activity> list = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
