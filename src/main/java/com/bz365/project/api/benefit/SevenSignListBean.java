/*
 * One sign-in list entry whose day, isSign and integral are all Strings, so numeric use needs
 * parsing.
 */
package com.bz365.project.api.benefit;

import java.io.Serializable;

public class SevenSignListBean implements Serializable{
    /**
     * day : 1
     * isSign : 1
     * integral : 100
     */

    public String day;
    public String isSign;
    public String integral;
}
