package com.bz365.project.util.function;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of one multi-step flow (finding or setting a password), so its last step can close
 * them all at once.
 */
public class MyActivityManager {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private MyActivityManager() {
    }

    public static void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static int getListSize() {
        return ACTIVITIES.size();
    }

    /** Finishes every registered screen and forgets them. */
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
    }
}
