package com.bz365.project;

import static org.junit.Assert.assertTrue;

import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.fragment.home.HomeFragment;

import org.junit.Test;

/** The app starts from its launcher activity and reaches the main screen with the home tab shown. */
public class AppStartTest extends StartedScreens {
    @Test
    public void launcherReachesHomeTab() throws Exception {
        NewMainActivity main = (NewMainActivity) StartApp.launch();
        assertTrue(main.getFragment() instanceof HomeFragment);
        assertTrue(main.getFragment().isVisible());
        assertTrue(main.findViewById(R.id.txt_home).isSelected());
    }
}
