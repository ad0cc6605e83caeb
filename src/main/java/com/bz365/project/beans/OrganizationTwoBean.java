/*
 * Second-level organization entry that records its parent's id and name as well as its own.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class OrganizationTwoBean  implements Serializable{
    public String id;
    public String parentId;
    public String name;
    public String level;
    public String parentName;
}
