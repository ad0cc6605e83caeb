/*
 * One security line with a title and an amount, both text.
 */
package com.bz365.project.beans.pk;

import java.io.Serializable;

public class SkuSecurityBean implements Serializable {

    public String title;
    public String amount;

}
