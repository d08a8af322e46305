/*
 * Keeps one process-wide stack of weak references to activities, oldest at the bottom, and
 * finishes them one at a time, by class, or all at once. Callers push and remove entries. The
 * scanning finish methods walk from the bottom, prune entries whose activity has been collected,
 * and remove an entry before finishing its activity. The stack is created by the first push, so
 * size, top and findActivity rely on that having happened. Every finish method swallows
 * exceptions, so on a missing or empty stack it does nothing.
 */
package com.ralladex.wanda.app;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Stack;

/**
 * Activity栈相关
 */
public class ActivityStack {

    /**
     * Created eagerly when the class loads; getInstance returns this same object on every call.
     */
    private static ActivityStack instance  = new ActivityStack();
    private ActivityStack() {

    }

    /**
     * Null until the first push. Index 0 holds the oldest entry and lastElement the newest.
     * Entries are weak, so a stacked activity can still be garbage-collected, leaving a reference
     * whose get() returns null.
     */
    private Stack<WeakReference<Activity>> activityStack;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public int size() {
        return activityStack.size();
    }

    /**
     * Hands out the live internal stack, not a copy, so changes made through it change this
     * object's state; it is null before the first push.
     */
    public Stack<WeakReference<Activity>> getStack() {
        return activityStack;
    }

    /**
     * 将一个activity放入栈内
     */
    public void push(WeakReference<Activity> activity) {
        // The first push creates the stack; add appends at the top, the same place Stack.push
        // would.
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * WeakReference does not override equals, so only the very reference object that was pushed is
     * removed; a new WeakReference to the same activity matches nothing.
     */
    public void remove(WeakReference<Activity> activity){
        if(activityStack != null){
            activityStack.remove(activity);
        }
    }

    /**
     * 清除已结束的activity
     */
    public void clear() {
        // Drops an entry if its activity was collected or is already finishing; nothing is
        // finished here, entries are only forgotten.
        if (activityStack != null) {
            for (Iterator<WeakReference<Activity>> it = activityStack.iterator(); it.hasNext(); ) {
                Activity activity = it.next().get();
                if (activity == null || activity.isFinishing()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * 获取栈顶Activity
     */
    public Activity top() {
        // Returns the newest entry's activity, or null once it has been collected; lastElement
        // throws on an empty stack.
        return activityStack.lastElement().get() == null ? null : activityStack.lastElement().get();
    }

    /**
     * 通过Class返回一个Activity
     */
    public Activity findActivity(Class<?> cls) {
        // Scans from the bottom and returns the oldest entry whose class is exactly cls (a
        // subclass does not match), or null when none does.
        Activity activity = null;
        for (WeakReference<Activity> aty : activityStack) {
            if (aty.get().getClass().equals(cls)) {
                activity = aty.get();
                break;
            }
        }
        return activity;
    }

    /**
     * 关闭栈顶Activity（堆栈中最后一个压入的）
     */
    public void finishTop() {
        // On an empty stack pop throws, and on a never-created stack the call dereferences null;
        // both are swallowed, so nothing happens.
        try {
            // Removes the top entry and finishes its activity, if it has not been collected.
            Activity activity = activityStack.pop().get();
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception ignored) {}
    }

    /**
     * 关闭类似的Act
     */
    public void finishSameClass(WeakReference<Activity> act) {
        // Compares class names with act's activity and acts only on the first match from the
        // bottom, removing it before finishing it; collected entries passed on the way are pruned.
        // If act's own activity has been collected, the lookup throws at the first live entry and
        // the swallowed exception ends the call.
        try {
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> activity = iterator.next();
                if (activity.get() == null) {
                    iterator.remove();
                    continue;
                }
                if (activity.get().getClass().getName().equals(act.get().getClass().getName())) {
                    iterator.remove();
                    activity.get().finish();
                    return;
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        try {
            // Like finishSameClass, but compares Class objects with ==, so only an exact class
            // matches; only the oldest match is removed and finished.
            for (ListIterator<WeakReference<Activity>> iterator = activityStack.listIterator(); iterator.hasNext(); ) {
                Activity activity = iterator.next().get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                if (activity.getClass() == cls) {
                    iterator.remove();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * 关闭所有的Activity
     */
    public void finishAll() {
        try {
            // Walks bottom to top, finishing each live activity and removing every entry,
            // collected or not, so the stack ends empty.
            for (ListIterator<WeakReference<Activity>> iterator = activityStack.listIterator(); iterator.hasNext(); ) {
                Activity activity = iterator.next().get();
                if (activity != null) {
                    activity.finish();
                }
                iterator.remove();
            }
        } catch (Exception ignored) {}
    }

    /**
     * 退出activity堆栈到指定Class的activity
     */
    public void finishUntil(Class cls) {
        try {
            // Finishes entries from the bottom upward until the first whose activity is exactly
            // cls; that entry and all above it stay. Example: [Splash, Login, Main, Detail] with
            // cls = Main finishes Splash and Login, then stops at Main. If no entry has class cls,
            // the walk runs to the top.
            for (int i = 0; i < activityStack.size(); i++) {
                WeakReference<Activity> activity = activityStack.get(i);
                if (activity != null && activity.get() != null && activity.get().getClass().equals(cls)) {
                    return;
                }
                if (activityStack.get(i) != null) {
                    int size = activityStack.size();
                    finishSameClass(activity);
                    // finishSameClass may remove several entries (the match plus collected ones
                    // before it); stepping i back by the drop in size makes i++ land on the entry
                    // that slid into slot i. In the example, removing Splash takes size from 4 to
                    // 3, so i goes 0, -1, 0 and reads Login.
                    i -= size - activityStack.size();
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * 退出应用
     */
    public void exitApp(Context context) {
        // Finishes every stacked activity first, then kills the current process by its own pid.
        finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
