/*
 * Serializable city node that names its parent region and organization and carries a child list of
 * LevelBean entries.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class NewCity implements Serializable{
    public String id;
    public String enumId;
    public String name;
    public String organizationId;
    /**
     * Boxed Integer, so it stays null when no risk type was set.
     */
    public Integer riskType;
    public String parentId;
    public String parentName;
    public String parentorganizationId;
    public List<LevelBean> list;
}
