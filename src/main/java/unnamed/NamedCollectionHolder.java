/*
 * Keeps only the name and rejects a null name via getClass; values go through
 * ImmutableList.copyOf, which rejects null elements, and the one-argument form passes an empty
 * list.
 */
package unnamed;

import java.util.Collection;
import com.google.common.collect.ImmutableList;

/**
 * A public named collection holder.
 */
public class NamedCollectionHolder {
    public final String name;

    public NamedCollectionHolder(String name, Collection values) {
        name.getClass();
        this.name = name;
        ImmutableList.copyOf(values);
    }

    public NamedCollectionHolder(String name) {
        this(name, ImmutableList.of());
    }
}
