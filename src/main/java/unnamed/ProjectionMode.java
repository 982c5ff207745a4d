/*
 * A fixed set of four mode instances, compared by identity. toString maps each instance to a name;
 * note that FULL_STACK prints as FULLSTACK.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectionMode {
    public static final ProjectionMode FULL_STACK = new ProjectionMode();
    public static final ProjectionMode OPEN_XR = new ProjectionMode();
    public static final ProjectionMode SPATIAL = new ProjectionMode();
    public static final ProjectionMode PROJECTED = new ProjectionMode();

    @Override
    public final String toString() {
        if (Intrinsics.areEqual(this, FULL_STACK)) {
            return "FULLSTACK";
        }
        if (Intrinsics.areEqual(this, OPEN_XR)) {
            return "OPEN_XR";
        }
        if (Intrinsics.areEqual(this, SPATIAL)) {
            return "SPATIAL";
        }
        // With no equals override, areEqual falls back to identity, so any other instance prints
        // UNKNOWN.
        return Intrinsics.areEqual(this, PROJECTED) ? "PROJECTED" : "UNKNOWN";
    }
}
