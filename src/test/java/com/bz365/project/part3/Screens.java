package com.bz365.project.part3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.project.StartedScreens;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import backend.StandIn;

/**
 * Drives the app's screens in the part 3 tests: signs the seeded user in as the login screens
 * save it, starts screens as the app starts them, follows the screen a tap opens and reads what a
 * screen shows.
 */
final class Screens extends StartedScreens {
    private Screens() {
    }

    /** The seeded user 10001, saved as a login saves it. */
    static void signIn() {
        UserInfoParse.UserInfo user = new UserInfoParse.UserInfo();
        user.setUserId("10001");
        user.setUserName("张三");
        user.setNickName("小象用户");
        user.setMobile("13800138000");
        SaveInfoUtil.saveInfo(user, 3);
    }

    /** Starts the screen, shows it and lets its requests come back. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return start(Robolectric.buildActivity(screen, intent));
    }

    /** The main screen on a tab (0 home, 1 choice, 2 understand, 3 mine), signed in. */
    static Activity main(int tab) {
        signIn();
        return start(com.bz365.project.activity.NewMainActivity.class, new Intent().putExtra("indicator", tab));
    }

    /** The user leaves the screen (home key) and comes back to it. */
    static void leaveAndReturn(Activity activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start().resume();
            }
        }
        StandIn.await();
    }

    /** The Mine tab's message centre, signed in. */
    static com.bz365.project.activity.operation.MessageListActivity messageCentre() {
        return tap(main(3), com.bz365.project.R.id.relay_msg, com.bz365.project.activity.operation.MessageListActivity.class);
    }

    /** The messages of a category of the message centre. */
    static com.bz365.project.activity.operation.ActivitiesPageActivity messages(String category) {
        Activity centre = messageCentre();
        tapRow(centre, category);
        return next(centre, com.bz365.project.activity.operation.ActivitiesPageActivity.class);
    }

    /** The screen that a message of the category links to (ActivitiesPageActivity's links). */
    static <T extends Activity> T messageLink(String category, String title, Class<T> opened) {
        Activity messages = messages(category);
        tapRow(messages, title);
        return next(messages, opened);
    }

    /** Taps the view and starts the screen the tap opened (of this class). */
    static <T extends Activity> T tap(Activity from, int viewId, Class<T> opened) {
        // A tap right after another one in the same frame is dropped by ButterKnife's debouncing.
        StandIn.await();
        View view = from.findViewById(viewId);
        if (!view.isEnabled()) {
            throw new AssertionError("the view to tap is disabled");
        }
        view.performClick();
        StandIn.await();
        return next(from, opened);
    }

    /**
     * Starts the last screen of this class that from (or, as routes do, the application) asked
     * for.
     */
    static <T extends Activity> T next(Activity from, Class<T> opened) {
        Intent intent = null;
        for (Intent asked; (asked = shadowOf(from).getNextStartedActivity()) != null
                || (asked = shadowOf(from.getApplication()).getNextStartedActivity()) != null; ) {
            if (asked.getComponent() != null && opened.getName().equals(asked.getComponent().getClassName())) {
                intent = asked;
            }
        }
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no " + opened.getSimpleName());
        }
        return start(opened, intent);
    }

    /** Taps the view that shows this text (or its nearest ancestor that takes taps). */
    static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in\n" + shown(activity));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        StandIn.await();
        view.performClick();
        StandIn.await();
    }

    /** Taps the row of a list (RecyclerView or ListView) that shows this text. */
    static void tapRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in\n" + shown(activity));
        }
        while (!(view.getParent() instanceof AdapterView) && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        StandIn.await();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the check holds (work on the app's own threads), at most 10 s. */
    static void until(java.util.function.BooleanSupplier check) {
        long end = System.currentTimeMillis() + 10000;
        while (!check.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited 10 s in vain");
            }
            StandIn.await();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Types the text into the latest dialog's field and taps its button (a comment box). */
    static void write(int fieldId, String text, int sendId) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(fieldId)).setText(text);
        dialog.findViewById(sendId).performClick();
        StandIn.await();
    }

    /** The texts the screen shows, one a line. */
    static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
