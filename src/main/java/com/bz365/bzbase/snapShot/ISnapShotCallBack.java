package com.bz365.bzbase.snapShot;

/**
 * <p>
 * You can implement this interface if you want to do something on screenshot taken.
 *
 */
public interface ISnapShotCallBack {
    /**
     * Receives the screenshot's uri and file path; SnapShotTakeCallBack uses uri for both below
     * API 29.
     */
    public void snapShotTaken(String uri, String path);
}
