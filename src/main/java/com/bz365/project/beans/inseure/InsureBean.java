/*
 * Describes one input property on an insure form: ids, type, birthday bounds, counts, level and
 * custom fields. The allowed choices sit in propertyEnum.
 */
package com.bz365.project.beans.inseure;

import java.io.Serializable;
import java.util.List;

public class InsureBean implements Serializable {

    public String propertyId;
    public String minimumBirthday;
    public String type;
    public String defaultBirthday;
    public int maxCount;
    public String propertyName;
    public String propertyType;
    public String maximumBirthday;
    public int minCount;
    public int index;
    public String custom2;
    public String custom4;
    public String custom3;
    public String level;
    /**
     * Starts as "-1" instead of null, so it reads "-1" until it is assigned.
     */
    public String shouyiType = "-1";
    public String isShow;
    public String isPriceNeed;

    /**
     * Each choice can hold its own InsureBean list in linkageArray, so the two types can nest to
     * any depth.
     */
    public List<PropertyEnumBean> propertyEnum;


}
