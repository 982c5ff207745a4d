package app.rive.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A frame could not be rendered: the render context was lost or an image could not be read. */
public final class RiveRenderException extends RuntimeException {

    public RiveRenderException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The form Kotlin callers use when leaving cause at its default: bit 2 of mask means no cause. */
    public RiveRenderException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
