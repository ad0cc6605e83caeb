/*
 * Measures a wrap-content CustomDialView inside a frame of a real activity, first with its
 * starting radius and then after setCurrentRadian. In both cases the height is twice the radius
 * plus 20. Idling the main looper runs the layout pass after each change.
 */
package com.bz365.project.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A dial that wraps its content is measured by the radius it was last given. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialViewTest {

    @Test
    public void newRadiusAfterLayoutResizesTheDial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        CustomDialView dial = new CustomDialView(activity);
        frame.addView(dial, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(frame);
        ShadowLooper.idleMainLooper();
        // With no radius set the dial uses 370, so its height is 370 * 2 + 20 = 760.
        assertEquals(370 * 2 + 20, dial.getMeasuredHeight());

        // After a new radius of 100 the next layout measures 100 * 2 + 20 = 220, which shows the
        // later value replaces the one used in the first layout.
        dial.setCurrentRadian(100, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(100 * 2 + 20, dial.getMeasuredHeight());
    }
}
