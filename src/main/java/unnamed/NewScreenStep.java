package unnamed;

/** Step that takes over the logging session of the command for a new screen, if there is one. */
final class NewScreenStep implements PlaybackStep {

    private final LoggingSessionProvider element;
    public final CommandProto metadata;

    public NewScreenStep(LoggingSessionProvider element, CommandProto metadata) {
        this.element = element;
        this.metadata = metadata;
    }

    @Override
    public LoggingState attach(PlaybackTracker tracker) {

        // A session already tracked for the command is taken over in preference to the one carried
        // from the previous state.
        LoggingSessionProvider session = tracker.hasSession(metadata) ?
                tracker.takeSession(metadata) : element;
        return new GenericState(this, session, 2);
    }

    @Override
    public final LoggedState getType() {
        return LoggedState.LOGGED_NEW_SCREEN;
    }
}
