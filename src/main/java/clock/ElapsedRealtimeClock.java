package clock;

import android.os.SystemClock;

/**
 * Backed by time since boot, including deep sleep, so values keep increasing when the wall clock
 * is changed.
 */
public class ElapsedRealtimeClock implements Clock {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
