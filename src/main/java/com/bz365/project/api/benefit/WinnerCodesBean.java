/*
 * Serializable code and headImg pair, used for winnerCodes in drawing and lottery detail data.
 */
package com.bz365.project.api.benefit;

import java.io.Serializable;

public class WinnerCodesBean implements Serializable {

    /**
     * headImg :
     * code : AHSUK23HG
     */

    public String headImg;
    public String code;
}
