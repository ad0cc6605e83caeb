/*
 * Plain serializable data holder with public icon, type, title and content fields.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class PrivateBookItemBean implements Serializable {
    public String icon;
    public int type;
    public String title;
    public String content;
}
