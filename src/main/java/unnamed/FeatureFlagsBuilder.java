/*
 * Gathers player and export settings one setter at a time and, in build, passes them all to a
 * FeatureFlagsSnapshot constructor that is returned as a PlayerConfig4. Each primitive setter
 * stores its value and ORs one bit into one of four masks: setBits0, setBits1 and setBits2 use all
 * 32 bits each, and setBits3 uses its two low bits. The two Duration settings have no bit; a
 * non-null field counts as set. build succeeds only when every mask is full and both Durations are
 * present, so every setter here must be called at least once, in any order. Otherwise build throws
 * IllegalStateException naming each property still missing.
 */
package unnamed;

import java.time.Duration;

/**
 * Every setter is a final override of a ConfigBuilder4 method, so callers that hold the base type
 * reach these implementations. Fields start at the Java defaults (false, 0, null), but build never
 * hands those defaults on, because it refuses to run while any bit or Duration is missing. Nothing
 * is reset after build, so the same builder can build again and each call creates a new snapshot
 * from the current field values.
 */
public final class FeatureFlagsBuilder extends ConfigBuilder4 {
  /**
   * A field's position in this list does not fix its bit; its setter does. For example,
   * enableConstantPowerMixing is bit 67108864 of setBits0, while useExoPlayerMediaExtractor,
   * declared a few lines below it, is bit 1 of setBits1.
   */
  private boolean enableConstantPowerMixing;
  private boolean centralizeGlContextManagementInPlayer;
  private boolean enableFontManagerWithPreBundledFonts;
  private boolean enableLazyMetadataLoadInMcr;
  private boolean useEngineThreadForFlattening;
  private boolean fixMediaEngineExecutorStop;
  private boolean useExoPlayerMediaExtractor;
  private boolean disableBackwardBufferingInSkiaLayers;
  private boolean fixSegmentEndLookaheadExtension;
  private boolean enableSoftwareEncoderFallbackForExport;
  private boolean disableTransformerEncoderFallback;
  private boolean enableAudioSegmentLookaheadDuringPlayback;
  private boolean cleanUnreleasedDecodersOnClose;
  private boolean waitOnCpuBeforeReusingPoolTextureFrame;
  private boolean enableVideoRendererRestartWhenDecoderTimedOut;
  private boolean reportIfMultipleServicesActiveAtTheSameTime;
  private boolean enableFrameDroppingBeforeDecodingSurface;
  private boolean usingFrameFitOnFittingCanvasSize;
  private boolean enableExoPlayerDecodingEosHandlingFix;
  private boolean enableInlineSkiaLayers;
  private boolean applyTransformsUsingSkiaForTransitions;
  private boolean treatSurfaceSemaphoreTimeoutsAsUnrecoverable;
  private boolean logPlaybackIntervalMetricsInQosMonitor;
  private boolean enablePlayerMetricsV1;
  private boolean enableSeekToStartTimeOnMediaCompositionRendererBuilder;
  private boolean sleepBeforeStartingExportTask;
  private boolean useDenoise24khzModel;
  private boolean releaseScrLockBeforeClosingRenderers;
  private boolean logStreamCompositorFrameProcessingLatency;
  private boolean enableC2paManifestEmbedding;
  private boolean useYoutubeVidInfraTonemappingAlgorithm;
  private boolean enableMediaEngineCacheDownloader;
  private boolean doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor;
  private boolean enableAsyncEffectAssetsResolving;
  private boolean releaseOnGlThread;
  private boolean enableDynamicTextSegments;
  private boolean enableKeyframes;
  private boolean enableAndroidCompositionRuntimePlayer;
  private boolean deduplicateMdtaMetadataTagsInExport;
  private boolean enableInPlaceEffectSwapInLiveRenderer;
  private boolean sanitizeEglContextBindingOnCreation;
  private boolean releasePlayerCachesBeforeGlTeardown;
  /**
   * Bit 536870912 of setBits2. No range check is made, so 0 or a negative rate is stored and
   * counts as set like any other value.
   */
  private int previewDecoderOperatingRate;
  private boolean enableAndroidRenderBackgroundColorInVisualGaps;
  private boolean syncGifPositionOnImageDecoded;
  private boolean enableAndroidRotatedCropClipping;
  private boolean enableMediaCompositorLateFrameFallback;
  // Bit masks recording which required properties have been set.
  private int setBits0;
  /**
   * setBits0, setBits1 and setBits2 each equal -1 (0xFFFFFFFF in two's complement) only after all
   * 32 of their bits have been ORed in. Bit 31 is the sign bit, Integer.MIN_VALUE, which is why
   * the last setter feeding each of these masks ORs in that constant rather than a positive power
   * of two.
   */
  private int setBits1;
  private int setBits2;
  /**
   * The two flags left after the three int masks live in a byte that is complete when it equals 3,
   * meaning bits 1 and 2 are both set. Its compound |= narrows the int result back to byte
   * implicitly, which a plain assignment would not allow without a cast.
   */
  private byte setBits3;
  private boolean allowUnseekableMediaInExoPlayerTextureSource;
  private int extraMaxQueuedTexturesInVideoLayers;
  private boolean useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor;
  private boolean disableZeroSizedSkiaCacheInPlayer;
  private boolean logInitialCompositionOnPlayerLoad;
  /**
   * No mask bit tracks this field: null means never set. Its setter rejects null, so once a value
   * is stored the field cannot return to the unset state.
   */
  private Duration audioPlayerLookaheadDuration;
  private boolean enableAudioPlaybackUnderrunLogging;
  private boolean doNotPassColorInfoToEncoderFactory;
  private boolean enableCropOptimizationForDownsampledFrame;
  private boolean fixBlockingMcrUpdateWhenNoSegmentsArePresent;
  private boolean handleTransitionsInContentDrivenFrameClock;
  private boolean enableAndroidCalculateFrameSizeForSegmentRenderers;
  /**
   * Tracked like audioPlayerLookaheadDuration: non-null means set, and build lists this name as
   * missing while it is still null.
   */
  private Duration exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds;
  private boolean forceSoftwareDecoderOnDecoderRetry;
  private boolean enableAndroidCompositionRuntimeExporter;
  private boolean exoPlayerLoadSelectedTracksOnly;
  private boolean postErrorsOnMainThreadWhenFailingDuringExportStart;
  /**
   * Bit 8 of setBits2. The long is stored as given, with no check for zero or negative values.
   */
  private long exporterTimeoutLimitSeconds;
  private boolean disableTransformerMuxerWatchdogTimeout;
  private boolean gracefullyHandleOutOfOrderFramesInQtpc;
  private boolean doNotTimeoutIfEngineIsStillProcessing;
  private boolean passCompositionTimeTimestampsToXeno;
  /**
   * Bit 256 of setBits2. Stored as given with no range check; build passes it through unchanged.
   */
  private long timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs;
  private boolean measureEffectProcessingTimeFromOutput;
  private boolean enableAndroidExporterCompositionProto;
  private boolean enableXenoProcessorStopProcessingStatusCallbackOverride;
  private boolean useBestEffortDecoder;
  private boolean enableOverrideTimestampForFirstFrameAfterSeek;
  private boolean useReadingPositionBasedMediaClockInDecoder;
  private boolean usePostMixAudioLimiter;
  private boolean disableFrameDroppingInMediaCodec;
  private boolean increaseMaxFramesPerRendererInExport;
  private boolean enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos;
  private boolean enableSeekToRelativePositionWhenAudioIsLooped;
  private boolean enableMultiEffectProcessor;
  private boolean useSharedCacheForRemoteSources;
  private boolean shareStandaloneDatabaseProvider;
  private boolean useTexturePoolInXeno;
  /**
   * Bit 8192 of setBits0. Any int, including 0 or a negative number, is accepted and counts as
   * set.
   */
  private int maxFramesInTransformerEncoder;
  private boolean useAudioTransmuxing;
  private boolean useVideoTransmuxing;
  private boolean skiaLayerSuggestedForPlayer;
  private boolean disableSharingWithCurrentGlContext;
  private boolean scopeMediaEngineExecutorToService;
  private boolean fixBlockingUpdatesForInitialLoad;
  private boolean accelerateStartingMultipleLiveRenderers;
  private boolean useExplicitStorageValidationForExport;
  /**
   * Bit 4194304 of setBits0. The setter accepts any int, so which modes are valid is not checked
   * here.
   */
  private int transformerEncoderFactoryOperatingRateMode;
  private boolean clampStartTimeToSourceDuration;
  private boolean allowUnseekableMedia;
  private boolean enableSkiaLayersInPlayerOnLowMemorySignal;

  /**
   * First bit of setBits0 (value 1). build tests this same bit when deciding whether to list
   * useDenoise24khzModel as missing. A second call overwrites the value and leaves the bit set, so
   * the last call wins and the flag stays marked as supplied.
   */
  @Override
  public final void setUseDenoise24khzModel(boolean value) {
    this.useDenoise24khzModel = value;
    this.setBits0 |= 1;
  }

  @Override
  public final void setUseBestEffortDecoder(boolean value) {
    this.useBestEffortDecoder = value;
    this.setBits0 |= 2;
  }

  @Override
  public final void setEnableOverrideTimestampForFirstFrameAfterSeek(boolean value) {
    this.enableOverrideTimestampForFirstFrameAfterSeek = value;
    this.setBits0 |= 4;
  }

  @Override
  public final void setUseReadingPositionBasedMediaClockInDecoder(boolean value) {
    this.useReadingPositionBasedMediaClockInDecoder = value;
    this.setBits0 |= 8;
  }

  @Override
  public final void setUsePostMixAudioLimiter(boolean value) {
    this.usePostMixAudioLimiter = value;
    this.setBits0 |= 16;
  }

  @Override
  public final void setDisableFrameDroppingInMediaCodec(boolean value) {
    this.disableFrameDroppingInMediaCodec = value;
    this.setBits0 |= 32;
  }

  @Override
  public final void setIncreaseMaxFramesPerRendererInExport(boolean value) {
    this.increaseMaxFramesPerRendererInExport = value;
    this.setBits0 |= 64;
  }

  @Override
  public final void setEnableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos(boolean value) {
    this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos = value;
    this.setBits0 |= 128;
  }

  /**
   * Bit 256 of setBits0. Passing false still marks the property as supplied: build checks only
   * that the setter ran, not what value it received.
   */
  @Override
  public final void setEnableSeekToRelativePositionWhenAudioIsLooped(boolean value) {
    this.enableSeekToRelativePositionWhenAudioIsLooped = value;
    this.setBits0 |= 256;
  }

  @Override
  public final void setEnableMultiEffectProcessor(boolean value) {
    this.enableMultiEffectProcessor = value;
    this.setBits0 |= 512;
  }

  @Override
  public final void setUseSharedCacheForRemoteSources(boolean value) {
    this.useSharedCacheForRemoteSources = value;
    this.setBits0 |= 1024;
  }

  @Override
  public final void setShareStandaloneDatabaseProvider(boolean value) {
    this.shareStandaloneDatabaseProvider = value;
    this.setBits0 |= 2048;
  }

  @Override
  public final void setUseTexturePoolInXeno(boolean value) {
    this.useTexturePoolInXeno = value;
    this.setBits0 |= 4096;
  }

  /**
   * Bit 8192 of setBits0. It stores the int without validation, so a value of 0 satisfies build
   * the same as any positive count.
   */
  @Override
  public final void setMaxFramesInTransformerEncoder(int value) {
    this.maxFramesInTransformerEncoder = value;
    this.setBits0 |= 8192;
  }

  @Override
  public final void setUseAudioTransmuxing(boolean value) {
    this.useAudioTransmuxing = value;
    this.setBits0 |= 16384;
  }

  @Override
  public final void setUseVideoTransmuxing(boolean value) {
    this.useVideoTransmuxing = value;
    this.setBits0 |= 32768;
  }

  @Override
  public final void setSkiaLayerSuggestedForPlayer(boolean value) {
    this.skiaLayerSuggestedForPlayer = value;
    this.setBits0 |= 65536;
  }

  @Override
  public final void setDisableSharingWithCurrentGlContext(boolean value) {
    this.disableSharingWithCurrentGlContext = value;
    this.setBits0 |= 131072;
  }

  @Override
  public final void setScopeMediaEngineExecutorToService(boolean value) {
    this.scopeMediaEngineExecutorToService = value;
    this.setBits0 |= 262144;
  }

  @Override
  public final void setFixBlockingUpdatesForInitialLoad(boolean value) {
    this.fixBlockingUpdatesForInitialLoad = value;
    this.setBits0 |= 524288;
  }

  @Override
  public final void setAccelerateStartingMultipleLiveRenderers(boolean value) {
    this.accelerateStartingMultipleLiveRenderers = value;
    this.setBits0 |= 1048576;
  }

  @Override
  public final void setUseExplicitStorageValidationForExport(boolean value) {
    this.useExplicitStorageValidationForExport = value;
    this.setBits0 |= 2097152;
  }

  /**
   * Bit 4194304 of setBits0. It is one of the int-valued properties in this mask, and build passes
   * it as the twenty-third constructor argument, right after
   * useExplicitStorageValidationForExport.
   */
  @Override
  public final void setTransformerEncoderFactoryOperatingRateMode(int value) {
    this.transformerEncoderFactoryOperatingRateMode = value;
    this.setBits0 |= 4194304;
  }

  @Override
  public final void setClampStartTimeToSourceDuration(boolean value) {
    this.clampStartTimeToSourceDuration = value;
    this.setBits0 |= 8388608;
  }

  @Override
  public final void setAllowUnseekableMedia(boolean value) {
    this.allowUnseekableMedia = value;
    this.setBits0 |= 16777216;
  }

  @Override
  public final void setEnableSkiaLayersInPlayerOnLowMemorySignal(boolean value) {
    this.enableSkiaLayersInPlayerOnLowMemorySignal = value;
    this.setBits0 |= 33554432;
  }

  /**
   * Bit 67108864 of setBits0. The field is declared first in the class, but its bit and
   * constructor position come late in setBits0's order.
   */
  @Override
  public final void setEnableConstantPowerMixing(boolean value) {
    this.enableConstantPowerMixing = value;
    this.setBits0 |= 67108864;
  }

  @Override
  public final void setCentralizeGlContextManagementInPlayer(boolean value) {
    this.centralizeGlContextManagementInPlayer = value;
    this.setBits0 |= 134217728;
  }

  @Override
  public final void setEnableFontManagerWithPreBundledFonts(boolean value) {
    this.enableFontManagerWithPreBundledFonts = value;
    this.setBits0 |= 268435456;
  }

  @Override
  public final void setEnableLazyMetadataLoadInMcr(boolean value) {
    this.enableLazyMetadataLoadInMcr = value;
    this.setBits0 |= 536870912;
  }

  @Override
  public final void setUseEngineThreadForFlattening(boolean value) {
    this.useEngineThreadForFlattening = value;
    this.setBits0 |= 1073741824;
  }

  /**
   * Sets bit 31, the sign bit, of setBits0. Only after all 32 setters from useDenoise24khzModel
   * through this one have run does setBits0 reach -1, the value build requires.
   */
  @Override
  public final void setFixMediaEngineExecutorStop(boolean value) {
    this.fixMediaEngineExecutorStop = value;
    this.setBits0 |= Integer.MIN_VALUE;
  }

  /**
   * First bit of setBits1. Bit numbering starts again at 1 here because setBits0 has no free bits
   * left.
   */
  @Override
  public final void setUseExoPlayerMediaExtractor(boolean value) {
    this.useExoPlayerMediaExtractor = value;
    this.setBits1 |= 1;
  }

  @Override
  public final void setDisableBackwardBufferingInSkiaLayers(boolean value) {
    this.disableBackwardBufferingInSkiaLayers = value;
    this.setBits1 |= 2;
  }

  @Override
  public final void setFixSegmentEndLookaheadExtension(boolean value) {
    this.fixSegmentEndLookaheadExtension = value;
    this.setBits1 |= 4;
  }

  @Override
  public final void setEnableSoftwareEncoderFallbackForExport(boolean value) {
    this.enableSoftwareEncoderFallbackForExport = value;
    this.setBits1 |= 8;
  }

  @Override
  public final void setDisableTransformerEncoderFallback(boolean value) {
    this.disableTransformerEncoderFallback = value;
    this.setBits1 |= 16;
  }

  @Override
  public final void setEnableAudioSegmentLookaheadDuringPlayback(boolean value) {
    this.enableAudioSegmentLookaheadDuringPlayback = value;
    this.setBits1 |= 32;
  }

  @Override
  public final void setCleanUnreleasedDecodersOnClose(boolean value) {
    this.cleanUnreleasedDecodersOnClose = value;
    this.setBits1 |= 64;
  }

  @Override
  public final void setWaitOnCpuBeforeReusingPoolTextureFrame(boolean value) {
    this.waitOnCpuBeforeReusingPoolTextureFrame = value;
    this.setBits1 |= 128;
  }

  @Override
  public final void setEnableVideoRendererRestartWhenDecoderTimedOut(boolean value) {
    this.enableVideoRendererRestartWhenDecoderTimedOut = value;
    this.setBits1 |= 256;
  }

  @Override
  public final void setReportIfMultipleServicesActiveAtTheSameTime(boolean value) {
    this.reportIfMultipleServicesActiveAtTheSameTime = value;
    this.setBits1 |= 512;
  }

  @Override
  public final void setEnableFrameDroppingBeforeDecodingSurface(boolean value) {
    this.enableFrameDroppingBeforeDecodingSurface = value;
    this.setBits1 |= 1024;
  }

  @Override
  public final void setUsingFrameFitOnFittingCanvasSize(boolean value) {
    this.usingFrameFitOnFittingCanvasSize = value;
    this.setBits1 |= 2048;
  }

  @Override
  public final void setEnableExoPlayerDecodingEosHandlingFix(boolean value) {
    this.enableExoPlayerDecodingEosHandlingFix = value;
    this.setBits1 |= 4096;
  }

  @Override
  public final void setEnableInlineSkiaLayers(boolean value) {
    this.enableInlineSkiaLayers = value;
    this.setBits1 |= 8192;
  }

  @Override
  public final void setApplyTransformsUsingSkiaForTransitions(boolean value) {
    this.applyTransformsUsingSkiaForTransitions = value;
    this.setBits1 |= 16384;
  }

  @Override
  public final void setTreatSurfaceSemaphoreTimeoutsAsUnrecoverable(boolean value) {
    this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable = value;
    this.setBits1 |= 32768;
  }

  @Override
  public final void setLogPlaybackIntervalMetricsInQosMonitor(boolean value) {
    this.logPlaybackIntervalMetricsInQosMonitor = value;
    this.setBits1 |= 65536;
  }

  @Override
  public final void setEnablePlayerMetricsV1(boolean value) {
    this.enablePlayerMetricsV1 = value;
    this.setBits1 |= 131072;
  }

  @Override
  public final void setEnableSeekToStartTimeOnMediaCompositionRendererBuilder(boolean value) {
    this.enableSeekToStartTimeOnMediaCompositionRendererBuilder = value;
    this.setBits1 |= 262144;
  }

  @Override
  public final void setSleepBeforeStartingExportTask(boolean value) {
    this.sleepBeforeStartingExportTask = value;
    this.setBits1 |= 524288;
  }

  /**
   * Bit 1048576 of setBits1. This is separate from setAllowUnseekableMedia, which sets bit
   * 16777216 of setBits0; each must be called for build to succeed.
   */
  @Override
  public final void setAllowUnseekableMediaInExoPlayerTextureSource(boolean value) {
    this.allowUnseekableMediaInExoPlayerTextureSource = value;
    this.setBits1 |= 1048576;
  }

  /**
   * Bit 2097152 of setBits1. Any int is accepted, with no check that it is non-negative.
   */
  @Override
  public final void setExtraMaxQueuedTexturesInVideoLayers(int value) {
    this.extraMaxQueuedTexturesInVideoLayers = value;
    this.setBits1 |= 2097152;
  }

  @Override
  public final void setUseFrameOriginalTimestampForStreamInXenoEffectTextureProcessor(boolean value) {
    this.useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor = value;
    this.setBits1 |= 4194304;
  }

  @Override
  public final void setDisableZeroSizedSkiaCacheInPlayer(boolean value) {
    this.disableZeroSizedSkiaCacheInPlayer = value;
    this.setBits1 |= 8388608;
  }

  @Override
  public final void setLogInitialCompositionOnPlayerLoad(boolean value) {
    this.logInitialCompositionOnPlayerLoad = value;
    this.setBits1 |= 16777216;
  }

  /**
   * Throws NullPointerException before assigning, so a rejected call leaves any earlier value in
   * place. No bit is ORed in because a non-null field already shows the property is set. build
   * checks it separately and lists audioPlayerLookaheadDuration as missing while it is null.
   */
  @Override
  public final void setAudioPlayerLookaheadDuration(Duration duration) {
    if (duration == null) {
      throw new NullPointerException("Null audioPlayerLookaheadDuration");
    }
    this.audioPlayerLookaheadDuration = duration;
  }

  /**
   * Bit 33554432 of setBits1. The bit sequence continues from bit 16777216 of the setter before
   * the Duration setter, because that setter takes no bit.
   */
  @Override
  public final void setEnableAudioPlaybackUnderrunLogging(boolean value) {
    this.enableAudioPlaybackUnderrunLogging = value;
    this.setBits1 |= 33554432;
  }

  @Override
  public final void setDoNotPassColorInfoToEncoderFactory(boolean value) {
    this.doNotPassColorInfoToEncoderFactory = value;
    this.setBits1 |= 67108864;
  }

  @Override
  public final void setEnableCropOptimizationForDownsampledFrame(boolean value) {
    this.enableCropOptimizationForDownsampledFrame = value;
    this.setBits1 |= 134217728;
  }

  @Override
  public final void setFixBlockingMcrUpdateWhenNoSegmentsArePresent(boolean value) {
    this.fixBlockingMcrUpdateWhenNoSegmentsArePresent = value;
    this.setBits1 |= 268435456;
  }

  @Override
  public final void setHandleTransitionsInContentDrivenFrameClock(boolean value) {
    this.handleTransitionsInContentDrivenFrameClock = value;
    this.setBits1 |= 536870912;
  }

  @Override
  public final void setEnableAndroidCalculateFrameSizeForSegmentRenderers(boolean value) {
    this.enableAndroidCalculateFrameSizeForSegmentRenderers = value;
    this.setBits1 |= 1073741824;
  }

  /**
   * Like setAudioPlayerLookaheadDuration: null is rejected before assignment, and no bit is set.
   * build reads the field's nullness instead.
   */
  @Override
  public final void setExoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds(Duration duration) {
    if (duration == null) {
      throw new NullPointerException("Null exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds");
    }
    this.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds = duration;
  }

  /**
   * Sets the sign bit of setBits1. After it and the 31 other setBits1 setters have run, setBits1
   * equals -1.
   */
  @Override
  public final void setForceSoftwareDecoderOnDecoderRetry(boolean value) {
    this.forceSoftwareDecoderOnDecoderRetry = value;
    this.setBits1 |= Integer.MIN_VALUE;
  }

  /**
   * First bit of setBits2, which restarts at 1 because setBits1 is full.
   */
  @Override
  public final void setEnableAndroidCompositionRuntimeExporter(boolean value) {
    this.enableAndroidCompositionRuntimeExporter = value;
    this.setBits2 |= 1;
  }

  @Override
  public final void setExoPlayerLoadSelectedTracksOnly(boolean value) {
    this.exoPlayerLoadSelectedTracksOnly = value;
    this.setBits2 |= 2;
  }

  @Override
  public final void setPostErrorsOnMainThreadWhenFailingDuringExportStart(boolean value) {
    this.postErrorsOnMainThreadWhenFailingDuringExportStart = value;
    this.setBits2 |= 4;
  }

  /**
   * Bit 8 of setBits2. The value is stored as a count of seconds without validation, so 0 or a
   * negative value still satisfies build.
   */
  @Override
  public final void setExporterTimeoutLimitSeconds(long value) {
    this.exporterTimeoutLimitSeconds = value;
    this.setBits2 |= 8;
  }

  @Override
  public final void setDisableTransformerMuxerWatchdogTimeout(boolean value) {
    this.disableTransformerMuxerWatchdogTimeout = value;
    this.setBits2 |= 16;
  }

  @Override
  public final void setGracefullyHandleOutOfOrderFramesInQtpc(boolean value) {
    this.gracefullyHandleOutOfOrderFramesInQtpc = value;
    this.setBits2 |= 32;
  }

  @Override
  public final void setDoNotTimeoutIfEngineIsStillProcessing(boolean value) {
    this.doNotTimeoutIfEngineIsStillProcessing = value;
    this.setBits2 |= 64;
  }

  @Override
  public final void setPassCompositionTimeTimestampsToXeno(boolean value) {
    this.passCompositionTimeTimestampsToXeno = value;
    this.setBits2 |= 128;
  }

  /**
   * Bit 256 of setBits2. The long is stored as given, and build forwards it unchanged.
   */
  @Override
  public final void setTimestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs(long value) {
    this.timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs = value;
    this.setBits2 |= 256;
  }

  @Override
  public final void setMeasureEffectProcessingTimeFromOutput(boolean value) {
    this.measureEffectProcessingTimeFromOutput = value;
    this.setBits2 |= 512;
  }

  @Override
  public final void setEnableAndroidExporterCompositionProto(boolean value) {
    this.enableAndroidExporterCompositionProto = value;
    this.setBits2 |= 1024;
  }

  @Override
  public final void setEnableXenoProcessorStopProcessingStatusCallbackOverride(boolean value) {
    this.enableXenoProcessorStopProcessingStatusCallbackOverride = value;
    this.setBits2 |= 2048;
  }

  /**
   * Declared among the early fields, but this flag's bit is 4096 in setBits2. Its constructor
   * position follows that bit order, not the field order.
   */
  @Override
  public final void setReleaseScrLockBeforeClosingRenderers(boolean value) {
    this.releaseScrLockBeforeClosingRenderers = value;
    this.setBits2 |= 4096;
  }

  /**
   * Bit 8192 of setBits2. Calling it with false still counts as supplying the property.
   */
  @Override
  public final void setLogStreamCompositorFrameProcessingLatency(boolean value) {
    this.logStreamCompositorFrameProcessingLatency = value;
    this.setBits2 |= 8192;
  }

  @Override
  public final void setEnableC2paManifestEmbedding(boolean value) {
    this.enableC2paManifestEmbedding = value;
    this.setBits2 |= 16384;
  }

  @Override
  public final void setUseYoutubeVidInfraTonemappingAlgorithm(boolean value) {
    this.useYoutubeVidInfraTonemappingAlgorithm = value;
    this.setBits2 |= 32768;
  }

  /**
   * Takes no argument and stores nothing; it only sets bit 65536 of setBits2. build requires this
   * bit and names bypassTextureFrameFlattening when it is missing, but no field or constructor
   * argument carries a value for it.
   */
  @Override
  public final void setBypassTextureFrameFlattening() {
    this.setBits2 |= 65536;
  }

  @Override
  public final void setEnableMediaEngineCacheDownloader(boolean value) {
    this.enableMediaEngineCacheDownloader = value;
    this.setBits2 |= 131072;
  }

  @Override
  public final void setDoNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor(boolean value) {
    this.doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor = value;
    this.setBits2 |= 262144;
  }

  @Override
  public final void setEnableAsyncEffectAssetsResolving(boolean value) {
    this.enableAsyncEffectAssetsResolving = value;
    this.setBits2 |= 524288;
  }

  @Override
  public final void setReleaseOnGlThread(boolean value) {
    this.releaseOnGlThread = value;
    this.setBits2 |= 1048576;
  }

  /**
   * Like setBypassTextureFrameFlattening, it only sets a bit (2097152 of setBits2), with no field
   * behind it. build requires the call but passes no value for it to the snapshot.
   */
  @Override
  public final void setEnforceCompositionRuntimeExporter() {
    this.setBits2 |= 2097152;
  }

  @Override
  public final void setEnableDynamicTextSegments(boolean value) {
    this.enableDynamicTextSegments = value;
    this.setBits2 |= 4194304;
  }

  @Override
  public final void setEnableKeyframes(boolean value) {
    this.enableKeyframes = value;
    this.setBits2 |= 8388608;
  }

  /**
   * Bit 16777216 of setBits2. Separate from setEnableAndroidCompositionRuntimeExporter, which sets
   * bit 1 of the same mask; both are required.
   */
  @Override
  public final void setEnableAndroidCompositionRuntimePlayer(boolean value) {
    this.enableAndroidCompositionRuntimePlayer = value;
    this.setBits2 |= 16777216;
  }

  @Override
  public final void setDeduplicateMdtaMetadataTagsInExport(boolean value) {
    this.deduplicateMdtaMetadataTagsInExport = value;
    this.setBits2 |= 33554432;
  }

  @Override
  public final void setEnableInPlaceEffectSwapInLiveRenderer(boolean value) {
    this.enableInPlaceEffectSwapInLiveRenderer = value;
    this.setBits2 |= 67108864;
  }

  @Override
  public final void setSanitizeEglContextBindingOnCreation(boolean value) {
    this.sanitizeEglContextBindingOnCreation = value;
    this.setBits2 |= 134217728;
  }

  @Override
  public final void setReleasePlayerCachesBeforeGlTeardown(boolean value) {
    this.releasePlayerCachesBeforeGlTeardown = value;
    this.setBits2 |= 268435456;
  }

  /**
   * Bit 536870912 of setBits2. It stores any int without a range check.
   */
  @Override
  public final void setPreviewDecoderOperatingRate(int value) {
    this.previewDecoderOperatingRate = value;
    this.setBits2 |= 536870912;
  }

  @Override
  public final void setEnableAndroidRenderBackgroundColorInVisualGaps(boolean value) {
    this.enableAndroidRenderBackgroundColorInVisualGaps = value;
    this.setBits2 |= 1073741824;
  }

  /**
   * Sets the sign bit of setBits2. With all of this mask's setters called, including the two that
   * take no value, setBits2 reaches -1.
   */
  @Override
  public final void setSyncGifPositionOnImageDecoded(boolean value) {
    this.syncGifPositionOnImageDecoded = value;
    this.setBits2 |= Integer.MIN_VALUE;
  }

  /**
   * Sets bit 1 of the byte mask setBits3. On its own this leaves setBits3 at 1, which build does
   * not accept.
   */
  @Override
  public final void setEnableAndroidRotatedCropClipping(boolean value) {
    this.enableAndroidRotatedCropClipping = value;
    this.setBits3 |= 1;
  }

  /**
   * Sets bit 2 of setBits3. Together with setEnableAndroidRotatedCropClipping it brings setBits3
   * to 3, the value build requires.
   */
  @Override
  public final void setEnableMediaCompositorLateFrameFallback(boolean value) {
    this.enableMediaCompositorLateFrameFallback = value;
    this.setBits3 |= 2;
  }

  /**
   * Returns a new snapshot only when every required property has been supplied; otherwise it
   * throws. The fast path compares the three int masks to -1 and the byte mask to 3, then checks
   * both Durations for null. Any failure falls through to a second pass that tests each bit and
   * Duration one by one to build the error message.
   */
  @Override
  public final PlayerConfig4 build() {
    // Example: if every setter except setSyncGifPositionOnImageDecoded has been called, setBits2
    // is 0x7FFFFFFF (2147483647), not -1. The fast path is skipped, and the message lists only
    // syncGifPositionOnImageDecoded. Likewise, a setBits3 of 1 or 2 fails the comparison with 3.
    if (this.setBits0 == -1 && this.setBits1 == -1 && this.setBits2 == -1 && this.setBits3 == 3) {
      // The local copy is the value passed as the audio lookahead argument below; the other
      // Duration is read directly from its field.
      Duration duration = this.audioPlayerLookaheadDuration;
      // Even with all four masks full, a null Duration drops out of this block. The error path
      // then lists only that Duration's name, because every bit test below passes.
      if (duration != null && this.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds != null) {
        // The arguments follow bit order, not field declaration order: setBits0 bits low to high,
        // then setBits1 with the audio Duration after logInitialCompositionOnPlayerLoad and the
        // texture-source Duration after enableAndroidCalculateFrameSizeForSegmentRenderers, then
        // setBits2 without the two valueless properties, then setBits3. Adding a property means
        // keeping this order in step with the constructor.
        return new FeatureFlagsSnapshot(this.useDenoise24khzModel, this.useBestEffortDecoder,
          this.enableOverrideTimestampForFirstFrameAfterSeek, this.useReadingPositionBasedMediaClockInDecoder,
          this.usePostMixAudioLimiter, this.disableFrameDroppingInMediaCodec,
          this.increaseMaxFramesPerRendererInExport, this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos,
          this.enableSeekToRelativePositionWhenAudioIsLooped, this.enableMultiEffectProcessor,
          this.useSharedCacheForRemoteSources, this.shareStandaloneDatabaseProvider, this.useTexturePoolInXeno,
          this.maxFramesInTransformerEncoder, this.useAudioTransmuxing, this.useVideoTransmuxing,
          this.skiaLayerSuggestedForPlayer, this.disableSharingWithCurrentGlContext,
          this.scopeMediaEngineExecutorToService, this.fixBlockingUpdatesForInitialLoad,
          this.accelerateStartingMultipleLiveRenderers, this.useExplicitStorageValidationForExport,
          this.transformerEncoderFactoryOperatingRateMode, this.clampStartTimeToSourceDuration,
          this.allowUnseekableMedia, this.enableSkiaLayersInPlayerOnLowMemorySignal,
          this.enableConstantPowerMixing, this.centralizeGlContextManagementInPlayer,
          this.enableFontManagerWithPreBundledFonts, this.enableLazyMetadataLoadInMcr,
          this.useEngineThreadForFlattening, this.fixMediaEngineExecutorStop, this.useExoPlayerMediaExtractor,
          this.disableBackwardBufferingInSkiaLayers, this.fixSegmentEndLookaheadExtension,
          this.enableSoftwareEncoderFallbackForExport, this.disableTransformerEncoderFallback,
          this.enableAudioSegmentLookaheadDuringPlayback, this.cleanUnreleasedDecodersOnClose,
          this.waitOnCpuBeforeReusingPoolTextureFrame, this.enableVideoRendererRestartWhenDecoderTimedOut,
          this.reportIfMultipleServicesActiveAtTheSameTime, this.enableFrameDroppingBeforeDecodingSurface,
          this.usingFrameFitOnFittingCanvasSize, this.enableExoPlayerDecodingEosHandlingFix,
          this.enableInlineSkiaLayers, this.applyTransformsUsingSkiaForTransitions,
          this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable, this.logPlaybackIntervalMetricsInQosMonitor,
          this.enablePlayerMetricsV1, this.enableSeekToStartTimeOnMediaCompositionRendererBuilder,
          this.sleepBeforeStartingExportTask, this.allowUnseekableMediaInExoPlayerTextureSource,
          this.extraMaxQueuedTexturesInVideoLayers,
          this.useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor,
          this.disableZeroSizedSkiaCacheInPlayer, this.logInitialCompositionOnPlayerLoad,
          duration, this.enableAudioPlaybackUnderrunLogging, this.doNotPassColorInfoToEncoderFactory,
          this.enableCropOptimizationForDownsampledFrame, this.fixBlockingMcrUpdateWhenNoSegmentsArePresent,
          this.handleTransitionsInContentDrivenFrameClock, this.enableAndroidCalculateFrameSizeForSegmentRenderers,
          this.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds, this.forceSoftwareDecoderOnDecoderRetry,
          this.enableAndroidCompositionRuntimeExporter, this.exoPlayerLoadSelectedTracksOnly,
          this.postErrorsOnMainThreadWhenFailingDuringExportStart, this.exporterTimeoutLimitSeconds,
          this.disableTransformerMuxerWatchdogTimeout, this.gracefullyHandleOutOfOrderFramesInQtpc,
          this.doNotTimeoutIfEngineIsStillProcessing, this.passCompositionTimeTimestampsToXeno,
          this.timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs,
          this.measureEffectProcessingTimeFromOutput, this.enableAndroidExporterCompositionProto,
          this.enableXenoProcessorStopProcessingStatusCallbackOverride, this.releaseScrLockBeforeClosingRenderers,
          this.logStreamCompositorFrameProcessingLatency, this.enableC2paManifestEmbedding,
          this.useYoutubeVidInfraTonemappingAlgorithm, this.enableMediaEngineCacheDownloader,
          this.doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor, this.enableAsyncEffectAssetsResolving,
          this.releaseOnGlThread, this.enableDynamicTextSegments, this.enableKeyframes,
          this.enableAndroidCompositionRuntimePlayer, this.deduplicateMdtaMetadataTagsInExport,
          this.enableInPlaceEffectSwapInLiveRenderer, this.sanitizeEglContextBindingOnCreation,
          this.releasePlayerCachesBeforeGlTeardown, this.previewDecoderOperatingRate,
          this.enableAndroidRenderBackgroundColorInVisualGaps, this.syncGifPositionOnImageDecoded,
          this.enableAndroidRotatedCropClipping, this.enableMediaCompositorLateFrameFallback);
      }
    }
    // Reached only when at least one bit is clear or one Duration is null. That means at least one
    // name is always appended before the throw, and the message is never empty.
    StringBuilder sb = new StringBuilder();
    // Each test isolates one setter's bit; a zero result means that setter never ran. The names
    // are appended in the same order as the constructor arguments, and each starts with a space.
    if ((this.setBits0 & 1) == 0) {
      sb.append(" useDenoise24khzModel");
    }
    if ((this.setBits0 & 2) == 0) {
      sb.append(" useBestEffortDecoder");
    }
    if ((this.setBits0 & 4) == 0) {
      sb.append(" enableOverrideTimestampForFirstFrameAfterSeek");
    }
    if ((this.setBits0 & 8) == 0) {
      sb.append(" useReadingPositionBasedMediaClockInDecoder");
    }
    if ((this.setBits0 & 16) == 0) {
      sb.append(" usePostMixAudioLimiter");
    }
    if ((this.setBits0 & 32) == 0) {
      sb.append(" disableFrameDroppingInMediaCodec");
    }
    if ((this.setBits0 & 64) == 0) {
      sb.append(" increaseMaxFramesPerRendererInExport");
    }
    if ((this.setBits0 & 128) == 0) {
      sb.append(" enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos");
    }
    if ((this.setBits0 & 256) == 0) {
      sb.append(" enableSeekToRelativePositionWhenAudioIsLooped");
    }
    if ((this.setBits0 & 512) == 0) {
      sb.append(" enableMultiEffectProcessor");
    }
    if ((this.setBits0 & 1024) == 0) {
      sb.append(" useSharedCacheForRemoteSources");
    }
    if ((this.setBits0 & 2048) == 0) {
      sb.append(" shareStandaloneDatabaseProvider");
    }
    if ((this.setBits0 & 4096) == 0) {
      sb.append(" useTexturePoolInXeno");
    }
    if ((this.setBits0 & 8192) == 0) {
      sb.append(" maxFramesInTransformerEncoder");
    }
    if ((this.setBits0 & 16384) == 0) {
      sb.append(" useAudioTransmuxing");
    }
    if ((this.setBits0 & 32768) == 0) {
      sb.append(" useVideoTransmuxing");
    }
    if ((this.setBits0 & 65536) == 0) {
      sb.append(" skiaLayerSuggestedForPlayer");
    }
    if ((this.setBits0 & 131072) == 0) {
      sb.append(" disableSharingWithCurrentGlContext");
    }
    if ((this.setBits0 & 262144) == 0) {
      sb.append(" scopeMediaEngineExecutorToService");
    }
    if ((this.setBits0 & 524288) == 0) {
      sb.append(" fixBlockingUpdatesForInitialLoad");
    }
    if ((this.setBits0 & 1048576) == 0) {
      sb.append(" accelerateStartingMultipleLiveRenderers");
    }
    if ((this.setBits0 & 2097152) == 0) {
      sb.append(" useExplicitStorageValidationForExport");
    }
    if ((this.setBits0 & 4194304) == 0) {
      sb.append(" transformerEncoderFactoryOperatingRateMode");
    }
    if ((this.setBits0 & 8388608) == 0) {
      sb.append(" clampStartTimeToSourceDuration");
    }
    if ((this.setBits0 & 16777216) == 0) {
      sb.append(" allowUnseekableMedia");
    }
    if ((this.setBits0 & 33554432) == 0) {
      sb.append(" enableSkiaLayersInPlayerOnLowMemorySignal");
    }
    if ((this.setBits0 & 67108864) == 0) {
      sb.append(" enableConstantPowerMixing");
    }
    if ((this.setBits0 & 134217728) == 0) {
      sb.append(" centralizeGlContextManagementInPlayer");
    }
    if ((this.setBits0 & 268435456) == 0) {
      sb.append(" enableFontManagerWithPreBundledFonts");
    }
    if ((this.setBits0 & 536870912) == 0) {
      sb.append(" enableLazyMetadataLoadInMcr");
    }
    if ((this.setBits0 & 1073741824) == 0) {
      sb.append(" useEngineThreadForFlattening");
    }
    // ANDing with Integer.MIN_VALUE gives either 0 or a negative number, so the == 0 test still
    // detects the unset sign bit correctly.
    if ((this.setBits0 & Integer.MIN_VALUE) == 0) {
      sb.append(" fixMediaEngineExecutorStop");
    }
    // The setBits1 checks start here, in the same order as the setBits1 setters.
    if ((this.setBits1 & 1) == 0) {
      sb.append(" useExoPlayerMediaExtractor");
    }
    if ((this.setBits1 & 2) == 0) {
      sb.append(" disableBackwardBufferingInSkiaLayers");
    }
    if ((this.setBits1 & 4) == 0) {
      sb.append(" fixSegmentEndLookaheadExtension");
    }
    if ((this.setBits1 & 8) == 0) {
      sb.append(" enableSoftwareEncoderFallbackForExport");
    }
    if ((this.setBits1 & 16) == 0) {
      sb.append(" disableTransformerEncoderFallback");
    }
    if ((this.setBits1 & 32) == 0) {
      sb.append(" enableAudioSegmentLookaheadDuringPlayback");
    }
    if ((this.setBits1 & 64) == 0) {
      sb.append(" cleanUnreleasedDecodersOnClose");
    }
    if ((this.setBits1 & 128) == 0) {
      sb.append(" waitOnCpuBeforeReusingPoolTextureFrame");
    }
    if ((this.setBits1 & 256) == 0) {
      sb.append(" enableVideoRendererRestartWhenDecoderTimedOut");
    }
    if ((this.setBits1 & 512) == 0) {
      sb.append(" reportIfMultipleServicesActiveAtTheSameTime");
    }
    if ((this.setBits1 & 1024) == 0) {
      sb.append(" enableFrameDroppingBeforeDecodingSurface");
    }
    if ((this.setBits1 & 2048) == 0) {
      sb.append(" usingFrameFitOnFittingCanvasSize");
    }
    if ((this.setBits1 & 4096) == 0) {
      sb.append(" enableExoPlayerDecodingEosHandlingFix");
    }
    if ((this.setBits1 & 8192) == 0) {
      sb.append(" enableInlineSkiaLayers");
    }
    if ((this.setBits1 & 16384) == 0) {
      sb.append(" applyTransformsUsingSkiaForTransitions");
    }
    if ((this.setBits1 & 32768) == 0) {
      sb.append(" treatSurfaceSemaphoreTimeoutsAsUnrecoverable");
    }
    if ((this.setBits1 & 65536) == 0) {
      sb.append(" logPlaybackIntervalMetricsInQosMonitor");
    }
    if ((this.setBits1 & 131072) == 0) {
      sb.append(" enablePlayerMetricsV1");
    }
    if ((this.setBits1 & 262144) == 0) {
      sb.append(" enableSeekToStartTimeOnMediaCompositionRendererBuilder");
    }
    if ((this.setBits1 & 524288) == 0) {
      sb.append(" sleepBeforeStartingExportTask");
    }
    if ((this.setBits1 & 1048576) == 0) {
      sb.append(" allowUnseekableMediaInExoPlayerTextureSource");
    }
    if ((this.setBits1 & 2097152) == 0) {
      sb.append(" extraMaxQueuedTexturesInVideoLayers");
    }
    if ((this.setBits1 & 4194304) == 0) {
      sb.append(" useFrameOriginalTimestampForStreamInXenoEffectTextureProcessor");
    }
    if ((this.setBits1 & 8388608) == 0) {
      sb.append(" disableZeroSizedSkiaCacheInPlayer");
    }
    if ((this.setBits1 & 16777216) == 0) {
      sb.append(" logInitialCompositionOnPlayerLoad");
    }
    // Durations are checked by nullness at the point their names fall in the constructor order,
    // between the bit tests around them.
    if (this.audioPlayerLookaheadDuration == null) {
      sb.append(" audioPlayerLookaheadDuration");
    }
    if ((this.setBits1 & 33554432) == 0) {
      sb.append(" enableAudioPlaybackUnderrunLogging");
    }
    if ((this.setBits1 & 67108864) == 0) {
      sb.append(" doNotPassColorInfoToEncoderFactory");
    }
    if ((this.setBits1 & 134217728) == 0) {
      sb.append(" enableCropOptimizationForDownsampledFrame");
    }
    if ((this.setBits1 & 268435456) == 0) {
      sb.append(" fixBlockingMcrUpdateWhenNoSegmentsArePresent");
    }
    if ((this.setBits1 & 536870912) == 0) {
      sb.append(" handleTransitionsInContentDrivenFrameClock");
    }
    if ((this.setBits1 & 1073741824) == 0) {
      sb.append(" enableAndroidCalculateFrameSizeForSegmentRenderers");
    }
    // Second Duration, checked by nullness. Its setter refuses null, so this name appears only if
    // its setter was never called successfully.
    if (this.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds == null) {
      sb.append(" exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds");
    }
    if ((this.setBits1 & Integer.MIN_VALUE) == 0) {
      sb.append(" forceSoftwareDecoderOnDecoderRetry");
    }
    // The setBits2 checks start here. They include names for bypassTextureFrameFlattening and
    // enforceCompositionRuntimeExporter, which have no fields.
    if ((this.setBits2 & 1) == 0) {
      sb.append(" enableAndroidCompositionRuntimeExporter");
    }
    if ((this.setBits2 & 2) == 0) {
      sb.append(" exoPlayerLoadSelectedTracksOnly");
    }
    if ((this.setBits2 & 4) == 0) {
      sb.append(" postErrorsOnMainThreadWhenFailingDuringExportStart");
    }
    if ((this.setBits2 & 8) == 0) {
      sb.append(" exporterTimeoutLimitSeconds");
    }
    if ((this.setBits2 & 16) == 0) {
      sb.append(" disableTransformerMuxerWatchdogTimeout");
    }
    if ((this.setBits2 & 32) == 0) {
      sb.append(" gracefullyHandleOutOfOrderFramesInQtpc");
    }
    if ((this.setBits2 & 64) == 0) {
      sb.append(" doNotTimeoutIfEngineIsStillProcessing");
    }
    if ((this.setBits2 & 128) == 0) {
      sb.append(" passCompositionTimeTimestampsToXeno");
    }
    if ((this.setBits2 & 256) == 0) {
      sb.append(" timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs");
    }
    if ((this.setBits2 & 512) == 0) {
      sb.append(" measureEffectProcessingTimeFromOutput");
    }
    if ((this.setBits2 & 1024) == 0) {
      sb.append(" enableAndroidExporterCompositionProto");
    }
    if ((this.setBits2 & 2048) == 0) {
      sb.append(" enableXenoProcessorStopProcessingStatusCallbackOverride");
    }
    if ((this.setBits2 & 4096) == 0) {
      sb.append(" releaseScrLockBeforeClosingRenderers");
    }
    if ((this.setBits2 & 8192) == 0) {
      sb.append(" logStreamCompositorFrameProcessingLatency");
    }
    if ((this.setBits2 & 16384) == 0) {
      sb.append(" enableC2paManifestEmbedding");
    }
    if ((this.setBits2 & 32768) == 0) {
      sb.append(" useYoutubeVidInfraTonemappingAlgorithm");
    }
    // Appears when setBypassTextureFrameFlattening was never called. This is one of the two names
    // in the message that is not a constructor argument.
    if ((this.setBits2 & 65536) == 0) {
      sb.append(" bypassTextureFrameFlattening");
    }
    if ((this.setBits2 & 131072) == 0) {
      sb.append(" enableMediaEngineCacheDownloader");
    }
    if ((this.setBits2 & 262144) == 0) {
      sb.append(" doNotReportFrameDropsAsErrorsInXenoEffectTextureProcessor");
    }
    if ((this.setBits2 & 524288) == 0) {
      sb.append(" enableAsyncEffectAssetsResolving");
    }
    if ((this.setBits2 & 1048576) == 0) {
      sb.append(" releaseOnGlThread");
    }
    // Appears when setEnforceCompositionRuntimeExporter was never called. Like the bypass check
    // above, it has no matching field.
    if ((this.setBits2 & 2097152) == 0) {
      sb.append(" enforceCompositionRuntimeExporter");
    }
    if ((this.setBits2 & 4194304) == 0) {
      sb.append(" enableDynamicTextSegments");
    }
    if ((this.setBits2 & 8388608) == 0) {
      sb.append(" enableKeyframes");
    }
    if ((this.setBits2 & 16777216) == 0) {
      sb.append(" enableAndroidCompositionRuntimePlayer");
    }
    if ((this.setBits2 & 33554432) == 0) {
      sb.append(" deduplicateMdtaMetadataTagsInExport");
    }
    if ((this.setBits2 & 67108864) == 0) {
      sb.append(" enableInPlaceEffectSwapInLiveRenderer");
    }
    if ((this.setBits2 & 134217728) == 0) {
      sb.append(" sanitizeEglContextBindingOnCreation");
    }
    if ((this.setBits2 & 268435456) == 0) {
      sb.append(" releasePlayerCachesBeforeGlTeardown");
    }
    if ((this.setBits2 & 536870912) == 0) {
      sb.append(" previewDecoderOperatingRate");
    }
    if ((this.setBits2 & 1073741824) == 0) {
      sb.append(" enableAndroidRenderBackgroundColorInVisualGaps");
    }
    if ((this.setBits2 & Integer.MIN_VALUE) == 0) {
      sb.append(" syncGifPositionOnImageDecoded");
    }
    // setBits3 has only these two checks, matching the two bits its setters can set.
    if ((this.setBits3 & 1) == 0) {
      sb.append(" enableAndroidRotatedCropClipping");
    }
    if ((this.setBits3 & 2) == 0) {
      sb.append(" enableMediaCompositorLateFrameFallback");
    }
    // On a fresh builder every name is listed, giving "Missing required properties:
    // useDenoise24khzModel useBestEffortDecoder ..." through
    // enableMediaCompositorLateFrameFallback. The builder's state is left unchanged, so the caller
    // can supply the missing setters and call build again.
    throw new IllegalStateException("Missing required properties:" + sb.toString());
  }
}
