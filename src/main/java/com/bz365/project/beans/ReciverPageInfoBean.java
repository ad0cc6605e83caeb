/*
 * Holds messageId, userId and title strings. The no-argument constructor leaves all three null,
 * and the three-argument one sets them in that order.
 */
package com.bz365.project.beans;

public class ReciverPageInfoBean {
    public ReciverPageInfoBean() {
    }

    public ReciverPageInfoBean(String messageId, String userId, String title) {
        this.messageId = messageId;
        this.userId = userId;
        this.title = title;
    }

    public String messageId;
    public String userId;
    public String title;
}
