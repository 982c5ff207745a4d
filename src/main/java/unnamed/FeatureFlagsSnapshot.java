/*
 * Holds a fixed set of named on/off switches plus a few int, long and Duration settings, all
 * supplied in one constructor call and read back through final overrides of PlayerConfig4
 * accessors. equals compares against any PlayerConfig4 by calling that object's accessors, so the
 * other side need not be this class. hashCode mixes the same values with a
 * multiply-by-1000003-then-xor step, and toString prints them as Flags{name=value, ...}. equals,
 * hashCode and toString walk the settings in the same order as the field declarations.
 * bypassTextureFrameFlattening and enforceCompositionRuntimeExporter have no field and enter
 * hashCode and toString as constant false.
 */
package unnamed;

import java.time.Duration;

/**
 * Declared final, and every accessor is final too, so no subclass can change what a snapshot
 * reports or how it compares; all state comes from the constructor.
 */
public final class FeatureFlagsSnapshot extends PlayerConfig4 {
    /**
     * Public fields expose the same values their accessors return, so code may read either; equals
     * still reads the other object only through accessors, because that object may be a different
     * PlayerConfig4.
     */
    public final boolean useDenoise24khzModel;
    public final boolean useBestEffortDecoder;
    public final boolean enableOverrideTimestampForFirstFrameAfterSeek;
    public final boolean useReadingPositionBasedMediaClockInDecoder;
    public final boolean usePostMixAudioLimiter;
    public final boolean disableFrameDroppingInMediaCodec;
    /**
     * A private field like this one can only be read from outside through its accessor override,
     * which returns it unchanged.
     */
    private final boolean increaseMaxFramesPerRendererInExport;
    public final boolean enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos;
    public final boolean enableSeekToRelativePositionWhenAudioIsLooped;
    public final boolean enableMultiEffectProcessor;
    private final boolean useSharedCacheForRemoteSources;
    public final boolean shareStandaloneDatabaseProvider;
    public final boolean useTexturePoolInXeno;
    /**
     * Stored unchecked; any int, including zero or a negative, is kept, compared with == in equals
     * and xored straight into the hash.
     */
    private final int maxFramesInTransformerEncoder;
    private final boolean useAudioTransmuxing;
    private final boolean useVideoTransmuxing;
    public final boolean skiaLayerSuggestedForPlayer;
    public final boolean disableSharingWithCurrentGlContext;
    public final boolean scopeMediaEngineExecutorToService;
    public final boolean fixBlockingUpdatesForInitialLoad;
    public final boolean accelerateStartingMultipleLiveRenderers;
    private final boolean useExplicitStorageValidationForExport;
    /**
     * Treated only as an opaque int here: no allowed set of modes is checked, so an unknown value
     * is stored, compared and printed like any other.
     */
    private final int transformerEncoderFactoryOperatingRateMode;
    public final boolean clampStartTimeToSourceDuration;
    private final boolean allowUnseekableMedia;
    public final boolean enableSkiaLayersInPlayerOnLowMemorySignal;
    private final boolean enableConstantPowerMixing;
    public final boolean centralizeGlContextManagementInPlayer;
    private final boolean enableFontManagerWithPreBundledFonts;
    public final boolean enableLazyMetadataLoadInMcr;
    public final boolean useEngineThreadForFlattening;
    public final boolean fixMediaEngineExecutorStop;
    private final boolean useExoPlayerMediaExtractor;
    public final boolean disableBackwardBufferingInSkiaLayers;
    public final boolean fixSegmentEndLookaheadExtension;
    private final boolean enableSoftwareEncoderFallbackForExport;
    private final boolean disableTransformerEncoderFallback;
    private final boolean enableAudioSegmentLookaheadDuringPlayback;
    public final boolean cleanUnreleasedDecodersOnClose;
    private final boolean waitOnCpuBeforeReusingPoolTextureFrame;
    public final boolean enableVideoRendererRestartWhenDecoderTimedOut;
    public final boolean reportIfMultipleServicesActiveAtTheSameTime;
    public final boolean enableFrameDroppingBeforeDecodingSurface;
    public final boolean usingFrameFitOnFittingCanvasSize;
    public final boolean enableExoPlayerDecodingEosHandlingFix;
    public final boolean enableInlineSkiaLayers;
    public final boolean applyTransformsUsingSkiaForTransitions;
    public final boolean treatSurfaceSemaphoreTimeoutsAsUnrecoverable;
    public final boolean logPlaybackIntervalMetricsInQosMonitor;
    private final boolean enablePlayerMetricsV1;
    public final boolean enableSeekToStartTimeOnMediaCompositionRendererBuilder;
    private final boolean sleepBeforeStartingExportTask;
    public final boolean allowUnseekableMediaInExoPlayerTextureSource;
    /**
     * Any int is accepted; the snapshot applies no lower or upper bound, so a negative count is
     * stored and returned as given.
     */
    public final int extraMaxQueuedTexturesInVideoLayers;
    private final boolean useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor;
    public final boolean disableZeroSizedSkiaCacheInPlayer;
    public final boolean logInitialCompositionOnPlayerLoad;
    /**
     * Must not be null: equals calls equals on it, hashCode calls hashCode on it and toString
     * calls toString on it, so a null here makes all three throw NullPointerException even though
     * construction succeeds.
     */
    public final Duration audioPlayerLookaheadDuration;
    public final boolean enableAudioPlaybackUnderrunLogging;
    private final boolean doNotPassColorInfoToEncoderFactory;
    public final boolean enableCropOptimizationForDownsampledFrame;
    public final boolean fixBlockingMcrUpdateWhenNoSegmentsArePresent;
    private final boolean handleTransitionsInContentDrivenFrameClock;
    public final boolean enableAndroidCalculateFrameSizeForSegmentRenderers;
    /**
     * Same non-null rule as the other Duration field; Duration compares by its seconds and
     * nanoseconds, so Duration.ofMillis(5000) and Duration.ofSeconds(5) count as equal here.
     */
    public final Duration exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds;
    public final boolean forceSoftwareDecoderOnDecoderRetry;
    private final boolean enableAndroidCompositionRuntimeExporter;
    public final boolean exoPlayerLoadSelectedTracksOnly;
    private final boolean postErrorsOnMainThreadWhenFailingDuringExportStart;
    /**
     * A long, so hashCode folds its upper 32 bits into the lower ones before mixing; only this
     * folded int reaches the hash.
     */
    private final long exporterTimeoutLimitSeconds;
    private final boolean disableTransformerMuxerWatchdogTimeout;
    public final boolean gracefullyHandleOutOfOrderFramesInQtpc;
    private final boolean doNotTimeoutIfEngineIsStillProcessing;
    public final boolean passCompositionTimeTimestampsToXeno;
    /**
     * Stored as a raw long with no sign check; like the other long it is folded to an int for
     * hashing and compared with == in equals.
     */
    public final long timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs;
    public final boolean measureEffectProcessingTimeFromOutput;
    private final boolean enableAndroidExporterCompositionProto;
    public final boolean enableXenoProcessorStopProcessingStatusCallbackOverride;
    private final boolean releaseScrLockBeforeClosingRenderers;
    public final boolean logStreamCompositorFrameProcessingLatency;
    private final boolean enableC2paManifestEmbedding;
    public final boolean useYoutubeVidInfraTonemappingAlgorithm;
    public final boolean enableMediaEngineCacheDownloader;
    public final boolean doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor;
    public final boolean enableAsyncEffectAssetsResolving;
    public final boolean releaseOnGlThread;
    public final boolean enableDynamicTextSegments;
    public final boolean enableKeyframes;
    private final boolean enableAndroidCompositionRuntimePlayer;
    private final boolean deduplicateMdtaMetadataTagsInExport;
    public final boolean enableInPlaceEffectSwapInLiveRenderer;
    public final boolean sanitizeEglContextBindingOnCreation;
    public final boolean releasePlayerCachesBeforeGlTeardown;
    /**
     * Plain int with no range check; it is one of the few non-boolean settings in the last
     * comparison group of equals.
     */
    public final int previewDecoderOperatingRate;
    public final boolean enableAndroidRenderBackgroundColorInVisualGaps;
    public final boolean syncGifPositionOnImageDecoded;
    public final boolean enableAndroidRotatedCropClipping;
    private final boolean enableMediaCompositorLateFrameFallback;

    /**
     * Takes every setting positionally in field declaration order. Because nearly all parameters
     * are boolean, swapping two neighbours still compiles, so a caller must match the order
     * exactly or values land in the wrong flags. No argument is checked or copied; the Duration
     * references are kept as given, which Duration's immutability makes sufficient.
     */
    public FeatureFlagsSnapshot(boolean useDenoise24khzModel, boolean useBestEffortDecoder, boolean enableOverrideTimestampForFirstFrameAfterSeek,
                                boolean useReadingPositionBasedMediaClockInDecoder, boolean usePostMixAudioLimiter, boolean disableFrameDroppingInMediaCodec,
                                boolean increaseMaxFramesPerRendererInExport, boolean enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos,
                                boolean enableSeekToRelativePositionWhenAudioIsLooped, boolean enableMultiEffectProcessor, boolean useSharedCacheForRemoteSources,
                                boolean shareStandaloneDatabaseProvider, boolean useTexturePoolInXeno, int maxFramesInTransformerEncoder,
                                boolean useAudioTransmuxing, boolean useVideoTransmuxing, boolean skiaLayerSuggestedForPlayer,
                                boolean disableSharingWithCurrentGlContext, boolean scopeMediaEngineExecutorToService, boolean fixBlockingUpdatesForInitialLoad,
                                boolean accelerateStartingMultipleLiveRenderers, boolean useExplicitStorageValidationForExport,
                                int transformerEncoderFactoryOperatingRateMode, boolean clampStartTimeToSourceDuration, boolean allowUnseekableMedia,
                                boolean enableSkiaLayersInPlayerOnLowMemorySignal, boolean enableConstantPowerMixing, boolean centralizeGlContextManagementInPlayer,
                                boolean enableFontManagerWithPreBundledFonts, boolean enableLazyMetadataLoadInMcr, boolean useEngineThreadForFlattening,
                                boolean fixMediaEngineExecutorStop, boolean useExoPlayerMediaExtractor, boolean disableBackwardBufferingInSkiaLayers,
                                boolean fixSegmentEndLookaheadExtension, boolean enableSoftwareEncoderFallbackForExport,
                                boolean disableTransformerEncoderFallback, boolean enableAudioSegmentLookaheadDuringPlayback,
                                boolean cleanUnreleasedDecodersOnClose, boolean waitOnCpuBeforeReusingPoolTextureFrame,
                                boolean enableVideoRendererRestartWhenDecoderTimedOut, boolean reportIfMultipleServicesActiveAtTheSameTime,
                                boolean enableFrameDroppingBeforeDecodingSurface, boolean usingFrameFitOnFittingCanvasSize,
                                boolean enableExoPlayerDecodingEosHandlingFix, boolean enableInlineSkiaLayers,
                                boolean applyTransformsUsingSkiaForTransitions, boolean treatSurfaceSemaphoreTimeoutsAsUnrecoverable,
                                boolean logPlaybackIntervalMetricsInQosMonitor, boolean enablePlayerMetricsV1,
                                boolean enableSeekToStartTimeOnMediaCompositionRendererBuilder, boolean sleepBeforeStartingExportTask,
                                boolean allowUnseekableMediaInExoPlayerTextureSource, int extraMaxQueuedTexturesInVideoLayers,
                                boolean useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor, boolean disableZeroSizedSkiaCacheInPlayer,
                                boolean logInitialCompositionOnPlayerLoad, Duration audioPlayerLookaheadDuration,
                                boolean enableAudioPlaybackUnderrunLogging, boolean doNotPassColorInfoToEncoderFactory,
                                boolean enableCropOptimizationForDownsampledFrame, boolean fixBlockingMcrUpdateWhenNoSegmentsArePresent,
                                boolean handleTransitionsInContentDrivenFrameClock, boolean enableAndroidCalculateFrameSizeForSegmentRenderers,
                                Duration exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds, boolean forceSoftwareDecoderOnDecoderRetry,
                                boolean enableAndroidCompositionRuntimeExporter, boolean exoPlayerLoadSelectedTracksOnly,
                                boolean postErrorsOnMainThreadWhenFailingDuringExportStart, long exporterTimeoutLimitSeconds,
                                boolean disableTransformerMuxerWatchdogTimeout, boolean gracefullyHandleOutOfOrderFramesInQtpc,
                                boolean doNotTimeoutIfEngineIsStillProcessing, boolean passCompositionTimeTimestampsToXeno,
                                long timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs, boolean measureEffectProcessingTimeFromOutput,
                                boolean enableAndroidExporterCompositionProto, boolean enableXenoProcessorStopProcessingStatusCallbackOverride,
                                boolean releaseScrLockBeforeClosingRenderers, boolean logStreamCompositorFrameProcessingLatency,
                                boolean enableC2paManifestEmbedding, boolean useYoutubeVidInfraTonemappingAlgorithm,
                                boolean enableMediaEngineCacheDownloader, boolean doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor,
                                boolean enableAsyncEffectAssetsResolving, boolean releaseOnGlThread, boolean enableDynamicTextSegments,
                                boolean enableKeyframes, boolean enableAndroidCompositionRuntimePlayer, boolean deduplicateMdtaMetadataTagsInExport,
                                boolean enableInPlaceEffectSwapInLiveRenderer, boolean sanitizeEglContextBindingOnCreation,
                                boolean releasePlayerCachesBeforeGlTeardown, int previewDecoderOperatingRate,
                                boolean enableAndroidRenderBackgroundColorInVisualGaps, boolean syncGifPositionOnImageDecoded,
                                boolean enableAndroidRotatedCropClipping, boolean enableMediaCompositorLateFrameFallback) {
        // Each assignment copies its parameter into a final field, so after construction the
        // values, and therefore the results of equals, hashCode and toString, cannot change for
        // the life of the instance.
        this.useDenoise24khzModel = useDenoise24khzModel;
        this.useBestEffortDecoder = useBestEffortDecoder;
        this.enableOverrideTimestampForFirstFrameAfterSeek = enableOverrideTimestampForFirstFrameAfterSeek;
        this.useReadingPositionBasedMediaClockInDecoder = useReadingPositionBasedMediaClockInDecoder;
        this.usePostMixAudioLimiter = usePostMixAudioLimiter;
        this.disableFrameDroppingInMediaCodec = disableFrameDroppingInMediaCodec;
        this.increaseMaxFramesPerRendererInExport = increaseMaxFramesPerRendererInExport;
        this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos = enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos;
        this.enableSeekToRelativePositionWhenAudioIsLooped = enableSeekToRelativePositionWhenAudioIsLooped;
        this.enableMultiEffectProcessor = enableMultiEffectProcessor;
        this.useSharedCacheForRemoteSources = useSharedCacheForRemoteSources;
        this.shareStandaloneDatabaseProvider = shareStandaloneDatabaseProvider;
        this.useTexturePoolInXeno = useTexturePoolInXeno;
        // One of the few int parameters in a long run of booleans; an int cannot be passed where a
        // boolean is expected, so misplacing it is caught at compile time, unlike two swapped
        // booleans.
        this.maxFramesInTransformerEncoder = maxFramesInTransformerEncoder;
        this.useAudioTransmuxing = useAudioTransmuxing;
        this.useVideoTransmuxing = useVideoTransmuxing;
        this.skiaLayerSuggestedForPlayer = skiaLayerSuggestedForPlayer;
        this.disableSharingWithCurrentGlContext = disableSharingWithCurrentGlContext;
        this.scopeMediaEngineExecutorToService = scopeMediaEngineExecutorToService;
        this.fixBlockingUpdatesForInitialLoad = fixBlockingUpdatesForInitialLoad;
        this.accelerateStartingMultipleLiveRenderers = accelerateStartingMultipleLiveRenderers;
        this.useExplicitStorageValidationForExport = useExplicitStorageValidationForExport;
        this.transformerEncoderFactoryOperatingRateMode = transformerEncoderFactoryOperatingRateMode;
        this.clampStartTimeToSourceDuration = clampStartTimeToSourceDuration;
        this.allowUnseekableMedia = allowUnseekableMedia;
        this.enableSkiaLayersInPlayerOnLowMemorySignal = enableSkiaLayersInPlayerOnLowMemorySignal;
        this.enableConstantPowerMixing = enableConstantPowerMixing;
        this.centralizeGlContextManagementInPlayer = centralizeGlContextManagementInPlayer;
        this.enableFontManagerWithPreBundledFonts = enableFontManagerWithPreBundledFonts;
        this.enableLazyMetadataLoadInMcr = enableLazyMetadataLoadInMcr;
        this.useEngineThreadForFlattening = useEngineThreadForFlattening;
        this.fixMediaEngineExecutorStop = fixMediaEngineExecutorStop;
        this.useExoPlayerMediaExtractor = useExoPlayerMediaExtractor;
        this.disableBackwardBufferingInSkiaLayers = disableBackwardBufferingInSkiaLayers;
        this.fixSegmentEndLookaheadExtension = fixSegmentEndLookaheadExtension;
        this.enableSoftwareEncoderFallbackForExport = enableSoftwareEncoderFallbackForExport;
        this.disableTransformerEncoderFallback = disableTransformerEncoderFallback;
        this.enableAudioSegmentLookaheadDuringPlayback = enableAudioSegmentLookaheadDuringPlayback;
        this.cleanUnreleasedDecodersOnClose = cleanUnreleasedDecodersOnClose;
        this.waitOnCpuBeforeReusingPoolTextureFrame = waitOnCpuBeforeReusingPoolTextureFrame;
        this.enableVideoRendererRestartWhenDecoderTimedOut = enableVideoRendererRestartWhenDecoderTimedOut;
        this.reportIfMultipleServicesActiveAtTheSameTime = reportIfMultipleServicesActiveAtTheSameTime;
        this.enableFrameDroppingBeforeDecodingSurface = enableFrameDroppingBeforeDecodingSurface;
        this.usingFrameFitOnFittingCanvasSize = usingFrameFitOnFittingCanvasSize;
        this.enableExoPlayerDecodingEosHandlingFix = enableExoPlayerDecodingEosHandlingFix;
        this.enableInlineSkiaLayers = enableInlineSkiaLayers;
        this.applyTransformsUsingSkiaForTransitions = applyTransformsUsingSkiaForTransitions;
        this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable = treatSurfaceSemaphoreTimeoutsAsUnrecoverable;
        this.logPlaybackIntervalMetricsInQosMonitor = logPlaybackIntervalMetricsInQosMonitor;
        this.enablePlayerMetricsV1 = enablePlayerMetricsV1;
        this.enableSeekToStartTimeOnMediaCompositionRendererBuilder = enableSeekToStartTimeOnMediaCompositionRendererBuilder;
        this.sleepBeforeStartingExportTask = sleepBeforeStartingExportTask;
        this.allowUnseekableMediaInExoPlayerTextureSource = allowUnseekableMediaInExoPlayerTextureSource;
        this.extraMaxQueuedTexturesInVideoLayers = extraMaxQueuedTexturesInVideoLayers;
        this.useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor = useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor;
        this.disableZeroSizedSkiaCacheInPlayer = disableZeroSizedSkiaCacheInPlayer;
        this.logInitialCompositionOnPlayerLoad = logInitialCompositionOnPlayerLoad;
        // No null check: a null Duration is stored silently and only fails later, when equals,
        // hashCode or toString dereferences it.
        this.audioPlayerLookaheadDuration = audioPlayerLookaheadDuration;
        this.enableAudioPlaybackUnderrunLogging = enableAudioPlaybackUnderrunLogging;
        this.doNotPassColorInfoToEncoderFactory = doNotPassColorInfoToEncoderFactory;
        this.enableCropOptimizationForDownsampledFrame = enableCropOptimizationForDownsampledFrame;
        this.fixBlockingMcrUpdateWhenNoSegmentsArePresent = fixBlockingMcrUpdateWhenNoSegmentsArePresent;
        this.handleTransitionsInContentDrivenFrameClock = handleTransitionsInContentDrivenFrameClock;
        this.enableAndroidCalculateFrameSizeForSegmentRenderers = enableAndroidCalculateFrameSizeForSegmentRenderers;
        // Same as the first Duration: stored without a null check, and a null surfaces only in
        // equals, hashCode or toString.
        this.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds = exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds;
        this.forceSoftwareDecoderOnDecoderRetry = forceSoftwareDecoderOnDecoderRetry;
        this.enableAndroidCompositionRuntimeExporter = enableAndroidCompositionRuntimeExporter;
        this.exoPlayerLoadSelectedTracksOnly = exoPlayerLoadSelectedTracksOnly;
        this.postErrorsOnMainThreadWhenFailingDuringExportStart = postErrorsOnMainThreadWhenFailingDuringExportStart;
        // The long parameter is copied unchanged; a negative or zero timeout limit is accepted as
        // is.
        this.exporterTimeoutLimitSeconds = exporterTimeoutLimitSeconds;
        this.disableTransformerMuxerWatchdogTimeout = disableTransformerMuxerWatchdogTimeout;
        this.gracefullyHandleOutOfOrderFramesInQtpc = gracefullyHandleOutOfOrderFramesInQtpc;
        this.doNotTimeoutIfEngineIsStillProcessing = doNotTimeoutIfEngineIsStillProcessing;
        this.passCompositionTimeTimestampsToXeno = passCompositionTimeTimestampsToXeno;
        this.timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs = timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs;
        this.measureEffectProcessingTimeFromOutput = measureEffectProcessingTimeFromOutput;
        this.enableAndroidExporterCompositionProto = enableAndroidExporterCompositionProto;
        this.enableXenoProcessorStopProcessingStatusCallbackOverride = enableXenoProcessorStopProcessingStatusCallbackOverride;
        this.releaseScrLockBeforeClosingRenderers = releaseScrLockBeforeClosingRenderers;
        this.logStreamCompositorFrameProcessingLatency = logStreamCompositorFrameProcessingLatency;
        this.enableC2paManifestEmbedding = enableC2paManifestEmbedding;
        this.useYoutubeVidInfraTonemappingAlgorithm = useYoutubeVidInfraTonemappingAlgorithm;
        this.enableMediaEngineCacheDownloader = enableMediaEngineCacheDownloader;
        this.doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor = doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor;
        this.enableAsyncEffectAssetsResolving = enableAsyncEffectAssetsResolving;
        this.releaseOnGlThread = releaseOnGlThread;
        this.enableDynamicTextSegments = enableDynamicTextSegments;
        this.enableKeyframes = enableKeyframes;
        this.enableAndroidCompositionRuntimePlayer = enableAndroidCompositionRuntimePlayer;
        this.deduplicateMdtaMetadataTagsInExport = deduplicateMdtaMetadataTagsInExport;
        this.enableInPlaceEffectSwapInLiveRenderer = enableInPlaceEffectSwapInLiveRenderer;
        this.sanitizeEglContextBindingOnCreation = sanitizeEglContextBindingOnCreation;
        this.releasePlayerCachesBeforeGlTeardown = releasePlayerCachesBeforeGlTeardown;
        this.previewDecoderOperatingRate = previewDecoderOperatingRate;
        this.enableAndroidRenderBackgroundColorInVisualGaps = enableAndroidRenderBackgroundColorInVisualGaps;
        this.syncGifPositionOnImageDecoded = syncGifPositionOnImageDecoded;
        this.enableAndroidRotatedCropClipping = enableAndroidRotatedCropClipping;
        this.enableMediaCompositorLateFrameFallback = enableMediaCompositorLateFrameFallback;
    }

    /**
     * Every accessor in this class returns its field unchanged. equals calls these accessors on
     * the other object, so a PlayerConfig4 of another class equals this snapshot when its
     * accessors report the same values.
     */
    @Override
    public final boolean enableAndroidCompositionRuntimeExporter() {
        return this.enableAndroidCompositionRuntimeExporter;
    }

    /**
     * Compared in the third group of equals, which runs only after the first two groups have fully
     * matched.
     */
    @Override
    public final boolean enableAndroidCompositionRuntimePlayer() {
        return this.enableAndroidCompositionRuntimePlayer;
    }

    /**
     * Private field; this override is the only way code outside the class reads it, and it is also
     * what a peer snapshot's equals calls on this object.
     */
    @Override
    public final boolean enableAndroidExporterCompositionProto() {
        return this.enableAndroidExporterCompositionProto;
    }

    @Override
    public final boolean enableAndroidRenderBackgroundColorInVisualGaps() {
        return this.enableAndroidRenderBackgroundColorInVisualGaps;
    }

    @Override
    public final boolean enableAndroidRotatedCropClipping() {
        return this.enableAndroidRotatedCropClipping;
    }

    @Override
    public final boolean enableAsyncEffectAssetsResolving() {
        return this.enableAsyncEffectAssetsResolving;
    }

    @Override
    public final boolean enableAudioPlaybackUnderrunLogging() {
        return this.enableAudioPlaybackUnderrunLogging;
    }

    /**
     * Compared in the first and largest group of equals, so a mismatch here ends the comparison
     * before the later groups are evaluated.
     */
    @Override
    public final boolean enableAudioSegmentLookaheadDuringPlayback() {
        return this.enableAudioSegmentLookaheadDuringPlayback;
    }

    @Override
    public final boolean enableC2paManifestEmbedding() {
        return this.enableC2paManifestEmbedding;
    }

    @Override
    public final boolean enableConstantPowerMixing() {
        return this.enableConstantPowerMixing;
    }

    @Override
    public final boolean enableCropOptimizationForDownsampledFrame() {
        return this.enableCropOptimizationForDownsampledFrame;
    }

    /**
     * First flag checked in the third equals group; a mismatch here skips the rest of that group.
     */
    @Override
    public final boolean enableDynamicTextSegments() {
        return this.enableDynamicTextSegments;
    }

    @Override
    public final boolean enableExoPlayerDecodingEosHandlingFix() {
        return this.enableExoPlayerDecodingEosHandlingFix;
    }

    @Override
    public final boolean enableFontManagerWithPreBundledFonts() {
        return this.enableFontManagerWithPreBundledFonts;
    }

    @Override
    public final boolean enableFrameDroppingBeforeDecodingSurface() {
        return this.enableFrameDroppingBeforeDecodingSurface;
    }

    @Override
    public final boolean enableInPlaceEffectSwapInLiveRenderer() {
        return this.enableInPlaceEffectSwapInLiveRenderer;
    }

    @Override
    public final boolean enableInlineSkiaLayers() {
        return this.enableInlineSkiaLayers;
    }

    @Override
    public final boolean enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos() {
        return this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos;
    }

    @Override
    public final boolean enableKeyframes() {
        return this.enableKeyframes;
    }

    @Override
    public final boolean enableLazyMetadataLoadInMcr() {
        return this.enableLazyMetadataLoadInMcr;
    }

    /**
     * Last value in declaration order: it is the final operand of equals, the last value xored in
     * hashCode and the last entry printed by toString.
     */
    @Override
    public final boolean enableMediaCompositorLateFrameFallback() {
        return this.enableMediaCompositorLateFrameFallback;
    }

    /**
     * First flag of the short second group in equals, which holds four switches and runs only
     * after the first group matches.
     */
    @Override
    public final boolean enableMediaEngineCacheDownloader() {
        return this.enableMediaEngineCacheDownloader;
    }

    @Override
    public final boolean enableMultiEffectProcessor() {
        return this.enableMultiEffectProcessor;
    }

    @Override
    public final boolean enableOverrideTimestampForFirstFrameAfterSeek() {
        return this.enableOverrideTimestampForFirstFrameAfterSeek;
    }

    @Override
    public final boolean enablePlayerMetricsV1() {
        return this.enablePlayerMetricsV1;
    }

    @Override
    public final boolean enableSeekToRelativePositionWhenAudioIsLooped() {
        return this.enableSeekToRelativePositionWhenAudioIsLooped;
    }

    /**
     * Returns the stored int with no clamping; a negative value set at construction comes back as
     * that same negative value.
     */
    @Override
    public final int extraMaxQueuedTexturesInVideoLayers() {
        return this.extraMaxQueuedTexturesInVideoLayers;
    }

    @Override
    public final boolean shareStandaloneDatabaseProvider() {
        return this.shareStandaloneDatabaseProvider;
    }

    @Override
    public final boolean skiaLayerSuggestedForPlayer() {
        return this.skiaLayerSuggestedForPlayer;
    }

    /**
     * Private field, so callers outside the class must use this override; the field is compared
     * and hashed like every other boolean.
     */
    @Override
    public final boolean sleepBeforeStartingExportTask() {
        return this.sleepBeforeStartingExportTask;
    }

    @Override
    public final boolean syncGifPositionOnImageDecoded() {
        return this.syncGifPositionOnImageDecoded;
    }

    @Override
    public final boolean treatSurfaceSemaphoreTimeoutsAsUnrecoverable() {
        return this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable;
    }

    /**
     * The audio and video transmuxing switches are independent booleans; nothing here ties one to
     * the other, so any of the four combinations can be constructed.
     */
    @Override
    public final boolean useAudioTransmuxing() {
        return this.useAudioTransmuxing;
    }

    @Override
    public final boolean useBestEffortDecoder() {
        return this.useBestEffortDecoder;
    }

    @Override
    public final boolean useDenoise24khzModel() {
        return this.useDenoise24khzModel;
    }

    @Override
    public final boolean useEngineThreadForFlattening() {
        return this.useEngineThreadForFlattening;
    }

    @Override
    public final boolean useExoPlayerMediaExtractor() {
        return this.useExoPlayerMediaExtractor;
    }

    @Override
    public final boolean useExplicitStorageValidationForExport() {
        return this.useExplicitStorageValidationForExport;
    }

    @Override
    public final boolean useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor() {
        return this.useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor;
    }

    @Override
    public final boolean usePostMixAudioLimiter() {
        return this.usePostMixAudioLimiter;
    }

    @Override
    public final boolean useReadingPositionBasedMediaClockInDecoder() {
        return this.useReadingPositionBasedMediaClockInDecoder;
    }

    @Override
    public final boolean useSharedCacheForRemoteSources() {
        return this.useSharedCacheForRemoteSources;
    }

    @Override
    public final boolean useTexturePoolInXeno() {
        return this.useTexturePoolInXeno;
    }

    /**
     * Read independently of the audio transmuxing switch; a snapshot may enable either, both or
     * neither.
     */
    @Override
    public final boolean useVideoTransmuxing() {
        return this.useVideoTransmuxing;
    }

    @Override
    public final boolean useYoutubeVidInfraTonemappingAlgorithm() {
        return this.useYoutubeVidInfraTonemappingAlgorithm;
    }

    @Override
    public final boolean usingFrameFitOnFittingCanvasSize() {
        return this.usingFrameFitOnFittingCanvasSize;
    }

    @Override
    public final boolean waitOnCpuBeforeReusingPoolTextureFrame() {
        return this.waitOnCpuBeforeReusingPoolTextureFrame;
    }

    // Always false in this snapshot, so there is nothing to return.
    @Override
    public final void enforceCompositionRuntimeExporter() {
    }

    // Always false in this snapshot, so there is nothing to return.
    @Override
    public final void bypassTextureFrameFlattening() {
    }

    /**
     * Returns its field unchanged. The accessors are not grouped in declaration order, so a new
     * setting's place in the three comparison methods is set by declaration order, not by where
     * its accessor sits.
     */
    @Override
    public final boolean enableSeekToStartTimeOnMediaCompositionRendererBuilder() {
        return this.enableSeekToStartTimeOnMediaCompositionRendererBuilder;
    }

    @Override
    public final boolean enableSkiaLayersInPlayerOnLowMemorySignal() {
        return this.enableSkiaLayersInPlayerOnLowMemorySignal;
    }

    @Override
    public final boolean enableSoftwareEncoderFallbackForExport() {
        return this.enableSoftwareEncoderFallbackForExport;
    }

    @Override
    public final boolean enableVideoRendererRestartWhenDecoderTimedOut() {
        return this.enableVideoRendererRestartWhenDecoderTimedOut;
    }

    @Override
    public final boolean enableXenoProcessorStopProcessingStatusCallbackOverride() {
        return this.enableXenoProcessorStopProcessingStatusCallbackOverride;
    }

    @Override
    public final boolean exoPlayerLoadSelectedTracksOnly() {
        return this.exoPlayerLoadSelectedTracksOnly;
    }

    @Override
    public final boolean fixBlockingMcrUpdateWhenNoSegmentsArePresent() {
        return this.fixBlockingMcrUpdateWhenNoSegmentsArePresent;
    }

    @Override
    public final boolean fixBlockingUpdatesForInitialLoad() {
        return this.fixBlockingUpdatesForInitialLoad;
    }

    @Override
    public final boolean fixMediaEngineExecutorStop() {
        return this.fixMediaEngineExecutorStop;
    }

    @Override
    public final boolean fixSegmentEndLookaheadExtension() {
        return this.fixSegmentEndLookaheadExtension;
    }

    @Override
    public final boolean forceSoftwareDecoderOnDecoderRetry() {
        return this.forceSoftwareDecoderOnDecoderRetry;
    }

    @Override
    public final boolean gracefullyHandleOutOfOrderFramesInQtpc() {
        return this.gracefullyHandleOutOfOrderFramesInQtpc;
    }

    @Override
    public final boolean handleTransitionsInContentDrivenFrameClock() {
        return this.handleTransitionsInContentDrivenFrameClock;
    }

    @Override
    public final boolean increaseMaxFramesPerRendererInExport() {
        return this.increaseMaxFramesPerRendererInExport;
    }

    @Override
    public final boolean logInitialCompositionOnPlayerLoad() {
        return this.logInitialCompositionOnPlayerLoad;
    }

    @Override
    public final boolean logPlaybackIntervalMetricsInQosMonitor() {
        return this.logPlaybackIntervalMetricsInQosMonitor;
    }

    @Override
    public final boolean logStreamCompositorFrameProcessingLatency() {
        return this.logStreamCompositorFrameProcessingLatency;
    }

    @Override
    public final boolean measureEffectProcessingTimeFromOutput() {
        return this.measureEffectProcessingTimeFromOutput;
    }

    @Override
    public final boolean passCompositionTimeTimestampsToXeno() {
        return this.passCompositionTimeTimestampsToXeno;
    }

    @Override
    public final boolean postErrorsOnMainThreadWhenFailingDuringExportStart() {
        return this.postErrorsOnMainThreadWhenFailingDuringExportStart;
    }

    /**
     * Last flag of the second equals group; only when all four flags in that group match does the
     * third group run.
     */
    @Override
    public final boolean releaseOnGlThread() {
        return this.releaseOnGlThread;
    }

    @Override
    public final boolean releasePlayerCachesBeforeGlTeardown() {
        return this.releasePlayerCachesBeforeGlTeardown;
    }

    @Override
    public final boolean releaseScrLockBeforeClosingRenderers() {
        return this.releaseScrLockBeforeClosingRenderers;
    }

    @Override
    public final boolean reportIfMultipleServicesActiveAtTheSameTime() {
        return this.reportIfMultipleServicesActiveAtTheSameTime;
    }

    @Override
    public final boolean sanitizeEglContextBindingOnCreation() {
        return this.sanitizeEglContextBindingOnCreation;
    }

    @Override
    public final boolean scopeMediaEngineExecutorToService() {
        return this.scopeMediaEngineExecutorToService;
    }

    /**
     * Returns the int exactly as passed to the constructor; no default replaces zero or a
     * negative.
     */
    @Override
    public final int maxFramesInTransformerEncoder() {
        return this.maxFramesInTransformerEncoder;
    }

    /**
     * Raw int; like the other int settings it enters the hash by a direct xor, so a value of 0
     * changes the hash only through the surrounding multiplies.
     */
    @Override
    public final int previewDecoderOperatingRate() {
        return this.previewDecoderOperatingRate;
    }

    /**
     * Returns the stored mode number unchanged; interpreting the number is left to whoever reads
     * it.
     */
    @Override
    public final int transformerEncoderFactoryOperatingRateMode() {
        return this.transformerEncoderFactoryOperatingRateMode;
    }

    /**
     * Returns the long unchanged; only hashCode reduces it to 32 bits, and callers always get the
     * full value.
     */
    @Override
    public final long exporterTimeoutLimitSeconds() {
        return this.exporterTimeoutLimitSeconds;
    }

    /**
     * Walks the settings in three nested groups, each a short-circuit chain of comparisons, and
     * answers true only when every group matches. Booleans, ints and longs are compared with ==,
     * and the two Duration values with Duration.equals. Because it reads the other object only
     * through accessors, it also accepts a non-snapshot PlayerConfig4 that reports the same
     * values.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: comparing an instance with itself returns true without touching any
        // field, including a null Duration.
        if (o == this) {
            return true;
        }
        // instanceof is false for null and for any object that is not a PlayerConfig4, so both
        // cases fall through to return false.
        if (o instanceof PlayerConfig4) {
            PlayerConfig4 other = (PlayerConfig4) o;
            // The && chain stops at the first differing value, so the cost depends on how early
            // two snapshots differ; a mismatch in the first flag returns false after one
            // comparison.
            if (this.useDenoise24khzModel == other.useDenoise24khzModel()
                    && this.useBestEffortDecoder == other.useBestEffortDecoder()
                    && this.enableOverrideTimestampForFirstFrameAfterSeek == other.enableOverrideTimestampForFirstFrameAfterSeek()
                    && this.useReadingPositionBasedMediaClockInDecoder == other.useReadingPositionBasedMediaClockInDecoder()
                    && this.usePostMixAudioLimiter == other.usePostMixAudioLimiter()
                    && this.disableFrameDroppingInMediaCodec == other.disableFrameDroppingInMediaCodec()
                    && this.increaseMaxFramesPerRendererInExport == other.increaseMaxFramesPerRendererInExport()
                    && this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos == other.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos()
                    && this.enableSeekToRelativePositionWhenAudioIsLooped == other.enableSeekToRelativePositionWhenAudioIsLooped()
                    && this.enableMultiEffectProcessor == other.enableMultiEffectProcessor()
                    && this.useSharedCacheForRemoteSources == other.useSharedCacheForRemoteSources()
                    && this.shareStandaloneDatabaseProvider == other.shareStandaloneDatabaseProvider()
                    && this.useTexturePoolInXeno == other.useTexturePoolInXeno()
                    && this.maxFramesInTransformerEncoder == other.maxFramesInTransformerEncoder()
                    && this.useAudioTransmuxing == other.useAudioTransmuxing()
                    && this.useVideoTransmuxing == other.useVideoTransmuxing()
                    && this.skiaLayerSuggestedForPlayer == other.skiaLayerSuggestedForPlayer()
                    && this.disableSharingWithCurrentGlContext == other.disableSharingWithCurrentGlContext()
                    && this.scopeMediaEngineExecutorToService == other.scopeMediaEngineExecutorToService()
                    && this.fixBlockingUpdatesForInitialLoad == other.fixBlockingUpdatesForInitialLoad()
                    && this.accelerateStartingMultipleLiveRenderers == other.accelerateStartingMultipleLiveRenderers()
                    && this.useExplicitStorageValidationForExport == other.useExplicitStorageValidationForExport()
                    && this.transformerEncoderFactoryOperatingRateMode == other.transformerEncoderFactoryOperatingRateMode()
                    && this.clampStartTimeToSourceDuration == other.clampStartTimeToSourceDuration()
                    && this.allowUnseekableMedia == other.allowUnseekableMedia()
                    && this.enableSkiaLayersInPlayerOnLowMemorySignal == other.enableSkiaLayersInPlayerOnLowMemorySignal()
                    && this.enableConstantPowerMixing == other.enableConstantPowerMixing()
                    && this.centralizeGlContextManagementInPlayer == other.centralizeGlContextManagementInPlayer()
                    && this.enableFontManagerWithPreBundledFonts == other.enableFontManagerWithPreBundledFonts()
                    && this.enableLazyMetadataLoadInMcr == other.enableLazyMetadataLoadInMcr()
                    && this.useEngineThreadForFlattening == other.useEngineThreadForFlattening()
                    && this.fixMediaEngineExecutorStop == other.fixMediaEngineExecutorStop()
                    && this.useExoPlayerMediaExtractor == other.useExoPlayerMediaExtractor()
                    && this.disableBackwardBufferingInSkiaLayers == other.disableBackwardBufferingInSkiaLayers()
                    && this.fixSegmentEndLookaheadExtension == other.fixSegmentEndLookaheadExtension()
                    && this.enableSoftwareEncoderFallbackForExport == other.enableSoftwareEncoderFallbackForExport()
                    && this.disableTransformerEncoderFallback == other.disableTransformerEncoderFallback()
                    && this.enableAudioSegmentLookaheadDuringPlayback == other.enableAudioSegmentLookaheadDuringPlayback()
                    && this.cleanUnreleasedDecodersOnClose == other.cleanUnreleasedDecodersOnClose()
                    && this.waitOnCpuBeforeReusingPoolTextureFrame == other.waitOnCpuBeforeReusingPoolTextureFrame()
                    && this.enableVideoRendererRestartWhenDecoderTimedOut == other.enableVideoRendererRestartWhenDecoderTimedOut()
                    && this.reportIfMultipleServicesActiveAtTheSameTime == other.reportIfMultipleServicesActiveAtTheSameTime()
                    && this.enableFrameDroppingBeforeDecodingSurface == other.enableFrameDroppingBeforeDecodingSurface()
                    && this.usingFrameFitOnFittingCanvasSize == other.usingFrameFitOnFittingCanvasSize()
                    && this.enableExoPlayerDecodingEosHandlingFix == other.enableExoPlayerDecodingEosHandlingFix()
                    && this.enableInlineSkiaLayers == other.enableInlineSkiaLayers()
                    && this.applyTransformsUsingSkiaForTransitions == other.applyTransformsUsingSkiaForTransitions()
                    && this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable == other.treatSurfaceSemaphoreTimeoutsAsUnrecoverable()
                    && this.logPlaybackIntervalMetricsInQosMonitor == other.logPlaybackIntervalMetricsInQosMonitor()
                    && this.enablePlayerMetricsV1 == other.enablePlayerMetricsV1()
                    && this.enableSeekToStartTimeOnMediaCompositionRendererBuilder == other.enableSeekToStartTimeOnMediaCompositionRendererBuilder()
                    && this.sleepBeforeStartingExportTask == other.sleepBeforeStartingExportTask()
                    && this.allowUnseekableMediaInExoPlayerTextureSource == other.allowUnseekableMediaInExoPlayerTextureSource()
                    && this.extraMaxQueuedTexturesInVideoLayers == other.extraMaxQueuedTexturesInVideoLayers()
                    && this.useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor == other.useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor()
                    && this.disableZeroSizedSkiaCacheInPlayer == other.disableZeroSizedSkiaCacheInPlayer()
                    && this.logInitialCompositionOnPlayerLoad == other.logInitialCompositionOnPlayerLoad()
                    && this.audioPlayerLookaheadDuration.equals(other.audioPlayerLookaheadDuration())
                    && this.enableAudioPlaybackUnderrunLogging == other.enableAudioPlaybackUnderrunLogging()
                    && this.doNotPassColorInfoToEncoderFactory == other.doNotPassColorInfoToEncoderFactory()
                    && this.enableCropOptimizationForDownsampledFrame == other.enableCropOptimizationForDownsampledFrame()
                    && this.fixBlockingMcrUpdateWhenNoSegmentsArePresent == other.fixBlockingMcrUpdateWhenNoSegmentsArePresent()
                    && this.handleTransitionsInContentDrivenFrameClock == other.handleTransitionsInContentDrivenFrameClock()
                    && this.enableAndroidCalculateFrameSizeForSegmentRenderers == other.enableAndroidCalculateFrameSizeForSegmentRenderers()
                    && this.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds.equals(other.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds())
                    && this.forceSoftwareDecoderOnDecoderRetry == other.forceSoftwareDecoderOnDecoderRetry()
                    && this.enableAndroidCompositionRuntimeExporter == other.enableAndroidCompositionRuntimeExporter()
                    && this.exoPlayerLoadSelectedTracksOnly == other.exoPlayerLoadSelectedTracksOnly()
                    && this.postErrorsOnMainThreadWhenFailingDuringExportStart == other.postErrorsOnMainThreadWhenFailingDuringExportStart()
                    && this.exporterTimeoutLimitSeconds == other.exporterTimeoutLimitSeconds()
                    && this.disableTransformerMuxerWatchdogTimeout == other.disableTransformerMuxerWatchdogTimeout()
                    && this.gracefullyHandleOutOfOrderFramesInQtpc == other.gracefullyHandleOutOfOrderFramesInQtpc()
                    && this.doNotTimeoutIfEngineIsStillProcessing == other.doNotTimeoutIfEngineIsStillProcessing()
                    && this.passCompositionTimeTimestampsToXeno == other.passCompositionTimeTimestampsToXeno()
                    && this.timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs == other.timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs()
                    && this.measureEffectProcessingTimeFromOutput == other.measureEffectProcessingTimeFromOutput()
                    && this.enableAndroidExporterCompositionProto == other.enableAndroidExporterCompositionProto()
                    && this.enableXenoProcessorStopProcessingStatusCallbackOverride == other.enableXenoProcessorStopProcessingStatusCallbackOverride()
                    && this.releaseScrLockBeforeClosingRenderers == other.releaseScrLockBeforeClosingRenderers()
                    && this.logStreamCompositorFrameProcessingLatency == other.logStreamCompositorFrameProcessingLatency()
                    && this.enableC2paManifestEmbedding == other.enableC2paManifestEmbedding()
                    && this.useYoutubeVidInfraTonemappingAlgorithm == other.useYoutubeVidInfraTonemappingAlgorithm()) {
                other.bypassTextureFrameFlattening();
                // Second group: four switches compared in declaration order, reached only when the
                // whole first group matched.
                if (this.enableMediaEngineCacheDownloader == other.enableMediaEngineCacheDownloader()
                        && this.doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor == other.doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor()
                        && this.enableAsyncEffectAssetsResolving == other.enableAsyncEffectAssetsResolving()
                        && this.releaseOnGlThread == other.releaseOnGlThread()) {
                    other.enforceCompositionRuntimeExporter();
                    // Third group, covering the remaining settings in declaration order, including
                    // the int previewDecoderOperatingRate compared with ==.
                    if (this.enableDynamicTextSegments == other.enableDynamicTextSegments()
                            && this.enableKeyframes == other.enableKeyframes()
                            && this.enableAndroidCompositionRuntimePlayer == other.enableAndroidCompositionRuntimePlayer()
                            && this.deduplicateMdtaMetadataTagsInExport == other.deduplicateMdtaMetadataTagsInExport()
                            && this.enableInPlaceEffectSwapInLiveRenderer == other.enableInPlaceEffectSwapInLiveRenderer()
                            && this.sanitizeEglContextBindingOnCreation == other.sanitizeEglContextBindingOnCreation()
                            && this.releasePlayerCachesBeforeGlTeardown == other.releasePlayerCachesBeforeGlTeardown()
                            && this.previewDecoderOperatingRate == other.previewDecoderOperatingRate()
                            && this.enableAndroidRenderBackgroundColorInVisualGaps == other.enableAndroidRenderBackgroundColorInVisualGaps()
                            && this.syncGifPositionOnImageDecoded == other.syncGifPositionOnImageDecoded()
                            && this.enableAndroidRotatedCropClipping == other.enableAndroidRotatedCropClipping()
                            && this.enableMediaCompositorLateFrameFallback == other.enableMediaCompositorLateFrameFallback()) {
                        // Reached only when every comparison in all three groups held, which is
                        // also the condition under which hashCode yields equal values for the two
                        // objects.
                        return true;
                    }
                }
            }
        }
        // Shared exit for a non-PlayerConfig4 argument, null, or any single mismatched setting in
        // any group.
        return false;
    }

    /**
     * Returns the long unchanged; a negative offset stays negative.
     */
    @Override
    public final long timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs() {
        return this.timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs;
    }

    /**
     * Returns the stored Duration reference itself; Duration is immutable, so a caller cannot
     * alter the snapshot through it.
     */
    @Override
    public final Duration audioPlayerLookaheadDuration() {
        return this.audioPlayerLookaheadDuration;
    }

    /**
     * Returns the stored reference; this is the value equals compares with Duration.equals and
     * hashCode hashes with Duration.hashCode.
     */
    @Override
    public final Duration exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds() {
        return this.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds;
    }

    /**
     * Folds each setting into h in declaration order by multiplying by 1000003 and then xoring in
     * the setting's hash, so equal snapshots hash alike and order matters. Booleans contribute
     * 1231 for true and 1237 for false, the same values Boolean.hashCode uses; ints go in
     * directly, longs after folding, Durations through their own hashCode.
     */
    @Override
    public final int hashCode() {
        // Starting from 1 rather than 0 keeps the first multiply from producing 0, so the first
        // flag's value still shapes the result.
        int h = 1;
        // Multiplying before each xor shifts earlier contributions, so two snapshots that differ
        // only by swapping two boolean values get different hashes.
        h *= 1000003;
        // Example: h is 1000003 after the first multiply; xoring 1231 for true gives 1001100,
        // xoring 1237 for false gives 1001102.
        h ^= this.useDenoise24khzModel ? 1231 : 1237;
        // Int multiplication overflows and wraps silently, which is expected here; the hash is
        // meaningful only as a 32-bit pattern, not as a size.
        h *= 1000003;
        h ^= this.useBestEffortDecoder ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableOverrideTimestampForFirstFrameAfterSeek ? 1231 : 1237;
        h *= 1000003;
        h ^= this.useReadingPositionBasedMediaClockInDecoder ? 1231 : 1237;
        h *= 1000003;
        h ^= this.usePostMixAudioLimiter ? 1231 : 1237;
        h *= 1000003;
        h ^= this.disableFrameDroppingInMediaCodec ? 1231 : 1237;
        h *= 1000003;
        h ^= this.increaseMaxFramesPerRendererInExport ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableSeekToRelativePositionWhenAudioIsLooped ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableMultiEffectProcessor ? 1231 : 1237;
        h *= 1000003;
        h ^= this.useSharedCacheForRemoteSources ? 1231 : 1237;
        h *= 1000003;
        h ^= this.shareStandaloneDatabaseProvider ? 1231 : 1237;
        h *= 1000003;
        h ^= this.useTexturePoolInXeno ? 1231 : 1237;
        h *= 1000003;
        // Ints are xored in directly, so a value of 0 leaves h as the multiply left it, while 1
        // flips only the lowest bit.
        h ^= this.maxFramesInTransformerEncoder;
        h *= 1000003;
        h ^= this.useAudioTransmuxing ? 1231 : 1237;
        h *= 1000003;
        h ^= this.useVideoTransmuxing ? 1231 : 1237;
        h *= 1000003;
        h ^= this.skiaLayerSuggestedForPlayer ? 1231 : 1237;
        h *= 1000003;
        h ^= this.disableSharingWithCurrentGlContext ? 1231 : 1237;
        h *= 1000003;
        h ^= this.scopeMediaEngineExecutorToService ? 1231 : 1237;
        h *= 1000003;
        h ^= this.fixBlockingUpdatesForInitialLoad ? 1231 : 1237;
        h *= 1000003;
        h ^= this.accelerateStartingMultipleLiveRenderers ? 1231 : 1237;
        h *= 1000003;
        h ^= this.useExplicitStorageValidationForExport ? 1231 : 1237;
        h *= 1000003;
        h ^= this.transformerEncoderFactoryOperatingRateMode;
        h *= 1000003;
        h ^= this.clampStartTimeToSourceDuration ? 1231 : 1237;
        h *= 1000003;
        h ^= this.allowUnseekableMedia ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableSkiaLayersInPlayerOnLowMemorySignal ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableConstantPowerMixing ? 1231 : 1237;
        h *= 1000003;
        h ^= this.centralizeGlContextManagementInPlayer ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableFontManagerWithPreBundledFonts ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableLazyMetadataLoadInMcr ? 1231 : 1237;
        h *= 1000003;
        h ^= this.useEngineThreadForFlattening ? 1231 : 1237;
        h *= 1000003;
        h ^= this.fixMediaEngineExecutorStop ? 1231 : 1237;
        h *= 1000003;
        h ^= this.useExoPlayerMediaExtractor ? 1231 : 1237;
        h *= 1000003;
        h ^= this.disableBackwardBufferingInSkiaLayers ? 1231 : 1237;
        h *= 1000003;
        h ^= this.fixSegmentEndLookaheadExtension ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableSoftwareEncoderFallbackForExport ? 1231 : 1237;
        h *= 1000003;
        h ^= this.disableTransformerEncoderFallback ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableAudioSegmentLookaheadDuringPlayback ? 1231 : 1237;
        h *= 1000003;
        h ^= this.cleanUnreleasedDecodersOnClose ? 1231 : 1237;
        h *= 1000003;
        h ^= this.waitOnCpuBeforeReusingPoolTextureFrame ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableVideoRendererRestartWhenDecoderTimedOut ? 1231 : 1237;
        h *= 1000003;
        h ^= this.reportIfMultipleServicesActiveAtTheSameTime ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableFrameDroppingBeforeDecodingSurface ? 1231 : 1237;
        h *= 1000003;
        h ^= this.usingFrameFitOnFittingCanvasSize ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableExoPlayerDecodingEosHandlingFix ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableInlineSkiaLayers ? 1231 : 1237;
        h *= 1000003;
        h ^= this.applyTransformsUsingSkiaForTransitions ? 1231 : 1237;
        h *= 1000003;
        h ^= this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.logPlaybackIntervalMetricsInQosMonitor ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enablePlayerMetricsV1 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableSeekToStartTimeOnMediaCompositionRendererBuilder ? 1231 : 1237;
        h *= 1000003;
        h ^= this.sleepBeforeStartingExportTask ? 1231 : 1237;
        h *= 1000003;
        h ^= this.allowUnseekableMediaInExoPlayerTextureSource ? 1231 : 1237;
        h *= 1000003;
        h ^= this.extraMaxQueuedTexturesInVideoLayers;
        h *= 1000003;
        h ^= this.useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor ? 1231 : 1237;
        h *= 1000003;
        h ^= this.disableZeroSizedSkiaCacheInPlayer ? 1231 : 1237;
        h *= 1000003;
        h ^= this.logInitialCompositionOnPlayerLoad ? 1231 : 1237;
        h *= 1000003;
        // Delegates to Duration.hashCode, which derives from seconds and nanoseconds, so Durations
        // that compare equal in equals also hash equal here; a null field throws
        // NullPointerException.
        h ^= this.audioPlayerLookaheadDuration.hashCode();
        h *= 1000003;
        h ^= this.enableAudioPlaybackUnderrunLogging ? 1231 : 1237;
        h *= 1000003;
        h ^= this.doNotPassColorInfoToEncoderFactory ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableCropOptimizationForDownsampledFrame ? 1231 : 1237;
        h *= 1000003;
        h ^= this.fixBlockingMcrUpdateWhenNoSegmentsArePresent ? 1231 : 1237;
        h *= 1000003;
        h ^= this.handleTransitionsInContentDrivenFrameClock ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableAndroidCalculateFrameSizeForSegmentRenderers ? 1231 : 1237;
        h *= 1000003;
        // Same Duration hashing as the other Duration setting; must stay in this position to match
        // the order used by equals and toString.
        h ^= this.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds.hashCode();
        h *= 1000003;
        h ^= this.forceSoftwareDecoderOnDecoderRetry ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableAndroidCompositionRuntimeExporter ? 1231 : 1237;
        h *= 1000003;
        h ^= this.exoPlayerLoadSelectedTracksOnly ? 1231 : 1237;
        h *= 1000003;
        h ^= this.postErrorsOnMainThreadWhenFailingDuringExportStart ? 1231 : 1237;
        h *= 1000003;
        // The long is copied to a local so the fold below reads it once.
        long timeoutLimit = this.exporterTimeoutLimitSeconds;
        // >>> binds tighter than ^, so this is (v >>> 32) ^ v cast to int, the same fold
        // Long.hashCode uses. Example: 30 folds to 30, while -1 folds to 0 because the upper and
        // lower halves are both all ones and cancel.
        h ^= (int) (timeoutLimit >>> 32 ^ timeoutLimit);
        h *= 1000003;
        h ^= this.disableTransformerMuxerWatchdogTimeout ? 1231 : 1237;
        h *= 1000003;
        h ^= this.gracefullyHandleOutOfOrderFramesInQtpc ? 1231 : 1237;
        h *= 1000003;
        h ^= this.doNotTimeoutIfEngineIsStillProcessing ? 1231 : 1237;
        h *= 1000003;
        h ^= this.passCompositionTimeTimestampsToXeno ? 1231 : 1237;
        h *= 1000003;
        // Same fold for the second long; a value that fits in 32 bits with a zero upper half
        // contributes just its lower 32 bits.
        long timestampOffset = this.timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs;
        h ^= (int) (timestampOffset >>> 32 ^ timestampOffset);
        h *= 1000003;
        h ^= this.measureEffectProcessingTimeFromOutput ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableAndroidExporterCompositionProto ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableXenoProcessorStopProcessingStatusCallbackOverride ? 1231 : 1237;
        h *= 1000003;
        h ^= this.releaseScrLockBeforeClosingRenderers ? 1231 : 1237;
        h *= 1000003;
        h ^= this.logStreamCompositorFrameProcessingLatency ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableC2paManifestEmbedding ? 1231 : 1237;
        h *= 1000003;
        h ^= this.useYoutubeVidInfraTonemappingAlgorithm ? 1231 : 1237;
        h *= 1000003;
        // bypassTextureFrameFlattening is always false
        h ^= 1237;
        // Multiply again after the constant slot so later settings stay shifted relative to it,
        // just as they are after every real field.
        h *= 1000003;
        h ^= this.enableMediaEngineCacheDownloader ? 1231 : 1237;
        h *= 1000003;
        h ^= this.doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableAsyncEffectAssetsResolving ? 1231 : 1237;
        h *= 1000003;
        h ^= this.releaseOnGlThread ? 1231 : 1237;
        // This multiply belongs to the slot whose constant 1237 follows, keeping the pattern of
        // one multiply per setting.
        h *= 1000003;
        // enforceCompositionRuntimeExporter is always false
        h ^= 1237;
        h *= 1000003;
        h ^= this.enableDynamicTextSegments ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableKeyframes ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableAndroidCompositionRuntimePlayer ? 1231 : 1237;
        h *= 1000003;
        h ^= this.deduplicateMdtaMetadataTagsInExport ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableInPlaceEffectSwapInLiveRenderer ? 1231 : 1237;
        h *= 1000003;
        h ^= this.sanitizeEglContextBindingOnCreation ? 1231 : 1237;
        h *= 1000003;
        h ^= this.releasePlayerCachesBeforeGlTeardown ? 1231 : 1237;
        h *= 1000003;
        h ^= this.previewDecoderOperatingRate;
        h *= 1000003;
        h ^= this.enableAndroidRenderBackgroundColorInVisualGaps ? 1231 : 1237;
        h *= 1000003;
        h ^= this.syncGifPositionOnImageDecoded ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableAndroidRotatedCropClipping ? 1231 : 1237;
        h *= 1000003;
        h ^= this.enableMediaCompositorLateFrameFallback ? 1231 : 1237;
        // Can be any int, negative included; only consistency with equals matters, not the
        // magnitude.
        return h;
    }

    /**
     * Returns its field unchanged; compared in the first group of equals.
     */
    @Override
    public final boolean accelerateStartingMultipleLiveRenderers() {
        return this.accelerateStartingMultipleLiveRenderers;
    }

    @Override
    public final boolean allowUnseekableMedia() {
        return this.allowUnseekableMedia;
    }

    @Override
    public final boolean allowUnseekableMediaInExoPlayerTextureSource() {
        return this.allowUnseekableMediaInExoPlayerTextureSource;
    }

    @Override
    public final boolean applyTransformsUsingSkiaForTransitions() {
        return this.applyTransformsUsingSkiaForTransitions;
    }

    @Override
    public final boolean centralizeGlContextManagementInPlayer() {
        return this.centralizeGlContextManagementInPlayer;
    }

    /**
     * Public field with a matching accessor; both read the same final value fixed by the
     * constructor.
     */
    @Override
    public final boolean clampStartTimeToSourceDuration() {
        return this.clampStartTimeToSourceDuration;
    }

    @Override
    public final boolean cleanUnreleasedDecodersOnClose() {
        return this.cleanUnreleasedDecodersOnClose;
    }

    @Override
    public final boolean deduplicateMdtaMetadataTagsInExport() {
        return this.deduplicateMdtaMetadataTagsInExport;
    }

    @Override
    public final boolean disableBackwardBufferingInSkiaLayers() {
        return this.disableBackwardBufferingInSkiaLayers;
    }

    @Override
    public final boolean disableFrameDroppingInMediaCodec() {
        return this.disableFrameDroppingInMediaCodec;
    }

    @Override
    public final boolean disableSharingWithCurrentGlContext() {
        return this.disableSharingWithCurrentGlContext;
    }

    /**
     * Private field read only through this override; compared in the first group of equals.
     */
    @Override
    public final boolean disableTransformerEncoderFallback() {
        return this.disableTransformerEncoderFallback;
    }

    /**
     * Renders every setting as name=value pairs in declaration order inside "Flags{...}"; the
     * prefix is the literal text Flags, not the class name. Booleans, ints and longs print as Java
     * prints them, and the Durations use Duration.toString.
     */
    @Override
    public final String toString() {
        // Durations are turned into text before building starts; Duration.toString gives ISO-8601
        // form, e.g. 500 milliseconds prints as PT0.5S. A null field throws here, before any
        // output exists.
        String audioPlayerLookaheadText = this.audioPlayerLookaheadDuration.toString();
        // Second Duration converted up front for the same reason; its text is appended later in
        // its declaration-order slot.
        String textureSourceTimeoutText = this.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds.toString();
        // One StringBuilder accumulates all entries; it grows as needed, so the very long output
        // needs no preset capacity.
        StringBuilder sb = new StringBuilder();
        // The opening brace is fused with the first name, and every later name begins with ", ",
        // so entries are comma-separated with no trailing comma.
        sb.append("Flags{useDenoise24khzModel=");
        sb.append(this.useDenoise24khzModel);
        sb.append(", useBestEffortDecoder=");
        sb.append(this.useBestEffortDecoder);
        sb.append(", enableOverrideTimestampForFirstFrameAfterSeek=");
        sb.append(this.enableOverrideTimestampForFirstFrameAfterSeek);
        sb.append(", useReadingPositionBasedMediaClockInDecoder=");
        sb.append(this.useReadingPositionBasedMediaClockInDecoder);
        sb.append(", usePostMixAudioLimiter=");
        sb.append(this.usePostMixAudioLimiter);
        sb.append(", disableFrameDroppingInMediaCodec=");
        sb.append(this.disableFrameDroppingInMediaCodec);
        sb.append(", increaseMaxFramesPerRendererInExport=");
        sb.append(this.increaseMaxFramesPerRendererInExport);
        sb.append(", enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos=");
        sb.append(this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos);
        sb.append(", enableSeekToRelativePositionWhenAudioIsLooped=");
        sb.append(this.enableSeekToRelativePositionWhenAudioIsLooped);
        sb.append(", enableMultiEffectProcessor=");
        sb.append(this.enableMultiEffectProcessor);
        sb.append(", useSharedCacheForRemoteSources=");
        sb.append(this.useSharedCacheForRemoteSources);
        sb.append(", shareStandaloneDatabaseProvider=");
        sb.append(this.shareStandaloneDatabaseProvider);
        sb.append(", useTexturePoolInXeno=");
        sb.append(this.useTexturePoolInXeno);
        sb.append(", maxFramesInTransformerEncoder=");
        sb.append(this.maxFramesInTransformerEncoder);
        sb.append(", useAudioTransmuxing=");
        sb.append(this.useAudioTransmuxing);
        sb.append(", useVideoTransmuxing=");
        sb.append(this.useVideoTransmuxing);
        sb.append(", skiaLayerSuggestedForPlayer=");
        sb.append(this.skiaLayerSuggestedForPlayer);
        sb.append(", disableSharingWithCurrentGlContext=");
        sb.append(this.disableSharingWithCurrentGlContext);
        sb.append(", scopeMediaEngineExecutorToService=");
        sb.append(this.scopeMediaEngineExecutorToService);
        sb.append(", fixBlockingUpdatesForInitialLoad=");
        sb.append(this.fixBlockingUpdatesForInitialLoad);
        sb.append(", accelerateStartingMultipleLiveRenderers=");
        sb.append(this.accelerateStartingMultipleLiveRenderers);
        sb.append(", useExplicitStorageValidationForExport=");
        sb.append(this.useExplicitStorageValidationForExport);
        sb.append(", transformerEncoderFactoryOperatingRateMode=");
        sb.append(this.transformerEncoderFactoryOperatingRateMode);
        sb.append(", clampStartTimeToSourceDuration=");
        sb.append(this.clampStartTimeToSourceDuration);
        sb.append(", allowUnseekableMedia=");
        sb.append(this.allowUnseekableMedia);
        sb.append(", enableSkiaLayersInPlayerOnLowMemorySignal=");
        sb.append(this.enableSkiaLayersInPlayerOnLowMemorySignal);
        sb.append(", enableConstantPowerMixing=");
        sb.append(this.enableConstantPowerMixing);
        sb.append(", centralizeGlContextManagementInPlayer=");
        sb.append(this.centralizeGlContextManagementInPlayer);
        sb.append(", enableFontManagerWithPreBundledFonts=");
        sb.append(this.enableFontManagerWithPreBundledFonts);
        sb.append(", enableLazyMetadataLoadInMcr=");
        sb.append(this.enableLazyMetadataLoadInMcr);
        sb.append(", useEngineThreadForFlattening=");
        sb.append(this.useEngineThreadForFlattening);
        sb.append(", fixMediaEngineExecutorStop=");
        sb.append(this.fixMediaEngineExecutorStop);
        sb.append(", useExoPlayerMediaExtractor=");
        sb.append(this.useExoPlayerMediaExtractor);
        sb.append(", disableBackwardBufferingInSkiaLayers=");
        sb.append(this.disableBackwardBufferingInSkiaLayers);
        sb.append(", fixSegmentEndLookaheadExtension=");
        sb.append(this.fixSegmentEndLookaheadExtension);
        sb.append(", enableSoftwareEncoderFallbackForExport=");
        sb.append(this.enableSoftwareEncoderFallbackForExport);
        sb.append(", disableTransformerEncoderFallback=");
        sb.append(this.disableTransformerEncoderFallback);
        sb.append(", enableAudioSegmentLookaheadDuringPlayback=");
        sb.append(this.enableAudioSegmentLookaheadDuringPlayback);
        sb.append(", cleanUnreleasedDecodersOnClose=");
        sb.append(this.cleanUnreleasedDecodersOnClose);
        sb.append(", waitOnCpuBeforeReusingPoolTextureFrame=");
        sb.append(this.waitOnCpuBeforeReusingPoolTextureFrame);
        sb.append(", enableVideoRendererRestartWhenDecoderTimedOut=");
        sb.append(this.enableVideoRendererRestartWhenDecoderTimedOut);
        sb.append(", reportIfMultipleServicesActiveAtTheSameTime=");
        sb.append(this.reportIfMultipleServicesActiveAtTheSameTime);
        sb.append(", enableFrameDroppingBeforeDecodingSurface=");
        sb.append(this.enableFrameDroppingBeforeDecodingSurface);
        sb.append(", usingFrameFitOnFittingCanvasSize=");
        sb.append(this.usingFrameFitOnFittingCanvasSize);
        sb.append(", enableExoPlayerDecodingEosHandlingFix=");
        sb.append(this.enableExoPlayerDecodingEosHandlingFix);
        sb.append(", enableInlineSkiaLayers=");
        sb.append(this.enableInlineSkiaLayers);
        sb.append(", applyTransformsUsingSkiaForTransitions=");
        sb.append(this.applyTransformsUsingSkiaForTransitions);
        sb.append(", treatSurfaceSemaphoreTimeoutsAsUnrecoverable=");
        sb.append(this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable);
        sb.append(", logPlaybackIntervalMetricsInQosMonitor=");
        sb.append(this.logPlaybackIntervalMetricsInQosMonitor);
        sb.append(", enablePlayerMetricsV1=");
        sb.append(this.enablePlayerMetricsV1);
        sb.append(", enableSeekToStartTimeOnMediaCompositionRendererBuilder=");
        sb.append(this.enableSeekToStartTimeOnMediaCompositionRendererBuilder);
        sb.append(", sleepBeforeStartingExportTask=");
        sb.append(this.sleepBeforeStartingExportTask);
        sb.append(", allowUnseekableMediaInExoPlayerTextureSource=");
        sb.append(this.allowUnseekableMediaInExoPlayerTextureSource);
        sb.append(", extraMaxQueuedTexturesInVideoLayers=");
        sb.append(this.extraMaxQueuedTexturesInVideoLayers);
        sb.append(", useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor=");
        sb.append(this.useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor);
        sb.append(", disableZeroSizedSkiaCacheInPlayer=");
        sb.append(this.disableZeroSizedSkiaCacheInPlayer);
        sb.append(", logInitialCompositionOnPlayerLoad=");
        sb.append(this.logInitialCompositionOnPlayerLoad);
        sb.append(", audioPlayerLookaheadDuration=");
        // The precomputed ISO-8601 text goes here, between the neighbouring flags in declaration
        // order.
        sb.append(audioPlayerLookaheadText);
        sb.append(", enableAudioPlaybackUnderrunLogging=");
        sb.append(this.enableAudioPlaybackUnderrunLogging);
        sb.append(", doNotPassColorInfoToEncoderFactory=");
        sb.append(this.doNotPassColorInfoToEncoderFactory);
        sb.append(", enableCropOptimizationForDownsampledFrame=");
        sb.append(this.enableCropOptimizationForDownsampledFrame);
        sb.append(", fixBlockingMcrUpdateWhenNoSegmentsArePresent=");
        sb.append(this.fixBlockingMcrUpdateWhenNoSegmentsArePresent);
        sb.append(", handleTransitionsInContentDrivenFrameClock=");
        sb.append(this.handleTransitionsInContentDrivenFrameClock);
        sb.append(", enableAndroidCalculateFrameSizeForSegmentRenderers=");
        sb.append(this.enableAndroidCalculateFrameSizeForSegmentRenderers);
        sb.append(", exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds=");
        // Appends the second Duration's precomputed text in its slot.
        sb.append(textureSourceTimeoutText);
        sb.append(", forceSoftwareDecoderOnDecoderRetry=");
        sb.append(this.forceSoftwareDecoderOnDecoderRetry);
        sb.append(", enableAndroidCompositionRuntimeExporter=");
        sb.append(this.enableAndroidCompositionRuntimeExporter);
        sb.append(", exoPlayerLoadSelectedTracksOnly=");
        sb.append(this.exoPlayerLoadSelectedTracksOnly);
        sb.append(", postErrorsOnMainThreadWhenFailingDuringExportStart=");
        sb.append(this.postErrorsOnMainThreadWhenFailingDuringExportStart);
        sb.append(", exporterTimeoutLimitSeconds=");
        // The long prints in decimal, e.g. 30 becomes exporterTimeoutLimitSeconds=30.
        sb.append(this.exporterTimeoutLimitSeconds);
        sb.append(", disableTransformerMuxerWatchdogTimeout=");
        sb.append(this.disableTransformerMuxerWatchdogTimeout);
        sb.append(", gracefullyHandleOutOfOrderFramesInQtpc=");
        sb.append(this.gracefullyHandleOutOfOrderFramesInQtpc);
        sb.append(", doNotTimeoutIfEngineIsStillProcessing=");
        sb.append(this.doNotTimeoutIfEngineIsStillProcessing);
        sb.append(", passCompositionTimeTimestampsToXeno=");
        sb.append(this.passCompositionTimeTimestampsToXeno);
        sb.append(", timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs=");
        sb.append(this.timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs);
        sb.append(", measureEffectProcessingTimeFromOutput=");
        sb.append(this.measureEffectProcessingTimeFromOutput);
        sb.append(", enableAndroidExporterCompositionProto=");
        sb.append(this.enableAndroidExporterCompositionProto);
        sb.append(", enableXenoProcessorStopProcessingStatusCallbackOverride=");
        sb.append(this.enableXenoProcessorStopProcessingStatusCallbackOverride);
        sb.append(", releaseScrLockBeforeClosingRenderers=");
        sb.append(this.releaseScrLockBeforeClosingRenderers);
        sb.append(", logStreamCompositorFrameProcessingLatency=");
        sb.append(this.logStreamCompositorFrameProcessingLatency);
        sb.append(", enableC2paManifestEmbedding=");
        sb.append(this.enableC2paManifestEmbedding);
        sb.append(", useYoutubeVidInfraTonemappingAlgorithm=");
        sb.append(this.useYoutubeVidInfraTonemappingAlgorithm);
        sb.append(", bypassTextureFrameFlattening=");
        // No field backs this setting, so a literal false is printed, matching the 1237 xored into
        // its hash slot.
        sb.append(false);
        sb.append(", enableMediaEngineCacheDownloader=");
        sb.append(this.enableMediaEngineCacheDownloader);
        sb.append(", doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor=");
        sb.append(this.doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor);
        sb.append(", enableAsyncEffectAssetsResolving=");
        sb.append(this.enableAsyncEffectAssetsResolving);
        sb.append(", releaseOnGlThread=");
        sb.append(this.releaseOnGlThread);
        sb.append(", enforceCompositionRuntimeExporter=");
        // Literal false for the second setting without a field, matching the constant 1237 in its
        // hash slot.
        sb.append(false);
        sb.append(", enableDynamicTextSegments=");
        sb.append(this.enableDynamicTextSegments);
        sb.append(", enableKeyframes=");
        sb.append(this.enableKeyframes);
        sb.append(", enableAndroidCompositionRuntimePlayer=");
        sb.append(this.enableAndroidCompositionRuntimePlayer);
        sb.append(", deduplicateMdtaMetadataTagsInExport=");
        sb.append(this.deduplicateMdtaMetadataTagsInExport);
        sb.append(", enableInPlaceEffectSwapInLiveRenderer=");
        sb.append(this.enableInPlaceEffectSwapInLiveRenderer);
        sb.append(", sanitizeEglContextBindingOnCreation=");
        sb.append(this.sanitizeEglContextBindingOnCreation);
        sb.append(", releasePlayerCachesBeforeGlTeardown=");
        sb.append(this.releasePlayerCachesBeforeGlTeardown);
        sb.append(", previewDecoderOperatingRate=");
        sb.append(this.previewDecoderOperatingRate);
        sb.append(", enableAndroidRenderBackgroundColorInVisualGaps=");
        sb.append(this.enableAndroidRenderBackgroundColorInVisualGaps);
        sb.append(", syncGifPositionOnImageDecoded=");
        sb.append(this.syncGifPositionOnImageDecoded);
        sb.append(", enableAndroidRotatedCropClipping=");
        sb.append(this.enableAndroidRotatedCropClipping);
        sb.append(", enableMediaCompositorLateFrameFallback=");
        sb.append(this.enableMediaCompositorLateFrameFallback);
        // The closing brace ends the text, giving a form like Flags{useDenoise24khzModel=true,
        // ..., enableMediaCompositorLateFrameFallback=false}.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Private field; compared in the first equals group and hashed in declaration order like every
     * boolean.
     */
    @Override
    public final boolean disableTransformerMuxerWatchdogTimeout() {
        return this.disableTransformerMuxerWatchdogTimeout;
    }

    @Override
    public final boolean disableZeroSizedSkiaCacheInPlayer() {
        return this.disableZeroSizedSkiaCacheInPlayer;
    }

    /**
     * Returns its field unchanged; a peer snapshot's equals reads this value through this
     * override.
     */
    @Override
    public final boolean doNotPassColorInfoToEncoderFactory() {
        return this.doNotPassColorInfoToEncoderFactory;
    }

    @Override
    public final boolean doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor() {
        return this.doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor;
    }

    /**
     * Private field reachable only through this accessor; its value never changes after
     * construction.
     */
    @Override
    public final boolean doNotTimeoutIfEngineIsStillProcessing() {
        return this.doNotTimeoutIfEngineIsStillProcessing;
    }

    /**
     * Returns the stored flag; it sits in the first equals group, so a mismatch here skips both
     * later groups.
     */
    @Override
    public final boolean enableAndroidCalculateFrameSizeForSegmentRenderers() {
        return this.enableAndroidCalculateFrameSizeForSegmentRenderers;
    }
}
