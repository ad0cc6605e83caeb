/*
 * Field holder for one listed member: id, name, relation, image, a choice flag and a total.
 */
package com.bz365.project.beans.familly;

public class MemberListBean {

    public String insurantId;
    public int total;
    public String name;
    public int isChoose;
    public String headImg;
    public String relation;

}
