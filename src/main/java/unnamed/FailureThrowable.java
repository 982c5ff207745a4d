package unnamed;

/**
 * The one throwable of Failure.FAILURE, used when finishing a future failed. It keeps no stack
 * trace.
 */
final class FailureThrowable extends Throwable {
    FailureThrowable() {
        super("Failure occurred while trying to finish a future.");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
