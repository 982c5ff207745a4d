/*
 * Gathers several separate playback helpers in one class whose three untyped fields mean something
 * different for each constructor. The main paths turn player failures into PlayerError values with
 * short ';'-separated detail strings; these failures include DRM, decoder, audio track, load and
 * network errors. Other paths compute loudness-normalization volume settings from stream metadata,
 * flags and a cached result, and track per-source latency with a moving average to pick the best
 * source. It also maps connected audio devices to a route type, builds styled rounded image
 * drawables, and reports command start and completion to a debugger client. Each method casts the
 * fields to the types its matching constructor stored, so an instance serves only the methods that
 * go with the constructor that built it.
 */
package unnamed;
import com.google.protobuf.Internal;
import dagger.Lazy;
import io.reactivex.Completable;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.Timestamp;

import android.content.Context;
import androidx.media3.common.Format;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaCryptoException;
import android.media.MediaDrm;
import android.media.ResourceBusyException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Surface;
import android.widget.ImageView;

import androidx.media3.decoder.av1.Dav1dDecoderException;
import androidx.media3.decoder.vp9.VpxDecoderException;

import app.landadex.extension.shared.patches.DisableDRCAudioPatch;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;
import java.util.Optional;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import libcore.io.Memory;

import org.chromium.net.CronetEngine;
import org.chromium.net.NetworkException;
import org.chromium.net.QuicException;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Instances are role-specific: the constructor decides what clock, provider and cache hold, and
 * methods cast them without checking. A method called on an instance built by a constructor that
 * stored other types throws ClassCastException.
 */
public final class PlaybackHelper2 {
    /**
     * Despite its name, this holds whatever the chosen constructor puts here. Depending on the
     * constructor, that is an InstanceCache, NetworkStateMonitor, AudioManager, DisplayMetrics,
     * Lazy, client Provider, ItemComparator, BandwidthTrackingDataSource, Clock5, ValueHolder7, a
     * String or an ElementsLogger.
     */
    public final Object clock;
    /**
     * Depending on the constructor, this holds an InstanceCache, Clock5, Context, Guava or
     * java.util Optional, status Provider, activity, QualityResolver, DownloadPaths, LruCache,
     * flags, a String or an immutable map. Read it only from the methods that go with that
     * constructor.
     */
    public final Object provider;
    /**
     * Depending on the constructor, this holds a flags/config object, a synchronized set of device
     * type ids, an ElementsLogger, a Lazy, ConversionPolicy, Provider, SpatializerHelper, another
     * PlaybackHelper2, a HashMap of source states, a class array or an immutable map.
     */
    public final Object cache;

    /**
     * Used with resolveOptionalRor, which reads provider as an InstanceCache; each field gets its
     * own InstanceCache object.
     */
    public PlaybackHelper2() {
        clock = new InstanceCache();
        provider = new InstanceCache();
        this.cache = new InstanceCache();
    }

    /**
     * Error-mapping role. toLoadError reads clock as the NetworkStateMonitor for its connectivity
     * check. isPlaylistExpired reads provider as the time source, and cache supplies the flags and
     * streaming config used by the timeout and renderer checks.
     */
    public PlaybackHelper2(PlayerFlags2 playerFlags, NetworkStateMonitor networkStateMonitor, Clock5 clock) {
        cache = playerFlags;
        this.clock = networkStateMonitor;
        provider = clock;
    }

    /**
     * Audio-route role. cache becomes a synchronized set of audio device type ids kept up to date
     * by the tracker registered below, and provider keeps the Context so getAudioRouteType can
     * read the UI mode.
     */
    public PlaybackHelper2(Context context) {
        cache = java.util.Collections.synchronizedSet(new HashSet<>());
        clock = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        provider = context;
        // The tracker gets the very set object stored in cache, so its device additions and
        // removals are what getAudioRouteType later copies.
        AudioDeviceTracker deviceTracker = new AudioDeviceTracker((Set<Integer>) cache);
        ((AudioManager) clock).registerAudioDeviceCallback(deviceTracker, /* default handler */ null);
    }

    /**
     * Drawable role for buildStyledDrawable. clock holds the display metrics used to turn dp into
     * pixels, while cache (logger) and provider (Guava Optional) are handed unchanged to each
     * RoundedImageDrawable.
     */
    public PlaybackHelper2(Context context, ElementsLogger elementsLogger, com.google.common.base.Optional optionalValue) {
        this.cache = elementsLogger;
        clock = context.getResources().getDisplayMetrics();
        provider = optionalValue;
    }

    /**
     * Both Lazy arguments are checked up front, so a missing dependency fails here rather than on
     * first use. provider keeps the Guava Optional; fetchInitial, fetchNext and fetchLatest read
     * an IpcClient from such an Optional in provider.
     */
    public PlaybackHelper2(com.google.common.base.Optional optionalValue, Lazy first, Lazy second) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        provider = optionalValue;
        clock = first;
        this.cache = second;
    }

    /**
     * Command-reporting role. The status Provider is queried once, at construction. If it then
     * yields an active DebuggerStatus, provider and clock keep the status and client providers.
     * Otherwise both are null, and reportCommandEvent and reportCompletionEvent skip debugger
     * output for this instance's whole lifetime while still notifying listeners.
     */
    public PlaybackHelper2(Provider clientProvider, ConversionPolicy conversionPolicy, Provider statusProvider) {
        this.cache = conversionPolicy;
        Object status = statusProvider.get();
        // The double negation reads as: status is non-null and active.
        if (!(status == null || !((DebuggerStatus) status).isActive())) {
            provider = statusProvider;
            this.clock = clientProvider;
            return;
        }
        clientProvider = null;
        provider = clientProvider;
        this.clock = clientProvider;
    }

    public PlaybackHelper2(FragmentActivity hostActivity, Provider cacheProvider, Provider clockProvider) {
        provider = hostActivity;
        this.cache = cacheProvider;
        this.clock = clockProvider;
    }

    /**
     * Format-ranking role used by getLoudnessConfig. clock gets a fresh ItemComparator that is
     * reconfigured before each sort, and provider resolves the primary track id and preference
     * flag. cache may hold a SpatializerHelper; a null spatializer is tolerated and counts as
     * spatial audio being unavailable.
     */
    public PlaybackHelper2(QualityResolver qualityResolver, SpatializerHelper spatializerHelper) {
        clock = new ItemComparator();
        provider = qualityResolver;
        this.cache = spatializerHelper;
    }

    /**
     * Data-source role for createDataSource. The anim argument, another PlaybackHelper2, is kept
     * in cache and handed through to every MeteredDataSource built here.
     */
    public PlaybackHelper2(Clock5 clock, BandwidthTrackingDataSource dataSource, PlaybackHelper2 anim) {
        provider = clock;
        this.clock = dataSource;
        this.cache = anim;
    }

    /**
     * Cronet role for getCronetEngine, which pulls engines from cache or clock. provider keeps c
     * only when the startup flag is on; getBooleanFlagSafe is given false as its default, so in
     * every other case provider is Optional.empty().
     */
    public PlaybackHelper2(Provider primaryProvider, Provider secondaryProvider, Optional c, PlayerFlags2 playerFlags) {
        this.cache = primaryProvider;
        this.clock = secondaryProvider;
        provider = !playerFlags.startupFeatureFlags.getBooleanFlagSafe(150, 45545778L, false)
                ? Optional.empty()
                : c;
    }

    public PlaybackHelper2(RequestDispatcher requestDispatcher, DownloadPaths downloadPaths, DownloadCallbacks downloadCallbacks) {
        this.cache = requestDispatcher;
        provider = downloadPaths;
        this.clock = downloadCallbacks;
    }

    /**
     * Latency-tracking role for recordSample, findBestEntry and clearCache. cache maps source keys
     * to MediaSourceState, and provider is an LruCache holding at most five key-to-Uri entries,
     * consulted only when a new state is created. clock timestamps updates and drives the one-hour
     * eviction.
     */
    public PlaybackHelper2(Clock5 clock) {
        this.clock = clock;
        this.cache = new HashMap();
        provider = new LruCache<>(5);
    }

    public PlaybackHelper2(ValueHolder7 valueHolder, PlayerFlags2 playerFlags, AdFeatureFlags adFeatureFlags) {
        this.clock = valueHolder;
        provider = playerFlags;
        this.cache = adFeatureFlags;
    }

    /**
     * The varargs array is stored as passed, so when a caller supplies an explicit array, later
     * changes to it show through cache.
     */
    public PlaybackHelper2(String str, String str2, Class<?>... clsArr) {
        clock = str;
        provider = str2;
        this.cache = clsArr;
    }

    /**
     * Copies map into an ImmutableMap, casting each value to PlaybackHelper2, so a wrong value
     * type throws ClassCastException here rather than later. Both inputs must be ImmutableMaps,
     * because they are cast before iteration.
     */
    public PlaybackHelper2(Map map, Map map2, ElementsLogger elementsLogger) {
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        Iterator entries = ((ImmutableMap) map).entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            mapBuilder.put(entry.getKey(), (PlaybackHelper2) entry.getValue());
        }
        cache = mapBuilder.buildOrThrow();
        mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        entries = ((ImmutableMap) map2).entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry2 = (Map.Entry) entries.next();
            // map2 is rekeyed by the type id of the Grapheme in each Pair's first slot. Two
            // entries whose Graphemes share a type id make buildOrThrow throw
            // IllegalArgumentException.
            mapBuilder.put(((Grapheme) ((Pair) entry2.getValue()).first).getType().getId(), (Pair) entry2.getValue());
        }
        provider = mapBuilder.buildOrThrow();
        this.clock = elementsLogger;
    }

    /**
     * Builds VolumeStats on top of the defaults from createDefaultAudioConfig. The output volume
     * is the requested volume times the linear gain, clamped to [0, 1]: gain 1.5 at volume 0.8
     * gives 1.2, clamped to 1.0, while gain 0.5 gives 0.4. Each of the seven optional values is
     * written only when present, so absent ones keep the builder defaults.
     */
    private static final VolumeStats buildLoudnessConfig(float baseGain, float targetVolumeSetting, int mode, Optional optional, Optional optional2, Optional optional3, Optional optional4, Optional optional5, boolean stable, Optional optional6, Optional optional7, float boost) {
        float clampFloat = AndroidUtils.clampFloat(targetVolumeSetting * baseGain, 0.0F, 1.0F);
        VolumeInfoBuilder builder = StreamingUtils.createDefaultAudioConfig();
        builder.setNormalizationMode(mode);
        builder.setNormalizationMultiplier(baseGain);
        builder.setFinalVolume(clampFloat);
        builder.setInputVolume(targetVolumeSetting);
        builder.stable = stable;
        // The mask is OR-ed in, so any presence bits already set by createDefaultAudioConfig stay
        // set.
        builder.presenceBits |= 4608;
        builder.boost = boost;
        // Each wrapper exposes the same builder as its receiver, so the setters below all write
        // into the one builder that build() later reads.
        SwitchConsumer4 consumer = new SwitchConsumer4(builder, 19);
        if (optional6.isPresent()) {
            String str = (String) optional6.get();
            Object receiver = consumer.receiver;
            ((VolumeInfoBuilder) receiver).setSourceId(str);
        }

        consumer = new SwitchConsumer4(builder, 20);
        if (optional7.isPresent()) {
            Float peakLevel = (Float) optional7.get();
            ((VolumeInfoBuilder) consumer.receiver).setPeakLevel(peakLevel);
        }

        VolumeFieldSetter setter = new VolumeFieldSetter(builder, 1);
        if (optional.isPresent()) {
            Float minVolume = (Float) optional.get();
            Object receiver = setter.receiver;
            ((VolumeInfoBuilder) receiver).setMinVolume(minVolume);
        }

        setter = new VolumeFieldSetter(builder, 0);
        if (optional2.isPresent()) {
            Float maxVolume = (Float) optional2.get();
            ((VolumeInfoBuilder) setter.receiver).setMaxVolume(maxVolume);
        }

        setter = new VolumeFieldSetter(builder, 2);
        if (optional3.isPresent()) {
            Float midVolume = (Float) optional3.get();
            ((VolumeInfoBuilder) setter.receiver).setMidVolume(midVolume);
        }

        setter = new VolumeFieldSetter(builder, 3);
        if (optional4.isPresent()) {
            Float lowGain = (Float) optional4.get();
            ((VolumeInfoBuilder) setter.receiver).setLowGain(lowGain);
        }

        setter = new VolumeFieldSetter(builder, 4);
        if (optional5.isPresent()) {
            Float highGain = (Float) optional5.get();
            ((VolumeInfoBuilder) setter.receiver).setHighGain(highGain);
        }

        return builder.build();
    }

    /**
     * Neutral config: linear gain 1.0, mode 1, no loudness data, no source id or cap, and no
     * boost. The output volume is therefore just the requested volume clamped to [0, 1].
     */
    private static final VolumeStats defaultLoudnessConfig(float targetVolumeSetting) {
        return buildLoudnessConfig(1.0F, targetVolumeSetting, 1, Optional.empty(), Optional.empty(),
                Optional.empty(), Optional.empty(), Optional.empty(), false, Optional.empty(), Optional.empty(), 0.0F);
    }

    // Drops entries that have not been updated within the last hour.
    private void evictStaleEntries() {
        // Removal goes through the iterator, because removing from the HashMap directly inside the
        // loop would throw ConcurrentModificationException. The callers, recordSample and
        // findBestEntry, are synchronized, so the map is not changed by another thread during the
        // sweep.
        Iterator iterator = ((HashMap)cache).entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Example: at 5,000,000 ms, an entry last updated at 1,000,000 ms is 4,000,000 ms old
            // and is removed; one updated at 2,000,000 ms is 3,000,000 ms old and stays.
            if(((Clock5)clock).getMillis() - ((MediaSourceState)entry.getValue()).lastUpdateMs > 3600000L) {
                iterator.remove();
            }
        }

    }

    /**
     * Maps a DRM failure to a PlayerError in the DRM category. MediaFetchException is delegated to
     * DrmUtil along with the play time. MediaDrmStateException and ResourceBusyException get the
     * code 'unavailable', and any other cause gets 'keyerror'. truncatedMetrics may be null;
     * details are then null, except for the state exception's diagnostic part.
     */
    public static PlayerError toPlaybackError(Throwable th, long playTime, String truncatedMetrics) {
        Throwable cause;
        // A NetworkException2 is replaced by its cause when it has one; any other throwable, or
        // one without a cause, is classified as is.
        if (!(th instanceof NetworkException2) || (cause = (Exception) th.getCause()) == null) {
            cause = th;
        }
        PlayerError error;
        if (cause instanceof MediaFetchException) {
            error = DrmUtil.createDrmError((MediaFetchException) cause, Optional.of(playTime));
        } else {
            boolean isStateException = cause instanceof MediaDrm.MediaDrmStateException;
            String errorCode = "unavailable";
            String details;
            if (isStateException) {
                // String.valueOf turns a null diagnostic string into the text 'null' instead of
                // failing, giving 'd.null'. The metrics, when present, are appended after it by
                // concatStringByte.
                details = "d.".concat(String.valueOf(((MediaDrm.MediaDrmStateException) cause).getDiagnosticInfo()));
                if (truncatedMetrics != null) {
                    details = SharedHelpers.concatStringByte(details, (byte) 59, truncatedMetrics);
                }
            } else {
                // ResourceBusyException keeps the 'unavailable' code but, unlike the state
                // exception, its details are only the metrics.
                if (!(cause instanceof ResourceBusyException)) {
                    errorCode = "keyerror";
                }
                details = truncatedMetrics;
            }
            FailureDetailsBuilder builder = new FailureDetailsBuilder(errorCode);
            builder.setDurationMillis(playTime);
            builder.throwable = cause;
            builder.category = RequestType.DRM;
            builder.details = details;
            error = builder.build();
        }
        return error;
    }

    /**
     * Builds a 'fmt.noneavailable' error whose details start with a summary of the exception. With
     * a null request only the summary is kept. When both format lists are empty,
     * ';c.invalidStreamingData' is appended. Otherwise the result looks like
     * '<summary>;o.0;prog.<p>;adap.<a>' for an online request.
     */
    public static PlayerError createNoFormatError(RequestType requestType, StreamInfoException streamNotFoundException, StreamRequest streamRequest, long playTime) {
        String str = DebugInfo2.summarize(streamNotFoundException, true, 6);
        if (streamRequest != null) {
            List list = streamRequest.progressiveFormats;
            if (list.isEmpty() && streamRequest.adaptiveFormats.isEmpty()) {
                str = String.valueOf(str).concat(";c.invalidStreamingData");
            } else {
                boolean offline = streamRequest.isOffline();
                // The inverted ternary yields '1' for offline requests and '0' otherwise.
                String offlineFlag = true != offline ? "0" : "1";
                List list2 = streamRequest.adaptiveFormats;
                str = str + ";o." + offlineFlag + ";prog." + StreamRequest.describeFormats(list) + ";adap." + StreamRequest.describeFormats(list2);
            }
        }
        FailureDetailsBuilder builder = new FailureDetailsBuilder("fmt.noneavailable");
        builder.setDurationMillis(playTime);
        builder.details = str;
        builder.category = requestType;
        return builder.build();
    }

    /**
     * The codec name and track go into a NavigationStack extra alongside the free-text details.
     * Unlike the other builders here, no category is set.
     */
    private static PlayerError createDecodeError(long playTime, String str, String str2, AccountSource track) {
        FailureDetailsBuilder builder = new FailureDetailsBuilder("fmt.decode");
        builder.setDurationMillis(playTime);
        builder.details = str2;
        builder.addExtra(new NavigationStack(str, track));
        return builder.build();
    }

    /**
     * Returns true only when the request is still fresh: non-null, not expired at the current
     * time, and fetched within the configured refresh window. A null request gives false. Example:
     * with a 30 s window, a request fetched 10,000 ms ago that is not expired gives true; one
     * fetched 40,000 ms ago gives false.
     */
    private boolean isPlaylistExpired(StreamRequest streamRequest) {
        boolean fresh = false;
        if (streamRequest == null) {
            return false;
        }
        long millis = ((Clock5) provider).getMillis();
        // The refresh window is configured in seconds and compared in milliseconds, so 30 becomes
        // 30,000 ms before the comparison.
        if (!streamRequest.isExpired(millis) && millis - streamRequest.fetchTimeMs < TimeUnit.SECONDS.toMillis(((PlayerConfig7) cache).streamingConfig().refreshWindowSeconds)) {
            fresh = true;
        }
        return fresh;
    }

    /**
     * Limits a dB boost to the range [0, flag maximum]. With a maximum of 4.0, a boost of 6.5
     * becomes 4.0 and 2.5 stays 2.5. A negative boost, or a maximum that is zero or below, yields
     * 0.
     */
    private static float clampBoost(float boost, PlayerFlags2 playerFlags) {
        return Math.max(0.0F, Math.min(boost, (float) playerFlags.featureFlags.getDoubleFlagFromProvider(6, 45861030L)));
    }

    /**
     * Logs one 'vnorm' event. The message is the caller's detail prefix, then mode, target,
     * reference and gain dB (missing ones print as 0.0), then input volume, multiplier and output
     * volume. ';boost.' is added only for a positive boost.
     */
    private static void logVolumeNormalization(MediaPlaybackSession session, VolumeStats stats, String str) {
        Float targetDb = stats.targetDb;
        float floatValue = targetDb != null ? targetDb.floatValue() : 0.0F;
        Float referenceDb = stats.referenceDb;
        float floatValue2 = referenceDb != null ? referenceDb.floatValue() : 0.0F;
        Float gainDb = stats.gainDb;
        float floatValue3 = gainDb != null ? gainDb.floatValue() : 0.0F;
        int mode = stats.mode;
        float inputVolume = stats.inputVolume;
        float multiplier = stats.multiplier;
        float outputVolume = stats.outputVolume;
        String message = str + ";mode." + StreamingUtils.getContainerName(mode) + ";tar." + floatValue + ";pre." + floatValue2
                + ";ang." + floatValue3 + ";inpvol." + inputVolume + ";mult." + multiplier + ";outvol." + outputVolume;
        float boost = stats.boost;
        String fullMessage = boost > 0.0F ? message + ";boost." + boost : message;
        session.logger.logEvent("vnorm", fullMessage);
        LogCategory category = LogCategory.ABR;
    }

    /**
     * Boosting requires the allow flag on, the block flag off, and a non-null track that reports
     * gain-boost support; a null track never boosts.
     */
    private static boolean canBoostTrack(AccountSource track, PlayerFlags2 playerFlags) {
        return playerFlags.allowLoudnessBoost() && !playerFlags.blockLoudnessBoost() && track != null && track.supportsGainBoost();
    }

    /**
     * Converts the style's corner radius and border width from dp to pixels using the display
     * metrics in clock; unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 8 dp at density 2.0 becomes 16
     * px. It then builds a RoundedImageDrawable and applies, in turn, any corner radii, overlay,
     * color filter and background color the style has.
     */
    public final ImageDrawableBase buildStyledDrawable(ImageStyle style, Bitmap bitmap, ImageView.ScaleType type, RenderCallback renderCallback) {
        Object metricsObject = this.clock;
        float cornerRadiusDp = style.cornerRadiusDp();
        DisplayMetrics metrics = (DisplayMetrics) metricsObject;
        float cornerRadius = TypedValue.applyDimension(1, cornerRadiusDp, metrics);
        int borderColor = style.borderColor();
        float borderWidth = TypedValue.applyDimension(1, style.borderWidthDp(), metrics);
        Object optionalObject = this.provider;
        boolean oval = style.isOval();
        Object loggerObject = this.cache;
        com.google.common.base.Optional optionalValue = (com.google.common.base.Optional) optionalObject;
        RoundedImageDrawable drawable = new RoundedImageDrawable(bitmap, type, cornerRadius, borderColor, borderWidth, oval, (ElementsLogger) loggerObject, optionalValue);
        // Per-corner radii are set after construction, and the clip path is rebuilt only when the
        // drawable reports that its current one is invalid.
        if (style.hasCornerRadii()) {
            drawable.cornerRadii = style.cornerRadii();
            if (!drawable.isCornerPathValid()) {
                drawable.rebuildCornerPath();
            }
        }
        if (style.hasOverlay()) {
            drawable.applyOverlay(style.overlay(), metrics, renderCallback);
        }
        if (style.hasColorFilter()) {
            // The color filter is read from native memory: the color at offset 12, the blend mode at offset 16.
            long address = style.colorFilter().address;
            // 0 here means 'not recognized': stored values 0 to 16 become 1 to 17, and any other
            // stored value leaves 0, which is then turned into 1.
            int blendMode = 0;
            int color = Memory.peekInt(12L + address, false);
            switch (Memory.peekInt(address + 16L, false)) {
                case 0:
                    blendMode = 1;
                    break;
                case 1:
                    blendMode = 2;
                    break;
                case 2:
                    blendMode = 3;
                    break;
                case 3:
                    blendMode = 4;
                    break;
                case 4:
                    blendMode = 5;
                    break;
                case 5:
                    blendMode = 6;
                    break;
                case 6:
                    blendMode = 7;
                    break;
                case 7:
                    blendMode = 8;
                    break;
                case 8:
                    blendMode = 9;
                    break;
                case 9:
                    blendMode = 10;
                    break;
                case 10:
                    blendMode = 11;
                    break;
                case 11:
                    blendMode = 12;
                    break;
                case 12:
                    blendMode = 13;
                    break;
                case 13:
                    blendMode = 14;
                    break;
                case 14:
                    blendMode = 15;
                    break;
                case 15:
                    blendMode = 16;
                    break;
                case 16:
                    blendMode = 17;
                    break;
                default:
                    break;
            }
            if (blendMode == 0) {
                blendMode = 1;
            }
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            // The decrement brings the value back to the stored number, with 0 for unrecognized
            // input, and 0 keeps the SRC_IN default. Example: stored 5 becomes 6, then 5,
            // selecting SRC_ATOP; stored 42 stays 0, becomes 1, then 0, giving SRC_IN.
            switch (--blendMode) {
                case 1:
                    mode = PorterDuff.Mode.DST_ATOP;
                    break;
                case 2:
                    mode = PorterDuff.Mode.DST_IN;
                    break;
                case 3:
                    mode = PorterDuff.Mode.DST_OUT;
                    break;
                case 4:
                    mode = PorterDuff.Mode.DST_OVER;
                    break;
                case 5:
                    mode = PorterDuff.Mode.SRC_ATOP;
                    break;
                case 6:
                    mode = PorterDuff.Mode.SRC_IN;
                    break;
                case 7:
                    mode = PorterDuff.Mode.SRC_OUT;
                    break;
                case 8:
                    mode = PorterDuff.Mode.SRC_OVER;
                    break;
                case 9:
                    mode = PorterDuff.Mode.ADD;
                    break;
                case 10:
                    mode = PorterDuff.Mode.DARKEN;
                    break;
                case 11:
                    mode = PorterDuff.Mode.LIGHTEN;
                    break;
                case 12:
                    mode = PorterDuff.Mode.MULTIPLY;
                    break;
                case 13:
                    mode = PorterDuff.Mode.OVERLAY;
                    break;
                case 14:
                    mode = PorterDuff.Mode.SCREEN;
                    break;
                case 15:
                    mode = PorterDuff.Mode.XOR;
                    break;
                case 16:
                    mode = PorterDuff.Mode.CLEAR;
                    break;
                default:
                    break;
            }
            drawable.setColorFilter(color, mode);
        }
        // A new Paint is made on each call, replacing any background paint the drawable already
        // had.
        if (style.hasBackgroundColor()) {
            int backgroundColor = style.backgroundColor();
            drawable.backgroundPaint = new Paint();
            drawable.backgroundPaint.setColor(backgroundColor);
        }
        return drawable;
    }

    /**
     * Chooses the volume-normalization config for a playback. Without a session, it returns the
     * neutral config. Otherwise it may reuse or rescale the session's cached config, or return a
     * neutral config for xHE-AAC or Dolby audio when their flags are on. In all other cases it
     * derives a dB gain from target and reference loudness, applying caps, track-volume overrides
     * and boost rules. This method only reads cachedLoudness and never writes it, but it can
     * update the loudness manager.
     */
    public final VolumeStats getLoudnessConfig(MediaPlaybackSession playbackSession, PlayerFlags2 playerFlags, float targetVolumeSetting, boolean stable) {
        VolumeStats cachedConfig;
        boolean cachedloudnessUpdateNeeded = false;
        // When DisableDRCAudioPatch reports normalization disabled, the session is dropped, so the
        // neutral config below is returned on every call.
        if (DisableDRCAudioPatch.disableLoudnessNormalization()) {
            playbackSession = null;
        }

        if (playbackSession == null) {
            return defaultLoudnessConfig(targetVolumeSetting);
        }

        cachedConfig = playbackSession.cachedLoudness;
        // Despite its name, true means the cached config was built for this same volume, within
        // 1e-5. A cached 0.50 matches a requested 0.500004; 0.51 does not.
        if (cachedConfig != null && FloatComparisons.nearlyEqual(cachedConfig.inputVolume, targetVolumeSetting, 9.999999747378752E-6D)) {
            cachedloudnessUpdateNeeded = true;
        }

        // Cached configs are considered only for non-stable requests; stable requests always
        // recompute.
        if (!stable) {
            cacheCheck:
            {
                // With validation on, the cache is reused only if the loudness manager's current
                // cap, source id and response presence still equal what the cached config
                // recorded. Any mismatch breaks out to a full recomputation, because the later
                // reuse check requires validation to be off.
                if (playerFlags.validateCachedLoudness() && playbackSession.cachedLoudness != null) {
                    VolumeStats currentConfig = playbackSession.cachedLoudness;
                    LoudnessManager loudnessManager = playbackSession.loudnessManager;
                    if (loudnessManager != null) {
                        if (!Objects.equals(loudnessManager.loudnessCap(playbackSession.playbackData).orElse(null), currentConfig.capDb)) {
                            break cacheCheck;
                        }
                        StatefulVolumeInfo volumeInfo = loudnessManager.currentState();
                        boolean hasResponse = volumeInfo.response != null;
                        if (!Objects.equals(volumeInfo.sourceId, currentConfig.sourceId) || hasResponse != currentConfig.stable) {
                            break cacheCheck;
                        }
                    }

                    // Same cap and state but a different volume: all loudness data is kept and
                    // only the output is recomputed. Example: multiplier 0.5 at volume 0.8 gives
                    // output 0.4.
                    if (!cachedloudnessUpdateNeeded) {
                        float multiplier = cachedConfig.multiplier;
                        int mode = cachedConfig.mode;
                        Float targetDb = cachedConfig.targetDb;
                        Float trackDb = cachedConfig.trackDb;
                        Float referenceDb = cachedConfig.referenceDb;
                        Float contentDb = cachedConfig.contentDb;
                        Float gainDb = cachedConfig.gainDb;
                        boolean cachedStable = cachedConfig.stable;
                        String sourceId = cachedConfig.sourceId;
                        Float capDb = cachedConfig.capDb;
                        float boost = cachedConfig.boost;
                        float outputVolume = AndroidUtils.clampFloat(targetVolumeSetting * multiplier, 0.0F, 1.0F);
                        return new VolumeStats(mode, targetDb, trackDb, referenceDb, contentDb, gainDb, multiplier, outputVolume,
                                targetVolumeSetting, cachedStable, sourceId, capDb, boost);
                    }

                    return cachedConfig;
                }
            }

            // Without validation, a separate flag allows returning the cached config unchanged
            // when it was built for this volume.
            if (!playerFlags.validateCachedLoudness() && playerFlags.reuseCachedLoudness() && cachedloudnessUpdateNeeded) {
                return cachedConfig;
            }
        }

        WhcPlaceholder playbackData = playbackSession.playbackData;
        AccountSource captionTrackInfo = playbackSession.audioFormat;

        // When no audio format is known, client-side format selection supplies its first currently
        // selected audio format, if it has any.
        if (captionTrackInfo == null && playbackSession.formatSelection.mode() == PlaybackMode.CLIENT) {
            AccountSource[] fmts = playbackSession.formatSelection.currentSelection().formats.audioFormats;
            if (fmts.length > 0) {
                captionTrackInfo = fmts[0];
            }
        }

        String str = null;
        // xHE-AAC, when its flag is on, is checked before Dolby. Either one skips normalization
        // with a neutral config, which is still logged with zero range and track-config values.
        if (captionTrackInfo != null) {
            if (playerFlags.enableXheAacNormalization() && captionTrackInfo.isXheAac()) {
                str = "xheaac";
            } else if (playerFlags.featureFlags.getBooleanFlagFromProvider(393, 45785775L) && captionTrackInfo.isDolby()) {
                str = "dolby";
            }
        }

        if (str == null) {
            cachedConfig = null;
        } else {
            cachedConfig = defaultLoudnessConfig(targetVolumeSetting);
            logVolumeNormalization(playbackSession, cachedConfig, String.valueOf(str).concat(";rng.0;trkcfg.0"));
        }

        if (cachedConfig == null) {
            PlaybackConfig2 playbackConfig = playbackData.config;
            AudioConfigProto audioConfig = playbackConfig.audioConfig;
            Optional contentLoudness;
            // Bit 0 of the proto's field mask marks loudnessDb as set, and a missing proto reads
            // as the default instance. The value is negated and capped at 0: loudnessDb 5.0 gives
            // -5.0, and -3.0 gives 0.0.
            if (((audioConfig == null ? AudioConfigProto.DEFAULT_INSTANCE : audioConfig).bitField0 & 1) != 0) {
                AudioConfigProto audioConfig1 = playbackConfig.audioConfig;
                contentLoudness = Optional.of(Math.min(-(audioConfig1 == null ? AudioConfigProto.DEFAULT_INSTANCE : audioConfig1).loudnessDb, 0.0F));
            } else {
                contentLoudness = Optional.empty();
            }

            Optional gain = Optional.empty();
            if (captionTrackInfo != null) {
                // A per-track content loudness, when present, overrides the playback config's
                // value.
                if (captionTrackInfo.contentLoudness().isPresent()) {
                    contentLoudness = captionTrackInfo.contentLoudness();
                }
            } else {
                captionTrackInfo = null;
            }

            Float zero = 0.0F;
            // Linear gain for the content loudness, treating an absent value as 0 dB. It is used
            // only on the no-target path below.
            float dbToClampedGain = StreamingUtils.dbToClampedGain((Float) contentLoudness.orElse(zero));
            String rangeText = String.valueOf(contentLoudness.orElse(zero));
            Optional unsetLoudness = Optional.empty();
            Optional sourceId = Optional.empty();
            Optional loudnessCap = Optional.empty();
            Optional referenceLoudness = playbackData.trackConfigLoudness();
            String trackConfigText = String.valueOf(referenceLoudness.orElse(zero));
            String details = "rng.".concat(rangeText) + ";trkcfg." + trackConfigText;

            // Missing targets fall back through DefaultValueSupplier, and preferAlternateTarget
            // swaps in the alternate target, which has its own fallback.
            Optional targetLoudness = playbackData.targetConfigLoudness().or(new DefaultValueSupplier(playerFlags, playbackData, 7));
            Optional alternateTarget = playbackData.alternateTargetLoudness().or(new DefaultValueSupplier(playerFlags, playbackData, 8));
            if (true == playerFlags.preferAlternateTarget) {
                targetLoudness = alternateTarget;
            }

            // Without a target, mode 1 is used. When the flag is on, the gain comes from
            // gain.orElse, and gain is still empty at this point, so the input is 0 dB rather than
            // the content-loudness gain.
            if (targetLoudness.isEmpty()) {
                VolumeStats stats = buildLoudnessConfig(playerFlags.featureFlags.getBooleanFlagFromProvider(386, 45783491L)
                                ? StreamingUtils.dbToClampedGain(((Float) gain.orElse(zero)).floatValue()) : dbToClampedGain,
                        targetVolumeSetting, 1, targetLoudness, referenceLoudness, unsetLoudness, contentLoudness, gain,
                        false, sourceId, loudnessCap, 0.0F);
                logVolumeNormalization(playbackSession, stats, details);
                return stats;
            }

            details = details + ";tarcfg." + targetLoudness.orElse(zero);

            Optional trackLoudness;
            // Per-format loudness takes precedence over the playback's track-config loudness and
            // is logged as trkfmt.
            if (captionTrackInfo != null && captionTrackInfo.formatLoudness().isPresent()) {
                trackLoudness = captionTrackInfo.formatLoudness();
                details = details + ";trkfmt." + trackLoudness.orElse(zero);
            } else {
                trackLoudness = referenceLoudness;
            }

            int applyingGain;
            boolean hasResponse;
            float boostValue;
            // Mode 3 needs stable-volume support, the stable-volume flag and a loudness manager,
            // and uses the track loudness as reference. Mode 4 uses album loudness when present,
            // and mode 2 the track loudness otherwise. Mode 3 can still fall back to 2 below when
            // no cap results, and mode 1 is used when no track loudness is known.
            if (trackLoudness.isPresent()) {
                if (playbackData.supportsStableVolume() && playerFlags.useStableVolume() && playbackSession.loudnessManager != null) {
                    referenceLoudness = trackLoudness;
                    applyingGain = 3;
                } else if (playbackData.albumLoudness().isPresent()) {
                    referenceLoudness = playbackData.albumLoudness();
                    details = details + ";albcfg." + referenceLoudness.orElse(zero);
                    applyingGain = 4;
                } else {
                    referenceLoudness = trackLoudness;
                    applyingGain = 2;
                }

                LoudnessManager loudnessManager = playbackSession.loudnessManager;
                if (applyingGain == 3) {
                    if (loudnessManager != null) {
                        loudnessCap = loudnessManager.loudnessCap(playbackData);
                        // With this flag on and the manager holding a response, the cap is
                        // recomputed from that response. The best audio format is found by
                        // sorting, its loudness is shifted by the response's target, album and
                        // track-volume values under the boost rules, and the result is bounded
                        // below by the loudness floor.
                        if (playerFlags.featureFlags.getBooleanFlagFromProvider(328, 45755438L)) {
                            StatefulVolumeInfo volumeInfo = loudnessManager.currentState();
                            String stateSourceId = volumeInfo.sourceId;
                            PlayerResponse response = volumeInfo.response;
                            if (response != null) {
                                hasResponse = true;
                            } else {
                                hasResponse = false;
                            }
                            sourceId = Optional.ofNullable(stateSourceId);
                            if (sourceId.isPresent() && response != null) {
                                String videoId = (String) sourceId.get();
                                Object resolverObject = this.provider;
                                Object spatializerObject = this.cache;
                                Storage2 audioQualityStore = playerFlags.audioQualityStore;
                                // Sorting an ArrayList copy leaves the response's own format list
                                // in its original order.
                                List fmts = new ArrayList<>(response.streamingData().audioFormats);
                                AccountSource bestFormat;
                                if (fmts.isEmpty()) {
                                    bestFormat = null;
                                } else {
                                    QualityResolver qualityResolver = (QualityResolver) resolverObject;
                                    String trackId = qualityResolver.primaryTrackId();
                                    SpatializerHelper spatializer;
                                    boolean spatialAvailable;
                                    if (spatializerObject != null && (spatializer = (SpatializerHelper) spatializerObject).isAvailable() && spatializer.isEnabled()) {
                                        spatialAvailable = true;
                                    } else {
                                        spatialAvailable = false;
                                    }
                                    AudioQualitySetting qualitySetting = audioQualityStore.qualityFor(videoId);
                                    boolean preferenceSet = qualityResolver.isPreferenceSet();
                                    // The one comparator stored in clock is reconfigured in place
                                    // for this sort, so its settings always reflect the most
                                    // recent call.
                                    Object comparatorObject = this.clock;
                                    ItemComparator comparator = (ItemComparator) comparatorObject;
                                    comparator.trackId = trackId;
                                    comparator.spatialAvailable = spatialAvailable;
                                    comparator.secondaryPreference = preferenceSet;
                                    comparator.preferHighQuality = qualitySetting != AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
                                    Collections.sort(fmts, (Comparator) comparatorObject);
                                    bestFormat = (AccountSource) fmts.get(0);
                                }
                                WhcPlaceholder responseData = response.playbackData();
                                Float formatDb = (Float) (bestFormat != null && bestFormat.formatLoudness().isPresent()
                                        ? bestFormat.formatLoudness().get()
                                        : (Float) responseData.trackConfigLoudness().orElse(zero));
                                float formatLoudnessValue = formatDb;
                                float targetLoudnessValue;
                                if (playerFlags.preferAlternateTarget) {
                                    Optional alternate = responseData.alternateTargetLoudness();
                                    TargetLoudnessFallback fallback = new TargetLoudnessFallback(playerFlags, responseData, 0);
                                    Object value;
                                    if (true != alternate.isPresent()) {
                                        Object configObject = fallback.config;
                                        Object dataObject = fallback.playbackData;
                                        PlayerConfig7 playerConfig = (PlayerConfig7) configObject;
                                        value = playerConfig.alternateTargetLoudnessDefault() != 0.0F ? playerConfig.alternateTargetLoudnessDefault()
                                                : ((Float) ((WhcPlaceholder) dataObject).trackConfigLoudness().orElse(zero)).floatValue();
                                    } else {
                                        value = alternate.get();
                                    }
                                    targetLoudnessValue = (Float) value;
                                } else {
                                    Optional target = responseData.targetConfigLoudness();
                                    TargetLoudnessFallback fallback = new TargetLoudnessFallback(playerFlags, responseData, 2);
                                    Object value;
                                    if (true != target.isPresent()) {
                                        Object configObject = fallback.config;
                                        Object dataObject = fallback.playbackData;
                                        PlayerConfig7 playerConfig = (PlayerConfig7) configObject;
                                        value = playerConfig.targetLoudnessDefault() != 0.0F ? playerConfig.targetLoudnessDefault()
                                                : ((Float) ((WhcPlaceholder) dataObject).trackConfigLoudness().orElse(zero)).floatValue();
                                    } else {
                                        value = target.get();
                                    }
                                    targetLoudnessValue = (Float) value;
                                }
                                // The gain is the target minus the album loudness (or the format
                                // loudness when there is none), plus any track-volume override
                                // measured against the format loudness. Example: target -14 and
                                // format -10 with no album give -4 dB; a track volume of -9 adds
                                // +1, giving -3.
                                float playbackGain = targetLoudnessValue - (Float) responseData.albumLoudness().orElse(formatDb);
                                if (responseData.audioTrackVolume().isPresent()) {
                                    playbackGain += (Float) responseData.audioTrackVolume().get() - formatLoudnessValue;
                                }
                                // A positive gain survives only if the best format may boost, and
                                // is then clamped by clampBoost; otherwise it becomes 0.
                                if (playbackGain > 0.0F) {
                                    if (canBoostTrack(bestFormat, playerFlags)) {
                                        playbackGain = clampBoost(playbackGain, playerFlags);
                                    } else {
                                        playbackGain = 0.0F;
                                    }
                                }
                                float boostedLoudness = formatLoudnessValue + playbackGain;
                                Optional floorOptional = playbackData.loudnessFloor();
                                ConfigSupplier floorSupplier = new ConfigSupplier(playerFlags, 13);
                                // Example: format -16 with gain -2 gives boosted loudness -18.
                                // With no earlier cap and a floor of -20, the cap is max(min(-18,
                                // -18), -20) = -18; with a floor of -15 it becomes -15.
                                float minGain = (Float) (true != floorOptional.isPresent()
                                        ? Float.valueOf((float) ((PlayerConfig7) floorSupplier.config).featureFlags.getDouble(2, 45726784L))
                                        : floorOptional.get());
                                loudnessCap = Optional.of(Math.max(Math.min(((Float) loudnessCap.orElse(Float.valueOf(boostedLoudness)))
                                        .floatValue(), boostedLoudness), minGain));
                            }
                        } else {
                            hasResponse = false;
                        }

                        // Without a cap, the stable-volume mode falls back to 2. With a cap, the
                        // target is lowered to it: target -14 and cap -18 give -18.
                        if (!loudnessCap.isPresent()) {
                            applyingGain = 2;
                        } else {
                            targetLoudness = Optional.of(Math.min(((Float) targetLoudness.get()).floatValue(),
                                    ((Float) loudnessCap.get()).floatValue()));
                            applyingGain = 3;
                        }
                    } else {
                        hasResponse = false;
                        applyingGain = 3;
                    }
                } else {
                    hasResponse = false;
                }

                // The base gain is target minus reference. A configured track volume adds its
                // difference from the track loudness, logged as atvcfg and omvgain. Example:
                // target -14 and reference -10 give -4 dB; a track volume of -8 with track
                // loudness -10 adds +2, for -2 dB.
                gain = Optional.of((Float) targetLoudness.get() - (Float) referenceLoudness.get());
                if (playbackData.audioTrackVolume().isPresent()) {
                    String volumeDetails = details + ";atvcfg." + playbackData.audioTrackVolume().get().toString();
                    float videoOverrideGain = (Float) playbackData.audioTrackVolume().get() - (Float) trackLoudness.get();
                    details = volumeDetails + ";omvgain." + videoOverrideGain;
                    gain = Optional.of(videoOverrideGain + (Float) gain.orElse(zero));
                }

                // With stable volume enabled and a mode other than 3, the volume config's gainDb
                // is added on top; an unset config reads as the default instance.
                if (playerFlags.useStableVolume() && applyingGain != 3) {
                    float currentGain = (Float) gain.orElse(zero);
                    AudioConfigProto audioConfig2 = playbackConfig.audioConfig;
                    VolumeConfigProto volumeConfig = (audioConfig2 == null ? AudioConfigProto.DEFAULT_INSTANCE : audioConfig2).volumeConfig;
                    gain = Optional.of(currentGain + (volumeConfig == null ? VolumeConfigProto.DEFAULT_INSTANCE : volumeConfig).gainDb);
                }

                float baseGain = (Float) gain.get();
                // A positive gain is never applied as normalization. It moves into the boost
                // value, clamped or zeroed depending on whether the track can boost, and the
                // normalization gain resets to 0 dB. Example: +3 dB with a maximum of 2 gives
                // boost 2 and gain 0.
                if (baseGain > 0.0F) {
                    if (canBoostTrack(captionTrackInfo, playerFlags)) {
                        details = details + ";boostable." + baseGain;
                        baseGain = clampBoost(baseGain, playerFlags);
                    } else {
                        baseGain = 0.0F;
                    }
                    gain = Optional.of(zero);
                    boostValue = baseGain;
                } else {
                    boostValue = 0.0F;
                }

                // The manager receives the track loudness plus baseGain, which is the negative
                // gain or, for positive gains, the clamped boost.
                if (playerFlags.useStableVolume() && loudnessManager != null) {
                    loudnessManager.updateLoudness(playbackData, (Float) trackLoudness.get() + baseGain);
                }
            } else {
                applyingGain = 1;
                hasResponse = false;
                boostValue = 0.0F;
            }

            // The linear multiplier comes from the final dB gain. hasResponse is stored as the
            // config's stable field, which the cache validation above compares against the
            // manager's response state on later calls.
            cachedConfig = buildLoudnessConfig(StreamingUtils.dbToClampedGain((Float) gain.orElse(zero)), targetVolumeSetting, applyingGain,
                    targetLoudness, trackLoudness, referenceLoudness, contentLoudness, gain, hasResponse, sourceId, loudnessCap, boostValue);
            logVolumeNormalization(playbackSession, cachedConfig, details);
        }
        return cachedConfig;
    }

    /**
     * Classifies the cause of a playback exception by type; the first matching check decides the
     * code. The order is: no cause, DRM session, I/O (sent to toLoadError with parse failures
     * treated as format errors), codec crypto, media crypto and DRM state. Then come decoder init,
     * audio track init and write, missing stream info, the libvpx and dav1d decoders, out of
     * memory, decoder failure, and renderer failure when its flag is on. Last are codec state
     * errors, timeouts, and generic runtime or other exceptions. Moving a branch can change the
     * code a subtype receives.
     */
    public final PlayerError toPlaybackException(BsfPlaceholder bitmapException, long playTime, Surface surface, DecoderImplementation decoderImplementation, AccountSource captionTrackInfo, boolean isOnline, StreamRequest streamRequest) {
        Throwable th = bitmapException.getCause();
        if (th == null) {
            return new PlayerError("player.exception", playTime, bitmapException);
        }
        if (th instanceof DrmSessionException) {
            DrmSessionException drmException = (DrmSessionException) th;
            // The session's error code becomes the details, such as 'errorCode.6'. The session
            // exception's cause, when present, is what toPlaybackError classifies.
            String details = "errorCode." + drmException.errorCode;
            Throwable drmCause = drmException.getCause();
            return toPlaybackError(drmCause != null ? drmCause : drmException, playTime, details);
        }
        if (th instanceof IOException) {
            return toLoadError(RequestType.DEFAULT, (IOException) th, null, null, streamRequest, playTime, isOnline, true);
        }
        PlayerError error;
        if (th instanceof MediaCodec.CryptoException) {
            MediaCodec.CryptoException cryptoException = (MediaCodec.CryptoException) th;
            String details = "errorCode." + cryptoException.getErrorCode() + ";cs." + DebugInfo2.summarize(cryptoException, true, 2);
            error = new PlayerError(RequestType.DRM, "keyerror", playTime, details);
        } else if (th instanceof MediaCryptoException) {
            error = toPlaybackError(th, playTime, "cs.".concat(String.valueOf(DebugInfo2.summarize(th, true, 2))));
        } else if (th instanceof MediaDrm.MediaDrmStateException) {
            error = toPlaybackError(th, playTime, null);
        } else {
            String formatInfoKey = null;
            boolean isInitException = th instanceof DecoderInitException;
            // Both decoder-init types first check for a codec init that timed out inside an I/O
            // wrapper, reported as 'player.timeout' with 'c.codec_init'. Only the first type
            // returns from this block; the second continues to the next branch.
            if (isInitException || th instanceof DecoderInitException2) {
                if (th.getCause() instanceof IOException && th.getCause().getCause() instanceof TimeoutException) {
                    return new PlayerError(RequestType.DEFAULT, "player.timeout", playTime, "c.codec_init", th.getCause().getCause(), null);
                }
                if (isInitException) {
                    DecoderInitException initException = (DecoderInitException) th;
                    MediaCodecInfo codecInfo = initException.codecInfo;
                    String codecName = codecInfo != null ? codecInfo.name : null;
                    Format format = bitmapException.format;
                    return createDecodeError(playTime, codecName, PlaybackUtils.buildDecoderInitDescription(initException.getCause(),
                            codecInfo != null ? codecInfo.name : formatInfoKey, initException.diagnosticInfo, initException.mimeType,
                            surface, captionTrackInfo, format), captionTrackInfo);
                }
            }
            if (th instanceof DecoderInitException2) {
                DecoderInitException2 initException = (DecoderInitException2) th;
                MediaCodecInfo codecInfo = initException.codecInfo;
                String codecName = codecInfo != null ? codecInfo.name : null;
                Format format = bitmapException.format;
                error = createDecodeError(playTime, codecName, PlaybackUtils.buildDecoderInitDescription(initException.getCause(),
                        codecInfo != null ? codecInfo.name : formatInfoKey, initException.diagnosticInfo, initException.mimeType,
                        surface, captionTrackInfo, format), captionTrackInfo);
            } else if (th instanceof AudioTrackInitException) {
                AudioTrackInitException initException = (AudioTrackInitException) th;
                error = new PlayerError(RequestType.DEFAULT, "android.audiotrack", playTime, "src.init;info.0", initException.getCause(), null);
            } else if (th instanceof AudioTrackWriteException) {
                int errorCode = ((AudioTrackWriteException) th).errorCode;
                error = new PlayerError("android.audiotrack", playTime, "src.write;info." + errorCode);
            } else if (th instanceof StreamInfoException) {
                error = createNoFormatError(RequestType.DEFAULT, (StreamInfoException) th, streamRequest, playTime);
            } else if (th instanceof VpxDecoderException) {
                FailureDetailsBuilder builder = new FailureDetailsBuilder("fmt.decode");
                builder.category = RequestType.LIBVPX;
                builder.setDurationMillis(playTime);
                builder.throwable = th;
                StringBuilder sb = new StringBuilder();
                PlaybackUtils.appendFormatInfo(sb, captionTrackInfo, bitmapException.format);
                builder.details = sb.toString();
                error = builder.build();
            } else if (th instanceof Dav1dDecoderException) {
                // A dav1d message containing 'Surface YUV' is reported as an unavailable surface
                // rather than as a decode failure.
                if (th.getMessage() != null && th.getMessage().contains("Surface YUV")) {
                    error = new PlayerError(RequestType.DAV1D, "surfaceunavailable", playTime, th);
                } else {
                    FailureDetailsBuilder builder = new FailureDetailsBuilder("fmt.decode");
                    builder.category = RequestType.DAV1D;
                    builder.setDurationMillis(playTime);
                    builder.throwable = th;
                    StringBuilder sb = new StringBuilder();
                    PlaybackUtils.appendFormatInfo(sb, captionTrackInfo, bitmapException.format);
                    builder.details = sb.toString();
                    error = builder.build();
                }
            } else if (th instanceof OutOfMemoryError) {
                // Out-of-memory is tagged LIBVPX only when that decoder implementation is in use;
                // otherwise DEFAULT.
                error = decoderImplementation == DecoderImplementation.LIBVPX ? new PlayerError(RequestType.LIBVPX, "player.outofmemory", playTime, th)
                        : new PlayerError(RequestType.DEFAULT, "player.outofmemory", playTime, th);
            } else if (th instanceof DecoderFailedException) {
                // Details take the form '<format info>src.decfail;<cause>;name.<codec>'. Surface
                // decoder failures add the surface hash, a surface description and 'esur.valid' or
                // 'esur.invalid'. The name prints as 'null' when there is no codec info.
                DecoderFailedException failedException = (DecoderFailedException) th;
                Format format = bitmapException.format;
                StringBuilder formatInfo = new StringBuilder();
                PlaybackUtils.appendFormatInfo(formatInfo, captionTrackInfo, format);
                formatInfo.append("src.decfail");
                MediaCodecInfo codecInfo = failedException.codecInfo;
                if (codecInfo != null) {
                    formatInfoKey = codecInfo.name;
                }
                formatInfo.append(';');
                formatInfo.append(DebugInfo2.describeThrowable(failedException.getCause()));
                formatInfo.append(";name.");
                formatInfo.append(formatInfoKey);
                if (failedException instanceof SurfaceDecoderException) {
                    SurfaceDecoderException surfaceException = (SurfaceDecoderException) failedException;
                    formatInfo.append(";surhash.");
                    formatInfo.append(surfaceException.surfaceHash);
                    formatInfo.append(";sur.");
                    formatInfo.append(PlaybackUtils.describeSurface(surface));
                    formatInfo.append(";esur.");
                    formatInfo.append(true != surfaceException.surfaceValid ? "invalid" : "valid");
                }
                FailureDetailsBuilder builder = new FailureDetailsBuilder("fmt.decode");
                builder.setDurationMillis(playTime);
                builder.details = formatInfo.toString();
                builder.addExtra(new NavigationStack(formatInfoKey, captionTrackInfo));
                error = builder.build();
            } else if (th instanceof RendererFailureException && ((PlayerConfig7) cache).featureFlags.getBoolean(431, 45806886L, false)) {
                FailureDetailsBuilder builder = new FailureDetailsBuilder("fmt.decode");
                builder.setDurationMillis(playTime);
                builder.throwable = th;
                StringBuilder sb = new StringBuilder();
                PlaybackUtils.appendFormatInfo(sb, captionTrackInfo, bitmapException.format);
                builder.details = sb.toString();
                error = builder.build();
            } else {
                codecCheck:
                {
                    // An IllegalStateException is treated as a codec error when it is a media
                    // codec exception itself, or wraps one that is not a CryptoException. Anything
                    // else falls through to the timeout and generic checks.
                    if (th instanceof IllegalStateException) {
                        if (!PlaybackUtils.isMediaCodecException(th)) {
                            Throwable innerCause = th.getCause();
                            if (innerCause == null || innerCause instanceof MediaCodec.CryptoException || !PlaybackUtils.isMediaCodecException(innerCause)) {
                                break codecCheck;
                            }
                        }
                        IllegalStateException stateException = (IllegalStateException) th;
                        Format format = bitmapException.format;
                        if (stateException instanceof MediaCodec.CodecException) {
                            return PlaybackUtils.createCodecError((MediaCodec.CodecException) stateException, playTime, surface, captionTrackInfo, format);
                        }
                        Throwable innerCause = stateException.getCause();
                        if (innerCause instanceof MediaCodec.CodecException) {
                            return PlaybackUtils.createCodecError((MediaCodec.CodecException) innerCause, playTime, surface, captionTrackInfo, format);
                        }
                        StringBuilder sb = new StringBuilder();
                        PlaybackUtils.appendFormatInfo(sb, captionTrackInfo, format);
                        StringBuilder details = sb.append("src.decfail;sur.").append(PlaybackUtils.describeSurface(surface));
                        return new PlayerError(RequestType.DEFAULT, "fmt.decode", playTime, details.toString(), stateException, null);
                    }
                }
                // Timeouts record the operation as 'c.<operation>' and keep the outer exception.
                // Other runtime exceptions are fatal, and everything else is a plain
                // 'player.exception'.
                error = th instanceof PlaybackTimeoutException
                        ? new PlayerError(RequestType.DEFAULT, "player.timeout", playTime, "c." + ((PlaybackTimeoutException) th).operation, bitmapException, null)
                        : th instanceof RuntimeException ? new PlayerError("player.fatalexception", playTime, th)
                        : new PlayerError("player.exception", playTime, th);
            }
        }
        return error;
    }

    /**
     * Maps a bare network failure with no request, media or stream context: DEFAULT category, zero
     * play time, not partial, and no parse-as-format handling.
     */
    public final PlayerError toNetworkError(IOException iOException) {
        return toLoadError(RequestType.DEFAULT, iOException, null, null, null, 0L, false, false);
    }

    /**
     * Builds an error code plus ';'-separated details for a failed load. It adds a request prefix,
     * then exception-specific parts, then any Cronet codes from the cause, and trims the trailing
     * ';'. Example: 'pos.0;len.4096;loaded.1024;trk.2;fmt.251;rc.404;er.<type>;shost.<host>' with
     * code 'net.badstatus'.
     */
    public final PlayerError toLoadError(RequestType requestType, IOException iOException, LoadTaskInfo loadTask, LoadMediaInfo mediaInfo, StreamRequest streamRequest, long playTime, boolean isPartial, boolean parseFailuresAsFormat) {
        StringBuilder sb = new StringBuilder();
        DataRequest dataRequest;
        Format trackFormat;
        String str;
        // All four of task, data request, media info and track format must be non-null, or the
        // prefix is left empty.
        if (loadTask != null && (dataRequest = loadTask.dataRequest) != null && mediaInfo != null && (trackFormat = mediaInfo.trackFormat) != null) {
            long loadedBytes = loadTask.bytesLoaded;
            int trackType = mediaInfo.trackType;
            str = "pos." + dataRequest.position + ";len." + dataRequest.length + ";loaded." + loadedBytes + ";trk." + trackType
                    + ";fmt." + trackFormat.id + ";";
        } else {
            str = "";
        }
        sb.append(str);
        Throwable cause = iOException.getCause();
        String str2;
        classify:
        {
            if (iOException instanceof LocalizedError) {
                LocalizedError localizedError = (LocalizedError) iOException;
                // A LocalizedError picks its own code, depending on whether the stream request is
                // still fresh; its non-empty details are copied in.
                str2 = localizedError.errorCodeFor(isPlaylistExpired(streamRequest));
                if (!localizedError.details().isEmpty()) {
                    sb.append(localizedError.details());
                    sb.append(';');
                }
            } else if (iOException instanceof EOFException) {
                str2 = "player.eof";
            } else if (iOException instanceof MediaManifestException) {
                str2 = isPartial ? "offline.partial.nocontent" : "offline.nocontent";
            } else if (iOException instanceof MediaFormatException) {
                str2 = "net.accessdisallowed";
            } else if (iOException instanceof FileLoadException) {
                // The cause's simple class name and message are recorded, for example
                // 'c.FileNotFoundException;m.<message>;'.
                if (cause != null) {
                    sb.append("c.");
                    sb.append(cause.getClass().getSimpleName());
                    sb.append(";m.");
                    sb.append(cause.getMessage());
                    sb.append(';');
                }
                str2 = "file";
            } else {
                // With parse-as-format on, ParseLoadException and ContainerParseException end with
                // 'fmt.unparseable'. Other types continue, and their code is overwritten by the
                // checks below.
                if (parseFailuresAsFormat) {
                    str2 = "fmt.unparseable";
                    if (iOException instanceof ParseLoadException) {
                        sb.append(((ParseLoadException) iOException).details);
                        sb.append(';');
                        break classify;
                    }
                    if (iOException instanceof ContainerParseException) {
                        break classify;
                    }
                }
                if (iOException instanceof HttpLoadException) {
                    HttpLoadException loadException = (HttpLoadException) iOException;
                    Object monitor = this.clock;
                    // A monitor that reports no connection yields 'net.unavailable' before any
                    // type-specific detail; a null monitor is treated as connected.
                    if (monitor != null && !((NetworkStateMonitor) monitor).isConnected()) {
                        str2 = "net.unavailable";
                    } else {
                        // 'net.timeout' is the fallback code. It remains when generic timeout
                        // codes are enabled, in which case only a type tag is added.
                        str2 = "net.timeout";
                        if (loadException instanceof LoadTimeoutException) {
                            sb.append("type.loadtimeout;");
                        } else if (loadException instanceof BadStatusException) {
                            BadStatusException statusException = (BadStatusException) loadException;
                            int responseCode = statusException.responseCode;
                            sb.append("rc.");
                            sb.append(responseCode);
                            sb.append(';');
                            // Codes 400, 403, 404, 410 and 416 on a still-fresh request are
                            // reported as 'staleconfig' instead of a bad status.
                            if (true == isStaleConfigStatus(statusException, streamRequest)) {
                                str2 = "staleconfig";
                            } else {
                                str2 = "net.badstatus";
                            }
                        } else if (!(loadException instanceof CodedLoadException)) {
                            if (loadException instanceof UmpDataSourceException) {
                                UmpDataSourceException umpException = (UmpDataSourceException) loadException;
                                throw null;
                            }
                            Throwable loadCause = loadException.getCause();
                            // Phase 1 maps to connect failures, phase 2 to read failures, and any
                            // other phase to 'net.closed'.
                            int phase = loadException.phase;
                            if (phase != 1) {
                                if (phase != 2) {
                                    str2 = "net.closed";
                                } else if (loadCause instanceof SocketTimeoutException) {
                                    if (((PlayerConfig7) cache).useGenericTimeoutCodes()) {
                                        sb.append("type.readtimeout;");
                                    } else {
                                        str2 = "net.read.timeout";
                                    }
                                } else {
                                    str2 = "net.read";
                                }
                            } else if (loadCause instanceof UnknownHostException) {
                                str2 = "net.dns";
                            } else if (loadCause instanceof SocketTimeoutException) {
                                if (((PlayerConfig7) cache).useGenericTimeoutCodes()) {
                                    sb.append("type.connecttimeout;");
                                } else {
                                    str2 = "net.connect.timeout";
                                }
                            } else {
                                if (loadCause instanceof BadStatusException) {
                                    BadStatusException redirectException = (BadStatusException) loadCause;
                                    int responseCode = redirectException.responseCode;
                                    // A 307 or 308 here is logged with its first Location header
                                    // value, or with nolocation or emptylocation, under the
                                    // 'net.connect' code.
                                    if (responseCode == 307 || responseCode == 308) {
                                        List list = (List) redirectException.headers.get("location");
                                        sb.append("unexpectedredirect.");
                                        if (list == null) {
                                            sb.append("nolocation;");
                                        } else if (list.isEmpty()) {
                                            sb.append("emptylocation;");
                                        } else {
                                            sb.append((String) list.get(0));
                                            sb.append(';');
                                        }
                                    }
                                }
                                str2 = "net.connect";
                            }
                        } else {
                            int statusCode = ((CodedLoadException) loadException).statusCode;
                            sb.append("rc.");
                            sb.append(statusCode);
                            sb.append(';');
                            // Status 204 is reported as no content; every other coded status is a
                            // bad status.
                            if (statusCode == 204) {
                                str2 = "net.nocontent";
                            } else {
                                str2 = "net.badstatus";
                            }
                        }
                    }
                    // Every HTTP load failure also records its error type, the request's 'rn'
                    // query parameter when present, and the host.
                    sb.append("er.");
                    sb.append(loadException.errorType);
                    sb.append(';');
                    DataRequest failedRequest = loadException.dataRequest;
                    if (failedRequest != null) {
                        Uri uri = failedRequest.uri;
                        String queryParameter = uri.getQueryParameter("rn");
                        if (queryParameter != null) {
                            sb.append("rn.");
                            sb.append(queryParameter);
                            sb.append(';');
                        }
                        sb.append("shost.");
                        sb.append(uri.getHost());
                        sb.append(';');
                    }
                    if (loadException instanceof CronetLoadException) {
                        int connectionStatus = ((CronetLoadException) loadException).connectionStatus;
                        // A connection status of 0 is left out of the details.
                        if (connectionStatus != 0) {
                            sb.append("cnconstat.");
                            sb.append(connectionStatus);
                            sb.append(';');
                        }
                    }
                } else {
                    // Live-window and policy exceptions get their own codes; any remaining type
                    // becomes 'player.exception'.
                    str2 = iOException instanceof LiveWindowException ? "qoe.livewindow"
                            : iOException instanceof PolicyException ? "policy.app" : "player.exception";
                }
            }
        }

        // Applies whatever code was chosen above: a Cronet NetworkException cause adds its network
        // and internal error codes, and QUIC failures add the detailed QUIC code.
        if (cause instanceof NetworkException) {
            NetworkException cronetException = (NetworkException) cause;
            StringBuilder sb2 = new StringBuilder("info.cronet;;nerrcode.");
            sb2.append(cronetException.getErrorCode());
            sb2.append(";cerrcode.");
            sb2.append(cronetException.getCronetInternalErrorCode());
            if (cronetException instanceof QuicException) {
                sb2.append(";qerrcode.");
                sb2.append(((QuicException) cronetException).getQuicDetailedErrorCode());
            }
            sb.append(sb2.toString());
            sb.append(';');
        }

        // Only one trailing ';' is removed, so 'rc.404;er.2;' becomes 'rc.404;er.2'. Empty details
        // are stored as null.
        int length = sb.length();
        if (length > 0) {
            length--;
            if (sb.charAt(length) == ';') {
                sb.deleteCharAt(length);
            }
        }
        FailureDetailsBuilder builder = new FailureDetailsBuilder(str2);
        builder.setDurationMillis(playTime);
        builder.category = requestType;
        builder.throwable = iOException;
        builder.details = sb.length() > 0 ? sb.toString() : null;
        return builder.build();
    }

    /**
     * True only for response codes 400, 403, 404, 410 or 416 on a non-null request that
     * isPlaylistExpired reports as fresh. A 404 on a request fetched within the refresh window
     * qualifies; a 500 never does.
     */
    public final boolean isStaleConfigStatus(BadStatusException exception, StreamRequest streamRequest) {
        int responseCode = exception.responseCode;
        return (responseCode == 400 || responseCode == 410 || responseCode == 416 || responseCode == 403 || responseCode == 404)
                && streamRequest != null && !isPlaylistExpired(streamRequest);
    }

    /**
     * Picks the source with the lowest smoothed latency, after dropping entries idle for over an
     * hour, and prefers recently updated entries over stale ones. It returns null when no keyed
     * entry remains. The latency difference is truncated to int, so a candidate must be at least 1
     * ms faster to replace the current pick: best 100.4 against candidate 100.0 keeps the best.
     */
    public final synchronized SourceLatency findBestEntry() {
        evictStaleEntries();
        Object entries = this.cache;
        SourceLatency result = null;
        String key = null;
        MediaSourceState bestEntry = null;
        for (String candidateKey : (Set<String>) ((HashMap) entries).keySet()) {
            // Null keys are skipped; HashMap iteration order decides which of two near-equal
            // entries is seen first and kept.
            if (!TextUtils.equals(candidateKey, null)) {
                MediaSourceState candidate = (MediaSourceState) ((HashMap) entries).get(candidateKey);
                Object clockObject = this.clock;
                if (candidate == null) {
                    continue;
                }
                if (bestEntry != null) {
                    boolean candidateRecent = PlaybackUtils.isRecentEntry(candidate, (Clock5) clockObject);
                    boolean bestRecent = PlaybackUtils.isRecentEntry(bestEntry, (Clock5) clockObject);
                    if (candidateRecent) {
                        // A recent entry always wins over a stale one.
                        if (bestRecent && (int) (bestEntry.stats.latencyMs - candidate.stats.latencyMs) <= 0) {
                            continue;
                        }
                    } else {
                        if (bestRecent) {
                            continue;
                        }
                        // Among stale entries, a candidate replaces a stale best only when it is
                        // at least 1 ms faster.
                        if ((int) (bestEntry.stats.latencyMs - candidate.stats.latencyMs) <= 0) {
                            continue;
                        }
                    }
                }
                bestEntry = (MediaSourceState) ((HashMap) entries).get(candidateKey);
                key = candidateKey;
            }
        }
        // The latency in the result is truncated to whole milliseconds, so 123.9 becomes 123.
        if (key != null && bestEntry != null) {
            LatencyHolder stats = bestEntry.stats;
            result = new SourceLatency(key, (int) stats.latencyMs, bestEntry.uri);
        }
        return result;
    }

    /**
     * Removes every source state; the Uri LruCache in provider is left untouched.
     */
    public final synchronized void clearCache() {
        ((HashMap)cache).clear();
    }

    /**
     * Adds a latency sample for a source key, ignoring null keys. The update timestamp is
     * refreshed on every sample, which keeps the entry from being evicted.
     */
    public final synchronized void recordSample(String str, double d) {
        if (str == null) {
            return;
        }

        evictStaleEntries();
        Object obj = ((HashMap)cache).get(str);
        if (obj == null) {
            // A new state takes its Uri from the LruCache, which returns null when the key is not
            // among its five entries.
            obj = new MediaSourceState((Uri) ((LruCache) provider).get(str));
            ((HashMap)cache).put(str, (MediaSourceState) obj);
        }

        ((MediaSourceState) obj).lastUpdateMs = ((Clock5) clock).getMillis();
        LatencyHolder stats = ((MediaSourceState) obj).stats;
        // Exponential moving average of the latency samples.
        if (stats.latencyMs < 0.0D) {
            // A negative stored latency means no sample yet, so the first sample is taken as is.
            stats.latencyMs = d;
        } else {
            // Example: a stored 100 ms and a 200 ms sample give 0.15 × 200 + 0.85 × 100 = 115 ms.
            stats.latencyMs = (d * 0.1499999761581421D) + (stats.latencyMs * 0.8500000238418579D);
        }

    }

    public final CronetEngine getCronetEngine(boolean mediaFetcher) {
        ((Optional)provider).isPresent();
        // mediaFetcher selects the engine from the clock provider, and otherwise the one from the
        // cache provider. Each call goes through get(), so whether engines are shared depends on
        // those providers.
        return !mediaFetcher ? (CronetEngine)((Provider)cache).get() : (CronetEngine)((Provider)clock).get();
    }

    public final AudioRouteType getAudioRouteType() {
        // When the UI mode type (the low four bits) equals 3, the route is reported as plain
        // Android audio without looking at connected devices.
        if((((Context)provider).getResources().getConfiguration().uiMode & 15) == 3) {
            return AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_ANDROID_AUDIO;
        } else {
            ImmutableSet deviceTypes;
            // The set is a synchronizedSet updated from device callbacks. Copying iterates over
            // it, and iteration must hold the set's own lock to avoid seeing a concurrent change.
            synchronized(cache) {
                deviceTypes = ImmutableSet.copyOf((Collection) cache);
            }

            // Device ids are checked in a fixed priority: 8, 7, 22 or 4, 5/6/13, 3, 12 or 11, 9,
            // 23, 2, then unknown. Example: a set holding {2, 8} gives A2DP, and {2, 3} gives
            // headphones.
            if(deviceTypes.contains(8)) {
                return AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_BLUETOOTH_A2DP;
            } else if(deviceTypes.contains(7)) {
                return AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_BLUETOOTH_HFP;
            } else if(!deviceTypes.contains(22) && !deviceTypes.contains(4)) {
                if(!deviceTypes.contains(5) && !deviceTypes.contains(6) && !deviceTypes.contains(13)) {
                    if(deviceTypes.contains(3)) {
                        return AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_HEADPHONES;
                    }
                    if(deviceTypes.contains(Integer.valueOf(12)) || deviceTypes.contains(Integer.valueOf(11))) {
                        return AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_USB_AUDIO;
                    }
                } else {
                    return AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_LINE_OUT;
                }

                return deviceTypes.contains(Integer.valueOf(9)) ? AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_HDMI : (deviceTypes.contains(Integer.valueOf(23)) ? AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_BLUETOOTH_LE : (deviceTypes.contains(Integer.valueOf(2)) ? AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_BUILT_IN_SPEAKER : AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_UNKNOWN));
            } else {
                return AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_HEADPHONES;
            }
        }
    }

    /**
     * Each call wraps the upstream source with the shared bandwidth tracker and time source from
     * the data-source constructor, plus the helper kept in cache.
     */
    public final MeteredDataSource createDataSource(UpstreamDataSource upstreamDataSource, DataSourceOptions dataSourceOptions) {
        PlaybackHelper2 helper = (PlaybackHelper2) this.cache;
        Object dataSourceObject = this.clock;
        Object clockObject = this.provider;
        BandwidthTrackingDataSource dataSource = (BandwidthTrackingDataSource) dataSourceObject;
        return new MeteredDataSource(upstreamDataSource, dataSourceOptions, (Clock5) clockObject, dataSource, helper);
    }

    /**
     * Attaches start, success and error side actions to the command's Completable. The enum
     * number, 0 when the enum is null, is used to create a listener only when the conversion
     * policy is enabled. The listener, possibly null, is shared by all three actions.
     */
    public final Completable chainCommandCallbacks(Completable commandFuture, CommandProto commandOuterClass$Command, SenderStateOuterClass$SenderState senderStateOuterClass$SenderState, CommandIdentifier commandId, Internal.EnumLite protoEnum) {
        ScopeListener listener;
        int number = protoEnum == null ? 0 : protoEnum.getNumber();

        if (((ConversionPolicy)cache).isEnabled()) {
            listener = ((ConversionPolicy)cache).createListener(number);
        } else {
            listener = null;
        }

        return commandFuture
                .doOnStart(new CommandStartAction(this, commandOuterClass$Command, senderStateOuterClass$SenderState, commandId, listener, 0))
                .doOnSuccess(new CommandDispatcher(this, commandId, listener, 11))
                .doOnError(new ActionTask2((Object) this, (Object) commandId, (Object) listener, 10, (byte[]) null));
    }

    /**
     * Tells the listener the command started. Then, when this instance kept debugger providers and
     * the debugger is active with a client, it sends a timeline event wrapping the command, the
     * sender state (default instance when null) and the command id, stamped with the current time.
     */
    public final void reportCommandEvent(CommandProto command, SenderStateOuterClass$SenderState senderState, CommandIdentifier commandId, ScopeListener listener) {
        if (listener != null) {
            listener.onStarted();
        }

        // These fields are null when the debugger was inactive at construction, which turns this
        // into a listener-only notification.
        if (commandId != null && provider != null && clock != null) {
            DebuggerStatus debuggerStatus = (DebuggerStatus) ((Provider) provider).get();
            if (debuggerStatus != null && debuggerStatus.isActive()) {
                DebuggerClient debuggerClient = (DebuggerClient) ((Provider) clock).get();
                if (debuggerClient != null) {

                    GeneratedMessageLite.Builder protoBuilder = SenderCommand.DEFAULT_INSTANCE.newBuilderForType();
                    // copyOnWrite is called before each change to the builder's instance, so the
                    // writes go to the builder's own copy.
                    BuilderAccess.copyOnWrite(protoBuilder);

                    SenderCommand instance = (SenderCommand) BuilderAccess.instance(protoBuilder);
                    // getClass() serves as a null check: a null command throws
                    // NullPointerException here, before any field is set.
                    command.getClass();

                    instance.command = command;
                    // Each assigned field also sets its presence bit in b; serialization relies on
                    // both the field and its bit.
                    instance.b = 2 | instance.b;
                    if (senderState == null) {
                        senderState = SenderStateOuterClass$SenderState.getDefaultInstance();
                    }

                    BuilderAccess.copyOnWrite(protoBuilder);
                    instance = (SenderCommand) BuilderAccess.instance(protoBuilder);
                    senderState.getClass();

                    instance.senderState = senderState;
                    instance.b |= 4;

                    BuilderAccess.copyOnWrite(protoBuilder);
                    instance = (SenderCommand) BuilderAccess.instance(protoBuilder);
                    instance.commandId = commandId;

                    instance.b |= 1;
                    SenderCommand senderCommand = (SenderCommand) protoBuilder.build();

                    protoBuilder = OneofHolder3.DEFAULT_INSTANCE.newBuilderForType();
                    Timestamp amount = DebuggerUtils.buildCurrentTimestamp();

                    BuilderAccess.copyOnWrite(protoBuilder);
                    OneofHolder3 oneofHolder3 = (OneofHolder3) BuilderAccess.instance(protoBuilder);
                    amount.getClass();

                    oneofHolder3.timestamp = amount;
                    oneofHolder3.b |= 1;

                    BuilderAccess.copyOnWrite(protoBuilder);
                    oneofHolder3 = (OneofHolder3) BuilderAccess.instance(protoBuilder);
                    Objects.requireNonNull(senderCommand);
                    oneofHolder3.event = senderCommand;
                    // c = 4 pairs with a SenderCommand event here, while reportCompletionEvent
                    // pairs 5 with an IndexedRef; changing one without the other mislabels the
                    // event.
                    oneofHolder3.c = 4;

                    // The event is serialized to bytes before sending, so the client gets a fixed
                    // snapshot of these protos.
                    debuggerClient.sendTimelineEvent(((OneofHolder3) protoBuilder.build()).toByteArray());
                }
            }
        }
    }

    /**
     * Tells the listener the command finished, passing true when an error occurred. When debugger
     * reporting is active, it then sends a timeline event that references only the command id,
     * with no command or sender state.
     */
    public final void reportCompletionEvent(CommandIdentifier commandId, ScopeListener listener, Throwable e) {
        if (listener != null) {
            listener.onFinished(e != null);
        }

        if (commandId == null || provider == null || clock == null) {
            return;
        }

        DebuggerStatus debuggerStatus = (DebuggerStatus) ((Provider) provider).get();
        if (debuggerStatus != null && debuggerStatus.isActive()) {
            DebuggerClient debuggerClient = (DebuggerClient) ((Provider) clock).get();
            if(debuggerClient != null) {
                GeneratedMessageLite.Builder protoBuilder = IndexedRef.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(protoBuilder);

                IndexedRef indexedRef = (IndexedRef) BuilderAccess.instance(protoBuilder);
                indexedRef.commandId = commandId;

                indexedRef.b |= 1;
                IndexedRef indexedRef2 = (IndexedRef) protoBuilder.build();

                protoBuilder = OneofHolder3.DEFAULT_INSTANCE.newBuilderForType();
                Timestamp amount = DebuggerUtils.buildCurrentTimestamp();

                BuilderAccess.copyOnWrite(protoBuilder);

                OneofHolder3 oneofHolder3 = (OneofHolder3) BuilderAccess.instance(protoBuilder);
                amount.getClass();

                oneofHolder3.timestamp = amount;
                oneofHolder3.b |= 1;

                BuilderAccess.copyOnWrite(protoBuilder);
                oneofHolder3 = (OneofHolder3) BuilderAccess.instance(protoBuilder);
                // getClass() here acts as the null check that the start event performs on the
                // command.
                indexedRef2.getClass();
                oneofHolder3.event = indexedRef2;
                oneofHolder3.c = 5;

                debuggerClient.sendTimelineEvent(((OneofHolder3) protoBuilder.build()).toByteArray());
            }
        }
    }

    /**
     * The Guava Optional in provider must be present, or get throws IllegalStateException. The
     * request and continuation are passed through to IpcCalls unchanged.
     */
    public final Object fetchInitial(AccountRequest2 accountRequest2, ResultContinuation continuation) {
        return IpcCalls.runInitial((IpcClient) ((com.google.common.base.Optional) provider).get(), accountRequest2, continuation);
    }

    /**
     * Same precondition as fetchInitial: the Optional in provider must hold the client.
     */
    public final Object fetchNext(AccountRequest2 accountRequest2, ResultContinuation continuation) {
        return IpcCalls.runNext((IpcClient) ((com.google.common.base.Optional) provider).get(), accountRequest2, continuation);
    }

    /**
     * Same precondition as fetchInitial: the Optional in provider must hold the client.
     */
    public final Object fetchLatest(AccountRequest2 accountRequest2, ResultContinuation continuation) {
        return IpcCalls.runLatest((IpcClient) ((com.google.common.base.Optional) provider).get(), accountRequest2, continuation);
    }

    /**
     * The Optional must be present, since Guava's get throws otherwise. A true value builds a new
     * ElementsManager on every call; false asks the InstanceCache in provider, passing a supplier
     * built over rorProvider.
     */
    public final ElementsManager resolveOptionalRor(Provider rorProvider, com.google.common.base.Optional optionalProvider) {
        boolean isEnabled = (Boolean) ((com.google.common.base.Optional) optionalProvider).get();
        if (isEnabled) {
            return new ElementsManager(rorProvider);
        }
        return (ElementsManager) ((InstanceCache) provider).getOrCompute(new SuppliedValueProvider2(rorProvider, 0));
    }
}
