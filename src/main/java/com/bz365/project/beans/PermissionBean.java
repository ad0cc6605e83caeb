/*
 * Plain holder for one permission entry with a link, an on/off state, a description, a title and a
 * permission string; it is built empty or with all five values at once.
 */
package com.bz365.project.beans;

public class PermissionBean {

    public String url ;
    public boolean isOpen ;
    public String description;
    public String title;
    public String stPermission;

    public PermissionBean() {
    }

    public PermissionBean(String url, boolean isOpen, String description, String title, String stPermission) {
        this.url = url;
        this.isOpen = isOpen;
        this.description = description;
        this.title = title;
        this.stPermission = stPermission;
    }
}
