/*
 * Runs a countdown on the main looper. interval builds a Ticker and posts its first run one period
 * later. Each run calls onTick and reposts itself until count ticks are done, the Ticker is
 * disposed or the activity is finishing; with count 0 or less nothing is posted.
 */
package com.example.muheda.functionkit.timestubkit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Countdowns: ticks on the main thread.
 */
public class Interval {

    /**
     * Calls onTick with 0, 1, ... count-1, one every period seconds (the first after one period),
     * until disposed or the activity finishes.
     */
    public static Disposable interval(Activity activity, long period, long count, Consumer<Long> onTick) {
        // Seconds become milliseconds here, so period 2 gives 2000 ms between ticks.
        Ticker ticker = new Ticker(activity, period * 1000, count, onTick);
        if (count > 0) ticker.handler.postDelayed(ticker, ticker.periodMs);
        return ticker;
    }

    private static final class Ticker extends AtomicBoolean implements Runnable, Disposable {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Activity activity;
        final long periodMs;
        final long count;
        final Consumer<Long> onTick;
        long tick;

        Ticker(Activity activity, long periodMs, long count, Consumer<Long> onTick) {
            this.activity = activity;
            this.periodMs = periodMs;
            this.count = count;
            this.onTick = onTick;
        }

        @Override
        public void run() {
            if (get() || activity.isFinishing()) return;
            try {
                onTick.accept(tick);
            } catch (Exception e) {
                // A checked exception from onTick is rethrown unchecked on the main thread, and no
                // further tick is posted.
                throw new RuntimeException(e);
            }
            // Example: count 3 gives ticks 0, 1 and 2; after tick 2, ++tick is 3 and the chain
            // ends.
            if (++tick < count) handler.postDelayed(this, periodMs);
        }

        @Override
        public void dispose() {
            set(true);
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
