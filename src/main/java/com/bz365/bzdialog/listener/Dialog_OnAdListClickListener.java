package com.bz365.bzdialog.listener;

import com.bz365.bzdialog.bean.Dialog_AdListParser;

/**
 * Receives the choices made in Dialog_AdListDialog. The dialog dismisses itself after
 * tipsTodayClick and cancelClick; adClick leaves it open.
 */
public interface Dialog_OnAdListClickListener {

    /**
     * "Don't show again today" was tapped.
     */
    void tipsTodayClick();

    /**
     * The close icon was tapped.
     */
    void cancelClick();

    /**
     * An ad card was tapped; position is its index in the ad list.
     */
    void adClick(Dialog_AdListParser.DataBean bean, int position);
}
