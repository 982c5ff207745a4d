/*
 * Handles each playback event by calling the tracker directly, keeping no state between events,
 * and picks the calls by the event type's ordinal.
 */
package unnamed;

/**
 * State handler that can take in discrete playback events and log an interaction using
 * {@link PlaybackTracker}
 */
@Deprecated
public final class LegacyStateHandler implements LoggingMachine {

    private final PlaybackTracker logger;

    public LegacyStateHandler(PlaybackTracker logger) {
        this.logger = logger;
    }

    /** Directly forwards the events to {@link PlaybackTracker} to log the appropriate interactions */
    @Override
    public final void handleEvent(PlaybackEvent playbackEvent) {
        // Only ordinals 0, 1, 3 and 4 are handled; ordinal 2 and higher values do nothing.
        switch (playbackEvent.type.ordinal()) {
            case 0: {
                // Ends the command's session without first checking that one exists.
                this.logger.endSession(this.logger.findSession(playbackEvent.command));
            }
            break;
            case 1: {
                PlaybackTracker tracker = this.logger;
                CommandProto command = playbackEvent.command;
                // Only an existing session is ended and then taken over, so a command without one
                // leaves the tracker unchanged.
                if (tracker.hasSession(command)) {
                    tracker.endSession(tracker.findSession(command));
                    tracker.takeSession(command);
                }
            }
            break;
            case 3: {
                PlaybackTracker tracker = this.logger;
                CommandProto command = playbackEvent.command;
                if (tracker.hasSession(command)) {
                    tracker.endSession(tracker.findSession(command));
                    tracker.takeSession(command);
                }
                // Attaches the player whether or not a session was found.
                tracker.attachPlayer(playbackEvent.playerResponse, playbackEvent.csn);
            }
            break;
            case 4: {
                PlaybackTracker tracker = this.logger;
                CommandProto command = playbackEvent.command;
                if (tracker.hasSession(command)) {
                    tracker.endSession(tracker.findSession(command));
                    tracker.takeSession(command);
                    // Here the player is attached only when a session was found, but the watch
                    // next result is always logged against the tracker's current session with the
                    // default CSN.
                    tracker.attachPlayer(playbackEvent.playerResponse, playbackEvent.csn);
                }
                tracker.logWatchNext(tracker.currentSession, playbackEvent.watchNext,
                        tracker.defaultCsn);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public final void reset() {
    }
}
