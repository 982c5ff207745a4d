/*
 * Keeps only the accessor; the one-argument constructor calls accessor.getId() first, so a null
 * accessor throws there, and the id is not stored.
 */
package unnamed;

/**
 * A second public sourced item.
 */
public class SourcedItemTwo {
    public final DataAccessor accessor;

    public SourcedItemTwo(DataAccessor accessor) {
        this(accessor.getId(), accessor);
    }

    public SourcedItemTwo(String value, DataAccessor accessor) {
        this.accessor = accessor;
    }
}
