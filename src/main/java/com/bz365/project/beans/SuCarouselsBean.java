/*
 * Serializable carousel entry: name, image url, target url and a jumpFlag string.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class SuCarouselsBean implements Serializable {
    public String name;
    public String imgUrl;
    public String targetUrl;
    public String jumpFlag;
}
