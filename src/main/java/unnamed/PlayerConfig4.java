/*
 * Read side of the player and exporter configuration: one abstract getter per option, with the
 * values supplied by a concrete subclass. Most getters return boolean flags, a few return int,
 * long or Duration values, and two return nothing. createDefault builds the baseline by calling a
 * FeatureFlagsBuilder setter for each option and returning the result of its build. To change a
 * default, change the literal passed in createDefault; the getters themselves hold no values.
 */
package unnamed;

import java.time.Duration;

public abstract class PlayerConfig4 {
    /**
     * One of the few getters that returns an int rather than a flag. The other non-flag getters
     * are grouped at maxFramesInTransformerEncoder to exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds.
     */
    public abstract int extraMaxQueuedTexturesInVideoLayers();

    /**
     * Set through setEnableAndroidCompositionRuntimeExporter, which createDefault calls with
     * false.
     */
    public abstract boolean enableAndroidCompositionRuntimeExporter();

    public abstract boolean enableAndroidCompositionRuntimePlayer();

    public abstract boolean enableAndroidExporterCompositionProto();

    public abstract boolean enableAndroidRenderBackgroundColorInVisualGaps();

    public abstract boolean enableAndroidRotatedCropClipping();

    public abstract boolean enableAsyncEffectAssetsResolving();

    public abstract boolean enableAudioPlaybackUnderrunLogging();

    public abstract boolean enableAudioSegmentLookaheadDuringPlayback();

    public abstract boolean enableC2paManifestEmbedding();

    public abstract boolean enableConstantPowerMixing();

    public abstract boolean enableCropOptimizationForDownsampledFrame();

    public abstract boolean enableDynamicTextSegments();

    public abstract boolean enableExoPlayerDecodingEosHandlingFix();

    public abstract boolean enableFontManagerWithPreBundledFonts();

    public abstract boolean enableFrameDroppingBeforeDecodingSurface();

    public abstract boolean enableInPlaceEffectSwapInLiveRenderer();

    public abstract boolean enableInlineSkiaLayers();

    public abstract boolean enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos();

    /**
     * Set through setEnableKeyframes; createDefault passes false.
     */
    public abstract boolean enableKeyframes();

    public abstract boolean enableLazyMetadataLoadInMcr();

    public abstract boolean enableMediaCompositorLateFrameFallback();

    public abstract boolean enableMediaEngineCacheDownloader();

    public abstract boolean enableMultiEffectProcessor();

    public abstract boolean enableOverrideTimestampForFirstFrameAfterSeek();

    public abstract boolean enablePlayerMetricsV1();

    public abstract boolean enableSeekToRelativePositionWhenAudioIsLooped();

    public abstract boolean shareStandaloneDatabaseProvider();

    public abstract boolean skiaLayerSuggestedForPlayer();

    public abstract boolean sleepBeforeStartingExportTask();

    public abstract boolean syncGifPositionOnImageDecoded();

    public abstract boolean treatSurfaceSemaphoreTimeoutsAsUnrecoverable();

    public abstract boolean useAudioTransmuxing();

    public abstract boolean useBestEffortDecoder();

    public abstract boolean useDenoise24khzModel();

    public abstract boolean useEngineThreadForFlattening();

    public abstract boolean useExoPlayerMediaExtractor();

    public abstract boolean useExplicitStorageValidationForExport();

    public abstract boolean useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor();

    public abstract boolean usePostMixAudioLimiter();

    public abstract boolean useReadingPositionBasedMediaClockInDecoder();

    public abstract boolean useSharedCacheForRemoteSources();

    public abstract boolean useTexturePoolInXeno();

    public abstract boolean useVideoTransmuxing();

    public abstract boolean useYoutubeVidInfraTonemappingAlgorithm();

    public abstract boolean usingFrameFitOnFittingCanvasSize();

    public abstract boolean waitOnCpuBeforeReusingPoolTextureFrame();

    /**
     * Returns nothing, and its builder counterpart setEnforceCompositionRuntimeExporter takes no
     * value; createDefault calls that counterpart with no argument.
     */
    public abstract void enforceCompositionRuntimeExporter();

    /**
     * Also returns nothing; its counterpart setBypassTextureFrameFlattening takes no value.
     */
    public abstract void bypassTextureFrameFlattening();

    public abstract boolean enableSeekToStartTimeOnMediaCompositionRendererBuilder();

    public abstract boolean enableSkiaLayersInPlayerOnLowMemorySignal();

    public abstract boolean enableSoftwareEncoderFallbackForExport();

    public abstract boolean enableVideoRendererRestartWhenDecoderTimedOut();

    public abstract boolean enableXenoProcessorStopProcessingStatusCallbackOverride();

    public abstract boolean exoPlayerLoadSelectedTracksOnly();

    public abstract boolean fixBlockingMcrUpdateWhenNoSegmentsArePresent();

    public abstract boolean fixBlockingUpdatesForInitialLoad();

    public abstract boolean fixMediaEngineExecutorStop();

    public abstract boolean fixSegmentEndLookaheadExtension();

    public abstract boolean forceSoftwareDecoderOnDecoderRetry();

    public abstract boolean gracefullyHandleOutOfOrderFramesInQtpc();

    public abstract boolean handleTransitionsInContentDrivenFrameClock();

    public abstract boolean increaseMaxFramesPerRendererInExport();

    public abstract boolean logInitialCompositionOnPlayerLoad();

    public abstract boolean logPlaybackIntervalMetricsInQosMonitor();

    public abstract boolean logStreamCompositorFrameProcessingLatency();

    public abstract boolean measureEffectProcessingTimeFromOutput();

    public abstract boolean passCompositionTimeTimestampsToXeno();

    public abstract boolean postErrorsOnMainThreadWhenFailingDuringExportStart();

    public abstract boolean releaseOnGlThread();

    public abstract boolean releasePlayerCachesBeforeGlTeardown();

    public abstract boolean releaseScrLockBeforeClosingRenderers();

    public abstract boolean reportIfMultipleServicesActiveAtTheSameTime();

    public abstract boolean sanitizeEglContextBindingOnCreation();

    public abstract boolean scopeMediaEngineExecutorToService();

    /**
     * Set by setMaxFramesInTransformerEncoder; createDefault passes 10.
     */
    public abstract int maxFramesInTransformerEncoder();

    /**
     * Set by setPreviewDecoderOperatingRate; createDefault passes 0.
     */
    public abstract int previewDecoderOperatingRate();

    /**
     * Set by setTransformerEncoderFactoryOperatingRateMode; createDefault passes 0.
     */
    public abstract int transformerEncoderFactoryOperatingRateMode();

    /**
     * Set by setExporterTimeoutLimitSeconds with a long; createDefault passes 10L.
     */
    public abstract long exporterTimeoutLimitSeconds();

    /**
     * Set by the setter of the same stem, which takes a long; createDefault passes 33333L.
     */
    public abstract long timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs();

    /**
     * Set by setAudioPlayerLookaheadDuration; createDefault passes Duration.ZERO.
     */
    public abstract Duration audioPlayerLookaheadDuration();

    /**
     * Set by setExoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds; createDefault passes
     * Duration.ZERO.
     */
    public abstract Duration exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds();

    public abstract boolean accelerateStartingMultipleLiveRenderers();

    public abstract boolean allowUnseekableMedia();

    public abstract boolean allowUnseekableMediaInExoPlayerTextureSource();

    public abstract boolean applyTransformsUsingSkiaForTransitions();

    public abstract boolean centralizeGlContextManagementInPlayer();

    public abstract boolean clampStartTimeToSourceDuration();

    public abstract boolean cleanUnreleasedDecodersOnClose();

    public abstract boolean deduplicateMdtaMetadataTagsInExport();

    public abstract boolean disableBackwardBufferingInSkiaLayers();

    public abstract boolean disableFrameDroppingInMediaCodec();

    public abstract boolean disableSharingWithCurrentGlContext();

    public abstract boolean disableTransformerEncoderFallback();

    public abstract boolean disableTransformerMuxerWatchdogTimeout();

    public abstract boolean disableZeroSizedSkiaCacheInPlayer();

    public abstract boolean doNotPassColorInfoToEncoderFactory();

    public abstract boolean doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor();

    public abstract boolean doNotTimeoutIfEngineIsStillProcessing();

    /**
     * Like the other boolean getters, it is set through the setter of the same stem with the set
     * prefix, which createDefault calls with false.
     */
    public abstract boolean enableAndroidCalculateFrameSizeForSegmentRenderers();

    /**
     * Baseline configuration: every boolean off, both Durations zero, maxFramesInTransformerEncoder and exporterTimeoutLimitSeconds at 10, timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs
     * at 33333, the other numeric options at 0, and bypassTextureFrameFlattening and enforceCompositionRuntimeExporter reset. Each setter of
     * ConfigBuilder4 is called exactly once. A setter added to the builder needs a matching call
     * here, or the default leaves that option to the builder's own initial state.
     */
    public static PlayerConfig4 createDefault() {
        // A new builder on each call. The calls below are not in the order the getters are
        // declared, so look an option up by name when changing its default.
        FeatureFlagsBuilder featureFlags = new FeatureFlagsBuilder();
        // false here, as for every boolean option below; the values other than false are the int,
        // long and Duration options and the two no-argument calls.
        featureFlags.setUseDenoise24khzModel(false);
        featureFlags.setUseBestEffortDecoder(false);
        featureFlags.setEnableOverrideTimestampForFirstFrameAfterSeek(false);
        featureFlags.setUseReadingPositionBasedMediaClockInDecoder(false);
        featureFlags.setUsePostMixAudioLimiter(false);
        featureFlags.setDisableFrameDroppingInMediaCodec(false);
        featureFlags.setIncreaseMaxFramesPerRendererInExport(false);
        featureFlags.setEnableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos(false);
        featureFlags.setEnableSeekToRelativePositionWhenAudioIsLooped(false);
        featureFlags.setEnableMultiEffectProcessor(false);
        featureFlags.setUseSharedCacheForRemoteSources(false);
        featureFlags.setShareStandaloneDatabaseProvider(false);
        featureFlags.setUseTexturePoolInXeno(false);
        // 10 for the int option read back by maxFramesInTransformerEncoder.
        featureFlags.setMaxFramesInTransformerEncoder(10);
        featureFlags.setUseAudioTransmuxing(false);
        featureFlags.setUseVideoTransmuxing(false);
        featureFlags.setSkiaLayerSuggestedForPlayer(false);
        featureFlags.setDisableSharingWithCurrentGlContext(false);
        featureFlags.setScopeMediaEngineExecutorToService(false);
        featureFlags.setFixBlockingUpdatesForInitialLoad(false);
        featureFlags.setAccelerateStartingMultipleLiveRenderers(false);
        featureFlags.setUseExplicitStorageValidationForExport(false);
        // 0 for the int option read back by transformerEncoderFactoryOperatingRateMode.
        featureFlags.setTransformerEncoderFactoryOperatingRateMode(0);
        featureFlags.setClampStartTimeToSourceDuration(false);
        featureFlags.setAllowUnseekableMedia(false);
        featureFlags.setEnableSkiaLayersInPlayerOnLowMemorySignal(false);
        featureFlags.setEnableConstantPowerMixing(false);
        featureFlags.setCentralizeGlContextManagementInPlayer(false);
        featureFlags.setEnableFontManagerWithPreBundledFonts(false);
        featureFlags.setEnableLazyMetadataLoadInMcr(false);
        featureFlags.setUseEngineThreadForFlattening(false);
        featureFlags.setFixMediaEngineExecutorStop(false);
        featureFlags.setUseExoPlayerMediaExtractor(false);
        featureFlags.setDisableBackwardBufferingInSkiaLayers(false);
        featureFlags.setFixSegmentEndLookaheadExtension(false);
        featureFlags.setEnableSoftwareEncoderFallbackForExport(false);
        featureFlags.setDisableTransformerEncoderFallback(false);
        featureFlags.setEnableAudioSegmentLookaheadDuringPlayback(false);
        featureFlags.setCleanUnreleasedDecodersOnClose(false);
        featureFlags.setWaitOnCpuBeforeReusingPoolTextureFrame(false);
        featureFlags.setEnableVideoRendererRestartWhenDecoderTimedOut(false);
        featureFlags.setReportIfMultipleServicesActiveAtTheSameTime(false);
        featureFlags.setEnableFrameDroppingBeforeDecodingSurface(false);
        featureFlags.setUsingFrameFitOnFittingCanvasSize(false);
        featureFlags.setEnableExoPlayerDecodingEosHandlingFix(false);
        featureFlags.setEnableInlineSkiaLayers(false);
        featureFlags.setApplyTransformsUsingSkiaForTransitions(false);
        featureFlags.setTreatSurfaceSemaphoreTimeoutsAsUnrecoverable(false);
        featureFlags.setLogPlaybackIntervalMetricsInQosMonitor(false);
        featureFlags.setEnablePlayerMetricsV1(false);
        featureFlags.setEnableSeekToStartTimeOnMediaCompositionRendererBuilder(false);
        featureFlags.setSleepBeforeStartingExportTask(false);
        featureFlags.setAllowUnseekableMediaInExoPlayerTextureSource(false);
        // 0 for extraMaxQueuedTexturesInVideoLayers.
        featureFlags.setExtraMaxQueuedTexturesInVideoLayers(0);
        featureFlags.setUseFrameOriginalTimestampForStreamInXenoEffectTextureProcessor(false);
        featureFlags.setDisableZeroSizedSkiaCacheInPlayer(false);
        featureFlags.setLogInitialCompositionOnPlayerLoad(false);
        // Duration.ZERO rather than null, so audioPlayerLookaheadDuration gives callers a Duration
        // they can do arithmetic on.
        featureFlags.setAudioPlayerLookaheadDuration(Duration.ZERO);
        featureFlags.setEnableAudioPlaybackUnderrunLogging(false);
        featureFlags.setDoNotPassColorInfoToEncoderFactory(false);
        featureFlags.setEnableCropOptimizationForDownsampledFrame(false);
        featureFlags.setFixBlockingMcrUpdateWhenNoSegmentsArePresent(false);
        featureFlags.setEnableAndroidCalculateFrameSizeForSegmentRenderers(false);
        featureFlags.setHandleTransitionsInContentDrivenFrameClock(false);
        featureFlags.setForceSoftwareDecoderOnDecoderRetry(false);
        // Duration.ZERO as well, for the option read back by
        // exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds.
        featureFlags.setExoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds(Duration.ZERO);
        featureFlags.setEnableAndroidCompositionRuntimeExporter(false);
        featureFlags.setExoPlayerLoadSelectedTracksOnly(false);
        featureFlags.setPostErrorsOnMainThreadWhenFailingDuringExportStart(false);
        featureFlags.setDisableTransformerMuxerWatchdogTimeout(false);
        featureFlags.setGracefullyHandleOutOfOrderFramesInQtpc(false);
        // Long literal. This is a separate option from setMaxFramesInTransformerEncoder, even though both defaults are 10.
        featureFlags.setExporterTimeoutLimitSeconds(10L);
        featureFlags.setDoNotTimeoutIfEngineIsStillProcessing(false);
        featureFlags.setPassCompositionTimeTimestampsToXeno(false);
        // Largest numeric default. setTimestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs takes a long, so keep the L suffix.
        featureFlags.setTimestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs(33333L);
        featureFlags.setMeasureEffectProcessingTimeFromOutput(false);
        featureFlags.setEnableAndroidExporterCompositionProto(false);
        featureFlags.setEnableXenoProcessorStopProcessingStatusCallbackOverride(false);
        featureFlags.setReleaseScrLockBeforeClosingRenderers(false);
        featureFlags.setLogStreamCompositorFrameProcessingLatency(false);
        featureFlags.setEnableC2paManifestEmbedding(false);
        featureFlags.setUseYoutubeVidInfraTonemappingAlgorithm(false);
        // Reset stands in for a setter because bypassTextureFrameFlattening has none.
        featureFlags.setBypassTextureFrameFlattening();
        featureFlags.setEnableMediaEngineCacheDownloader(false);
        featureFlags.setDoNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor(false);
        featureFlags.setEnableAsyncEffectAssetsResolving(false);
        featureFlags.setReleaseOnGlThread(false);
        // Same for enforceCompositionRuntimeExporter: only a reset exists, so the default depends on what the reset leaves.
        featureFlags.setEnforceCompositionRuntimeExporter();
        featureFlags.setEnableDynamicTextSegments(false);
        featureFlags.setEnableKeyframes(false);
        featureFlags.setEnableAndroidCompositionRuntimePlayer(false);
        featureFlags.setDeduplicateMdtaMetadataTagsInExport(false);
        featureFlags.setEnableInPlaceEffectSwapInLiveRenderer(false);
        featureFlags.setSanitizeEglContextBindingOnCreation(false);
        featureFlags.setReleasePlayerCachesBeforeGlTeardown(false);
        // 0 for previewDecoderOperatingRate, the last non-boolean value set in this method.
        featureFlags.setPreviewDecoderOperatingRate(0);
        featureFlags.setEnableAndroidRenderBackgroundColorInVisualGaps(false);
        featureFlags.setSyncGifPositionOnImageDecoded(false);
        featureFlags.setEnableAndroidRotatedCropClipping(false);
        featureFlags.setEnableMediaCompositorLateFrameFallback(false);
        // build turns the collected values into the returned PlayerConfig4; nothing here caches
        // the result.
        return featureFlags.build();
    }
}
