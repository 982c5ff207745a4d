/*
 * Points a single-source composition at a new source URI and duration. transform returns the input
 * unchanged when the composition has no source URI or its segments extension lists more than one
 * primary entry. Otherwise it writes the URI and duration onto the composition. For the single
 * primary entry, if there is one, it also rewrites the matching schedule event's label and end,
 * and the matching insets segment's source value and duration. Every edit goes through a proto
 * builder and yields a new message.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;

public final class SourceUriUpdater implements CompositionTransform {
    /**
     * Only its toString form is written into the composition, the event and the segment.
     */
    private final Uri sourceUri;
    private final com.google.protobuf.Duration duration;

    public SourceUriUpdater(Uri uri, com.google.protobuf.Duration durationProto) {
        sourceUri = uri;
        duration = durationProto;
    }

    @Override
    public final Composition transform(Composition composition) {
        // Converted once, so the composition, schedule event and segment all receive durations
        // derived from the same value.
        Duration realDuration = Preconditions.toDuration(duration);
        GoogleLogger logger = CompositionDraftUtils.LOGGER;
        // Bit 1 of flags is set together with sourceUri below. A composition without it is logged
        // and returned untouched.
        if ((composition.flags & 1) == 0) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) CompositionDraftUtils.LOGGER.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/CreationMediaCompositions",
                    "updateSingleSourceVideoUri", 1848, "CreationMediaCompositions.java"))
                    .log("Composition does not have a source URI");
            return composition;
        }

        // More than one entry means the composition has several primary content segments, so it is
        // left as it is.
        List compositionExtensionValue = ((SegmentsBlock) ProtoFields.getExtension(composition, SegmentsBlock.messageExtension)).entries;
        if (compositionExtensionValue.size() > 1) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) CompositionDraftUtils.LOGGER.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/CreationMediaCompositions",
                    "updateSingleSourceVideoUri", 1856, "CreationMediaCompositions.java"))
                    .log("Composition has multiple primary content segments, so it should not have a source URI");
            return composition;
        }

        Uri uri = sourceUri;

        CompositionProtoBuilder builder = (CompositionProtoBuilder) composition.toBuilder();
        String compositionBuilder1 = uri.toString();
        BuilderAccess.copyOnWrite(builder);
        Composition compositionProto1 = (Composition) BuilderAccess.instance(builder);
        compositionBuilder1.getClass();
        // Sets sourceUri with presence bit 1 and sourceDuration with bit 2. A null string would
        // throw at the getClass check first.
        compositionProto1.flags |= 1;
        compositionProto1.sourceUri = compositionBuilder1;
        com.google.protobuf.Duration compositionBuilder2 = Preconditions.toProto(realDuration);
        BuilderAccess.copyOnWrite(builder);
        Composition compositionProto2 = (Composition) BuilderAccess.instance(builder);
        compositionBuilder2.getClass();
        compositionProto2.sourceDuration = compositionBuilder2;
        compositionProto2.flags |= 2;
        composition = (Composition) builder.build();

        // With zero entries only the top-level URI and duration change. With one entry, its count
        // bits choose what else is updated. Bit 2 looks up a schedule event by endTime and bit 1
        // an insets segment by startTime, so count 3 updates both and count 2 only the event.
        if (!compositionExtensionValue.isEmpty()) {

            SegmentEntry entry = (SegmentEntry) Preconditions.requireFirst(compositionExtensionValue);

            // 1. First, update schedule event
            Optional event = (
                (entry.count & 2) != 0) ?
                CompositionDraftUtils.findSegment(composition, entry.endTime) :
                Optional.empty();
            // Only the pair's uri and duration fields are read below.
            UriDurationPair uriDurationPair = new UriDurationPair(uri, realDuration, 20);

            if (event.isPresent()) {
                ScheduleEvent event2 = (ScheduleEvent) event.get();
                Uri uri2 = (Uri) uriDurationPair.uri;
                Duration duration2 = (Duration) uriDurationPair.duration;

                AndroidPlaybackAccount event3 = event2.toBuilder();
                // Details come from the event's value only when state is 100; otherwise editing
                // starts from the default instance. The rebuilt event always gets state 100.
                ScheduleEventDetails details = (event2.state == 100) ?
                    (ScheduleEventDetails) event2.value :
                    ScheduleEventDetails.DEFAULT_INSTANCE;

                AndroidPlaybackAccount sourceDataBuilder = details.toBuilder();
                String sourceDataBuilder1 = uri2.toString();
                BuilderAccess.copyOnWrite(sourceDataBuilder);
                ScheduleEventDetails updateSourceDataBuilder2 = (ScheduleEventDetails) BuilderAccess.instance(sourceDataBuilder);
                sourceDataBuilder1.getClass();
                updateSourceDataBuilder2.id |= 1;
                // The URI string is stored as the details label, with id bit 1 set.
                updateSourceDataBuilder2.label = sourceDataBuilder1;
                BuilderAccess.copyOnWrite(event3);
                ScheduleEvent updateSourceDataBuilder4 = (ScheduleEvent) BuilderAccess.instance(event3);
                ScheduleEventDetails updateSourceDataBuilder3 = (ScheduleEventDetails) sourceDataBuilder.build();
                updateSourceDataBuilder3.getClass();
                updateSourceDataBuilder4.value = updateSourceDataBuilder3;
                updateSourceDataBuilder4.state = 100;
                com.google.protobuf.Duration updateSourceDataBuilder5 = Preconditions.toProto(duration2);
                BuilderAccess.copyOnWrite(event3);
                ScheduleEvent updateSourceDataBuilder6 = (ScheduleEvent) BuilderAccess.instance(event3);
                updateSourceDataBuilder5.getClass();
                // The event's end becomes the new duration, with kind bit 4 set.
                updateSourceDataBuilder6.end = updateSourceDataBuilder5;
                updateSourceDataBuilder6.kind |= 4;
                event = Optional.ofNullable((ScheduleEvent) event3.build());
            }

            Composition updated;
            if (event.isPresent()) {
                // When no event was found or updated, the composition passes through unchanged to
                // the segment step.
                updated = CompositionDraftUtils.replaceScheduleEvent(composition, (ScheduleEvent) event.get());
            } else {
                updated = composition;
            }

            // 2. Then, update the insets segment
            Optional segment = ((entry.count & 1) != 0) ?
                CompositionDraftUtils.findTrackEvent(composition, entry.startTime) :
                Optional.empty();

            // The lookup runs on composition, the version before the schedule-event replacement.
            // Only a segment whose c is 108 is kept; any other match is dropped and left as it is.
            if (segment.isPresent() && ((InsetsAnimationState) segment.get()).c != 108) {
                segment = Optional.empty();
            }

            SegmentUriDurationPair uriDurationPair2 = new SegmentUriDurationPair(uri, realDuration, 1);

            if (segment.isPresent()) {
                InsetsAnimationState insets = (InsetsAnimationState) segment.get();

                Uri uri3 = (Uri) uriDurationPair2.uri;
                Duration duration3 = (Duration) uriDurationPair2.duration;

                SamplingInfoBuilder segmentBuilder = (SamplingInfoBuilder) insets.toBuilder();
                // c is already known to be 108 here, so both conditionals take the content branch.
                StatusRecord2 statusRecord = (insets.c == 108) ?
                    (StatusRecord2) insets.content :
                    StatusRecord2.DEFAULT_INSTANCE;
                AndroidPlaybackAccount operationData = statusRecord.toBuilder();
                StatusRecord2 updateSegmentBuilder2 = (insets.c == 108) ?
                    (StatusRecord2) insets.content :
                    StatusRecord2.DEFAULT_INSTANCE;

                // SourceDetails come from d only when the record's c is 1; otherwise editing
                // starts from the default instance. The result is stored back with c set to 1.
                AndroidPlaybackAccount sourceData2 = ((
                    updateSegmentBuilder2.c == 1) ?
                    (SourceDetails) updateSegmentBuilder2.d :
                    SourceDetails.DEFAULT_INSTANCE
                ).toBuilder();
                String uriString = uri3.toString();
                BuilderAccess.copyOnWrite(sourceData2);
                SourceDetails sourceDetails = (SourceDetails) BuilderAccess.instance(sourceData2);
                uriString.getClass();
                sourceDetails.id |= 1;
                // The URI string becomes the source value, with id bit 1 set.
                sourceDetails.value = uriString;
                BuilderAccess.copyOnWrite(operationData);
                StatusRecord2 statusRecord2 = (StatusRecord2) BuilderAccess.instance(operationData);
                SourceDetails sourceDetails2 = (SourceDetails) sourceData2.build();
                sourceDetails2.getClass();
                statusRecord2.d = sourceDetails2;
                statusRecord2.c = 1;
                BuilderAccess.copyOnWrite(segmentBuilder);
                InsetsAnimationState segment2 = (InsetsAnimationState) BuilderAccess.instance(segmentBuilder);
                StatusRecord2 update = (StatusRecord2) operationData.build();
                update.getClass();
                segment2.content = update;
                // The rebuilt record goes back in as content, with c restored to 108.
                segment2.c = 108;
                com.google.protobuf.Duration timeProto = Preconditions.toProto(duration3);
                BuilderAccess.copyOnWrite(segmentBuilder);
                InsetsAnimationState insets2 = (InsetsAnimationState) BuilderAccess.instance(segmentBuilder);
                timeProto.getClass();
                insets2.duration = timeProto;
                // The duration is replaced by the new one, with flags bit 0x20 set.
                insets2.flags |= 0x20;
                segment = Optional.ofNullable((InsetsAnimationState) segmentBuilder.build());
            }

            if (segment.isPresent()) {
                // addInsetsSegment receives updated, so the schedule-event change is kept
                // alongside the segment change.
                composition = CompositionDraftUtils.addInsetsSegment(updated, (InsetsAnimationState) segment.get());
            } else {
                composition = updated;
            }
        }

        return composition;
    }
}
