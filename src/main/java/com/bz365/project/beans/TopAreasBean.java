/*
 * Serializable area entry with title, desc, num, numDesc, type, policyUrl and policyType, all held
 * as strings.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class TopAreasBean implements Serializable {
    public String title;
    public String desc;
    public String num;
    public String numDesc;
    public String type;
    public String policyUrl;
    public String policyType;
}
