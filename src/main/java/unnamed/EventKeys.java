/*
 * Builds trace keys by appending a sequence label to a base LabelString and caching each
 * concatenated result per label. withSuffix changes nothing unless a flag store is installed and
 * its flag is on. When it does apply, a non-null suffix maps to one of two rotating slots labelled
 * ",SEQ=1" and ",SEQ=2", and a null suffix maps to ",SEQ=null". lookupSlot rotates the slots under
 * the class lock, while the per-slot caches are concurrent maps that are read and filled outside
 * it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Objects;

public final class EventKeys {

    public static final int VERSION_CODE;
    private static final LabelString[] SEQ_SUFFIXES;
    private static final int[] cacheIndex;
    private static final ViewAttributes[] cacheSlots;
    private static final ConcurrentHashMap keyCache;
    private static final LabelString NULL_SEQ_SUFFIX;

    static {
        VERSION_CODE = 0;
        SEQ_SUFFIXES = new LabelString[] {
                new LabelString(",SEQ=1"),
                new LabelString(",SEQ=2")
        };
        NULL_SEQ_SUFFIX = new LabelString(",SEQ=null");
        keyCache = new ConcurrentHashMap();
        ViewAttributes[] slots = new ViewAttributes[2];
        for (int i = 0; i < 2; i++) {
            slots[i] = new ViewAttributes(Objects.requireNonNull(SEQ_SUFFIXES[i]));
        }
        cacheSlots = slots;
        cacheIndex = new int[] {0};
    }

    public static final LabelString withSuffix(LabelString key, String suffix) {
        FlagBufferStore baseContext = BufferSinkHolder.sink;
        if (baseContext == null) {
            return key;
        }
        int baseValue = FeatureFlags6.baseValue;
        if (baseContext.getBoolean(1073829096)) {
            ViewAttributes suffixValue = lookupSlot(suffix);
            if (suffixValue != null) {
                ConcurrentHashMap map = (ConcurrentHashMap) suffixValue.owner;
                LabelString value = (LabelString) map.get(key);
                if (value == null) {
                    value = LabelString.concat(key, (LabelString) suffixValue.source);
                    map.put(key, value);
                }
                return value;
            }
            ConcurrentHashMap map = keyCache;
            LabelString value = (LabelString) map.get(key);
            if (value == null) {
                value = LabelString.concat(key, NULL_SEQ_SUFFIX);
                map.put(key, value);
            }
            return value;
        }
        return key;
    }

    public static final LabelString buildKey(String name, String suffix) {
        return EventKeys.withSuffix(new LabelString(name), suffix);
    }

    /**
     * Keeps the two most recent distinct non-null suffixes in two slots and moves cacheIndex to
     * the slot last reassigned or hit as the other slot. Example: "a" fills the empty slot 0
     * (SEQ=1). "b" matches neither slot and slot 0 is taken, so it overwrites slot 1 (SEQ=2) and
     * the index moves to 1. "c" then overwrites slot 0 and the index returns to 0. A later "b"
     * hits the other slot and flips the index back to 1. The label therefore tells which slot a
     * suffix holds, not its text.
     */
    private static final ViewAttributes lookupSlot(String suffix) {
        ViewAttributes[] ref = cacheSlots;
        synchronized (EventKeys.class) {
            if (suffix == null) {
                return null;
            }
            int[] indexRef = cacheIndex;
            int index = indexRef[0];
            ViewAttributes current = ref[index];
            if (Intrinsics.areEqual(suffix, current.observer)) {
                return current;
            }
            ViewAttributes other = ref[index ^ 1];
            if (!Intrinsics.areEqual(suffix, other.observer)) {
                if (current.observer == null) {
                    current.observer = suffix;
                    return current;
                }
                other.observer = suffix;
                indexRef[0] = index ^ 1;
                return other;
            }
            indexRef[0] = index ^ 1;
            return other;
        }
    }
}
