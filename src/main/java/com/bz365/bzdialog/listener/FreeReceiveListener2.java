package com.bz365.bzdialog.listener;

/**
 * Click on "receive now" in Dialog_FreeReceive's type 2 panel.
 */
public interface FreeReceiveListener2 {
    void doClick();
}
