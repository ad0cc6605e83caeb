package com.bz365.project.util.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A restartable countdown on the main thread: onStart, then onTick with the time left every
 * countdownInterval, then onFinish. Duration, interval and listener may change between runs.
 */
public class CountDown {

    public interface CountDownListener {
        void onStart();

        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisInFuture;
    private long countdownInterval = 1000;
    private long stopTimeInFuture;
    private CountDownListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            handler.postDelayed(this, Math.min(countdownInterval, left));
        }
    };

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setCountdownInterval(long countdownInterval) {
        this.countdownInterval = countdownInterval;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Stops a run in progress and starts again from the full duration. The first tick (or the
     * finish, for a duration of zero or less) comes from the handler, not from inside this call.
     */
    public void restart() {
        cancel();
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        if (listener != null) {
            listener.onStart();
        }
        handler.post(tick);
    }

    /** Stops the countdown; onFinish is not called. */
    public void cancel() {
        handler.removeCallbacks(tick);
    }
}
