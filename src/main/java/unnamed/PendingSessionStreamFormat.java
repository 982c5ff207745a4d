/*
 * Extends StreamFormat2 with a mutable slot for a waiting session, which is null until assigned.
 */
package unnamed;

final class PendingSessionStreamFormat extends StreamFormat2 {
    public MediaPlaybackSession pendingVideo = null;

    public PendingSessionStreamFormat(PlayerType dispatcher) { super(dispatcher); }
}
