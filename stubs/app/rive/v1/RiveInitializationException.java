// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1;

/** The native command queue or render context could not be created. */
public final class RiveInitializationException extends Exception {

    public RiveInitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
