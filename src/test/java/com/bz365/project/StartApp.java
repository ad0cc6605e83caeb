package com.bz365.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bz365.project.activity.BootPageActivity;
import com.bz365.project.activity.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as from the launcher, against the stand-in backend: the
 * manifest's launcher activity is started and each screen it opens is followed until the main
 * screen shows. On a first start the privacy terms are accepted, the permission note is passed and
 * the guide is left through its last page, as a user would. Then the visible screen is printed
 * (texts, and the ids of clickable views) and drawn to target/start-screen.png (native graphics,
 * which Robolectric has on x86 and Arm for SDK 35).
 * Run: mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends StartedScreens {
    @Test
    public void start() throws Exception {
        Activity screen = launch();
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start-screen.png");
    }

    /** Starts the launcher activity and follows the screens it opens; returns the last one. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null && !(screen instanceof NewMainActivity)) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            screen = controller.get();
            System.out.println("-> " + type.getSimpleName());
            idle();
            if (screen instanceof BootPageActivity) {
                leaveGuide(screen);
            }
            intent = lastStarted(app);
        }
        return screen;
    }

    /** Accepts the privacy terms, passes the permission note and taps "join" on the last page. */
    private static void leaveGuide(Activity boot) {
        ShadowDialog.getLatestDialog().findViewById(R.id.txt2).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_next).performClick();
        idle();
        ViewPager pager = boot.findViewById(R.id.viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View join = pager.getChildAt(i).findViewById(R.id.joinIn);
            if (join.getVisibility() == View.VISIBLE) {
                join.performClick();
            }
        }
        idle();
    }

    /** The last screen of this app that was started since the previous call. */
    private static Intent lastStarted(Application app) {
        Intent last = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                last = next;
            }
        }
        return last;
    }

    /** Lets 5 s of the app's time pass, giving its background work (network, images) real time too. */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Prints the texts and the ids of clickable views that show on the screen. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("  clickable: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
