/*
 * One state class serves three cases chosen by caseId: 0 for NEW, 1 for an attached watch next
 * result, and any other value for a logged new screen. The element and source fields hold
 * different types per case, so each method casts them under the same case id.
 */
package unnamed;

import java.util.Optional;

/**
 * State shared by the new, new screen and watch next cases, selected by the case id.
 */
final class GenericState implements LoggingState {

    private final Object element;
    private final Object source;
    private final int caseId;

    /**
     * Used with case 2 by NewScreenStep: source is the step, whose metadata is the command, and
     * element is the session it took over or carried.
     */
    public GenericState(NewScreenStep step, LoggingSessionProvider element, int caseId) {
        this.caseId = caseId;
        this.source = step;
        this.element = element;
    }

    /**
     * Used by AttachStep: with case 0, element is the session being attached (possibly null) and
     * source the new command; with case 1, element is the AttachStep itself.
     */
    public GenericState(Object param1, CommandProto command, int caseId) {
        this.caseId = caseId;
        this.element = param1;
        this.source = command;
    }

    @Override
    public final LoggedState getType() {
        switch (caseId) {
            case 0: {
                return LoggedState.NEW;
            }
            case 1: {
                return LoggedState.LOGGED_ATTACH_WATCH_NEXT;
            }
            default: {
                return LoggedState.LOGGED_NEW_SCREEN;
            }
        }
    }

    @Override
    public final ElementRef getAttachment() {
        ElementRef result;

        switch (caseId) {
            case 0: {
                // A NEW state reports no attachment even when it holds a session.
                result = ElementRef.EMPTY;
                break;
            }
            case 1: {
                AttachStep poll = (AttachStep)element;
                result = new ElementRef((LoggingSessionProvider)poll.parentElement);
                break;
            }
            default: {
                LoggingSessionProvider eventTime = (LoggingSessionProvider)element;
                result = new ElementRef(eventTime);
                break;
            }
        }
        return result;
    }

    @Override
    public final CommandProto getMetadata() {
        CommandProto result;

        switch (caseId) {
            case 0: {
                result = ((CommandProto)source);
                break;
            }
            case 1: {
                result = ((CommandProto)source);
                break;
            }
            default: {
                result = ((NewScreenStep)source).metadata;
                break;
            }
        }
        return result;
    }

    @Override
    public final Optional next(PlaybackEvent event) {
        Optional result;

        switch (caseId) {
            case 0: {
                result = Optional.of(new NewScreenStep((LoggingSessionProvider)(element), event.command));
                break;
            }
            case 1: {
                // The watch next state ends the chain, so the machine's stepping loop stops here.
                result = Optional.empty();
                break;
            }
            default: {
                result = Optional.of(new AttachPlayerStep((LoggingSessionProvider)(element), event.playerResponse, event.command, event.csn));
                break;
            }
        }
        return result;
    }

    @Override
    public final AttachStep withMetadata(CommandProto newCommand) {
        // Every case starts over with a case-0 AttachStep that carries this state's session and
        // command and takes the new command as its parent.
        switch (caseId) {
            case 0: {
                return new AttachStep((LoggingSessionProvider)element, (CommandProto)source, newCommand, 0);
            }
            case 1: {
                AttachStep poll = (AttachStep)this.element;
                CommandProto source = poll.metadata;
                Object parentElement = poll.parentElement;
                return new AttachStep((LoggingSessionProvider)parentElement, source, newCommand, 0);
            }
            default: {
                CommandProto command = ((NewScreenStep)(this.source)).metadata;
                Object element = this.element;
                return new AttachStep((LoggingSessionProvider)element, command, newCommand, 0);
            }
        }
    }

}
