package unnamed;

import java.util.Optional;

/**
 * A logging state reached while handling playback events.
 *
 * Each state stores a {@link CommandProto} that contains extra information and the element to which the handler will be attached.
 */
public interface LoggingState {

    /**
     * @param newCommand
     * @return A step for the new command.
     */
    public AttachStep withMetadata(CommandProto newCommand);

    /** @return The logged state type of this state */
    public LoggedState getType();

    /** @return The element to which the handler will be attached */
    public ElementRef getAttachment();

    /**
     * @return The command whose extra information is logged along with the state.
     */
    public CommandProto getMetadata();

    /**
     * @param event
     * @return The next step for the event, if any.
     */
    public Optional next(PlaybackEvent event);
}
