/*
 * Serializable holder for the renewal begin time, end time and explanation text, all strings.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class RenewalTimeBean implements Serializable {
    public String beginRenewalTime;
    public String endRenewalTime;
    public String explainContent;
}
