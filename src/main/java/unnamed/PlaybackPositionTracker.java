/*
 * Holds one source's playback position and start time, validating each value and reporting whether
 * a change needs propagating. A start-time change is pushed straight to an attached sink.
 */
package unnamed;
import com.google.common.base.Preconditions;

import androidx.media3.common.Timeline;

public final class PlaybackPositionTracker {
	public cde sink;
	Timeline decoderInput;
	public boolean released;
	final ceh source;
	private final PlayerFlags2 clock;
	/**
	 * -1 means no start time; getLastSampleTimeUs then gives Long.MIN_VALUE, otherwise the value
	 * times 1000, e.g. 2,500 gives 2,500,000.
	 */
	long lastSeekUs;
	long playbackPositionUs;
	final Object lock = new Object();
	final PlaybackListener10 listener;

	public PlaybackPositionTracker(
			ceh source, PlayerFlags2 clock, PlaybackListener10 listener) {
		this.source = source;
		this.clock = clock;
		playbackPositionUs = clock.getDefaultPositionUs();
		lastSeekUs = -1L;
		this.listener = listener;
	}

	final long getLastSampleTimeUs() {
		long seekUs = lastSeekUs;
		return seekUs == -1L ? Long.MIN_VALUE : seekUs * 1000L;
	}

	public final boolean setPositionUs(long positionUs) {
		// Only the clock's default position or a non-negative value passes; anything else throws
		// IllegalArgumentException and changes nothing.
		boolean valid = positionUs == clock.getDefaultPositionUs() || positionUs >= 0L;

		Preconditions.checkArgument(valid);

		if (playbackPositionUs != positionUs) {
			playbackPositionUs = positionUs;
			return decoderInput != null;
		}

		return false;
	}

	public final boolean setStartTimeUs(long startTimeUs) {
		boolean valid = false;
		// Zero and negatives other than -1 are rejected; a change returns true only when a sink is
		// attached to receive it.
		if (startTimeUs > 0L || startTimeUs == -1L) {
			valid = true;
		}

		Preconditions.checkArgument(valid);

		long clippedStartTimeUs = startTimeUs;
		if (lastSeekUs != clippedStartTimeUs) {
			lastSeekUs = clippedStartTimeUs;
			cde sink = this.sink;
			if (sink != null) {
				sink.k(0L, getLastSampleTimeUs());
				return true;
			}
		}

		return false;
	}
}
