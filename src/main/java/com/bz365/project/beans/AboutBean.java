/*
 * Plain serializable holder for a title, content text and an icon string.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class AboutBean implements Serializable {
    public String title;
    public String content;
    public String icon;
}
