/*
 * One lazily created instance records activities in push order; popActivity removes the given
 * activity wherever it sits, not only from the top.
 */
package demo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The one stack of live activities: each screen pushes itself when it is created and pops itself
 * when it is destroyed.
 */
public class ActiivtyStack {
    private static ActiivtyStack instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActiivtyStack getScreenManager() {
        if (instance == null) {
            instance = new ActiivtyStack();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        // Removal is by equality; an activity that was never pushed leaves the stack unchanged.
        activityStack.remove(activity);
    }
}
