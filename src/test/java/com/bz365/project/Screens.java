package com.bz365.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.operation.ActivitiesPageActivity;
import com.bz365.project.activity.operation.MessageListActivity;
import com.bz365.project.beans.MeCardBean;
import com.bz365.project.widgets.TextFilletTriangleView;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StandIn;

/**
 * Drives the app's screens in the tests, against the stand-in backend: signs the seeded user in as
 * a finished login leaves it, starts screens as the app starts them, taps as a user taps, follows
 * the screen a tap opens and reads what a screen shows and what the stand-in's store holds.
 */
public class Screens extends StartedScreens {
    /** The seeded user (stubs/backend/store.json). */
    public static final String USER = "10001";

    protected Screens() {
    }

    /** The stand-in's record of the list whose key holds the value. */
    public static Map<String, Object> find(String list, String key, Object value) {
        return StandIn.backend().store().find(list, key, value);
    }

    /** Signs the seeded user in as a finished login leaves it: stored by SaveInfoUtil. */
    public static void signIn() {
        Gson gson = new Gson();
        String user = gson.toJson(find("users", "userId", USER));
        SaveInfoUtil.saveInfo(gson.fromJson(user, UserInfoParse.UserInfo.class), 2);
    }

    /** A plain screen to open screens from, as another screen of the app does. */
    public static Activity host() {
        return start(Robolectric.buildActivity(Activity.class));
    }

    /** Starts the activity with the intent, up to resumed, and lets its requests finish. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(Robolectric.buildActivity(type, intent));
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** The main screen on one of its tabs (R.id.ll_home, ll_youxuan, ll_understand, ll_mine). */
    public static NewMainActivity main(int tab) {
        NewMainActivity main = open(NewMainActivity.class);
        click(main, tab);
        return main;
    }

    /** The signed-in user's Mine tab after a tap on its card of this name ("钱包", "优惠券"...). */
    public static NewMainActivity mineCard(String name) {
        signIn();
        NewMainActivity main = main(R.id.ll_mine);
        GridView cards = main.findViewById(R.id.gv_card);
        for (int i = 0; i < cards.getAdapter().getCount(); i++) {
            if (name.equals(((MeCardBean) cards.getAdapter().getItem(i)).name)) {
                click(cards.getAdapter().getView(i, null, cards).findViewById(R.id.rl_parent));
            }
        }
        return main;
    }

    /** The Mine tab's message centre, signed in. */
    public static MessageListActivity messageCentre() {
        signIn();
        return tap(main(R.id.ll_mine), R.id.relay_msg, MessageListActivity.class);
    }

    /** The messages of a category of the message centre. */
    public static ActivitiesPageActivity messages(String category) {
        Activity centre = messageCentre();
        tapRow(centre, category);
        return next(centre, ActivitiesPageActivity.class);
    }

    /** The screen that a message of the category links to (ActivitiesPageActivity's links). */
    public static <T extends Activity> T messageLink(String category, String title, Class<T> opened) {
        Activity messages = messages(category);
        tapRow(messages, title);
        return next(messages, opened);
    }

    /** The user leaves the screen (home key) and comes back to it. */
    public static void leaveAndReturn(Activity activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start().resume();
            }
        }
        StandIn.await();
    }

    /**
     * Opens the screen that the given one (or, when from is null, the application) started last;
     * it must be of this type.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        // Permission requests (no component) are not screens of the app.
        while (intent != null && intent.getComponent() == null) {
            intent = nextStarted(from);
        }
        assertNotNull("nothing was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static Intent nextStarted(Activity from) {
        return from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
    }

    /** Taps the view and starts the screen the tap opened (of this class). */
    public static <T extends Activity> T tap(Activity from, int viewId, Class<T> opened) {
        // A tap right after another one in the same frame is dropped by ButterKnife's debouncing.
        StandIn.await();
        View view = from.findViewById(viewId);
        if (!view.isEnabled()) {
            throw new AssertionError("the view to tap is disabled");
        }
        click(view);
        return next(from, opened);
    }

    /** Taps, then lets a user's pause pass (the app's tap guards re-enable after 300 ms). */
    public static void click(View view) {
        view.performClick();
        StandIn.await();
        later(400);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(Fragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    /** Taps the view that shows this text (or its nearest ancestor that takes taps). */
    public static void tapText(Activity activity, String text) {
        View view = showing(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in\n" + shown(activity));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        StandIn.await();
        click(view);
    }

    /** Taps the row of a list (RecyclerView or ListView) that shows this text. */
    public static void tapRow(Activity activity, String text) {
        View view = showing(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in\n" + shown(activity));
        }
        while (!(view.getParent() instanceof AdapterView) && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            StandIn.await();
        } else {
            click(view);
        }
    }

    /** Taps row position of a list as the user would (laid out first, so rows exist). */
    public static void tapRow(RecyclerView list, int position) {
        click(laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }

    /** The list, laid out so that its rows (and headers) exist as views. */
    public static RecyclerView laidOut(Activity activity, int id) {
        return laidOut((RecyclerView) activity.findViewById(id));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The visible view that shows this text (the fill views' option chips draw their text themselves). */
    private static View showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextFilletTriangleView && text.equals(((TextFilletTriangleView) view).getTxtContent().trim())
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the date field (a fill view's text) inside the given row and confirms the picker's date. */
    public static void pickDate(Activity activity, View field) {
        field.findViewById(R.id.text_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_submit).performClick();
        StandIn.await();
    }

    /** Taps the positive button of the newest alert still showing. */
    public static void confirm() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                ((AlertDialog) shown.get(i)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                StandIn.await();
                return;
            }
        }
        org.junit.Assert.fail("no alert showing");
    }

    /** Types the text into the latest dialog's field and taps its button (a comment box). */
    public static void write(int fieldId, String text, int sendId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(fieldId)).setText(text);
        dialog.findViewById(sendId).performClick();
        StandIn.await();
    }

    /** Types the texts into the editable fields under root, in their order on screen. */
    public static void type(View root, String... texts) {
        List<EditText> fields = new ArrayList<>();
        collect(root, fields);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText && view.isShown()) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), fields);
            }
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        StandIn.await();
    }

    /** Lets the app's delayed work of the next ms run (and the network calls it starts). */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        StandIn.await();
    }

    /** Lets time pass (the app's delayed work and threads of its own) until done holds; at most 20 s. */
    public static void until(BooleanSupplier done) {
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

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts the screen shows, one a line. */
    public static String shown(Activity activity) {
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

    /** The content of the pop-up window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the stand-in last texted to this mobile. */
    public static String smsCode(String mobile) {
        return (String) find("smsCodes", "mobile", mobile).get("code");
    }
}
