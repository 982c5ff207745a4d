/*
 * Copies stored creation-project records onto live segment objects held in a CompositeTrack. The
 * records are protobuf-style messages with presence bits and oneof cases. findAudioSegment and
 * findGraphicalSegment turn a numeric record id into a UUID through the CompositionStorage, then
 * scan the timeline for the item with that UUID. applyAudioProperties and applyGraphicalProperties
 * write timing, transform, source and, for text, styling onto an existing segment. Presence bits
 * choose between stored values and defaults, and an optional TransientSegmentDecoration overrides
 * looping or opacity. applyTransition builds a Skottie transition between two graphical segments
 * and appends it to the timeline. The id mapper is shared state: it resolves ids and file paths,
 * and the Skottie branch can remove one of its mappings.
 */
package unnamed;
import com.google.common.base.Preconditions;
import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.SizeF;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Holds the collaborators that every conversion method reads. The timeline and the id mapper are
 * changed in place by the apply methods, so their effects are visible to anyone else holding those
 * objects.
 */
public final class CreationSegmentConverter {
    /**
     * Passed into the source objects built here: audio metadata sources, video metadata and
     * Skottie sources.
     */
    public final Context context;
    private final CreationProject project;
    public final CompositeTrack timeline;
    /**
     * Serves three lookups: numeric record id to timeline UUID, stored file path to Uri, and audio
     * attachment to metadata source. The Skottie branch can also remove an entry from it.
     */
    public final CompositionStorage idMapper;
    /**
     * Read only in the crop branch of applyGraphicalProperties, where one flag decides whether the
     * crop is mirrored.
     */
    public final ExperimentFlags2 experimentFlags;
    /**
     * Built once from the project and two collections taken from the id mapper. The conversion
     * methods shown here do not read it.
     */
    public CompositionContext converter;
    /**
     * Starts as Kotlin's shared read-only empty list, so callers should assign a new list rather
     * than add to this one.
     */
    public List segments;

    public CreationSegmentConverter(Context context, CreationProject project, CompositeTrack timeline,
            CompositionStorage idMapper, ExperimentFlags2 experimentFlags) {
        // Each getClass call is a null check, so a null context, project or flags object fails at
        // once with NullPointerException. A null idMapper also fails, when it is dereferenced two
        // statements later.
        context.getClass();
        project.getClass();
        experimentFlags.getClass();
        this.context = context;
        this.project = project;
        this.timeline = timeline;
        this.idMapper = idMapper;
        this.experimentFlags = experimentFlags;
        // Objects.requireNonNull makes construction fail right here if the mapper's pending
        // entries or attachment map is null, instead of failing later inside the context.
        this.converter = new CompositionContext(project, Objects.requireNonNull(idMapper.pendingEntries),
                Objects.requireNonNull(idMapper.segmentsByAttachment));
        this.segments = kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Returns null when the id has no UUID mapping. Throws IllegalStateException when a mapping
     * exists but the timeline has no item with that UUID, or the item found is not an
     * AudioSegment. A stale mapping is therefore treated as an error, not as "not found".
     */
    public final AudioSegment findAudioSegment(long segmentId) {
        Optional optional = idMapper.getUuid(segmentId);
        boolean empty = optional.isEmpty();
        AudioSegment audio = null;
        if (!empty) {
            UUID uuid = (UUID) optional.get();
            Object candidate = null;
            // This is a linear scan of the whole item list, and each item is cast to Segment2. An
            // item of another type would throw ClassCastException before any match is made.
            for (Object item : timeline.getItemList()) {
                if (Intrinsics.areEqual(((Segment2) item).id, uuid)) {
                    candidate = item;
                    // The first item whose id matches wins, so any later item with the same UUID
                    // is never seen.
                    break;
                }
            }
            // instanceof is false for a null candidate. Both "no item matched" and "matched an
            // item of another type" therefore reach the exception below.
            if (candidate instanceof AudioSegment) {
                audio = (AudioSegment) candidate;
            }
            if (audio == null) {
                String s = "CreationAudioSegment with id " + segmentId + " mapped to ME segment " + uuid
                        + ", but no such ME segment was found";
                throw new IllegalStateException(s);
            }
        }
        return audio;
    }

    /**
     * Works the same way as findAudioSegment but expects a GraphicalSegment. It returns null only
     * for an unmapped id and throws for a mapping that resolves to nothing usable.
     */
    public final GraphicalSegment findGraphicalSegment(long segmentId) {
        Optional optional = idMapper.getUuid(segmentId);
        boolean empty = optional.isEmpty();
        GraphicalSegment graphical = null;
        if (!empty) {
            UUID uuid = (UUID) optional.get();
            Object candidate = null;
            for (Object item : timeline.getItemList()) {
                if (Intrinsics.areEqual(((Segment2) item).id, uuid)) {
                    candidate = item;
                    break;
                }
            }
            if (candidate instanceof GraphicalSegment) {
                graphical = (GraphicalSegment) candidate;
            }
            if (graphical == null) {
                String s = "CreationGraphicalSegment with id " + segmentId + " mapped to ME segment " + uuid
                        + ", but no such ME segment was found";
                throw new IllegalStateException(s);
            }
        }
        return graphical;
    }

    /**
     * Overwrites start, length, source offset, volume, looping and, for the two known value cases,
     * the source of an existing audio segment. Any duration missing from the event is treated as
     * the protobuf default instance, which is zero seconds, so a bare event puts the segment at
     * time zero with zero length.
     */
    public final void applyAudioProperties(ScheduleEvent event, AudioSegment segment, TransientSegmentDecoration decoration) {
        com.google.protobuf.Duration start = event.start;
        if (start == null) {
            start = com.google.protobuf.Duration.getDefaultInstance();
        }
        start.getClass();
        segment.setStartTime(AssetDetailTypes.toDuration(start));
        com.google.protobuf.Duration end = event.end;
        if (end == null) {
            end = com.google.protobuf.Duration.getDefaultInstance();
        }
        end.getClass();
        // The end field is handed to setDuration as the segment's length, with nothing subtracted
        // from it here.
        segment.setDuration(AssetDetailTypes.toDuration(end));
        com.google.protobuf.Duration anchor = event.anchor;
        if (anchor == null) {
            anchor = com.google.protobuf.Duration.getDefaultInstance();
        }
        anchor.getClass();
        // The anchor goes into startTime2, and it is the only one of the three durations here
        // passed through truncateToMicros.
        segment.startTime2 = MediaUtils2.truncateToMicros(AssetDetailTypes.toDuration(anchor));
        // The event's scale is copied to volume as is, with no clamping applied here.
        segment.volume = event.scale;
        Boolean overrideLooping;
        if (decoration != null) {
            overrideLooping = decoration.overrideLooping;
        } else {
            overrideLooping = null;
        }
        boolean enableLooping;
        // Looping is decided in this order: a decoration override, then event.enabled when
        // presence bit 0x20 of kind is set, then false. For example, with no decoration, kind 0x20
        // and enabled true, looping is on. With kind 0, looping is off whatever enabled holds.
        if (overrideLooping != null) {
            enableLooping = overrideLooping.booleanValue();
        } else if ((event.kind & 0x20) != 0) {
            enableLooping = event.enabled;
        } else {
            enableLooping = false;
        }
        segment.enableLooping = enableLooping;
        // The state field selects the oneof held in event.value. 100 means a Uri label and 102
        // means a device attachment. Any other state leaves source and enabled exactly as they
        // were before the call.
        int state = event.state;
        if (state != 100) {
            if (state == 102) {
                DeviceInfo6 device = (DeviceInfo6) event.value;
                device.getClass();
                AudioMetadataSource metadata = idMapper.getSegmentByAttachment(device);
                // An attachment the mapper cannot resolve still gives the segment a source, built
                // from an empty Uri, and disables the segment so it stays in place without
                // playing.
                if (metadata == null) {
                    Context context = this.context;
                    segment.source = AudioMetadataSource.fromUri(Uri.EMPTY, context);
                    segment.enabled = false;
                } else {
                    segment.source = metadata;
                    segment.enabled = true;
                }
            }
        } else {
            // This path sets only the source. The enabled flag keeps whatever value it had before.
            segment.source = AudioMetadataSource.fromString(((AudioUriReference) event.value).label, this.context);
        }
    }

    /**
     * Applies the properties common to all graphical segments first, then one branch chosen by the
     * content case. When a branch throws, the timing, transform, crop, fit and opacity written
     * before it stay on the segment. entriesById is read only by the Skottie branch.
     */
    public final void applyGraphicalProperties(InsetsAnimationState state, GraphicalSegment segment,
            TransientSegmentDecoration decoration, Map entriesById) {
        com.google.protobuf.Duration startBounds = state.startBounds;
        if (startBounds == null) {
            startBounds = com.google.protobuf.Duration.getDefaultInstance();
        }
        startBounds.getClass();
        segment.setStartTime(AssetDetailTypes.toDuration(startBounds));
        com.google.protobuf.Duration endBounds = state.endBounds;
        if (endBounds == null) {
            endBounds = com.google.protobuf.Duration.getDefaultInstance();
        }
        endBounds.getClass();
        segment.setDuration(AssetDetailTypes.toDuration(endBounds));
        // Each optional transform field has its own presence bit: 4 for z index, 0x40 for
        // translation, 0x80 for scale, 0x400 for rotation, 0x100 for crop and 0x2000 for fit. An
        // unset bit writes a fixed default rather than leaving the old value.
        int flags = state.flags;
        boolean fallback = false;
        // The stored count becomes the z index, and the z index is 0 when bit 4 is clear.
        segment.zIndex = (flags & 4) != 0 ? state.count : 0;
        if ((flags & 0x40) != 0) {
            PositionValue rectA = state.rectA;
            if (rectA == null) {
                rectA = PositionValue.DEFAULT_INSTANCE;
            }
            rectA.getClass();
            GoogleLogger logger = CompositionDraftUtils.logger;
            // The width and height of rectA are used as the x and y of the translation.
            segment.translation = new PointF(rectA.width, rectA.height);
        } else {
            segment.translation = new PointF(0.0F, 0.0F);
        }
        SizeF size;
        if ((state.flags & 0x80) != 0) {
            ScaleValue rectB = state.rectB;
            if (rectB == null) {
                rectB = ScaleValue.DEFAULT_INSTANCE;
            }
            rectB.getClass();
            GoogleLogger logger = CompositionDraftUtils.logger;
            size = new SizeF(rectB.width, rectB.height);
        } else {
            // When bit 0x80 is clear, the segment receives the shared DEFAULT_SCALE object itself,
            // not a copy of it.
            size = GraphicalSegment.DEFAULT_SCALE;
        }
        segment.scale = size;
        int flagsCopy = state.flags;
        // Rotation comes from the message's duration field when bit 0x400 is set, and is 0.0
        // otherwise.
        segment.rotationDegrees = (flagsCopy & 0x400) != 0 ? state.duration : 0.0;
        if ((flagsCopy & 0x100) != 0) {
            RectF4 rectC = state.rectC;
            if (rectC == null) {
                rectC = RectF4.DEFAULT_INSTANCE;
            }
            GoogleLogger logger = CompositionDraftUtils.logger;
            RectF cropRect = new RectF(rectC.left, rectC.top, rectC.right, rectC.bottom);
            // Mirror the crop rectangle vertically
            if (this.experimentFlags.primaryFlags.getBooleanFlagSafe(364, 45742939L, false) && !state.enabled) {
                // For example, a stored top of -0.5 and bottom of 0.8 become a top of 0.5 and a
                // bottom of -0.8. Left and right are kept.
                cropRect.top = -cropRect.top;
                cropRect.bottom = -cropRect.bottom;
            }
            segment.cropRect = cropRect;
        } else {
            // When no crop is stored, the crop spans -1 to 1 on both axes.
            segment.cropRect = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);
        }
        if ((state.flags & 0x2000) != 0) {
            // The fit is derived from state.c, the same field that later selects the content case.
            // A mapped value of 0 is first raised to 1, then every value is decremented. So a
            // mapped 3 gives fit 1, a mapped 4 gives fit 2, and a mapped 0 or 1 becomes 0 and
            // throws.
            int fitKind = EnumNumberHelpers.mapInt1(state.c);
            if (fitKind == 0) {
                fitKind = 1;
            }
            int fit;
            if (--fitKind != 2) {
                if (fitKind != 3) {
                    // The message shows the value after the decrement, not the value that was
                    // stored.
                    throw new IllegalArgumentException("Unsupported frame fit: ".concat(Integer.toString(fitKind)));
                }
                fit = 2;
            } else {
                fit = 1;
            }
            segment.fit = fit;
        } else {
            segment.fit = GraphicalSegment.DEFAULT_FIT;
        }
        // Opacity is touched only when a decoration is passed. A decoration without an override
        // resets opacity to 1.0, while a null decoration keeps the current value.
        if (decoration != null) {
            Float overrideOpacity = decoration.overrideOpacity;
            segment.opacity = overrideOpacity != null ? overrideOpacity.floatValue() : 1.0F;
        }
        int contentCase = state.c;
        // The content case is mapped to a one-based segment type, and typeIndex is its zero-based
        // position in the switch below.
        int segmentType = SegmentTypes.mapSegmentType(contentCase);
        int typeIndex = segmentType - 1;
        if (segmentType == 0) {
            throw null;
        }
        // Every branch first checks that the segment's runtime class fits the content, and throws
        // IllegalStateException if it does not. It then reads state.d only when contentCase
        // carries that branch's own tag, otherwise it uses the payload's default instance.
        switch (typeIndex) {
            case 0: {
                if (!(segment instanceof ImageSegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                StillImageReference payload;
                if (contentCase == 101) {
                    payload = (StillImageReference) state.d;
                } else {
                    payload = StillImageReference.DEFAULT_INSTANCE;
                }
                payload.getClass();
                ImageSegment imageSegment = (ImageSegment) segment;
                // The stored file path is turned into a Uri by the id mapper. The false argument
                // is the same one the other path-based image branches pass.
                Uri uri = idMapper.getFileUri(payload.filePath);
                imageSegment.source = new ImageUriSource(uri, false);
                break;
            }
            case 1: {
                if (!(segment instanceof ImageSegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                AssetReference payload;
                if (contentCase == 102) {
                    payload = (AssetReference) state.d;
                } else {
                    payload = AssetReference.defaultInstance;
                }
                payload.getClass();
                ImageSegment imageSegment = (ImageSegment) segment;
                Uri uri = idMapper.getFileUri(payload.filePath);
                imageSegment.source = new ImageUriSource(uri, false);
                break;
            }
            case 2: {
                if (!(segment instanceof ImageSegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                MediaItemMetadata payload;
                if (contentCase == 103) {
                    payload = (MediaItemMetadata) state.d;
                } else {
                    payload = MediaItemMetadata.defaultInstance;
                }
                payload.getClass();
                ImageSegment imageSegment = (ImageSegment) segment;
                Uri uri = idMapper.getFileUri(payload.filePath);
                imageSegment.source = new ImageUriSource(uri, false);
                break;
            }
            // These two content types are rejected outright, after the common properties above
            // have already been written.
            case 3:
            case 12: {
                throw new IllegalArgumentException("Unsupported graphical segment type");
            }
            case 4: {
                if (!(segment instanceof ImageSegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                ResourceRef payload;
                if (contentCase == 105) {
                    payload = (ResourceRef) state.d;
                } else {
                    payload = ResourceRef.defaultInstance;
                }
                payload.getClass();
                ImageSegment imageSegment = (ImageSegment) segment;
                Uri uri = idMapper.getFileUri(payload.filePath);
                imageSegment.source = new ImageUriSource(uri, false);
                // return and break act the same in these branches, because no code follows the
                // switch.
                return;
            }
            case 5: {
                if (!(segment instanceof ImageSegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                GraphicAssetReference payload;
                if (contentCase == 106) {
                    payload = (GraphicAssetReference) state.d;
                } else {
                    payload = GraphicAssetReference.DEFAULT_INSTANCE;
                }
                payload.getClass();
                ImageSegment imageSegment = (ImageSegment) segment;
                Uri uri = idMapper.getFileUri(payload.filePath);
                imageSegment.source = new ImageUriSource(uri, false);
                return;
            }
            case 6: {
                if (!(segment instanceof ImageSegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                OverlayAssetReference payload;
                if (contentCase == 107) {
                    payload = (OverlayAssetReference) state.d;
                } else {
                    payload = OverlayAssetReference.DEFAULT_INSTANCE;
                }
                payload.getClass();
                ImageSegment imageSegment = (ImageSegment) segment;
                Uri uri = idMapper.getFileUri(payload.filePath);
                imageSegment.source = new ImageUriSource(uri, false);
                return;
            }
            // The video branch sets the offset into the source, which defaults to zero when
            // missing. It takes the source Uri from oneof case 1 of the payload, and any other
            // case reads the default VideoSourceUri instead.
            case 7: {
                if (!(segment instanceof VideoSegment2)) {
                    throw new IllegalStateException("Check failed.");
                }
                VideoAssetData payload;
                if (contentCase == 108) {
                    payload = (VideoAssetData) state.d;
                } else {
                    payload = VideoAssetData.DEFAULT_INSTANCE;
                }
                payload.getClass();
                VideoSegment2 videoSegment = (VideoSegment2) segment;
                com.google.protobuf.Duration sourceStartTime = payload.sourceStartTime;
                if (sourceStartTime == null) {
                    sourceStartTime = com.google.protobuf.Duration.getDefaultInstance();
                }
                sourceStartTime.getClass();
                videoSegment.setSourceStartTime(AssetDetailTypes.toDuration(sourceStartTime));
                VideoSourceUri sourceInfo;
                if (payload.sourceCase == 1) {
                    sourceInfo = (VideoSourceUri) payload.source;
                } else {
                    sourceInfo = VideoSourceUri.DEFAULT_INSTANCE;
                }
                Context context = this.context;
                String uriString = sourceInfo.value;
                int unsetValue = VideoMetadata2.UNSET;
                Uri uri = Uri.parse(uriString);
                // The string is parsed twice: first with Uri.parse, then the result goes through
                // AssetReferenceUtil.parseUri before VideoMetadata2 wraps it.
                videoSegment.sourceUri = new VideoMetadata2(AssetReferenceUtil.parseUri(uri), context);
                return;
            }
            case 8: {
                if (!(segment instanceof ImageSegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                ProgressWrapper payload;
                if (contentCase == 109) {
                    payload = (ProgressWrapper) state.d;
                } else {
                    payload = ProgressWrapper.DEFAULT_INSTANCE;
                }
                payload.getClass();
                ImageSegment imageSegment = (ImageSegment) segment;
                ImageUriSource imageSource;
                // The image data is read from payload.c only when payload.state is 1, otherwise
                // from the default instance. Its enabled flag becomes the second ImageUriSource
                // argument, and the label is parsed the same way in both branches.
                if ((payload.state == 1 ? (ImageUriData) payload.c : ImageUriData.DEFAULT_INSTANCE).enabled) {
                    String label = (payload.state == 1 ? (ImageUriData) payload.c : ImageUriData.DEFAULT_INSTANCE).label;
                    label.getClass();
                    Uri uri = Uri.parse(label);
                    uri.getClass();
                    imageSource = new ImageUriSource(uri, true);
                } else {
                    String label = (payload.state == 1 ? (ImageUriData) payload.c : ImageUriData.DEFAULT_INSTANCE).label;
                    label.getClass();
                    Uri uri = Uri.parse(label);
                    uri.getClass();
                    imageSource = new ImageUriSource(uri, false);
                }
                imageSegment.source = imageSource;
                return;
            }
            case 9: {
                if (!(segment instanceof TextSegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                ProtoTextElementData payload;
                if (contentCase == 110) {
                    payload = (ProtoTextElementData) state.d;
                } else {
                    payload = ProtoTextElementData.DEFAULT_INSTANCE;
                }
                payload.getClass();
                TextSegment textSegment = (TextSegment) segment;
                // Text is copied unconditionally, while the remaining fields follow their own
                // presence bits in bitField0.
                textSegment.text = payload.text;
                int flags2 = payload.bitField0;
                // -16777216 is opaque black in Android's packed ARGB form, so text is black by
                // default. The background and stroke colors default to 0, which is fully
                // transparent.
                textSegment.color = (flags2 & 2) != 0 ? payload.color : -16777216;
                textSegment.backgroundColor = (flags2 & 4) != 0 ? payload.backgroundColor : 0;
                textSegment.strokeColor = (flags2 & 8) != 0 ? payload.strokeColor : 0;
                TextAlignment textAlign;
                if ((flags2 & 0x20) != 0) {
                    // An unknown alignment number falls back to the UNSPECIFIED constant, whose
                    // ordinal 0 throws. Only ordinals 1 to 3 map, to left, center and right, and
                    // any other ordinal ends in a RuntimeException.
                    AlignmentInput parsedAlignment = AlignmentInput.forNumber(payload.alignment);
                    AlignmentInput alignment = parsedAlignment == null ? AlignmentInput.ALIGN_HORIZONTAL_UNSPECIFIED : parsedAlignment;
                    GoogleLogger logger = CompositionDraftUtils.logger;
                    int ordinal = alignment.ordinal();
                    if (ordinal == 0) {
                        throw new IllegalArgumentException("Alignment has unknown or unrecognized value");
                    }
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new RuntimeException(null, null);
                            }
                            textAlign = TextAlignment.RIGHT;
                        } else {
                            textAlign = TextAlignment.CENTER;
                        }
                    } else {
                        textAlign = TextAlignment.LEFT;
                    }
                    textSegment.textAlignment = textAlign;
                } else {
                    textSegment.textAlignment = TextSegment.DEFAULT_TEXT_ALIGNMENT;
                }
                float fontSize2;
                if ((payload.bitField0 & 0x40) != 0) {
                    fontSize2 = payload.fontSize;
                } else {
                    fontSize2 = 1.0F;
                }
                // Only negative sizes are rejected. Math.signum returns -1.0 just for negatives,
                // so 0, -0.0 and NaN all pass. For example, a stored font size of -0.5 throws
                // IllegalArgumentException, and a missing size becomes 1.0.
                Preconditions.checkArgument(Math.signum(fontSize2) != -1.0F);
                textSegment.normalizedFontSize = fontSize2;
                float strokeWidth;
                if ((payload.bitField0 & 0x80) != 0) {
                    strokeWidth = payload.strokeWidth;
                } else {
                    strokeWidth = 0.0F;
                }
                // The stroke width, both paddings and the corner radius follow the same rule: a
                // missing value becomes 0 and a negative value throws.
                Preconditions.checkArgument(Math.signum(strokeWidth) != -1.0F);
                textSegment.normalizedStrokeWidth = strokeWidth;
                float horizontalPadding;
                if ((payload.bitField0 & 0x100) != 0) {
                    horizontalPadding = payload.horizontalPadding;
                } else {
                    horizontalPadding = 0.0F;
                }
                Preconditions.checkArgument(Math.signum(horizontalPadding) != -1.0F);
                textSegment.normalizedHorizontalPadding = horizontalPadding;
                float verticalPadding;
                if ((payload.bitField0 & 0x200) != 0) {
                    verticalPadding = payload.verticalPadding;
                } else {
                    verticalPadding = 0.0F;
                }
                Preconditions.checkArgument(Math.signum(verticalPadding) != -1.0F);
                textSegment.normalizedVerticalPadding = verticalPadding;
                float cornerRadius;
                if ((payload.bitField0 & 0x400) != 0) {
                    cornerRadius = payload.cornerRadius;
                } else {
                    cornerRadius = 0.0F;
                }
                Preconditions.checkArgument(Math.signum(cornerRadius) != -1.0F);
                textSegment.normalizedCornerRadius = cornerRadius;
                float boundaryPadding;
                if ((payload.bitField0 & 0x8000) != 0) {
                    boundaryPadding = payload.boundaryPadding;
                } else {
                    boundaryPadding = 0.0F;
                }
                // The boundary padding, read under presence bit 0x8000, must also be non-negative.
                Preconditions.checkArgument(Math.signum(boundaryPadding) != -1.0F ? true : fallback);
                textSegment.horizontalBoundaryPadding = boundaryPadding;
                // The family name falls back to "sans-serif" only when bit 0x10 is clear.
                textSegment.fontFamily = (payload.bitField0 & 0x10) != 0 ? payload.fontFamily : "sans-serif";
                FontWeightLevel weight;
                // This comparison reads the raw fontFamily field, even when bit 0x10 says the
                // field is unset. A match forces bold and skips the stored weight entirely.
                if (Intrinsics.areEqual(payload.fontFamily, "YOUTUBE_SANS")) {
                    weight = FontWeightLevel.BOLD;
                } else {
                    ShapeProperties shape;
                    if (payload.textStyle != null) {
                        shape = payload.textStyle;
                    } else {
                        shape = ShapeProperties.DEFAULT_INSTANCE;
                    }
                    LineSpacing position;
                    if (shape.position != null) {
                        position = shape.position;
                    } else {
                        position = LineSpacing.DEFAULT_INSTANCE;
                    }
                    CapStyle member = position.borderStyle;
                    if (member == null) {
                        member = CapStyle.DEFAULT_INSTANCE;
                    }
                    // The stored weight is used only when bit 1 of the cap style's flags is set.
                    // An unknown number falls back to the normal constant. Ordinals 0 and 4, and
                    // any ordinal not listed, all give NORMAL.
                    if ((member.b & 1) != 0) {
                        ShapeProperties shape2;
                        if (payload.textStyle != null) {
                            shape2 = payload.textStyle;
                        } else {
                            shape2 = ShapeProperties.DEFAULT_INSTANCE;
                        }
                        LineSpacing position2;
                        if (shape2.position != null) {
                            position2 = shape2.position;
                        } else {
                            position2 = LineSpacing.DEFAULT_INSTANCE;
                        }
                        CapStyle member2 = position2.borderStyle;
                        if (member2 == null) {
                            member2 = CapStyle.DEFAULT_INSTANCE;
                        }
                        TextFontWeight weightEnum = TextFontWeight.forNumber(member2.leftEdge);
                        if (weightEnum == null) {
                            weightEnum = TextFontWeight.TEXT_FONT_WEIGHT_NORMAL;
                        }
                        switch (weightEnum.ordinal()) {
                            case 1: {
                                weight = FontWeightLevel.THIN;
                                break;
                            }
                            case 2: {
                                weight = FontWeightLevel.EXTRA_LIGHT;
                                break;
                            }
                            case 3: {
                                weight = FontWeightLevel.LIGHT;
                                break;
                            }
                            case 5: {
                                weight = FontWeightLevel.MEDIUM;
                                break;
                            }
                            case 6: {
                                weight = FontWeightLevel.SEMI_BOLD;
                                break;
                            }
                            case 7: {
                                weight = FontWeightLevel.BOLD;
                                break;
                            }
                            case 8: {
                                weight = FontWeightLevel.EXTRA_BOLD;
                                break;
                            }
                            case 9: {
                                weight = FontWeightLevel.BLACK;
                                break;
                            }
                            default: {
                                weight = FontWeightLevel.NORMAL;
                                break;
                            }
                        }
                    } else {
                        weight = FontWeightLevel.NORMAL;
                    }
                }
                textSegment.fontWeight = weight;
                // The paint style follows the raw stroke width: any positive width gives stroke
                // plus fill, and 0 or an unset width gives fill only.
                textSegment.paintStyle = payload.strokeWidth > 0.0F ? PaintStyle2.STROKE_FILL : PaintStyle2.FILL;
                int flags3 = payload.bitField0;
                // Wrapping is on unless bit 0x800 is set and the stored flag is false.
                textSegment.enableTextWrapping = (flags3 & 0x800) != 0 ? payload.textWrapping : true;
                CornerStyle cornerStyle;
                // A stored corner style needs two bits: 0x2000 on the payload and 8 on the
                // background style. After a 0 is raised to 1 and the result decremented, only the
                // value 2 gives sharp inner corners, and every other value gives rounded corners.
                if ((flags3 & 0x2000) != 0) {
                    LengthValue lengthValue;
                    if (payload.backgroundStyle != null) {
                        lengthValue = payload.backgroundStyle;
                    } else {
                        lengthValue = LengthValue.DEFAULT_INSTANCE;
                    }
                    if ((lengthValue.b & 8) != 0) {
                        LengthValue lengthValue2;
                        if (payload.backgroundStyle != null) {
                            lengthValue2 = payload.backgroundStyle;
                        } else {
                            lengthValue2 = LengthValue.DEFAULT_INSTANCE;
                        }
                        int cornerIndex = EnumNumberHelpers.mapInt3(lengthValue2.alignment);
                        if (cornerIndex == 0) {
                            cornerIndex = 1;
                        }
                        cornerIndex--;
                        GoogleLogger logger = CompositionDraftUtils.logger;
                        if (cornerIndex == 2) {
                            cornerStyle = CornerStyle.SHARP_INNER_CORNERS;
                        } else {
                            cornerStyle = CornerStyle.ALL_CORNERS_ROUNDED;
                        }
                    } else {
                        cornerStyle = TextSegment.DEFAULT_BACKGROUND_CORNER_TYPE;
                    }
                } else {
                    cornerStyle = TextSegment.DEFAULT_BACKGROUND_CORNER_TYPE;
                }
                textSegment.backgroundCornerType = cornerStyle;
                ShapeProperties shape;
                if (payload.textStyle != null) {
                    shape = payload.textStyle;
                } else {
                    shape = ShapeProperties.DEFAULT_INSTANCE;
                }
                LineSpacing position3;
                if (shape.position != null) {
                    position3 = shape.position;
                } else {
                    position3 = LineSpacing.DEFAULT_INSTANCE;
                }
                // The width, slant and anti-aliasing choices below all read from this one position
                // object, defaulting through the same null fallbacks used for the weight.
                CapStyle cspec = position3.borderStyle;
                if (cspec == null) {
                    cspec = CapStyle.DEFAULT_INSTANCE;
                }
                if ((cspec.b & 2) != 0) {
                    int widthInput = cspec.topEdge;
                    // An unknown width number falls back to the normal constant. Ordinals 1 to 9
                    // map in order from ultra-condensed to ultra-expanded, and any other ordinal
                    // gives UNSPECIFIED.
                    TextFontWidth widthEnum = TextFontWidth.forNumber(widthInput);
                    if (widthEnum == null) {
                        widthEnum = TextFontWidth.TEXT_FONT_WIDTH_NORMAL;
                    }
                    int ordinal2 = widthEnum.ordinal();
                    FontStretch fontStretch;
                    switch (ordinal2) {
                        case 1: {
                            fontStretch = FontStretch.ULTRA_CONDENSED;
                            break;
                        }
                        case 2: {
                            fontStretch = FontStretch.EXTRA_CONDENSED;
                            break;
                        }
                        case 3: {
                            fontStretch = FontStretch.CONDENSED;
                            break;
                        }
                        case 4: {
                            fontStretch = FontStretch.SEMI_CONDENSED;
                            break;
                        }
                        case 5: {
                            fontStretch = FontStretch.NORMAL;
                            break;
                        }
                        case 6: {
                            fontStretch = FontStretch.SEMI_EXPANDED;
                            break;
                        }
                        case 7: {
                            fontStretch = FontStretch.EXPANDED;
                            break;
                        }
                        case 8: {
                            fontStretch = FontStretch.EXTRA_EXPANDED;
                            break;
                        }
                        case 9: {
                            fontStretch = FontStretch.ULTRA_EXPANDED;
                            break;
                        }
                        default: {
                            fontStretch = FontStretch.UNSPECIFIED;
                            break;
                        }
                    }
                    textSegment.fontWidth = fontStretch;
                } else {
                    textSegment.fontWidth = TextSegment.DEFAULT_FONT_WIDTH;
                }
                if ((cspec.b & 4) != 0) {
                    int slantInput = cspec.edgeStyle;
                    // An unknown slant number falls back to upright. Ordinal 1 gives UPRIGHT, 2
                    // gives ITALIC, and every other ordinal gives UNSPECIFIED.
                    TextFontSlant slantEnum = TextFontSlant.forNumber(slantInput);
                    if (slantEnum == null) {
                        slantEnum = TextFontSlant.TEXT_FONT_SLANT_UPRIGHT;
                    }
                    int ordinal3 = slantEnum.ordinal();
                    FontStyle2 fontStyle;
                    if (ordinal3 == 1) {
                        fontStyle = FontStyle2.UPRIGHT;
                    } else if (ordinal3 != 2) {
                        fontStyle = FontStyle2.UNSPECIFIED;
                    } else {
                        fontStyle = FontStyle2.ITALIC;
                    }
                    textSegment.fontSlant = fontStyle;
                } else {
                    textSegment.fontSlant = TextSegment.DEFAULT_FONT_SLANT;
                }
                if ((position3.b & 8) != 0) {
                    // A mapped value of 0 becomes 3, then 1 is subtracted. So mapped 0 gives 2 and
                    // then 3, mapped 2 gives 2, mapped 4 gives 4, and mapped 1 or any value above
                    // 4 ends at the default of 1.
                    int aaIndex = EnumNumberHelpers.mapInt1(position3.mode);
                    if (aaIndex == 0) {
                        aaIndex = 3;
                    }
                    int antiAlias = aaIndex - 1;
                    int mappedAntiAliasing = 1;
                    if (antiAlias == 1) {
                        mappedAntiAliasing = 2;
                    } else if (antiAlias == 2) {
                        mappedAntiAliasing = 3;
                    } else if (antiAlias == 3) {
                        mappedAntiAliasing = 4;
                    }
                    textSegment.antiAliasing = mappedAntiAliasing;
                } else {
                    textSegment.antiAliasing = TextSegment.DEFAULT_ANTI_ALIASING;
                }
                BorderSpec borderSpec;
                if (shape.border != null) {
                    borderSpec = shape.border;
                } else {
                    borderSpec = BorderSpec.DEFAULT_INSTANCE;
                }
                // Three presence bits on the border spec control decoration: 1 for its type, 4 for
                // how it skips glyphs, and 2 for its line style.
                int decorationFlags = borderSpec.b;
                if ((decorationFlags & 1) != 0) {
                    // After 0 is raised to 1 and the result decremented, 1 gives underline, 2
                    // overline and 3 line-through, and every other value gives no decoration.
                    int decorationIndex = EnumNumberHelpers.mapInt9(borderSpec.horizontal);
                    if (decorationIndex == 0) {
                        decorationIndex = 1;
                    }
                    int mapped = decorationIndex - 1;
                    TextDecoration textDecoration2;
                    if (mapped != 1) {
                        if (mapped != 2) {
                            if (mapped != 3) {
                                if (mapped != 4) {
                                    textDecoration2 = TextDecoration.NO_DECORATION;
                                } else {
                                    textDecoration2 = TextDecoration.NO_DECORATION;
                                }
                            } else {
                                textDecoration2 = TextDecoration.LINE_THROUGH;
                            }
                        } else {
                            textDecoration2 = TextDecoration.OVERLINE;
                        }
                    } else {
                        textDecoration2 = TextDecoration.UNDERLINE;
                    }
                    textSegment.textDecoration = textDecoration2;
                } else {
                    textSegment.textDecoration = TextSegment.DEFAULT_TEXT_DECORATION;
                }
                if ((decorationFlags & 4) != 0) {
                    // A mapped 0 becomes 3, which turns into 2 after the decrement and selects
                    // THROUGH. Only a mapped 2, which becomes 1, selects GAPS.
                    int modeIndex = EnumNumberHelpers.mapInt3(borderSpec.depth);
                    if (modeIndex == 0) {
                        modeIndex = 3;
                    }
                    int modeMapped = modeIndex - 1;
                    DecorationSkipMode decorationSkipMode2;
                    if (modeMapped == 1) {
                        decorationSkipMode2 = DecorationSkipMode.GAPS;
                    } else if (modeMapped != 2) {
                        decorationSkipMode2 = DecorationSkipMode.THROUGH;
                    } else {
                        decorationSkipMode2 = DecorationSkipMode.THROUGH;
                    }
                    textSegment.textDecorationMode = decorationSkipMode2;
                } else {
                    textSegment.textDecorationMode = TextSegment.DEFAULT_TEXT_DECORATION_MODE;
                }
                if ((decorationFlags & 2) != 0) {
                    // A mapped 0 becomes 2, which gives 1 after the decrement and therefore SOLID.
                    // Values 2 to 5 after the decrement give double, dotted, dashed and wavy, and
                    // anything else gives SOLID.
                    int styleIndex = EnumNumberHelpers.mapInt17(borderSpec.vertical);
                    if (styleIndex == 0) {
                        styleIndex = 2;
                    }
                    int styleMapped = styleIndex - 1;
                    LineStyle lineStyle2;
                    if (styleMapped == 1) {
                        lineStyle2 = LineStyle.SOLID;
                    } else if (styleMapped == 2) {
                        lineStyle2 = LineStyle.DOUBLE;
                    } else if (styleMapped == 3) {
                        lineStyle2 = LineStyle.DOTTED;
                    } else if (styleMapped == 4) {
                        lineStyle2 = LineStyle.DASHED;
                    } else if (styleMapped != 5) {
                        lineStyle2 = LineStyle.SOLID;
                    } else {
                        lineStyle2 = LineStyle.WAVY;
                    }
                    textSegment.textDecorationStyle = lineStyle2;
                } else {
                    textSegment.textDecorationStyle = TextSegment.DEFAULT_TEXT_DECORATION_STYLE;
                }
                OffsetSpec offsetSpec;
                if (shape.offset != null) {
                    offsetSpec = shape.offset;
                } else {
                    offsetSpec = OffsetSpec.DEFAULT_INSTANCE;
                }
                if ((offsetSpec.b & 1) != 0) {
                    EntityMetrics color;
                    if (offsetSpec.point != null) {
                        color = offsetSpec.point;
                    } else {
                        color = EntityMetrics.DEFAULT_INSTANCE;
                    }
                    // The shadow color's components are stored as fractions. Each is multiplied by
                    // 255 and rounded, with scale used as alpha and x, y, z as red, green and
                    // blue. For example, 0.5 becomes 127.5, which rounds to 128. No clamping is
                    // applied here.
                    textSegment.textShadowColor = Color.argb(MathKt.roundToInt(color.scale * 255.0F),
                            MathKt.roundToInt(color.x * 255.0F),
                            MathKt.roundToInt(color.y * 255.0F),
                            MathKt.roundToInt(color.z * 255.0F));
                } else {
                    // Without a stored shadow color, the shadow is opaque black.
                    textSegment.textShadowColor = -16777216;
                }
                SizeSpec sizeSpec;
                if (shape.size != null) {
                    sizeSpec = shape.size;
                } else {
                    sizeSpec = SizeSpec.DEFAULT_INSTANCE;
                }
                if ((sizeSpec.b & 0x10) != 0) {
                    // A mapped 0 becomes 3, which gives 2 after the decrement and therefore ROUND.
                    // A result of 1 gives MITER, 3 gives BEVEL, and any other value gives ROUND.
                    int joinIndex = EnumNumberHelpers.mapInt1(sizeSpec.scaleType);
                    if (joinIndex == 0) {
                        joinIndex = 3;
                    }
                    int joinMapped = joinIndex - 1;
                    GoogleLogger logger = CompositionDraftUtils.logger;
                    LineJoin lineJoin2;
                    if (joinMapped == 1) {
                        lineJoin2 = LineJoin.MITER;
                    } else if (joinMapped != 3) {
                        lineJoin2 = LineJoin.ROUND;
                    } else {
                        lineJoin2 = LineJoin.BEVEL;
                    }
                    textSegment.strokeJoin = lineJoin2;
                } else {
                    textSegment.strokeJoin = TextSegment.DEFAULT_STROKE_JOIN;
                }
                if ((sizeSpec.b & 0x20) != 0) {
                    // The stored radius becomes the miter limit when bit 0x20 is set, otherwise
                    // the limit is 2.0.
                    textSegment.setStrokeMiterLimit(sizeSpec.radius);
                    return;
                } else {
                    textSegment.setStrokeMiterLimit(2.0F);
                    return;
                }
            }
            case 10: {
                if (!(segment instanceof EmptySegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                ((EmptySegment) segment).backgroundColor = (contentCase == 111
                        ? (SolidColorData) state.d
                        : SolidColorData.DEFAULT_INSTANCE).color;
                return;
            }
            case 11: {
                if (!(segment instanceof SkottieSegment)) {
                    throw new IllegalStateException("Check failed.");
                }
                SkottieSegment skottieSegment = (SkottieSegment) segment;
                ColorEntry payload;
                if (contentCase == 112) {
                    payload = (ColorEntry) state.d;
                } else {
                    payload = ColorEntry.DEFAULT_INSTANCE;
                }
                payload.getClass();
                // The Skottie segment is kept only when the label finds a resource entry whose
                // content case is 3 and whose Uri text is non-empty. In every other situation the
                // code falls through to the removal below.
                ResourceEntry entry = (ResourceEntry) entriesById.get(payload.label);
                if (entry != null) {
                    CharSequence text = (entry.contentCase == 3 ? (ResourceUriData) entry.content : ResourceUriData.DEFAULT_INSTANCE).uri;
                    text.getClass();
                    if (text.length() != 0) {
                        skottieSegment.source.uri = UriUtil.parse((entry.contentCase == 3
                                ? (ResourceUriData) entry.content
                                : ResourceUriData.DEFAULT_INSTANCE).uri);
                        EnumValueMessage valueMessage;
                        if (payload.second != null) {
                            valueMessage = payload.second;
                        } else {
                            valueMessage = EnumValueMessage.DEFAULT_INSTANCE;
                        }
                        valueMessage.getClass();
                        Map unmodifiable = java.util.Collections.unmodifiableMap(valueMessage.values);
                        // Text values are looked up under the keys _txt_0 and _txt_1. A missing
                        // key leaves the current title or subtitle unchanged. A value whose case
                        // is not 1 clears it to an empty string.
                        MapValueInput title = (MapValueInput) unmodifiable.get("_txt_0");
                        java.lang.String emptyString = "";
                        if (title != null) {
                            skottieSegment.titleText = title.valueCase == 1
                                    ? (java.lang.String) title.value
                                    : emptyString;
                        }
                        Map unmodifiableSub = java.util.Collections.unmodifiableMap(valueMessage.values);
                        MapValueInput subtitle = (MapValueInput) unmodifiableSub.get("_txt_1");
                        if (subtitle != null) {
                            skottieSegment.subtitleText = subtitle.valueCase == 1
                                    ? (java.lang.String) subtitle.value
                                    : "";
                            return;
                        }
                        return;
                    }
                }
                // No usable resource: drop the segment and its id mapping
                timeline.removeItem(skottieSegment);
                // The mapping removed is keyed by the record's timestamp field, so a later lookup
                // under that id finds no UUID.
                idMapper.removeUuid(state.timestamp);
                return;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds one Skottie transition from the event's asset Uri and attaches whichever of the two
     * segments are non-null. Its length is the upper bound of the event's target range minus the
     * lower bound. The transition is then appended to the timeline.
     */
    public final void applyTransition(TransitionEvent event, GraphicalSegment incoming, GraphicalSegment outgoing) {
        TransitionDetail data;
        // The detail is read only when mode is 3, and the asset text only when the detail's kind
        // is 1. Otherwise both come from default instances.
        if (event.mode == 3) {
            data = (TransitionDetail) event.detail;
        } else {
            data = TransitionDetail.DEFAULT_INSTANCE;
        }
        String uriText = (data.kind == 1
                ? (TransitionAsset) data.choice
                : TransitionAsset.DEFAULT_INSTANCE).text;
        uriText.getClass();
        Context context = this.context;
        Uri uri = UriUtil.parse(uriText);
        SkottieSource source = new SkottieSource(uri, context);
        Transition4 transition = new SkottieTransition(source);
        // A null segment leaves that side of the transition unassigned rather than clearing it.
        if (incoming != null) {
            transition.incomingSegment = incoming;
        }
        if (outgoing != null) {
            transition.outgoingSegment = outgoing;
        }
        TransitionRange targetRange = event.target;
        TransitionRange upperValue;
        if (targetRange == null) {
            upperValue = TransitionRange.DEFAULT_INSTANCE;
        } else {
            upperValue = targetRange;
        }
        com.google.protobuf.Duration upper = upperValue.upper;
        if (upper == null) {
            upper = com.google.protobuf.Duration.getDefaultInstance();
        }
        upper.getClass();
        Duration duration = AssetDetailTypes.toDuration(upper);
        TransitionRange targetRange2 = event.target;
        TransitionRange lowerValue;
        if (targetRange2 == null) {
            lowerValue = TransitionRange.DEFAULT_INSTANCE;
        } else {
            lowerValue = targetRange2;
        }
        com.google.protobuf.Duration lower = lowerValue.lower;
        if (lower == null) {
            lower = com.google.protobuf.Duration.getDefaultInstance();
        }
        lower.getClass();
        // For example, a lower bound of 1.2s and an upper bound of 2.0s give 0.8s. A lower bound
        // above the upper one produces a negative Duration, since nothing here checks the order of
        // the two bounds.
        transition.duration = MediaUtils2.truncateToMicros(duration.minus(AssetDetailTypes.toDuration(lower)));
        // Each call appends a new object, so applying the same event twice leaves two transitions
        // in the secondary items.
        timeline.secondaryItems.add(transition);
    }
}
