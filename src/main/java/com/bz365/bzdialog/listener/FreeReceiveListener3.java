package com.bz365.bzdialog.listener;

/**
 * Click on "go to insure" in Dialog_FreeReceive's type 3 panel.
 */
public interface FreeReceiveListener3 {
    void doClick();
}
