package com.bz365.project.beans;

import java.io.Serializable;

public class ButtonsBean implements Serializable{

    /**
     * optionCount : 1.3W
     * optionName : 6个月
     * optionValue : 6个月
     */

    public String optionCount;
    /**
     * Counts here are display text, such as optionCount "1.3W", and are not numbers.
     */
    public String optionName;
    public String optionValue;

    public String virtualNum;
}
