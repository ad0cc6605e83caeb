/*
 * Holds a question and answer pair plus two flags, isSelected and isFirstAdd, both false by
 * default.
 */
package com.bz365.project.beans;

public class QuestionBean{
    public boolean isSelected;
    public String question;
    public String answer;
    public boolean isFirstAdd;
}
