// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1;

/** A view model instance property could not be read or written. */
public final class RiveViewModelInstanceException extends Exception {

    public RiveViewModelInstanceException(String message) {
        super(message);
    }
}
