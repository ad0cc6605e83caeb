/*
 * Tag data for a goods item: an opTag with opTagBeginDate and getOpTagEndDate strings, plus a
 * descTag list.
 */
package com.bz365.project.api.insurance;

import java.util.List;

public class GoodsTagBean {
    public String opTagBeginDate;
    public String opTag;
    public String getOpTagEndDate;
    public List<String> descTag;
}
