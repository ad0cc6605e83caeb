/*
 * Serializable summary block nested in GoodsBean.goodsBase; introduction is a list of strings, and
 * the pinned serialVersionUID keeps stored instances readable.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class GoodsBaseBean implements Serializable {

    public static final long serialVersionUID = 1L;
    public String title;
    public String insuredAges;
    public String maxSecurity;
    public String minPrice;
    public String summary;
    public List<String> introduction;
}
