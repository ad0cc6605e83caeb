/*
 * Trims an editable text field after each change: text without a dot is cut to num1 characters,
 * text starting with the dot is cut to num2, and a dot anywhere else leaves the text as typed.
 */
package com.bz365.project.util;

import android.text.Editable;
import android.text.TextWatcher;

public class MaxLengthTextWatcher implements TextWatcher {

    private int num1 = 0;
    private int num2 = 0;
    String temp;

    public MaxLengthTextWatcher(int num1, int num2) {
        this.num1 = num1;
        this.num2 = num2;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        temp = s.toString();
        if(!temp.contains(".")){
            if (temp.length() > num1) {
                // Deleting fires the watcher again, and that pass finds the text within the limit;
                // with num1 = 5, "1234567" becomes "12345".
                s.delete(num1, temp.length());
            }
        }else {
            if (temp.indexOf(".") <= 0) {
                if (temp.length() > num2) {
                    s.delete(num2, temp.length());
                }
            }
        }

    }
}
