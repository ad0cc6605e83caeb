/*
 * Serializable clause entry with title, content and link strings; memoType is an int that defaults
 * to 0.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class GoodsPopupClauseVOListBean implements Serializable{

    public String title;
    public String content;
    public String link;
    public int memoType;

}
