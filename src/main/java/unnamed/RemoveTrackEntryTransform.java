/*
 * Works in three passes over the EasingSetting's tracks map. The first drops the track keyed by
 * excludedId, the second rebuilds each remaining CurveHolder without the curves keyed by
 * excludedId, and the third drops holders left with no curves. The trimmed map replaces the tracks
 * on a builder copy of the input. A null input, or a result with no tracks left, returns null
 * rather than an empty EasingSetting.
 */
package unnamed;


import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// Drops the track and every curve entry keyed by the given id; tracks left without curves are removed.
public final class RemoveTrackEntryTransform extends ItemFilter2 {
    private final long excludedId;

    public RemoveTrackEntryTransform(long excludedId) {
        super(EasingSetting.messageExtension);
        this.excludedId = excludedId;
    }

    @Override
    public final Object select(Object o) {
        EasingSetting input = (EasingSetting) o;
        EasingSetting result = null;
        Map tracks;
        LinkedHashMap trimmedTracks;
        if (input != null && (tracks = java.util.Collections.unmodifiableMap(input.tracks)) != null) {
            LinkedHashMap keptTracks = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) tracks.entrySet()) {
                Long key = (Long) entry.getKey();
                // Only a non-null key equal to excludedId is skipped, so a null key is kept.
                long excludedId = this.excludedId;
                if (key != null && key.longValue() == excludedId) {
                    continue;
                }
                keptTracks.put(entry.getKey(), entry.getValue());
            }
            // mapCapacity sizes the map so that keptTracks.size() entries fit without rehashing.
            Map rebuiltTracks = new LinkedHashMap<>(MapsKt.mapCapacity(keptTracks.size()));
            for (Map.Entry entry : (Set<Map.Entry>) keptTracks.entrySet()) {
                Object key = entry.getKey();
                CurveHolder value = (CurveHolder) entry.getValue();
                GeneratedMessageLite.Builder builder = value.toBuilder();
                DslMap curves = ProtoUtils.curves(builder);
                LinkedHashMap keptCurves = new LinkedHashMap<>();
                for (Map.Entry curve : (Set<Map.Entry>) curves.entries()) {
                    // Example: with excludedId 5, a holder with curves keyed 5 and 6 keeps only
                    // curve 6, while one holding only key 5 ends up empty and is dropped in the
                    // next pass.
                    if (((Number) curve.getKey()).longValue() != this.excludedId) {
                        keptCurves.put(curve.getKey(), curve.getValue());
                    }
                }
                ProtoUtils.curves(builder);
                // The curve map is cleared and refilled on the builder's own copy, so the original
                // holder's curves are left unchanged.
                BuilderAccess.copyOnWrite(builder);
                ((CurveHolder) BuilderAccess.instance(builder)).mutableCurves().clear();
                ProtoUtils.curves(builder);
                BuilderAccess.copyOnWrite(builder);
                ((CurveHolder) BuilderAccess.instance(builder)).mutableCurves().putAll(keptCurves);
                rebuiltTracks.put(key, ProtoUtils.buildCurveHolder(builder));
            }
            trimmedTracks = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) rebuiltTracks.entrySet()) {
                if (((CurveHolder) entry.getValue()).curves.size() > 0) {
                    trimmedTracks.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            trimmedTracks = null;
        }
        // An empty result gives null here instead of an EasingSetting with no tracks.
        if (trimmedTracks != null && !trimmedTracks.isEmpty()) {
            // Starting from input.toBuilder() carries every field other than tracks over from the
            // input.
            GeneratedMessageLite.Builder builder = input.toBuilder();
            ProtoUtils.tracks(builder);
            BuilderAccess.copyOnWrite(builder);
            ((EasingSetting) BuilderAccess.instance(builder)).mutableTracks().clear();
            ProtoUtils.tracks(builder);
            BuilderAccess.copyOnWrite(builder);
            ((EasingSetting) BuilderAccess.instance(builder)).mutableTracks().putAll(trimmedTracks);
            result = ProtoUtils.buildEasingSetting(builder);
        }
        return result;
    }
}
