package com.bz365.bzutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    /** Focuses the field and opens the keyboard for it once the field is laid out. */
    public static void showKeyBoard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                imm(editText.getContext()).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /** Closes the keyboard of the activity's window. */
    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Opens the keyboard for the view that has focus in the activity. */
    public static void Popupkeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The field keeps focus and cursor, but focusing it no longer opens the keyboard. */
    public static void disableShowSoftInput(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        imm(editText.getContext()).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
