/*
 * Serializable profession node with its level, its parent and grandparent ids and names, and a
 * child list typed as GetCommonProfessionParser.DataBean.ListBean.
 */
package com.bz365.project.beans;

import com.bz365.project.api.GetCommonProfessionParser;

import java.io.Serializable;
import java.util.List;

public class NewProfess implements Serializable{
    public String id;
    public String name;
    public String enumId;
    /**
     * Boxed, so it is null when no level was set.
     */
    public Integer professionLevel;
    public String parentId;
    public String parentName;
    public String grandParentId;
    public String grandParentName;
    public List<GetCommonProfessionParser.DataBean.ListBean> list;
}
