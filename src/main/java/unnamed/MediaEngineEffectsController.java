/*
 * Connects editor effect segments (stickers, text and event batches) to an EditSessionRepository.
 * It derives a segment's scale, rotation, position and time bounds from a SegmentDraft, commits
 * the segment, deletes it, and describes it for accessibility. updateSegment picks the scale and
 * rotation, buildSegmentUpdate fills in the remaining fields, and addSegment writes the result and
 * records an undo-history commit. handleTouch turns raw MotionEvents into tap, drag, pinch and
 * rotate gestures, keeps the focused target and the previous touch snapshot on the Geometry helper
 * between events, and reports each step through that helper's executor. The overridden callbacks
 * apply the matching trim, transform, focus and deletion mutations to the store, and beginGesture
 * and endGesture share the recording flag so playback paused for a gesture resumes afterwards.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.collect.ImmutableList;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class MediaEngineEffectsController implements RangeHandler {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/effects/MediaEngineEffectsController");
    static {
        GeneratedMessageLite.Builder builder = DimensionPair.DEFAULT_INSTANCE.newBuilderForType();
        // Every field write in this class follows the protobuf-lite builder pattern: copyOnWrite
        // first, then fetch the instance and assign, so writes go to the builder's own copy rather
        // than to a message already built.
        BuilderAccess.copyOnWrite(builder);
        DimensionPair builder2 = (DimensionPair)BuilderAccess.instance(builder);
        // Bit 1 marks width as present and bit 2 marks height; every DimensionPair, SizeF and
        // Point3 built in this class uses the same pairing.
        builder2.bits |= 1;
        builder2.width = 0.0f;
        BuilderAccess.copyOnWrite(builder);
        DimensionPair builder3 = (DimensionPair)BuilderAccess.instance(builder);
        builder3.bits |= 2;
        builder3.height = 0.0f;
        DEFAULT_TRANSFORM = (DimensionPair)builder.build();
    }

    /**
     * True only between a beginGesture that found playback running and the next endGesture, which
     * uses it to resume playback only when this controller paused it.
     */
    private boolean recording;
    /**
     * Fallback position for buildSegmentUpdate when the segment has no stored position and its
     * draft matrix is absent or unusable. It is assigned in the static block above, which Java
     * allows for a static final declared later in the class.
     */
    public static final DimensionPair DEFAULT_TRANSFORM;

    public final ExperimentClient flags;
    public final ContextHolder host;
    /**
     * Read once in the constructor, so applyGestureSettings always uses the value the flag had
     * when this controller was built.
     */
    private final boolean useExtendedState;
    public final EditSessionRepository segmentStore;
    /**
     * Both signals start as TRUE, and no code in this class writes them afterwards.
     */
    public final StateStream visibilitySignal;
    public final StateStream focusSignal;
    /**
     * Receives gesture, overlay, guideline, focus-opacity and removal calls from this controller;
     * it wraps the same executor that is kept in the executor field.
     */
    public final SequencingExecutor eventSink;
    /**
     * Holds the per-gesture state that handleTouch reads and writes (cachedTarget for the focused
     * segment, cachedRegion for the previous touch snapshot) and the snap settings that
     * applyGestureSettings sets.
     */
    public final Geometry gestureHandler;
    private final ContextHolder contextHolder;
    public final TimelineHelper timelineHelper;
    /**
     * Resolved only in setOpacityForNonFocused, as a GroupSelectionHandler.
     */
    private final Lazy viewProvider;
    public final Executor executor;
    /**
     * Resolved on each commit to the CompositionHistoryController that records undo-history
     * entries.
     */
    private final Lazy eventSupplier;
    public final Lazy segmentProvider;
    private final PlayPauseControls playbackController;
    /**
     * Pixel size of the video frame. Positions and scales are normalized against it, and matrices
     * in normalized space are scaled by it to reach pixel space.
     */
    public final Size videoSize;
    /**
     * Maps segment UUIDs and ids to on-screen transforms and bounds, and reports whether playback
     * is running.
     */
    public final GestureHitTester interactionHelper;

    /**
     * Stores the collaborators, wraps the executor in a SequencingExecutor, and creates the
     * Geometry helper from the segment store, the hit tester and this context's display metrics.
     */
    public MediaEngineEffectsController(Context context, ContextHolder host,
            Lazy segmentProvider,
            ExperimentClient flags, Lazy viewProvider, Executor executor,
            TimelineHelper timelineHelper,
            GestureHitTester interactionHelper, PlayPauseControls playbackController,
            Lazy eventSupplier, ContextHolder contextHolder,
            EditSessionRepository segmentStore, Size videoSize) {
        this.recording = false;
        this.host = host;
        this.segmentProvider = segmentProvider;
        this.flags = flags;
        this.contextHolder = contextHolder;
        this.useExtendedState = flags.isExtendedStateEnabled();
        this.interactionHelper = interactionHelper;
        this.playbackController = playbackController;
        this.eventSupplier = eventSupplier;
        this.timelineHelper = timelineHelper;
        this.segmentStore = segmentStore;
        this.eventSink = new SequencingExecutor(executor);
        this.executor = executor;
        this.viewProvider = viewProvider;
        this.videoSize = videoSize;
        flags.checkEnabled();
        this.gestureHandler = new Geometry(segmentStore, interactionHelper, context.getResources().getDisplayMetrics());
        this.visibilitySignal = new StateStreamBuilder(Boolean.TRUE).build();
        this.focusSignal = new StateStreamBuilder(Boolean.TRUE).build();
    }

    /**
     * Logs a warning through the class logger and an error record through CreationLog. Without a
     * cause only the message is logged; with a cause, both records carry the throwable.
     */
    public static void logError(String message, Throwable cause) {
        GoogleLogger provider = MediaEngineEffectsController.LOGGER;
        if(cause == null) {
            ((GoogleLogger.Api)((GoogleLogger.Api)provider.atWarning())
                    .withInjectedLogSite(
                            "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/effects/MediaEngineEffectsController",
                            "logToEcatcherAndLogcat", 
                            1506, 
                            "MediaEngineEffectsController.java"))
                    .log("%s", message);
            // The CreationLog record gets the message with a fixed component prefix, while the
            // logger gets it without the prefix.
            CreationLog.log(
                    LogLevel.ERROR, 
                    LogCategory2.creation, 
                    "[ShortsCreation][Android][Edit] [MediaEngineEffectsController] ".concat(message));
            // Returning here keeps the cause-free message from being logged a second time by the
            // branch below.
            return;
        }

        // With a cause, the helper attaches the throwable to the warning, and
        // CreationLog.logWithCause keeps it in the error record.
        SharedHelpers.logErrorWithCause(
                provider.atWarning(),
                "%s",
                message,
                "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/effects/MediaEngineEffectsController",
                "logToEcatcherAndLogcat", 
                '\u05e8', 
                "MediaEngineEffectsController.java",
                cause);
        CreationLog.logWithCause(
                LogLevel.ERROR, 
                LogCategory2.creation, 
                "[ShortsCreation][Android][Edit] [MediaEngineEffectsController] ".concat(message),
                cause);
    }

    /**
     * Clamps width and height separately into the range and returns a new SizeF with both presence
     * bits set. Example: range [0.5, 3] and scale (4, 0.2) give (3, 0.5).
     */
    private static unnamed.SizeF clampToRange(unnamed.SizeF scale, Range range) {
        GeneratedMessageLite.Builder builder = unnamed.SizeF.DEFAULT_INSTANCE.newBuilderForType();
        // range.clamp returns the generic bound type, so the Range must hold Float bounds; any
        // other bound type fails this cast with ClassCastException.
        float width = (Float)range.clamp(scale.width);
        BuilderAccess.copyOnWrite(builder);
        unnamed.SizeF builder3 = (unnamed.SizeF)BuilderAccess.instance(builder);
        builder3.bits |= 1;
        builder3.width = width;
        width = (Float)range.clamp(scale.height);
        BuilderAccess.copyOnWrite(builder);
        unnamed.SizeF builder2 = (unnamed.SizeF)BuilderAccess.instance(builder);
        builder2.bits |= 2;
        builder2.height = width;
        return (unnamed.SizeF)builder.build();
    }

    /**
     * Produces the segment proto that addSegment stores. It starts from the draft's builder,
     * clears the id so a new one is allocated, and sets the start and end bounds, the position,
     * the scale (size), the rotation and the content size (transform), each with its presence bit.
     * Values stored in segment take priority; missing ones fall back to a zero start, the session
     * duration, a position taken from the draft's matrix, or DEFAULT_TRANSFORM.
     */
    private final InsetsAnimationState buildSegmentUpdate(SegmentDraft transformEvent,
            InsetsAnimationState segment, unnamed.SizeF size, Size transform,
            double rotation) {
        if(segment.c == 103) {
            // Bounds of type 103 segments are cleared so that defaults are taken below.
            EffectSegmentBuilder builder = (EffectSegmentBuilder)segment.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            InsetsAnimationState builder2 = (InsetsAnimationState)BuilderAccess.instance(builder);
            builder2.endBounds = null;
            // The masks clear presence bits 0x20 (end bounds) and 0x10 (start bounds). The checks
            // below then take their defaults, zero and the full session duration, so a type 103
            // segment spans the whole session.
            builder2.flags = builder2.flags & 0xFFFFFFDF;
            BuilderAccess.copyOnWrite(builder);
            builder2 = (InsetsAnimationState)BuilderAccess.instance(builder);
            builder2.startBounds = null;
            builder2.flags = builder2.flags & 0xFFFFFFEF;
            segment = (InsetsAnimationState)builder.build();
        }

        // The result starts from the draft's own builder, not from segment, so draft fields carry
        // over and only the fields set below are replaced.
        EffectSegmentBuilder builderB = transformEvent.getBuilder();
        BuilderAccess.copyOnWrite(builderB);
        InsetsAnimationState builder2 = (InsetsAnimationState)BuilderAccess.instance(builderB);
        // Clearing bit 1 and the timestamp removes the id, so addSegment allocates a fresh id with
        // getNextId instead of deleting and reusing one.
        builder2.flags = builder2.flags & 0xFFFFFFFE;
        builder2.timestamp = 0L;

        // A stored start (bit 0x10) is kept, and a set bit with a null message reads as the
        // default TimeValue. Example: a segment without bit 0x10 starts at ProtoTimeUtil.ZERO.
        TimeValue start = (segment.flags & 0x10) != 0
                ? (segment.startBounds != null
                ? segment.startBounds
                : TimeValue.DEFAULT_INSTANCE)
                : ProtoTimeUtil.ZERO;
        BuilderAccess.copyOnWrite(builderB);
        builder2 = (InsetsAnimationState)BuilderAccess.instance(builderB);
        // getClass() serves as a null check: it throws NullPointerException before a null can be
        // stored in the message. The same call guards every assignment of this kind below.
        start.getClass();
        builder2.startBounds = start;
        builder2.flags = builder2.flags | 0x10;

        // Without a stored end (bit 0x20), the end is the store's current duration, converted to a
        // TimeValue.
        TimeValue end = (segment.flags & 0x20) != 0
                ? (segment.endBounds != null
                ? segment.endBounds
                : TimeValue.DEFAULT_INSTANCE)
                : Preconditions.toTimeValue(this.segmentStore
                .getDuration());
        BuilderAccess.copyOnWrite(builderB);
        builder2 = (InsetsAnimationState)BuilderAccess.instance(builderB);
        end.getClass();
        builder2.endBounds = end;
        builder2.flags = builder2.flags | 0x20;

        DimensionPair geometry;
        // A stored position (bit 0x40) wins over anything derived from the matrix.
        if((segment.flags & 0x40) != 0) {
            geometry = segment.rectA != null
                    ? segment.rectA
                    : DimensionPair.DEFAULT_INSTANCE;
        }
        else {
            // Derive the position from the draft's transform matrix, if any.
            Optional placement = transformEvent.getTransform();
            // The draft matrix is first turned into an android Matrix; if that fails, placement
            // becomes empty and the position falls back to DEFAULT_TRANSFORM.
            if(placement.isPresent()) {
                Optional matrixOptional = MatrixUtil.toMatrix((MatrixProto)placement.get());
                if(matrixOptional.isEmpty()) {
                    placement = Optional.empty();
                }
                else {
                    Size videoSize = this.videoSize;
                    Matrix matrix = (Matrix)matrixOptional.get();
                    // Scale and rotation are read before postScale because postScale changes the
                    // matrix in place.
                    SizeF scaledSize = MatrixUtil.getScaledSize(matrix);
                    float rotationDegrees = MatrixUtil.getRotationDegreesBackport(matrix);
                    // Scaling by the video size moves the normalized matrix into pixel space; a
                    // false result empties placement.
                    if(!matrix.postScale(videoSize.getWidth(), videoSize.getHeight())) {
                        placement = Optional.empty();
                    }
                    else {
                        // The center of the mapped unit square is the segment center in pixels,
                        // rounded before normalizing. Example: an identity matrix on a 1080 by
                        // 1920 video maps the unit square to (0, 0, 1080, 1920), so (540, 960) is
                        // passed to normalizeX and normalizeY.
                        RectF unitRect = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
                        matrix.mapRect(unitRect);
                        double centerX = MatrixUtil.normalizeX(videoSize, Math.round(unitRect.centerX()));
                        double centerY = MatrixUtil.normalizeY(videoSize, Math.round(unitRect.centerY()));
                        GeneratedMessageLite.Builder positionBuilder = DimensionPair.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(positionBuilder);
                        DimensionPair position = (DimensionPair)BuilderAccess.instance(positionBuilder);
                        position.bits |= 1;
                        position.width = (float)centerX;
                        BuilderAccess.copyOnWrite(positionBuilder);
                        position = (DimensionPair)BuilderAccess.instance(positionBuilder);
                        position.bits |= 2;
                        position.height = (float)centerY;
                        DimensionPair builtPosition = (DimensionPair)positionBuilder.build();
                        GeneratedMessageLite.Builder scaleBuilder = unnamed.SizeF.DEFAULT_INSTANCE.newBuilderForType();
                        float scaleWidth = scaledSize.getWidth();
                        BuilderAccess.copyOnWrite(scaleBuilder);
                        unnamed.SizeF scale = (unnamed.SizeF)BuilderAccess.instance(scaleBuilder);
                        scale.bits |= 1;
                        scale.width = scaleWidth;
                        float scaleHeight = scaledSize.getHeight();
                        BuilderAccess.copyOnWrite(scaleBuilder);
                        scale = (unnamed.SizeF)BuilderAccess.instance(scaleBuilder);
                        scale.bits |= 2;
                        scale.height = scaleHeight;
                        unnamed.SizeF builtScale = (unnamed.SizeF)scaleBuilder.build();
                        // The Placement also carries scale and rotation, but only its position is
                        // kept below; scale and rotation come from this method's arguments.
                        placement = Optional.of(new Placement(builtPosition, builtScale, rotationDegrees));
                    }
                }
                if(placement.isPresent()) {
                    placement = Optional.ofNullable(((Placement)placement.get()).position);
                }
            }
            // DEFAULT_TRANSFORM is used when there is no matrix or when any matrix step above
            // failed.
            geometry = (DimensionPair)placement.orElse(DEFAULT_TRANSFORM);
        }

        BuilderAccess.copyOnWrite(builderB);
        builder2 = (InsetsAnimationState)BuilderAccess.instance(builderB);
        geometry.getClass();
        // The position goes to rectA with bit 0x40, and the scale passed as size goes to rectB
        // with bit 0x80.
        builder2.rectA = geometry;
        builder2.flags = builder2.flags | 0x40;
        BuilderAccess.copyOnWrite(builderB);
        builder2 = (InsetsAnimationState)BuilderAccess.instance(builderB);
        size.getClass();
        builder2.rectB = size;
        builder2.flags = builder2.flags | 0x80;

        BuilderAccess.copyOnWrite(builderB);
        builder2 = (InsetsAnimationState)BuilderAccess.instance(builderB);
        // The duration field with bit 0x400 holds the rotation in degrees; updateSegment reads it
        // back from the same field as a stored rotation.
        builder2.flags = builder2.flags | 0x400;
        builder2.duration = rotation;

        GeneratedMessageLite.Builder builderC = Point3.DEFAULT_INSTANCE.newBuilderForType();

        // The transform Size is stored as a Point3 with bit 0x1000. updateSegment compares this
        // stored size with a new size to decide whether the scale must be rescaled.
        int width = transform.getWidth();
        BuilderAccess.copyOnWrite(builderC);
        Point3 builder3 = (Point3)BuilderAccess.instance(builderC);
        builder3.bits |= 1;
        builder3.width = width;

        int anotherValue = transform.getHeight();
        BuilderAccess.copyOnWrite(builderC);
        builder3 = (Point3)BuilderAccess.instance(builderC);
        builder3.bits |= 2;
        builder3.height = anotherValue;

        BuilderAccess.copyOnWrite(builderB);
        builder2 = (InsetsAnimationState)BuilderAccess.instance(builderB);
        Point3 sizes = (Point3)builderC.build();
        sizes.getClass();
        builder2.sizes = sizes;
        builder2.flags = builder2.flags | 0x1000;
        return (InsetsAnimationState)builderB.build();
    }

    /**
     * Writes a segment to the store and returns its id, or -1 when the append mutation is
     * rejected. A segment that already has an id (bit 1) replaces the old one under the same id;
     * otherwise the store's next id is used. Example: a segment with id 42 deletes 42, appends
     * with 42 and returns 42.
     */
    public final long addSegment(InsetsAnimationState segment) {
        if((segment.flags & 1) != 0) {
            // The delete is made without history, so the replacement records only the single
            // history commit below.
            this.deleteSticker(segment.timestamp, false);
        }

        long timestamp = (segment.flags & 1) != 0 ? segment.timestamp : this.segmentStore
                .getNextId();

        EditSessionRepository segmentStore = this.segmentStore;
        EffectSegmentBuilder builderA = ((EffectSegmentBuilder)segment.toBuilder());
        BuilderAccess.copyOnWrite(builderA);
        InsetsAnimationState builder2 = (InsetsAnimationState)BuilderAccess.instance(builderA);
        builder2.flags = builder2.flags | 1;
        builder2.timestamp = timestamp;
        InsetsAnimationState event = (InsetsAnimationState)builderA.build();
        ItemFilter mediaEngine = segmentStore.mediaEngine;
        // SegmentAppender gets the built segment and the store's mediaEngine item filter; on
        // rejection no history is recorded.
        if(!segmentStore.applyMutationFactory(new SegmentAppender(event, mediaEngine))) {
            timestamp = -1L;
        }
        else {
            CompositionHistoryController eventSupplier = (CompositionHistoryController)this.eventSupplier.get();
            TimeValue start = segment.startBounds != null ? segment.startBounds :
                    TimeValue.DEFAULT_INSTANCE;
            // History is recorded at the segment's start time; a missing start reads as the
            // default TimeValue.
            eventSupplier.recordCommit(Preconditions.toDuration(start));
        }
        return timestamp;
    }

    /**
     * Builds the accessibility overlay for a segment: its id, the focused bounding box, a spoken
     * description, whether it is clickable, and a fixed content description. The description is
     * the first non-empty choice from the segment label, the sticker text for type 101, the
     * primary and then secondary label for type 103, a batch-specific text for event payloads of
     * kind 2, and finally a generic string chosen by segment type.
     */
    public final AccessibilityOverlay describeSegment(InsetsAnimationState segment,
            FocusedSegment focusState) {
        AccessibilityOverlayBuilder builder = new AccessibilityOverlayBuilder();
        // Clickable is set here and again below with its real value.
        builder.setClickable(true);
        builder.id = segment.timestamp;
        builder.bits |= 1;
        builder.bounds = focusState.boundingBox;
        segment.getClass();
        CharSequence label = segment.label;
        label.getClass();
        int length = label.length();
        ContextHolder contextHolder = this.contextHolder;
        String string;
        // Each branch in this labeled block sets string and breaks out, so every path reaches the
        // description assignment with a value.
        describe: {
            if(length > 0) {
                string = segment.label;
                string.getClass();
                break describe;
            }
            // The payload d is read as a TextStickerPayload only when the segment type c is 101.
            if(segment.c == 101) {
                CharSequence text = ((TextStickerPayload)segment.d).text;
                text.getClass();
                if(text.length() > 0) {
                    string = ((TextStickerPayload)segment.d).text;
                    string.getClass();
                    break describe;
                }
            }
            // For type 103 the primary label is tried before the secondary one; if both are empty,
            // the later checks continue.
            if(segment.c == 103) {
                CharSequence primary = ((DualLabelPayload)segment.d).primaryLabel;
                primary.getClass();
                if(primary.length() > 0) {
                    string = ((DualLabelPayload)segment.d).primaryLabel;
                    string.getClass();
                    break describe;
                }
                CharSequence secondary = ((DualLabelPayload)segment.d).secondaryLabel;
                secondary.getClass();
                if(secondary.length() > 0) {
                    string = ((DualLabelPayload)segment.d).secondaryLabel;
                    string.getClass();
                    break describe;
                }
            }
            batchKind: {
                // Batch texts apply only to type 107 segments whose event payload has kind 2. For
                // other types the default payload is tested instead.
                if((segment.c == 107 ? (EventPayload)segment.d
                        : EventPayload.DEFAULT_INSTANCE).b == 2) {
                    EventPayload payload = segment.c == 107 ? (EventPayload)segment.d
                            : EventPayload.DEFAULT_INSTANCE;
                    InputBatch batch = payload.b == 2 ? (InputBatch)payload.b
                            : InputBatch.DEFAULT_INSTANCE;
                    batch.getClass();
                    genericLabel: {
                        // The combined test passes unless the batch code is 6. A code of 6, in the
                        // batch or in its metadata, or a batch case of 8, leads to the generic
                        // batch label further down.
                        if(batch.c != 8) {
                            int code = EnumNumberHelpers.mapInt16(batch.code);
                            if(code == 0 || code != 6) {
                                if((batch.b & 1) != 0) {
                                    BatchMetadata metadata = batch.metadata;
                                    int metadataCode = EnumNumberHelpers.mapInt16((metadata == null
                                            ? BatchMetadata.DEFAULT_INSTANCE : metadata).code);
                                    // updateSegment tests the same metadata code 6 to decide
                                    // whether rotation and scale may be taken from the draft
                                    // matrix.
                                    if(metadataCode != 0 && metadataCode == 6) {
                                        break genericLabel;
                                    }
                                }
                                int kindCase = batch.c;
                                // Kind 3 uses the styled text when presence bit 4 is set and the
                                // text is non-empty; otherwise it uses a fixed string resource.
                                if(kindCase == 3) {
                                    TextInputPayload textPayload = (TextInputPayload)batch.c;
                                    if((textPayload.bits & 4) != 0) {
                                        FormattedText styled = textPayload.styledText;
                                        CharSequence text = (styled == null ? FormattedText.DEFAULT_INSTANCE : styled).text;
                                        text.getClass();
                                        if(text.length() > 0) {
                                            FormattedText styled2 = (batch.c == 3 ? (TextInputPayload)batch.c
                                                    : TextInputPayload.DEFAULT_INSTANCE).styledText;
                                            string = (styled2 == null ? FormattedText.DEFAULT_INSTANCE : styled2).text;
                                            string.getClass();
                                            break describe;
                                        }
                                    }
                                    string = ((Context)contextHolder.delegate).getString(2132019543);
                                    string.getClass();
                                    break describe;
                                }
                                // Kind 4 always uses a fixed string resource.
                                if(kindCase == 4) {
                                    string = ((Context)contextHolder.delegate).getString(2132019540);
                                    string.getClass();
                                    break describe;
                                }
                                // Kind 5 uses the touch event's own label when it is non-empty,
                                // and a fixed string otherwise.
                                if(kindCase == 5) {
                                    CharSequence touchLabel = ((TouchEvent)batch.c).label;
                                    touchLabel.getClass();
                                    if(touchLabel.length() > 0) {
                                        string = (batch.c == 5 ? (TouchEvent)batch.c
                                                : TouchEvent.DEFAULT_INSTANCE).label;
                                        string.getClass();
                                        break describe;
                                    }
                                    string = ((Context)contextHolder.delegate).getString(2132019544);
                                    string.getClass();
                                    break describe;
                                }
                                // Ghost batches are tested before special ones, so a batch that is
                                // both gets the ghost string.
                                if(SizeUtil.isGhostType(batch)) {
                                    string = ((Context)contextHolder.delegate).getString(2132019539);
                                    string.getClass();
                                    break describe;
                                }
                                if(SizeUtil.isSpecialType(batch)) {
                                    string = ((Context)contextHolder.delegate).getString(2132019533);
                                    string.getClass();
                                    break describe;
                                }
                                // Leaving batchKind skips the generic batch label and falls
                                // through to the choice by segment type below.
                                break batchKind;
                            }
                        }
                    }
                    string = ((Context)contextHolder.delegate).getString(2132019542);
                    string.getClass();
                    break describe;
                }
            }
            // Types 105 and 107 share one generic string, and all other types get another.
            int segmentType = segment.c;
            if(segmentType != 105 && segmentType != 107) {
                string = ((Context)contextHolder.delegate).getString(2132019546);
                string.getClass();
            }
            else {
                string = ((Context)contextHolder.delegate).getString(2132019539);
                string.getClass();
            }
        }
        builder.description = string;

        // Clickable is false for ghost or special batches, and for types 105 and 107 when the
        // payload kind is not 2; it is true otherwise. Example: a type 105 segment with no kind-2
        // payload is not clickable.
        segment.getClass();
        int kindCase = (segment.c == 107 ? (EventPayload)segment.d
                : EventPayload.DEFAULT_INSTANCE).b;
        boolean clickable = false;
        if(kindCase == 2) {
            EventPayload payload = segment.c == 107 ? (EventPayload)segment.d
                    : EventPayload.DEFAULT_INSTANCE;
            InputBatch batch = payload.b == 2 ? (InputBatch)payload.b
                    : InputBatch.DEFAULT_INSTANCE;
            batch.getClass();
            if(!SizeUtil.isGhostType(batch) && !SizeUtil.isSpecialType(batch)) {
                clickable = true;
            }
        }
        else {
            int segmentType = segment.c;
            if(segmentType != 105 && segmentType != 107) {
                clickable = true;
            }
        }
        builder.setClickable(clickable);

        segment.getClass();
        // The content description is always the same string resource, whatever the segment.
        builder.contentDescription = Optional
                .of(((Context)contextHolder.delegate).getString(2132019547));

        // The overlay is built only when the id and clickable bits (1 and 2) are both set and
        // bounds and description are non-null. Otherwise IllegalStateException names each missing
        // property, for example "Missing required properties: bounds".
        if (builder.bits == 3 && builder.bounds != null && builder.description != null) {
            return new AccessibilityOverlay(builder.id, builder.bounds, builder.description,
                    builder.clickable, builder.contentDescription);
        }
        StringBuilder sb = new StringBuilder();
        if ((builder.bits & 1) == 0) sb.append(" id");
        if (builder.bounds == null) sb.append(" bounds");
        if (builder.description == null) sb.append(" description");
        if ((builder.bits & 2) == 0) sb.append(" isClickable");
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Returns a uniform scale, the same value on both axes, taken from SizeUtil.computeScale for
     * the video size and the given content size.
     */
    public final unnamed.SizeF computeFitScale(Size size) {
        float scale = SizeUtil.computeScale(this.videoSize, size);

        GeneratedMessageLite.Builder builder = unnamed.SizeF.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        unnamed.SizeF builder2 = (unnamed.SizeF)BuilderAccess.instance(builder);
        builder2.bits |= 1;
        builder2.width = scale;
        BuilderAccess.copyOnWrite(builder);
        builder2 = (unnamed.SizeF)BuilderAccess.instance(builder);
        builder2.bits |= 2;
        builder2.height = scale;
        return (unnamed.SizeF)builder.build();
    }

    /**
     * Keeps a scale's effect when the content size changes: the scale is multiplied by the ratio
     * of the target's fit scale to the source's fit scale. Example: fit scales of 0.5 for the
     * source and 0.25 for the target give a factor of 0.5, so (2, 2) becomes (1, 1). A source fit
     * scale of zero gives an infinite or NaN factor, since float division does not throw.
     */
    public final unnamed.SizeF scaleRelative(Point3 source, Point3 target, unnamed.SizeF scale) {
        Size videoSize = this.videoSize;
        float sourceScale = SizeUtil.computeScale(videoSize, Finder.sizeOf(source));
        float scaleA = SizeUtil.computeScale(videoSize, Finder.sizeOf(target)) / sourceScale;

        GeneratedMessageLite.Builder builder = unnamed.SizeF.DEFAULT_INSTANCE.newBuilderForType();
        float width = scale.width * scaleA;
        BuilderAccess.copyOnWrite(builder);
        unnamed.SizeF builder2 = (unnamed.SizeF)BuilderAccess.instance(builder);
        builder2.bits |= 1;
        builder2.width = width;
        width = scale.height * scaleA;
        BuilderAccess.copyOnWrite(builder);
        builder2 = (unnamed.SizeF)BuilderAccess.instance(builder);
        builder2.bits |= 2;
        builder2.height = width;
        return (unnamed.SizeF)builder.build();
    }

    public final CompositionState getTimelineState() {
        return this.segmentStore.getComposition();
    }

    /**
     * Chains three lookups, and any of them can end in an empty result: the segment id to its
     * UUID, that UUID to its on-screen FocusedSegment for the video size, and that to an
     * accessibility overlay from describeSegment.
     */
    public final Optional getSegmentInfo(InsetsAnimationState segment) {
        long timestamp = segment.timestamp;
        EditSessionRepository segmentStore = this.segmentStore;
        segmentStore.checkMainThread();
        Optional segmentInfo;
        // The id mapper is read only while the store's lock is held.
        synchronized(segmentStore.lock) {
            segmentInfo = segmentStore.idMapper.toUuid(timestamp);
        }
        if(segmentInfo.isPresent()) {
            UUID uuid = (UUID)segmentInfo.get();
            segmentInfo = this.interactionHelper.findTransform(Optional.of(uuid), this.videoSize);
        }
        if(segmentInfo.isPresent()) {
            segmentInfo = Optional.ofNullable(this.describeSegment(segment, (FocusedSegment)segmentInfo.get()));
        }
        return segmentInfo;
    }

    /**
     * Removes the segment with the given id from the store and from eventSink, and can record an
     * undo-history commit at the segment's start time. An unknown id only logs a warning. For type
     * 110, the follow-up steps (posting IndexedRunnable(2) on the executor, removal from eventSink
     * and history) run even when the delete mutation fails; for other types, a failed delete logs
     * a warning and stops.
     */
    public void deleteSticker(long timestamp, boolean recordHistory) {
        Optional segment;
        EditSessionRepository segmentStore = this.segmentStore;
        // The segment is looked up first, so an unknown id ends here with a warning and no
        // mutation.
        if((segment = segmentStore.getEditorSegment(timestamp)).isEmpty()) {
            ((GoogleLogger.Api)((GoogleLogger.Api)MediaEngineEffectsController.LOGGER.atWarning())
                    .withInjectedLogSite(
                            "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/effects/MediaEngineEffectsController",
                            "deleteSticker", 
                            876, 
                            "MediaEngineEffectsController.java")).log(
                            "Attempted to delete segment with invalid ID %d", 
                            timestamp);
            return;
        }

        InsetsAnimationState segmentObj = (InsetsAnimationState)segment.get();

        if(segmentObj.c == 110) {
            if(!segmentStore.applyMutationFactory(new SegmentMutationBuilder(timestamp, 0))) {
                ((GoogleLogger.Api)((GoogleLogger.Api)MediaEngineEffectsController.LOGGER.atWarning())
                        .withInjectedLogSite(
                                "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/effects/MediaEngineEffectsController",
                                "deleteSticker", 883, "MediaEngineEffectsController.java"))
                        .log(
                                "Failed to delete text segment with ID %d", timestamp);
            }

            this.executor.execute(DelayConstant.wrap(new IndexedRunnable(2)));

            this.eventSink.remove(segmentObj);

            // recordHistory is false when addSegment replaces a segment, so that replacement
            // records a single commit.
            if(recordHistory) {
                CompositionHistoryController eventSupplier = (CompositionHistoryController)this.eventSupplier
                        .get();
                TimeValue start = segmentObj.startBounds != null ? segmentObj.startBounds :
                        TimeValue.DEFAULT_INSTANCE;
                eventSupplier.recordCommit(Preconditions.toDuration(start));
            }
        }
        else if(!segmentStore.applyMutationFactory(new SegmentMutationBuilder(timestamp, 0))) {
            ((GoogleLogger.Api)((GoogleLogger.Api)MediaEngineEffectsController.LOGGER.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/effects/MediaEngineEffectsController", "deleteSticker", 902, "MediaEngineEffectsController.java"))
                    .log("Failed to delete segment with ID %d", timestamp);
        }
        else {
            // For these types, removal from eventSink and history follow only a successful delete.
            this.eventSink.remove(segmentObj);

            if(recordHistory) {
                CompositionHistoryController eventSupplier = (CompositionHistoryController)this.eventSupplier
                        .get();
                TimeValue start = segmentObj.startBounds != null ? segmentObj.startBounds :
                        TimeValue.DEFAULT_INSTANCE;
                eventSupplier.recordCommit(Preconditions.toDuration(start));
            }

            int payloadBits = (segmentObj.c == 101 ? (TextStickerPayload)segmentObj.d
                    : TextStickerPayload.DEFAULT_INSTANCE).bits;
        }
    }

    /**
     * Copies gesture settings into gestureHandler. When extended state is on and bit 8 is set,
     * guidelineParams goes into playerSize and bit 16 decides rangeSettings, while fallbackRegion
     * is left alone. Otherwise bit 1 decides fallbackRegion, and the other two fields keep their
     * values. Example: flags 1 with extended state off set fallbackRegion to the snap config.
     */
    public void applyGestureSettings(GestureSettings settings) {
        boolean prefs;

        prefs = this.useExtendedState && (settings.flags & 8) != 0;
        Optional playerSize;
        if(prefs) {
            GuidelineParams guide = settings.guidelineParams;
            // Sub-messages that are not set read as their default instances, so the Optionals
            // stored in gestureHandler are never empty on these paths.
            GuidelineParams params = guide != null ? guide
                    : GuidelineParams.DEFAULT_INSTANCE;
            this.gestureHandler.playerSize = Optional.of(params);
        }
        else {
            boolean flagB = (settings.flags & 1) != 0;
            if(flagB) {
                SnapConfig config = settings.snapConfig;
                SnapConfig snapV = config != null ? config : SnapConfig.DEFAULT_INSTANCE;
                this.gestureHandler.fallbackRegion = Optional.of(snapV);
            } else {
                this.gestureHandler.fallbackRegion = Optional.empty();
            }
        }

        if(this.useExtendedState && (settings.flags & 8) != 0) {
            Geometry geometry = this.gestureHandler;
            if((settings.flags & 16) != 0) {
                GuidelineSettings rangeX = settings.guidelineSettings;
                GuidelineSettings rangeVal = rangeX != null ? rangeX
                        : GuidelineSettings.DEFAULT_INSTANCE;
                playerSize = Optional.of(rangeVal);
            }
            else {
                playerSize = Optional.empty();
            }

            geometry.rangeSettings = playerSize;
        }
    }

    /**
     * Applies one gesture step to every entry that the composition's SampleList extension yields
     * after the PredicateFilter and TypedFunction stages.
     */
    @Override
    public final void onOptionalsChanged(Optional translation, Optional rotation, Optional scale, boolean groupUpdate) {
        EditSessionRepository segmentStore = this.segmentStore;
        CompositionState timeline = segmentStore.getComposition();

        GoogleLogger finder = Finder.LOGGER;
        Stream ext = (((SampleList)SizeUtil.getExtension(timeline, SampleList.EXTENSION)).c).stream()
                .filter(new PredicateFilter(4))
                .map(new TypedFunction(17));

        Collector collector = ImmutableList.toImmutableList();
        ImmutableList mutations = (ImmutableList) ext
                .collect(collector);

        // Each entry is mapped with the same translation, rotation and scale, and the list is
        // committed as one CompositeMutation, so the store receives the whole change in a single
        // commit.
        ImmutableList mutationList = (ImmutableList) mutations.stream()
                .map(new MultiFunction(translation, rotation, scale, 8))
                .collect(collector);
        CompositeMutation mutation = new CompositeMutation(mutationList);

        segmentStore.commitMutation(mutation);
        return;
    }

    @Override
    public final void notifyOverlay(OverlayEvent overlay) {
        this.eventSink.dispatchOverlay(overlay);
    }

    @Override
    public final void notifyState(OverlayState state) {
        this.eventSink.dispatchState(state);
    }


    /**
     * Handles focus changes and a release over the trash can. On release over the trash the
     * segment may be deleted; on focus its z order is raised; then the store's focus filter and
     * eventSink opacity are updated.
     */
    @Override
    public final void setOpacityForNonFocused(long segmentId, boolean focused, boolean hitTrashCan) {
        // On a release over the trash can, a segment for which Finder.containsSegment is true is
        // not deleted here; any other segment is deleted with a history commit. setMuted(false)
        // then resets the sink's locked state.
        if(!focused && hitTrashCan) {
            if(Finder.containsSegment(segmentId, this.segmentStore.getComposition())) {
                GroupSelectionHandler groupHandler = (GroupSelectionHandler)this.viewProvider.get();
            } else {
                this.deleteSticker(segmentId, true);
            }

            this.setMuted(false);
        }

        EditSessionRepository segmentStore = this.segmentStore;
        CompositionState timeline = segmentStore.getComposition();
        ProtobufList list = timeline.segments;

        Long valueL;

        // On focus, the segment is looked up in the composition's segment list, and a
        // ZIndexMutation moves it to the computed track index. A missing segment only logs a
        // warning.
        if(focused) {
            Optional ctx = Finder.findById(list, segmentId);
            if(ctx.isPresent()) {
                boolean flag = this.flags.client.getBooleanFlag(547, 
                        45884238L, 
                        false);
                int trackIndex = (Integer)Finder.findTrackIndex(timeline, Finder.keyOf((InsetsAnimationState)ctx.get()))
                        .orElse(Integer.valueOf(1));
                if(flag && ((InsetsAnimationState)ctx.get()).count < trackIndex) {
                    trackIndex = trackIndex + 1;
                }

                segmentStore.applyMutationFactory(new ZIndexMutation(segmentId, trackIndex, flag));
            }
            else {
                ((GoogleLogger.Api)((GoogleLogger.Api)MediaEngineEffectsController.LOGGER.atWarning())
                        .withInjectedLogSite(
                                "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/effects/MediaEngineEffectsController",
                                "setOpacityForNonFocusedSegments", 1457, "MediaEngineEffectsController.java"))
                        .log("Can\'t find segment for given id %d", segmentId);
            }
            valueL = segmentId;
        } else {
            valueL = null;
        }

        // ItemFilterFactory gets the id while the segment is focused and null when focus is
        // released.
        segmentStore.applyMutationFactory(new ItemFilterFactory(valueL, 1));

        Optional optional = segmentStore.getEditorSegment(segmentId);

        // The second opacity argument is false for type 103 segments, and a segment that cannot be
        // found counts as true. Example: focusing a type 103 segment passes (true, false), and
        // releasing any segment passes (false, false).
        boolean checkCopy = (Boolean)(optional.isPresent()
                ? Optional.ofNullable(Boolean.valueOf(((InsetsAnimationState)optional.get()).c != 103))
                : optional).orElse(Boolean.TRUE);

        this.eventSink.setFocusedOpacity(focused, focused && checkCopy);
    }

    /**
     * Looks up the editor segment and hands it to a SegmentTransformConsumer with the given
     * matrix; when the id is unknown, IndexedRunnable(3) runs instead.
     */
    @Override
    public final void setPosition(long segmentId, Optional transform) {
        Optional segment = this.segmentStore.getEditorSegment(segmentId);
        SegmentTransformConsumer consumer = new SegmentTransformConsumer(this, transform, 12, null);
        segment.ifPresentOrElse(consumer, new IndexedRunnable(3));
    }

    /**
     * Applies a TrimMutation for the id, with start and end passed unchanged.
     */
    @Override
    public final void trimSegment(long segmentId, Duration start, Duration end) {
        TrimMutation timeline = new TrimMutation(segmentId, start, end);
        this.segmentStore.applyMutation(timeline);
    }

    /**
     * Applies the transform components to a single segment, keyed by its timestamp id; empty
     * Optionals are passed on to OptionalFieldsMutation unchanged.
     */
    @Override
    public final void onCaptionsChanged(InsetsAnimationState segment, Optional translation, Optional rotation, Optional scale) {
        OptionalFieldsMutation segmentStore = new OptionalFieldsMutation(segment.timestamp, translation, rotation, scale);
        this.segmentStore.applyMutation(segmentStore);
    }

    @Override
    public final void beginGesture() {
        // The assignment in the next test also stores false, so a flag left over from an earlier
        // gesture cannot trigger a resume that this gesture did not cause.
        this.eventSink.stopGesture();
        // Playback is paused for the gesture and resumed in endGesture.
        if(this.recording = this.interactionHelper.isPlaying()) {
            this.playbackController.pause();
        }
    }

    /**
     * Passes the flag to eventSink.setGestureLocked; handleTouch uses it to follow whether the
     * pointer is over the trash can.
     */
    @Override
    public final void setMuted(boolean muted) {
        this.eventSink.setGestureLocked(muted);
    }

    /**
     * Resumes playback only if beginGesture paused it, and clears the flag so that a repeated call
     * does not restart playback.
     */
    @Override
    public final void endGesture(int gestureType) {
        if(this.recording) {
            this.playbackController.play();
            this.recording = false;
        }

        // Type 2, the value that handleTouch reports after a drag release, also records a history
        // commit with a null time.
        boolean flag = gestureType == 2;
        if(flag) {
            ((CompositionHistoryController)this.eventSupplier.get()).recordCommit(null);
        }
    }

    /**
     * Feeds one MotionEvent into the gesture state machine and returns whether the event was
     * consumed. It builds a snapshot of the first two pointers (clamped to the view), the action,
     * the view size and whether the touch is over the trash can. ACTION_DOWN then picks a target,
     * ACTION_MOVE adds up translation, rotation and scale against the previous snapshot, and
     * ACTION_UP ends the gesture as a tap or a drag. The state lives on gestureHandler, so events
     * must arrive in order and for one gesture at a time.
     */
    public final boolean handleTouch(View view, MotionEvent event, View trashCanView, boolean groupUpdate) {
        // The view size in pixels serves as the player dimensions for hit testing and layout.
        Size size = new Size(view.getWidth(), view.getHeight());
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        PointF rawXY = new PointF(rawX, rawY);
        boolean handled = false;

        float x = event.getX(0);
        float y = event.getY(0);
        PointF xY = TouchEventSnapshot.clampPointToView(new PointF(x, y), view);

        Optional secondaryXY = Optional.empty();

        // Only the first two pointers are tracked; any further pointers are ignored.
        if(event.getPointerCount() >= 2) {
            float x1 = event.getX(1);
            float y1 = event.getY(1);
            secondaryXY = Optional.of(TouchEventSnapshot.clampPointToView(new PointF(x1, y1), view));
        }

        boolean hitTrashcan = false;

        // The trash-can test uses raw screen coordinates. It counts only when a single pointer is
        // down and the view's visibility is 0 (View.VISIBLE).
        if(trashCanView != null) {
            Rect trashBounds = new Rect();
            trashCanView.getGlobalVisibleRect(trashBounds);
            int[] trashHitboxOffsets = new int[2];
            trashCanView.getLocationOnScreen(trashHitboxOffsets);
            // offsetTo keeps the rectangle's size but moves its top-left corner to the view's
            // on-screen location, so the rectangle can be compared with raw coordinates.
            trashBounds.offsetTo(trashHitboxOffsets[0], trashHitboxOffsets[1]);
            if(secondaryXY.isEmpty() && trashCanView.getVisibility() == 0
                    && trashBounds.contains(((int)rawXY.x), ((int)rawXY.y))) {
                hitTrashcan = true;
            }
        }

        Geometry eff = this.gestureHandler;
        TouchEventSnapshot segmentController = new TouchEventSnapshot(event.getPointerCount(),
                xY, secondaryXY, event.getAction(), hitTrashcan, size);

        // getAction is compared as a whole, so 0, 1 and 2 are ACTION_DOWN, ACTION_UP and
        // ACTION_MOVE. Pointer down, pointer up and cancel events match none of the cases and
        // return false without changing cached state.
        switch(segmentController.action) {
            case 0: {
                // A target cached from an earlier down is kept; this event returns false, and the
                // ongoing gesture continues unchanged.
                if(eff.cachedTarget.isPresent()) {
                    break;
                }

                // The Supplier passed to or runs only when the direct hit test at the primary
                // point finds nothing.
                eff.cachedTarget = eff.hitTestAt(segmentController.pointPrimary, segmentController.playerDimensions)
                        .or(new FallbackHitTest(eff, segmentController, 0));
                if(!eff.cachedTarget.isEmpty()) {
                    // beginGesture is sent only for a single-pointer down, but the event is
                    // consumed either way once a target is found.
                    if(segmentController.numPointers == 1) {
                        eff.executor.beginGesture();
                    }
                    return true;
                }

                break;
            }
            case 1: {
                Optional segmentInfo = eff.cachedTarget;
                boolean handledUp = false;
                if(segmentInfo.isPresent()) {
                    FocusedState closeGuideline = (FocusedState)segmentInfo.get();

                    // While a second pointer is still reported, the lift is consumed but the
                    // gesture state is kept so that the remaining finger can continue.
                    if(segmentController.pointSecondary.isPresent()) {
                        handledUp = true;
                    } else {
                        // A tap commits the segment's current on-screen transform as a matrix
                        // relative to the normalized video frame, through setPosition, and ends
                        // the gesture with type 1.
                        if(closeGuideline.isTapPossible) {
                            SequencingExecutor listeners = eff.executor;
                            InsetsAnimationState initialProto = closeGuideline.initialProto;
                            Optional referenceId = closeGuideline.referenceId;
                            Size playerDimensions = closeGuideline.playerDimensions;
                            GestureHitTester hitTester = eff.gestureHitTester;
                            long segmentId = initialProto.timestamp;
                            Optional relative = hitTester.findTransform(referenceId, playerDimensions);
                            // Express the region transform relative to the normalized video frame.
                            if(relative.isPresent()) {
                                FocusedSegment region = (FocusedSegment)relative.get();
                                Rect regionBounds = region.regionBounds;
                                Matrix regionTransform = region.transform;
                                RectF localBounds = new RectF(regionBounds);
                                Matrix matrix = new Matrix();
                                // The inverse maps the region back to its local frame,
                                // preTranslate and preScale map the unit square onto the local
                                // bounds, and postScale divides by the player size. Example:
                                // bounds from (100, 200) to (300, 400) with an identity transform
                                // send the unit corner (1, 1) to (300, 400), and then, on a 1080
                                // by 1920 player, to about (0.278, 0.208). Any failing step logs a
                                // warning and empties relative.
                                if(!regionTransform.invert(matrix)) {
                                    ((GoogleLogger.Api)((GoogleLogger.Api)MatrixUtil.LOGGER.atWarning())
                                            .withInjectedLogSite("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil",
                                                    "calculateVideoRelativeMatrix", 261,
                                                    "VideoInteractionRegionMatrixUtil.java"))
                                            .log("calculateVideoRelativeMatrix: Failed to invert matrix");
                                    relative = Optional.empty();
                                } else if(!matrix.preTranslate(localBounds.left, localBounds.top)) {
                                    ((GoogleLogger.Api)((GoogleLogger.Api)MatrixUtil.LOGGER.atWarning())
                                            .withInjectedLogSite("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil",
                                                    "calculateVideoRelativeMatrix", 266,
                                                    "VideoInteractionRegionMatrixUtil.java"))
                                            .log("calculateVideoRelativeMatrix: Failed to translate matrix to local top left");
                                    relative = Optional.empty();
                                } else if(!matrix.preScale(localBounds.width(), localBounds.height())) {
                                    ((GoogleLogger.Api)((GoogleLogger.Api)MatrixUtil.LOGGER.atWarning())
                                            .withInjectedLogSite("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil",
                                                    "calculateVideoRelativeMatrix", 272,
                                                    "VideoInteractionRegionMatrixUtil.java"))
                                            .log("calculateVideoRelativeMatrix: Failed to scale up matrix from unit rect to local bounds");
                                    relative = Optional.empty();
                                } else if(!matrix.postScale(1.0F / playerDimensions.getWidth(), 1.0F / playerDimensions.getHeight())) {
                                    ((GoogleLogger.Api)((GoogleLogger.Api)MatrixUtil.LOGGER.atWarning())
                                            .withInjectedLogSite("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil",
                                                    "calculateVideoRelativeMatrix", 278,
                                                    "VideoInteractionRegionMatrixUtil.java"))
                                            .log("calculateVideoRelativeMatrix: Failed to scale down matrix to normalized video frame");
                                    relative = Optional.empty();
                                } else {
                                    relative = Optional.of(matrix);
                                }
                            }
                            if(relative.isPresent()) {
                                // The nine values from getValues are in row-major order and go
                                // into a 3 by 3 MatrixProto, with the layout field set to 1
                                // alongside rows and columns.
                                float[] values = new float[9];
                                ((Matrix)relative.get()).getValues(values);
                                GeneratedMessageLite.Builder matrixBuilder = MatrixProto.DEFAULT_INSTANCE.newBuilderForType();
                                BuilderAccess.copyOnWrite(matrixBuilder);
                                MatrixProto matrixProto = (MatrixProto)BuilderAccess.instance(matrixBuilder);
                                matrixProto.bits |= 2;
                                matrixProto.columns = 3;
                                BuilderAccess.copyOnWrite(matrixBuilder);
                                matrixProto = (MatrixProto)BuilderAccess.instance(matrixBuilder);
                                matrixProto.bits |= 1;
                                matrixProto.rows = 3;
                                BuilderAccess.copyOnWrite(matrixBuilder);
                                matrixProto = (MatrixProto)BuilderAccess.instance(matrixBuilder);
                                matrixProto.layout = 1;
                                matrixProto.bits |= 4;
                                matrixBuilder.addAllValues(new FloatArrayView(values, 0, 9));
                                relative = Optional.ofNullable((MatrixProto)matrixBuilder.build());
                            }
                            // setPosition runs even when no matrix was produced; in that case it
                            // receives an empty Optional.
                            listeners.setPosition(segmentId, relative);
                            listeners.endGesture(1);
                        } else {
                            // A drag release trims the segment with the bounds held in the
                            // gesture's initialProto (missing bounds read as default TimeValues),
                            // releases focus with this event's trash-can result, and ends the
                            // gesture with type 2.
                            InsetsAnimationState startBounds2 = closeGuideline.initialProto;
                            TimeValue effectSize = startBounds2.startBounds;
                            TimeValue durationStart = effectSize != null ? effectSize : TimeValue.DEFAULT_INSTANCE;

                            SequencingExecutor interactionHandler3 = eff.executor;
                            Duration ts = Preconditions.toDuration(durationStart);
                            long tsLen = startBounds2.timestamp;
                            TimeValue endBound4 = startBounds2.endBounds;
                            interactionHandler3.trimSegment(tsLen,
                                    ts,
                                    ts.plus(Preconditions.toDuration(endBound4 != null ? endBound4 : TimeValue.DEFAULT_INSTANCE)));
                            interactionHandler3.setOpacityForNonFocused(startBounds2.timestamp, false, segmentController.hitTrashCan);
                            interactionHandler3.endGesture(2);
                        }

                        // Guidelines or a ghost overlay that are still shown are cleared by
                        // sending default, empty messages.
                        if(!closeGuideline.activeGuidelines.isEmpty()) {
                            eff.executor.notifyState(OverlayState.DEFAULT_INSTANCE);
                        }

                        if(closeGuideline.activeGhostOverlayData.isPresent()) {
                            eff.executor.notifyOverlay(OverlayEvent.DEFAULT_INSTANCE);
                        }

                        // Clearing cachedTarget lets the next ACTION_DOWN run a new hit test.
                        eff.cachedTarget = Optional.empty();
                        handledUp = true;
                    }
                }

                // The previous snapshot is dropped on every up, even without a target, so a later
                // move never computes a delta against an old snapshot.
                eff.cachedRegion = Optional.empty();
                return handledUp;
            }
            case 2: {
                // A move without a target from ACTION_DOWN is not consumed.
                if(eff.cachedTarget.isEmpty()) {
                    break;
                }

                Optional cachedRegion = eff.cachedRegion;
                // Without a previous snapshot (the first move after a down), only the snapshot is
                // stored below, and it becomes the baseline for the next move.
                if(cachedRegion.isPresent()) {
                    FocusedState regionGuidelines = (FocusedState)eff.cachedTarget.get();
                    TouchEventSnapshot localTouch = (TouchEventSnapshot)cachedRegion.get();

                    if(localTouch.numPointers != segmentController.numPointers) {
                        // The pointer count changed: restart from the segment's current state.
                        GestureHitTester effector = eff.gestureHitTester;
                        // The transform is looked up again and resolved into a new FocusedState.
                        // The tap and trash flags and the previous start and end bounds are
                        // carried over, so the release path still trims with the original bounds.
                        Optional target = effector.findTransform(regionGuidelines.referenceId, regionGuidelines.playerDimensions);
                        if(target.isPresent()) {
                            target = eff.resolveGestureTarget((FocusedSegment)target.get(), regionGuidelines.contentSize());
                        }

                        if(target.isPresent()) {
                            FocusedState resolved = (FocusedState)target.get();
                            LayoutBuilder resetBuilder = new LayoutBuilder(resolved);
                            resetBuilder.setIsTapPossible(regionGuidelines.isTapPossible);
                            resetBuilder.setHighlightTrashCan(regionGuidelines.highlightTrashCan);
                            EffectSegmentBuilder protoBuilder = (EffectSegmentBuilder)resolved.initialProto.toBuilder();
                            InsetsAnimationState previousProto = regionGuidelines.initialProto;
                            TimeValue start = previousProto.startBounds;
                            if(start == null) {
                                start = TimeValue.DEFAULT_INSTANCE;
                            }
                            BuilderAccess.copyOnWrite(protoBuilder);
                            InsetsAnimationState instance = (InsetsAnimationState)BuilderAccess.instance(protoBuilder);
                            start.getClass();
                            instance.startBounds = start;
                            instance.flags |= 0x10;
                            TimeValue end = previousProto.endBounds;
                            if(end == null) {
                                end = TimeValue.DEFAULT_INSTANCE;
                            }
                            BuilderAccess.copyOnWrite(protoBuilder);
                            instance = (InsetsAnimationState)BuilderAccess.instance(protoBuilder);
                            end.getClass();
                            instance.endBounds = end;
                            instance.flags |= 0x20;
                            resetBuilder.setInitialProto((InsetsAnimationState)protoBuilder.build());
                            target = Optional.ofNullable(resetBuilder.build());
                        }

                        if(target.isPresent()) {
                            eff.cachedTarget = target;

                            // Guidelines and a ghost overlay drawn for the old pointer layout are
                            // cleared.
                            if(!regionGuidelines.activeGuidelines.isEmpty()) {
                                eff.executor.notifyState(OverlayState.DEFAULT_INSTANCE);
                            }

                            if(regionGuidelines.activeGhostOverlayData.isPresent()) {
                                eff.executor.notifyOverlay(OverlayEvent.DEFAULT_INSTANCE);
                            }
                        } else {
                            ((GoogleLogger.Api)((GoogleLogger.Api)Geometry.LOG.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/MediaEngineGestureController",
                                            "handleMoveWithPrevious", 388, "MediaEngineGestureController.java"))
                                    .log("Failed to reset focused state on pointer count change.");
                        }
                    } else {
                        Optional previousSecondary = localTouch.pointSecondary;
                        Optional unusedInput = Optional.empty();
                        LayoutInput delta;
                        // The step delta depends on the pointers before and now: one finger to one
                        // finger gives a pure translation, two fingers to two give a midpoint
                        // translation plus rotation and scale, and any other combination gives an
                        // empty delta.
                        if(previousSecondary.isEmpty() && segmentController.pointSecondary.isEmpty()) {
                            delta = new LayoutInput(
                                    Optional.of(Offset.between(localTouch.pointPrimary, segmentController.pointPrimary)),
                                    Optional.empty(), Optional.empty());
                        } else if(previousSecondary.isPresent()) {
                            Optional currentSecondary = segmentController.pointSecondary;
                            if(currentSecondary.isPresent()) {
                                PointF previousPrimary = localTouch.pointPrimary;
                                PointF previousSecondaryPoint = (PointF)previousSecondary.get();
                                PointF previousMid = GuidelineMath.midpoint(previousPrimary, previousSecondaryPoint);
                                PointF currentPrimary = segmentController.pointPrimary;
                                PointF currentSecondaryPoint = (PointF)currentSecondary.get();
                                Offset translation = Offset.between(previousMid,
                                        GuidelineMath.midpoint(currentPrimary, currentSecondaryPoint));
                                // The rotation step is the change in the angle of the line through
                                // the two pointers, converted with Math.toDegrees.
                                double rotDegreesIncremental = Math.toDegrees(
                                        GuidelineMath.angleBetween(currentPrimary, currentSecondaryPoint)
                                                - GuidelineMath.angleBetween(previousPrimary, previousSecondaryPoint));
                                float currentDistance = GuidelineMath.distance(currentPrimary, currentSecondaryPoint);
                                float previousDistance = GuidelineMath.distance(previousPrimary, previousSecondaryPoint);
                                float scaleFactor;
                                // Example: pointers 100 px apart and then 150 px apart give a
                                // scale factor of 1.5. A previous distance of zero gives 1.0
                                // instead of a division by zero.
                                if(previousDistance == 0.0F) {
                                    scaleFactor = 1.0F;
                                } else {
                                    scaleFactor = currentDistance / previousDistance;
                                }
                                unusedInput.isPresent();
                                delta = new LayoutInput(Optional.of(translation),
                                        Optional.of(rotDegreesIncremental),
                                        Optional.of(new SizeF(scaleFactor, scaleFactor)));
                            } else {
                                delta = LayoutInput.createEmpty();
                            }
                        } else {
                            delta = LayoutInput.createEmpty();
                        }

                        // Accumulate the step into the gesture's total transform.
                        LayoutBuilder layoutBuilder = new LayoutBuilder(regionGuidelines);
                        LayoutInput current = regionGuidelines.transform;
                        Offset zeroOffset = LayoutInput.ZERO_OFFSET;
                        // Translations add, rotations add and scales multiply per axis. Example: a
                        // total scale of (2, 2) and a step of (1.5, 1.5) give (3, 3); a rotation
                        // of 350 plus 20 gives 370, which the remainder below turns into 10.
                        Offset totalTranslation = ((Offset)current.translation.orElse(zeroOffset))
                                .plus((Offset)delta.translation.orElse(zeroOffset));
                        Double noRotation = 0.0;
                        double totalRotation = (Double)current.rotationDegrees.orElse(noRotation)
                                + (Double)delta.rotationDegrees.orElse(noRotation);
                        SizeF unitScale = LayoutInput.UNIT_SCALE;
                        SizeF currentScale = (SizeF)current.scale.orElse(unitScale);
                        SizeF deltaScale = (SizeF)delta.scale.orElse(unitScale);
                        float currentHeight = currentScale.getHeight();
                        SizeF totalScale = new SizeF(currentScale.getWidth() * deltaScale.getWidth(),
                                deltaScale.getHeight() * currentHeight);
                        Optional translationOptional = totalTranslation.equals(zeroOffset)
                                ? Optional.empty() : Optional.of(totalTranslation);
                        // Java's remainder keeps the sign, so -370 becomes -10, not 350. Identity
                        // values (zero offset, zero rotation, unit scale) are stored as empty
                        // Optionals.
                        double normalizedRotation = totalRotation % 360.0;
                        Optional rotationOptional = normalizedRotation == 0.0
                                ? Optional.empty() : Optional.of(Double.valueOf(normalizedRotation));
                        Optional scaleOptional = totalScale.equals(unitScale)
                                ? Optional.empty() : Optional.of(totalScale);
                        layoutBuilder.transform = new LayoutInput(translationOptional, rotationOptional, scaleOptional);
                        FocusedState updated = layoutBuilder.build();

                        tapCheck: {
                            // Once a step rules out a tap, isTapPossible stays false for the rest
                            // of the gesture, because the pointer-count reset copies it. The block
                            // below therefore runs at most once per gesture.
                            if(updated.isTapPossible) {
                                LayoutInput transform = updated.transform;
                                // A small one-finger move without scale or rotation may still be a tap.
                                if(segmentController.pointSecondary.isEmpty()) {
                                    Optional distance = transform.translation;
                                    if(distance.isPresent()) {
                                        Offset moved = (Offset)distance.get();
                                        distance = Optional.ofNullable(Math.hypot(moved.xDistance(), moved.yDistance()));
                                    }
                                    // The check uses the total translation, not the step. Example:
                                    // a total move of (12, 16) has length 20 and still counts as a
                                    // tap, while (15, 16) is about 21.9 and does not. A missing
                                    // translation reads as 0.0.
                                    if((Double)distance.orElse(noRotation) <= 20.0) {
                                        Optional scaleChange = transform.scale;
                                        Optional scaleChanged = scaleChange.isPresent()
                                                ? Optional.ofNullable(Boolean.valueOf(!((SizeF)scaleChange.get()).equals(unitScale)))
                                                : scaleChange;
                                        if(!(Boolean)scaleChanged.orElse(Boolean.FALSE)) {
                                            Optional rotationChange = transform.rotationDegrees;
                                            if(!(Boolean)(rotationChange.isPresent()
                                                    ? Optional.ofNullable(Boolean.valueOf(((Double)rotationChange.get())
                                                    .doubleValue() != 0.0)) : rotationChange).orElse(Boolean.FALSE)) {
                                                break tapCheck;
                                            }
                                        }
                                    }
                                }
                                // The first move that rules out a tap trims the segment to the
                                // whole session, from zero to the store's duration, and gives it
                                // focus through setOpacityForNonFocused.
                                LayoutBuilder noTapBuilder = new LayoutBuilder(updated);
                                noTapBuilder.setIsTapPossible(false);
                                updated = noTapBuilder.build();
                                InsetsAnimationState proto = updated.initialProto;
                                SequencingExecutor listeners = eff.executor;
                                EditSessionRepository store = eff.segmentStore;
                                long segmentId = proto.timestamp;
                                listeners.trimSegment(segmentId, Duration.ZERO, store.getDuration());
                                listeners.setOpacityForNonFocused(segmentId, true, segmentController.hitTrashCan);
                            }
                        }

                        if(!updated.isTapPossible) {
                            boolean hitTrash = segmentController.hitTrashCan;
                            // The highlight is updated and setMuted is called only when the
                            // trash-can result changes, not on every move.
                            if(hitTrash != updated.highlightTrashCan) {
                                eff.executor.setMuted(hitTrash);
                                LayoutBuilder trashBuilder = new LayoutBuilder(updated);
                                trashBuilder.setHighlightTrashCan(hitTrash);
                                updated = trashBuilder.build();
                            }

                            // With snap targets, the segment's live on-screen bounding box
                            // replaces the stored segment size; if the box cannot be found, a
                            // warning is logged and the stored size is used.
                            SnapTargets snapTargets = (SnapTargets)updated.snapTargets.orElse(null);
                            Size segmentSize = updated.segmentSize;
                            if(snapTargets != null) {
                                GestureHitTester hitTester = eff.gestureHitTester;
                                Optional bounds = hitTester.findBounds(updated.referenceId);
                                if(bounds.isPresent()) {
                                    int boundsWidth = ((FocusedSegment)bounds.get()).boundingBox.width();
                                    int boundsHeight = ((FocusedSegment)bounds.get()).boundingBox.height();
                                    segmentSize = new Size(boundsWidth, boundsHeight);
                                } else {
                                    ((GoogleLogger.Api)((GoogleLogger.Api)Geometry.LOG.atWarning())
                                            .withInjectedLogSite(
                                                    "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/MediaEngineGestureController",
                                                    "handleMoveWithPrevious", 435, "MediaEngineGestureController.java"))
                                            .log("Unable to find the focused segment ");
                                }
                            }

                            Size playerDimensions = updated.playerDimensions;
                            GuidelineSet previousGuidelines = regionGuidelines.activeGuidelines;
                            // computeLayout is told whether one or two pointers are down (1 or 2),
                            // together with the total transform, the previous guidelines and the
                            // gesture's start transform.
                            int pointerMode = !segmentController.pointSecondary.isEmpty() ? 2 : 1;
                            LayoutInput transform = updated.transform;
                            InsetsAnimationState proto = updated.initialProto;
                            LayoutResult layout = eff.computeLayout(previousGuidelines, pointerMode, transform, proto,
                                    updated.alignment, segmentSize, playerDimensions, regionGuidelines.startTransform);

                            if(snapTargets != null) {
                                Optional position = transform.translation;
                                // The candidate position is the stored normalized position plus
                                // the total pixel translation, converted by Geometry.toNormalized;
                                // a missing stored position counts as the default instance.
                                if(position.isPresent()) {
                                    DimensionPair defaultPosition = DimensionPair.DEFAULT_INSTANCE;
                                    GeneratedMessageLite.Builder positionBuilder = defaultPosition.newBuilderForType();
                                    DimensionPair storedPosition = proto.rectA;
                                    DimensionPair basePosition = storedPosition == null ? defaultPosition : storedPosition;
                                    Offset moved = (Offset)position.get();
                                    float newX = basePosition.width + Geometry.toNormalized(moved.dx, playerDimensions);
                                    BuilderAccess.copyOnWrite(positionBuilder);
                                    DimensionPair positionInstance = (DimensionPair)BuilderAccess.instance(positionBuilder);
                                    positionInstance.bits |= 1;
                                    positionInstance.width = newX;
                                    DimensionPair storedPosition2 = proto.rectA;
                                    DimensionPair basePosition2 = storedPosition2 == null ? defaultPosition : storedPosition2;
                                    float newY = basePosition2.height + Geometry.toNormalized(moved.dy, playerDimensions);
                                    BuilderAccess.copyOnWrite(positionBuilder);
                                    positionInstance = (DimensionPair)BuilderAccess.instance(positionBuilder);
                                    positionInstance.bits |= 2;
                                    positionInstance.height = newY;
                                    position = Optional.ofNullable((DimensionPair)positionBuilder.build());
                                }
                                DimensionPair rectA = proto.rectA;
                                // The segment's rectangle in player pixels, built from its size
                                // and the candidate position, is tested against each guideline
                                // edge whose presence bit is set (1 left, 2 right, 4 top, 8
                                // bottom). Right and bottom fractions are measured from the far
                                // edge, as 1 minus the fraction.
                                Rect rect = Geometry.toRect(segmentSize,
                                        (DimensionPair)position.orElse(rectA == null ? DimensionPair.DEFAULT_INSTANCE : rectA),
                                        playerDimensions);
                                GeneratedMessageLite.Builder overlayBuilder = OverlayEvent.DEFAULT_INSTANCE.newBuilderForType();
                                // A HashSet keeps each guide only once, even when several edges
                                // add the same guide.
                                Set guides = new HashSet<>();
                                GuidelineHelper helper = snapTargets.guideline;
                                GuidelineParams params = helper.layout;

                                Optional leftFraction;
                                if((params.bits & 1) != 0) {
                                    GuidelineOffset left = params.left;
                                    leftFraction = Optional.of((left == null ? GuidelineOffset.DEFAULT_INSTANCE : left).fraction);
                                } else {
                                    leftFraction = Optional.empty();
                                }
                                if(leftFraction.isPresent()) {
                                    if(SnapMath.snap(helper, rect.left, (Float)leftFraction.get(),
                                            snapTargets.containerSize.getWidth(), snapTargets.threshold,
                                            Range.create(-snapTargets.horizontalMargin, Integer.MAX_VALUE), 6, rect, true).isPresent()) {
                                        guides.add(SnapTargets.LEFT_GUIDE);
                                    }
                                }

                                Optional rightFraction;
                                if((params.bits & 2) != 0) {
                                    GuidelineOffset right = params.right;
                                    rightFraction = Optional.of((right == null ? GuidelineOffset.DEFAULT_INSTANCE : right).fraction);
                                } else {
                                    rightFraction = Optional.empty();
                                }
                                if(rightFraction.isPresent()) {
                                    Integer minValue = Integer.MIN_VALUE;
                                    Optional horizontalSnap = SnapMath.snap(helper, rect.right, 1.0F - (Float)rightFraction.get(),
                                            snapTargets.containerSize.getWidth(), snapTargets.threshold,
                                            Range.create(minValue, snapTargets.horizontalMargin), 7, rect, true);
                                    Optional verticalSnap = SnapMath.snap(helper, rect.right, 1.0F - (Float)rightFraction.get(),
                                            snapTargets.containerSize.getWidth(), snapTargets.threshold,
                                            Range.create(minValue, snapTargets.verticalMargin), 7, rect, true);
                                    if(horizontalSnap.isPresent() || verticalSnap.isPresent()) {
                                        guides.add(SnapTargets.LEFT_GUIDE);
                                        guides.add(SnapTargets.RIGHT_GUIDE);
                                        guides.add(SnapTargets.TOP_GUIDE);
                                        guides.add(SnapTargets.BOTTOM_GUIDE);
                                    }
                                }

                                Optional topFraction;
                                if((params.bits & 4) != 0) {
                                    GuidelineOffset top = params.top;
                                    topFraction = Optional.of((top == null ? GuidelineOffset.DEFAULT_INSTANCE : top).fraction);
                                } else {
                                    topFraction = Optional.empty();
                                }
                                if(topFraction.isPresent()) {
                                    if(SnapMath.snap(helper, rect.top, (Float)topFraction.get(),
                                            snapTargets.containerSize.getHeight(), snapTargets.threshold,
                                            Range.create(-snapTargets.verticalMargin, Integer.MAX_VALUE), 4, rect, true).isPresent()) {
                                        GeneratedMessageLite.Builder guideBuilder = SnapGuide.DEFAULT_INSTANCE.newBuilderForType();
                                        BuilderAccess.copyOnWrite(guideBuilder);
                                        SnapGuide guide = (SnapGuide)BuilderAccess.instance(guideBuilder);
                                        guide.type = 1;
                                        guide.bits |= 1;
                                        guides.add((SnapGuide)guideBuilder.build());
                                    }
                                }

                                Optional bottomFraction;
                                if((params.bits & 8) != 0) {
                                    GuidelineOffset bottom = params.bottom;
                                    bottomFraction = Optional.of((bottom == null ? GuidelineOffset.DEFAULT_INSTANCE : bottom).fraction);
                                } else {
                                    bottomFraction = Optional.empty();
                                }
                                if(bottomFraction.isPresent()) {
                                    if(SnapMath.snap(helper, rect.bottom, 1.0F - (Float)bottomFraction.get(),
                                            snapTargets.containerSize.getHeight(), snapTargets.threshold,
                                            Range.create(Integer.MIN_VALUE, snapTargets.verticalMargin), 5, rect, true).isPresent()) {
                                        guides.add(SnapTargets.TOP_GUIDE);
                                        guides.add(SnapTargets.BOTTOM_GUIDE);
                                        guides.add(SnapTargets.LEFT_GUIDE);
                                        guides.add(SnapTargets.RIGHT_GUIDE);
                                    }
                                }

                                BuilderAccess.copyOnWrite(overlayBuilder);
                                OverlayEvent overlay = (OverlayEvent)BuilderAccess.instance(overlayBuilder);
                                ProtobufList guideList = overlay.guides;
                                // A list taken from a default message may be unmodifiable, so a
                                // mutable copy is put in place before adding.
                                if(!guideList.isModifiable()) {
                                    overlay.guides = MessageAccess.mutableCopy(guideList);
                                }
                                MessageAccess.addAll(guides, overlay.guides);
                                OverlayEvent builtOverlay = (OverlayEvent)overlayBuilder.build();
                                // The overlay is sent on every move that has snap targets, even
                                // when no guide matched. It is kept as activeGhostOverlayData so
                                // that the release or a pointer-count reset clears it.
                                eff.executor.notifyOverlay(builtOverlay);
                                LayoutBuilder overlayStateBuilder = new LayoutBuilder(updated);
                                overlayStateBuilder.setActiveGhostOverlayData(builtOverlay);
                                updated = overlayStateBuilder.build();
                            }

                            EditSessionRepository store = eff.segmentStore;
                            InsetsAnimationState updatedProto = updated.initialProto;
                            // Segments for which Finder.containsSegment is true are moved through
                            // onOptionalsChanged as one composite mutation; other segments go
                            // through onCaptionsChanged on their own id.
                            if(Finder.containsSegment(updatedProto.timestamp, store.getComposition())) {
                                eff.executor.onOptionalsChanged(layout.translation, layout.rotation, layout.scale, groupUpdate);
                            } else {
                                eff.executor.onCaptionsChanged(updatedProto, layout.translation, layout.rotation, layout.scale);
                            }

                            GuidelineSet layoutGuidelines = layout.guidelines;
                            // Guideline state is sent only when the set differs from the one
                            // already shown, and the new set is kept for the next comparison.
                            if(!layoutGuidelines.equals(updated.activeGuidelines)) {
                                SequencingExecutor listeners = eff.executor;
                                GeneratedMessageLite.Builder stateBuilder = OverlayState.DEFAULT_INSTANCE.newBuilderForType();
                                BuilderAccess.copyOnWrite(stateBuilder);
                                OverlayState state = (OverlayState)BuilderAccess.instance(stateBuilder);
                                ProtobufList guidelineList = state.guidelines;
                                if(!guidelineList.isModifiable()) {
                                    state.guidelines = MessageAccess.mutableCopy(guidelineList);
                                }
                                MessageAccess.addAll(layoutGuidelines, state.guidelines);
                                listeners.notifyState((OverlayState)stateBuilder.build());
                                LayoutBuilder guidelineBuilder = new LayoutBuilder(updated);
                                guidelineBuilder.setActiveGuidelines(layoutGuidelines);
                                updated = guidelineBuilder.build();
                            }
                        }

                        // The updated state replaces the cached target, so the next move adds up
                        // from it.
                        eff.cachedTarget = Optional.of(updated);
                    }
                }

                // Every handled move stores its snapshot as the baseline for the next move.
                eff.cachedRegion = Optional.of(segmentController);
                handled = true;
                break;
            }
        }

        return handled;
    }

    /**
     * Turns a SegmentDraft into a stored segment. It picks a rotation and a scale (rescaled when
     * the stored content size differs from the draft's size), clamps the scale to the draft's
     * range, and passes the result through buildSegmentUpdate to addSegment.
     */
    public final void updateSegment(SegmentDraft transformEvent) {
        Size size = transformEvent.getSize();
        InsetsAnimationState segment = (InsetsAnimationState)transformEvent.getBuilder().build();
        Optional rangeSpec = transformEvent.getRangeSpec();
        Optional extra = transformEvent.getExtra();
        // A missing RangeSpec uses the default instance; the resulting Range bounds every scale
        // written below through clampToRange.
        Range it = Finder.rangeOf((RangeSpec)rangeSpec.orElse(RangeSpec.DEFAULT_INSTANCE));
        EventPayload payload = segment.c == 107 ? (EventPayload)segment.d
                : EventPayload.DEFAULT_INSTANCE;
        BatchMetadata metadata = (payload.b == 2 ? (InputBatch)payload.b
                : InputBatch.DEFAULT_INSTANCE).metadata;
        int code = EnumNumberHelpers.mapInt16((metadata == null ? BatchMetadata.DEFAULT_INSTANCE : metadata).code);
        boolean userStoppedDragging = false;
        // Metadata code 6 allows rotation and scale to be derived from the draft's matrix; with
        // other codes they come from stored values, the uniform scale or the fit scale.
        if(code != 0 && code == 6) {
            userStoppedDragging = true;
        }

        Optional matrix = transformEvent.getTransform();
        // The Optional becomes empty when the proto cannot be turned into a Matrix.
        if(matrix.isPresent()) {
            matrix = MatrixUtil.toMatrix((MatrixProto)matrix.get());
        }

        double rotation;
        // A stored rotation (bit 0x400, kept in the duration field) wins. Otherwise the matrix
        // rotation is read after scaling a copy to video pixels, so a non-square frame does not
        // distort the angle, and the original matrix stays intact.
        if((segment.flags & 0x400) != 0) {
            rotation = segment.duration;
        }
        else {
            rotation = 0.0;
            if(userStoppedDragging && matrix.isPresent()) {
                Size videoSize = this.videoSize;
                Matrix scaled = new Matrix((Matrix)matrix.get());
                scaled.postScale(videoSize.getWidth(), videoSize.getHeight());
                rotation = MatrixUtil.getRotationDegreesBackport(scaled);
            }
        }

        int segmentType = segment.c;
        boolean rescaled = false;
        // Rescaling applies only to kind-2 event payloads and type 102 segments that already store
        // both a scale (0x80) and the size it was made for (0x1000).
        if(((segmentType == 107 ? (EventPayload)segment.d : EventPayload.DEFAULT_INSTANCE).b == 2
                || segmentType == 102)
                && (segment.flags & 0x80) != 0 && (segment.flags & 0x1000) != 0) {
            // Example: a scale of (1, 1) stored for the old size is multiplied by the ratio of the
            // fit scales for the new and old sizes, and then clamped to the range.
            Point3 sz = segment.sizes == null ? Point3.DEFAULT_INSTANCE : segment.sizes;
            // The stored scale was made for another size: rescale it to the new one.
            if(sz.height != size.getHeight() || sz.width != size.getWidth()) {
                GeneratedMessageLite.Builder payloadBuilder = Point3.DEFAULT_INSTANCE.newBuilderForType();
                int width = size.getWidth();
                BuilderAccess.copyOnWrite(payloadBuilder);
                Point3 newSize = (Point3)BuilderAccess.instance(payloadBuilder);
                newSize.bits |= 1;
                newSize.width = width;
                int height = size.getHeight();
                BuilderAccess.copyOnWrite(payloadBuilder);
                newSize = (Point3)BuilderAccess.instance(payloadBuilder);
                newSize.bits |= 2;
                newSize.height = height;
                Point3 builtSize = (Point3)payloadBuilder.build();
                unnamed.SizeF vec = segment.rectB != null ? segment.rectB
                        : unnamed.SizeF.DEFAULT_INSTANCE;
                // The new size is passed to buildSegmentUpdate and stored as the segment's size,
                // so the next comparison uses it.
                this.addSegment(this.buildSegmentUpdate(transformEvent, segment,
                        clampToRange(this.scaleRelative(sz, builtSize, vec), it), size, rotation));
                rescaled = true;
            }
        }

        if(!rescaled) {
            unnamed.SizeF computed;
            // The scale is chosen in this order: the stored scale, the draft's uniform scale, an
            // extent from the matrix when code 6 allows it, and finally the fit scale for the
            // size.
            if((segment.flags & 0x80) != 0) {
                computed = segment.rectB != null ? segment.rectB
                        : unnamed.SizeF.DEFAULT_INSTANCE;
            }
            else if(transformEvent.getUniformScale().isPresent()) {
                float uniformScale = (Float)transformEvent.getUniformScale().get();
                GeneratedMessageLite.Builder builder2 = unnamed.SizeF.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder2);
                unnamed.SizeF builder3 = (unnamed.SizeF)BuilderAccess.instance(builder2);
                builder3.bits |= 1;
                builder3.width = uniformScale;
                BuilderAccess.copyOnWrite(builder2);
                builder3 = (unnamed.SizeF)BuilderAccess.instance(builder2);
                builder3.bits |= 2;
                builder3.height = uniformScale;
                computed = (unnamed.SizeF)builder2.build();
            }
            else if(userStoppedDragging && matrix.isPresent()) {
                Size videoSize = this.videoSize;
                // Rotation is removed in pixel space (scale up, rotate back, scale down), so the
                // extent read from the matrix is not mixed with rotation.
                Matrix unrotated = new Matrix((Matrix)matrix.get());
                unrotated.postScale(videoSize.getWidth(), videoSize.getHeight());
                unrotated.postRotate(-MatrixUtil.getRotationDegreesBackport(unrotated));
                unrotated.postScale(1.0f / videoSize.getWidth(), 1.0f / videoSize.getHeight());
                SizeF scaledSize = MatrixUtil.getScaledSize(unrotated);
                float extent;
                // The extent follows the axis on which the content is relatively wider. Example: a
                // 1000 by 500 size (ratio 2.0) on a 1080 by 1920 video (ratio 0.5625) uses the
                // width extent, and both axes of the result get that value.
                if((float)size.getWidth() / size.getHeight() > (float)videoSize.getWidth() / videoSize.getHeight()) {
                    extent = scaledSize.getWidth();
                } else {
                    extent = scaledSize.getHeight();
                }
                GeneratedMessageLite.Builder builder2 = unnamed.SizeF.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder2);
                unnamed.SizeF out = (unnamed.SizeF)BuilderAccess.instance(builder2);
                out.bits |= 1;
                out.width = extent;
                BuilderAccess.copyOnWrite(builder2);
                out = (unnamed.SizeF)BuilderAccess.instance(builder2);
                out.bits |= 2;
                out.height = extent;
                computed = (unnamed.SizeF)builder2.build();
            }
            else {
                computed = this.computeFitScale(size);
            }

            // Whichever scale was chosen is clamped; for example, the range [0.5, 3] turns 4 into
            // 3.
            unnamed.SizeF clamped = clampToRange(computed, it);
            Size altSize = size;
            // A stored size (0x1000) is kept, and only segments without one take the draft's size.
            if((segment.flags & 0x1000) != 0) {
                altSize = Finder.sizeOf(segment.sizes != null
                        ? segment.sizes : Point3.DEFAULT_INSTANCE);
            }

            this.addSegment(this.buildSegmentUpdate(transformEvent, segment,
                    clamped, altSize, rotation));
        }

        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        rangeSpec.isPresent();
        extra.isPresent();
        ImmutableList list = builder.build();
        if(!list.isEmpty()) {
            this.segmentStore.commitMutation(new CompositeMutation(list));
        }
    }
}
