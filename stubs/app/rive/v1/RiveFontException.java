// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1;

/** A font asset could not be decoded. */
public final class RiveFontException extends Exception {

    public RiveFontException(String message) {
        super(message);
    }
}
