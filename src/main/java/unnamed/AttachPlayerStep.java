/*
 * Creates a player logging sink on the tracker for a session and returns the state that follows an
 * attached player, which keeps this step so it can reach the session.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Step that creates the player sink on the {@link PlaybackTracker} and leads to the
 * {@link LoggedState#LOGGED_ATTACH_PLAYER} state.
 */
final class AttachPlayerStep implements PlaybackStep {

    public final LoggingSessionProvider metadata;
    private final PlayerResponse source;
    public final CommandProto command;
    private final String sequenceNumber;

    public AttachPlayerStep (LoggingSessionProvider metadata, PlayerResponse source, CommandProto command, String sequenceNumber) {
        this.metadata = metadata;
        this.source = source;
        this.command = command;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public final LoggingState attach(PlaybackTracker tracker) {
        // A null or empty sequence number falls back to the tracker's default CSN.
        LoggingSink previous = TextUtils.isEmpty(sequenceNumber) ?
                tracker.createPlayerSink(metadata, source, tracker.defaultCsn) :
                tracker.createPlayerSink(metadata, source, sequenceNumber);

        // The new state reads this step's session as its attachment.
        return new AttachPlayerState(this, previous, this.command);
    }

    @Override
    public final LoggedState getType() {
        return LoggedState.LOGGED_ATTACH_PLAYER;
    }
}
