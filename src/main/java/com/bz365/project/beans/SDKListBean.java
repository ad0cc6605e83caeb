/*
 * Holds name, company, scenario and collectionData strings, plus an isTab flag that defaults to
 * false.
 */
package com.bz365.project.beans;

public class SDKListBean {
    public String name;
    public String company;
    public String scenario;
    public String collectionData;
    public boolean isTab;
}
