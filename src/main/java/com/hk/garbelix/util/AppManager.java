/*
 * One shared instance holds the Stack, whose methods are synchronized; add pushes onto the top,
 * remove drops the first equal entry, and removing a missing one changes nothing.
 */
package com.hk.garbelix.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities (RootActivity adds and removes itself).
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the top activity unless it is the one named (the caller's own screen).
     */
    public void finishTopActivity(String className) {
        // The name must be fully qualified, as getName returns it; a simple name never matches, so
        // the top activity would be finished. An empty stack is skipped.
        if (!activityStack.isEmpty() && !activityStack.peek().getClass().getName().equals(className)) {
            activityStack.peek().finish();
        }
    }
}
