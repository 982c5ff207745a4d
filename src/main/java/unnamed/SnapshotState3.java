package unnamed;

/**
 * All fields are final, so a snapshot is fixed once built and can be pushed to a dispatcher and
 * applied later unchanged.
 */
public final class SnapshotState3
        extends Job3
{
    // -------------------------------------------------------------------------
    // Public fields
    // -------------------------------------------------------------------------

    /** Key of the identity the snapshot was taken from. */
    public final String key;

    /** Name resolved for that identity, or {@code null}. */
    public final String name;

    /** Flag reported by that identity. */
    public final boolean flag;

    // -------------------------------------------------------------------------
    // Construction
    // -------------------------------------------------------------------------

    /**
     * @param key   identity key string
     * @param name  resolved name (may be null)
     * @param flag  flag reported by the identity
     */
    public SnapshotState3(
            final String key,
            final String name,
            final boolean flag)
    {
        super(0);

        // A null name makes applySnapshot try resolveFromKey when persistence is on.
        this.key = key;
        this.name = name;
        this.flag = flag;
    }
}
