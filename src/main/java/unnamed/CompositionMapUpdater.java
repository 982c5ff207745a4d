/*
 * Acts as a function over a CurveEntryMap message: it looks up a curve in the captured composition
 * by the captured key, passes that curve through the captured mapper, and returns a new map
 * message with the result stored under the same key. The input message is left unchanged, because
 * every edit goes to a builder copy.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.BuilderAccess;

public final class CompositionMapUpdater implements Function {
    public final Composition CompositionMapUpdater$ar$composition;
    public final long CompositionMapUpdater$ar$key;
    public final Function CompositionMapUpdater$ar$mapper;

    public CompositionMapUpdater(long key, Function mapper, Composition composition) {
        this.CompositionMapUpdater$ar$key = key;
        this.CompositionMapUpdater$ar$mapper = mapper;
        this.CompositionMapUpdater$ar$composition = composition;
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Object apply(Object obj) {
        GeneratedMessageLite message = (CurveEntryMap) obj;
        GeneratedMessageLite.Builder builder = message.toBuilder();
        Function mapper = this.CompositionMapUpdater$ar$mapper;
        Composition composition = this.CompositionMapUpdater$ar$composition;
        long key = this.CompositionMapUpdater$ar$key;
        // The curve comes from the composition rather than from the input map, so any entry
        // already stored under the key is replaced, not transformed.
        CurveEntry curveEntry = (CurveEntry) mapper.apply(CompositionDraftUtils.findCurve(composition, key));
        // Throws NullPointerException when the mapper returns null, before the builder is touched.
        curveEntry.getClass();
        BuilderAccess.copyOnWrite(builder);
        CurveEntryMap instance = (CurveEntryMap) BuilderAccess.instance(builder);
        MapFieldLite instanceEntries = instance.entries;
        // Copy the map before writing when it is not mutable yet.
        if (!instanceEntries.isMutable()) {
            instance.entries = instanceEntries.mutableCopy();
        }
        instance.entries.put(key, curveEntry);
        return (CurveEntryMap) builder.build();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
