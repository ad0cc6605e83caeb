/*
 * Holds a single string value behind a setter and a getter.
 */
package com.bz365.bznet;

public class BzValue {
    String bzValue;

    public void setBzValue(String bzValue) {
        this.bzValue = bzValue;
    }

    public String getBzValue() {
        return bzValue;
    }
}
