/*
 * Serializable province node with parent and organization ids, a nullable risk type, and its
 * NewCity children.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class NewProvince implements Serializable{
    public String enumId;
    public String parentId;
    public String organizationId;
    public Integer riskType;
    public String parentName;
    public List<NewCity> list;
}
