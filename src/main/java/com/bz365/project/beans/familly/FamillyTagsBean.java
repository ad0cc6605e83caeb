/*
 * One selectable role tag, with name, number, image and relation id, plus a selection flag.
 * Serializable so it can go through Java serialization.
 */
package com.bz365.project.beans.familly;

import java.io.Serializable;

public class FamillyTagsBean implements Serializable{
    public FamillyTagsBean() {
    }

    /**
     * Sets three fields; isChoose and relationshipId stay 0 and headImg stays null.
     */
    public FamillyTagsBean(String roleName, boolean isSelected, int roleNo) {
        this.roleName = roleName;
        this.isSelected = isSelected;
        this.roleNo = roleNo;
    }

    public String roleName;
    public int roleNo;
    public int isChoose;
    public String headImg;
    /**
     * A boolean kept apart from the int isChoose; it starts false, and neither field sets the
     * other.
     */
    public boolean isSelected = false;

    public int relationshipId;
}
