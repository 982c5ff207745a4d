package unnamed;

/**
 * Fails a pending future whose completer was garbage collected before it completed it. It carries
 * no stack trace: where it was made says nothing about the lost completer.
 */
final class FutureGarbageCollectedException extends Throwable {

    FutureGarbageCollectedException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
