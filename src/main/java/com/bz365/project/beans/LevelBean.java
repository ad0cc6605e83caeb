/*
 * Serializable node in a hierarchy, with its own id and name plus parent and farst references;
 * riskType is boxed and may be null.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class LevelBean implements Serializable {

    public String id;
    public String name;
    public Integer riskType;
    public String parentId;
    public String parentName;
    public String farstId;
    public String farstName;
    public String parentorganizationId;
    public String farstorganizationId;
}
