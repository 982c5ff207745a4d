package unnamed;

/**
 * An unchecked failure while running a command or action, with its message and, where there is
 * one, the cause.
 */
public final class CommandException extends RuntimeException {
    public CommandException(String message) {
        super(message);
    }

    public CommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
