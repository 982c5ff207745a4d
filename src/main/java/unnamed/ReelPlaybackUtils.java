/*
 * Static helpers for a short-form video player, holding no state of their own. Most helpers read
 * or change the objects reached through a PlayerState: segment loading, seek cue ranges, looping,
 * volume and the start descriptor. Others fill protobuf-lite messages for latency logging and reel
 * metadata, always calling copyOnWrite on a builder, then writing a field on its instance and
 * setting that field's presence bit. Several helpers read the reel endpoint extension from a
 * command or page message in the same way. buildRegionMapping builds the quad pairs for video
 * recomposition from buildVideoMatrix, buildRecompositionAnchors, isShrunkRegion and addQuadPoint.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.processors.BehaviorProcessor;
import com.google.common.base.Preconditions;

import kotlin.collections.CollectionsKt;
import app.landadex.extension.shared.spoof.SpoofVideoStreamsPatch;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Has no fields; every method is static, and both constructors do nothing.
 */
public final class ReelPlaybackUtils {
    public ReelPlaybackUtils() {}

    public static StreamSelection getPlayerStreamState(PlayerState playerState) {
        return playerState.getPlaybackState().streamSelection;
    }

    /**
     * Re-applies the timeline's current stream selection to its player, then, given a payload,
     * lets the stream selector fill a fresh OutputChunk and adds the cues derived from it to the
     * segment's cue manager. Failures surface as unchecked throws: WriteException code 5 when
     * there is no source, code 4 when a NetworkException occurs while the cues are built or added.
     */
    public static void prepareSegmentLoad(PlayerState playerState, DataReader payload, Duration offset, int position) {
        try {
            SegmentController segment = playerState.getPlaybackState().source;
            // Checked before any player call, so a missing source changes nothing.
            if (segment == null) {
                throw new WriteException(5, null);
            }

            SegmentTimeline timeline = (SegmentTimeline) segment.timeline;
            StreamSelection current = timeline.selection;
            // Runs before the payload check, so a null payload still re-applies the current
            // selection.
            timeline.player.setTrack(current, false);

            CueRangeManager manager = segment.eventSink;
            // A null payload ends the call after the track reset, and no cues are added.
            if (payload == null) return;

            OutputChunk response = new OutputChunk(null);

            // Duration.toMillis drops sub-millisecond parts and throws ArithmeticException on
            // overflow; the outer catch rethrows that as it is.
            segment.streamSelector.selectStream(response, payload, offset.toMillis(), position);

            try {
                manager.addCues((List) new ScrollStats(response).jankCounts);
            } catch (NetworkException se) {
                // The cause is kept so callers can see the network failure behind code 4.
                throw new WriteException(4, se);
            }
        } catch (Throwable thrown) {
            // Also catches the WriteExceptions thrown above and rethrows them as they are.
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    public static final ResultWrapper wrapInResult(ResponseHolder responseHolder) {
        return new ResultWrapper(false, responseHolder);
    }

    /**
     * Sets the video source, the queued-navigation flag and the pause-on-last-frame flag
     * unconditionally. Every other field is set only when its input is meaningful, so the
     * builder's defaults stay in place otherwise: auto-advance only when hasIsAutoAdvance is true,
     * and the listener only when it is non-null.
     */
    public static PlaybackStartParameters buildPlayerConfig(ActionLoggerInstance playerSource, boolean reset, boolean pause, ExtraParams playerListener, boolean watchNext, int pausedFrameDelay, VideoQualitySettingType watchNextResponse, boolean isAutoAdvance, boolean hasIsAutoAdvance) {
        PlaybackStartSettingsBuilder builder = PlaybackStartParameters.newBuilder();
        builder.videoSource = playerSource; builder.setShouldUseQueuedVideoForNavigation(reset); builder.setShouldPauseOnLastFrame(pause);
        if (hasIsAutoAdvance) builder.setAutoAdvance(isAutoAdvance);
        if (playerListener != null) builder.playerListener = playerListener;
        // The delay and the quality setting are read only when watchNext is true; -1 and
        // VIDEO_QUALITY_SETTING_UNKNOWN mean leave unset. For example watchNext false with a delay
        // of 300 sets no delay.
        if (watchNext) {
            if (pausedFrameDelay != -1) builder.setPausedFrameDelay(pausedFrameDelay);
            if (watchNextResponse != VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN) builder.setWatchNextResponse(watchNextResponse);
        }
        return builder.build();
    }

    /**
     * Prefers the preloaded config when bit 2 of its presenceBits is set. Otherwise it uses the
     * endpoint's own config, but only if bit 32768 of the endpoint's presenceBits2 is set and that
     * config also has bit 2. Any other case, or a number fromNumber cannot map, gives
     * REEL_WATCH_EXPERIENCE_TYPE_UNKNOWN.
     */
    public static ExperienceType resolveExperienceType(ReelEndpoint endpoint, ReelExperienceConfig preloadedReelEndpointExperience) {
        ExperienceType experienceType;
        ReelExperienceConfig experience = preloadedReelEndpointExperience;
        if (experience == null || (experience.presenceBits & 2) == 0) {
            if (endpoint == null || (endpoint.presenceBits2 & 32768) == 0) {
                experienceType = ExperienceType.REEL_WATCH_EXPERIENCE_TYPE_UNKNOWN;
                return experienceType;
            }
            ReelExperienceConfig it = endpoint.experience;
            // A null endpoint config is tested as DEFAULT_INSTANCE, so reading its bits cannot
            // throw.
            if (((it != null ? it : ReelExperienceConfig.DEFAULT_INSTANCE).presenceBits & 2) == 0) {
                experienceType = ExperienceType.REEL_WATCH_EXPERIENCE_TYPE_UNKNOWN;
                return experienceType;
            }
            experience = endpoint.experience;
            if (experience == null) {
                experience = ReelExperienceConfig.DEFAULT_INSTANCE;
            }
        }
        // A null from fromNumber is turned into UNKNOWN below, so this method never returns null.
        experienceType = ExperienceType.fromNumber(experience.experienceType);
        if (experienceType != null) {
            return experienceType;
        }
        experienceType = ExperienceType.REEL_WATCH_EXPERIENCE_TYPE_UNKNOWN;
        return experienceType;
    }

    /**
     * Returns a 1-based code that applyReelMetadata lowers by one to store as an index. When bit 1
     * of presenceBits is set the mapped asset type wins; otherwise the checks run in order and
     * give 4, 3 or else 2. The endpoint must be non-null.
     */
    public static int resolveSourceType(ReelEndpoint endpoint) {
        int result;
        if ((endpoint.presenceBits & 1) != 0) {
            result = AssetDetailTypes.resolveAssetType(endpoint.assetType);
            // An unmapped asset type becomes 1, so the stored index is 0 rather than -1.
            if (result == 0) {
                result = 1;
            }
        } else if (ReelEndpointChecks.isKindFour(endpoint)) result = 4;
        else if (ReelEndpointChecks.isPlayableStatus(endpoint)) result = 3;
        else result = 2;
        return result;
    }

    /**
     * Maps actions 1 to 6 to PREVIOUS, NEXT, SWIPE_PREVIOUS, SWIPE_NEXT, AUTOADV and REPLAY; every
     * other value, including 0 and negatives, gives START. Returns the builder unbuilt so callers
     * can set more fields, and arrow cases never fall through.
     */
    public static GeneratedMessageLite.Builder buildLatencyOperation(int action) {
        GeneratedMessageLite.Builder signal = LatencyOperation.DEFAULT_INSTANCE.newBuilderForType();
        switch (action) {
            case 1 -> {
                LatencyOperationType it = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_PREVIOUS;
                // copyOnWrite comes before every direct field write on the instance, as the
                // protobuf-lite builder pattern requires; bit 8 then marks operationType as set.
                BuilderAccess.copyOnWrite(signal);
                LatencyOperation latencyOperation = (LatencyOperation) BuilderAccess.instance(signal);
                latencyOperation.operationType = it.number;
                latencyOperation.presenceBits |= 8;
            } case 2 -> {
                LatencyOperationType it = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_NEXT;
                BuilderAccess.copyOnWrite(signal);
                LatencyOperation latencyOperation2 = (LatencyOperation) BuilderAccess.instance(signal);
                latencyOperation2.operationType = it.number;
                latencyOperation2.presenceBits |= 8;
            } case 3 -> {
                LatencyOperationType it = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_SWIPE_PREVIOUS;
                BuilderAccess.copyOnWrite(signal);
                LatencyOperation latencyOperation3 = (LatencyOperation) BuilderAccess.instance(signal);
                latencyOperation3.operationType = it.number;
                latencyOperation3.presenceBits |= 8;
            } case 4 -> {
                LatencyOperationType it = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_SWIPE_NEXT;
                BuilderAccess.copyOnWrite(signal);
                LatencyOperation latencyOperation4 = (LatencyOperation) BuilderAccess.instance(signal);
                latencyOperation4.operationType = it.number;
                latencyOperation4.presenceBits |= 8;
            } case 5 -> {
                LatencyOperationType it = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_AUTOADV;
                BuilderAccess.copyOnWrite(signal);
                LatencyOperation latencyOperation5 = (LatencyOperation) BuilderAccess.instance(signal);
                latencyOperation5.operationType = it.number;
                latencyOperation5.presenceBits |= 8;
            } case 6 -> {
                LatencyOperationType it = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_REPLAY;
                BuilderAccess.copyOnWrite(signal);
                LatencyOperation latencyOperation6 = (LatencyOperation) BuilderAccess.instance(signal);
                latencyOperation6.operationType = it.number;
                latencyOperation6.presenceBits |= 8;
            } default -> {
                LatencyOperationType it = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_START;
                BuilderAccess.copyOnWrite(signal);
                LatencyOperation latencyOperation7 = (LatencyOperation) BuilderAccess.instance(signal);
                latencyOperation7.operationType = it.number;
                latencyOperation7.presenceBits |= 8;
            }
        }
        return signal;
    }

    /**
     * Starts from the reelPlayerInfo already held in the builder's LatencyInfo, or from the
     * default, so fields set earlier are kept. With an endpoint it fills position, layout and
     * optionally source kind and a tracking label; the experience number is always written. With a
     * null endpoint only the experience is set, resolved from experienceConfig alone.
     */
    public static void applyReelMetadata(ReelEndpoint endpoint, ReelExperienceConfig experienceConfig, GeneratedMessageLite.Builder builder) {
        BaseProto currentInfo = ((LatencyInfo) BuilderAccess.instance(builder)).reelPlayerInfo;
        GeneratedMessageLite.Builder reelPlayerInfo = (currentInfo == null ? ReelPlayerInfo.DEFAULT_INSTANCE : currentInfo).toBuilder();

        if (endpoint != null) {
            int posIndex = resolveSourceType(endpoint);
            BuilderAccess.copyOnWrite(reelPlayerInfo);
            ReelPlayerInfo positionInfo = (ReelPlayerInfo) BuilderAccess.instance(reelPlayerInfo);
            // 1-based code to 0-based index; for example a resolveSourceType result of 4 is stored
            // as 3.
            positionInfo.positionIndex = posIndex - 1;
            positionInfo.presenceBits |= 8;

            int layoutMode = LayoutModes.resolveLayoutMode(endpoint.layoutMode);
            // An unmapped layout mode of 0 is treated as 1 so that layoutModeIndex never becomes
            // -1.
            if (layoutMode == 0) layoutMode = 1;

            BuilderAccess.copyOnWrite(reelPlayerInfo);
            ReelPlayerInfo layoutInfo = (ReelPlayerInfo) BuilderAccess.instance(reelPlayerInfo);
            layoutInfo.layoutModeIndex = layoutMode - 1;
            layoutInfo.presenceBits |= 0x10;

            // The source kind is written only when bit 4 of presenceBits2 is set; 0 again becomes
            // 1 before the minus one.
            if ((endpoint.presenceBits2 & 4) != 0) {
                int sourceKind = SourceKinds.resolveSourceKind(endpoint.sourceKindNumber);
                if (sourceKind == 0) {
                    sourceKind = 1;
                }
                BuilderAccess.copyOnWrite(reelPlayerInfo);
                ReelPlayerInfo sourceKindInfo = (ReelPlayerInfo) BuilderAccess.instance(reelPlayerInfo);
                sourceKindInfo.sourceKindIndex = sourceKind - 1;
                sourceKindInfo.presenceBits |= 0x20;
            }

            // With bit 32 of presenceBits2 set, a fresh ReelTrackingInfo holding the endpoint
            // title is written straight into the outer LatencyInfo and replaces any earlier one.
            if ((endpoint.presenceBits2 & 32) != 0) {
                GeneratedMessageLite.Builder reelTrackingInfo = ReelTrackingInfo.DEFAULT_INSTANCE.newBuilderForType();
                String title = endpoint.title;
                BuilderAccess.copyOnWrite(reelTrackingInfo);
                ReelTrackingInfo tracking = (ReelTrackingInfo) BuilderAccess.instance(reelTrackingInfo);
                tracking.presenceBits |= 1;
                tracking.label = title;

                BuilderAccess.copyOnWrite(builder);
                LatencyInfo trackingTarget = (LatencyInfo) BuilderAccess.instance(builder);
                trackingTarget.reelTracking = (ReelTrackingInfo) reelTrackingInfo.build();
                trackingTarget.presenceBits3 |= 0x4000000;
            }
        }

        // endpoint may be null here; resolveExperienceType handles that and falls back to
        // experienceConfig.
        ExperienceType format = resolveExperienceType(endpoint, experienceConfig);
        BuilderAccess.copyOnWrite(reelPlayerInfo);
        ReelPlayerInfo experienceInfo = (ReelPlayerInfo) BuilderAccess.instance(reelPlayerInfo);
        experienceInfo.experienceNumber = format.number;
        experienceInfo.presenceBits |= 0x800;

        BuilderAccess.copyOnWrite(builder);
        LatencyInfo latencyInfo = (LatencyInfo) BuilderAccess.instance(builder);
        // Built only after all edits so every field above goes in; this replaces the earlier
        // reelPlayerInfo, and bit 0x20000 of presenceBits3 marks it present.
        latencyInfo.reelPlayerInfo = (ReelPlayerInfo) reelPlayerInfo.build();
        latencyInfo.presenceBits3 |= 0x20000;
    }

    /**
     * Gives a record-style string such as "Foo[command=x]". The name list split from "command" has
     * one entry, so only objs[0] is read, and an empty objs array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String formatCommandFields(Object[] objs, Class clazz) {
        String[] strArr = "command".split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(clazz.getSimpleName());
        sb.append('[');
        int i = 0;
        while (true) {
            int length = strArr.length;
            if (i >= length) {
                break;
            }
            sb.append(strArr[i]);
            sb.append('=');
            sb.append(objs[i]);
            // Separators go only between fields, never after the last one.
            if (i != length - 1) {
                sb.append(", ");
            }
            i++;
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Same format with three names, so objs needs at least three elements; for example
     * "Resp[requestEndpoint=a, response=b, fromCache=true]".
     */
    public static String formatResponseFields(Object[] objs, Class clazz) {
        String[] strArr = "requestEndpoint;response;fromCache".split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(clazz.getSimpleName());
        sb.append('[');
        int i = 0;
        while (true) {
            int length = strArr.length;
            if (i >= length) {
                break;
            }
            sb.append(strArr[i]);
            sb.append('=');
            sb.append(objs[i]);
            if (i != length - 1) {
                sb.append(", ");
            }
            i++;
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Builds one ReelSummary per non-null command, so null entries shorten the result. A summary
     * is added even when the command has no reel endpoint extension; its name is filled only when
     * the extension is present and bit 262144 of its presenceBits2 is set. The expected size of 4
     * only sizes the builder. Elements that are not CommandProto throw ClassCastException.
     */
    public static final ValueList extractReelEndpoints(List commands) {
        ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
        for (Object element : commands) {
            CommandProto command = (CommandProto) element;
            ReelSummary reelSignal;
            if (command == null) reelSignal = null;
            else {
                GeneratedMessageLite.Builder builder = ReelSummary.defaultInstance.newBuilderForType();
                // Read the reel endpoint extension, if present
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelEndpoint.endpointExtension);
                // This check throws if the extension does not belong to the command's message
                // type.
                ExtensionAccess.verifyExtensionContainingType(command, extension);
                if (ExtensionAccess.hasField(command, extension)) {
                    GeneratedMessageLite.GeneratedExtension endpointExtension = ExtensionAccess.checkIsLite(ReelEndpoint.endpointExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, endpointExtension);
                    Object stored = ExtensionAccess.getField(command, endpointExtension);
                    Object value;
                    // An unset stored value falls back to the extension's default, so the cast
                    // below never sees null.
                    if (stored == null) {
                        value = endpointExtension.getDefaultValue();
                    } else {
                        value = ExtensionAccess.fromFieldSetType(endpointExtension, stored);
                    }
                    ReelEndpoint reelEndpoint = (ReelEndpoint) value;

                    if ((reelEndpoint.presenceBits2 & 262144) != 0) {
                        String endpointTag = reelEndpoint.endpointTag;
                        BuilderAccess.copyOnWrite(builder);
                        ReelSummary reelSummary = (ReelSummary) BuilderAccess.instance(builder);
                        // Flag bit 1 marks the name as present.
                        reelSummary.flags |= 1;
                        reelSummary.name = endpointTag;
                    }
                }
                reelSignal = (ReelSummary) builder.build();
            }
            if (reelSignal != null) {
                listBuilder.add(reelSignal);
            }
        }
        ValueList result = listBuilder.build();
        return result;
    }

    /**
     * True only when the entry, its pageConfig and the reel endpoint extension all exist, bit 64
     * of the endpoint's presenceBits is set and isPpssId accepts its ppssId; any missing link
     * gives false.
     */
    public static final boolean isReelWatchEligible(ReelEntry entry) {
        boolean eligible = false;
        if (entry != null) {
            GeneratedMessageLite.ExtendableMessage pageConfig = entry.pageConfig;
            if (pageConfig != null) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelEndpoint.endpointExtension);
                ExtensionAccess.verifyExtensionContainingType(pageConfig, extension);
                if (ExtensionAccess.hasField(pageConfig, extension)) {
                    GeneratedMessageLite.GeneratedExtension endpointExtension = ExtensionAccess.checkIsLite(ReelEndpoint.endpointExtension);
                    ExtensionAccess.verifyExtensionContainingType(pageConfig, endpointExtension);
                    Object stored = ExtensionAccess.getField(pageConfig, endpointExtension);
                    Object value;
                    if (stored == null) {
                        value = endpointExtension.getDefaultValue();
                    } else {
                        value = ExtensionAccess.fromFieldSetType(endpointExtension, stored);
                    }
                    ReelEndpoint it = (ReelEndpoint) value;
                    if ((it.presenceBits & 64) != 0 && PlaybackHelper.isPpssId(it.ppssId)) {
                        eligible = true;
                    }
                }
            }
        }
        return eligible;
    }

    /**
     * src is a flat list of x,y pairs, so corner k uses elements 2k and 2k+1; corner 2 appends
     * src[4] then src[5].
     */
    private static final void addQuadPoint(List target, List src, int cornerIndex) {
        int base = cornerIndex << 1;
        target.add(src.get(base));
        target.add(src.get(base + 1));
    }

    /**
     * Compares region.e over region.f, floored to two decimals, with 1.77. For 1920 over 1080 the
     * ratio is 1.777, floored to 1.77, so the result is false; 1280 over 1024 gives 1.25 and true.
     * When f is 0 or less the result is false, and the division is skipped.
     */
    private static final boolean isShrunkRegion(StitchedSegmentsMetadataOuterClass$VideoRegion region) {
        return region.f > 0 && ((float) (Math.floor((((float) region.e) / ((float) region.f)) * 100.0d) / 100.0d)) < 1.77f;
    }

    /**
     * Requires canvasRegion.e above 0 and not below region.e, otherwise checkArgument throws
     * IllegalArgumentException. The quad is inset on both sides by the fraction (canvas.e minus
     * region.e) over canvas.e, has its top edge at anchorY and its bottom at -1. For example 1000
     * and 800 give a fraction of 0.2, so the corners run from -0.8 to 0.8 across.
     */
    public static final ValueList buildRecompositionAnchors(StitchedSegmentsMetadataOuterClass$VideoRegion region, StitchedSegmentsMetadataOuterClass$VideoRegion canvasRegion, float anchorY) {
        Preconditions.checkArgument(canvasRegion.e > 0 && canvasRegion.e >= region.e);

        float heightFraction = ((float) (canvasRegion.e - region.e)) / ((float) canvasRegion.e);

        float left = (-1.0f) + heightFraction;
        // One boxed value fills both top-edge y slots.
        Float valueOf = anchorY;
        float right = 1.0f - heightFraction;

        return ValueList.of(left, valueOf, right, valueOf, right, -1.0f, left, -1.0f);
    }

    /**
     * Turns a pixel rectangle into fractions of the canvas, ordered left-bottom, right-bottom,
     * right-top, left-top, where bottom is (y+h)/canvasHeight. For example x=0, y=540, w=1920,
     * h=540 on 1920x1080 gives left 0, top 0.5, right 1 and bottom 1. Values are not clamped, so a
     * rectangle outside the canvas falls outside 0 to 1.
     */
    public static final ValueList buildVideoMatrix(int x, int y, int w, int h, int canvasWidth, int canvasHeight) {
        Preconditions.checkArgument(canvasWidth > 0 && canvasHeight > 0);

        float left = x / (float) canvasWidth;
        float top = y / (float) canvasHeight;
        float right = (x + w) / (float) canvasWidth;
        float bottom = (y + h) / (float) canvasHeight;

        return ValueList.of(
                left, bottom,
                right, bottom,
                right, top,
                left, top
        );
    }

    /**
     * Chosen by ordinal, so reordering RecompositionMode changes the result. Ordinal 1 sums the f
     * values of both regions, ordinal 2 takes the source's f, and any other mode returns
     * defaultWidth.
     */
    public static final int resolveRegionWidth(int defaultWidth, RecompositionMode mode, StitchedSegmentsMetadataOuterClass$VideoRegion sourceRegion, StitchedSegmentsMetadataOuterClass$VideoRegion canvasRegion) {
        switch (mode.ordinal()) {
            case 1:
                return canvasRegion.f + sourceRegion.f;
            case 2:
                return sourceRegion.f;
            default:
                return defaultWidth;
        }
    }

    /**
     * Builds the effect that pairs anchor quads (source quads) with region rectangles (target
     * quads) for the mode chosen by ordinal: 1 stacks canvasRegion over sourceRegion, 2 maps
     * sourceRegion alone, and any other mode gives a full-frame passthrough. The two lists always
     * grow together, so the same index in each refers to the same point.
     */
    public static final YuvFrame buildRegionMapping(int canvasWidth, int canvasHeight, RecompositionMode mode, StitchedSegmentsMetadataOuterClass$VideoRegion sourceRegion, StitchedSegmentsMetadataOuterClass$VideoRegion canvasRegion) {
        int[] order = RecompositionPresets.ORDER;
        switch (mode.ordinal()) {
            case 1: {
                int canvasRegionHeight = canvasRegion.f;
                int sourceRegionHeight = sourceRegion.f;
                int totalHeight = canvasRegionHeight + sourceRegionHeight;

                // The split sits where the two f values divide the height from -1 to 1. For
                // example 300 for the canvas region and 700 for the source give (700-300)/1000 =
                // 0.4, so the upper band runs from 1 down to 0.4, which is 30% of the height,
                // matching 300 of 1000. A total of 0 gives 0 instead of dividing by zero.
                float pairSplitRatio = totalHeight > 0
                        ? (float) (sourceRegionHeight - canvasRegionHeight) / totalHeight
                        : 0.0f;

                ValueList pairCanvasRect = buildVideoMatrix(
                        canvasRegion.c,
                        canvasRegion.d,
                        canvasRegion.e,
                        canvasRegionHeight,
                        canvasWidth,
                        canvasHeight
                );
                ValueList pairSourceRect = buildVideoMatrix(
                        sourceRegion.c,
                        sourceRegion.d,
                        sourceRegion.e,
                        sourceRegion.f,
                        canvasWidth,
                        canvasHeight
                );

                Float pairNegLimit = -1.0f;
                Float pairPosLimit = 1.0f;
                Float pairTx = pairSplitRatio;
                // Upper area, from the top edge down to the split
                ValueList pairUpperAnchors = ValueList.of(
                        pairNegLimit, pairPosLimit,
                        pairPosLimit, pairPosLimit,
                        pairPosLimit, pairTx,
                        pairNegLimit, pairTx
                );

                // Lower area, from the split down to the bottom edge
                ValueList pairLowerAnchors;
                // A shrunk source gets inset anchors whose top is at the split; otherwise the
                // lower band is full width down to -1.
                if (isShrunkRegion(sourceRegion)) {
                    pairLowerAnchors = buildRecompositionAnchors(sourceRegion, canvasRegion, pairSplitRatio);
                } else {
                    pairLowerAnchors = ValueList.of(
                            pairNegLimit, pairTx,
                            pairPosLimit, pairTx,
                            pairPosLimit, pairNegLimit,
                            pairNegLimit, pairNegLimit
                    );
                }
                ArrayList<Float> pairSrc = new ArrayList<>();
                ArrayList<Float> pairDst = new ArrayList<>();

                // Each pass adds one corner, taken in ORDER, to both lists.
                for (int i = 0; i < 4; i++) {
                    int cornerIdx = order[i];
                    addQuadPoint(pairSrc, pairUpperAnchors, cornerIdx);
                    addQuadPoint(pairDst, pairCanvasRect, cornerIdx);
                }

                // Adds two more points that join the last corner of the upper quad to the first
                // corner of the lower quad, with matching rectangle corners, so each list ends up
                // holding ten points.
                int cornerLast = order[3];
                int cornerFirst = order[0];
                addQuadPoint(pairSrc, pairUpperAnchors, cornerLast);
                addQuadPoint(pairSrc, pairLowerAnchors, cornerFirst);

                addQuadPoint(pairDst, pairCanvasRect, cornerLast);
                addQuadPoint(pairDst, pairSourceRect, cornerFirst);

                for (int i = 0; i < 4; i++) {
                    int cornerIdx = order[i];
                    addQuadPoint(pairSrc, pairLowerAnchors, cornerIdx);
                    addQuadPoint(pairDst, pairSourceRect, cornerIdx);
                }

                VideoEffectBuilder pairEffectBuilder = new VideoEffectBuilder();
                pairEffectBuilder.setSourceQuads(CollectionsKt.toList(pairSrc));
                pairEffectBuilder.setTargetQuads(CollectionsKt.toList(pairDst));
                pairEffectBuilder.setLinear();
                pairEffectBuilder.setSmooth();
                // Linear, smooth and 5 segments are the same in every branch; only the quads and
                // the program type differ.
                pairEffectBuilder.setSegmentCount(5);
                pairEffectBuilder.mode = ProgramType.RECOMPOSITION;
                return pairEffectBuilder.build();
            }
            // Single-region case: a shrunk source is mapped to inset anchors with their top at 1,
            // and any other source to the full FULL_POSITIONS quad.
            case 2: {
                ValueList sourceRect = buildVideoMatrix(sourceRegion.c, sourceRegion.d, sourceRegion.e, sourceRegion.f, canvasWidth, canvasHeight);

                ValueList targetAnchors = isShrunkRegion(sourceRegion)
                        ? buildRecompositionAnchors(sourceRegion, canvasRegion, 1.0f)
                        : CollectionsKt.toList(RecompositionPresets.FULL_POSITIONS);

                ArrayList<Float> mappingSrc = new ArrayList<>();
                ArrayList<Float> mappingDst = new ArrayList<>();

                for (int i = 0; i < 4; i++) {
                    int idx = order[i];
                    addQuadPoint(mappingSrc, targetAnchors, idx);
                    addQuadPoint(mappingDst, sourceRect, idx);
                }

                VideoEffectBuilder effectBuilder = new VideoEffectBuilder();
                effectBuilder.setSourceQuads(CollectionsKt.toList(mappingSrc));
                effectBuilder.setTargetQuads(CollectionsKt.toList(mappingDst));
                effectBuilder.setLinear();
                effectBuilder.setSmooth();
                effectBuilder.setSegmentCount(5);
                effectBuilder.mode = ProgramType.RECOMPOSITION;
                return effectBuilder.build();
            }
            // Does not read either region or the canvas size; full positions are paired with full
            // texture coordinates under PASSTHROUGH.
            default: {
                ArrayList<Float> defaultSrc = new ArrayList<>();
                ArrayList<Float> defaultDst = new ArrayList<>();

                for (int i = 0; i < 4; i++) {
                    int idx = order[i];
                    addQuadPoint(defaultSrc, RecompositionPresets.FULL_POSITIONS, idx);
                    addQuadPoint(defaultDst, RecompositionPresets.FULL_TEX_COORDS, idx);
                }

                VideoEffectBuilder defaultEffectBuilder = new VideoEffectBuilder();
                defaultEffectBuilder.setSourceQuads(CollectionsKt.toList(defaultSrc));
                defaultEffectBuilder.setTargetQuads(CollectionsKt.toList(defaultDst));
                defaultEffectBuilder.setLinear();
                defaultEffectBuilder.setSmooth();
                defaultEffectBuilder.setSegmentCount(5);
                defaultEffectBuilder.mode = ProgramType.PASSTHROUGH;
                return defaultEffectBuilder.build();
            }
        }
    }

    /**
     * Uses the same ordinals and the same isShrunkRegion test as buildRegionMapping. Ordinal 1
     * returns canvasRegion.e; ordinal 2 returns canvasRegion.e for a shrunk source and
     * sourceRegion.e otherwise.
     */
    public static final int resolveRegionHeight(int defaultHeight, RecompositionMode mode, StitchedSegmentsMetadataOuterClass$VideoRegion sourceRegion, StitchedSegmentsMetadataOuterClass$VideoRegion canvasRegion) {
        switch (mode.ordinal()) {
            case 1:
                return canvasRegion.e;
            case 2:
                if (isShrunkRegion(sourceRegion)) {
                    return canvasRegion.e;
                }
                return sourceRegion.e;
            default:
                return defaultHeight;
        }
    }

    public static String describeFormat(AccountSource format) {
        if (format == null) {
            return "N/A";
        }
        String mimeType = format.getMimeType();
        String p1 = "codecs=\"";
        int p2 = mimeType.indexOf(p1);
        int codecShortStart = p2 + p1.length();
        // The end is the closing quote or four characters after the codec start, whichever comes
        // first. In the example, codecs=" sits at index 11, so the start is 19, the cap is 23, and
        // the slice is "avc1".
        int codecShortEnd = Math.min(mimeType.indexOf("\"", codecShortStart + 1), p2 + 12);
        StringBuilder builder = new StringBuilder(format.capacityHint);
        // A missing codecs=" gives an index of -1 and a start of 7, which fails the >= 8 test. A
        // missing closing quote makes the end -1. Either way the codec part is skipped.
        if (codecShortStart >= 8 && codecShortEnd >= 0) {
            builder.append(' ');
            builder.append(mimeType, codecShortStart, codecShortEnd);
        }
        if (format.isVideoTrack()) {
            builder.append(' ');
            builder.append(format.getWidth());
            builder.append('x');
            builder.append(format.getHeight());
            int fps = format.getFrameRate();
            // Frame rates of 0 or less are left out.
            if (fps > 0) {
                builder.append('@');
                builder.append(fps);
            }
        }
        if (format.isOtf()) {
            builder.append(" otf");
        }
        return SpoofVideoStreamsPatch.appendSpoofedClient(builder.toString());
    }

    /**
     * True when position is at most 15000 units before potentialStart, or anywhere after it; with
     * a start of 60000, 45000 passes and 44999 fails. Very negative starts wrap when the 15000 is
     * subtracted.
     */
    public static boolean isWithinSeekWindow(long position, long potentialStart) {
        long rangeStart = potentialStart + -15000;
        return rangeStart <= position;
    }

    /**
     * Returns an existing wrapper as it is, so wrapping never nests.
     */
    public static final PlayerStateWrapper asPlayerWrapper(PlayerState playerState) {
        return playerState instanceof PlayerStateWrapper ? (PlayerStateWrapper) playerState : new PlayerStateWrapper(playerState);
    }

    /**
     * The int passed to FieldSupplier differs in each factory: 5 here, 7 and 6 below.
     */
    public static PlaybackListener createPlaybackListener(PlaybackSession state) {
        return new FieldSupplier(state, 5);
    }

    public static PlaybackListener createStreamListener(StreamSource streamSource) {
        return new FieldSupplier(streamSource, 7);
    }

    public static PlaybackListener createRetryListener(StreamSource streamSource) {
        return new FieldSupplier(streamSource, 6);
    }

    public static CuePointProviderHolder createSignalProvider(PlatypusExecutor platypusExecutor, String playbackId, BehaviorProcessor playQueue) {
        // The executor and the play-queue processor are handed on together with the playback id.
        CuePointProviderHolder cuePointProviderHolder = new CuePointProviderHolder(platypusExecutor, new SwitchConsumer(playQueue, playbackId, 2, null));
        return cuePointProviderHolder;
    }

    /**
     * Runs only when the UI flag is on, with false as its default. It takes the reel endpoint from
     * the session's start descriptor and returns the primary detail of its logging context, or
     * null when there is none. The lookup reads only the session; each holder in the set supplies
     * the logger for a missing-context error, and the first context found ends the loop. An empty
     * set gives null.
     */
    public static RecordPairDetail resolveLoggingContext(PlaybackSession session, FeatureFlags flags, Set set) {
        boolean enabled = flags.uiFlags.getBooleanFlag(247, 45813622L, false);
        RecordPairDetail result = null;
        RecordPairMessage loggingContext;
        found: {
            if (enabled) {
                PlaybackStartDescriptor startDescriptor = session.loader;
                PlaybackStartParameters parameters = session.source;
                if (startDescriptor != null) {
                    CommandProto proto = startDescriptor.descriptorProto;
                    Iterator iterator = ((ValueSet) set).unmodifiableIterator();
                    while (iterator.hasNext()) {
                        ImageHolder holder = (ImageHolder) iterator.next();
                        resolved: {
                            if (proto != null) {
                                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelEndpoint.endpointExtension);
                                ExtensionAccess.verifyExtensionContainingType(proto, extension);
                                if (ExtensionAccess.hasField(proto, extension)) {
                                    GeneratedMessageLite.GeneratedExtension endpointExtension = ExtensionAccess.checkIsLite(ReelEndpoint.endpointExtension);
                                    ExtensionAccess.verifyExtensionContainingType(proto, endpointExtension);
                                    Object stored = ExtensionAccess.getField(proto, endpointExtension);
                                    Object value;
                                    if (stored == null) {
                                        value = endpointExtension.getDefaultValue();
                                    } else {
                                        value = ExtensionAccess.fromFieldSetType(endpointExtension, stored);
                                    }
                                    ReelEndpoint endpoint = (ReelEndpoint) value;
                                    // Autoplaying reels prefer the auto-advance logging context
                                    if (parameters != null && parameters.isAutoplaying) {
                                        if ((endpoint.presenceBits & 0x40000000) == 0) {
                                            Object logger = holder.logger;
                                            ErrorLevel level = ErrorLevel.ERROR_LEVEL_ERROR;
                                            ((ErrorLogger) logger)
                                                    .log(level, null, 198, 34,
                                                    "ReelsWatchEndpointLoggingContextResolver: isAutoplaying is true but reelWatchEndpoint does not have autoAdvanceLoggingContext.");
                                        }
                                        if ((endpoint.presenceBits & 0x40000000) != 0) {
                                            loggingContext = endpoint.autoAdvanceLoggingContext;
                                            if (loggingContext == null) {
                                                loggingContext = RecordPairMessage.DEFAULT_INSTANCE;
                                            }
                                            // Leaving the block here skips the plain-context
                                            // fallback.
                                            break resolved;
                                        }
                                    }
                                    // Bit 0x20000000 marks the plain logging context; a null value
                                    // set under that bit becomes DEFAULT_INSTANCE.
                                    if ((endpoint.presenceBits & 0x20000000) != 0) {
                                        loggingContext = endpoint.loggingContext;
                                        if (loggingContext == null) {
                                            loggingContext = RecordPairMessage.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        loggingContext = null;
                                    }
                                } else {
                                    loggingContext = null;
                                }
                            } else {
                                loggingContext = null;
                            }
                        }
                        if (loggingContext != null) {
                            // Jumping out here skips the reset to null that follows.
                            break found;
                        }
                    }
                }
            }
            // Reached when the flag is off, there is no descriptor, or no holder gives a context.
            loggingContext = null;
        }

        if (loggingContext != null) {
            // A context without a primary detail gives DEFAULT_INSTANCE, so null means only that
            // no context was found.
            result = loggingContext.primary;
            if (result == null) {
                result = RecordPairDetail.DEFAULT_INSTANCE;
            }
        }

        return result;
    }

    /**
     * Returns -1 when there is no descriptor, no loading time, or a loading time above maxLoadMs;
     * a time equal to the limit passes. With a limit of 5000, 5000 is returned and 5001 gives -1.
     */
    public static long getNextLoadMs(PlayerState playerState) {
        long result;
        PlaybackStartDescriptor startDescriptor = playerState.getStartDescriptor();
        if (startDescriptor == null || (!startDescriptor.hasLoadingTimeMs()) || startDescriptor.getLoadingTimeMs() > playerState.getPlaybackContext().maxLoadMs) {
            result = -1L;
        } else {
            result = startDescriptor.getLoadingTimeMs();
        }
        return result;
    }

    /**
     * -1 marks a missing descriptor or end position, so callers must check for it before using the
     * value.
     */
    public static long getLoadedDurationMs(PlayerState playerState) {
        long j;
        PlaybackStartDescriptor startDescriptor = playerState.getStartDescriptor();
        if (startDescriptor == null || (!startDescriptor.hasEndPositionMs())) {
            j = -1L;
        } else {
            j = startDescriptor.getEndPositionMs();
        }
        return j;
    }

    public static PlayerResponse getLayoutInfo(PlayerState playerState) {
        return playerState.getPlaybackContext().response;
    }

    /**
     * Looks up the current id in the track buffer. It returns EMPTY when there is no id or no
     * entry; an entry whose Optional is empty still gives info with the id and a null response.
     */
    public static StatefulVolumeInfo resolveTrackInfo(PlayerState playerState) {
        VolumeState volumeState = playerState.getStateInfo();
        String currentId = volumeState.currentId;
        if (currentId != null) {
            Optional cached = (Optional) volumeState.trackBuffer.getIfPresent(currentId);
            if (cached != null) {
                String id = volumeState.currentId;
                PlayerResponse response = (PlayerResponse) cached.orElse(null);
                if (id != null || response != null) {
                    return new StatefulVolumeInfo(id, response);
                }
            }
        }
        return StatefulVolumeInfo.EMPTY;
    }

    public static PlaybackStartDescriptor getPlaybackInfo(PlayerState playerState) {
        return playerState.getPlaybackContext().descriptor;
    }

    public static PlaybackStartParameters getPlayerConfig(PlayerState playerState) {
        return playerState.getPlaybackContext().parameters;
    }

    /**
     * Gives a value only while the dispatcher's current time is not after startTime, audio is
     * enabled and firstSeen holds a value. The value is the larger of firstSeen and the override;
     * for example 0.6 and 0.8 give 0.8. The flag read inside orElse runs even when an override is
     * present, because Java evaluates the argument first.
     */
    public static Optional resolveMaxVolume(PlayerState playerState, PlayerConfigWrapper configProvider) {
        VolumeState volumeState = playerState.getStateInfo();
        Optional optional;
        if (!volumeState.dispatcher.now().isAfter(volumeState.startTime) && configProvider.isAudioEnabled() && !volumeState.firstSeen.isEmpty()) {
            float override = (Float) configProvider.getVolumeOverride().orElse((float) volumeState.experiments.mainFlags.getFloatFlag(2, 45726784L));
            optional = Optional.of(Math.max(((Float) volumeState.firstSeen.get()).floatValue(), override));
        } else {
            optional = Optional.empty();
        }
        return optional;
    }

    /**
     * Does nothing when there is no source.
     */
    public static void releaseSegment(PlayerState playerState) {
        SegmentController controller = playerState.getPlaybackState().source;

        if (controller != null) {
            controller.release();
        }
    }

    /**
     * Adds a SeekEvent cue interval from Long.MIN_VALUE up to maxPosition in milliseconds; there
     * is no source check beyond null.
     */
    public static void limitSeekBefore(PlayerState playerState, Duration maxPosition) {
        SegmentController controller = playerState.getPlaybackState().source;

        if (controller != null) {
            CueInterval range = new CueInterval(Long.MIN_VALUE, maxPosition.toMillis(), 0, null);
            controller.eventSink.addCuesOfClass(SeekEvent.class, range);
        }
    }

    /**
     * Mirrors limitSeekBefore: the interval runs from minPosition in milliseconds to
     * Long.MAX_VALUE.
     */
    public static void limitSeekAfter(PlayerState playerState, Duration minPosition) {
        SegmentController controller = playerState.getPlaybackState().source;

        if (controller != null) {
            CueInterval range = new CueInterval(minPosition.toMillis(), Long.MAX_VALUE, 0, null);
            controller.eventSink.addCuesOfClass(SeekEvent.class, range);
        }
    }

    public static void setPlaybackFlag(PlayerState playerState, boolean value) {
        playerState.getPlaybackState().loader.setFlag(value);
    }

    public static void setAutoLoop(PlayerState playerState, boolean playWhenReady) {
        playerState.getSettings().setLooping(playWhenReady);
    }

    /**
     * Only when the common config is enabled does it store the config's value in lastSeen and the
     * given value in firstSeen; resolveMaxVolume reads firstSeen later. A null settings or config
     * reads as its DEFAULT_INSTANCE, and when disabled nothing changes.
     */
    public static void updateReelAnchor(PlayerState playerState, PlayerConfigWrapper config, float value) {
        VolumeState volumeState = playerState.getStateInfo();
        PlayerConfigProto configProto = config.config;
        PlayerSettings settings = configProto.playerSettings;
        CommonConfig commonConfig = (settings == null ? PlayerSettings.DEFAULT_INSTANCE : settings).commonConfig;
        if ((commonConfig == null ? CommonConfig.DEFAULT_INSTANCE : commonConfig).enabled) {
            PlayerSettings currentSettings = configProto.playerSettings;
            CommonConfig currentCommonConfig = (currentSettings == null ? PlayerSettings.DEFAULT_INSTANCE : currentSettings).commonConfig;
            volumeState.lastSeen = Optional.of((currentCommonConfig == null ? CommonConfig.DEFAULT_INSTANCE : currentCommonConfig).value);
            volumeState.firstSeen = Optional.of(value);
        }
    }

    /**
     * Ignores its argument.
     */
    public ReelPlaybackUtils(int i) {}

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, and the erased cast throws the
        // original object unchanged. The declared return type lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
