/*
 * Tool entry with a title, a type, three content strings and two int icon ids for the left and
 * right sides.
 */
package com.bz365.project.beans;

public class ToolBoxBean {
    public String title;
    public String type;
    public String content1;
    public String content2;
    public String content3;
    public int iconIdLeft;
    public int iconIdRight;
}
