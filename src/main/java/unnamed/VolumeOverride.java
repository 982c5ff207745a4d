/*
 * Replaces the composition's volume overrides with the given VolumeEntry items and can also
 * rescale audio segments. The constructor indexes the items by volume type into a map of scales.
 * apply clears and refills volumeOverrides. If applyToAll is set, it then looks up each audio
 * segment's resolved volume type in that map and sets the segment's scale where a value exists,
 * keeping segment order.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.google.protobuf.AbstractMessageLite;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class VolumeOverride implements Mutation {
    private final Map volumeByType;
    private final List items;
    private final boolean applyToAll;

    public VolumeOverride(List items, boolean z) {
        this.items = items;
        this.applyToAll = z;
        // The map is sized from the item count, and its capacity never drops below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
        Map volumes = new LinkedHashMap(RangesKt.coerceAtLeast(capacity, 16));
        for (VolumeEntry entry : (List<VolumeEntry>) items) {
            VolumeType volumeType = VolumeType.forNumber(entry.volumeType);
            // Unrecognized type numbers all fall back to VOLUME_TYPE_UNKNOWN, so they share one
            // key and the last such entry's scale wins.
            if (volumeType == null) {
                volumeType = VolumeType.VOLUME_TYPE_UNKNOWN;
            }
            Float scale = entry.scale;
            VolumeKeyValue volumeKeyValue = new VolumeKeyValue(volumeType, scale);
            // A later item with the same type overwrites an earlier one. Example: scale 0.5 and
            // then 0.8 for the same type map that type to 0.8.
            volumes.put(volumeKeyValue.key, volumeKeyValue.value);
        }
        this.volumeByType = volumes;
    }

    @Override
    public final String describe() {
        return SpanUtils.describe(this);
    }

    @Override
    public final void inspect(CompositionStorage compositionStorage) {
    }

    @Override
    public final Composition apply(Composition composition) {
        CompositionBuilder builder = (CompositionBuilder) composition.toBuilder();
        BuilderAccess.copyOnWrite(builder);
        ((Composition) BuilderAccess.instance(builder)).volumeOverrides = MessageAccess.emptyProtobufList();
        BuilderAccess.copyOnWrite(builder);
        Composition instance = (Composition) BuilderAccess.instance(builder);
        ProtobufList volumeOverrides = instance.volumeOverrides;
        if (!volumeOverrides.isModifiable()) {
            instance.volumeOverrides = MessageAccess.mutableCopy(volumeOverrides);
        }
        // items are copied in as given, including entries whose type was not recognized.
        MessageAccess.addAll(this.items, instance.volumeOverrides);
        if (this.applyToAll) {
            Iterable events = composition.audioSegments;
            Collection updatedEvents = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
            for (ScheduleEvent spanMessage : (Iterable<ScheduleEvent>) events) {
                VolumeType decimalPrecision = SpanUtils.resolveVolumeType(composition, spanMessage.timestamp);
                Float volume = (Float) this.volumeByType.get(decimalPrecision);
                // A segment is left as it was when its type has no entry or its entry's scale is
                // null, because get returns null in both cases.
                if (volume != null) {
                    GeneratedMessageLite.Builder toBuilder = spanMessage.toBuilder();
                    AttributeBuilders.setScale(volume, toBuilder);
                    spanMessage = AttributeBuilders.buildEvent(toBuilder);
                }
                updatedEvents.add(spanMessage);
            }
            BuilderAccess.copyOnWrite(builder);
            ((Composition) BuilderAccess.instance(builder)).audioSegments = MessageAccess.emptyProtobufList();
            builder.addAllSpans(updatedEvents);
        }
        return (Composition) builder.build();
    }
}
