package com.bz365.project.part1;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.StandIn;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.project.StartedScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the part-1 screens as the app opens them and follows them, against the stand-in backend. */
final class Screens extends StartedScreens {
    private Screens() {
    }

    /** The user is signed in, as a login leaves the seeded user 10001 (real name checked). */
    static void signIn(String userId) {
        UserInfoParse.UserInfo user = new UserInfoParse.UserInfo();
        user.setUserId(userId);
        user.setMobile("13800138000");
        user.setUserName("张三");
        user.setRealNameFlag(1);
        UserInfoInstance.getInstance().setUserInfo(user);
    }

    /** A plain screen to open the part's screens from, as another screen of the app does. */
    static Activity host() {
        return start(Robolectric.buildActivity(Activity.class));
    }

    /** The screen the app asked for last (from the application or from a screen), shown and loaded. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(Robolectric.buildActivity(type, intent));
    }

    /** Taps the date field (a fill view's text) inside the given row and confirms the picker's date. */
    static void pickDate(Activity activity, android.view.View field) {
        field.findViewById(com.bz365.project.R.id.text_content).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.bz365.project.R.id.tv_picker_submit).performClick();
        StandIn.await();
    }

    /** Types the texts into the editable fields under root, in their order on screen. */
    static void type(android.view.View root, String... texts) {
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        collect(root, fields);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
    }

    private static void collect(android.view.View view, java.util.List<android.widget.EditText> fields) {
        if (view instanceof android.widget.EditText && view.isShown()) {
            fields.add((android.widget.EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), fields);
            }
        }
    }

    /** Lets the app's delayed work of the next ms run (and the network calls it starts). */
    static void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        StandIn.await();
    }

    /** Taps the first view under root that shows this text. */
    static void clickText(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        options(root, text, found);
        org.junit.Assert.assertFalse("no view shows " + text, found.isEmpty());
        found.get(0).performClick();
        StandIn.await();
    }

    /** The fill views' option chips draw their text themselves. */
    private static void options(android.view.View view, String text, java.util.List<android.view.View> found) {
        if (view instanceof com.bz365.project.widgets.TextFilletTriangleView
                && text.equals(((com.bz365.project.widgets.TextFilletTriangleView) view).getTxtContent().trim())) {
            found.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                options(((android.view.ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** The stand-in's record of the list whose key holds the value. */
    static java.util.Map<String, Object> store(String list, String key, Object value) {
        return StandIn.backend().store().find(list, key, value);
    }

    /** Lets time pass (the app's delayed work and threads of its own) until done holds; at most 20 s. */
    static void until(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            org.junit.Assert.assertTrue("still waiting after 20 s", System.currentTimeMillis() < end);
            later(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Taps the positive button of the newest alert still showing. */
    static void confirm() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof androidx.appcompat.app.AlertDialog && shown.get(i).isShowing()) {
                ((androidx.appcompat.app.AlertDialog) shown.get(i)).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                StandIn.await();
                return;
            }
        }
        org.junit.Assert.fail("no alert showing");
    }

    /** The list, laid out so that its rows (and headers) exist as views. */
    static androidx.recyclerview.widget.RecyclerView laidOut(Activity activity, int id) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        StandIn.await();
    }
}
