package unnamed;

import java.util.List;

/**
 * A store of keyed values.
 */
public interface TaggedEntryStore extends Storage {
    /**
     * Looks up a value.
     */
    KeyedValue4 lookup(Object path);

    /**
     * Returns a store with the given tags.
     *
     * @param tags a list of new tags.
     */
    TaggedEntryStore withTags(List tags);

    /**
     * Gets the list of tags of the storage.
     */
    List getTags();

    Object resolve(RequestKeys requestKeys, Object value);
}
