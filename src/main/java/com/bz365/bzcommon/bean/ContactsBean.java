package com.bz365.bzcommon.bean;

import java.io.Serializable;

/**
 * One address-book contact: name and phone number.
 */
public class ContactsBean implements Serializable {

    private String name;
    private String phone;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
