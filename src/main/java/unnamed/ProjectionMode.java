package unnamed;

/**
 * These constants are compared by identity. Any other instance prints "UNKNOWN". The FULL_STACK
 * label has no underscore.
 */
public final class ProjectionMode {
    public static final ProjectionMode FULL_STACK = new ProjectionMode();
    public static final ProjectionMode OPEN_XR = new ProjectionMode();
    public static final ProjectionMode SPATIAL = new ProjectionMode();
    public static final ProjectionMode PROJECTED = new ProjectionMode();

    @Override
    public final String toString() {
        if (ObjectUtils.areEqual(this, FULL_STACK)) {
            return "FULLSTACK";
        }
        if (ObjectUtils.areEqual(this, OPEN_XR)) {
            return "OPEN_XR";
        }
        if (ObjectUtils.areEqual(this, SPATIAL)) {
            return "SPATIAL";
        }
        return ObjectUtils.areEqual(this, PROJECTED) ? "PROJECTED" : "UNKNOWN";
    }
}
