/*
 * Plain holder for one feedback record; solveStatus is the only numeric field and is 0 when unset.
 */
package com.bz365.project.beans;

public class FeedBackBean {

    public String question;
    public String feedbackId;
    public String createTime;
    public String comment;
    public String handleTime;
    public int solveStatus;

}
