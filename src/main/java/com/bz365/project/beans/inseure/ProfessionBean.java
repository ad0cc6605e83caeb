/*
 * Field holder for one profession: id, name and profession level.
 */
package com.bz365.project.beans.inseure;

public class ProfessionBean {
    public String id;
    public String name;
    public String professionLevel;
}
