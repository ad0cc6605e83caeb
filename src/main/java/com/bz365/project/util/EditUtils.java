/*
 * Installs two input filters on an EditText: a per-character check built on
 * StringUtil.isEmojiCharacter, followed by a cap of maxLength characters.
 */
package com.bz365.project.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.bz365.bzutils.StringUtil;

/**
 * Input rules of comment fields.
 */
public class EditUtils {

    private EditUtils() {
    }

    /** Limits the field to maxLength characters and drops emoji as they are typed or pasted. */
    public static void setEtFilter(EditText editText, int maxLength) {
        InputFilter noEmoji = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (!StringUtil.isEmojiCharacter(c)) {
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.append(c);
                    }
                }
                // Under the InputFilter contract, null keeps the typed or pasted text
                // source[start, end) unchanged, while a non-null result is inserted in its place.
                return kept;
            }
        };
        // setFilters replaces any filters the field had. They run in array order, so the length
        // cap sees the text the first filter returns.
        editText.setFilters(new InputFilter[]{noEmoji, new InputFilter.LengthFilter(maxLength)});
    }
}
