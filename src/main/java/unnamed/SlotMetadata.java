package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.List;

/**
 * Data attached to an ad slot or layout, looked up by key class. One piece of data is a subclass
 * that wraps its value (new PlaybackFlagMetadata(true)); its class is the key under which get
 * returns the value. of and fromList gather pieces into one set; a later piece of the same class
 * replaces an earlier one.
 */
public class SlotMetadata {
    private final ImmutableMap entries;

    /** One piece: its value under this object's own class. */
    protected SlotMetadata(Object value) {
        this.entries = value == null ? ImmutableMap.of() : ImmutableMap.of(getClass(), value);
    }

    private SlotMetadata(ImmutableMap entries) {
        this.entries = entries;
    }

    public static SlotMetadata of(SlotMetadata... pieces) {
        return fromList(Arrays.asList(pieces));
    }

    public static SlotMetadata fromList(List pieces) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (Object piece : pieces) {
            builder.putAll(((SlotMetadata) piece).entries);
        }
        return new SlotMetadata(builder.buildKeepingLast());
    }

    public final boolean has(Class key) {
        return this.entries.containsKey(key);
    }

    /** The value stored under key, or null when there is none. */
    public final Object get(Class key) {
        return this.entries.get(key);
    }

    @Override
    public final String toString() {
        return "SlotMetadata" + this.entries.keySet();
    }
}
