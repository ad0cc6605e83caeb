/*
 * Sign-in data for a year and month: the current date, counts and flags as nullable Integers, and
 * the signed-in days as strings.
 */
package com.bz365.project.beans;

import java.util.List;

public class SignInByDateData {

    public String currentDate;
    public Integer dayTotal;
    public Integer month;
    public Integer todaySignIn;
    public Integer valid;
    public Integer year;
    public List<String> signInDays;

}
