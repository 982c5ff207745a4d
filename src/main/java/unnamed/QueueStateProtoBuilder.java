/*
 * Merges flat preference entries into the result builder's map of QueueStateEntry messages. For
 * each non-null entry, getOrCreateAccountBucket gets or adds a builder in hashMap from the key and
 * its matched suffix. The value then goes into that suffix's field, with its presence bit set.
 * Every key that resolves to the same bucket updates one builder, so its fields pile up. Only
 * after all entries are read is each bucket built and put into the result under its map key. The
 * builder passed in is changed in place and returned.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class QueueStateProtoBuilder implements Combiner {
    @Override
    public final Object combine(Object obj, Object obj2) {
        ValueHolder valueHolder = (ValueHolder) obj;
        GeneratedMessageLite.Builder result = (GeneratedMessageLite.Builder) obj2;
        // Bucket builders by map key, filled during the loop and built only at the end.
        HashMap hashMap = new HashMap();
        Iterator iterator = ((PreferenceMap) valueHolder.value).entrySet().entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // The key's suffix names the field its value belongs to.
            if (value != null) {
                // No suffix ends with another, so the order of checks does not change the result;
                // keys matching no suffix are ignored.
                if (key.endsWith("LastUpdated")) {
                    GeneratedMessageLite.Builder stateBuilder = QueueStateMaps.getOrCreateAccountBucket(key, "LastUpdated", hashMap);
                    // Each value is cast by its suffix's type; for example, an Integer stored
                    // under a LastUpdated key throws ClassCastException.
                    long longValue = ((Long) value).longValue();
                    // copyOnWrite runs before the fields are written directly, so the builder's
                    // own instance is the one changed.
                    BuilderAccess.copyOnWrite(stateBuilder);
                    QueueStateEntry state = (QueueStateEntry) BuilderAccess.instance(stateBuilder);
                    QueueStateEntry defaultInstance = QueueStateEntry.DEFAULT_INSTANCE;
                    // Each field has its own presence bit: 1 here, then 2, 4, 8, 16, 32, 64 and
                    // 128 in the later branches.
                    state.bitField0_ |= 1;
                    state.sequence_ = longValue;
                } else if (key.endsWith("PlaybackPosition")) {
                    GeneratedMessageLite.Builder stateBuilder = QueueStateMaps.getOrCreateAccountBucket(key, "PlaybackPosition", hashMap);
                    int intValue = ((Integer) value).intValue();
                    BuilderAccess.copyOnWrite(stateBuilder);
                    QueueStateEntry state = (QueueStateEntry) BuilderAccess.instance(stateBuilder);
                    QueueStateEntry defaultInstance = QueueStateEntry.DEFAULT_INSTANCE;
                    state.bitField0_ |= 2;
                    state.priority_ = intValue;
                } else if (key.endsWith("AutonavIndex")) {
                    GeneratedMessageLite.Builder stateBuilder = QueueStateMaps.getOrCreateAccountBucket(key, "AutonavIndex", hashMap);
                    int intValue = ((Integer) value).intValue();
                    BuilderAccess.copyOnWrite(stateBuilder);
                    QueueStateEntry state = (QueueStateEntry) BuilderAccess.instance(stateBuilder);
                    QueueStateEntry defaultInstance = QueueStateEntry.DEFAULT_INSTANCE;
                    state.bitField0_ |= 4;
                    state.attempts_ = intValue;
                } else if (key.endsWith("IsInfinite")) {
                    GeneratedMessageLite.Builder stateBuilder = QueueStateMaps.getOrCreateAccountBucket(key, "IsInfinite", hashMap);
                    boolean booleanValue = ((Boolean) value).booleanValue();
                    BuilderAccess.copyOnWrite(stateBuilder);
                    QueueStateEntry state = (QueueStateEntry) BuilderAccess.instance(stateBuilder);
                    QueueStateEntry defaultInstance = QueueStateEntry.DEFAULT_INSTANCE;
                    state.bitField0_ |= 8;
                    state.pending_ = booleanValue;
                } else if (key.endsWith("PlaylistPanelTitle")) {
                    GeneratedMessageLite.Builder stateBuilder = QueueStateMaps.getOrCreateAccountBucket(key, "PlaylistPanelTitle", hashMap);
                    String text = (String) value;
                    BuilderAccess.copyOnWrite(stateBuilder);
                    QueueStateEntry state = (QueueStateEntry) BuilderAccess.instance(stateBuilder);
                    QueueStateEntry defaultInstance = QueueStateEntry.DEFAULT_INSTANCE;
                    state.bitField0_ |= 16;
                    state.name_ = text;
                } else if (key.endsWith("PlaylistPanelByline")) {
                    GeneratedMessageLite.Builder stateBuilder = QueueStateMaps.getOrCreateAccountBucket(key, "PlaylistPanelByline", hashMap);
                    String text = (String) value;
                    BuilderAccess.copyOnWrite(stateBuilder);
                    QueueStateEntry state = (QueueStateEntry) BuilderAccess.instance(stateBuilder);
                    QueueStateEntry defaultInstance = QueueStateEntry.DEFAULT_INSTANCE;
                    state.bitField0_ |= 32;
                    state.description_ = text;
                } else if (key.endsWith("Timestamp")) {
                    GeneratedMessageLite.Builder stateBuilder = QueueStateMaps.getOrCreateAccountBucket(key, "Timestamp", hashMap);
                    long longValue = ((Long) value).longValue();
                    BuilderAccess.copyOnWrite(stateBuilder);
                    QueueStateEntry state = (QueueStateEntry) BuilderAccess.instance(stateBuilder);
                    QueueStateEntry defaultInstance = QueueStateEntry.DEFAULT_INSTANCE;
                    state.bitField0_ |= 64;
                    state.timestamp_ = longValue;
                } else if (key.endsWith("PlaybackContentMode")) {
                    GeneratedMessageLite.Builder stateBuilder = QueueStateMaps.getOrCreateAccountBucket(key, "PlaybackContentMode", hashMap);
                    int intValue = ((Integer) value).intValue();
                    BuilderAccess.copyOnWrite(stateBuilder);
                    QueueStateEntry state = (QueueStateEntry) BuilderAccess.instance(stateBuilder);
                    QueueStateEntry defaultInstance = QueueStateEntry.DEFAULT_INSTANCE;
                    state.bitField0_ |= 128;
                    state.revision_ = intValue;
                } else if (key.endsWith("WatchNextTrackingParamSet")) {
                    // The set is handed to the builder's own addAllWatchNextTrackingParams, with
                    // no copyOnWrite or presence bit set in this method.
                    QueueStateMaps.getOrCreateAccountBucket(key, "WatchNextTrackingParamSet", hashMap).addAllWatchNextTrackingParams((Set) value);
                }
            }
        }
        // If a LastUpdated key with 5L and an IsInfinite key with true share a bucket, one entry
        // is built with sequence_ 5, pending_ true and bitField0_ 1|8 = 9.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) entry.getValue();
            result.putQueueState(key, (QueueStateEntry) builder.build());
        }
        // The builder passed in as the second argument is returned as the combined value.
        return result;
    }
}
