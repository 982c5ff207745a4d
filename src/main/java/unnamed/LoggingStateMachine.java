package unnamed;

import java.util.Optional;

/**
 * State machine that turns playback events into logging steps on a {@link PlaybackTracker}.
 */
public final class LoggingStateMachine implements LoggingMachine {

    /**
     * Map that maps the {@link PlaybackEvent} to the {@link LoggedState}
     */
    private static final ImmutableMapHelper STATE_MAP =
            ImmutableMapHelper.of(
                    PlaybackEventType.NEW,
                    LoggedState.NEW,
                    PlaybackEventType.VIDEO_LOADING,
                    LoggedState.LOGGED_NEW_SCREEN,
                    PlaybackEventType.VIDEO_PLAYBACK_LOADED,
                    LoggedState.LOGGED_ATTACH_PLAYER,
                    PlaybackEventType.VIDEO_WATCH_LOADED,
                    LoggedState.LOGGED_ATTACH_WATCH_NEXT);

    /** The Playback tracker to handle the details of the logging */
    public final PlaybackTracker logger;
    /**
     * @param logger which is to be used to attach metadata when an interaction is created
     */
    public LoggingStateMachine(PlaybackTracker logger) {
        this.logger = logger;
    }

    /**
     * If there is a state with an attachment element, attaches the state's metadata to that element.
     */
    @Override
    public final void reset() {
        // currentState is kept, so a later event continues from it. Metadata is attached with a
        // null parent.
        LoggingState state = this.currentState;
        if (state != null) {
            Optional optionalElement = state.getAttachment().getElement();
            // Only the consumer's owner is used, and that owner is this machine.
            SwitchConsumer13 attachConsumer = new SwitchConsumer13(this, 16);
            if (optionalElement.isPresent()) {
                LoggingSessionProvider element = (LoggingSessionProvider) optionalElement.get();
                LoggingStateMachine machine = (LoggingStateMachine) attachConsumer.owner;
                CommandProto metadata = machine.currentState.getMetadata();
                machine.logger.attachMetadata(element, metadata, null);
            }
        }

    }

    /**
     * {@inheritDoc}
     *
     * @param event The {@link PlaybackEvent} to be handled as a new {@link LoggingState}
     */
    @Override
    public final void handleEvent(PlaybackEvent event) {

        // Event types missing from STATE_MAP are ignored.
        LoggedState state = (LoggedState) STATE_MAP.get(event.type);
        if (state != null)
        {

            Optional next = next(event, state);
            if (next.isPresent())
            {
                PlaybackStep step = (PlaybackStep) next.get();
                // A first step beyond the event's target state is dropped, and currentState is
                // left unchanged.
                if (state.isAtLeast(step.getType()))
                {
                    LoggingState state2 = step.attach(this.logger);

                    // Keep stepping until the state of the event is reached or no step follows.
                    while (state != state2.getType())
                    {
                        Optional following = state2.next(event);
                        if (!following.isPresent())
                        {
                            break;
                        }
                        state2 = ((PlaybackStep) following.get()).attach(this.logger);
                    }
                    this.currentState = state2;
                }
            }
        }
    }

    /**
     * Null until the first mapped event is handled.
     */
    public LoggingState currentState;

    /**
     * Picks the step for the event: continues from the current state for the same command, otherwise
     * starts over with the event's command.
     */
    private Optional next(PlaybackEvent event, LoggedState state)
    {
        CommandProto command = event.command;
        LoggingState current = this.currentState;
        if (current != null) {
            boolean sameCommand = true;
            // Two null commands count as the same command. A single null counts as different.
            if (current.getMetadata() != null || command != null) {
                sameCommand = current.getMetadata() != null && command != null
                        && CommandUtil.sameCommand(current.getMetadata(), command);
            }
            if (sameCommand && state != LoggedState.NEW) {
                // Once the current state is at or past attach player, a new attach-player or
                // watch-next event restarts from an attach-player step on the current session.
                if (this.currentState.getType().isAtLeast(state)
                        && (state == LoggedState.LOGGED_ATTACH_PLAYER || state == LoggedState.LOGGED_ATTACH_WATCH_NEXT)) {
                    return Optional.of(new AttachPlayerStep(
                            (LoggingSessionProvider) this.currentState.getAttachment().getElement().orElse(null),
                            event.playerResponse, command, event.csn));
                }
                return this.currentState.next(event);
            }
        }
        LoggingState previous = this.currentState;
        // A different command or a NEW event starts over. With a previous state, that state's
        // metadata is first attached to its session.
        return Optional.of(previous == null
                ? new AttachStep((LoggingSessionProvider) null, (CommandProto) null, command, 0)
                : previous.withMetadata(command));
    }
}
