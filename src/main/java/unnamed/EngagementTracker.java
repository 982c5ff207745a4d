/*
 * Builds a LiveChatHighEngagementState from the clock's current millis: the time since
 * lastTimestamp, the current time, and the current time minus 100.
 */
package unnamed;

public final class EngagementTracker {

	public final Clock5 clock;

	public long lastTimestamp = 0;

	public EngagementTracker(Clock5 clock) {
		this.clock = clock;
	}

	public final LiveChatHighEngagementState captureState() {
		var millis = this.clock.getMillis();
		var delta = millis - lastTimestamp;
		return new LiveChatHighEngagementState(
				delta,
				millis,
				millis - 100);
	}
}
