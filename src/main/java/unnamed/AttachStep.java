package unnamed;

/**
 * Step that attaches a command to its logging session, or logs a watch next result.
 */
final class AttachStep implements PlaybackStep {

    public final CommandProto metadata;
    public final Object parentElement;
    /**
     * In case 0 this holds a LoggingSessionProvider and parentElement holds a CommandProto.
     * Otherwise it holds a WatchNextResult and parentElement holds a session. The casts in attach
     * depend on this pairing.
     */
    private final Object element;

    /**
     * Constructor for attaching a command.
     *
     * @param element
     * @param source
     * @param parentElement
     */
    public AttachStep(LoggingSessionProvider element, CommandProto source, CommandProto parentElement, int caseId) {
        this.caseId = caseId;
        this.element = element;
        this.metadata = source;
        this.parentElement = parentElement;
    }

    /**
     * Constructor for logging a watch next result.
     *
     * @param screen
     * @param watchNext
     * @param source
     * @param caseId
     */
    public AttachStep(LoggingSessionProvider screen, WatchNextResult watchNext, CommandProto source, int caseId) {
        this.caseId = caseId;
        this.parentElement = screen;
        this.element = watchNext;
        this.metadata = source;
    }

    @Override
    public LoggingState attach(PlaybackTracker tracker) {
        switch (caseId) {
            case 0: {
                // Without a session, nothing is attached, but the session found for the new
                // command is still ended.
                if (element != null) {
                    tracker.attachMetadata((LoggingSessionProvider)element,
                            this.metadata,
                            (CommandProto)this.parentElement);
                }

                LoggingSessionProvider currentSession =
                        tracker.findSession((CommandProto)this.parentElement);
                tracker.endSession(currentSession);
                // The resulting NEW state keeps the new command as its metadata.
                return new GenericState(element, (CommandProto)parentElement, 0);
            }
            default: {
                tracker.logWatchNext((LoggingSessionProvider)this.parentElement,
                        (WatchNextResult)this.element, tracker.defaultCsn);
                // The watch-next state keeps this step for its attachment and the source command
                // as its metadata.
                return new GenericState(this, this.metadata, 1);
            }
        }
    }

    @Override
    public final LoggedState getType() {
        // Any non-zero case id counts as watch next.
        return caseId != 0 ? LoggedState.LOGGED_ATTACH_WATCH_NEXT : LoggedState.NEW;
    }

    private final int caseId;
}
