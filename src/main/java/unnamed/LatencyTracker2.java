/*
 * Holds a clock, two timestamp maps and two flags for latency tracking.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.concurrent.ConcurrentHashMap;

public final class LatencyTracker2 {
    /**
     * Typed as Object; LatencyActionLogger casts clock to Clock5 and both maps to
     * ConcurrentHashMap, which is what the two-argument constructor builds.
     */
    public final Object clock;
    public final Object pendingTimes;
    public final Object lastReportTimes;
    public final boolean enabled;
    public final boolean flagB;

    public static final void recordLatency(long j, long j2) {

    }

    public LatencyTracker2(Context context, String str, SupportSQLiteOpenHelper.Callback trackerOptions, boolean z, boolean z2) {
        this.clock = context;
        this.pendingTimes = str;
        this.lastReportTimes = trackerOptions;
        this.enabled = z;
        this.flagB = z2;
    }

    public LatencyTracker2(boolean z, Clock5 clock) {
        this.enabled = z;
        this.clock = clock;
        // Both maps start empty, and flagB is always false here.
        this.lastReportTimes = new ConcurrentHashMap();
        this.pendingTimes = new ConcurrentHashMap();
        this.flagB = false;
    }
}
