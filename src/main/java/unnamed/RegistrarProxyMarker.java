package unnamed;

/**
 * Only selects a native proxy's public constructor overload; callers pass null and no instance is
 * ever made.
 */
public final class RegistrarProxyMarker {
    private RegistrarProxyMarker() {
    }
}
