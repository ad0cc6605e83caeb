/*
 * Plain serializable row data that SortAdapter displays and PinyinComparator orders.
 */
package com.bz365.project.widgets.indexSeleted;

import java.io.Serializable;

public class SortModel implements Serializable {
    public String name;
    public String sortLetters;  //显示name的拼音首字母
    public String code;
    public boolean seleted; //是否选中
}
