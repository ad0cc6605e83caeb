// Stand-in for the arouter-register Gradle plugin, which at build time writes into
// LogisticsCenter.loadRouterMap() one register(className) call for each generated route index
// class; without it ARouter.init finds them only by scanning the APK's dex files, which cannot
// run on the JVM.
package com.alibaba.android.arouter.register;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Hands ARouter the route index classes: arouter-api's own (its interceptor and autowired
 * services) and this app's. Call {@link #register()} before ARouter.init.
 */
public final class RouteIndexes {
    private static final String[] CLASS_NAMES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    private RouteIndexes() {
    }

    /** Calls LogisticsCenter's register(className), the method the plugin calls, for each index. */
    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : CLASS_NAMES) {
                register.invoke(null, className);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("arouter-api has no LogisticsCenter.register(String)", e);
        }
    }
}
