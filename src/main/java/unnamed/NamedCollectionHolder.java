package unnamed;

import java.util.Collection;

/**
 * A public named collection holder.
 */
public class NamedCollectionHolder {
    public final String name;

    /**
     * A null name throws NullPointerException before anything is stored.
     */
    public NamedCollectionHolder(String name, Collection values) {
        name.getClass();
        this.name = name;
        CollectionChecks.copyOf(values);
    }

    public NamedCollectionHolder(String name) {
        this(name, EmptyCodecs.EMPTY);
    }
}
