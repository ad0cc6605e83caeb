package com.bz365.project.part2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StandIn;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.project.R;
import com.bz365.project.StartedScreens;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.beans.MeCardBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/**
 * Base of the part-2 screen tests: each test starts as a guest; screens are opened as the app
 * opens them, tapped and read; the stand-in backend's store holds what the app sent. The screens
 * a test opened are destroyed after it, so their subscriptions end with them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest extends StartedScreens {
    /** The seeded user (stubs/backend/store.json). */
    static final String USER = "10001";

    @Before
    public void guest() {
        UserInfoInstance.getInstance().cleanInfo();
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    static Map<String, Object> find(String list, String key, Object value) {
        return StandIn.backend().store().find(list, key, value);
    }

    /** Signs the seeded user in as a finished login leaves it: stored by SaveInfoUtil. */
    static void signIn() {
        Gson gson = new Gson();
        String user = gson.toJson(find("users", "userId", USER));
        SaveInfoUtil.saveInfo(gson.fromJson(user, UserInfoParse.UserInfo.class), 2);
    }

    /** Starts the activity with the intent, up to resumed, and lets its requests finish. */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(Robolectric.buildActivity(type, intent));
    }

    <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** The main screen on one of its tabs (R.id.ll_home, ll_youxuan, ll_understand, ll_mine). */
    NewMainActivity main(int tab) {
        NewMainActivity main = open(NewMainActivity.class);
        click(main, tab);
        return main;
    }

    /** The signed-in user's Mine tab after a tap on its card of this name ("钱包", "优惠券"...). */
    NewMainActivity mineCard(String name) {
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

    /** Opens the screen that the given one started last; it must be of this type. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Permission requests (no component) are not screens of the app.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Taps, then lets a user's pause pass (the app's tap guards re-enable after 300 ms). */
    static void click(View view) {
        view.performClick();
        StandIn.await();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        StandIn.await();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(Fragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    /** Taps row position of a list as the user would (laid out first, so rows exist). */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The content of the pop-up window shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        StandIn.await();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the stand-in last texted to this mobile. */
    static String smsCode(String mobile) {
        return (String) find("smsCodes", "mobile", mobile).get("code");
    }
}
