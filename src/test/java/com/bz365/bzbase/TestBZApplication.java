package com.bz365.bzbase;

import backend.StandIn;

/**
 * The app as every Robolectric test runs it (Robolectric takes Test + the manifest's application
 * class when one exists): the stand-in backend is started and its store reset before
 * BZApplication.onCreate builds the network clients, so they reach it.
 */
public class TestBZApplication extends BZApplication {
    @Override
    public void onCreate() {
        StandIn.start().reset();
        super.onCreate();
    }
}
