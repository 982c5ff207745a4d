/*
 * Snapshot of an enter or exit for an asynchronous range, queued by CueRangeManager in
 * pendingDispatch and handed to the executor in batches by drainPendingEvents.
 */
package unnamed;

public class PendingCueEvent {
    public final CueRange cueRange;
    public final CueEndpointType endpointType;
    public final boolean wasPlaying;
    public final boolean isSeek;
    public final boolean isForward;
    public final long position;

    private PendingCueEvent(final CueRange cueRange, final CueEndpointType endpointType, final boolean wasPlaying, final boolean isSeek, final boolean isForward, final long position) {
        this.cueRange = cueRange;
        this.endpointType = endpointType;
        this.wasPlaying = wasPlaying;
        this.isSeek = isSeek;
        this.isForward = isForward;
        this.position = position;
    }

    /**
     * Forwards notify as isForward and startPosition as position, ignoring the last argument; exit
     * events are built with isForward false.
     */
    public PendingCueEvent(final CueRange cueRange, final CueEndpointType endpointType, final boolean wasPlaying, final boolean isSeek, final boolean notify, final long startPosition, final Object unused) {
        this(cueRange, endpointType, wasPlaying, isSeek, notify, startPosition);
    }
}
