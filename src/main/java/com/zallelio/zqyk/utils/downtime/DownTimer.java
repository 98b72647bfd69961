package com.zallelio.zqyk.utils.downtime;

import android.os.CountDownTimer;

/**
 * A one-second countdown that reports to a {@link DownTimerListener}. Starting it again cancels
 * the countdown this timer was already running.
 */
public class DownTimer {

    private static final long INTERVAL_MILLIS = 1000;

    private DownTimerListener listener;
    private CountDownTimer timer;

    public void setListener(DownTimerListener listener) {
        this.listener = listener;
    }

    /**
     * Counts down from the given milliseconds, calling onTick every second and onFinish at the end.
     */
    public void startDown(long millisInFuture) {
        cancelRunning();
        timer = new CountDownTimer(millisInFuture, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * Stops the running countdown without calling onFinish.
     */
    private void cancelRunning() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
