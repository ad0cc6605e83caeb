/*
 * Serializable vote option whose name, value and count are all kept as strings.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class MagazineVoteBean implements Serializable{
    public String optionName;
    public String optionValue;
    public String optionCount;
}
