/*
 * Pairs a headImg with a code string, listed as winnerCodes of lottery prizes.
 */
package com.bz365.project.api.benefit;

public class LotteryCodesBean {
    /**
     * headImg : 0
     */
    public String headImg;
    public String code;
}
