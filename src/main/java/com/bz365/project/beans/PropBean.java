/*
 * Serializable data holder for one goods property: ids, names, type, values, display fields and a
 * list of PropertyEnumListBean entries. The boxed Long and Integer fields can be null, unlike the
 * primitive custom field, which defaults to 0.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class PropBean implements Serializable {

    public static final long serialVersionUID = 1L;

    public Long channelShow;
    public int custom;
    public String createTime;
    public String customProperty;
    public String customValue;
    public Long flag;
    public Long goodsId;
    public String memo;
    public Long propertyId;
    public String propertyName;
    public Integer propertyOwner ;
    public String propertyType;
    public String propertyValue;
    public String sortOrder;
    public String tagName;
    public String timeValue;
    public String type;
    public List<PropertyEnumListBean> propertyEnumList;
}
