/*
 * Inserts a graphical segment into a composition as one step of a larger composite edit. create
 * assembles an audio trim step, this insertion step and tag updates for dependent segments, and
 * wraps them in a CompositeMutation. When bundled audio is present, it also builds a disabled
 * schedule event and adds it to the list the consumer holds. apply is the insertion step: it
 * requires flag bit 1 on the segment, names the composition after the segment's source URI when
 * primary, appends the segment and stores the recomputed duration.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.time.Duration;
import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class PrimarySegmentMutation implements Mutation {

    /**
     * Segment that apply appends; its timestamp doubles as the id passed to tag updates in create.
     */
    private final InsetsAnimationState segment;
    /**
     * When true, apply also writes the segment's source footage URI into the composition name.
     */
    private final boolean primary;

    /**
     * Reached only through create, which surrounds this step with its companion mutations.
     */
    private PrimarySegmentMutation(
            InsetsAnimationState insetsAnimationState,
            boolean isPrimary
    ) {
        this.segment = insetsAnimationState;
        this.primary = isPrimary;
    }

    public static Mutation create(
            Context context,
            InsetsAnimationState segment,
            Optional<PrimaryAudioParams> bundledAudio,
            boolean primary,
            boolean insert
    ) {
        // Size 4 is just a capacity hint; the list grows further with each dependent tag update.
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        long insertionTimestamp = segment.timestamp;
        // Present audio params map to their timestamp; an empty input passes through unchanged.
        Optional audioTimestamp = !bundledAudio.isPresent() ? bundledAudio
                : Optional.ofNullable(Long.valueOf(bundledAudio.get().timestamp));
        // Added first, so the composite runs the trim before the segment is inserted.
        builder.add(new AudioTrimStep(insertionTimestamp, audioTimestamp, insert));
        builder.add(new PrimarySegmentMutation(segment, primary));

        // The consumer receives the builder and segment; its first and second fields are read back
        // below as the mutation list and the anchor segment.
        DispatchingConsumer7 consumerX = new DispatchingConsumer7(builder, segment, 9);

        if (bundledAudio.isPresent()) {
            PrimaryAudioParams audio = bundledAudio.get();
            Object mutations = consumerX.first;
            InsetsAnimationState anchorSegment = (InsetsAnimationState) consumerX.second;
            long timestamp = audio.timestamp;
            Optional source = audio.source;
            // A present source key supplies the audio URI; otherwise the URI falls back to the
            // anchor's source footage below.
            Optional uriOverride = !source.isPresent() ? source
                    : Optional.ofNullable(((SourceAudioKey) source.get()).uri);
            StatusRecord2 graphical;
            // Variant case 108 is read as a StatusRecord2; any other case falls back to its
            // default instance.
            if (anchorSegment.c == 108) {
                graphical = (StatusRecord2) anchorSegment.variant;
            } else {
                graphical = StatusRecord2.DEFAULT_INSTANCE;
            }
            // Footage is read from the record only when its source case is 1, otherwise the
            // default footage's URI is used; parsing then toString produces the event's label.
            Uri assetUuid = Uri.parse((String) uriOverride.orElse(
                    (graphical.c == 1 ? (SourceFootage) graphical.source : SourceFootage.DEFAULT_INSTANCE).uri));

            com.google.protobuf.Duration startBound = anchorSegment.startBound;
            // Unset bounds are read as the default protobuf Duration, which is zero, so a missing
            // start becomes Duration.ZERO.
            Duration assetStart = ProtoTimeConversions.toJavaDuration(startBound == null ? com.google.protobuf.Duration.getDefaultInstance() : startBound);
            com.google.protobuf.Duration endBound = anchorSegment.endBound;
            Duration assetEnd = ProtoTimeConversions.toJavaDuration(endBound == null ? com.google.protobuf.Duration.getDefaultInstance() : endBound);
            // The source key's own start time wins; without a source key, the record's anchor
            // bound, or zero if unset, becomes the offset.
            Optional sourceStart = source.isPresent()
                    ? Optional.ofNullable(((SourceAudioKey) source.get()).sourceStartTime) : source;
            com.google.protobuf.Duration anchorBound = (anchorSegment.c == 108
                    ? (StatusRecord2) anchorSegment.variant : StatusRecord2.DEFAULT_INSTANCE).anchorBound;
            Duration assetOffset = ProtoTimeConversions.toJavaDuration((com.google.protobuf.Duration) sourceStart.orElse(anchorBound == null ? com.google.protobuf.Duration.getDefaultInstance() : anchorBound));

            float volume = audio.volume;
            // Each setter copies on write before touching the builder's instance and sets its
            // presence bit in kind: timestamp 1, start 2, end 4, anchor 8, volume 0x10, enabled
            // 0x20.
            GeneratedMessageLite.Builder eventBuilder = ScheduleEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            ScheduleEvent event = (ScheduleEvent) BuilderAccess.instance(eventBuilder);
            event.kind |= 1;
            event.timestamp = timestamp;
            com.google.protobuf.Duration start = ProtoTimeConversions.toProtoDuration(assetStart);
            BuilderAccess.copyOnWrite(eventBuilder);
            event = (ScheduleEvent) BuilderAccess.instance(eventBuilder);
            event.start = start;
            event.kind |= 2;
            com.google.protobuf.Duration end = ProtoTimeConversions.toProtoDuration(assetEnd);
            BuilderAccess.copyOnWrite(eventBuilder);
            event = (ScheduleEvent) BuilderAccess.instance(eventBuilder);
            event.end = end;
            event.kind |= 4;
            com.google.protobuf.Duration anchor = ProtoTimeConversions.toProtoDuration(assetOffset);
            BuilderAccess.copyOnWrite(eventBuilder);
            event = (ScheduleEvent) BuilderAccess.instance(eventBuilder);
            event.anchor = anchor;
            event.kind |= 8;
            BuilderAccess.copyOnWrite(eventBuilder);
            event = (ScheduleEvent) BuilderAccess.instance(eventBuilder);
            event.kind |= 0x10;
            event.scale = volume;

            // The event's value is a separate URI message whose label is the resolved audio URI,
            // with presence bit 1 set.
            GeneratedMessageLite.Builder valueBuilder = UriSource.DEFAULT_INSTANCE.newBuilderForType();
            String label = assetUuid.toString();
            BuilderAccess.copyOnWrite(valueBuilder);
            UriSource value = (UriSource) BuilderAccess.instance(valueBuilder);
            value.bitField0 |= 1;
            value.label = label;
            UriSource uriSource = (UriSource) valueBuilder.build();
            BuilderAccess.copyOnWrite(eventBuilder);
            event = (ScheduleEvent) BuilderAccess.instance(eventBuilder);
            event.value = uriSource;
            event.state = 100;
            BuilderAccess.copyOnWrite(eventBuilder);
            event = (ScheduleEvent) BuilderAccess.instance(eventBuilder);
            event.kind |= 0x20;
            // The event is built disabled, yet its enabled presence bit is still set, so the false
            // value counts as explicitly present.
            event.enabled = false;
            ScheduleEvent avTiming = (ScheduleEvent) eventBuilder.build();
            ((ImmutableList.Builder) mutations).add(new ScheduleEventMutation(avTiming, 0));
        }
        // Only dependents of kind case 3 produce updates; a missing tag is read as the default
        // tag.
        for (DependentSegment dependentSegment : (Iterable<DependentSegment>) segment.dependentSegments) {
            if (dependentSegment.kindCase == 3) {
                DependentSegmentTag tag = dependentSegment.tag;
                if (tag == null) {
                    tag = DependentSegmentTag.DEFAULT_INSTANCE;
                }
                int span = EnumNumberHelpers.mapInt2(tag.span);
                // A zero span number is treated as 1, so span - 2 is -1 and neither case matches.
                if (span == 0) {
                    span = 1;
                }
                // The tag's span decides on which side of the update this segment's id is passed
                Long sourceId = segment.timestamp;
                // Span 4 (case 2) passes the id as the third argument, and span 5 (case 3) passes
                // it as the second; any other span adds nothing.
                switch (span - 2) {
                    case 2 -> {
                        builder.add(new AssetTagUpdate(dependentSegment, null, sourceId, context));
                    }
                    case 3 -> {
                        builder.add(new AssetTagUpdate(dependentSegment, sourceId, null, context));
                    }
                }
            }
        }
        // Tag updates sit after the trim and insertion steps in the returned composite.
        ImmutableList intermediates = builder.build();
        return new CompositeMutation(intermediates);
    }

    @Override
    public String describe() {
        return SpanUtils.toDescription(this);
    }

    @Override
    public void inspect(CompositionStorage scan) {
        // Do nothing
    }

    @Override
    public Composition apply(Composition composition) throws MutationException {
        // Flag bit 1 must be set on the segment; without it the insert is refused as a segment
        // with no ID.
        if ((segment.flags & 1) != 0) {
            // All edits go through a builder made from the incoming composition.
            CompositionBuilder builder = (CompositionBuilder) composition.toBuilder();
            if (primary) {
                StatusRecord2 graphical;
                if (segment.c == 108) {
                    graphical = (StatusRecord2) segment.variant;
                } else {
                    graphical = StatusRecord2.DEFAULT_INSTANCE;
                }
                // The name comes from the segment's source footage URI, or from the default
                // footage when the record's source case isn't 1; flag bit 1 marks the name as set.
                String sourceUri = (graphical.c == 1
                        ? (SourceFootage) graphical.source : SourceFootage.DEFAULT_INSTANCE).uri;
                BuilderAccess.copyOnWrite(builder);
                Composition instance = (Composition) BuilderAccess.instance(builder);
                instance.flags |= 1;
                instance.name = sourceUri;
            }
            // The segment is added before the duration is computed, so the new duration includes
            // it.
            builder.addItem(segment);
            // An intermediate composition is built only to measure its duration, which is then
            // written back into the same builder under presence bit 2.
            com.google.protobuf.Duration duration = ProtoTimeConversions.toProtoDuration(CompositionDraftUtils.computeDuration((Composition) builder.build()));
            BuilderAccess.copyOnWrite(builder);
            Composition instance = (Composition) BuilderAccess.instance(builder);
            instance.duration = duration;
            instance.flags |= 2;
            return (Composition) builder.build();
        } else {
            // The cause is wrapped in a checked MutationException that names this mutation.
            throw new MutationException(
                    new IllegalArgumentException(
                            "Tried to add CreationGraphicalSegment with no ID as a primary video segment"),
                    this);
        }
    }
}
