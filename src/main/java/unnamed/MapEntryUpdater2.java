/*
 * Guava Function that replaces one account's entry in a queue-state map message. It reads the
 * entry under the helper's account key, falling back to QueueStateEntry.DEFAULT_INSTANCE when
 * absent, and passes it through updater. It returns a rebuilt QueueStateMap with the result stored
 * under that key.
 */
package unnamed;


import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;

public final class MapEntryUpdater2 implements com.google.common.base.Function {
    public final PersistentQueueStore2 entryKey;
    public final Function updater;

    public MapEntryUpdater2(PersistentQueueStore2 entryKey, Function updater) {
        this.entryKey = entryKey;
        this.updater = updater;
    }

    @Override
    public final Object apply(Object input) {
        QueueStateMap queueState = (QueueStateMap) input;

        // Convert map payload to unmodifiable map structure
        Map immutablePayload = java.util.Collections.unmodifiableMap(queueState.payload);

        SideloadedPlaylistHelper accountMetadata = this.entryKey.playlistHelper;

        QueueStateEntry existingEntry = (QueueStateEntry) immutablePayload.getOrDefault(accountMetadata.getAccountKey(), QueueStateEntry.DEFAULT_INSTANCE);

        // Build new state representation
        GeneratedMessageLite.Builder queueBuilder = queueState.toBuilder();

        Function operator = this.updater;
        // getAccountKey is called again for the write, so it must return the same key as for the
        // read, or the update lands on a different entry.
        queueBuilder.putMapEntry(accountMetadata.getAccountKey(), (QueueStateEntry) operator.apply(existingEntry));

        return (QueueStateMap) queueBuilder.build();
    }
}
