/*
 * Organization node with id, level and name, holding second-level OrganizationTwoBean children.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class OrganizationBean implements Serializable{
    public String id;
    public String level;
    public String name;
    public List<OrganizationTwoBean> list;
}
