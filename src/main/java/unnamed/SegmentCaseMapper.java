/*
 * Maps timeline objects to derived values through one java.util.function.Function whose apply
 * switches on the case id. Cases 0 and 1 build protobuf-lite messages from effects and track info.
 * Cases 2 to 14 and 19 read a single field, cast the input, or split a transition into its two
 * segments. Cases 15 to 18 build keys and concatenated groups for segments, and they create
 * further instances of this class: case 17 maps effects through case 19, and case 18 hands case 15
 * and case 16 instances to GeometryUtils.groupAndSortByTime. An instance holds nothing but the
 * immutable case id, so one instance can be reused across calls.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/** A single function class whose behaviour is chosen by the case id given at construction. */
public final class SegmentCaseMapper implements Function {
    /**
     * Chooses the branch of apply; it is read on every call and never changed after construction.
     */
    private final int caseId;

    /**
     * Any int is accepted here; ids outside 0 to 19, negative ones included, reach the default
     * branch of apply, which copies a VideoSegment2.
     */
    public SegmentCaseMapper(int i) {
        caseId = i;
    }

    /**
     * Each case casts the input to the type it expects, so an input of the wrong type raises
     * ClassCastException at that cast; callers get back a message, stream, key, list or copy
     * depending on the case id.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.caseId) {
            case 0: {
                // Case 0 turns an effect into a TrackMessage: it returns the message from a cached
                // TrackMessageHolder when one is present, and otherwise builds a fresh message
                // with exactly one entry.
                Effect2 effect = (Effect2) input;
                TrackMessageHolder cached = effect.cachedMessage;
                // instanceof is false for null, so an effect with no cached holder falls through
                // to building a new message.
                if (cached instanceof TrackMessageHolder) {
                    return cached.message;
                }
                GeneratedMessageLite.Builder messageBuilder = TrackMessage.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder entryBuilder = TrackEntry.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder nameBuilder = NamedValue.DEFAULT_INSTANCE.newBuilderForType();
                String name = effect.effectName();
                // Every direct field write in this file is preceded by copyOnWrite on the same
                // builder, the order protobuf-lite builders need before their instance is mutated.
                BuilderAccess.copyOnWrite(nameBuilder);
                NamedValue namedValue = (NamedValue) BuilderAccess.instance(nameBuilder);
                // getClass throws NullPointerException when the effect name is null, so a null
                // name stops here before any field is set.
                name.getClass();
                // Presence bit 1 marks name as set, next to the value itself.
                namedValue.bitField0 |= 1;
                namedValue.name = name;
                NamedValue builtName = (NamedValue) nameBuilder.build();
                BuilderAccess.copyOnWrite(entryBuilder);
                TrackEntry entry = (TrackEntry) BuilderAccess.instance(entryBuilder);
                builtName.getClass();
                entry.value = builtName;
                // valueCase 3 selects which alternative the entry's value field holds, matching
                // the NamedValue just assigned.
                entry.valueCase = 3;
                // The entry is built and added before the message is built, so the returned
                // TrackMessage holds one entry wrapping one NamedValue with the effect's name.
                messageBuilder.addEntry((TrackEntry) entryBuilder.build());
                return (TrackMessage) messageBuilder.build();
            }
            case 1: {
                // Case 1 copies a TrackInfo5 into TrackProperties. Name is always set, and each
                // Optional field is copied only when present, together with its own presence bit,
                // so absent fields stay unset rather than zero.
                TrackInfo5 info = (TrackInfo5) input;
                int token = EffectConverters.token;
                GeneratedMessageLite.Builder builder = TrackProperties.DEFAULT_INSTANCE.newBuilderForType();
                String name = info.name;
                BuilderAccess.copyOnWrite(builder);
                TrackProperties properties = (TrackProperties) BuilderAccess.instance(builder);
                properties.bitField0 |= 1;
                properties.name = name;
                Optional value8 = info.value8;
                // Each FieldSetter wraps this same builder, so every write below goes to the one
                // TrackProperties built at the end.
                FieldSetter value8Setter = new FieldSetter(builder, 6);
                // Bits set per field: value8 sets 8, value4 sets 4, duration sets 2, value16 sets
                // 0x10, value32 sets 0x20, value64 sets 0x40, value128 sets 0x80 and value256 sets
                // 0x100. For example, with only value4 and value32 present, bitField0 ends at 1 |
                // 4 | 0x20 = 0x25.
                if (value8.isPresent()) {
                    Object value = value8.get();
                    Object target = value8Setter.builder;
                    // The Optional's content is unboxed as Integer, so a value of another type
                    // throws ClassCastException.
                    int intValue = (Integer) value;
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    TrackProperties targetProperties = (TrackProperties) BuilderAccess.instance(targetBuilder);
                    targetProperties.bitField0 |= 8;
                    targetProperties.value8 = intValue;
                }
                Optional value4 = info.value4;
                FieldSetter value4Setter = new FieldSetter(builder, 7);
                if (value4.isPresent()) {
                    Object value = value4.get();
                    Object target = value4Setter.builder;
                    int intValue = (Integer) value;
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    TrackProperties targetProperties = (TrackProperties) BuilderAccess.instance(targetBuilder);
                    targetProperties.bitField0 |= 4;
                    targetProperties.value4 = intValue;
                }
                Optional duration = info.duration;
                FieldSetter durationSetter = new FieldSetter(builder, 8);
                if (duration.isPresent()) {
                    Object value = duration.get();
                    Object target = durationSetter.builder;
                    // The java.time Duration is converted to its message form before the builder
                    // is touched; getClass below rejects a null conversion result with
                    // NullPointerException.
                    DurationMessage protoDuration = ProtoTimeUtil.toProtoDuration((Duration) value);
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    TrackProperties targetProperties = (TrackProperties) BuilderAccess.instance(targetBuilder);
                    protoDuration.getClass();
                    targetProperties.duration = protoDuration;
                    targetProperties.bitField0 |= 2;
                }
                Optional value16 = info.value16;
                FieldSetter value16Setter = new FieldSetter(builder, 9);
                if (value16.isPresent()) {
                    Object value = value16.get();
                    Object target = value16Setter.builder;
                    int intValue = (Integer) value;
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    TrackProperties targetProperties = (TrackProperties) BuilderAccess.instance(targetBuilder);
                    targetProperties.bitField0 |= 0x10;
                    targetProperties.value16 = intValue;
                }
                Optional value32 = info.value32;
                FieldSetter value32Setter = new FieldSetter(builder, 10);
                if (value32.isPresent()) {
                    Object value = value32.get();
                    Object target = value32Setter.builder;
                    int intValue = (Integer) value;
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    TrackProperties targetProperties = (TrackProperties) BuilderAccess.instance(targetBuilder);
                    targetProperties.bitField0 |= 0x20;
                    targetProperties.value32 = intValue;
                }
                Optional value64 = info.value64;
                FieldSetter value64Setter = new FieldSetter(builder, 11);
                if (value64.isPresent()) {
                    Object value = value64.get();
                    Object target = value64Setter.builder;
                    int intValue = (Integer) value;
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    TrackProperties targetProperties = (TrackProperties) BuilderAccess.instance(targetBuilder);
                    targetProperties.bitField0 |= 0x40;
                    targetProperties.value64 = intValue;
                }
                Optional value128 = info.value128;
                FieldSetter value128Setter = new FieldSetter(builder, 12);
                if (value128.isPresent()) {
                    Object value = value128.get();
                    Object target = value128Setter.builder;
                    int intValue = (Integer) value;
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    TrackProperties targetProperties = (TrackProperties) BuilderAccess.instance(targetBuilder);
                    targetProperties.bitField0 |= 0x80;
                    targetProperties.value128 = intValue;
                }
                Optional value256 = info.value256;
                FieldSetter value256Setter = new FieldSetter(builder, 13);
                if (value256.isPresent()) {
                    Object value = value256.get();
                    Object target = value256Setter.builder;
                    int intValue = (Integer) value;
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    TrackProperties targetProperties = (TrackProperties) BuilderAccess.instance(targetBuilder);
                    targetProperties.bitField0 |= 0x100;
                    targetProperties.value256 = intValue;
                }
                // Built once, after all present fields are written.
                return (TrackProperties) builder.build();
            }
            case 2:
                // Case 2 returns a stream of the message's entries, a shape suited to
                // Stream.flatMap.
                return (((TrackMessage) input).entries).stream();
            case 3:
                return ((Effect2) input).copy();
            case 4:
                return ((Effect2) input).key;
            case 5:
                return ((GraphicalSegment) input).startTime;
            case 6:
                return ((GraphicalSegment) input).id;
            case 7:
                return ((Segment2) input).startTime;
            case 8:
                return ((Segment2) input).id;
            case 9:
                // Cases 9 and 14 return the input unchanged but cast, so they act as checked
                // identity mappings that fail on any other type.
                return (GraphicalSegment) input;
            case 10: {
                Transition4 transition = (Transition4) input;
                // Always yields two elements, the previous segment first and then the incoming
                // one, even if either is null, since Stream.of on an array accepts null elements.
                return Stream.of(new Segment2[]{transition.previousSegment, transition.incomingSegment});
            }
            case 11:
                return ((Segment2) input).id;
            case 12: {
                Transition4 transition = (Transition4) input;
                // Same split as case 10; cases 11 and 13 likewise repeat case 8's id lookup.
                return Stream.of(new Segment2[]{transition.previousSegment, transition.incomingSegment});
            }
            case 13:
                return ((Segment2) input).id;
            case 14:
                return (VideoSegment2) input;
            case 15: {
                // Case 15 builds a key for a video segment. Segments with the same source uri, the
                // same offset between timeline start and source start, the same playback rate and
                // the same crop-order flag give equal keys, since AutoValue classes compare by
                // field values.
                VideoSegment2 seg = (VideoSegment2) input;
                Uri uri = seg.sourceUri.toUri();
                // The offset is startTime minus sourceStartTime. A segment placed at 5s on the
                // timeline that starts 2s into its source gives 3s; one placed at 1s that starts
                // 4s into its source gives -1s.
                Duration offset = seg.startTime.minus(seg.sourceStartTime);
                float playbackRate = seg.playbackRate;
                boolean looping = seg.sourceUri.looping;
                boolean applyEffectsAfterCrop = seg.applyEffectsAfterCrop;
                return new AutoValue_ConcatVideoSegments_MergedVideoSegmentKey(uri, offset, playbackRate, applyEffectsAfterCrop);
            }
            case 16: {
                List mergedSegments = (List) input;
                // Case 16 wraps any list whose size is not 1, empty included, in one
                // ConcatSegments holding an immutable copy. Three segments become a single-element
                // list, while a one-element list is returned as is.
                if (mergedSegments.size() != 1) {
                    // ImmutableList.copyOf rejects null elements with NullPointerException, and
                    // the copy keeps the input order.
                    ImmutableList durationSortedSegments = ImmutableList.copyOf(mergedSegments);
                    return ImmutableList.of(new AutoValue_ConcatSegments(durationSortedSegments));
                }
                return mergedSegments;
            }
            case 17: {
                // Case 17 keys a video segment by its looping flag, its enabled flag and the UUIDs
                // of its effects, in the order getEffects returns them, each mapped through a case
                // 19 instance.
                VideoSegment2 seg2 = (VideoSegment2) input;
                boolean enableLooping = seg2.enableLooping;
                boolean enabled = seg2.enabled;
                ImmutableList effectIds = (ImmutableList) seg2.getEffects().stream().map(new SegmentCaseMapper(19)).collect(GeneralCollectors.TO_IMMUTABLE_LIST);
                boolean looping = seg2.sourceUri.looping;
                return new AutoValue_ExtractedLayerGroup_VideoLayerKey(enableLooping, enabled, effectIds);
            }
            case 18: {
                List mergedSegments2 = (List) input;
                // Case 18 mirrors case 16 for video segments. It also passes the list to
                // groupAndSortByTime with case 15 and case 16 instances and stores that result
                // next to the copied segments; a single segment skips both steps.
                if (mergedSegments2.size() != 1) {
                    ImmutableList mergedKeys2 = GeometryUtils.groupAndSortByTime(mergedSegments2, new SegmentCaseMapper(15), new SegmentCaseMapper(16));
                    ImmutableList durationSortedSegments2 = ImmutableList.copyOf(mergedSegments2);
                    return ImmutableList.of(new AutoValue_ConcatVideoSegments(durationSortedSegments2, mergedKeys2));
                }
                return mergedSegments2;
            }
            case 19:
                return ((Effect2) input).getUuid();
            default:
                // Reached by every id outside 0 to 19.
                return ((VideoSegment2) input).copyVideoSegment();
        }
    }

    /**
     * Every case, default included, delegates to Function's default compose, so the result does
     * not depend on the case id.
     */
    public final Function compose(Function before) {
        switch (this.caseId) {
            case 0:
                return Function.super.compose(before);
            case 1:
                return Function.super.compose(before);
            case 2:
                return Function.super.compose(before);
            case 3:
                return Function.super.compose(before);
            case 4:
                return Function.super.compose(before);
            case 5:
                return Function.super.compose(before);
            case 6:
                return Function.super.compose(before);
            case 7:
                return Function.super.compose(before);
            case 8:
                return Function.super.compose(before);
            case 9:
                return Function.super.compose(before);
            case 10:
                return Function.super.compose(before);
            case 11:
                return Function.super.compose(before);
            case 12:
                return Function.super.compose(before);
            case 13:
                return Function.super.compose(before);
            case 14:
                return Function.super.compose(before);
            case 15:
                return Function.super.compose(before);
            case 16:
                return Function.super.compose(before);
            case 17:
                return Function.super.compose(before);
            case 18:
                return Function.super.compose(before);
            case 19:
                return Function.super.compose(before);
            default:
                return Function.super.compose(before);
        }
    }

    /**
     * As with compose, each branch returns Function's default andThen regardless of the case id.
     */
    public final Function andThen(Function after) {
        switch (this.caseId) {
            case 0:
                return Function.super.andThen(after);
            case 1:
                return Function.super.andThen(after);
            case 2:
                return Function.super.andThen(after);
            case 3:
                return Function.super.andThen(after);
            case 4:
                return Function.super.andThen(after);
            case 5:
                return Function.super.andThen(after);
            case 6:
                return Function.super.andThen(after);
            case 7:
                return Function.super.andThen(after);
            case 8:
                return Function.super.andThen(after);
            case 9:
                return Function.super.andThen(after);
            case 10:
                return Function.super.andThen(after);
            case 11:
                return Function.super.andThen(after);
            case 12:
                return Function.super.andThen(after);
            case 13:
                return Function.super.andThen(after);
            case 14:
                return Function.super.andThen(after);
            case 15:
                return Function.super.andThen(after);
            case 16:
                return Function.super.andThen(after);
            case 17:
                return Function.super.andThen(after);
            case 18:
                return Function.super.andThen(after);
            case 19:
                return Function.super.andThen(after);
            default:
                return Function.super.andThen(after);
        }
    }
}
