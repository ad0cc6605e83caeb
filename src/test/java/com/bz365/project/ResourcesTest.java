/*
 * Checks under Robolectric that the app's resources resolve under its own package, and that a
 * dialog inflates its layout, binds its views and closes on a tap.
 */
package com.bz365.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.bz365.bzdialog.dialog.Dialog_Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resources are linked and its R resolves under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.bz365.project", context.getPackageName());
        // getString and getText must agree, which holds only when app_name resolves from the
        // linked resource table.
        assertEquals(context.getString(R.string.app_name), context.getText(R.string.app_name).toString());
    }

    /** The dialog's layout inflates and its ButterKnife binding finds the TextView and both buttons. */
    @Test
    public void notificationDialogLayoutBinds() {
        // A bare Activity brought up to resumed is enough to own the dialog's window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog_Notification dialog = new Dialog_Notification("turn on notifications", activity, 0);
        dialog.show();
        TextView content = dialog.findViewById(R.id.content);
        assertEquals("turn on notifications", content.getText().toString());
        assertTrue(dialog.isShowing());
        // Tapping closeBtn must dismiss the dialog, which shows the click binding works.
        dialog.findViewById(R.id.closeBtn).performClick();
        assertFalse(dialog.isShowing());
    }
}
