package unnamed;

/**
 * A holder for PrimesEvents, exposed only through get().
 */
public final class PrimesEventProvider implements Supplier2 {
    public static final PrimesEventProvider INSTANCE = new PrimesEventProvider();
    public final PrimesEvents events = new PrimesEvents();

    @Override
    public final Object get() {
        return events;
    }
}
