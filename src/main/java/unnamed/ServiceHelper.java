package unnamed;

/**
 * Three untyped slots whose meaning depends on the call site that fills them. Readers cast each slot
 * to the type their own constructor call put there. The typed null last argument only picks a
 * constructor overload and carries no data.
 */
public final class ServiceHelper {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ServiceHelper(Object primary) {
        this.primary = primary;
        this.secondary = null;
        this.tertiary = null;
    }

    public ServiceHelper(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = null;
    }

    public ServiceHelper(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The order is crossed: the source goes into tertiary, the caller into primary and the event
     * forwarder into secondary (read so by PlaylistManager).
     */
    public ServiceHelper(Object tertiary, Object primary, Object secondary, byte[] marker) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ServiceHelper(Object primary, Object secondary, Object tertiary, char[] marker) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ServiceHelper(Object primary, Object secondary, Object tertiary, short[] marker) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ServiceHelper(Object primary, Object secondary, Object tertiary, int[] marker) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
