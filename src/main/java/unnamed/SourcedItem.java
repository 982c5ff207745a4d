package unnamed;

/**
 * A public sourced item with an accessor.
 */
public class SourcedItem {
    public final DataAccessor accessor;

    /**
     * Id comes from accessor.getId(), so a null accessor throws NullPointerException.
     */
    @Deprecated
    public SourcedItem(DataAccessor accessor) {
        this(accessor.getId(), accessor);
    }

    public SourcedItem(String id, DataAccessor accessor) {
        this.accessor = accessor;
    }
}
