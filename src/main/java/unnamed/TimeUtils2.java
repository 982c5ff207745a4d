/*
 * Static helpers that derive a start time in milliseconds from a media request, test a size and
 * duration threshold, and look for square or narrow sources among a stream request's accounts.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeUtils2 {
    public TimeUtils2() {
    }

    // Truncates the value to whole seconds; a negative value falls back to 5000.
    public static int secondsToMillisOrDefault(int durationSeconds) {
        // The input is treated as milliseconds: 2500 becomes 2 seconds and returns 2000, and 999
        // becomes 0 and returns 0.
        int seconds = durationSeconds < 0 ? -1 : (int) TimeUnit.SECONDS.convert(durationSeconds, TimeUnit.MILLISECONDS);
        return seconds < 0 ? 5000 : (int) TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS);
    }

    public static int startTimeMillis(MediaRequest item) {
        PlaybackConfig2 playbackPeriod = item.response;
        // When the mask bit is clear in b, -1 is passed, so the result is 5000; when it is set,
        // startMs comes from idRange or from its default instance.
        return secondsToMillisOrDefault((playbackPeriod.b & 8388608) != 0 ? (playbackPeriod.idRange == null ? IdRange.DEFAULT_INSTANCE : playbackPeriod.idRange).startMs : -1);
    }

    public static boolean meetsThreshold(int windowSize, long durationMs, int minDurationMs) {
        // Both must hold: for example, windowSize 8 with durationMs 3000 and minDurationMs 3000
        // passes, but windowSize 7 never does.
        return windowSize > 7 && durationMs >= ((long) minDurationMs);
    }

    /**
     * True if any account with positive dimensions has width over height within 0.99 to 1.01; a
     * null layout or no accounts gives false.
     */
    public static boolean hasUnitAspect(StreamRequest layout) {
        if (layout != null) {
            List accounts = layout.accounts;
            for (int i = 0; i < accounts.size(); i++) {
                AccountSource idea = (AccountSource) accounts.get(i);
                if (idea.getHeight() > 0 && idea.getWidth() > 0) {
                    float aspectRatio = (float) idea.getWidth() / idea.getHeight();
                    // Example: 100 by 101 gives about 0.990 and counts as square.
                    if (aspectRatio >= 0.99f && aspectRatio <= 1.01f) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True if any account with positive dimensions is narrower than 0.99 width per height, for
     * example 9 by 16 (0.5625).
     */
    public static boolean hasNarrowAspect(StreamRequest layout) {
        if (layout != null) {
            List accounts = layout.accounts;
            for (int i = 0; i < accounts.size(); i++) {
                AccountSource idea = (AccountSource) accounts.get(i);
                if (idea.getHeight() > 0 && idea.getWidth() > 0 && (float) idea.getWidth() / idea.getHeight() < 0.99f) {
                    return true;
                }
            }
        }
        return false;
    }

    public TimeUtils2(byte[] bs, byte[] bs1) {
    }

    public TimeUtils2(int i) {
    }

    public void onUpdate(PlaybackEvent updatePlayer) {
    }

    public void onEvent(long playerId, String checkClaimEndpoint) {
    }
}
