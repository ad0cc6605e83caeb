package com.bz365.project;

import static org.junit.Assert.assertTrue;

import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its launcher activity and reaches the main screen with the home tab shown. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesHomeTab() throws Exception {
        NewMainActivity main = (NewMainActivity) StartApp.launch();
        assertTrue(main.getFragment() instanceof HomeFragment);
        assertTrue(main.getFragment().isVisible());
        assertTrue(main.findViewById(R.id.txt_home).isSelected());
    }

    @After
    public void close() {
        StartApp.closeAll();
    }
}
