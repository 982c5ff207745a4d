/*
 * Serves the items of a collection from an ObservableDataSource through a fixed list of keys.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.youtube.android.libraries.elements.StatusOr;

/**
 * IndexedItemProvider backed by a data source: each item is parsed from the
 * element bytes stored under its key.
 */
public final class DataSourceContent implements IndexedItemProvider {
    private final ObservableDataSource dataSource;
    /**
     * The key snapshot fixes count and order, even if the data source changes later.
     */
    private final ImmutableList keys;

    public DataSourceContent(ObservableDataSource dataSource, ImmutableList keys) {
        this.dataSource = dataSource;
        this.keys = keys;
    }

    // IndexedItemProvider implementation.
    @Override
    public final int count() {
        return keys.size();
    }

    @Override
    public final ElementProto getItem(int index) {
        String key = (String) keys.get(index);
        StatusOr statusOr = dataSource.elementBytesByKey(key);
        ElementProto element;
        // An absent value or null bytes yield the shared default ElementProto instead of null.
        if (statusOr.hasValue) {
            byte[] value = (byte[]) statusOr.value;
            if (value != null) {
                element = new ElementProto();
                element.decodeFrom(value);
                return element;
            }
        }
        int flags = ElementProto.INSTANCE_FLAGS;
        element = ElementProtoDefaults.instance;
        return element;
    }
}
