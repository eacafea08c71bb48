package com.foin.baselibrary.utils;

import android.os.CountDownTimer;

/**
 * Countdown set up step by step: FCountDownTimer.getCountDownTimer().setMillisInFuture(..)
 * .setCountDownInterval(..).setFinishDelegate(..), then start(); cancel() stops it.
 */
public class FCountDownTimer {
    private long millisInFuture;
    private long countDownInterval = 1000;
    private FinishDelegate finishDelegate;
    private CountDownTimer timer;

    public static FCountDownTimer getCountDownTimer() {
        return new FCountDownTimer();
    }

    public FCountDownTimer setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public FCountDownTimer setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public FCountDownTimer setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    /**
     * Starts (or restarts) the countdown; the finish delegate runs when it reaches zero.
     */
    public void start() {
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown; the finish delegate does not run.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface FinishDelegate {
        void onFinish();
    }
}
