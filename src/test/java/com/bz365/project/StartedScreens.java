package com.bz365.project;

import android.app.Activity;

import com.bz365.bzcommon.bean.UserInfoInstance;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.StandIn;

/**
 * The base of the screen tests, run under Robolectric: the screens a test started (in order), closed
 * after it (a live screen would hear later tests' bus events).
 * The first start of a test resets what a new process of the app starts from, since statics
 * outlive a test in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class StartedScreens {
    protected static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    protected StartedScreens() {
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    /** Closes the screens started, the last first, and signs out. */
    public static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        started.clear();
        UserInfoInstance.getInstance().cleanInfo();
    }

    /** Shows the screen and lets its requests come back. */
    protected static <T extends Activity> T start(ActivityController<T> controller) {
        if (started.isEmpty()) {
            freshProcess();
        }
        controller.setup();
        started.add(controller);
        StandIn.await();
        return controller.get();
    }

    /**
     * What a new process starts from: no tap guard closed (their clock restarts with every test)
     * and ARouter on this test's application (its init runs once, and keeps the first test's).
     */
    private static void freshProcess() {
        setStatic(com.bz365.project.util.utils.ButtonClickUtil.class, "lastClickTime", 0L);
        setStatic(com.bz365.project.listener.NoFastOnClickListener.class, "enabled", true);
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        setStatic(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
        try {
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
            ((android.util.SparseArray<?>) field(com.bz365.project.util.utils.ButtonClickUtil.class, "LAST_CLICK_BY_ID").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            field(type, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
