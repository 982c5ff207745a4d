/*
 * Declares the abstract builder for PlayerConfig4: one setter per option, plus build, which yields
 * the finished configuration. Most options are boolean flags; a few take an int, long or Duration,
 * and two take no argument at all. Callers set the options they need and then call build.
 * PlayerConfig4.createDefault uses a FeatureFlagsBuilder with methods of these same names to
 * produce the baseline.
 */
package unnamed;

import java.time.Duration;

public abstract class ConfigBuilder4 {
    /**
     * PlayerConfig4.createDefault passes false here and to every other boolean setter it calls,
     * and the value is read back by the PlayerConfig4 getter named without the set prefix, here
     * enableAsyncEffectAssetsResolving.
     */
    public abstract void setEnableAsyncEffectAssetsResolving(boolean value);

    public abstract void setEnableAudioPlaybackUnderrunLogging(boolean value);

    public abstract void setEnableAudioSegmentLookaheadDuringPlayback(boolean value);

    public abstract void setEnableC2paManifestEmbedding(boolean value);

    public abstract void setEnableConstantPowerMixing(boolean value);

    public abstract void setEnableCropOptimizationForDownsampledFrame(boolean value);

    public abstract void setEnableDynamicTextSegments(boolean value);

    public abstract void setEnableExoPlayerDecodingEosHandlingFix(boolean value);

    public abstract void setEnableFontManagerWithPreBundledFonts(boolean value);

    public abstract void setEnableFrameDroppingBeforeDecodingSurface(boolean value);

    public abstract void setEnableInPlaceEffectSwapInLiveRenderer(boolean value);

    public abstract void setEnableInlineSkiaLayers(boolean value);

    public abstract void setEnableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos(boolean value);

    public abstract void setEnableKeyframes(boolean value);

    public abstract void setEnableLazyMetadataLoadInMcr(boolean value);

    public abstract void setEnableMediaCompositorLateFrameFallback(boolean value);

    public abstract void setEnableMediaEngineCacheDownloader(boolean value);

    public abstract void setEnableMultiEffectProcessor(boolean value);

    public abstract void setEnableOverrideTimestampForFirstFrameAfterSeek(boolean value);

    public abstract void setEnablePlayerMetricsV1(boolean value);

    public abstract void setEnableSeekToRelativePositionWhenAudioIsLooped(boolean value);

    public abstract void setEnableSeekToStartTimeOnMediaCompositionRendererBuilder(boolean value);

    public abstract void setEnableSkiaLayersInPlayerOnLowMemorySignal(boolean value);

    public abstract void setEnableSoftwareEncoderFallbackForExport(boolean value);

    public abstract void setEnableVideoRendererRestartWhenDecoderTimedOut(boolean value);

    public abstract void setEnableXenoProcessorStopProcessingStatusCallbackOverride(boolean value);

    /**
     * Call after the setters; createDefault calls it last, and the stored values are then read
     * through the getters of the returned PlayerConfig4, such as maxFramesInTransformerEncoder.
     */
    public abstract PlayerConfig4 build();

    public abstract void setScopeMediaEngineExecutorToService(boolean value);

    public abstract void setShareStandaloneDatabaseProvider(boolean value);

    public abstract void setSkiaLayerSuggestedForPlayer(boolean value);

    public abstract void setSleepBeforeStartingExportTask(boolean value);

    public abstract void setSyncGifPositionOnImageDecoded(boolean value);

    /**
     * Long option, read back by the PlayerConfig4 getter of the same stem; createDefault passes
     * 33333L.
     */
    public abstract void setTimestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs(long value);

    /**
     * Int option read back by transformerEncoderFactoryOperatingRateMode; createDefault passes 0.
     */
    public abstract void setTransformerEncoderFactoryOperatingRateMode(int value);

    public abstract void setTreatSurfaceSemaphoreTimeoutsAsUnrecoverable(boolean value);

    public abstract void setUseAudioTransmuxing(boolean value);

    public abstract void setUseBestEffortDecoder(boolean value);

    public abstract void setUseDenoise24khzModel(boolean value);

    public abstract void setUseEngineThreadForFlattening(boolean value);

    public abstract void setUseExoPlayerMediaExtractor(boolean value);

    public abstract void setUseExplicitStorageValidationForExport(boolean value);

    public abstract void setUseFrameOriginalTimestampForStreamInXenoEffectTextureProcessor(boolean value);

    public abstract void setUsePostMixAudioLimiter(boolean value);

    public abstract void setUseReadingPositionBasedMediaClockInDecoder(boolean value);

    public abstract void setUseSharedCacheForRemoteSources(boolean value);

    public abstract void setUseTexturePoolInXeno(boolean value);

    public abstract void setUseVideoTransmuxing(boolean value);

    public abstract void setUseYoutubeVidInfraTonemappingAlgorithm(boolean value);

    public abstract void setUsingFrameFitOnFittingCanvasSize(boolean value);

    public abstract void setWaitOnCpuBeforeReusingPoolTextureFrame(boolean value);

    /**
     * Option enforceCompositionRuntimeExporter has a reset here instead of a setter, so its default is whatever this reset
     * leaves.
     */
    public abstract void setEnforceCompositionRuntimeExporter();

    public abstract void setExoPlayerLoadSelectedTracksOnly(boolean value);

    /**
     * Duration option read back by exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds;
     * createDefault passes Duration.ZERO.
     */
    public abstract void setExoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds(Duration duration);

    /**
     * Long setter whose default is 10L. It is a separate option from setMaxFramesInTransformerEncoder, whose int default
     * is also 10.
     */
    public abstract void setExporterTimeoutLimitSeconds(long value);

    /**
     * Int option read back by extraMaxQueuedTexturesInVideoLayers; createDefault passes 0.
     */
    public abstract void setExtraMaxQueuedTexturesInVideoLayers(int value);

    public abstract void setFixBlockingMcrUpdateWhenNoSegmentsArePresent(boolean value);

    public abstract void setFixBlockingUpdatesForInitialLoad(boolean value);

    public abstract void setFixMediaEngineExecutorStop(boolean value);

    public abstract void setFixSegmentEndLookaheadExtension(boolean value);

    public abstract void setForceSoftwareDecoderOnDecoderRetry(boolean value);

    public abstract void setGracefullyHandleOutOfOrderFramesInQtpc(boolean value);

    public abstract void setHandleTransitionsInContentDrivenFrameClock(boolean value);

    public abstract void setIncreaseMaxFramesPerRendererInExport(boolean value);

    public abstract void setLogInitialCompositionOnPlayerLoad(boolean value);

    public abstract void setLogPlaybackIntervalMetricsInQosMonitor(boolean value);

    public abstract void setLogStreamCompositorFrameProcessingLatency(boolean value);

    /**
     * Int setter. It is one of only three setters (with setExporterTimeoutLimitSeconds and setTimestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs) that get a non-zero
     * default.
     */
    public abstract void setMaxFramesInTransformerEncoder(int value);

    public abstract void setMeasureEffectProcessingTimeFromOutput(boolean value);

    public abstract void setPassCompositionTimeTimestampsToXeno(boolean value);

    public abstract void setPostErrorsOnMainThreadWhenFailingDuringExportStart(boolean value);

    /**
     * Int option read back by previewDecoderOperatingRate; createDefault passes 0, unlike the int
     * option maxFramesInTransformerEncoder, which gets 10.
     */
    public abstract void setPreviewDecoderOperatingRate(int value);

    public abstract void setReleaseOnGlThread(boolean value);

    public abstract void setReleasePlayerCachesBeforeGlTeardown(boolean value);

    public abstract void setReleaseScrLockBeforeClosingRenderers(boolean value);

    public abstract void setReportIfMultipleServicesActiveAtTheSameTime(boolean value);

    public abstract void setSanitizeEglContextBindingOnCreation(boolean value);

    public abstract void setAccelerateStartingMultipleLiveRenderers(boolean value);

    public abstract void setAllowUnseekableMedia(boolean value);

    public abstract void setAllowUnseekableMediaInExoPlayerTextureSource(boolean value);

    public abstract void setApplyTransformsUsingSkiaForTransitions(boolean value);

    /**
     * Duration option read back by audioPlayerLookaheadDuration; createDefault passes
     * Duration.ZERO.
     */
    public abstract void setAudioPlayerLookaheadDuration(Duration duration);

    /**
     * Option bypassTextureFrameFlattening has only this reset, with no setter, so createDefault resets it rather than
     * setting it.
     */
    public abstract void setBypassTextureFrameFlattening();

    public abstract void setCentralizeGlContextManagementInPlayer(boolean value);

    public abstract void setClampStartTimeToSourceDuration(boolean value);

    public abstract void setCleanUnreleasedDecodersOnClose(boolean value);

    public abstract void setDeduplicateMdtaMetadataTagsInExport(boolean value);

    public abstract void setDisableBackwardBufferingInSkiaLayers(boolean value);

    public abstract void setDisableFrameDroppingInMediaCodec(boolean value);

    public abstract void setDisableSharingWithCurrentGlContext(boolean value);

    public abstract void setDisableTransformerEncoderFallback(boolean value);

    public abstract void setDisableTransformerMuxerWatchdogTimeout(boolean value);

    public abstract void setDisableZeroSizedSkiaCacheInPlayer(boolean value);

    public abstract void setDoNotPassColorInfoToEncoderFactory(boolean value);

    public abstract void setDoNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor(boolean value);

    public abstract void setDoNotTimeoutIfEngineIsStillProcessing(boolean value);

    public abstract void setEnableAndroidCalculateFrameSizeForSegmentRenderers(boolean value);

    public abstract void setEnableAndroidCompositionRuntimeExporter(boolean value);

    public abstract void setEnableAndroidCompositionRuntimePlayer(boolean value);

    public abstract void setEnableAndroidExporterCompositionProto(boolean value);

    public abstract void setEnableAndroidRenderBackgroundColorInVisualGaps(boolean value);

    public abstract void setEnableAndroidRotatedCropClipping(boolean value);
}
