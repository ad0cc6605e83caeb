/*
 * Taps a SwitchView with a synthetic down and up touch pair and checks two behaviours. With a
 * state listener set, a tap only calls toggleToOn or toggleToOff, chosen by the current state.
 * With no listener, the tap flips the state itself.
 */
package com.bz365.project.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A tap on the switch asks its listener by the current state, or flips it when none is set. */
@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    /**
     * Down and up at the same point (5,5), the up 10 ms after the down, so the view sees a tap and
     * not a drag.
     */
    private static void tap(SwitchView view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void tapAsksListenerOrFlips() {
        final List<String> asked = new ArrayList<>();
        SwitchView view = new SwitchView(RuntimeEnvironment.getApplication());
        view.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                asked.add("on");
            }

            @Override
            public void toggleToOff(SwitchView v) {
                asked.add("off");
            }
        });

        tap(view);
        // The listener decides; the switch stays off until it is told otherwise.
        assertFalse(view.isOpened());
        // The state is set by hand, as a listener would, so the next tap is made from the on
        // state.
        view.setOpened(true);
        tap(view);
        // Two taps give two calls: "on" from the off state, then "off" from the on state. The
        // switch stays on, because no listener changed it.
        assertEquals(2, asked.size());
        assertEquals("on", asked.get(0));
        assertEquals("off", asked.get(1));
        assertTrue(view.isOpened());

        SwitchView alone = new SwitchView(RuntimeEnvironment.getApplication());
        tap(alone);
        // Without a listener the same tap turns the switch on.
        assertTrue(alone.isOpened());
    }
}
