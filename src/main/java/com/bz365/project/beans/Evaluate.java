/*
 * Serializable review with a nullable Integer star rating, author details, text, a reply and two
 * time strings.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class Evaluate implements Serializable {

    public Integer star;
    public String replyContent;
    public String headImgUrl;
    public String nickName;
    public String evaluateContent;
    public String createTime;
    public String replyTime;

}
