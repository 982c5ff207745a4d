/*
 * Turns a millisecond timestamp into the seconds elapsed since then on the owner's clock, followed
 * by a suffix; the type given to the constructor picks both the class the owner is cast to and the
 * suffix.
 */
package unnamed;

public final class PlaybackTimingFormatter implements TimeStringFormatter {
	public final Object owner;
    private final int backingType;

	public PlaybackTimingFormatter(Object owner, int type) {
        this.backingType = type;
        this.owner = owner;
	}

	@Override
	public final String formatTime(long timestampMs) {
        switch (this.backingType) {
        case 0:
            // Example: clock at 5250 and timestamp 3000 give (5250 - 3000) / 1000.0 = 2.25, so the
            // result is 2.25;su.
            double diffSeconds = (((PlaybackStatsListener) this.owner).clock.nowMillis() - timestampMs) / 1000.0;
            return diffSeconds + ";su";
        case 1:
            double diffSeconds2 = (((PlaybackStatsListener) this.owner).clock.nowMillis() - timestampMs) / 1000.0;
            return diffSeconds2 + ";pi";
        case 2:
            double diffSeconds3 = (((PlaybackStatsMonitor) this.owner).clock.nowMillis() - timestampMs) / 1000.0;
            return diffSeconds3 + ";su";
        default:
            double diffSeconds4 = (((PlaybackStatsMonitor) this.owner).clock.nowMillis() - timestampMs) / 1000.0;
            return diffSeconds4 + ";pi";
        }
	}
}
