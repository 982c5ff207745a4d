// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1;

/** A resource was used with a worker (command queue) or file that does not own it. */
public final class RiveIncompatibleResourceException extends IllegalArgumentException {

    public RiveIncompatibleResourceException(String message) {
        super(message);
    }
}
