// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Releasing a native resource (surface, render context) failed. */
public final class RiveShutdownException extends Exception {

    public RiveShutdownException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The form Kotlin callers use when leaving cause at its default: bit 2 of mask means no cause. */
    public RiveShutdownException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
