/*
 * Serializable row of three text columns with sortOrder, isHeader and headerId. Every numeric
 * field is boxed, so any of them may be null.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class GoodsDiff implements Serializable {

    public Long bzId;

    public Long goodsId;

    public String oneColumn;

    public String twoColumn;

    public String threeColumn;

    public Integer sortOrder;

    public String createTime;

    public Integer isHeader;

    public Integer headerId;

}
