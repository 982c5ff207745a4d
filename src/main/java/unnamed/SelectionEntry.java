package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Map;

/**
 * One keyed setting of SettingsStoreHost: its values by key, the key now selected, its config and
 * the keys it allows.
 */
public final class SelectionEntry {
    public final Map<String, Object> values;
    public String selectedKey;
    public EntryConfig config;
    public ImmutableSet allowedKeys;

    public SelectionEntry(Map<String, Object> values) {
        this.values = values;
    }
}
