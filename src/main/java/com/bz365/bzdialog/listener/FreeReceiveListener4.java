package com.bz365.bzdialog.listener;

/**
 * The two buttons of Dialog_FreeReceive's type 4 panel.
 */
public interface FreeReceiveListener4 {
    void doOkClick();

    void doCancelClick();
}
