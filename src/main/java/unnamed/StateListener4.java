/*
 * Forwards each player state update, paired with its session, to the owning controller chosen by
 * caseId.
 */
package unnamed;

public final class StateListener4 implements UpdateListener3 {
    private final int caseId;
    public final Object owner;
    public final MediaPlaybackSession session;

    public StateListener4(Object owner, MediaPlaybackSession session, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void onUpdate(PlayerState5 state) {
        int i = caseId;
        // Cases 0 and 1 both treat owner as a PlaybackQueueManager3, and every other value casts
        // it to SabrPlaybackController, so the owner passed in must match.
        if (i != 0) {
            MediaPlaybackSession session_1 = this.session;
            if (i != 1) {
                ((SabrPlaybackController) this.owner).notifyPlayerStateChange(session_1, state);
            } else {
                ((PlaybackQueueManager3) this.owner).notifyPlayerStateChange(session_1, state);
            }
        } else {
            MediaPlaybackSession session = this.session;
            ((PlaybackQueueManager3) this.owner).notifyPlayerStateChange(session, state);
        }
    }
}
