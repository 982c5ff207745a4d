package unnamed;

import java.util.Optional;

/**
 * State after the player has been attached.
 */
final class AttachPlayerState implements LoggingState
{
    private final AttachPlayerStep step;
    private final LoggingSink element;
    private final CommandProto metadata;

    public AttachPlayerState(AttachPlayerStep step,
                             LoggingSink element,
                             CommandProto metadata) {
        this.step = step;
        this.element = element;
        this.metadata = metadata;
    }

    @Override
    public final LoggedState getType()
    {
        return LoggedState.LOGGED_ATTACH_PLAYER;
    }

    @Override
    public final ElementRef getAttachment()
    {
        return new ElementRef(step.metadata);
    }

    @Override
    public final CommandProto getMetadata()
    {
        return this.metadata;
    }

    /**
     * @param event The event whose watch next result and command are logged next.
     * @return A watch next step for the event.
     */
    @Override
    public final Optional next(PlaybackEvent event)
    {
        // Moves on to a watch-next step (case 1) on this state's session, using the event's
        // watch-next result and command.
        return Optional.of(new AttachStep(step.metadata, event.watchNext, event.command, 1));
    }

    /**
     * @param newCommand The command of the new step.
     * @return A new attach step with the new command.
     */
    @Override
    public final AttachStep withMetadata(CommandProto newCommand)
    {
        // Builds a case-0 step. On attach, this step's command is attached to the session, and
        // then the session found for newCommand is ended.
        return new AttachStep(this.step.metadata, this.step.command, newCommand, 0);
    }
}
