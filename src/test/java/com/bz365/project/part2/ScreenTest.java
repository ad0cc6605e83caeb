package com.bz365.project.part2;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the part-2 screen tests: each test starts as a guest; screens are opened as the app
 * opens them, tapped and read; the stand-in backend's store holds what the app sent. The screens
 * a test opened are destroyed after it, so their subscriptions end with them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest extends Screens {

    @Before
    public void guest() {
        UserInfoInstance.getInstance().cleanInfo();
    }

    @After
    public void closeScreens() {
        closeAll();
    }
}
