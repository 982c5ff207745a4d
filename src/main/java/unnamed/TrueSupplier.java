package unnamed;

/**
 * Always supplies Boolean.TRUE, boxed as an Object for Provider2 callers.
 */
public final class TrueSupplier implements Provider2 {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
