/*
 * Tracks open activities in a synchronized list kept in the order pushActivity was called, so the
 * last element is treated as the top of the stack. Callers push each activity when it starts and
 * remove it when it ends. Lookups match either by exact runtime class or by simple class name. The
 * finish methods remove the entry and call finish on it. A shared instance comes from
 * getActivityManager, though the constructor is also public.
 */
package com.bz365.bzutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityManager {
    private static ActivityManager instance = null;

    public List<Activity> mActivitys = null;

    public ActivityManager() {
        mActivitys = Collections.synchronizedList(new LinkedList<Activity>());
    }

    /**
     * Double-checked creation: once the instance exists, the outer test skips the lock.
     */
    public static ActivityManager getActivityManager() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * Finishes every tracked activity but leaves them in the list, unlike finishAllActivity, which
     * clears the list afterwards.
     */
    public void exit() {
        for (Activity activity : mActivitys) {
            activity.finish();
        }
    }

    /**
     * Asks the package manager whether the named component resolves among installed packages; the
     * tracked list plays no part.
     */
    public boolean checkActivity(Context context, String pachageName, String activityName) {
        Intent intent = new Intent();
        intent.setClassName(pachageName, activityName);
        return context.getPackageManager().resolveActivity(intent, 0) == null ? false : true;
    }

    /**
     * 传入Activity类名，返回Activity是否存在与当前栈
     *
     * @param acty Activity类名
     * @return
     */
    public Boolean isTheAcitvity(String acty) {
        // Matches on simple class name, so classes with the same name in different packages count
        // as equal.
        for (Activity activity : mActivitys) {
            if (activity.getClass().getSimpleName().equals(acty))
                return true;
        }
        return false;
    }

    public Activity currentActivity() {
        // 栈为空时返回null
        if (mActivitys == null || mActivitys.isEmpty()) {
            return null;
        }
        return mActivitys.get(mActivitys.size() - 1);
    }

    /**
     * 通过传入的ActivityName 关闭该Activity及栈中位于其后的所有Activity
     *
     * @param activityName Activity类名
     */
    public void clossActivitysBeforThis(String activityName) {
        // With tracked [A, B, C, D] and the name "B", the loop finishes B, C and D and leaves A;
        // the first instance with that name starts the closing.
        if(!isTheAcitvity(activityName)){return;}
        boolean needClose = false;
        // 遍历副本，关闭时会从原列表中移除
        for (Activity activity : new ArrayList<>(mActivitys)) {
            if (activity.getClass().getSimpleName().equals(activityName)) {
                needClose = true;
            }
            if (needClose) {
                // Finishes this exact tracked instance.
                finishActivity(activity);
            }
        }
    }

    public int getActivitySize() {
        if (mActivitys == null || mActivitys.isEmpty()) {
            return 0;
        }
        return mActivitys.size();
    }

    @Override
    public String toString() {
        return "";
    }

    public void finishActivity(Activity activity) {
        if (mActivitys == null || mActivitys.isEmpty()) {
            return;
        }
        if (activity != null) {
            mActivitys.remove(activity);
            activity.finish();
        }
    }

    /**
     * Compares exact classes, so a subclass instance does not match; only the first match is
     * finished.
     */
    public void finishActivity(Class<?> cls) {
        if (mActivitys == null || mActivitys.isEmpty()) {
            return;
        }
        Iterator<Activity> iterator = mActivitys.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                // The break is required because finishActivity removes from the list this iterator
                // walks, so continuing would fail on the next step.
                break;
            }
        }
    }


    public Activity findActivity(Class<?> cls) {
        Activity targetActivity = null;
        if (mActivitys != null) {
            for (Activity activity : mActivitys) {
                if (activity.getClass().equals(cls)) {
                    targetActivity = activity;
                    break;
                }
            }
        }
        return targetActivity;
    }

    public Activity findActivity(String cls) {
        Activity targetActivity = null;
        if (mActivitys != null) {
            for (Activity activity : mActivitys) {
                if (activity.getClass().getSimpleName().equals(cls)) {
                    targetActivity = activity;
                    break;
                }
            }
        }
        return targetActivity;
    }


    /**
     * Holding the list's own lock keeps the size read and the get together, so a removal on
     * another thread cannot push the index out of range.
     */
    public Activity getTopActivity() {
        synchronized (mActivitys) {
            int size = mActivitys.size() - 1;
            if (size < 0) {
                return null;
            }
            return mActivitys.get(size);
        }
    }

    public void pushActivity(Activity task) {
        mActivitys.add(task);

    }

    public void removeActivity(Activity task) {
        mActivitys.remove(task);
    }

    public void finishAllActivity() {
        if (mActivitys == null) {
            return;
        }
        for (Activity activity : mActivitys) {
            activity.finish();
        }
        mActivitys.clear();
    }
}
