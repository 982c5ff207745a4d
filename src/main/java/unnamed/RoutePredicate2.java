package unnamed;

/**
 * Tests whether a device identifier satisfies some route condition.
 */
public interface RoutePredicate2 {
    boolean matches(DeviceId deviceId);
}
