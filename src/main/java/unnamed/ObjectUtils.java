package unnamed;

import app.rive.v1.runtime.kotlin.core.RefCount;

/**
 * Helpers on references held by value boxes.
 */
public final class ObjectUtils {
    private ObjectUtils() {}

    /** Gives up one claim on a reference-counted object; anything else is left alone. */
    public static void release(Object ref) {
        if (ref instanceof RefCount) {
            ((RefCount) ref).release();
        }
    }
}
