package com.bz365.project.widgets.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of a countdown; what is told of the countdown goes through {@link CountDownListener}.
 */
public class CountdownTextView extends AppCompatTextView {

    /**
     * Hears a countdown go by.
     */
    public interface CountDownListener {
        /** Once a tick, with the time still left. */
        void onTick(long millisUntilFinished);

        /** When the time has run out. */
        void onFinish();
    }

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
