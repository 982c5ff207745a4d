package unnamed;

import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.TimeUnit;

public final class PlaybackUtils {

    public PlaybackUtils(char[] marker) {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    public static void setEnabledFromConfig(PlaybackListener listener, MultiFieldMessage3 config, boolean enabled) {
        ItemList items = config.writeToOutput;
        // A missing item list falls back to the default instance. The listener always receives
        // only enabled.
        if (items == null) {
            items = ItemList.DEFAULT_INSTANCE;
        }

        Object formatted = TextFormatter.format(null, items, null, false);
        formatted.toString();
        listener.setPlaying(enabled);
    }

    /**
     * Returns null for a null message or an absent extension. A present extension with a null
     * stored value yields the extension's default value.
     */
    public static Object readExtension(ExtendableMessage message, ExtensionLite extension) {
        Object result = null;
        if (message != null) {
            ExtensionInfo checked = ExtensionChecks.checkIsLite(extension);
            message.verifyExtension(checked);
            if (message.extensions.has(checked.descriptor)) {
                ExtensionInfo info = ExtensionChecks.checkIsLite(extension);
                message.verifyExtension(info);
                Object value = message.extensions.get(info.descriptor);
                if (value == null) {
                    result = info.defaultValue;
                } else {
                    result = info.fromValue(value);
                }
            }
        }

        return result;
    }

    /**
     * Packs the fields into 64 bits: identity hash in the high 32 bits, weight in bits 16 to 31,
     * and style below. Style must fit in 16 bits, and a negative style sets every upper bit. The
     * char cast keeps the low 16 bits of weight, so 70000 becomes 4464.
     */
    public static final long hashTypefaceKey(int weight, int style, Typeface typeface) {
        long high = typeface == null ? 0L : (long) System.identityHashCode(typeface);
        char ch = (char) weight;
        // Example with a null typeface, weight 400 and style 1: the key before mixing is
        // 0x01900001. The sign extension of the identity hash falls off in the shift by 32.
        long key = (high << 32) | (long) ch << 16 | style;
        // Mixing uses the splitmix64 finalizer: shifts of 30, 27 and 31, with two multipliers.
        key ^= key >>> 30;
        long mixed = key * -4658895280553007687L;
        mixed ^= mixed >>> 27;
        key = mixed * -7723592293110705685L;
        return key ^ key >>> 31;
    }

    public static MultiselectOption createPlayerContext(Activity activity, StyleResource styleResource, CommandRouter2 eventHub) {
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(activity, styleResource.styleId);
        return new MultiselectOption(themeWrapper, styleResource, eventHub);
    }

    public static ItemLayout createSessionWrapper(Fragment2 fragment, AutoOfflineController controller) {
        ItemLayout wrap = new ItemLayout(fragment.requireContext(), controller);
        FeatureFlagAccessor helper = (FeatureFlagAccessor) controller.mainExecutor;
        boolean flag = helper.getBooleanFlagSafe(351, 45834531L, false);
        wrap.enabledFlag = flag;
        // The flag is copied to each renderer present now and to the wrapper.
        for (int i = 0; i < wrap.renderers.size(); i++) {
            ((ItemRenderer) wrap.renderers.valueAt(i)).setEnabled(flag);
        }
        return wrap;
    }

    /**
     * True only with more than one format. A null container or watch response gives false, and a
     * missing config falls back to defaults.
     */
    public static boolean hasMultipleFormats(PlayerResponse container) {
        boolean result = false;
        if (container != null && container.getWatchResponse() != null) {
            PlaybackConfig2 config = container.getWatchResponse().playbackConfig;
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
     * Maps by ordinal, so reordering or adding PlaybackStage constants changes the result.
     * Ordinals 0, 4 and 5 give null, and anything above 9 throws.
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
     * Sends "cp.;cpu.;sp.;spf.;spu.;lp.;lpu.;ss." with each value appended after its label. A
     * value is left empty when its source is null or its presence bit is clear.
     */
    public static final void reportCpuStats(Function2 callback, PlaybackInfo info) {
        PlayerResponse response = info.playerResponseModel;
        SessionStats sessionStats;
        if (response != null) {
            MediaRequest req = response.getRequest();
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
        PlaybackPerf perf = info.videoPlaybackPositionEntity;
        if (perf != null) {
            PlaybackPerf withPosition;
            // Bit 4 marks droppedFrames as set and bit 8 marks cpuUsage. The int cast truncates
            // the dropped-frame count.
            if ((perf.flags & 4) == 0) {
                withPosition = null;
            } else {
                withPosition = perf;
            }

            if (withPosition != null) {
                builder.append((int) withPosition.droppedFrames);
            }
        }

        builder.append(";cpu.");
        if (perf != null) {
            if ((perf.flags & 8) == 0) {
                perf = null;
            }

            if (perf != null) {
                builder.append(perf.cpuUsage);
            }
        }

        builder.append(";sp.");
        if (sessionStats != null) {
            SessionStats withTimestamp;
            // Bit 1 marks the timestamp. It is reported in whole seconds, so 12345 ms becomes 12.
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
        // This is reached only when sessionStats is non-null, which requires both response and
        // request to be non-null, so the re-read below cannot start from null.
        if (sessionStats != null && ((sessionStats.flags & 4) == 0 ? null : sessionStats) != null) {
            TimeSource timeSource = info.timeSource;
            RequestStats stats = response.getRequest().info.stats;
            SessionStats current = (stats == null ? RequestStats.DEFAULT_INSTANCE : stats).sessionStats;
            if (current == null) {
                current = SessionStats.DEFAULT_INSTANCE;
            }

            Instant instant = response.getTimestamp();
            // Example: a response time with an offset of 30 seconds gives that instant minus 30 s,
            // in epoch milliseconds. It uses the current time when the response has no timestamp.
            builder.append((instant == null ? timeSource.now() : instant).minusSeconds(current.offsetSeconds).toEpochMilli());
        }

        builder.append(";lp.");
        RestoredInfo restored = info.restoredPlaybackInfo;
        if (restored != null) {
            builder.append(restored.startPositionSeconds);
        }

        builder.append(";lpu.");
        if (restored != null) {
            builder.append(restored.lastUpdatedClientTimestampMs);
        }

        // selectedSource is reported minus one.
        builder.append(";ss.").append(info.selectedSource - 1);
        callback.invoke("ctch", builder.toString());
    }

    public static int getState(PlaybackContext container) {
        return container.getPlaybackState().queueDepth;
    }

    /**
     * Zero and negative times both fall back to the configured cache size.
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

    public static long getBufferedTime(PlaybackContext container) {
        return container.getPlaybackState().seekTarget;
    }

    public static long getStallTime(PlaybackContext container) {
        return container.getPlaybackState().trackDuration;
    }

    public static long getRebufferTime(PlaybackContext container) {
        return container.getPlaybackState().offset;
    }

    public static long getSeekTime(PlaybackContext container) {
        return container.getPlaybackState().startTime;
    }

    public static long getPosition(ProgressStore store, String key) {
        // Negative stored positions are reported as 0.
        return Math.max(store.getEntry(key).position, 0L);
    }

    /**
     * Any missing piece yields ProgressStore.EMPTY instead of a lookup.
     */
    public static ProgressEntry findEntry(ProgressStore store, PlayerResponse response) {
        return response != null && response.getTrackContainer() != null && response.getRequest() != null
                ? store.findEntry(response.getTrackContainer(), response.getRequest())
                : ProgressStore.EMPTY;
    }

    public static void setStallTime(PlaybackContext container, long value) {
        container.getPlaybackState().trackDuration = value;
    }

    public static void setSeekTime(PlaybackContext container, long value) {
        container.getPlaybackState().startTime = value;
    }

    public static void setState(PlaybackContext container, int value) {
        container.getPlaybackState().queueDepth = value;
    }

    public static boolean isAtEnd(PlaybackContext container) {
        PlaybackState3 state = container.getPlaybackState();
        // Requires an exact match with the cache size, so a value past it is not treated as the
        // end.
        return state.startTime == state.config.getCacheSize();
    }

    public static boolean hasAudioTrack(PlaybackContext container) {
        boolean result = false;
        PlayerResponse config = container.getUser();
        if (config != null) {
            // Once a user response exists, its request must be non-null here.
            MediaRequest track = config.getRequest();
            if (track.hasAudio()) {
                result = true;
            }
        }

        return result;
    }

    public static boolean isTrackFlagged(PlaybackContext container) {
        PlayerResponse response = container.getUser();
        TrackContainer info;
        if (response == null) {
            info = null;
        } else {
            info = response.getTrackContainer();
        }
        return info != null && info.isFlagged();
    }

    public static boolean isEnded(PlaybackContext container) {
        return container.getPlaybackState().queueDepth == 9;
    }

    public static boolean shouldReportOffline(PlaybackModalityManager manager, PlayerResponse response) {
        boolean result;
        // Always false until the manager is ready. After that, it is true only when the response
        // cannot be indexed.
        if (manager.ready) {
            result = true ^ IndexingUtil.canIndex(response);
        } else {
            result = false;
        }

        return result;
    }

    public static boolean isPlayable(PlaybackContext container) {
        PlaybackStartDescriptor descriptor = container.getDescriptor();
        PlayerResponse response = container.getUser();
        TrackContainer info = response != null ? response.getTrackContainer() : null;
        // All of these must hold: a descriptor exists, that descriptor skips ads, and a track
        // container exists that is not restricted.
        return descriptor != null && descriptor.isSkipAds() && info != null && !info.isRestricted();
    }

    /**
     * Maps 1 to 4 to "m", "s", "g" and "h". Every other value, including 0 and negatives, gives
     * "t".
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


    public static BottomOverlayLayout createClient(Fragment2 fragment) {
        BottomOverlayLayout wrapper = new BottomOverlayLayout(fragment.requireContext());

        return wrapper;
    }

    public static Optional getOptionalBinding(ReelWatchFragment fragment) {
        return Optional.ofNullable(fragment.binding);
    }

    public static SourceMessage buildSource(String source) {
        MessageBuilder builder = SourceMessage.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        SourceMessage instance = (SourceMessage) builder.instance;
        // A null source throws here, before the presence bit is set.
        source.getClass();
        instance.bitField |= 1;
        instance.source = source;
        return (SourceMessage) builder.build();
    }

    /**
     * Returns null for a null or default-instance event, or when no field number can be found.
     * Otherwise it looks up the extension by that number in the generated registry.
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
        ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
        ExtensionInfo info = ExtensionChecks.checkIsLite(registry.findLiteExtensionByNumber(ExtendableMessage.DEFAULT_INSTANCE, fieldNumber));
        event.verifyExtension(info);
        Object value = event.extensions.get(info.descriptor);
        MessageLite result;
        // A null stored value yields the extension's default value.
        if (value == null) {
            result = (MessageLite) info.defaultValue;
        } else {
            result = (MessageLite) info.fromValue(value);
        }
        return result;
    }

    public PlaybackUtils() {}

    public PlaybackUtils(byte[] marker) {
        Optional.empty();
        Optional.empty();
    }

    public PlaybackUtils(int marker) {}
}
