/*
 * Checks that CountDownView stops once its end time has passed: the end time is set 3 seconds
 * ahead in yyyyMMddHHmmss form, and the main looper is advanced 5 seconds, past the end. The
 * seconds field is then cleared and the looper advanced 5 more seconds; the field staying empty
 * shows that no later tick ran.
 */
package com.bz365.project.widgets;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bz365.project.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The count-down runs until its end time and then stops ticking. */
@RunWith(RobolectricTestRunner.class)
public class CountDownViewTest {

    @Test
    public void stopsTickingAtTheEndTime() {
        CountDownView view = new CountDownView(RuntimeEnvironment.getApplication());
        view.setEndTime(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() + 3000)), null);
        view.startTimer();
        TextView seconds = view.findViewById(R.id.clockMin);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Any tick after the end time would write a value back into this field.
        seconds.setText("");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("", seconds.getText().toString());
    }
}
