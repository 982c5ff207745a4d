/*
 * Static helpers for a media player. They read protobuf-lite extensions and config, get and set
 * fields of an ActivePlaybackSession's state snapshot, build track groups and choose audio and
 * video decoders, merge segment timelines into buffered-range messages, resolve format init
 * metadata, and format error details and URL checks. Instances hold no fields. The class is also
 * the common type of init lookup results: resolveFormatSource returns InitResultEmpty,
 * InitResultFound or InitResultBuilt as a PlaybackUtils, and findFirstPlayableTrack branches on
 * those types. resolveInitialFormats chains findInTrackList and findFirstPlayableTrack.
 */
package unnamed;
import androidx.core.util.Consumer;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import androidx.fragment.app.Fragment;

import com.google.common.base.Splitter;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.dash.manifest.AdaptationSet;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.extractor.Extractor;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.base.Supplier;

import kotlin.collections.MapsKt;
import androidx.media3.common.Format;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ExtensionLite;

import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.TimeUnit;
import android.media.MediaCodec;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;
import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.vp9.VpxLibrary;
import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.proto.PartialSegmentOuterClass$PartialSegment;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.youtube.android.libraries.elements.StatusOr;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public class PlaybackUtils {

    /**
     * The constructors differ only in the type of their marker parameter, and none of them stores
     * any state.
     */
    public PlaybackUtils(char[] marker) {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    /**
     * Only enabled reaches the listener. The config's item list, or ItemList.DEFAULT_INSTANCE when
     * it is absent, is formatted and turned into a string first, so a formatter failure stops the
     * call before setPlaying.
     */
    public static void setEnabledFromConfig(PlaybackListener listener, MultiFieldMessage3 config, boolean enabled) {
        ItemList items = config.writeToOutput;
        if (items == null) {
            items = ItemList.DEFAULT_INSTANCE;
        }

        Object formatted = TextFormatter.format(null, items, null, false);
        formatted.toString();
        listener.setPlaying(enabled);
    }

    /**
     * Returns null both for a null message and for an unset extension field. A set field whose
     * stored value is null yields the extension's default, and any other value is converted by
     * fromFieldSetType. checkIsLite and the containing-type check run before the presence test and
     * again before the read.
     */
    public static Object readExtension(GeneratedMessageLite.ExtendableMessage message, ExtensionLite extension) {
        Object result = null;
        if (message != null) {
            GeneratedMessageLite.GeneratedExtension checked = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(message, checked);
            if (ExtensionAccess.hasField(message, checked)) {
                GeneratedMessageLite.GeneratedExtension info = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(message, info);
                Object value = ExtensionAccess.getField(message, info);
                if (value == null) {
                    result = info.getDefaultValue();
                } else {
                    result = ExtensionAccess.fromFieldSetType(info, value);
                }
            }
        }

        return result;
    }

    /**
     * Packs the typeface identity hash into bits 32 to 63, the weight cut to 16 bits into bits 16
     * to 31, and the style unmasked into the low bits. It then spreads the bits with xor-shifts by
     * 30, 27 and 31 around two 64-bit multiplies. A null typeface contributes 0. Example: weight
     * 70000 is cut to 4464 by the char cast, so it packs like weight 4464. Weight 400 with style 0
     * and no typeface packs to 26214400 before mixing.
     */
    public static final long hashTypefaceKey(int weight, int style, Typeface typeface) {
        long high = typeface == null ? 0L : (long) System.identityHashCode(typeface);
        char ch = (char) weight;
        long key = (high << 32) | (long) ch << 16 | style;
        key ^= key >>> 30;
        long mixed = key * -4658895280553007687L;
        mixed ^= mixed >>> 27;
        key = mixed * -7723592293110705685L;
        return key ^ key >>> 31;
    }

    /**
     * The returned option uses a themed context built from the activity and styleResource.styleId,
     * not the activity itself.
     */
    public static MultiselectOption createPlayerContext(Activity activity, StyleResource styleResource, CommandRouter2 eventHub) {
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(activity, styleResource.styleId);
        return new MultiselectOption(themeWrapper, styleResource, eventHub);
    }

    /**
     * The flag is read through controller.mainExecutor cast to ExperimentFlags, which throws
     * ClassCastException if mainExecutor is another type. The flag is stored on the layout and
     * pushed to every renderer already in wrap.renderers.
     */
    public static ItemLayout createSessionWrapper(Fragment fragment, AutoOfflineController controller) {
        ItemLayout wrap = new ItemLayout(fragment.requireContext(), controller);
        ExperimentFlags helper = (ExperimentFlags) controller.mainExecutor;
        boolean flag = helper.getBooleanFlagSafe(351, 45834531L, false);
        wrap.enabledFlag = flag;
        for (int i = 0; i < wrap.renderers.size(); i++) {
            ((ItemRenderer) wrap.renderers.valueAt(i)).setEnabled(flag);
        }
        return wrap;
    }

    /**
     * A missing playback or format config falls back to its default instance, whose format list is
     * then counted. true needs at least two formats, so 0 or 1 give false, as do a null container
     * or a null proto.
     */
    public static boolean hasMultipleFormats(PlayerResponse container) {
        boolean result = false;
        if (container != null && container.getProto() != null) {
            PlaybackConfig2 config = container.getProto().playbackConfig;
            if (config == null) {
                config = PlaybackConfig2.DEFAULT_INSTANCE;
            }

            FormatConfig formatConfig = config.formatConfig;
            if (formatConfig == null) {
                formatConfig = FormatConfig.DEFAULT_INSTANCE;
            }

            if (formatConfig.formats.size() > 1) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Maps by ordinal, so the result depends on PlaybackStage's declaration order. Ordinals 0, 4
     * and 5 give null, 1 to 3 and 6 to 9 give a state, and anything above 9 throws
     * RuntimeException.
     */
    public static VideoPlaybackState toPlaybackState(PlaybackStage stage) {
        int ordinal = stage.ordinal();
        VideoPlaybackState state;
        switch (ordinal) {
            case 0:
            case 4:
            case 5:
                state = null;
                break;
            case 1:
                state = VideoPlaybackState.PLAYBACK_PENDING;
                break;
            case 2:
                state = VideoPlaybackState.PLAYBACK_LOADED;
                break;
            case 3:
                state = VideoPlaybackState.PLAYBACK_INTERRUPTED;
                break;
            case 6:
                state = VideoPlaybackState.READY;
                break;
            case 7:
                state = VideoPlaybackState.VIDEO_REQUESTED;
                break;
            case 8:
                state = VideoPlaybackState.VIDEO_PLAYING;
                break;
            case 9:
                state = VideoPlaybackState.ENDED;
                break;
            default:
                throw new RuntimeException(null, null);
        }

        return state;
    }

    /**
     * Builds a semicolon-separated string of eight prefixed fields and passes it to callback under
     * the name "ctch". Every prefix is written even when its value is missing, so the field
     * positions stay fixed. Example: with no response, no restored info, a position of 42.7 s
     * flagged by bit 4 alone and selectedSource 1, the result is
     * "cp.42;cpu.;sp.;spf.;spu.;lp.;lpu.;ss.0".
     */
    public static final void reportCpuStats(Function2 callback, StartPositionContext info) {
        PlayerResponse response = info.playerResponseModel;
        SessionStats sessionStats;
        // sessionStats stays null when the response or its watch metadata is missing; missing
        // stats or session stats inside them are replaced by default instances.
        if (response != null) {
            MediaRequest req = response.getWatchMetadata();
            if (req != null) {
                RequestStats stats = req.info.stats;
                if (stats == null) {
                    stats = RequestStats.DEFAULT_INSTANCE;
                }

                if (stats != null) {
                    sessionStats = stats.sessionStats;
                    if (sessionStats == null) {
                        sessionStats = SessionStats.DEFAULT_INSTANCE;
                    }
                } else {
                    sessionStats = null;
                }
            } else {
                sessionStats = null;
            }
        } else {
            sessionStats = null;
        }

        StringBuilder builder = new StringBuilder("cp.");
        VideoPlaybackPositionEntity perf = info.videoPlaybackPositionEntity;
        if (perf != null) {
            VideoPlaybackPositionEntity withPosition;
            // Bit 4 marks positionSeconds as set and bit 8 marks lastUpdatedClientTimestampMs.
            // The int cast truncates the position.
            if ((perf.flags & 4) == 0) {
                withPosition = null;
            } else {
                withPosition = perf;
            }

            if (withPosition != null) {
                builder.append((int) withPosition.positionSeconds);
            }
        }

        builder.append(";cpu.");
        if (perf != null) {
            if ((perf.flags & 8) == 0) {
                perf = null;
            }

            if (perf != null) {
                builder.append(perf.lastUpdatedClientTimestampMs);
            }
        }

        builder.append(";sp.");
        if (sessionStats != null) {
            SessionStats withTimestamp;
            // Bit 1 of the session stats gates sp., which is written in whole seconds by integer
            // division, so 12345 ms becomes 12.
            if (1 != (sessionStats.flags & 1)) {
                withTimestamp = null;
            } else {
                withTimestamp = sessionStats;
            }

            if (withTimestamp != null) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                builder.append(withTimestamp.timestampMs / 1000L);
            }
        }

        builder.append(";spf.");
        if (sessionStats != null) {
            SessionStats withOffset;
            if ((sessionStats.flags & 4) == 0) {
                withOffset = null;
            } else {
                withOffset = sessionStats;
            }

            if (withOffset != null) {
                builder.append(withOffset.offsetSeconds);
            }
        }

        builder.append(";spu.");
        // spu. needs the same bit 4 as spf. It re-reads the stats through response, which is
        // non-null here because sessionStats is only set when a response exists. The value is the
        // response receipt time, or the clock's current time when that is unknown, minus
        // offsetSeconds, in epoch milliseconds. Example: received at 1000 s with an offset of 30
        // gives 970000.
        if (sessionStats != null && ((sessionStats.flags & 4) == 0 ? null : sessionStats) != null) {
            Clock5 timeSource = info.timeSource;
            RequestStats stats = response.getWatchMetadata().info.stats;
            SessionStats current = (stats == null ? RequestStats.DEFAULT_INSTANCE : stats).sessionStats;
            if (current == null) {
                current = SessionStats.DEFAULT_INSTANCE;
            }

            Instant instant = response.getReceivedAt();
            builder.append((instant == null ? timeSource.getInstant() : instant).minusSeconds(current.offsetSeconds).toEpochMilli());
        }

        builder.append(";lp.");
        PdsRestoredPlaybackInfo restored = info.restoredPlaybackInfo;
        if (restored != null) {
            builder.append(restored.startPositionSeconds);
        }

        builder.append(";lpu.");
        if (restored != null) {
            builder.append(restored.lastUpdatedClientTimestampMs);
        }

        // ss. is selectedSource minus 1, so 1 is written as 0 and 0 as -1.
        builder.append(";ss.").append(info.selectedSource - 1);
        callback.invoke("ctch", builder.toString());
    }

    /**
     * Each snapshot accessor below calls getStateSnapshot() anew and reads or writes one field of
     * the object it returns. getState, setState and isEnded share queueDepth, while getSeekTime,
     * setSeekTime and isAtEnd share startTime.
     */
    public static int getState(ActivePlaybackSession container) {
        return container.getStateSnapshot().queueDepth;
    }

    /**
     * Non-positive times fall back to config.getCacheSize(): 0 or -5 give the cache size, while
     * 500 stays 500.
     */
    public static long getTimeOrDefault(long time, PlaybackConfig config) {
        long result;
        if (time <= 0L) {
            result = config.getCacheSize();
        } else {
            result = time;
        }

        return result;
    }

    public static long getBufferedTime(ActivePlaybackSession container) {
        return container.getStateSnapshot().seekTarget;
    }

    public static long getStallTime(ActivePlaybackSession container) {
        return container.getStateSnapshot().trackDuration;
    }

    public static long getRebufferTime(ActivePlaybackSession container) {
        return container.getStateSnapshot().offset;
    }

    public static long getSeekTime(ActivePlaybackSession container) {
        return container.getStateSnapshot().startTime;
    }

    /**
     * Negative stored positions are clamped to 0, so -1 returns 0.
     */
    public static long getPosition(ProgressStore store, String key) {
        return Math.max(store.getEntry(key).position, 0L);
    }

    /**
     * The store is queried only when the response, its video info and its watch metadata are all
     * present; otherwise ProgressStore.EMPTY comes back instead of null.
     */
    public static ProgressEntry findEntry(ProgressStore store, PlayerResponse response) {
        return response != null && response.getVideoInfo() != null && response.getWatchMetadata() != null
                ? store.findEntry(response.getVideoInfo(), response.getWatchMetadata())
                : ProgressStore.EMPTY;
    }

    public static void setStallTime(ActivePlaybackSession container, long value) {
        container.getStateSnapshot().trackDuration = value;
    }

    public static void setSeekTime(ActivePlaybackSession container, long value) {
        container.getStateSnapshot().startTime = value;
    }

    public static void setState(ActivePlaybackSession container, int value) {
        container.getStateSnapshot().queueDepth = value;
    }

    /**
     * Both fields come from one snapshot instance fetched once, so the comparison never mixes two
     * snapshots.
     */
    public static boolean isAtEnd(ActivePlaybackSession container) {
        PlaybackState3 state = container.getStateSnapshot();
        return state.startTime == state.config.getCacheSize();
    }

    /**
     * No user response also gives false; true needs a request that reports hasAudio().
     */
    public static boolean hasAudioTrack(ActivePlaybackSession container) {
        boolean result = false;
        PlayerResponse config = container.getUser();
        if (config != null) {
            // A user response may carry no request, which gives false.
            MediaRequest track = config.getWatchMetadata();
            if (track != null && track.hasAudio()) {
                result = true;
            }
        }

        return result;
    }

    public static boolean isTrackFlagged(ActivePlaybackSession container) {
        PlayerResponse response = container.getUser();
        StreamRequest info;
        if (response == null) {
            info = null;
        } else {
            info = response.getVideoInfo();
        }
        return info != null && info.isFlagged();
    }

    public static boolean isEnded(ActivePlaybackSession container) {
        return container.getStateSnapshot().queueDepth == 9;
    }

    /**
     * true ^ canIndex is a negation. A ready manager reports offline only for responses that
     * cannot be indexed, and a manager that is not ready never does.
     */
    public static boolean shouldReportOffline(PlaybackModalityManager manager, PlayerResponse response) {
        boolean result;
        if (manager.ready) {
            result = true ^ IndexingUtil.canIndex(response);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * All four conditions must hold: a start descriptor with skip-ads set, a user response, video
     * info on it, and that info not restricted. Any null along the way gives false.
     */
    public static boolean isPlayable(ActivePlaybackSession container) {
        PlaybackStartDescriptor descriptor = container.getStartDescriptor();
        PlayerResponse response = container.getUser();
        StreamRequest info = response != null ? response.getVideoInfo() : null;
        return descriptor != null && descriptor.isSkipAds() && info != null && !info.isRestricted();
    }

    /**
     * 1 to 4 map to "m", "s", "g" and "h". Every other value, including 0 and negatives, maps to
     * "t", so the result is never null.
     */
    public static String getStageName(int n) {
        String result = null;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        result = "t";
                    } else {
                        result = "h";
                    }
                } else {
                    result = "g";
                }
            } else {
                result = "s";
            }
        } else {
            result = "m";
        }
        return result;
    }


    public static BottomOverlayLayout createClient(Fragment fragment) {
        BottomOverlayLayout wrapper = new BottomOverlayLayout(fragment.requireContext());

        return wrapper;
    }

    /**
     * An empty Optional means the fragment's binding was null at the time of the call.
     */
    public static Optional getOptionalBinding(ReelWatchFragment fragment) {
        return Optional.ofNullable(fragment.binding);
    }

    /**
     * A null source throws NullPointerException at getClass(), after copyOnWrite but before any
     * field is set. Otherwise the field and its presence bit 1 are set on the copy-on-write
     * instance, which is then built.
     */
    public static SourceMessage buildSource(String source) {
        GeneratedMessageLite.Builder builder = SourceMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        SourceMessage instance = (SourceMessage) BuilderAccess.instance(builder);
        source.getClass();
        instance.bitField |= 1;
        instance.source = source;
        return (SourceMessage) builder.build();
    }

    /**
     * Unlike readExtension, an unset extension here yields the extension's default value rather
     * than null. Null comes back for a null event, for an event equal to its default instance, or
     * when CommandFieldNumbers cannot give a field number. That number selects the extension from
     * the generated registry against ExtendableMessage's default instance.
     */
    public static MessageLite getMessageExtension(ExtendableMessage event) {
        if (event == null) {
            return null;
        }
        if (event.equals(event.getDefaultInstanceForType())) {
            return null;
        }
        int fieldNumber;
        try {
            fieldNumber = CommandFieldNumbers.fieldNumberOf(event);
        } catch (Exception e) {
            return null;
        }
        ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
        GeneratedMessageLite.GeneratedExtension info = ExtensionAccess.checkIsLite(registry.findLiteExtensionByNumber(ExtendableMessage.DEFAULT_INSTANCE, fieldNumber));
        ExtensionAccess.verifyExtensionContainingType(event, info);
        Object value = ExtensionAccess.getField(event, info);
        MessageLite result;
        if (value == null) {
            result = (MessageLite) info.getDefaultValue();
        } else {
            result = (MessageLite) ExtensionAccess.fromFieldSetType(info, value);
        }
        return result;
    }

    public PlaybackUtils() {}

    public PlaybackUtils(byte[] marker) {
        Optional.empty();
        Optional.empty();
    }

    public PlaybackUtils(int marker) {}

    /**
     * The checks stop at the first true. An empty videoId, an itag string that parses to -1, or an
     * exempt format key each pass without consulting the cache. Only after all three fail is
     * cacheManager.isCached asked, with position 0 and the arguments 1, 3, 3.
     */
    public static boolean passesFormatFilter(VideoCacheManager cacheManager, String videoId, MediaDeviceConfig formatKey, String itagString) {
        return TextUtils.isEmpty(videoId) || BufferedRangeUtil.parseItagInt(itagString) == -1 || formatKey.isExempt() || cacheManager.isCached(videoId, itagString, 0L, 1, 3, 3);
    }

    /**
     * Each early false happens before any Format work. The causes are: offload unsupported; the
     * first flag set with a protected format; or, for WebM or MP4 formats, the second flag set, or
     * the third flag set with an itag other than 140 and 141. Formats that are neither WebM nor
     * MP4 skip the itag checks. renderers must hold at least one entry, because only renderers[0]
     * is asked.
     */
    public static boolean supportsAudioOffload(PlayerFlags2 playerFlags, AccountSource format, RendererCapabilities[] renderers) {
        boolean isWebmOrMp4;
        int itag;
        if (!playerFlags.supportsOffload()) {
            return false;
        }
        ExperimentFlags featureFlags = playerFlags.featureFlags;
        if (featureFlags.getBooleanFlagFromProvider(166, 45617911L) && format.isProtected()) {
            return false;
        }
        if (!format.isWebm() && !format.isMp4()) {
            isWebmOrMp4 = false;
        } else {
            isWebmOrMp4 = true;
        }
        if (isWebmOrMp4) {
            itag = format.getItag();
            if (featureFlags.getBooleanFlagFromProvider(165, 45617910L) || (featureFlags.getBooleanFlagFromProvider(191, 45632883L) && itag != 140 && itag != 141)) {
                return false;
            }
        }
        try {
            Format exoFormat = format.toFormat();
            RendererCapabilities rendererCaps = renderers[0];
            // The query uses a copy forced to 48000 Hz and 2 channels, so the format's own sample
            // rate and channel count do not affect the answer.
            Format.Builder trackFormatBuilder = exoFormat.buildUpon();
            trackFormatBuilder.setSampleRate(48000);
            trackFormatBuilder.setChannelCount(2);
            Format audioExoFormat = trackFormatBuilder.build();
            // Example: a capability value of 516 includes bit 512, which lies inside the 3584
            // mask, so it returns true. A value of 4 alone gives 0 and returns false.
            int capabilities = rendererCaps.supportsFormat(audioExoFormat);
            // Any of the audio offload support bits
            return (capabilities & 3584) != 0;
        } catch (ExoPlaybackException ex) {
            // A failure in the renderer query is logged and treated as no offload support.
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.media, "Checking audio renderer offload ability caused an exception.");
            return false;
        }
    }

    /**
     * The same reference, including both null, means no difference, and exactly one null means
     * different. Otherwise the codec-to-sequence maps built from each are compared, so entry order
     * and entries with sequence 0 do not matter.
     */
    public static boolean capabilitiesDiffer(MediaCapabilitiesOuterClass$MediaCapabilities caps1, MediaCapabilitiesOuterClass$MediaCapabilities caps2) {
        if (caps1 == caps2) {
            return false;
        }
        if (caps1 == null || caps2 == null) {
            return true;
        }
        Map seqMap1 = buildCodecCountMap(caps1);
        Map seqMap2 = buildCodecCountMap(caps2);
        return !seqMap1.equals(seqMap2);
    }

    /**
     * Reads audioCapabilities as RangeInfo entries, skips those with sequence 0, and keys each
     * remaining sequence by the codec number in endMs. All unknown numbers share UNKNOWN_CODEC. A
     * later entry for the same codec overwrites an earlier one: entries (seq 3, codec X) and then
     * (seq 4, codec X) leave X mapped to 4.
     */
    private static Map buildCodecCountMap(MediaCapabilitiesOuterClass$MediaCapabilities caps) {
        VideoCodec codec;
        Map map = new HashMap();
        for (RangeInfo info : (Iterable<RangeInfo>) caps.audioCapabilities) {
            int seq = info.sequence;
            if (seq != 0) {
                int codecNum = info.endMs;
                codec = VideoCodec.forNumber(codecNum);
                if (codec == null) {
                    codec = VideoCodec.UNKNOWN_CODEC;
                }
                map.put(codec, Integer.valueOf(seq));
            }
        }
        return map;
    }

    /**
     * Returns parallel arrays: entry i of the TrackGroupArray and entry i of the DataAccessor
     * array describe the same tracks. Audio comes first when present, then video, each keeping
     * trackList order. Auxiliary tracks are dropped unless includeAuxiliary is set, and tracks
     * that are neither audio nor video are dropped. With no usable tracks, both arrays are empty.
     */
    public static Pair createTrackGroupPair(DrmSessionManager trackRenderer, List trackList, boolean includeAuxiliary) {
        List groupList = new ArrayList(2);
        List metadataList = new ArrayList(2);
        List audioTracks = new ArrayList();
        List videoTracks = new ArrayList();
        for (AccountSource format : (List<AccountSource>) trackList) {
            if (!format.isAuxiliary() || includeAuxiliary) {
                if (format.isAudio()) {
                    audioTracks.add(format);
                } else if (format.isVideo()) {
                    videoTracks.add(format);
                }
            }
        }
        // SwitchFunction14(12) turns each AccountSource into a Format. The DataAccessor lists hold
        // the source objects in the same order, so their indices match the formats in each group.
        Format[] audioFormats = (Format[]) audioTracks.stream().map(new SwitchFunction14(12)).toArray(new ArrayGenerator(14));
        Format[] videoFormats = (Format[]) videoTracks.stream().map(new SwitchFunction14(12)).toArray(new ArrayGenerator(15));
        if (audioFormats.length > 0) {
            TrackGroup audioGroup = createTrackGroup(trackRenderer, audioFormats);
            groupList.add(audioGroup);
            DataAccessor audioMetadata = new DataAccessor(1, (AccountSource[]) audioTracks.toArray(new AccountSource[0]));
            metadataList.add(audioMetadata);
        }
        if (videoFormats.length > 0) {
            TrackGroup videoGroup = createTrackGroup(trackRenderer, videoFormats);
            groupList.add(videoGroup);
            DataAccessor videoMetadata = new DataAccessor(2, (AccountSource[]) videoTracks.toArray(new AccountSource[0]));
            metadataList.add(videoMetadata);
        }
        TrackGroupArray trackGroups = new TrackGroupArray((TrackGroup[]) groupList.toArray(new TrackGroup[0]));
        DataAccessor[] metadataArray = (DataAccessor[]) metadataList.toArray(new DataAccessor[0]);
        return new Pair(trackGroups, metadataArray);
    }

    /**
     * With a DRM session manager, every format is copied with the crypto type that manager reports
     * for it; without one, the formats go in as given. The group id is always the empty string.
     */
    private static TrackGroup createTrackGroup(DrmSessionManager trackRenderer, Format[] formats) {
        Format[] finalFormats;
        if (trackRenderer != null) {
            finalFormats = (Format[]) java.util.Arrays.stream(formats).map(format -> format.copyWithCryptoType(trackRenderer.getCryptoType(format))).toArray(new ArrayGenerator(13));
        } else {
            finalFormats = formats;
        }
        return new TrackGroup("", finalFormats);
    }

    /**
     * Low-end devices get DUAL_SURFACE regardless of the GL preference.
     */
    public static SurfaceType selectSurfaceType(PlayerFlags2 playerFlags) {
        return (playerFlags.isLowEnd() || !playerFlags.prefersGlView()) ? SurfaceType.DUAL_SURFACE : SurfaceType.VIDEO_DECODER_GL_SURFACE_VIEW;
    }

    /**
     * Null gives false, and the NONE request depends only on forceFallback. Any other request
     * needs formats, must not be live and must not be forced. Example: a non-live request with
     * formats and forceFallback false gives true, while the same request marked live gives false.
     */
    public static boolean shouldUseFallbackFormat(StreamRequest streamRequest, boolean forceFallback) {
        if (streamRequest == null) {
            return false;
        }
        if (streamRequest.equals(StreamRequest.NONE)) {
            return !forceFallback;
        }
        return !streamRequest.formats.isEmpty() && !streamRequest.isLive && !forceFallback;
    }

    /**
     * Works on the ordinal of the selection mode. Ordinal 0 needs isHardwareAccelerated and the
     * device config both to be true, ordinal 5 always gives true, and every other ordinal gives
     * false.
     */
    public static boolean shouldUseSecondaryDecoder(PlayerFlags2 playerFlags, MediaDeviceConfig deviceConfig, boolean isHardwareAccelerated) {
        int selectionMode = playerFlags.getSelectionMode().ordinal();
        return selectionMode != 0 ? selectionMode == 5 : isHardwareAccelerated && deviceConfig.isHardwareAccelerated();
    }

    public static boolean shouldUseSurfaceTexture(PlayerFlags2 playerFlags, MediaDeviceConfig deviceConfig) {
        return playerFlags.flags.getBooleanFlagFromProvider(535, 45864378L) && deviceConfig.isAndroidSurface();
    }

    /**
     * Long.MIN_VALUE + 1 acts as a sentinel: if either operand equals it, the result is the
     * sentinel, so an unknown time never turns into a near-minimum number. Otherwise the plain sum
     * is returned, so 1000 and 500 give 1500.
     */
    public static long addTimeOrUnset(long a, long b) {
        if (a == -9223372036854775807L || b == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return a + b;
    }

    /**
     * Same sentinel rule as addTimeOrUnset, with subtraction: 1000 and 500 give 500.
     */
    public static long subtractTimeOrUnset(long a, long b) {
        if (a == -9223372036854775807L || b == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return a - b;
    }

    /**
     * Walks segmentTimelines in order and fills two outputs. Each unsealed timeline becomes its
     * own PartialSegment, while runs of sealed timelines are merged into BufferedRange messages.
     * At most one range is open at a time, held in currentBuilder with its time range in
     * timeRangeBuilder, and unsealed timelines neither close nor extend it. For non-live input,
     * consecutive timelines, sealed or not, must have start numbers one apart, or Preconditions
     * throws IllegalArgumentException.
     */
    public static void buildBufferedRanges(List segmentTimelines, List bufferedRanges, List partialSegments, PlayerFlags2 flags, boolean isLive) {
        GeneratedMessageLite.Builder currentBuilder = null;
        GeneratedMessageLite.Builder timeRangeBuilder = null;
        for (int i = 0; i < segmentTimelines.size(); i++) {
            SegmentTimeline2 timeline = (SegmentTimeline2) segmentTimelines.get(i);
            if (i != 0 && !isLive) {
                SegmentTimeline2 previous = (SegmentTimeline2) segmentTimelines.get(i - 1);
                Preconditions.checkArgument(previous.startNumber + 1L == timeline.startNumber);
            }
            if (!timeline.sealed) {
                // Incomplete segments are reported one by one
                GeneratedMessageLite.Builder builder2 = PartialSegmentOuterClass$PartialSegment.DEFAULT_INSTANCE.newBuilderForType();
                FormatIdOuterClass$FormatId value3 = timeline.formatId;
                BuilderAccess.copyOnWrite(builder2);
                PartialSegmentOuterClass$PartialSegment instance19 = (PartialSegmentOuterClass$PartialSegment) BuilderAccess.instance(builder2);
                value3.getClass();
                instance19.formatId = value3;
                instance19.bitField0 |= 1;
                long startNumber = timeline.startNumber;
                BuilderAccess.copyOnWrite(builder2);
                PartialSegmentOuterClass$PartialSegment instance20 = (PartialSegmentOuterClass$PartialSegment) BuilderAccess.instance(builder2);
                instance20.bitField0 |= 4;
                instance20.startNumber = startNumber;
                TimeRangeOuterClass$TimeRange value4 = timeline.buildTimeRange();
                BuilderAccess.copyOnWrite(builder2);
                PartialSegmentOuterClass$PartialSegment instance21 = (PartialSegmentOuterClass$PartialSegment) BuilderAccess.instance(builder2);
                value4.getClass();
                instance21.timeRange = value4;
                instance21.bitField0 |= 8;
                long segmentCount4 = timeline.getSegmentCount();
                BuilderAccess.copyOnWrite(builder2);
                PartialSegmentOuterClass$PartialSegment instance22 = (PartialSegmentOuterClass$PartialSegment) BuilderAccess.instance(builder2);
                instance22.bitField0 |= 16;
                instance22.segmentCount = segmentCount4;
                long sequence = timeline.sequence;
                // The sequence field and its presence bit 2 are set only for a non-zero sequence,
                // so 0 leaves the field absent.
                if (sequence != 0L) {
                    BuilderAccess.copyOnWrite(builder2);
                    PartialSegmentOuterClass$PartialSegment instance23 = (PartialSegmentOuterClass$PartialSegment) BuilderAccess.instance(builder2);
                    instance23.bitField0 |= 2;
                    instance23.sequence = sequence;
                }
                partialSegments.add((PartialSegmentOuterClass$PartialSegment) builder2.build());
            } else {
                if (currentBuilder != null) {
                    FormatIdOuterClass$FormatId formatId = ((BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder)).c;
                    if (formatId == null) {
                        formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                    }
                    // A sealed timeline extends the open range when its format id matches, field e
                    // of its time range equals the open one, and, for live input only, its start
                    // number is exactly one past the range's end. Example: with timelines 5, 6
                    // (unsealed) and 7 in the same format, non-live input gives one range from 5
                    // to 7 whose duration sums only 5 and 7. Live input closes the range at 5 and
                    // opens a new one at 7.
                    if (MediaUtil.formatIdsMatch(formatId, timeline.formatId)
                            && (!isLive || ((BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder)).e + 1L == timeline.startNumber)
                            && ((TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeRangeBuilder)).e == timeline.buildTimeRange().e) {
                        // Extends the open range with this segment
                        long endNumber = timeline.startNumber;
                        BuilderAccess.copyOnWrite(currentBuilder);
                        BufferedRangeOuterClass$BufferedRange instance = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder);
                        instance.b |= 16;
                        instance.e = endNumber;
                        // Segment counts accumulate only with sync enabled; without sync the
                        // range's count field is never set.
                        if (flags.isSyncEnabled()) {
                            long segmentCount = ((BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder)).g + timeline.getSegmentCount();
                            BuilderAccess.copyOnWrite(currentBuilder);
                            BufferedRangeOuterClass$BufferedRange instance2 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder);
                            instance2.b |= 4096;
                            instance2.g = segmentCount;
                        }
                        // Durations add in the units of field e, which the merge test has just
                        // required to be equal, so 2000 plus 2000 gives 4000.
                        long duration = ((TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeRangeBuilder)).d + timeline.buildTimeRange().d;
                        BuilderAccess.copyOnWrite(timeRangeBuilder);
                        TimeRangeOuterClass$TimeRange instance3 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeRangeBuilder);
                        instance3.b |= 2;
                        instance3.d = duration;
                        continue;
                    }
                    // Closes the open range before a new one starts
                    BuilderAccess.copyOnWrite(currentBuilder);
                    BufferedRangeOuterClass$BufferedRange instance4 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder);
                    // The time range is built and attached as field f with presence bit 32 before
                    // the range is appended. A new range then starts from this timeline.
                    TimeRangeOuterClass$TimeRange oldTimeRange = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.build();
                    oldTimeRange.getClass();
                    instance4.f = oldTimeRange;
                    instance4.b |= 32;
                    bufferedRanges.add((BufferedRangeOuterClass$BufferedRange) currentBuilder.build());
                }
                // A new range starts and ends at this timeline's start number, and its time range
                // copies start, duration and field e from the timeline.
                currentBuilder = BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE.newBuilderForType();
                timeRangeBuilder = timeline.buildTimeRange().toBuilder();
                FormatIdOuterClass$FormatId value = timeline.formatId;
                BuilderAccess.copyOnWrite(currentBuilder);
                BufferedRangeOuterClass$BufferedRange instance5 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder);
                value.getClass();
                instance5.c = value;
                instance5.b |= 1;
                long firstSegment = timeline.startNumber;
                BuilderAccess.copyOnWrite(currentBuilder);
                BufferedRangeOuterClass$BufferedRange instance6 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder);
                instance6.b |= 8;
                instance6.d = firstSegment;
                BuilderAccess.copyOnWrite(currentBuilder);
                BufferedRangeOuterClass$BufferedRange instance7 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder);
                instance7.b |= 16;
                instance7.e = firstSegment;
                if (flags.isSyncEnabled()) {
                    long segmentCount2 = timeline.getSegmentCount();
                    BuilderAccess.copyOnWrite(currentBuilder);
                    BufferedRangeOuterClass$BufferedRange instance8 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder);
                    instance8.b |= 4096;
                    instance8.g = segmentCount2;
                }
                long start = timeline.buildTimeRange().c;
                BuilderAccess.copyOnWrite(timeRangeBuilder);
                TimeRangeOuterClass$TimeRange instance9 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeRangeBuilder);
                instance9.b |= 1;
                instance9.c = start;
                long segmentDuration = timeline.buildTimeRange().d;
                BuilderAccess.copyOnWrite(timeRangeBuilder);
                TimeRangeOuterClass$TimeRange instance10 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeRangeBuilder);
                instance10.b |= 2;
                instance10.d = segmentDuration;
                int timescale = timeline.buildTimeRange().e;
                BuilderAccess.copyOnWrite(timeRangeBuilder);
                TimeRangeOuterClass$TimeRange instance11 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeRangeBuilder);
                instance11.b |= 4;
                instance11.e = timescale;
            }
        }
        // The last open range is closed here with the same steps, because the loop closes a range
        // only when a non-matching sealed timeline follows it.
        if (currentBuilder != null) {
            BuilderAccess.copyOnWrite(currentBuilder);
            BufferedRangeOuterClass$BufferedRange instance24 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(currentBuilder);
            TimeRangeOuterClass$TimeRange oldTimeRange2 = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.build();
            oldTimeRange2.getClass();
            instance24.f = oldTimeRange2;
            instance24.b |= 32;
            bufferedRanges.add((BufferedRangeOuterClass$BufferedRange) currentBuilder.build());
        }
    }

    public static void reportQoeError(Consumer errorCallback, String message, ArrayList details) {
        errorCallback.accept(PlayerError.fromQoeError(new QoeError(message, details), false));
    }

    /**
     * value is turned into a string right away, so a null value throws NullPointerException and
     * later changes to the object are not reflected.
     */
    public static void addErrorDetail(String key, Object value, ArrayList details) {
        details.add(new QoeErrorDetail(key, value.toString()));
    }

    public static SegmentErrorException createPlaybackException(List trackInfo, Throwable cause, int sequenceNumber) {
        return new SegmentErrorException(sequenceNumber, cause, trackInfo);
    }

    /**
     * Only key and value shape the entry, joined by ".", so key "seg" with 42 adds "seg.42".
     */
    public static void addLongDetail(String key, long value, List details, Throwable cause, int sequenceNumber) {
        String valueStr = String.valueOf(value);
        addKeyValueDetail(key, valueStr, details);
    }

    public static void addKeyValueDetail(String key, String value, List details) {
        String suffix = ".";
        details.add(key + suffix + value);
    }

    /**
     * Resolves one init metadata and a matching format per requested track type, in two stages.
     * First, each requested type whose metadata bufferManager already holds is matched against the
     * playlist formats by format id and dropped from the request. Then, if a cache factory
     * remains, each type still requested is searched in that factory's map, taking the first track
     * that yields metadata. Types not requested or not found come back as null in
     * FormatIdsForTracks.
     */
    public static FormatIdsForTracks resolveInitialFormats(boolean loadVideo, boolean loadAudio, SabrBufferManager bufferManager, CacheMapFactory cacheMapFactory, CacheMapFactory fallbackCacheMapFactory, MediaPlaybackSession session) {
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFormatInitMetadata;
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFormatInitMetadata;
        AccountSource videoFormatThumbnails = null;
        session.getClass();
        AccountSource audioFormatThumbnails = null;
        Object formatIdsForTracksObject = null;
        if (loadAudio) {
            audioFormatInitMetadata = bufferManager.getInitializationMetadata(TrackType.TRACK_TYPE_AUDIO);
            if (audioFormatInitMetadata != null) {
                FormatIdOuterClass$FormatId formatId = audioFormatInitMetadata.d;
                if (formatId == null) {
                    formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                formatId.getClass();
                audioFormatThumbnails = findInTrackList(session, formatId);
                loadAudio = false;
            }
        } else {
            audioFormatInitMetadata = null;
        }
        if (loadVideo) {
            videoFormatInitMetadata = bufferManager.getInitializationMetadata(TrackType.TRACK_TYPE_VIDEO);
            if (videoFormatInitMetadata != null) {
                FormatIdOuterClass$FormatId formatId2 = videoFormatInitMetadata.d;
                if (formatId2 == null) {
                    formatId2 = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                formatId2.getClass();
                videoFormatThumbnails = findInTrackList(session, formatId2);
                loadVideo = false;
            }
        } else {
            videoFormatInitMetadata = null;
        }
        // A SABR-only playlist always uses the fallback factory, even when that factory is null,
        // which skips the cache search.
        if (true == session.mediaPlaylist.isSabrOnly()) {
            cacheMapFactory = fallbackCacheMapFactory;
        }
        if (cacheMapFactory == null) {
            formatIdsForTracksObject = new FormatIdsForTracks(videoFormatThumbnails, videoFormatInitMetadata, audioFormatThumbnails, audioFormatInitMetadata);
        } else {
            Map formatsToSearch = null;
            // The list to map depends on what is still needed. Both types use all formats, only
            // video uses videoFormats, only audio uses audioFormats, and neither builds no map.
            if (loadVideo) {
                if (loadAudio) {
                    List formats = session.mediaPlaylist.formats;
                    formats.getClass();
                    formatsToSearch = cacheMapFactory.buildMap(formats);
                } else {
                    List videoFormats = session.mediaPlaylist.videoFormats;
                    videoFormats.getClass();
                    formatsToSearch = cacheMapFactory.buildMap(videoFormats);
                }
            } else if (loadAudio) {
                List audioFormats = session.mediaPlaylist.audioFormats;
                audioFormats.getClass();
                formatsToSearch = cacheMapFactory.buildMap(audioFormats);
            }
            if (loadVideo && formatsToSearch != null) {
                // A map without an entry for the type leaves that type's format and metadata
                // unchanged. Both are null here, because the flag is still set only when the
                // buffer manager had nothing.
                List videoTracks = (List)formatsToSearch.get(TrackType.TRACK_TYPE_VIDEO);
                if (videoTracks != null) {
                    FormatInitMetadataFetchResult result = findFirstPlayableTrack(videoTracks, cacheMapFactory);
                    AccountSource loadedTrack = result.formatStream;
                    videoFormatInitMetadata = result.formatInitMetadata;
                    videoFormatThumbnails = loadedTrack;
                }
            }
            if (loadAudio && formatsToSearch != null) {
                List audioTracks = (List)formatsToSearch.get(TrackType.TRACK_TYPE_AUDIO);
                if (audioTracks != null) {
                    FormatInitMetadataFetchResult result = findFirstPlayableTrack(audioTracks, cacheMapFactory);
                    AccountSource loadedTrack = result.formatStream;
                    audioFormatInitMetadata = result.formatInitMetadata;
                    audioFormatThumbnails = loadedTrack;
                }
            }
            formatIdsForTracksObject = new FormatIdsForTracks(videoFormatThumbnails, videoFormatInitMetadata, audioFormatThumbnails, audioFormatInitMetadata);
        }
        return (FormatIdsForTracks)formatIdsForTracksObject;
    }

    private static AccountSource findInTrackList(MediaPlaybackSession session, FormatIdOuterClass$FormatId formatId) {
        return MediaUtil.findMatchingFormat(formatId, session.mediaPlaylist.formats);
    }

    /**
     * Tries tracks in list order and stops at the first whose cache lookup returns InitResultFound
     * or InitResultBuilt, pairing that track with the metadata. InitResultEmpty moves on to the
     * next track, and any other result type throws NoWhenBranchMatchedException. When nothing
     * matches, including for an empty list, a result with a null format and null metadata is
     * returned rather than null.
     */
    private static FormatInitMetadataFetchResult findFirstPlayableTrack(List trackInfo, CacheMapFactory mapFactory) {
        Iterator iterator = CollectionsKt.asSequence(trackInfo).iterator();
        FormatInitMetadataFetchResult result = null;
        while (iterator.hasNext()) {
            AccountSource formats = (AccountSource) iterator.next();
            FormatIdOuterClass$FormatId formatId = formats.getFormatId();
            formatId.getClass();
            PlaybackUtils initResult = mapFactory.getCacheWriter(formatId);
            if (initResult instanceof InitResultEmpty) {
                result = null;
            } else if (initResult instanceof InitResultFound) {
                InitResultFound foundResult = (InitResultFound) initResult;
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = foundResult.metadata;
                result = new FormatInitMetadataFetchResult(formats, metadata);
            } else if (initResult instanceof InitResultBuilt) {
                InitResultBuilt builtResult = (InitResultBuilt) initResult;
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = builtResult.metadata;
                result = new FormatInitMetadataFetchResult(formats, metadata);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (result != null) {
                break;
            }
        }
        return result == null ? new FormatInitMetadataFetchResult(null, null) : result;
    }

    public static MediaCapabilitiesOuterClass$MediaCapabilities getMediaCapabilities(MediaPlaybackSession session) {
        return session.featureFlags.isMediaCapabilitiesEnabled() ? session.getMediaCapabilities() : null;
    }

    /**
     * System.loadLibrary throws UnsatisfiedLinkError when the native library cannot be found.
     */
    public static void loadPlatypusLibrary() {
        System.loadLibrary("platypus");
    }

    /**
     * Heights are converted by AbrStateReporter.toNetworkCode and then lowered by 1. With no size
     * range, both bounds start at 1 and are passed as 0.
     */
    public static PlaybackAgnosticUserPreferences createUserPreferences(boolean enableSabr, String environment, UserSettings userSettings, SizeRange sizeRange, int proxyLevel) {
        int maxQuality;
        int minQuality;
        if (sizeRange != null) {
            int minHeight = sizeRange.minValue;
            int maxHeight = sizeRange.maxValue;
            maxQuality = AbrStateReporter.toNetworkCode(maxHeight);
            minQuality = AbrStateReporter.toNetworkCode(minHeight);
        } else {
            minQuality = 1;
            maxQuality = 1;
        }
        int preferredQuality = userSettings.preferredQuality;
        return new PlaybackAgnosticUserPreferences(enableSabr, environment, preferredQuality, minQuality - 1, maxQuality - 1, proxyLevel);
    }

    /**
     * Objects.equals lets a null contentType fall through to the error, whose message then ends in
     * "null". The three MP4 MIME types get an ExtractorB with a fresh empty list. VP9 and the two
     * WebM types get an ExtractorAdapter over a NavigationStack holding tracks and callback. Any
     * other type throws IllegalArgumentException.
     */
    public static Extractor createExtractorFactory(String contentType, Set tracks, ResultCallback25 callback) {
        Extractor extractor;
        if (!Objects.equals("audio/mp4", contentType) && !Objects.equals("video/mp4", contentType) && !Objects.equals("text/mp4", contentType)) {
            if (!Objects.equals("video/x-vnd.on2.vp9", contentType) && !Objects.equals("audio/webm", contentType) && !Objects.equals("video/webm", contentType)) {
                String msg = "ManifestlessExtractorFactory does not support MimeType ".concat(String.valueOf(contentType));
                throw new IllegalArgumentException(msg);
            }
            NavigationStack extractorAdapter = new NavigationStack((Object) tracks, (Object) callback, (char[]) null);
            extractor = new ExtractorAdapter(extractorAdapter);
        } else {
            ArrayList trackData = new ArrayList();
            ExtractorCallbacks extractorCallbacks = new ExtractorCallbacks(tracks, callback);
            ExtractorType extractorType = ExtractorType.DEFAULT;
            extractor = new ExtractorB(extractorType, 32, trackData, extractorCallbacks);
        }
        return extractor;
    }

    /**
     * Only the first period of the manifest is searched. Indices come out ascending: adaptation
     * set types 2, 1, 2 with accessType 2 give [0, 2], and no match gives an empty array.
     */
    public static int[] findTrackIndices(DashManifest trackMetadata, DataAccessor type) {
        ArrayList trackIndices = new ArrayList();
        List tracks = (List) trackMetadata.getPeriod(0).adaptationSets;
        for (int i = 0; i < tracks.size(); i++) {
            if (((AdaptationSet) tracks.get(i)).type == type.accessType) {
                trackIndices.add(Integer.valueOf(i));
            }
        }
        int numTracks = trackIndices.size();
        int[] result = new int[numTracks];
        for (int i = 0; i < numTracks; i++) {
            result[i] = ((Integer) trackIndices.get(i)).intValue();
        }
        return result;
    }

    /**
     * Produces one of three results. InitResultEmpty.EMPTY comes back when hasInit is true, when
     * formats is null or empty, or when nothing can be found or built. InitResultFound comes back
     * when metadata for taskName and formatId already exists among the formats. Otherwise
     * InitResultBuilt is returned, which needs both a chunk index from downloadCoordinator and a
     * format from formatLookup. taskName and downloadCoordinator must be non-null, and formats
     * must be a Collection for the copy.
     */
    public static PlaybackUtils resolveFormatSource(boolean hasInit, String taskName, FormatIdOuterClass$FormatId formatId, Iterable formats, SabrPlaybackController2 formatLookup, DownloadCoordinator downloadCoordinator) {
        taskName.getClass();
        downloadCoordinator.getClass();
        if (!hasInit && formats != null && formats.iterator().hasNext()) {
            // ImmutableSet.copyOf drops duplicates and throws NullPointerException on a null
            // element.
            ImmutableSet immutableFormats = ImmutableSet.copyOf((Collection) formats);
            immutableFormats.getClass();
            FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = BufferedRangeUtil.findFormatMetadata(immutableFormats, taskName, formatId);
            if (metadata == null) {
                // The cache key passes the formatId fields in the order c, e, d. The later
                // buildFormatInitMetadata call must return non-null, or requireNonNull throws.
                ObjectHolder3 chunkIndex = ObjectHolder3.wrapNullable(downloadCoordinator.getOrCreateChunkIndex(immutableFormats,
                        BufferedRangeUtil.buildCacheKeyWithItag(taskName, formatId.c, formatId.e, formatId.d), false));
                if (chunkIndex != null && formatLookup != null) {
                    AccountSource format = formatLookup.findFormat(formatId);
                    if (format == null) {
                        return InitResultEmpty.EMPTY;
                    }
                    return new InitResultBuilt(Objects.requireNonNull(BufferedRangeUtil.buildFormatInitMetadata(taskName, formatId, format, chunkIndex)));
                }
                return InitResultEmpty.EMPTY;
            }
            return new InitResultFound(metadata);
        }
        return InitResultEmpty.EMPTY;
    }

    /**
     * A null uri2 gives false, while a null uri1 throws NullPointerException. Authority, path and
     * the signature, sig and lsig query parameters must match, and all other parameters are
     * ignored. TextUtils.equals treats two nulls as equal, so a parameter missing from both URLs
     * counts as a match, and two URLs differing only in some other query parameter compare as the
     * same.
     */
    public static boolean isSameSignedUrl(Uri uri1, Uri uri2) {
        return uri2 != null && TextUtils.equals(uri1.getAuthority(), uri2.getAuthority()) && TextUtils.equals(uri1.getPath(), uri2.getPath()) && TextUtils.equals(uri1.getQueryParameter("signature"), uri2.getQueryParameter("signature")) && TextUtils.equals(uri1.getQueryParameter("sig"), uri2.getQueryParameter("sig")) && TextUtils.equals(uri1.getQueryParameter("lsig"), uri2.getQueryParameter("lsig"));
    }

    /**
     * Three conditions must all hold: a non-empty authority ending in the checked domain suffix, a
     * non-empty fvip parameter, and a non-empty second entry in the mn list from getSecondaryHost.
     */
    public static boolean isGoogleVideoUrlWithFvip(Uri url) {
        String authority = url.getAuthority();
        return !TextUtils.isEmpty(authority) && authority.endsWith(".googlevideo.com") && !TextUtils.isEmpty(url.getQueryParameter("fvip")) && !TextUtils.isEmpty(getSecondaryHost(url));
    }

    /**
     * Splits the mn parameter on commas without trimming or dropping empty parts and returns the
     * second part: "a,b,c" gives "b", "a" gives null, and "a," gives an empty string.
     */
    public static String getSecondaryHost(Uri uri) {
        String mn = uri.getQueryParameter("mn");
        if (!TextUtils.isEmpty(mn)) {
            List mns = Splitter.on(',').splitToList(mn);
            if (mns != null && mns.size() > 1) {
                return (String) mns.get(1);
            }
        }
        return null;
    }

    /**
     * Returns null when formats are empty, when workState has no value or a null value, or when
     * the filtered state yields no ids. Otherwise, formats whose format id is among those ids are
     * grouped by type: audio first, else video, else text. Groups appear in order of first
     * appearance, and each is an immutable list in availableFormats order. If ids exist but no
     * format matches, the result is an empty map, not null.
     */
    public static Map groupTracksByType(List availableFormats, StatusOr workState, int maxDownloadsPerType) {
        Map result;
        workState.getClass();
        if (availableFormats.isEmpty()) {
            return null;
        }
        if (!workState.hasValue) {
            return null;
        }
        ArrayList state = (ArrayList) workState.value;
        if (state == null) {
            return null;
        }
        Sequence iterator = CollectionsKt.asSequence(state);
        // FilteringSequence with true keeps the states that
        // PlaybackStateMapper(maxDownloadsPerType, 2) accepts. DispatchingFunction8(13) then maps
        // each kept state to the value compared with format ids.
        PlaybackStateMapper rateFilter = new PlaybackStateMapper(maxDownloadsPerType, 2);
        FilteringSequence filteredIterator = new FilteringSequence(iterator, true, rateFilter);
        DispatchingFunction8 identity = new DispatchingFunction8(13);
        TransformingSequence trackStates = new TransformingSequence(filteredIterator, identity);
        // Collects the mapped values into a set that keeps their order
        Iterator stateIterator = trackStates.iterator();
        Set downloadedTrackIds;
        if (!stateIterator.hasNext()) {
            downloadedTrackIds = EmptySet.INSTANCE;
        } else {
            Object first = stateIterator.next();
            if (!stateIterator.hasNext()) {
                downloadedTrackIds = SetsKt.setOf(first);
            } else {
                LinkedHashSet orderedIds = new LinkedHashSet();
                downloadedTrackIds = orderedIds;
                orderedIds.add(first);
                while (stateIterator.hasNext()) {
                    orderedIds.add(stateIterator.next());
                }
            }
        }
        if (!downloadedTrackIds.isEmpty()) {
            List filteredTracks = new ArrayList();
            Iterator iter = availableFormats.iterator();
            while (iter.hasNext()) {
                Object track = iter.next();
                if (downloadedTrackIds.contains(((AccountSource) track).getFormatId())) {
                    filteredTracks.add(track);
                }
            }
            Map countFunc = new LinkedHashMap();
            for (AccountSource track : (List<AccountSource>) filteredTracks) {
                TrackType trackType = track.isAudio() ? TrackType.TRACK_TYPE_AUDIO : track.isVideo() ? TrackType.TRACK_TYPE_VIDEO : TrackType.TRACK_TYPE_TEXT;
                Object ent = countFunc.get(trackType);
                if (ent == null) {
                    ent = new ArrayList();
                    countFunc.put(trackType, ent);
                }
                ((List) ent).add(track);
            }
            // mapCapacity sizes the copy for the group count, so the LinkedHashMap does not resize
            // while the lists are copied in insertion order.
            result = new LinkedHashMap(MapsKt.mapCapacity(countFunc.size()));
            Iterator iter2 = countFunc.entrySet().iterator();
            while (iter2.hasNext()) {
                Map.Entry ent = (Map.Entry) iter2.next();
                Object key = ent.getKey();
                result.put(key, ImmutableList.copyOf((Collection) ent.getValue()));
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Null gives false. Otherwise the update must be strictly less than 30000 ms old, so 29999 ms
     * ago is recent and 30000 is not. An update time ahead of the clock gives a negative age and
     * counts as recent.
     */
    public static boolean isRecentEntry(MediaSourceState entry, Clock5 clock) {
        return entry != null && clock.getMillis() - entry.lastUpdateMs < 30000L;
    }

    /**
     * Only 2 maps to the response name; every other value, including 0 and negatives, gives
     * "THROWABLE".
     */
    public static String getOnesieRequestTypeName(int numericValue) {
        return numericValue != 2 ? "THROWABLE" : "ONESIE_INNERTUBE_RESPONSE";
    }

    /**
     * Flattens a map from header name to value list into one Header5 per value, in the map's
     * iteration order. A name with two values yields two entries with that name, and one with an
     * empty list yields none.
     */
    public static ArrayList toHttpHeaders(Map headers) {
        ArrayList result = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            List values = (List) entry.getValue();
            for (String value : (List<String>) values) {
                result.add(new Header5((String) entry.getKey(), value));
            }
        }
        return result;
    }

    /**
     * Only the direct cause is checked, so a SocketTimeoutException passed in itself, or nested
     * two levels down, gives false.
     */
    public static boolean isSocketTimeout(Exception exception) {
        return exception.getCause() != null && exception.getCause() instanceof SocketTimeoutException;
    }

    /**
     * The itag check comes first, so a format whose itag is in FormatSets.getFormatsV() gets
     * LIBOPUS_AMBISONICS even when its codec is OPUS. Other OPUS formats get LIBOPUS, and
     * everything else gets MEDIA_CODEC.
     */
    public static DecoderImplementation selectAudioCodec(AccountSource format) {
        boolean isAmbisonics = FormatSets.getFormatsV().contains(Integer.valueOf(format.getItag()));
        if (isAmbisonics) {
            return DecoderImplementation.LIBOPUS_AMBISONICS;
        }
        boolean isOpus = AccountSource.codecOf(format.getMimeType()) == MediaCodec2.OPUS;
        return isOpus ? DecoderImplementation.LIBOPUS : DecoderImplementation.MEDIA_CODEC;
    }

    /**
     * Switches on the codec's ordinal. Ordinal 7 always gets MEDIA_CODEC, 8 and 10 take the VP9
     * path, 9 takes the AV1 path, and any other ordinal gets INVALID. In each path, the first
     * matching entry in mediaCapabilities decides when one exists; otherwise flag and device
     * checks decide.
     */
    public static DecoderImplementation selectVideoCodec(PlayerFlags2 playerFlags, MediaDeviceConfig request, MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities, AccountSource format) {
        DecoderImplementation result;
        VideoCodec codecKind;
        MediaCodec2 codec = AccountSource.codecOf(format.getMimeType());
        switch (codec.ordinal()) {
            case 7:
                return DecoderImplementation.MEDIA_CODEC;
            case 8:
            case 10:
                MediaCodec2 codecVP9HDR = MediaCodec2.VP9HDR;
                boolean isHDR = format.isHdrVideo();
                boolean mediaCodecHardwareOnly = false;
                if (mediaCapabilities != null) {
                    Iterator it = mediaCapabilities.videoCapabilities.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ConfigFlags2 flags = (ConfigFlags2) it.next();
                        int codecSeq = flags.c;
                        codecKind = VideoCodec.forNumber(codecSeq);
                        codecKind = codecKind != null ? codecKind : VideoCodec.UNKNOWN_CODEC;
                        // The first VP9 entry decides and returns. Its d flag, or the
                        // hardware-decode-only flag on non-HDR content, gives
                        // MEDIA_CODEC_HARDWARE_ONLY; anything else gives LIBVPX. Capabilities
                        // without a VP9 entry fall through to the checks below.
                        if (codecKind == VideoCodec.VP9) {
                            boolean disableHWDecode = flags.d;
                            if (disableHWDecode) {
                                mediaCodecHardwareOnly = true;
                            } else if (playerFlags.isHardwareDecodeOnly() && !isHDR) {
                                mediaCodecHardwareOnly = true;
                            } else {
                                mediaCodecHardwareOnly = false;
                            }
                            if (mediaCodecHardwareOnly) {
                                result = DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                            } else {
                                result = DecoderImplementation.LIBVPX;
                            }
                            return result;
                        }
                    }
                }
                // Further checks run only for HDR content with the hardware-decode-only flag whose
                // codec is not VP9HDR; every other case ends in MEDIA_CODEC_HARDWARE_ONLY.
                if (playerFlags.isHardwareDecodeOnly() && codec != codecVP9HDR && isHDR) {
                    if (playerFlags.isHardwareSupported(request.getVideoCodecs(), request.getAudioCodecs(), request.getCodecRequirements())) {
                        return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                    }

                    // A second attempt when the full hardware check fails. The non-legacy query
                    // drops the audio codecs, and the legacy query requires the width and height
                    // limits to fit before asking for a vp9 decoder. Success gives MEDIA_CODEC.
                    // Otherwise LIBVPX is used when it is enabled and its library is available,
                    // else MEDIA_CODEC_HARDWARE_ONLY.
                    Set videoCodecs2 = request.getVideoCodecs();
                    Set audioCodecs2 = request.getAudioCodecs();
                    CodecRequirements codecRequirements2 = request.getCodecRequirements();
                    boolean hardwareSupported;
                    if (!playerFlags.usesLegacyDecoderQuery()) {
                        hardwareSupported = playerFlags.isHardwareSupported(videoCodecs2, EmptySet.INSTANCE, codecRequirements2);
                    } else {
                        int supportedWidth = playerFlags.getWidthLimit();
                        int supportedHeight = playerFlags.getHeightLimit();
                        boolean fitsWithinLimits = playerFlags.fitsWithinLimits(supportedWidth, supportedHeight);
                        if (fitsWithinLimits) {
                            String passContext = "vp9_supported";
                            String mimeType = "video/x-vnd.on2.vp9";
                            boolean includeClear = false;
                            hardwareSupported = playerFlags.isDecoderAvailableWithOptions(passContext, mimeType, includeClear, videoCodecs2, audioCodecs2, codecRequirements2, 0, false);
                        } else {
                            hardwareSupported = false;
                        }
                    }
                    if (hardwareSupported) {
                        return DecoderImplementation.MEDIA_CODEC;
                    }
                    if (playerFlags.isVpxEnabled() && VpxLibrary.isAvailable()) {
                        return DecoderImplementation.LIBVPX;
                    }
                    return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                }
                return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
            case 9:
                boolean isHDR2 = format.isHdrVideo();
                if (mediaCapabilities != null) {
                    Iterator it = mediaCapabilities.videoCapabilities.iterator();
                    while (it.hasNext()) {
                        ConfigFlags2 flags = (ConfigFlags2) it.next();
                        int codecSeq = flags.c;
                        codecKind = VideoCodec.forNumber(codecSeq);
                        codecKind = codecKind != null ? codecKind : VideoCodec.UNKNOWN_CODEC;
                        if (codecKind != VideoCodec.AV1) {
                            continue;
                        }
                        // For the first AV1 entry, the d flag, or a blocked AV1 flag on non-HDR
                        // content, gives MEDIA_CODEC_HARDWARE_ONLY. LIBDAV1D comes next when the
                        // device and flag allow it, the 64-bit ABI need is met and
                        // Dav1dLibrary.isAvailable() is true. Then MEDIA_CODEC is chosen if a
                        // decoder is found. If neither applies, the result is still LIBDAV1D, so
                        // with dav1d and MediaCodec AV1 both disabled, LIBDAV1D comes back.
                        boolean disableHWDecode = flags.d;
                        if (disableHWDecode || (playerFlags.isAv1Blocked() && !isHDR2)) {
                            return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                        }
                        if (request.isDav1dCompatible() && playerFlags.isDav1dEnabled()) {
                            boolean is64bit = playerFlags.requires64BitAbi();
                            if (!is64bit || MediaUtil.supports64BitAbis()) {
                                boolean isLibAvailable = Dav1dLibrary.isAvailable();
                                if (isLibAvailable) {
                                    return DecoderImplementation.LIBDAV1D;
                                }
                            }
                        }
                        if (playerFlags.isMediaCodecAv1Enabled()) {
                            boolean hardwareSupported2;
                            if (!playerFlags.usesLegacyDecoderQuery()) {
                                String passContext2 = "av1_supported";
                                String mimeType2 = "video/av01";
                                boolean includeClear2 = false;
                                int flags2 = 0;
                                hardwareSupported2 = playerFlags.hasAv1Decoder(passContext2, mimeType2, includeClear2, request.getVideoCodecs(), EmptySet.INSTANCE, request.getCodecRequirements(), flags2);
                            } else {
                                hardwareSupported2 = playerFlags.isAv1HardwareSupported(request.getVideoCodecs(), request.getAudioCodecs(), request.getCodecRequirements());
                            }
                            if (hardwareSupported2) {
                                return DecoderImplementation.MEDIA_CODEC;
                            }
                        }
                        return DecoderImplementation.LIBDAV1D;
                    }
                }
                // Without an AV1 entry, non-HDR content gets MEDIA_CODEC_HARDWARE_ONLY. HDR
                // content uses CodecSelector.selectFallback, falling back to
                // MEDIA_CODEC_HARDWARE_ONLY when the selector returns null.
                if (!isHDR2) {
                    return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                }
                Supplier supplier = CodecSelector.supplier;
                DecoderImplementation selectionResult = CodecSelector.selectFallback(request, playerFlags, new ProviderFactory7(12));
                if (selectionResult == null) {
                    return DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY;
                }
                return selectionResult;
            default:
                return DecoderImplementation.INVALID;
        }
    }

    /**
     * Both paths start from the same error, built with 13 and warning level. The legacy path
     * queues it as a pending CLIENT_ERROR action timed from its dispatcher's creation and
     * registers the action as the dispatcher's listener. The other path wraps the built error in a
     * ClientErrorEvent with field c set to 163 and logs it directly.
     */
    public static void reportClientError(AbstractEventLogger eventReporter, Throwable exception, String context) {
        GeneratedMessageLite.Builder errorBuilder = GlUtil.buildClientError(exception, 13, ErrorLevel.ERROR_LEVEL_WARNING, context);
        if (eventReporter.legacyEnabled) {
            PendingAction eventAction = eventReporter.createEvent(errorBuilder, EventKind.CLIENT_ERROR);
            DelayedEventHandle dispatcher = eventAction.policy.dispatcher;
            eventAction.startTime = dispatcher.getCreatedTime();
            dispatcher.addListener(eventAction);
        } else {
            ClientErrorEventBuilder rawEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(rawEventBuilder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(rawEventBuilder);
            ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) errorBuilder.build();
            clientError.getClass();
            event.d = clientError;
            event.c = 163;
            eventReporter.logEvent((ClientErrorEvent) rawEventBuilder.build());
        }
    }

    /**
     * The failure is marked suppressed and tagged with the "c.plat_ex" detail before the logger
     * receives it.
     */
    public static void reportPlayerException(AnalyticsLogger analyticsLogger, Throwable throwable) {
        String eventName = "player.exception";
        FailureDetailsBuilder errorEvent = new FailureDetailsBuilder(eventName);
        errorEvent.throwable = throwable;
        errorEvent.markSuppressed();
        String detailKey = "c.plat_ex";
        errorEvent.appendDetail(detailKey);
        analyticsLogger.reportTo(errorEvent.build());
    }

    /**
     * A positive delay schedules the wrapped task that many milliseconds ahead. Zero or a negative
     * delay submits it at once through the executor viewed as a ListeningExecutorService, which a
     * ListeningScheduledExecutorService always is. Either future gets the same callback.
     */
    public static void scheduleWithErrorReporting(ListeningScheduledExecutorService executor, Runnable task, long delayMillis, AnalyticsLogger analyticsLogger, AbstractEventLogger eventLogger, String taskName) {
        Runnable taskRunnable = RunnableWrapper.wrap(task);
        SwitchingFutureCallback errorCallback = new SwitchingFutureCallback(analyticsLogger, taskName, eventLogger, 7);
        FutureCallbacks.addCallback(delayMillis > 0L
                ? executor.schedule(taskRunnable, delayMillis, TimeUnit.MILLISECONDS)
                : ((ListeningExecutorService) executor).submit(taskRunnable), errorCallback);
    }

    /**
     * Returns null for a null input or one of 32 bytes or fewer, a box version other than 0 at
     * byte 8, a failed parse, or an init message without presence bit 32. Parse exceptions and
     * out-of-range reads are logged instead of thrown. With bit 32 set, the key id and offset come
     * from the message; the length does too when bit 256 is set, else it is 120.
     */
    public static ByteArrayKey parseWidevinePssh(byte[] pssh) {
        if (pssh != null && pssh.length > 32) {
            try {
                // The Widevine data follows the 32-byte PSSH box header
                byte[] psshWithoutHeader = Arrays.copyOfRange(pssh, 32, pssh.length);
                if (pssh[8] != 0) {
                    String logMessage = "Expected PSSH version 0, actual version %s ";
                    MediaLog.logWarningFormat(LogCategory.DRM, logMessage, pssh[8]);
                } else {
                    WidevineInitData widevineInitData = (WidevineInitData) MessageAccess.parseFrom(WidevineInitData.DEFAULT_INSTANCE, psshWithoutHeader);
                    if (widevineInitData == null) {
                        String message = "Widevine PSSH Proto parsing failed.";
                        MediaLog.logWarning(LogCategory.DRM, message);
                    } else {
                        int encryptedFlags = widevineInitData.bitField0;
                        if ((encryptedFlags & 32) != 0) {
                            byte[] keyId = widevineInitData.keyId.toByteArray();
                            int offset = widevineInitData.offset;
                            if ((encryptedFlags & 256) != 0) {
                                int length = widevineInitData.length;
                                return new ByteArrayKey(keyId, offset, length);
                            }
                            return new ByteArrayKey(keyId, offset, 120);
                        }
                    }
                }
            } catch (ArrayIndexOutOfBoundsException | InvalidProtocolBufferException e) {
                MediaLog.logWarning(LogCategory.DRM, "Could not parse drmInitData from PSSH");
            }
        }
        return null;
    }

    /**
     * ReplaceList gives 0, YoloAppendList 1 and OptimisticAppendList 2; anything else, null
     * included, gives -2.
     */
    public static int getResultType(Object result) {
        return result instanceof ReplaceList ? 0 : result instanceof YoloAppendList ? 1 : result instanceof OptimisticAppendList ? 2 : -2;
    }

    /**
     * Blocked playlists, and configs whose countAU enum number is 2, are never prefetched. Beyond
     * that, non-live playlists qualify, and live ones qualify only with the flag from
     * featureFlags.mediaFlags set. A missing config is read as the default instance.
     */
    public static boolean isEligibleForPrefetch(MediaPlaybackSession session) {
        StreamRequest mediaPlaylist = session.mediaPlaylist;
        if (mediaPlaylist.isPrefetchBlocked()) {
            return false;
        }
        ConfigMessage config = session.streamInfo.playerResponse.config;
        int countAu = ProtoEnumUtil.getEnumNumber((config == null ? ConfigMessage.DEFAULT_INSTANCE : config).countAU);
        if (countAu != 0 && countAu == 2) {
            return false;
        }
        return !mediaPlaylist.isLive || session.featureFlags.mediaFlags.getBooleanFlagFromProvider(10, 45665897L);
    }

    /**
     * Only 1 gives "DATA_SOURCE_PARAMS"; all other values give "NET_FETCH_PARAMS".
     */
    public static String getRequestParamsName(int numericValue) {
        return numericValue != 1 ? "NET_FETCH_PARAMS" : "DATA_SOURCE_PARAMS";
    }

    /**
     * Only 1 gives "ONESIE_RESPONSE_SELECTOR"; all other values give "ONESIE_VIDEO_DATA".
     */
    public static String getOnesieDataTypeName(int numericValue) {
        return numericValue != 1 ? "ONESIE_VIDEO_DATA" : "ONESIE_RESPONSE_SELECTOR";
    }

    /**
     * decoderException must be a MediaCodec.CodecException, or the cast throws ClassCastException.
     * After whatever appendFormatInfo writes, the detail continues
     * "src.decfail;d.<diagnostics>;sur.<state>", with "android.media.MediaCodec" shortened to "MC"
     * in the diagnostic text.
     */
    public static PlayerError createDecoderFailure(IllegalStateException decoderException, long currentPositionMs, Surface surface, AccountSource format, Format decoder) {
        StringBuilder errorDetailBuilder = new StringBuilder();
        appendFormatInfo(errorDetailBuilder, format, decoder);
        StringBuilder errorDetail = errorDetailBuilder.append("src.decfail;d.")
                .append(((MediaCodec.CodecException) decoderException).getDiagnosticInfo().replace("android.media.MediaCodec", "MC"))
                .append(";sur.").append(describeSurface(surface));
        return new PlayerError(RequestType.DEFAULT, "fmt.decode", currentPositionMs, errorDetail.toString(), decoderException, null);
    }

    /**
     * The released-surface marker is added only for an IllegalArgumentException with exactly that
     * message. The info field uses diagnostics unless diagnostics is null and an exception exists.
     * When both are null, StringBuilder writes "null".
     */
    public static String buildDecoderInitDescription(Throwable exception, String decoderName, String diagnostics, String mimeType, Surface surface, AccountSource format, Format decoder) {
        StringBuilder descriptionBuilder = new StringBuilder();
        appendFormatInfo(descriptionBuilder, format, decoder);
        descriptionBuilder.append("src.decinit");
        if (exception instanceof IllegalArgumentException && "The surface has been released".equals(exception.getMessage())) {
            descriptionBuilder.append(";c.sur.released");
        }
        descriptionBuilder.append(";name.");
        descriptionBuilder.append(decoderName);
        descriptionBuilder.append(";info.");
        if (diagnostics == null && exception != null) {
            descriptionBuilder.append(DebugInfo2.describeThrowable(exception));
        } else {
            descriptionBuilder.append(diagnostics);
        }
        return descriptionBuilder.append(";mime.").append(mimeType).append(";sur.").append(describeSurface(surface)).toString();
    }

    public static String describeSurface(Surface surface) {
        if (surface == null) {
            return "null";
        }

        boolean isValid = surface.isValid();
        if (isValid) {
            return "valid";
        }

        return "invalid";
    }

    /**
     * Prefers the decoder Format's id: its parsed itag is written unless it is -1, and its suffix
     * unless it is empty. An id yielding neither writes nothing, and format is not consulted. Only
     * when decoder or its id is null are the AccountSource itag and xtags written, both together,
     * provided format is non-null.
     */
    public static void appendFormatInfo(StringBuilder builder, AccountSource format, Format decoder) {
        if (decoder != null && decoder.id != null) {
            String idString = decoder.id;
            int itag = BufferedRangeUtil.parseItagInt(idString);
            if (itag != -1) {
                builder.append("itag.");
                builder.append(itag);
                builder.append(';');
            }
            String tagSuffix = BufferedRangeUtil.extractSuffixAfterColon(idString);
            if (!tagSuffix.isEmpty()) {
                builder.append("xtags.");
                builder.append(tagSuffix);
                builder.append(';');
            }
        } else {
            if (format != null) {
                builder.append("itag.");
                builder.append(format.getItag());
                builder.append(";xtags.");
                builder.append(format.getXtags());
                builder.append(';');
            }
        }
    }

    /**
     * Besides the two MediaCodec exception types, only the top stack frame is inspected, and its
     * class name must contain "MediaCodec". An empty stack trace gives false.
     */
    public static boolean isMediaCodecException(Throwable exception) {
        if (exception instanceof MediaCodec.CryptoException || exception instanceof MediaCodec.CodecException) {
            return true;
        }
        StackTraceElement[] stackTrace = exception.getStackTrace();
        return stackTrace.length > 0 && stackTrace[0].getClassName().contains("MediaCodec");
    }

    /**
     * Copies the source's eight state values into StateSnapshot.of in a fixed order, so reordering
     * these arguments would swap the fields.
     */
    public static StateSnapshot createStateSnapshot(StateSnapshotSource source) {
        return StateSnapshot.of(source.primaryState(), source.secondaryState(), source.stateReason(), source.stateDetail(),
                source.stateContext(), source.stateExtras(), source.stateMetadata(), source.stateFlags());
    }

    /**
     * Returns the first index from 1 upward whose segment starts at least minGapMs after
     * currentPositionMs and whose value passes matchCondition. When the flag is on, segments
     * starting at or before the position are also skipped. Index 0 is never examined, and no match
     * returns the list size. Example: starts 0, 1000, 5000 and 9000, position 2000, gap 2000 and
     * an accept-all predicate give 2, since 1000 is behind the position and 5000 is 3000 ahead.
     */
    public static int findSegmentEndIndex(PlayerFlags2 playerFlags, List availableSegments, long currentPositionMs, long minGapMs, Predicate matchCondition) {
        int offset = 1;
        int segmentIndex = offset;
        int totalSegments = availableSegments.size();
        int selectedIndex = totalSegments;
        while (segmentIndex < totalSegments) {
            TimedValue segment = (TimedValue) availableSegments.get(segmentIndex);
            boolean isFiltered = playerFlags.flags.getBooleanFlagFromProvider(5, 45362171L);
            if (isFiltered && currentPositionMs >= segment.start) {
                segmentIndex++;
                continue;
            }

            long gap = segment.start - currentPositionMs;
            boolean isGapShortEnough = gap < minGapMs;
            if (isGapShortEnough) {
                segmentIndex++;
                continue;
            }

            boolean matches = matchCondition.test(segment.value);
            if (!matches) {
                segmentIndex++;
                continue;
            }

            selectedIndex = segmentIndex;
            break;
        }
        return selectedIndex;
    }

    /**
     * Gives false for an empty videoId, an exempt format key, or when not seeking. Only a seek
     * reaches the cache check, which asks about targetPositionMs with the remaining arguments 0.
     */
    public static boolean canSwitchFormat(VideoCacheManager cacheManager, CacheKeySource formatInfoRequest, String videoId, MediaDeviceConfig formatKey, boolean isSeeking, long targetPositionMs) {
        boolean isVideoIdEmpty = TextUtils.isEmpty(videoId);
        if (isVideoIdEmpty) {
            return false;
        }
        boolean isPrepared = formatKey.isExempt();
        if (isPrepared) {
            return false;
        }
        if (!isSeeking) {
            return false;
        }
        String cacheKey = formatInfoRequest.getCacheKey();
        boolean isCached = cacheManager.isCached(videoId, cacheKey, targetPositionMs, 0, 0, 0);
        return isCached;
    }
}

