/*
 * Formats the time since a millisecond timestamp, read on the client's clock, as rt. followed by
 * the seconds, a semicolon and the label.
 */
package unnamed;

public final class TimingLabelFormatter implements TimeStringFormatter {
	public final PlaybackStatsListener client;
	public final String label;

	public TimingLabelFormatter(PlaybackStatsListener client, String label) {
		this.client = client;
		this.label = label;
	}

	@Override
	public final String formatTime(long timestampMs) {
		long currentTime = this.client.clock.nowMillis();
        long elapsedMs = currentTime - timestampMs;
        // For example, 1500 ms elapsed becomes 1.5.
        double elapsedSeconds = elapsedMs / 1000.0;
        String normalizedLabel = TextUtils2.nullToEmpty(this.label);

        return "rt." + elapsedSeconds + ";" + normalizedLabel;
	}
}
