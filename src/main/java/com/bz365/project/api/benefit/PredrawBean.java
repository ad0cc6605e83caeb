/*
 * Serializable predraw block with start time text, goods, activity id and status, and remindFlag.
 */
package com.bz365.project.api.benefit;

import java.io.Serializable;

public class PredrawBean implements Serializable {

    public String startTime;
    public GoodsBean goods;
    public int activityId;
    public int activityStatus;
    public int remindFlag;
}
