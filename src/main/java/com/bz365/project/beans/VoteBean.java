/*
 * Serializable vote state: an int isVote, option and memo strings, and a list of ButtonsBean.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class VoteBean implements Serializable {

    public int isVote;
    public String voteOption;
    public String voteMemo;
    public List<ButtonsBean> buttons;
}
