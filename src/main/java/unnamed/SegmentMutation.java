/*
 * Base for mutations that change one segment of a Composition, identified by segmentId. apply
 * first looks for a source-timing state with that id. If one exists, the subclass's
 * updateSourceTiming rewrites it, and the new start and range are carried to the linked graphical
 * segment and to a matching media sample's indexed messages, so they stay aligned. Otherwise apply
 * looks up the segment entry and hands it to updateSegment. Subclasses supply only those two
 * hooks; describe and inspect provide shared defaults.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public abstract class SegmentMutation implements Mutation {
    public final long segmentId;

    public SegmentMutation(long j) {
        this.segmentId = j;
    }

    @Override
    public final String describe() {
        return ProtoHelpers.describeMutation(this);
    }

    @Override
    public void inspect(CompositionStorage compositionStorage) {}

    @Override
    public final Composition apply(Composition compositionDraft) throws MutationException {
        compositionDraft.getClass();
        long j = this.segmentId;
        // The source-timing lookup wins; the plain-segment path at the end runs only when this
        // finds nothing.
        Optional findSegmentOptional = DraftUtils.findSegmentOptional(compositionDraft, j);
        findSegmentOptional.getClass();
        Composition updatedDraft;
        if (findSegmentOptional.isPresent()) {
            InsetsAnimationState updateSourceTiming = updateSourceTiming((InsetsAnimationState) findSegmentOptional.get());
            // The draft with the replaced state is the base for the later steps, and each step
            // swaps in a newer draft.
            updatedDraft = DraftUtils.replaceSourceTiming(compositionDraft, updateSourceTiming);
            updatedDraft.getClass();
            ProtobufList extensions = updatedDraft.extensions;
            extensions.getClass();
            GeneratedExtension eventListExtension = TimedEventList.eventListExtension;
            eventListExtension.getClass();
            ProtobufList events = ((TimedEventList) ProtoHelpers.getExtension(extensions, eventListExtension)).events;
            events.getClass();
            // Picks the first timed event whose sourceTimestamp equals the updated state's
            // timestamp; candidate stays null when none match, and the graphical-segment step is
            // then skipped.
            Iterator it = CollectionUtils.toIterable(events).iterator();
            Object candidate;
            do {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
            } while (((TimedEvent) candidate).sourceTimestamp != updateSourceTiming.timestamp);
            TimedEvent timedEvent = (TimedEvent) candidate;
            if (timedEvent != null) {
                long timestamp = timedEvent.timestamp;
                Iterable segments = updatedDraft.graphicalSegments;
                segments.getClass();
                Iterator segmentIterator = segments.iterator();
                ScheduleEvent scheduleEvent;
                // A matching event must point at an existing graphical segment with the same
                // timestamp; otherwise NoSuchElementException ends apply.
                do {
                    if (!segmentIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    scheduleEvent = (ScheduleEvent) segmentIterator.next();
                } while (scheduleEvent.timestamp != timestamp);
                scheduleEvent.getClass();
                GeneratedMessageLite.Builder builder = scheduleEvent.toBuilder();
                builder.getClass();
                com.google.protobuf.Duration durationProto = updateSourceTiming.startBounds;
                if (durationProto == null) {
                    durationProto = com.google.protobuf.Duration.getDefaultInstance();
                }
                durationProto.getClass();
                // The segment's primary timing takes the updated startBounds, or the default
                // Duration when startBounds is unset.
                TimingProtos.setEventPrimary(durationProto, builder);
                updatedDraft = DraftUtils.replaceSegment(updatedDraft, TimingProtos.buildScheduleEvent(builder));
                updatedDraft.getClass();
            }
            ProtobufList extensions2 = updatedDraft.extensions;
            extensions2.getClass();
            GeneratedExtension sampleListExtension = SampleList.EXTENSION;
            sampleListExtension.getClass();
            // With no sample-list extension, or a null sample list, the draft is returned as
            // updated so far.
            SampleList sampleList = (SampleList) ProtoHelpers.findExtension(extensions2, sampleListExtension);
            if (sampleList != null) {
                Iterable samples = sampleList.c;
                if (samples != null) {
                    // Finds the first sample with the updated timestamp whose kind value is 3;
                    // samples of other kinds at that timestamp are passed over.
                    Iterator sampleIterator = samples.iterator();
                    Object match;
                    while (true) {
                        if (!sampleIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = sampleIterator.next();
                        MediaSample sample = (MediaSample) match;
                        if (sample.timestamp != updateSourceTiming.timestamp) {
                            continue;
                        }
                        int kind = SharedHelpers.toKindValue(sample.kind);
                        if (kind != 0 && kind == 3) {
                            break;
                        }
                    }
                    MediaSample mediaSample3 = (MediaSample) match;
                    if (mediaSample3 != null) {
                        ProtobufList immutableList = mediaSample3.indexedMessages;
                        immutableList.getClass();
                        MediaSample mediaSample;
                        // A sample with no indexed messages is kept as it is.
                        if (!immutableList.isEmpty()) {
                            com.google.protobuf.Duration durationProto2 = updateSourceTiming.startBounds;
                            if (durationProto2 == null) {
                                durationProto2 = com.google.protobuf.Duration.getDefaultInstance();
                            }
                            durationProto2.getClass();
                            // millis is the new start, clampNonNegative the new length floored at
                            // zero, and j2 the new end.
                            long millis = AssetDetailTypes.toDuration(durationProto2).toMillis();
                            com.google.protobuf.Duration durationProto3 = updateSourceTiming.endBounds;
                            if (durationProto3 == null) {
                                durationProto3 = com.google.protobuf.Duration.getDefaultInstance();
                            }
                            durationProto3.getClass();
                            long clampNonNegative = RangesKt.coerceAtLeast(AssetDetailTypes.toDuration(durationProto3).toMillis(), 0L);
                            long j2 = millis + clampNonNegative;
                            // millis2 is the first message's trim start, and span runs from there
                            // to the last message's trim end, which is the range the messages
                            // covered before.
                            TrimRange trimRange = ((IndexedMessage) CollectionsKt.first(immutableList)).trim;
                            com.google.protobuf.Duration durationProto4 = (trimRange == null ? TrimRange.DEFAULT_INSTANCE : trimRange).start;
                            if (durationProto4 == null) {
                                durationProto4 = com.google.protobuf.Duration.getDefaultInstance();
                            }
                            durationProto4.getClass();
                            long millis2 = AssetDetailTypes.toDuration(durationProto4).toMillis();
                            IndexedMessage indexedMessage2 = (IndexedMessage) CollectionsKt.last(immutableList);
                            TrimRange trimRange2 = indexedMessage2.trim;
                            com.google.protobuf.Duration durationProto5 = (trimRange2 == null ? TrimRange.DEFAULT_INSTANCE : trimRange2).start;
                            if (durationProto5 == null) {
                                durationProto5 = com.google.protobuf.Duration.getDefaultInstance();
                            }
                            durationProto5.getClass();
                            long millis3 = AssetDetailTypes.toDuration(durationProto5).toMillis();
                            TrimRange trimRange3 = indexedMessage2.trim;
                            com.google.protobuf.Duration durationProto6 = (trimRange3 == null ? TrimRange.DEFAULT_INSTANCE : trimRange3).length;
                            if (durationProto6 == null) {
                                durationProto6 = com.google.protobuf.Duration.getDefaultInstance();
                            }
                            durationProto6.getClass();
                            long span = millis3 + AssetDetailTypes.toDuration(durationProto6).toMillis() - millis2;
                            // Messages are rebuilt only when the old range's start or length
                            // differs from the new one; an equal range keeps the sample unchanged.
                            if (millis2 != millis || span != clampNonNegative) {
                                // Rescale each indexed message so the messages cover the new source range.
                                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(immutableList, 10));
                                Iterator it2 = immutableList.iterator();
                                int i = 0;
                                while (it2.hasNext()) {
                                    Object next = it2.next();
                                    int i2 = i + 1;
                                    if (i < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    IndexedMessage indexedMessage3 = (IndexedMessage) next;
                                    ValuePair pair;
                                    // With no positive old span the messages can't be mapped
                                    // proportionally, so the new range is cut into equal slices;
                                    // e.g. start 1000, length 3000 and 3 messages give
                                    // [1000,2000], [2000,3000], [3000,4000]. The last slice ends
                                    // exactly at j2, so integer division leaves no gap.
                                    if (span <= 0L) {
                                        long rangeStart = millis + i * clampNonNegative / immutableList.size();
                                        long rangeEnd = i == immutableList.size() - 1 ? j2 : millis + i2 * clampNonNegative / immutableList.size();
                                        Long boxedStart = rangeStart;
                                        Long boxedEnd = rangeEnd;
                                        pair = new ValuePair(boxedStart, boxedEnd);
                                    } else {
                                        TrimRange trimRange4 = indexedMessage3.trim;
                                        if (trimRange4 == null) {
                                            trimRange4 = TrimRange.DEFAULT_INSTANCE;
                                        }
                                        com.google.protobuf.Duration durationProto7 = trimRange4.start;
                                        if (durationProto7 == null) {
                                            durationProto7 = com.google.protobuf.Duration.getDefaultInstance();
                                        }
                                        durationProto7.getClass();
                                        long messageStart = AssetDetailTypes.toDuration(durationProto7).toMillis();
                                        TrimRange trimRange5 = indexedMessage3.trim;
                                        if (trimRange5 == null) {
                                            trimRange5 = TrimRange.DEFAULT_INSTANCE;
                                        }
                                        com.google.protobuf.Duration durationProto8 = trimRange5.length;
                                        if (durationProto8 == null) {
                                            durationProto8 = com.google.protobuf.Duration.getDefaultInstance();
                                        }
                                        durationProto8.getClass();
                                        long messageEnd = messageStart + AssetDetailTypes.toDuration(durationProto8).toMillis();
                                        // Each message's old start and end, relative to millis2,
                                        // are clamped into [0, span] with the end never before the
                                        // start, then scaled by length/span. E.g. old span 1500
                                        // from 500, new start 0 and length 3000: a message at 1000
                                        // of length 500 maps to [1000, 2000].
                                        long clampedStart = RangesKt.coerceIn(messageStart - millis2, 0L, span);
                                        long clampedEnd = RangesKt.coerceIn(messageEnd - millis2, clampedStart, span);
                                        // The first message is pinned to the new start and the
                                        // last to the new end, so the messages cover the whole
                                        // range despite rounding.
                                        long rangeStart = i == 0 ? millis : millis + clampedStart * clampNonNegative / span;
                                        long rangeEnd = i == immutableList.size() - 1 ? j2 : millis + clampedEnd * clampNonNegative / span;
                                        Long boxedStart = rangeStart;
                                        Long boxedEnd = rangeEnd;
                                        pair = new ValuePair(boxedStart, boxedEnd);
                                    }
                                    long longValue = ((Number) pair.first).longValue();
                                    long longValue2 = ((Number) pair.second).longValue() - longValue;
                                    indexedMessage3.getClass();
                                    GeneratedMessageLite.Builder builder2 = indexedMessage3.toBuilder();
                                    builder2.getClass();
                                    ProtoMessage currentTrim = indexedMessage3.trim;
                                    if (currentTrim == null) {
                                        currentTrim = TrimRange.DEFAULT_INSTANCE;
                                    }
                                    // A negative length from the pair is floored at zero before it
                                    // is written.
                                    long lengthMillis = RangesKt.coerceAtLeast(longValue2, 0L);
                                    currentTrim.getClass();
                                    GeneratedMessageLite.Builder builder3 = currentTrim.toBuilder();
                                    builder3.getClass();
                                    Duration startDuration = Duration.ofMillis(longValue);
                                    startDuration.getClass();
                                    com.google.protobuf.Duration startProto = AssetDetailTypes.toDurationProto(startDuration);
                                    BuilderAccess.copyOnWrite(builder3);
                                    TrimRange trimRange6 = (TrimRange) BuilderAccess.instance(builder3);
                                    trimRange6.start = startProto;
                                    // Bits 1 and 2 mark the trim's start and length as present.
                                    trimRange6.bitField |= 1;
                                    Duration lengthDuration = Duration.ofMillis(lengthMillis);
                                    lengthDuration.getClass();
                                    com.google.protobuf.Duration lengthProto = AssetDetailTypes.toDurationProto(lengthDuration);
                                    BuilderAccess.copyOnWrite(builder3);
                                    TrimRange trimRange7 = (TrimRange) BuilderAccess.instance(builder3);
                                    trimRange7.length = lengthProto;
                                    trimRange7.bitField |= 2;
                                    GeneratedMessageLite build = builder3.build();
                                    build.getClass();
                                    TrimRange trimRange8 = (TrimRange) build;
                                    BuilderAccess.copyOnWrite(builder2);
                                    IndexedMessage indexedMessage4 = (IndexedMessage) BuilderAccess.instance(builder2);
                                    indexedMessage4.trim = trimRange8;
                                    // Bit 2 on the message flags its trim as present.
                                    indexedMessage4.b |= 2;
                                    GeneratedMessageLite messageLite = builder2.build();
                                    messageLite.getClass();
                                    collection.add((IndexedMessage) messageLite);
                                    i = i2;
                                }
                                MergedMessageBuilder builder4 = (MergedMessageBuilder) mediaSample3.toBuilder();
                                builder4.getClass();
                                // The sample's indexed messages are cleared and replaced with the
                                // rebuilt list in the original order.
                                TimingProtos.setSegmentTiming(builder4);
                                BuilderAccess.copyOnWrite(builder4);
                                ((MediaSample) BuilderAccess.instance(builder4)).indexedMessages = MessageAccess.emptyProtobufList();
                                TimingProtos.setSegmentTiming(builder4);
                                builder4.addAllIndexed(collection);
                                GeneratedMessageLite build2 = builder4.build();
                                build2.getClass();
                                mediaSample = (MediaSample) build2;
                            } else {
                                mediaSample = mediaSample3;
                            }
                        } else {
                            mediaSample = mediaSample3;
                        }
                        // The extension is rewritten only when the sample actually changed; the
                        // callback captures both the updated state and the new sample.
                        if (!Intrinsics.areEqual(mediaSample, mediaSample3)) {
                            sampleListExtension.getClass();
                            return ProtoHelpers.updateExtension(updatedDraft, sampleListExtension, new CapturingFunction(updateSourceTiming, mediaSample, 16, null));
                        }
                    }
                    return updatedDraft;
                }
            }
            return updatedDraft;
        }
        // Fallback for ids that name a plain segment rather than a source-timing state.
        Optional findSegmentEntry = DraftUtils.findSegmentEntry(compositionDraft, j);
        findSegmentEntry.getClass();
        if (!findSegmentEntry.isPresent()) {
            throw new MutationException(SharedHelpers.concatLong(j, "Could not find segment with ID: "), this);
        }
        updatedDraft = DraftUtils.replaceSegment(compositionDraft, updateSegment((ScheduleEvent) findSegmentEntry.get()));
        updatedDraft.getClass();
        return updatedDraft;
    }

    /**
     * Hook for the segment-entry path: returns the replacement ScheduleEvent, or throws
     * MutationException to reject the change.
     */
    public abstract ScheduleEvent updateSegment(ScheduleEvent scheduleEvent) throws MutationException;

    /**
     * Hook for the source-timing path; the startBounds and endBounds of its result drive the
     * follow-up updates in apply.
     */
    public abstract InsetsAnimationState updateSourceTiming(InsetsAnimationState insetsAnimationState) throws MutationException;
}
