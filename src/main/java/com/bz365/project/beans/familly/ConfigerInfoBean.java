/*
 * Field holder for a type name and a total count.
 */
package com.bz365.project.beans.familly;

public class ConfigerInfoBean {

    public int total;
    public String typeName;

}
