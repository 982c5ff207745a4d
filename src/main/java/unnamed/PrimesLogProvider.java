package unnamed;

/**
 * A holder for PrimesLogFlags, exposed only through get().
 */
public final class PrimesLogProvider implements Supplier2 {
    public static final PrimesLogProvider INSTANCE = new PrimesLogProvider();
    public final PrimesLogFlags logs = new PrimesLogFlags();

    @Override
    public final Object get() {
        return logs;
    }
}
