/*
 * Serializable question-and-answer pair, used as the list element of GoodsBean.frequentlyAsk.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class FrequentlyAsk implements Serializable {
    public String question;
    public String answer;
}
