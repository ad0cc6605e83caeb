package com.bz365.project.beans;

/**
 * Links a node to its parent and child by id and name. All fields are strings and none is required
 * here.
 */
public class Linkage {

    public String id;            // String  N   ID
    public String name;      // String  N   NAME
    public String parentId; //   String  N   parentId
    public String parentName; //   String  N   parentName
    public String childrenId; //   String  N   childrenId
    public String childrenName; //   String  N   childrenName
}
