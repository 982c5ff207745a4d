/*
 * Acts as a function that updates one entry of a ModeEntryMap message: it reads the entry under
 * the captured key, passes it to the captured mapper, and returns a new map message with the
 * mapper's result stored under that key. The input message itself is not modified.
 */
package unnamed;


import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.BuilderAccess;

public final class MapEntryUpdater3 implements Function {
    public final long MapEntryUpdater3$ar$key;
    public final Function MapEntryUpdater3$ar$mapper;

    public MapEntryUpdater3(long key, Function mapper) {
        this.MapEntryUpdater3$ar$key = key;
        this.MapEntryUpdater3$ar$mapper = mapper;
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Object apply(Object obj) {
        ModeEntryMap modeEntryMap = (ModeEntryMap) obj;
        GeneratedMessageLite.Builder builder = modeEntryMap.toBuilder();
        ModeEntry defaultInstance = ModeEntry.DEFAULT_INSTANCE;
        Map entries = modeEntryMap.entries;
        // The long key is boxed once, so the map lookup and the later put use the same Long value.
        Long key = this.MapEntryUpdater3$ar$key;
        ModeEntry existing = (ModeEntry) entries.get(key);
        // A missing key gives the mapper ModeEntry.DEFAULT_INSTANCE, so the mapper is never handed
        // null because of an absent entry.
        ModeEntry current = existing != null ? existing : defaultInstance;
        ModeEntry updated = (ModeEntry) this.MapEntryUpdater3$ar$mapper.apply(current);
        // A null result from the mapper throws NullPointerException here, before the builder is
        // copied.
        updated.getClass();
        BuilderAccess.copyOnWrite(builder);
        ModeEntryMap instance = (ModeEntryMap) BuilderAccess.instance(builder);
        MapFieldLite instanceEntries = instance.entries;
        // Copy the map before writing when it is not mutable yet.
        if (!instanceEntries.isMutable()) {
            instance.entries = instanceEntries.mutableCopy();
        }
        instance.entries.put(key, updated);
        return (ModeEntryMap) builder.build();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
