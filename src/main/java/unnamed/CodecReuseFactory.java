/*
 * Hands out video decoder adapters and keeps cached ones so a later request with a compatible
 * configuration can take over an already started codec instead of building a new one. obtainCodec
 * is the entry point. When the configured maximum codec count exceeds one, it works against an LRU
 * cache keyed by codec name; otherwise it uses a single cached slot. In both modes it looks for a
 * candidate, asks findReinitReason whether the cached configuration still fits, then reuses it
 * through reuseCodec or creates a fresh codec through createCodecWithEviction. lastInitReason is
 * shared state: release, eviction and rejection paths record why a codec could not be reused, and
 * createCodec reports that reason with the next codec it builds, while background and foreground
 * callbacks toggle whether new codecs may be cached.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration;
import androidx.media3.common.Format;
import androidx.media3.common.ColorInfo;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.LruCache;
import android.view.Surface;

import java.util.Arrays;
import java.util.Objects;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.base.Supplier;
import com.google.common.base.Preconditions;

public final class CodecReuseFactory implements CodecAdapterFactory {
    /**
     * Runs codec release tasks when shouldAwaitRelease is set, so releaseCodec and
     * releaseCachedCodec can block on the result with a timeout.
     */
    public final Executor executor;
    public final PlayerConfig flags;
    public final StatsReporter logger;
    /**
     * Supplies the Handler that postRelease posts to; the same supplier is handed to the executor.
     */
    public final Supplier handlerSupplier;

    private final Context context;

    private final CodecLoader codecLoader;

    /**
     * Single cached codec, used only while the maximum codec count is one or less; multi-codec
     * mode uses codecCache instead.
     */
    private SessionController cachedCodec;

    /**
     * LRU cache of SessionController entries keyed by codec name with capacity maxCodecs;
     * obtainCodec resizes it when the configured count changes.
     */
    private final LruCache codecCache;

    /**
     * Adapter most recently returned by obtainCodec, whether reused or new; clearCurrentSurface
     * inspects it before another codec claims the same surface.
     */
    private CodecHandle currentCodec;

    /**
     * Assigned only when shouldClearSurfaceOnReuse is set, so clearCurrentSurface does nothing
     * while this stays null.
     */
    private String currentCodecName;

    /**
     * True until the first codec is created, so that codec is reported as a first-playback init
     * regardless of lastInitReason.
     */
    private boolean firstPlayback;

    /**
     * Supplies the current MediaRequest whose settings flags decide whether abrupt splicing forces
     * reinitialization.
     */
    private final Supplier formatSource;

    /**
     * Records surface-swap failures; isSurfaceReusable consults it to decide whether a codec may
     * move between surfaces.
     */
    private final DecoderDenylist surfaceRegistry;

    /**
     * Set by onBackground and cleared by onForeground; while true, checkReuseAllowed refuses to
     * cache newly created codecs.
     */
    private boolean inBackground;

    /**
     * Reason reported with the next codec creation; overwritten by release, rejection and creation
     * paths alike.
     */
    private CodecInitReason lastInitReason;

    private int maxCodecs;

    public CodecReuseFactory(Context context, StatsReporter logger, PlayerConfig flags, Supplier formatSource, Supplier handlerSupplier) {
        this.lastInitReason = CodecInitReason.CODEC_INIT_REASON_FIRST_PLAYBACK;
        firstPlayback = true;

        this.context = context;
        this.logger = logger;
        this.flags = flags;

        this.formatSource = formatSource;
        this.surfaceRegistry = new DecoderDenylist();
        this.handlerSupplier = handlerSupplier;

        // Clamping happens before createCache, which reads maxCodecs, so CodecCache never receives
        // a capacity below 1; a configured count of 0 yields one entry.
        maxCodecs = Math.max(flags.getMaxCodecCount(), 1);
        executor = new DispatchingExecutor(handlerSupplier, 2);
        codecCache = createCache();
        codecLoader = new CodecLoader(context);
    }

    /**
     * Builds and starts a new codec and records why one had to be created. A feature flag chooses
     * between loading a DecoderAdapter through codecLoader and wrapping it in SurfaceCodec, or
     * creating a platform MediaCodec directly and wrapping it in CachingCodecAdapter. Callers pass
     * whether the codec may be cached and, if not, the blocking reason; afterwards lastInitReason
     * becomes UNKNOWN for a cacheable codec or that blocking reason otherwise, so the next
     * creation reports why this codec was not kept.
     */
    final CodecHandle createCodec(Configuration config, boolean cacheable, CodecInitReason initReason)
            throws IOException {
        CodecHandle codec;

        String name = ((MediaCodecInfo) config.codecInfo).name;
        if (flags.legacyFlags.getBooleanFlagFromProvider(283, 45731210L)) {
            DecoderAdapter adapter = codecLoader.load(config);
            Surface surface = (Surface) config.surface;
            boolean hasDrm = config.crypto != null;

            codec = new SurfaceCodec(
                    adapter,
                    surface,
                    cacheable,
                    hasDrm,
                    flags.isAsyncModeEnabled(),
                    flags.isSurfaceRequired(),
                    flags.featureFlags.getBooleanFlagFromProvider(366, 45833823L)
            );
        } else {
            MediaCodec codecNull = null;
            try {
                codecNull = MediaCodec.createByCodecName(name);
                codecNull.configure((MediaFormat) config.mediaFormat,
                        (Surface) config.surface,
                        (MediaCrypto) config.crypto,
                        0
                );
                codecNull.start();
            } catch (IOException | RuntimeException ioe) {
               // If configure or start throws, the partly built codec is released before
               // rethrowing so its resources are not left without an owner.
               if (null != codecNull) {
                   codecNull.release();
               }
               throw ioe;
            }

            codec = new CachingCodecAdapter(
                    codecNull,
                    (Surface) config.surface,
                    cacheable,
                    config.crypto != null,
                    flags.isAsyncModeEnabled(),
                    flags.isSurfaceRequired()
            );
        }

        // The reported reason is FIRST_PLAYBACK for the very first codec, and after that whatever
        // the last release, rejection or creation recorded.
        CodecInitReason reason;
        if (this.firstPlayback) {
            reason = CodecInitReason.CODEC_INIT_REASON_FIRST_PLAYBACK;
        } else {
            reason = this.lastInitReason;
        }
        MediaLog.logWarningFormat(
                LogCategory.CODEC_REUSE,
                "Codec created: %s. Cacheable %b. InitReason %s. Cache size %d",
                name,
                cacheable,
                reason.name(),
                this.codecCache.size()
        );
        this.logger.config.getVideoSource().getReporter().setInitReason(reason);
        this.logger.eventSink.record("cir", String.format(Locale.US,"reused.false;reason.%s", reason.name()));
        this.firstPlayback = false;
        // Example: with reuse disabled, checkReuseAllowed passes REUSE_DISABLED and cacheable
        // false, so the following creation is reported as REUSE_DISABLED; a cacheable codec leaves
        // UNKNOWN unless a later release records something else.
        this.lastInitReason = cacheable ? CodecInitReason.CODEC_INIT_REASON_UNKNOWN : initReason;
        return codec;
    }

    private LruCache createCache() {
        // Passes this factory to CodecCache along with the current capacity, so it must run after
        // maxCodecs has been set.
        return new CodecCache(this, this.maxCodecs);
    }

    /**
     * Creates a codec; on failure, if the feature flag is on, walks the exception's cause chain
     * for a MediaCodec.CodecException with error code 1100. When one is found it reports the
     * failure, evicts every cached codec to free resources and retries creation exactly once.
     */
    private CodecHandle createCodecWithEviction(Configuration config, boolean cacheable, CodecInitReason reason)
            throws IOException {
        try {
            return createCodec(config, cacheable, reason);
        } catch (IOException | RuntimeException oom) {
            if (this.flags.featureFlags.getBooleanFlagFromProvider(381, 45866423L)) {
                Throwable cause = oom;
                // The guard caps the walk at 16 links, and the self-cause check below stops a
                // chain that points back at itself.
                int guard = 0;
                while (cause != null && guard < 16) {
                    // 1100 is the codec's insufficient-resources error code
                    if (cause instanceof MediaCodec.CodecException
                            && ((MediaCodec.CodecException) cause).getErrorCode() == 1100) {
                        MediaLog.logWarningFormat(
                                LogCategory.CODEC_REUSE,
                                "Insufficient resources creating %s; evicting cached codecs and retrying.",
                                ((MediaCodecInfo) config.codecInfo).name
                        );
                        this.logger.reportError(oom);
                        evictAllCodecs();
                        try {
                            return createCodec(config, cacheable, reason);
                        } catch (IOException | RuntimeException retryEx) {
                            // The first failure is attached as suppressed so both attempts appear
                            // in the thrown exception.
                            retryEx.addSuppressed(oom);
                            throw retryEx;
                        }
                    }
                    Throwable next = cause.getCause();
                    if (Objects.equals(next, cause)) {
                        break;
                    }
                    cause = next;
                    guard++;
                }
            }
            // Failures without an insufficient-resources cause, or with the flag off, are rethrown
            // unchanged.
            throw oom;
        }
    }

    /**
     * Compares a cached configuration with a request and returns the first reason that forces a
     * new codec, or null if the cached codec can serve the request. Checks run in a fixed order
     * inside the labeled block; most set a reason but break out only when isReinitRequired says
     * that reason is not ignored, so an ignored mismatch falls through to the next check. The
     * codec-name and surface checks break unconditionally, and the final block overwrites whatever
     * an earlier ignored check left behind.
     */
    private CodecInitReason findReinitReason(Configuration cached, Configuration request) {
        Format cachedFormat = (Format) cached.format;
        ColorInfo cc = cachedFormat.colorInfo;
        byte[] hdrCached = cc != null ? cc.hdrStaticInfo : null;
        Format newFormat = (Format) request.format;
        ColorInfo nc = newFormat.colorInfo;
        byte[] hdrNew = nc != null ? nc.hdrStaticInfo : null;
        // Missing color info counts as transfer 0, so two formats without ColorInfo compare equal
        // here.
        int cachedTransfer = cc != null ? cc.colorTransfer : 0;
        int newTransfer = nc != null ? nc.colorTransfer : 0;

        CodecInitReason reason = null;

        decision: {
            CodecFlags format = ((MediaRequest) this.formatSource.get()).settings.flags;
            // A missing CodecFlags message falls back to its default instance.
            if ((format == null ? CodecFlags.DEFAULT_INSTANCE : format).abruptSplicing) {
                reason = CodecInitReason.CODEC_INIT_REASON_ABRUPT_SPLICING;
                if (this.isReinitRequired(reason)) {
                    break decision;
                }
            }

            if (!((MediaCodecInfo) cached.codecInfo).name.equals(((MediaCodecInfo) request.codecInfo).name)) {
                reason = CodecInitReason.CODEC_INIT_REASON_CODEC_NAME;
                break decision;
            }

            boolean surfaceReinit;
            // A different surface forces reinit only if isSurfaceReusable refuses to move this
            // codec; an unchanged surface never does.
            if (!Objects.equals(cached.surface, request.surface)) {
                String codecName = ((MediaCodecInfo) cached.codecInfo).name;
                surfaceReinit = !isSurfaceReusable(codecName);
            } else {
                surfaceReinit = false;
            }
            if (surfaceReinit) {
                reason = CodecInitReason.CODEC_INIT_REASON_SURFACE;
                break decision;
            }

            boolean result = false;
            // A null requested MIME type never triggers this check.
            if (newFormat.sampleMimeType != null) {
                result = true ^ newFormat.sampleMimeType.equals(cachedFormat.sampleMimeType);
            }
            if (result) {
                reason = CodecInitReason.CODEC_INIT_REASON_MIME_TYPE;
                if (this.isReinitRequired(reason)) {
                    break decision;
                }
            }

            if (cachedFormat.rotationDegrees != newFormat.rotationDegrees) {
                reason = CodecInitReason.CODEC_INIT_REASON_ROTATION_DEGREE;
                if (this.isReinitRequired(reason)) {
                    break decision;
                }
            }

            // Only non-adaptive codecs compare width and height here; adaptive ones skip this
            // check.
            if (!((MediaCodecInfo) cached.codecInfo).adaptive) {
                if ((cachedFormat.width != newFormat.width) || (cachedFormat.height != newFormat.height)) {
                    reason = CodecInitReason.CODEC_INIT_REASON_DIMENSIONS;
                    if (this.isReinitRequired(reason)) {
                        break decision;
                    }
                }
            }

            if (cachedTransfer != newTransfer) {
                reason = CodecInitReason.CODEC_INIT_REASON_COLOR_TRANSFER;
                if (this.isReinitRequired(reason)) {
                    break decision;
                }
            }

            if (!Arrays.equals(hdrCached, hdrNew)) {
                reason = CodecInitReason.CODEC_INIT_REASON_HDR;
                if (this.isReinitRequired(reason)) {
                    break decision;
                }
            }

            // The full ColorInfo comparison follows the transfer and HDR checks, so those more
            // specific reasons win when they apply and are not ignored.
            if (!Objects.equals(cc, nc)) {
                reason = CodecInitReason.CODEC_INIT_REASON_COLOR_INFO;
                if (this.isReinitRequired(reason)) {
                    break decision;
                }
            }

            MediaFormat cachedMf = (MediaFormat) cached.mediaFormat;
            // Absent keys read as 0, so a cached MediaFormat without max-width makes any positive
            // width exceed it; for example a 1280-wide request against no key yields MAX_WIDTH.
            int maxWidthInt = CodecReuseFactory.getIntOrZero(cachedMf, "max-width");
            if (newFormat.width > maxWidthInt) {
                reason = CodecInitReason.CODEC_INIT_REASON_MAX_WIDTH;
                if (this.isReinitRequired(reason)) {
                    break decision;
                }
            }

            int maxHeightInt = CodecReuseFactory.getIntOrZero(cachedMf, "max-height");
            if (newFormat.height > maxHeightInt) {
                reason = CodecInitReason.CODEC_INIT_REASON_MAX_HEIGHT;
                if (this.isReinitRequired(reason)) {
                    break decision;
                }
            }

            // -1 means the format states no max input size, so an estimate for the requested codec
            // is compared against the cached max-input-size instead.
            int formatMis = newFormat.maxInputSize;
            if (formatMis == -1) {
                formatMis = CodecFormatUtil.estimateMaxInputSize((MediaCodecInfo) request.codecInfo, newFormat);
            }
            int maxInputSizeInt = CodecReuseFactory.getIntOrZero(cachedMf, "max-input-size");
            if (formatMis > maxInputSizeInt) {
                reason = CodecInitReason.CODEC_INIT_REASON_FORMAT_MAX_INPUT_SIZE;
                if (this.isReinitRequired(reason)) {
                    break decision;
                }
            }

            // Rates default to 0 for the comparison, but reinit is needed only when the request
            // has no operating-rate key at all. Example: cached 30 and a request without the key
            // gives 30 versus 0, then -1, so OPERATING_RATE; a request carrying 60 differs but
            // does not force reinit.
            float cachedOpRate = CodecReuseFactory.getOperatingRate(cachedMf, 0f);
            MediaFormat requestedMf = (MediaFormat) request.mediaFormat;
            float newOpRate = CodecReuseFactory.getOperatingRate(requestedMf, 0f);
            if (cachedOpRate != newOpRate) {
                float requestedOpRate = CodecReuseFactory.getOperatingRate(requestedMf, -1f);
                if (requestedOpRate == -1f) {
                    reason = CodecInitReason.CODEC_INIT_REASON_CODEC_OPERATING_RATE;
                    if (this.isReinitRequired(reason)) {
                        break decision;
                    }
                }
            }

            // This block replaces any reason left by earlier ignored checks: a DRM request always
            // returns DRM_HD without consulting isReinitRequired, differing initialization data
            // returns its reason unless ignored, and otherwise the result is null.
            if (request.crypto != null) {
                reason = CodecInitReason.CODEC_INIT_REASON_DRM_HD;
            } else if (!newFormat.initializationDataEquals(cachedFormat)) {
                reason = CodecInitReason.CODEC_INIT_REASON_INITIALIZATION_DATA;
                if (!this.isReinitRequired(reason)) {
                    reason = null;
                }
            } else {
                reason = null;
            }
        }

        // With this flag on, every decision, including a null one, goes to the error reporter as
        // an exception carrying the reason name.
        if (this.flags.featureFlags.getBooleanFlagFromProvider(314, 45770085L)) {
            if (reason == null) {
                this.logger.reportError(new Exception("Codec init reason is null"));
            } else {
                this.logger.reportError(new Exception(reason.name()));
            }
        }
        return reason;
    }

    /**
     * Returns false only when the reason's number appears in the configured int list flag, so that
     * list names reasons to ignore; an empty list makes every reason binding.
     */
    private boolean isReinitRequired(CodecInitReason reason) {
        FlagRegistry lf = this.flags.listFlags;
        boolean inList = lf.getInt32ListFlag(0, 45354057L)
                .values.contains(reason.getNumber());
        return !inList;
    }

    /**
     * Decides whether a cached codec may be moved off its surface. The configured type is mapped
     * to an int, with 0 treated as 1, and the switch uses that value minus one: mapped 3 always
     * refuses, 4 always allows, 5 refuses once audioDenied is set and otherwise checks the
     * denylist for this codec name, and every other value checks only the denylist.
     */
    private boolean isSurfaceReusable(String codecName) {
        SurfaceReuseConfig pc = this.flags.getPlayerConfigHolder().config;
        if (pc == null) {
            pc = SurfaceReuseConfig.DEFAULT;
        }
        int typeInt = EnumNumberHelpers.mapInt9(pc.type);
        int v2 = typeInt == 0 ? 1 : typeInt;
        DecoderDenylist registry = this.surfaceRegistry;
        switch (v2 - 1) {
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                if (registry.audioDenied) {
                    return false;
                }
                return !registry.isCodecDenied(codecName);
            default:
                return !registry.isCodecDenied(codecName);
        }
    }

    /**
     * Callers pass 0 to compare rates and -1 to tell a missing key apart from a present one.
     */
    private static float getOperatingRate(MediaFormat mf, float defaultValue) {
        if (mf.containsKey("operating-rate")) {
            return mf.getFloat("operating-rate");
        }
        return defaultValue;
    }

    private static int getIntOrZero(MediaFormat mf, String key) {
        if (mf.containsKey(key)) {
            return mf.getInteger(key);
        }
        return 0;
    }

    /**
     * Hands a cached codec to a new request. When the request brings a non-null surface different
     * from the cached one, the codec's output is switched first; on failure the denylist is
     * marked, the single-slot cached codec is released and an IOException is thrown so obtainCodec
     * falls back to creating a codec. The stored state is then rebuilt from the cached codec info,
     * MediaFormat and crypto with the request's Format and surface, so later findReinitReason
     * calls compare against the format now being decoded while keeping the limits the codec was
     * configured with.
     */
    private CodecHandle reuseCodec(SessionController ctrl, Configuration config)
            throws IOException {
        Configuration cached = (Configuration) ctrl.state;
        Object newSurface = config.surface;
        if (newSurface != null && !Objects.equals(cached.surface, newSurface)) {
            try {
                // Clearing first detaches the previously returned codec if it still renders to the
                // surface being claimed.
                if (this.flags.shouldClearSurfaceOnReuse()) {
                    this.clearCurrentSurface(config);
                }
                Preconditions.checkNotNull(newSurface);
                ((CodecHandle) ctrl.host).setOutputSurface((Surface) newSurface);
            } catch (RuntimeException ex) {
                MediaLog.logErrorWithCause(
                        LogCategory.CODEC_REUSE,
                        ex,
                        "Cached codec %s failed while setting a surface.",
                        ctrl.guard
                );
                surfaceRegistry.markAudioDenied();
                releaseCachedCodec(CodecInitReason.CODEC_INIT_REASON_SET_OUTPUT_SURFACE_FAILED);
                throw new IOException("Failed to set a new surface.", ex);
            }
        }

        ((CodecHandle) ctrl.host).prepareForReuse();
        CodecHandle codec = (CodecHandle) ctrl.host;

        {
            MediaCodecInfo info = (MediaCodecInfo) cached.codecInfo;
            MediaFormat format = (MediaFormat) cached.mediaFormat;
            Format videoFormat = (Format) config.format;
            Surface surface = (Surface) config.surface;
            MediaCrypto crypto = (MediaCrypto) cached.crypto;
            ctrl.state = Configuration.createForVideoDecoding(
                    info, format, videoFormat, surface, crypto
            );
        }
        this.logger.config.getVideoSource().getReporter().setReuseMode(CodecReuseMode.CODEC_REUSE_MODE_REUSE_WITH_RECONFIGURATION);
        this.logger.eventSink.record("cir", "reused.true;mode." + CodecReuseMode.CODEC_REUSE_MODE_REUSE_WITH_RECONFIGURATION.name());
        MediaLog.logWarningFormat(LogCategory.CODEC_REUSE, "Codec reused by Factory: %s", ctrl.guard);
        return codec;
    }

    private static boolean isNonCacheable(Configuration configuration) {
        // A codec whose info marks it not cacheable counts as non-cacheable regardless of factory
        // state.
        return !((MediaCodecInfo) configuration.codecInfo).cacheable;
    }

    /**
     * Removes every cache entry whose stored codec info is not cacheable, iterating a snapshot so
     * removals do not disturb the loop, under the same lock as other cache edits.
     */
    private void evictNonCacheable() {
        synchronized (this) {
            LruCache cache = this.codecCache;

            for (Map.Entry entry : (Set<Map.Entry>) cache.snapshot().entrySet()) {
                SessionController ctrl = (SessionController) entry.getValue();
                if (isNonCacheable((Configuration) ctrl.state)) {
                    LogCategory category = LogCategory.ABR;
                    entry.getKey();
                    cache.remove((String) entry.getKey());
                }
            }
        }
    }

    /**
     * Releases a cached controller's codec, drops its cache entry and records reason for the next
     * creation. With shouldAwaitRelease the release runs as a task on executor while this thread
     * waits up to the configured timeout; otherwise it runs inline. Failures are logged and
     * reported but never propagate, and the finally blocks remove the entry even when release
     * fails or times out.
     */
    private void releaseCodec(SessionController controller, CodecInitReason reason) {
        this.lastInitReason = reason;
        if (this.flags.shouldAwaitRelease()) {
            try {
                FutureTasks.submit(
                        new TaskRunner(controller.host, 4),
                        executor
                ).get(
                        flags.getReleaseTimeoutMs(),
                        TimeUnit.MILLISECONDS
                );
            } catch (InterruptedException ex) {
                MediaLog.logErrorWithCause(
                        LogCategory.CODEC_REUSE,
                        ex,
                        "Interrupted while releasing codec."
                );
                // Restores the interrupt flag that get cleared, so callers up the stack still see
                // the interruption.
                Thread.currentThread().interrupt();
                this.logger.reportError(ex);
            } catch (RuntimeException | ExecutionException | TimeoutException rx) {
                MediaLog.logErrorWithCause(
                        LogCategory.CODEC_REUSE,
                        rx,
                        "Failed while releasing codec."
                );
                this.logger.reportError(rx);
            } finally {
                // Removal relies on the controller's guard matching the codec-name key used when
                // the entry was put.
                this.codecCache.remove(controller.guard);
            }
        } else {
            try {
                ((CodecHandle) controller.host).release();
            } catch (RuntimeException ex) {
                MediaLog.logErrorWithCause(
                        LogCategory.CODEC_REUSE,
                        ex,
                        "Failed while releasing codec"
                );
                this.logger.reportError(ex);
            } finally {
                this.codecCache.remove(controller.guard);
            }
        }
    }

    /**
     * Releases the single-slot cached codec, if any. The field is cleared before releasing, so a
     * failed or timed-out release never leaves that codec available for reuse; like releaseCodec
     * it reports errors instead of throwing.
     */
    private void releaseCachedCodec(CodecInitReason reason) {
        SessionController cachedController = this.cachedCodec;
        if (cachedController != null) {
            this.cachedCodec = null;
            this.lastInitReason = reason;
            if (this.flags.shouldAwaitRelease()) {
                try {
                    FutureTasks.submit(
                            new TaskRunner(cachedController.host, 4),
                            executor
                    ).get(
                            flags.getReleaseTimeoutMs(),
                            TimeUnit.MILLISECONDS
                    );
                } catch (InterruptedException ex) {
                    MediaLog.logErrorWithCause(
                            LogCategory.CODEC_REUSE,
                            ex,
                            "Interrupted while releasing codec."
                    );
                    Thread.currentThread().interrupt();
                    this.logger.reportError(ex);
                } catch (RuntimeException | ExecutionException | TimeoutException ex) {
                    MediaLog.logErrorWithCause(
                            LogCategory.CODEC_REUSE,
                            ex,
                            "Failed while releasing codec."
                    );
                    this.logger.reportError(ex);
                }
            } else {
                try {
                    ((CodecHandle) cachedController.host).release();
                } catch (RuntimeException ex) {
                    MediaLog.logErrorWithCause(
                            LogCategory.CODEC_REUSE,
                            ex,
                            "Failed while releasing codec."
                    );
                    this.logger.reportError(ex);
                }
            }
        }
    }

    /**
     * Drops a cache entry by its guard key and records why it could not be reused; it does not
     * call release itself.
     */
    private void removeCachedEntry(SessionController controller, CodecInitReason reason) {
        synchronized (this) {
            this.lastInitReason = reason;
            this.codecCache.remove(controller.guard);
        }
    }

    /**
     * Finds a cached codec for the request's codec name, or returns null with lastInitReason
     * explaining why. It purges entries whose surface has been lost, and in multi-codec mode
     * sweeps the whole cache: an entry on the requested surface that the request could not reuse
     * is moved to a placeholder surface so the new codec can take that surface, or released if
     * moving is not allowed or fails. Everything runs under the factory lock.
     */
    private SessionController findReusableCodec(Configuration config) {
        SessionController cached;
        synchronized (this) {
            MediaCodecInfo info = (MediaCodecInfo) config.codecInfo;
            cached = (SessionController) this.codecCache.get(info.name);
            CodecInitReason cachedReason;

            if (this.flags.isSurfaceRequired() && cached != null && ((CodecHandle) cached.host).isSurfaceLost()) {
                this.releaseCodec(cached, CodecInitReason.CODEC_INIT_REASON_SET_OUTPUT_SURFACE_FAILED);
                cached = null;
            }
            // With secondary caching the reuse check happens up front and a mismatching entry
            // leaves the cache immediately, so the sweep below no longer sees it.
            if (cached != null && this.flags.getMaxCodecCount() > 1 && this.flags.isSecondaryCacheEnabled()) {
                cachedReason = this.findReinitReason((Configuration) cached.state, config);
                if (cachedReason != null) {
                    LogCategory category = LogCategory.ABR;
                    cachedReason.name();
                    this.removeCachedEntry(cached, cachedReason);
                }
            } else {
                cachedReason = null;
            }

            if (this.flags.getMaxCodecCount() > 1) {
                // Iterates a snapshot of keys because releaseCodec removes entries during the
                // loop, and each key is looked up again in case it is already gone.
                for (String codecName : (Set<String>) this.codecCache.snapshot().keySet()) {
                    SessionController controller = (SessionController) this.codecCache.get(codecName);
                    if (controller != null) {
                        if (this.flags.isSurfaceRequired() && ((CodecHandle) controller.host).isSurfaceLost()) {
                            this.releaseCodec(controller, CodecInitReason.CODEC_INIT_REASON_SET_OUTPUT_SURFACE_FAILED);
                            continue;
                        }

                        Configuration state = (Configuration) controller.state;
                        // Only entries bound to the requested surface matter; a cached codec on
                        // that surface that cannot serve the request would otherwise keep holding
                        // it.
                        if (Objects.equals(state.surface, config.surface) && this.findReinitReason(state, config) != null) {
                            if (!this.isSurfaceReusable(codecName)) {
                                this.releaseCodec(controller, CodecInitReason.CODEC_INIT_REASON_SURFACE);
                                continue;
                            }
                            StandbySurface currentSurface = null;
                            try {
                                currentSurface = ((CodecHandle) controller.host).swapToPlaceholder();
                            } catch (IllegalStateException | IllegalArgumentException e) {
                                this.surfaceRegistry.markAudioDenied();
                                this.logger.reportError(e);
                            }
                            // On success the stored state records the placeholder, so a later
                            // request with the old surface is seen as a surface change.
                            if (currentSurface != null) {
                                controller.state = Configuration.createForVideoDecoding(
                                        (MediaCodecInfo) state.codecInfo,
                                        (MediaFormat) state.mediaFormat,
                                        (Format) state.format,
                                        currentSurface,
                                        (MediaCrypto) state.crypto
                                );
                                continue;
                            }
                            this.releaseCodec(controller, CodecInitReason.CODEC_INIT_REASON_SET_OUTPUT_SURFACE_FAILED);
                        }
                    }
                }
            }

            // A secondary-cache rejection takes precedence and keeps its specific reason.
            if (cachedReason != null) {
                this.lastInitReason = cachedReason;
                return null;
            }

            if (cached == null) {
                LogCategory category = LogCategory.ABR;
                // Example: a request for codec B while only codec A is cached records CODEC_NAME;
                // an empty cache leaves the previous reason.
                if (this.codecCache.size() > 0) {
                    this.lastInitReason = CodecInitReason.CODEC_INIT_REASON_CODEC_NAME;
                }
                return null;
            }

            // In secondary-cache mode the entry already passed findReinitReason above, so it is
            // returned without a second check.
            if (this.flags.getMaxCodecCount() > 1 && this.flags.isSecondaryCacheEnabled()) {
                return cached;
            }

            CodecInitReason result = this.findReinitReason((Configuration) cached.state, config);
            if (result != null) {
                LogCategory category = LogCategory.ABR;
                result.name();
                this.lastInitReason = result;
                return null;
            }

            return cached;
        }
    }

    /**
     * Returns why a newly created codec must not be cached, checking reuse disabled, then DRM,
     * then background; null means it may be cached.
     */
    private CodecInitReason checkReuseAllowed(boolean hasDrm) {
        synchronized (this) {
            if (!this.flags.isReuseEnabled()) {
                return CodecInitReason.CODEC_INIT_REASON_REUSE_DISABLED;
            } else if (hasDrm) {
                return CodecInitReason.CODEC_INIT_REASON_DRM_STOPPED;
            } else {
                return this.inBackground ? CodecInitReason.CODEC_INIT_REASON_REUSE_INIT_WHILE_ON_BACKGROUND : null;
            }
        }
    }

    /**
     * Returns a codec for the request, reusing a cached one when possible. Reuse failures are
     * reported and fall back to creation, while exceptions from creation propagate. On every
     * successful path currentCodec and, when shouldClearSurfaceOnReuse is set, currentCodecName
     * are updated to the returned adapter.
     */
    @Override
    public DecoderAdapter obtainCodec(Configuration config) throws IOException {
        CodecHandle newAdapter = null;
        if (this.flags.getMaxCodecCount() > 1) {
            int max = Math.max(this.flags.getMaxCodecCount(), 1);
            // The cache follows changes to the configured count between calls; shrinking it with
            // resize evicts least recently used entries.
            if (this.maxCodecs != max) {
                this.maxCodecs = max;
                this.codecCache.resize(max);
            }

            SessionController cachedController = null;
            if (null != (cachedController = findReusableCodec(config))) {
                try {
                    newAdapter = reuseCodec(cachedController, config);
                } catch (IOException reuseException) {
                    this.logger.reportError(reuseException);

                    if (this.flags.isSecondaryCacheEnabled()) {
                        this.removeCachedEntry(
                                cachedController,
                                CodecInitReason.CODEC_INIT_REASON_CONFIGURE_FAILED
                        );
                    }
                    newAdapter = null;
                }

                if (null != newAdapter) {
                    this.currentCodec = newAdapter;
                    if (this.flags.shouldClearSurfaceOnReuse()) {
                        this.currentCodecName = ((MediaCodecInfo) config.codecInfo).name;
                    }
                    return newAdapter;
                }
            }

            if (this.flags.featureFlags.getBooleanFlagFromProvider(379, 45866421L)
                    && isNonCacheable(config)) {
                this.evictNonCacheable();
            }

            LruCache cache = this.codecCache;
            // Makes room before the put below: with maxCodecs 3 and three entries, the cache is
            // trimmed to two so adding the new codec leaves three.
            if (cache.size() >= this.maxCodecs) {
                cache.trimToSize(Math.max(this.maxCodecs - 1, 0));
            }

            boolean hasDrm = config.crypto != null;
            CodecInitReason blockResult = this.checkReuseAllowed(hasDrm);
            boolean cacheable = blockResult == null;
            // Frees the requested surface from the previously returned codec before the new codec
            // is configured onto it.
            if (this.flags.shouldClearSurfaceOnReuse()) {
                clearCurrentSurface(config);
            }
            newAdapter = createCodecWithEviction(config, cacheable, blockResult);
            if (cacheable) {
                String codecName = ((MediaCodecInfo) config.codecInfo).name;
                SessionController controller = new SessionController(newAdapter, config);
                cache.put(codecName, controller);
                MediaLog.logErrorFormat(
                        LogCategory.CODEC_REUSE,
                        "Cached codec: %s, Cache Size %d",
                        codecName,
                        cache.size()
                );
            }
        } else {
            // In the single-slot mode a cached codec with a lost surface is released; otherwise it
            // is reused when findReinitReason finds nothing and released with that reason when it
            // does.
            if (this.cachedCodec != null) {
                boolean cacheLost = this.flags.isSurfaceRequired() && ((CodecHandle) this.cachedCodec.host).isSurfaceLost();
                if (cacheLost) {
                    this.releaseCachedCodec(CodecInitReason.CODEC_INIT_REASON_SET_OUTPUT_SURFACE_FAILED);
                } else {
                    CodecInitReason reason = this.findReinitReason((Configuration) this.cachedCodec.state, config);
                    if (reason == null) {
                        try {
                            newAdapter = reuseCodec(this.cachedCodec, config);
                            this.currentCodec = newAdapter;
                            if (this.flags.shouldClearSurfaceOnReuse()) {
                                this.currentCodecName = ((MediaCodecInfo) config.codecInfo).name;
                            }
                            return newAdapter;
                        } catch (IOException ex) {
                            this.logger.reportError(ex);
                            // A failed reuse empties the slot and falls through to creating a
                            // fresh codec below.
                            this.releaseCachedCodec(CodecInitReason.CODEC_INIT_REASON_CONFIGURE_FAILED);
                        }
                    } else {
                        this.releaseCachedCodec(reason);
                    }
                }
            }
            boolean hasDrm = config.crypto != null;
            CodecInitReason blockReason = checkReuseAllowed(hasDrm);
            boolean cacheable = blockReason == null;
            if (this.flags.shouldClearSurfaceOnReuse()) {
                clearCurrentSurface(config);
            }
            newAdapter = createCodecWithEviction(config, cacheable, blockReason);
            // Only cacheable codecs occupy the slot; a non-cacheable one leaves it empty.
            if (cacheable) {
                this.cachedCodec = new SessionController(newAdapter, config);
            }
        }
        this.currentCodec = newAdapter;
        if (this.flags.shouldClearSurfaceOnReuse()) {
            this.currentCodecName = ((MediaCodecInfo) config.codecInfo).name;
        }
        return newAdapter;
    }

    /**
     * Posts a TaskRunner built from this factory to the supplied handler instead of running it on
     * the caller's thread.
     */
    public void postRelease() {
        Handler handler = (Handler) this.handlerSupplier.get();
        handler.post(new TaskRunner(this, 5));
    }

    /**
     * Returning to the foreground allows caching again and drops every cached codec, recording the
     * given reason before eviction so the next created codec reports it.
     */
    public void onForeground(CodecInitReason reason) {
        synchronized (this) {
            if (this.flags.getMaxCodecCount() > 1) {
                this.inBackground = false;
                this.lastInitReason = reason;
                this.codecCache.evictAll();
            } else {
                this.inBackground = false;
                this.releaseCachedCodec(reason);
            }
        }
    }

    /**
     * Only flips the flag; codecs already cached remain until onForeground or a release path
     * removes them.
     */
    public void onBackground() {
        synchronized (this) {
            this.inBackground = true;
        }
    }

    /**
     * Moves every cached codec onto a placeholder surface so its current surface is free, storing
     * the placeholder in the cached configuration. Codecs not allowed to leave their surface, or
     * whose swap throws, are released; in multi-codec mode a null placeholder leaves the entry
     * untouched.
     */
    public void applyOutputSurface() {
        synchronized (this) {
            StandbySurface currentSurface;
            if (this.flags.getMaxCodecCount() > 1) {
                for (Map.Entry entry : (Set<Map.Entry>) this.codecCache.snapshot().entrySet()) {
                    SessionController controller = (SessionController) entry.getValue();
                    if (!this.isSurfaceReusable((String) controller.guard)) {
                        this.releaseCodec(controller, CodecInitReason.CODEC_INIT_REASON_SURFACE);
                        continue;
                    }

                    try {
                        currentSurface = ((CodecHandle) controller.host).swapToPlaceholder();
                        if (currentSurface == null) {
                            continue;
                        }
                    } catch (RuntimeException e) {
                        this.surfaceRegistry.markAudioDenied();
                        this.logger.reportError(e);
                        this.releaseCodec(controller, CodecInitReason.CODEC_INIT_REASON_SET_OUTPUT_SURFACE_FAILED);
                        continue;
                    }

                    Configuration state = (Configuration) controller.state;
                    controller.state = Configuration.createForVideoDecoding(
                            (MediaCodecInfo) state.codecInfo,
                            (MediaFormat) state.mediaFormat,
                            (Format) state.format,
                            currentSurface,
                            (MediaCrypto) state.crypto
                    );
                }
            } else {
                if (this.cachedCodec == null) {
                    return;
                }

                if (!this.isSurfaceReusable((String) this.cachedCodec.guard)) {
                    this.releaseCachedCodec(CodecInitReason.CODEC_INIT_REASON_SURFACE);
                    return;
                }

                try {
                    // In the single slot a null placeholder is stored as the new surface without a
                    // check.
                    currentSurface = ((CodecHandle) this.cachedCodec.host).swapToPlaceholder();
                    Configuration state = (Configuration) this.cachedCodec.state;
                    this.cachedCodec.state = Configuration.createForVideoDecoding(
                            (MediaCodecInfo) state.codecInfo,
                            (MediaFormat) state.mediaFormat,
                            (Format) state.format,
                            currentSurface,
                            (MediaCrypto) state.crypto
                    );
                } catch (RuntimeException ex) {
                    this.surfaceRegistry.markAudioDenied();
                    this.logger.reportError(ex);
                    this.releaseCachedCodec(CodecInitReason.CODEC_INIT_REASON_SET_OUTPUT_SURFACE_FAILED);
                }
            }
        }
    }

    /**
     * Before another codec is configured, takes the surface away from the last returned codec if
     * it still renders to the surface the request wants. The name must be known, the surface not
     * lost, the surfaces equal and the codec allowed to move. A failed swap marks the denylist and
     * is reported but does not stop the caller.
     */
    private void clearCurrentSurface(Configuration config) {
        CodecHandle codec = this.currentCodec;
        if (codec != null) {
            String name = this.currentCodecName;
            if (name != null && !codec.isSurfaceLost()) {
                if (config.surface != null && Objects.equals(codec.getSurface(), config.surface)) {
                    if (this.isSurfaceReusable(name)) {
                        try {
                            this.currentCodec.swapToPlaceholder();
                        } catch (RuntimeException ex) {
                            this.surfaceRegistry.markAudioDenied();
                            this.logger.reportError(ex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties both the LRU cache and the single slot to free codec resources before a retry, then
     * restores lastInitReason so the retried creation reports the reason that applied before
     * eviction.
     */
    private synchronized void evictAllCodecs() {
        CodecInitReason prior = this.lastInitReason;
        this.codecCache.evictAll();
        SessionController cached = this.cachedCodec;
        if (cached != null) {
            this.releaseCachedCodec(prior);
        }
        this.lastInitReason = prior;
    }
}
