/*
 * Builds the easing curves for scrolling lyric lines: computeZeta turns the gap between lines into
 * a damping ratio, and springFor rounds the duration and ratio and returns a cached LyricsSpring.
 * LyricsSpring.value maps elapsed milliseconds to progress that rises past 1, peaks, then settles
 * back to 1. LyricsScrollStagger separately counts how many delay steps each line waits, from a
 * running count of lines and the scroll direction. The spring cache is static and shared by every
 * caller.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Map;

final class SpringEasing {

    private SpringEasing() {
    }

    /**
     * Also drives the rising half of every LyricsSpring; a PathInterpolator maps 0 to 0 and 1 to
     * 1, which lets that half end exactly at the peak.
     */
    static final Interpolator SPRING_SCROLL_EASING = new PathInterpolator(0.41f, 0f, 0.12f, 0.99f);

    /**
     * Used when no positive line gap is given; RELAX_ZETA takes its place for relaxed upward
     * scrolls.
     */
    private static final float DEFAULT_ZETA = 0.78f;
    private static final float RELAX_ZETA = 0.80f;
    private static final float RELAX_MAX_ZETA = 0.95f;
    private static final float RELAX_ZETA_BOOST = 0.05f;

    /**
     * Damping slides linearly from ZETA_TIGHT at a gap near zero down to ZETA_WIDE once the gap
     * reaches MAX_DYNAMIC_GAP_MS.
     */
    private static final float ZETA_TIGHT = 0.85f;
    private static final float ZETA_WIDE = 0.73f;
    private static final float MAX_DYNAMIC_GAP_MS = 2500f;

    /**
     * The settle tail lasts 1.5 times the rise, so a spring runs 2.5 times its peak time in total.
     */
    private static final float SETTLE_RATIO = 1.5f;

    private static final int SPRING_CACHE_SIZE = 128;
    /**
     * When the map holds SPRING_CACHE_SIZE entries it is emptied wholesale before the next insert,
     * not trimmed.
     */
    private static final Map<Long, LyricsSpring> SPRING_CACHE = new HashMap<>();

    public static float computeZeta(long lineGapMs) {
        return computeZeta(lineGapMs, false);
    }


    public static float computeZeta(long lineGapMs, boolean relaxUpwardScroll) {
        // A zero or negative gap skips interpolation, so a gap of 0 yields 0.78 while a gap of 1
        // ms yields almost 0.85.
        if (lineGapMs <= 0L) return relaxUpwardScroll ? RELAX_ZETA : DEFAULT_ZETA;
        // Example: a 1250 ms gap gives t 0.5 and zeta 0.85 - 0.5 * 0.12 = 0.79; relaxed, that
        // becomes 0.84. Every gap of 2500 ms or more gives 0.73.
        float t = Math.min(1f, lineGapMs / MAX_DYNAMIC_GAP_MS);
        float zeta = ZETA_TIGHT - t * (ZETA_TIGHT - ZETA_WIDE);
        if (relaxUpwardScroll) zeta = Math.min(RELAX_MAX_ZETA, zeta + RELAX_ZETA_BOOST);
        return zeta;
    }


    public static LyricsSpring springFor(long durationMs, long lineGapMs) {
        return springFor(durationMs, lineGapMs, false);
    }

    public static LyricsSpring springFor(long durationMs, long lineGapMs, boolean relaxUpwardScroll) {
        // Rounds the duration to the nearest 10 ms with a floor of 10: 347 gives 350, 344 gives
        // 340, and 0 or a negative value gives 10.
        int peakBucket = Math.max(10, (int) (((Math.max(1L, durationMs) + 5L) / 10L) * 10L));
        float zeta = computeZeta(lineGapMs, relaxUpwardScroll);
        // Rounding zeta to thousandths lets nearby ratios share a cache entry; the spring is built
        // from this rounded value, so a cache hit and a miss give the same curve.
        int zetaMilli = Math.round(zeta * 1000f);
        // Cache key packs the rounded peak duration above the zeta in thousandths.
        long key = ((long) peakBucket << 16) | (long) zetaMilli;
        LyricsSpring cached = SPRING_CACHE.get(key);
        if (cached != null) return cached;
        if (SPRING_CACHE.size() >= SPRING_CACHE_SIZE) SPRING_CACHE.clear();
        cached = new LyricsSpring(peakBucket, zetaMilli / 1000f);
        SPRING_CACHE.put(key, cached);
        return cached;
    }

    public static final class LyricsSpring {
        private final float peakMs;
        private final float tailMs;
        private final float peakValue;
        final float totalMs;

        public LyricsSpring(float peakMs) {
            this(peakMs, DEFAULT_ZETA);
        }

        public LyricsSpring(float peakMs, float zeta) {
            // The 1 ms floor keeps the later divisions by peakMs and tailMs away from zero.
            this.peakMs = Math.max(1f, peakMs);
            this.tailMs = this.peakMs * SETTLE_RATIO;
            this.totalMs = this.peakMs + this.tailMs;
            // Clamping to 0.01..0.99 keeps 1 - z*z positive, so the square root below stays real
            // and nonzero.
            double z = Math.max(0.01f, Math.min(0.99f, zeta));
            // For z 0.79 the denominator is about 0.613, the exponent about -4.05, and peakValue
            // about 1.0175.
            double denom = Math.sqrt(1.0 - z * z);
            // Overshoot peak of an underdamped spring with damping ratio z.
            this.peakValue = (float) (1.0 + Math.exp(-Math.PI * z / denom));
        }

        public float value(float elapsedMs) {
            // Progress is pinned to 0 before the start and to exactly 1 from totalMs on, so the
            // curve ends at rest.
            if (elapsedMs <= 0f) return 0f;
            if (elapsedMs >= totalMs) return 1f;
            if (elapsedMs < peakMs) {
                // Scales the eased rise so it reaches peakValue exactly at peakMs, where the
                // cosine tail starts from that same value.
                return peakValue * SPRING_SCROLL_EASING.getInterpolation(elapsedMs / peakMs);
            }
            // Cosine settle from the overshoot peak back to 1.
            float t = (elapsedMs - peakMs) / tailMs;
            // At t 0 the cosine term gives peakValue, and at t 1 it gives 1. Halfway through a 350
            // ms peak's tail with peakValue 1.0175, the result is about 1.0088.
            return 1f + (peakValue - 1f) * 0.5f * (1f + (float) Math.cos(Math.PI * t));
        }

    }

    public static final class LyricsScrollStagger {
        /**
         * Upper bound on what steps returns, whatever the line counts are.
         */
        static final int MAX_STAGGER_STEPS = 12;
        private static final float RELAX_UPWARD_DELAY_FACTOR = 0.5f;

        private final boolean scrollingDown;
        private final int referenceIndex;
        /**
         * Downward staggering never starts before the reference line, because the constructor
         * raises staggerFromIndex to at least referenceIndex.
         */
        private final int staggerAfterIndex;


        final float delayIncrementMs;
        /**
         * Read at index + 1 and clamped to its bounds; steps uses only differences between
         * entries, so it acts as a running count of lines.
         */
        private final int[] linesBefore;
        final long durationMs;

        public LyricsScrollStagger(boolean scrollingDown,
                                   int referenceIndex,
                                   int staggerFromIndex,
                                   long durationMs,
                                   float delayIncrementMs,
                                   int[] linesBefore) {
            this(scrollingDown, referenceIndex, staggerFromIndex, durationMs, delayIncrementMs, false, linesBefore);
        }


        public LyricsScrollStagger(boolean scrollingDown,
                                   int referenceIndex,
                                   int staggerFromIndex,
                                   long durationMs,
                                   float delayIncrementMs,
                                   boolean relaxUpwardScroll,
                                   int[] linesBefore) {
            this.scrollingDown = scrollingDown;
            this.referenceIndex = referenceIndex;
            this.staggerAfterIndex = Math.max(referenceIndex, staggerFromIndex);
            this.durationMs = durationMs;
            // Relaxed upward scrolls halve the per-step delay; downward scrolls keep it whatever
            // relaxUpwardScroll says.
            this.delayIncrementMs = scrollingDown || !relaxUpwardScroll
                    ? delayIncrementMs
                    : delayIncrementMs * RELAX_UPWARD_DELAY_FACTOR;
            this.linesBefore = linesBefore;
        }

        public int steps(int index) {
            final int maxIndex = linesBefore.length - 1;
            // An empty array gives 0 steps for every line.
            if (maxIndex < 0) return 0;

            int rawSteps;
            if (scrollingDown) {
                if (index <= staggerAfterIndex) return 0;
                // Example scrolling down: with linesBefore {0,1,2,4,5}, staggerAfterIndex 1 and
                // index 3, the result is 5 - 2 = 3 steps.
                int firstBefore = linesBefore[clamp(staggerAfterIndex + 1, maxIndex)];
                int thisBefore = linesBefore[clamp(index + 1, maxIndex)];
                rawSteps = thisBefore - firstBefore;
            } else {
                if (index >= referenceIndex) return 0;
                // Example scrolling up: referenceIndex 3 and index 0 give linesBefore[4] -
                // linesBefore[1] = 5 - 1 = 4; an index past the array end reads its last entry.
                int referenceBefore = linesBefore[clamp(referenceIndex + 1, maxIndex)];
                int thisBefore = linesBefore[clamp(index + 1, maxIndex)];
                rawSteps = referenceBefore - thisBefore;
            }
            // Negative differences become 0 and large ones stop at 12.
            return Math.max(0, Math.min(MAX_STAGGER_STEPS, rawSteps));
        }

        private static int clamp(int value, int max) {
            return Math.max(0, Math.min(value, max));
        }

    }
}
