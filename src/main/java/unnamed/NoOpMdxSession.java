/*
 * A SegmentTimeline built with null collaborators whose overrides do nothing: times resolve to 0,
 * lookups and removals return null, every boolean query is false, and the listener and trimming
 * setters ignore their arguments. Each override still takes the instance lock.
 */
package unnamed;

import java.util.List;

public final class NoOpMdxSession extends SegmentTimeline {
	public NoOpMdxSession() {
		super(null, null, null, null, null, null, null, null, TimelineMode.DEFAULT);
	}

	@Override
	public long resolveTime(String absType, long time) {
		synchronized (this) {
			return 0;
		}
	}

	@Override
	public long toLocal(long positionMs) {
		synchronized (this) {
			return 0;
		}
	}

	@Override
	public TimelineSegment getSegment(String segId) {
		synchronized (this) {
			return null;
		}
	}

	@Override
	public List removeSegment(String segId) {
		// Returns null rather than an empty list, so callers must handle null.
		synchronized (this) {
			return null;
		}
	}

	@Override
	public synchronized void setListener(boolean onMain, TimelineListener l) {
	}

	@Override
	public boolean contains(long pos) {
		synchronized (this) {
			return false;
		}
	}

	@Override
	public boolean hasChildren() {
		synchronized (this) {
			return false;
		}
	}

	@Override
	public boolean isCurrent(String s) {
		synchronized (this) {
			return false;
		}
	}

	@Override
	public boolean hasCurrent() {
		synchronized (this) {
			return false;
		}
	}

	@Override
	public synchronized void enableTrimming() {
	}
}
