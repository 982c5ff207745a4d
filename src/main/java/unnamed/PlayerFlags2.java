/*
 * Gathers twenty ExperimentFlags handles next to a long list of accessors whose answers are fixed
 * in code. The constructor only stores the handles, and no accessor reads them or clockOffset, so
 * no flag value changes what a method returns and calls can come in any order. Beyond the false
 * and 0 answers, the two unset-position accessors return media3's C.TIME_UNSET, the preferred
 * track id is null, and the codec and fallback accessors return empty Guava immutable collections.
 */
package unnamed;

import androidx.media3.common.C;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

/**
 * The player configuration that the media pipeline is handed: the experiment-flag accessors it reads
 * directly, and the named switches and limits of playback, caching, codecs and surfaces.
 *
 * Placeholder: the callers show neither the flag numbers behind the named switches nor the values
 * behind the limits, so each switch answers false (the flag-off default) and each limit 0 (unset,
 * which the callers treat as "no limit" or replace by their own default).
 */
public final class PlayerFlags2 {

    /**
     * Each handle is stored exactly as passed, with no null check, and no method of this class
     * reads it.
     */
    public final ExperimentFlags flags;
    public final ExperimentFlags experiments;
    public final ExperimentFlags experimentFlags;
    public final ExperimentFlags featureFlags;
    public final ExperimentFlags flagSource;
    public final ExperimentFlags startupFlags;
    public final ExperimentFlags codecExperiments;
    public final ExperimentFlags flagProvider;
    public final ExperimentFlags networkFlags;
    public final ExperimentFlags strategyFlags;
    public final ExperimentFlags timeoutFlags;
    public final ExperimentFlags suspiciousFlags;
    public final ExperimentFlags secondaryFlags;
    public final ExperimentFlags overrideFlags;
    public final ExperimentFlags longFlags;
    public final ExperimentFlags dynamicFlags;
    public final ExperimentFlags startupFeatureFlags;
    public final ExperimentFlags defaultedFlags;
    public final ExperimentFlags flagStore;
    public final ExperimentFlags mediaFlags;
    /**
     * The only non-final field. The constructor does not set it, so it starts at 0, and no method
     * here reads or changes it.
     */
    public long clockOffset;

    /**
     * Twenty parameters of one type, assigned in field order; swapping two arguments at a call
     * site compiles and quietly stores each handle under the other's name.
     */
    public PlayerFlags2(ExperimentFlags flags, ExperimentFlags experiments, ExperimentFlags experimentFlags,
            ExperimentFlags featureFlags, ExperimentFlags flagSource, ExperimentFlags startupFlags,
            ExperimentFlags codecExperiments, ExperimentFlags flagProvider, ExperimentFlags networkFlags,
            ExperimentFlags strategyFlags, ExperimentFlags timeoutFlags, ExperimentFlags suspiciousFlags,
            ExperimentFlags secondaryFlags, ExperimentFlags overrideFlags, ExperimentFlags longFlags,
            ExperimentFlags dynamicFlags, ExperimentFlags startupFeatureFlags, ExperimentFlags defaultedFlags,
            ExperimentFlags flagStore, ExperimentFlags mediaFlags) {
        this.flags = flags;
        this.experiments = experiments;
        this.experimentFlags = experimentFlags;
        this.featureFlags = featureFlags;
        this.flagSource = flagSource;
        this.startupFlags = startupFlags;
        this.codecExperiments = codecExperiments;
        this.flagProvider = flagProvider;
        this.networkFlags = networkFlags;
        this.strategyFlags = strategyFlags;
        this.timeoutFlags = timeoutFlags;
        this.suspiciousFlags = suspiciousFlags;
        this.secondaryFlags = secondaryFlags;
        this.overrideFlags = overrideFlags;
        this.longFlags = longFlags;
        this.dynamicFlags = dynamicFlags;
        this.startupFeatureFlags = startupFeatureFlags;
        this.defaultedFlags = defaultedFlags;
        this.flagStore = flagStore;
        this.mediaFlags = mediaFlags;
    }

    /**
     * No accessor calls another or reads a field, so switching a feature on means changing the
     * exact method a caller reads; the audio ones, aac51Enabled, eac3Enabled, xheAacEnabled and
     * enableXheAacNormalization, are independent of each other.
     */
    public boolean aac51Enabled() {
        return false;
    }

    /**
     * This allow switch and blockLoudnessBoost are separate and both false: a caller testing allow
     * sees it off, one testing block sees no block.
     */
    public boolean allowLoudnessBoost() {
        return false;
    }

    public boolean allowsLibvpxFallback() {
        return false;
    }

    public boolean av1DecoderCheckEnabled() {
        return false;
    }

    /**
     * The AV1 switches (this one, its HDR, secure, secure-HDR and software-HDR variants,
     * softwareAv1Enabled and isMediaCodecAv1Enabled) are all false, so any combination such as
     * av1Enabled() && av1HdrEnabled() is false too.
     */
    public boolean av1Enabled() {
        return false;
    }

    public boolean av1HdrEnabled() {
        return false;
    }

    public boolean av1SecureEnabled() {
        return false;
    }

    public boolean av1SecureHdrEnabled() {
        return false;
    }

    public boolean av1SoftwareHdrEnabled() {
        return false;
    }

    public boolean blockLoudnessBoost() {
        return false;
    }

    public boolean checksSoftwareOnly() {
        return false;
    }

    /**
     * dav1dEnabled and isDav1dEnabled are two unlinked methods; changing one leaves the other
     * false.
     */
    public boolean dav1dEnabled() {
        return false;
    }

    public boolean dispatchOnExecutor() {
        return false;
    }

    public boolean dispatchPrefetchOnExecutor() {
        return false;
    }

    public boolean eac3Enabled() {
        return false;
    }

    public boolean enableXheAacNormalization() {
        return false;
    }

    public boolean evictOnExecutor() {
        return false;
    }

    public boolean isAbrStateEnabled() {
        return false;
    }

    public boolean isAbrStateFieldEnabled() {
        return false;
    }

    public boolean isAbrStateFieldFallbackEnabled() {
        return false;
    }

    public boolean isAdaptiveEnabled() {
        return false;
    }

    public boolean isAnonymous() {
        return false;
    }

    public boolean isAppendEnabled() {
        return false;
    }

    public boolean isAsmEnabled() {
        return false;
    }

    public boolean isAsmSwEnabled() {
        return false;
    }

    public boolean isAudioSkipEnabled() {
        return false;
    }

    /**
     * A block switch answering false beside av1Enabled answering false, so a caller that checks
     * only this one sees AV1 as not blocked, though it is not enabled either.
     */
    public boolean isAv1Blocked() {
        return false;
    }

    public boolean isBandwidthEstimateEnabled() {
        return false;
    }

    public boolean isBandwidthSelectionEnabled() {
        return false;
    }

    /**
     * isBandwidthTrackerEnabled and usesBandwidthTracker are separate methods, both false;
     * changing one does not change the other.
     */
    public boolean isBandwidthTrackerEnabled() {
        return false;
    }

    public boolean isByteCountEnabled() {
        return false;
    }

    public boolean isCacheKeyV2Enabled() {
        return false;
    }

    public boolean isCancelLoggingEnabled() {
        return false;
    }

    public boolean isCollectionMerged() {
        return false;
    }

    public boolean isConvolutionSizeTrackingEnabled() {
        return false;
    }

    public boolean isCustomSupplierEnabled() {
        return false;
    }

    public boolean isDav1dEnabled() {
        return false;
    }

    public boolean isDebugEnabled() {
        return false;
    }

    public boolean isDefaultEnabled() {
        return false;
    }

    public boolean isDeferredDispatchEnabled() {
        return false;
    }

    public boolean isDeferredParseEnabled() {
        return false;
    }

    public boolean isDeferredReleaseEnabled() {
        return false;
    }

    public boolean isDeviceIdParamEnabled() {
        return false;
    }

    public boolean isDiagnosticsEnabled() {
        return false;
    }

    public boolean isDispatchMarkingEnabled() {
        return false;
    }

    public boolean isDrcAudioEnabled() {
        return false;
    }

    /**
     * isDrcEnabled, isDrcAudioEnabled and isDrcLoggingEnabled do not depend on each other, so
     * turning on the main switch leaves the audio and logging ones false.
     */
    public boolean isDrcEnabled() {
        return false;
    }

    public boolean isDrcLoggingEnabled() {
        return false;
    }

    public boolean isDualSourceEnabled() {
        return false;
    }

    /**
     * isDualSurface, isDualSurfaceMode and prefersDualSurface are three independent answers;
     * turning dual surfaces on means changing whichever of them the callers read.
     */
    public boolean isDualSurface() {
        return false;
    }

    public boolean isDualSurfaceMode() {
        return false;
    }

    public boolean isEglStateCheckEnabled() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isErrorTolerant() {
        return false;
    }

    public boolean isExperimentEnabled() {
        return false;
    }

    public boolean isFilterEnabled() {
        return false;
    }

    public boolean isFlagCacheEnabled() {
        return false;
    }

    public boolean isFormatMetadataEnabled() {
        return false;
    }

    public boolean isFormatReadLoggingEnabled() {
        return false;
    }

    public boolean isFormatStreamStatsEnabled() {
        return false;
    }

    public boolean isFullSegmentEvictionEnabled() {
        return false;
    }

    public boolean isHardwareDecodeOnly() {
        return false;
    }

    public boolean isIntegerOverrideEnabled() {
        return false;
    }

    public boolean isItagPreferenceEnabled() {
        return false;
    }

    public boolean isLazyInitEnabled() {
        return false;
    }

    public boolean isLoggingEnabled() {
        return false;
    }

    public boolean isLowEnd() {
        return false;
    }

    public boolean isMediaCodecAv1Enabled() {
        return false;
    }

    public boolean isMediaViewLoggingEnabled() {
        return false;
    }

    public boolean isNullListenerCheckEnabled() {
        return false;
    }

    public boolean isOfflinePrefetchEnabled() {
        return false;
    }

    /**
     * With this false and supportsOffload false, a test such as supportsOffload() &&
     * !isOffloadDisabled() evaluates to false && true, which is false.
     */
    public boolean isOffloadDisabled() {
        return false;
    }

    public boolean isOffloadLoggingEnabled() {
        return false;
    }

    public boolean isOnesieTrafficTagEnabled() {
        return false;
    }

    public boolean isPassthroughForced() {
        return false;
    }

    public boolean isPerAccountCacheEnabled() {
        return false;
    }

    public boolean isPlatypusEnabled() {
        return false;
    }

    public boolean isPlaybackConfigSyncEnabled() {
        return false;
    }

    public boolean isPoTokenEnabled() {
        return false;
    }

    public boolean isPreferredTrackLimited() {
        return false;
    }

    public boolean isPrefetchCountEnabled() {
        return false;
    }

    public boolean isPrefetchEnabled() {
        return false;
    }

    public boolean isPrimaryFallback() {
        return false;
    }

    public boolean isQualityLabelEnabled() {
        return false;
    }

    public boolean isQueueLimitForced() {
        return false;
    }

    public boolean isQueueOnExecutor() {
        return false;
    }

    public boolean isQueueSizeLimitEnabled() {
        return false;
    }

    public boolean isRenderStateCheckEnabled() {
        return false;
    }

    public boolean isRequestTaggingEnabled() {
        return false;
    }

    public boolean isRestrictedAudioPreserved() {
        return false;
    }

    /**
     * A negative-sense switch, like isOffloadDisabled, isAv1Blocked and blockLoudnessBoost: false
     * here means retry is not disabled, the opposite sense of the enable switches' false.
     */
    public boolean isRetryDisabled() {
        return false;
    }

    public boolean isSecureOutput() {
        return false;
    }

    public boolean isSecureSurfaceEnabled() {
        return false;
    }

    public boolean isSeekEnabled() {
        return false;
    }

    public boolean isSerialExecutorEnabled() {
        return false;
    }

    public boolean isSessionReleaseEnabled() {
        return false;
    }

    public boolean isSignedIn() {
        return false;
    }

    public boolean isSpatializerQueryEnabled() {
        return false;
    }

    public boolean isStatsEnabled() {
        return false;
    }

    public boolean isStrictMode() {
        return false;
    }

    public boolean isSurfacePriorityEnabled() {
        return false;
    }

    public boolean isSurfaceTeardownSyncEnabled() {
        return false;
    }

    /**
     * surroundAudioEnabled, surroundFormatsEnabled and this method are three separate answers, all
     * false.
     */
    public boolean isSurroundEnabled() {
        return false;
    }

    public boolean isSyncEnabled() {
        return false;
    }

    public boolean isTrackSelectionEnabled() {
        return false;
    }

    public boolean isUmpReaderEnabled() {
        return false;
    }

    public boolean isUmpRequestEnabled() {
        return false;
    }

    public boolean isVpxEnabled() {
        return false;
    }

    public boolean limitCapabilitiesToSecureDecoders() {
        return false;
    }

    public boolean logClipLoadDiagnostics() {
        return false;
    }

    public boolean notifyEvictionStart() {
        return false;
    }

    public boolean persistBandwidthWhenOffline() {
        return false;
    }

    public boolean playerConfigOptional() {
        return false;
    }

    public boolean prefersDualSurface() {
        return false;
    }

    public boolean prefersGlView() {
        return false;
    }

    public boolean prefersSourceCache() {
        return false;
    }

    public boolean reportsMaxFrameRate() {
        return false;
    }

    public boolean requires64BitAbi() {
        return false;
    }

    public boolean requires64BitDav1d() {
        return false;
    }

    public boolean requiresFormatInitMetadata() {
        return false;
    }

    public boolean requiresThreadsafe() {
        return false;
    }

    public boolean restartPrefetchOnQueueChange() {
        return false;
    }

    public boolean restartPrefetchThreadsafe() {
        return false;
    }

    public boolean reuseCachedLoudness() {
        return false;
    }

    public boolean reusesSurfaceViews() {
        return false;
    }

    public boolean shouldCancelOnError() {
        return false;
    }

    public boolean shouldDelayNotify() {
        return false;
    }

    public boolean shouldResolveUrls() {
        return false;
    }

    public boolean shouldRethrow() {
        return false;
    }

    public boolean shouldStoreFormatMetadata() {
        return false;
    }

    public boolean shouldSuppressErrors() {
        return false;
    }

    public boolean shouldTagChunkTraffic() {
        return false;
    }

    public boolean shouldTrackDecoder() {
        return false;
    }

    public boolean skipsAppConfigUpdate() {
        return false;
    }

    public boolean softwareAv1Enabled() {
        return false;
    }

    /**
     * An int among the codec switches; a caller comparing a stream height with <= against it
     * passes only 0, for example 1080 <= 0 is false.
     */
    public int softwareAv1MaxResolution() {
        return 0;
    }

    public boolean subscribeOnExecutor() {
        return false;
    }

    public boolean supportsDirectMatch() {
        return false;
    }

    public boolean supportsFrames() {
        return false;
    }

    public boolean supportsOffload() {
        return false;
    }

    public boolean suppressLoggingErrors() {
        return false;
    }

    public boolean suppressesPrefetchErrors() {
        return false;
    }

    public boolean surroundAudioEnabled() {
        return false;
    }

    public boolean surroundFormatsEnabled() {
        return false;
    }

    public boolean swallowPositionErrors() {
        return false;
    }

    public boolean treatAsCellular() {
        return false;
    }

    public boolean useAv1Allowlist() {
        return false;
    }

    public boolean useGlSurface() {
        return false;
    }

    public boolean usePerClipState() {
        return false;
    }

    public boolean useSelectionV2() {
        return false;
    }

    public boolean useSpatializerStateListener() {
        return false;
    }

    public boolean useSplicePipeline() {
        return false;
    }

    public boolean useStableVolume() {
        return false;
    }

    public boolean useTimestampSurface() {
        return false;
    }

    public boolean usesBandwidthTracker() {
        return false;
    }

    public boolean usesCachedCodecInfo() {
        return false;
    }

    public boolean usesLegacyDecoderQuery() {
        return false;
    }

    public boolean usesMediaSession() {
        return false;
    }

    public boolean usesNewSurfaceFlow() {
        return false;
    }

    public boolean usesRankedDenylist() {
        return false;
    }

    public boolean usesSessionInfo() {
        return false;
    }

    public boolean usesSharedBandwidth() {
        return false;
    }

    public boolean usesSurfaceHolder() {
        return false;
    }

    public boolean validateCachedLoudness() {
        return false;
    }

    public boolean vp9FallbackConfig() {
        return false;
    }

    public boolean vp9FallbackSupported() {
        return false;
    }

    public boolean xheAacEnabled() {
        return false;
    }

    /**
     * Passed straight to a bounded queue such as ArrayBlockingQueue, a capacity of 0 throws
     * IllegalArgumentException, so a caller must put its own value in first.
     */
    public int imageQueueCapacity() {
        return 0;
    }

    public int getMaxMediaQuality() {
        return 0;
    }

    public int getDataSaverLimit() {
        return 0;
    }

    public int getMaxResolution() {
        return 0;
    }

    public int frameRateMode() {
        return 0;
    }

    /**
     * A mask with no bits set: a test like (hdrModeMask() & bit) != 0 is false for every bit.
     */
    public int hdrModeMask() {
        return 0;
    }

    public int getSurfaceGroupVersion() {
        return 0;
    }

    public int getMaxQueueSize() {
        return 0;
    }

    /**
     * Width and height limits are both 0; int division by either, such as width /
     * getHeightLimit(), throws ArithmeticException.
     */
    public int getWidthLimit() {
        return 0;
    }

    public int getHeightLimit() {
        return 0;
    }

    public int getOfflineMode() {
        return 0;
    }

    /**
     * Used as an array length this gives new byte[0], and InputStream.read into a zero-length
     * range returns 0, so a read loop over such a buffer never advances.
     */
    public int getReadBufferSize() {
        return 0;
    }

    public int getAbrStateFieldValue() {
        return 0;
    }

    public int getMaxBufferSize() {
        return 0;
    }

    /**
     * Adding 0 leaves a position as it is, for example 5000 + 0 = 5000.
     */
    public long getPositionOffset() {
        return 0L;
    }

    /** The position that stands for "not set". */
    public long getUnsetPosition() {
        // C.TIME_UNSET is Long.MIN_VALUE + 1, so compare with ==; adding an offset or multiplying
        // to change units overflows, and a < test ranks it before every real position.
        return C.TIME_UNSET;
    }

    /**
     * A 0 ms wait means different things by call: Object.wait(0) waits with no limit, while
     * Thread.sleep(0) or a 0 ms schedule delay returns at once; getTimeoutMs has the same value.
     */
    public long getWaitTimeoutMs() {
        return 0L;
    }

    /** The position that stands for "not set". */
    public long getDefaultPositionUs() {
        // The same sentinel as getUnsetPosition, while getDefaultPositionMs returns 0, so the two
        // defaults are not unit conversions of each other: 0 ms is a real position, TIME_UNSET is
        // none.
        return C.TIME_UNSET;
    }

    public long getRetryWindowMs() {
        return 0L;
    }

    public long getTimeoutMs() {
        return 0L;
    }

    /**
     * Returns 0, not the unset sentinel, so a caller testing for C.TIME_UNSET takes it as the real
     * position 0.
     */
    public long getCurrentPositionUs() {
        return 0L;
    }

    public long getDefaultPositionMs() {
        return 0L;
    }

    /**
     * With a 0 interval, an elapsed-time check such as now - last >= interval passes on every
     * call.
     */
    public long getTouchIntervalMillis() {
        return 0L;
    }

    /**
     * Answers false while getOfflineMode returns 0; neither method reads the other.
     */
    public boolean isOffline() {
        return false;
    }

    public boolean isMediaCapabilitiesEnabled() {
        return false;
    }

    public boolean useErrorLoggingScheduler() {
        return false;
    }

    public boolean shouldTagTraffic() {
        return false;
    }

    public boolean shouldReportMissingListener() {
        return false;
    }

    public boolean isFrameMessageEnabled() {
        return false;
    }

    /** Null: no preferred track. */
    public String getPreferredTrackId() {
        // The result needs a null check: calling equals on it throws NullPointerException, while
        // Objects.equals(candidate, null) is false for every non-null track id.
        return null;
    }

    public Set getFallbackTypes() {
        // ImmutableSet.of() with no arguments returns Guava's shared empty set, so each call gets
        // the same instance and any add or remove on it throws UnsupportedOperationException.
        return ImmutableSet.of();
    }

    public Set primaryCodecNames() {
        return ImmutableSet.of();
    }

    public List orderedCodecNames() {
        // A list, unlike the two sets above, so order would matter; being empty, a loop over it
        // runs zero times and get(0) throws IndexOutOfBoundsException.
        return ImmutableList.of();
    }
}
