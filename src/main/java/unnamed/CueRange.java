/*
 * A CueInterval that CueRangeManager enters and exits. isPrimary chooses which set and timeline
 * track it, isActive gates enter and exit, and state decides whether updateAdMarkers draws it. The
 * protected hooks are empty here so subclasses can override them, and an isAsync of true makes the
 * manager queue the range's events for its executor.
 */
package unnamed;

public class CueRange extends CueInterval {
    public volatile int state;
    public volatile boolean isActive;
    public boolean isPrimary;

    public CueRange(final long startTimeMs, final long endTimeMs, final boolean isPrimary, final String id) {
        super(startTimeMs, endTimeMs, 0, id);
        this.isPrimary = isPrimary;
        this.isActive = true;
        // State 1 draws no ad marker, because only states 3 and 4 do.
        this.state = 1;
    }

    protected void onEnter(final boolean wasPlaying, final boolean isSeek, final boolean isForward) {
    }

    public boolean isAsync() {
        return false;
    }

    protected void onProgress(final long position) {
    }

    /**
     * notify and force become onEnter's isSeek and isForward, and startPosition is dropped.
     */
    protected void dispatchEnter(final boolean wasPlaying, final boolean notify, final boolean force, final long startPosition) {
        onEnter(wasPlaying, notify, force);
    }

    protected void onAdded(final long position) {
    }

    protected void onBoundsChanged(final long currentPosition, final CueBounds oldBounds, final CueBounds newBounds) {
    }

    public final synchronized void setBounds(final CueBounds newBounds) {
        this.enterPoint.position = newBounds.startMillis;
        this.exitPoint.position = newBounds.endMillis;
    }

    public final synchronized void enter(final boolean wasPlaying, final boolean notify, final boolean force, final long startPosition) {
        if (this.isActive) {
            dispatchEnter(wasPlaying, notify, force, startPosition);
        }
    }

    /**
     * Only lengthens the range: an end of 5000 stays 5000 for 4000 and becomes 7000 for 7000.
     */
    public final synchronized void extendEnd(final long newEndTime) {
        if (this.getEnd() < newEndTime) {
            this.exitPoint.position = newEndTime;
        }
    }

    /**
     * An exit is delivered through onProgress.
     */
    public final synchronized void exit(final long position) {
        if (this.isActive) {
            onProgress(position);
        }
    }

    public CueRange(final long start, final long end, final int priority, final int state, final String id) {
        // Stores priority minus one and leaves isPrimary false, so the manager files such a range
        // in primaryCues.
        super(start, end, priority - 1, id);
        isActive = true;
        this.state = state;
    }
}
