/*
 * Turns playback progress into quartile progress events. lastPercent remembers the highest
 * quartile already reported, so each of the 25, 50 and 75 events is returned at most once until
 * lastPercent is lowered. The no-argument constructor starts at 100, which suppresses every event
 * until reset or a lower value is set.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class ProgressTracker {
    public int lastPercent;

    public ProgressTracker() {
        this.lastPercent = 100;
    }

    public final int decrementPercent() {
        int currentPercent = this.lastPercent - 1;
        this.lastPercent = currentPercent;
        return currentPercent;
    }

    public final boolean isAtOrAbove(int percent) {
        return this.lastPercent >= percent;
    }

    public final ImmutableList getProgressEvents(long progressMs, long totalMs) {
        ImmutableList.Builder eventList;
        if (totalMs <= 0 || progressMs <= 0) {
            return ImmutableList.of();
        }
        double newPercent = (double) progressMs / totalMs;
        // Progress is rounded down to a quartile. For example, 600 of 1000 ms gives 0.6, so
        // percent 50; from lastPercent 0 this emits the 25 and 50 events and stores 50.
        int percent = newPercent >= 0.75d ? 75 : newPercent >= 0.5d ? 50 : newPercent >= 0.25d ? 25 : 0;
        if (percent <= this.lastPercent) {
            return ImmutableList.of();
        }
        eventList = ImmutableList.builderWithExpectedSize(4);
        if (this.lastPercent < 25) {
            eventList.add(AdPlaybackPhase.PHASE_AD_ACTIVE_PLAYBACK_EVENT_PROGRESS_PERCENT25);
        }
        if (this.lastPercent < 50 && percent >= 50) {
            eventList.add(AdPlaybackPhase.PHASE_AD_ACTIVE_PLAYBACK_EVENT_PROGRESS_PERCENT50);
        }
        if (this.lastPercent < 75 && percent >= 75) {
            eventList.add(AdPlaybackPhase.PHASE_AD_ACTIVE_PLAYBACK_EVENT_PROGRESS_PERCENT75);
        }
        this.lastPercent = percent;
        return eventList.build();
    }

    public final void reset() {
        this.lastPercent = 0;
    }

    public ProgressTracker(int lastPercent) {
        this.lastPercent = lastPercent;
    }

    /**
     * Leaves lastPercent at the int default of 0.
     */
    public ProgressTracker(byte[] unused1, byte[] unused2) {
    }

    public ProgressTracker(char[] unused) {
        this.lastPercent = 0;
    }
}
