/*
 * Runs one position update on the manager, first setting the shared start time. If the current
 * tracker belongs to the same source, it just moves that tracker's position. Otherwise it retires
 * the current tracker and creates, attaches and registers a new one. It returns a Boolean saying
 * whether anything changed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class PlaybackUpdateTask implements Callable {

	final PositionTrackerManager parent;
	private final ceh source;
	private final long timestampUs;
	public final long positionUs;
	public final PlaybackListener10 listener;

	public PlaybackUpdateTask(
			PositionTrackerManager parent, ceh source, long timestampUs, long positionUs, PlaybackListener10 listener) {
		this.parent = parent;
		this.source = source;
		this.timestampUs = timestampUs;
		this.positionUs = positionUs;
		this.listener = listener;
	}

	@Override
	public final Object call() {
		PositionTrackerManager parent = this.parent;
		boolean changed = parent.sharedTracker.setStartTimeUs(this.timestampUs);
		PlaybackPositionTracker current = parent.currentTracker;
		if (current != null) {
			ceh src = this.source;
			// Same source: only the position moves, and no new tracker is made.
			if (current.source == src) {
				changed |= current.setPositionUs(this.positionUs);
				return changed;
			}

			// Replaces the tracker of another source; it is released now or once its sink is gone.
			if (current.sink == null) {
				if (parent.flags.isDeferredReleaseEnabled() && !parent.trackers.contains(parent.currentTracker)) {
					parent.executor.execute(RunnableWrapper.wrap(new DispatchRunnable27(this, 5)));
				} else {
					parent.releaseTracker(parent.currentTracker);
				}

				parent.trackers.remove(parent.currentTracker);
			} else {
				current.released = true;
			}

			changed = true;
		}

		ceh src = this.source;
		PlayerFlags2 flags = parent.flags;
		PlaybackListener10 trackerListener = this.listener;
		parent.currentTracker = new PlaybackPositionTracker(src, flags, trackerListener);
		// The result is ignored: a fresh tracker has no decoderInput, so it would be false, but an
		// invalid position still throws.
		parent.currentTracker.setPositionUs(this.positionUs);
		PlaybackPositionTracker created = parent.currentTracker;
		parent.attachTracker(created, created.source);
		PlaybackPositionTracker latest = parent.currentTracker;
		if (latest != null) {
			parent.trackers.add(latest);
		}

		return changed;
	}
}
