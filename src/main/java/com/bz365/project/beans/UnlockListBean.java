/*
 * Serializable entry with info, title, sharekey, toUrl and an int states. All five are set
 * together through the constructor.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class UnlockListBean implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -118300194002405657L;
    public String info;
    public String title;
    public String sharekey;
    public String toUrl;
    public int states;
    /**
     * The arguments run info, title, sharekey, toUrl, states. Swapping two string arguments still
     * compiles but stores each value under the wrong field.
     */
    public UnlockListBean(String info, String title, String sharekey, String toUrl, int states) {
        this.sharekey = sharekey;
        this.toUrl = toUrl;
        this.states = states;
        this.title = title;
        this.info = info;
    }
}
