/*
 * Serializable holder of a title, an integer mid and an image string.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class AboutElephantBean implements Serializable{
    public String title;
    public int mid;
    public String img;
}
