package app.rive.v1;

/** A Rive resource (file, artboard, state machine ...) was used after it was closed. */
public final class RiveResourceClosedException extends IllegalStateException {

    public RiveResourceClosedException(String message) {
        super(message);
    }
}
