/*
 * Runs a subclass's doClick at most once per 300 ms window and drops taps that fall inside that
 * window. The enabled flag is static, so one click blocks every NoFastOnClickListener in the
 * process until ENABLE_AGAIN runs on the clicked view.
 */
package com.bz365.project.listener;

import android.view.View;

public abstract class NoFastOnClickListener implements View.OnClickListener {
    private static final int DELAY = 300;
    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public void onClick(View view) {
        if (enabled) {
            enabled = false;
            // The re-enable is posted before doClick, so the window starts even if doClick throws.
            view.postDelayed(ENABLE_AGAIN, DELAY);
            doClick(view);
        }
    }

    public abstract void doClick(View view);
}
