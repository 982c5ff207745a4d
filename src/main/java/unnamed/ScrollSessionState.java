package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

/**
 * Mutable state for one scroll at a time, shared by the tracker and the tasks it hands to the
 * executor.
 */
public final class ScrollSessionState {
    public final Provider experimentsLazy;
    public final ExecutorService executor;
    // Frame metrics data collection
    public long startFrameTime;
    public long previousFrameTime;
    int[] frameCountsByLevel;
    long[] lastFrameTimes;
    long[] frameTimeTotals;
    int[] frameOccurrences;
    public long startTimeMs; // time the current scroll operation started
    public int scrollX; // horizontal scroll offset when the scroll started
    public int scrollY; // vertical scroll offset when the scroll started
    public int scrollDelta; // accumulated scroll distance
    /**
     * 0 means the scroll has no source type and is not measured.
     */
    public int scrollType = 0;
    /**
     * An empty name means the scroll is not logged.
     */
    public String scrollName = "";
    public final boolean jankEnabled;
    public int scrollDirection;
    public int scrollOrientation;
    public boolean horizontalScrolled;
    public boolean verticalScrolled;

    public final Context context;
    public Optional shortsExperience = Optional.empty();
    public final Optional optionalLogger;

    // Jank levels as multiples of a 16.67 ms frame.
    public static final int[] frameLevels = {1, 2, 4, 8, 16, 30};
    // Reported threshold in milliseconds for each jank level.
    public static final int[] frameThresholds = {
            17,
            33,
            67,
            133,
            267,
            500,
    };

    public ScrollSessionState(Provider experimentsLazy,
                              ExecutorService executor,
                              Context context,
                              boolean jankEnabled,
                              Optional optionalLogger) {
        this.experimentsLazy = experimentsLazy;
        this.optionalLogger = optionalLogger;
        this.executor = executor;
        this.context = context;
        this.jankEnabled = jankEnabled;
    }
}
