package com.zallelio.zqyk.utils.downtime;

/**
 * Receives the ticks and the end of a {@link DownTimer} countdown, on the main thread.
 */
public interface DownTimerListener {

    /**
     * Called once a second with the milliseconds still left.
     */
    void onTick(long millisUntilFinished);

    /**
     * Called once when the countdown reaches zero.
     */
    void onFinish();
}
