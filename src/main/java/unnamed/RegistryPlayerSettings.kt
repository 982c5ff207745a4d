/*
 * Resolves player setting values from a registry, with each getter gated by its own flag from the
 * flag provider. When the flag is off, a getter returns the inherited default. When it is on, the
 * getter reads the overridden model for that setting class and falls back to the configuration's
 * default model. Both video quality getters share one flag and one model, and each picks a
 * different field depending on the model's subtype.
 */
package unnamed

class RegistryPlayerSettings(
  private val playerSettingRegistry: PlayerSettingsConfiguration,
  private val newZenDeferredSettingProvider: PlayerSettingFlags,
) : PlayerSettingValues() {
  override val playbackRate: Float
    get() {
      val playerSettingsId = if (!newZenDeferredSettingProvider.isDeferredEnabled) {
        defaultPlaybackRate
      } else {
        // The override is used only if it is present and of the expected type; otherwise the
        // default entry is cast without a safe cast, so a missing default entry makes that cast
        // throw.
        val setting = playerSettingRegistry.overriddenSettings[PlaybackRateSettingModel::class]?.get() as? PlaybackRateSettingModel
          ?: PlayerSettingsConfiguration.DEFAULT_SETTINGS[PlaybackRateSettingModel::class]?.get() as PlaybackRateSettingModel
        setting.effectiveRate
      }
      return playerSettingsId
    }

  override val isSkipSilenceEnabled: Boolean
    get() {
      // Skip silence is gated by the low-latency flag, not by the deferred flag that controls
      // playback rate.
      val skipSilence = if (!newZenDeferredSettingProvider.isLowLatencyEnabled) {
        defaultSkipSilenceEnabled
      } else {
        val setting = playerSettingRegistry.overriddenSettings[SkipSilenceSettingModel::class]?.get() as? SkipSilenceSettingModel
          ?: PlayerSettingsConfiguration.DEFAULT_SETTINGS[SkipSilenceSettingModel::class]?.get() as SkipSilenceSettingModel
        setting.enabled
      }
      return skipSilence
    }

    override val audioVolume: Float
        get() {
            // Unlike the other getters, this one tests its flag without negation, so the registry
            // lookup runs when the fallback flag is on.
            val localNewZenDeferredSettingProvider = if (newZenDeferredSettingProvider.isFallbackEnabled) {
                var setting = playerSettingRegistry.overriddenSettings[AudioSettingModel::class]?.get() as? AudioSettingModel
                if (setting == null) {
                    setting = PlayerSettingsConfiguration.DEFAULT_SETTINGS[AudioSettingModel::class]?.get() as AudioSettingModel
                }
                // The audio model is only resolved; the volume still comes from the default.
                defaultAudioVolume
            } else {
                defaultAudioVolume
            }
            return localNewZenDeferredSettingProvider
        }

    override val videoQualityValue: Int?
            get() {
                val resolution =
                    if (!newZenDeferredSettingProvider.isDimmingEnabled) {
                        defaultVideoQualityValue
                    } else {
                        // With the flag on, a FixedResolution model gives its resolution here and
                        // its preset in videoQualityOption, while a PresetVideoQuality model gives
                        // null here but its preset there.
                        val videoQualitySetting = playerSettingRegistry.overriddenSettings[VideoQualitySetting::class]?.get() as? VideoQualitySetting
                            ?: PlayerSettingsConfiguration.DEFAULT_SETTINGS[VideoQualitySetting::class]?.get() as VideoQualitySetting
                        // Only a FixedResolution yields a value; any other
                        // model type gives null even with the flag on.
                        when (videoQualitySetting) {
                            is FixedResolution -> videoQualitySetting.resolution
                            else -> null
                        }
                    }
        return resolution
    }


    override val videoQualityOption: VideoQualitySettingType?
        get() {
            val preset =
                if (!newZenDeferredSettingProvider.isDimmingEnabled) {
                    defaultVideoQualityOption
                } else {
                    val videoQualitySetting = playerSettingRegistry.overriddenSettings[VideoQualitySetting::class]?.get() as? VideoQualitySetting
                        ?: PlayerSettingsConfiguration.DEFAULT_SETTINGS[VideoQualitySetting::class]?.get() as VideoQualitySetting
                    // Both matching branches return the preset straight from the getter; any other
                    // subtype leaves preset null, and the final return yields that null.
                    when (videoQualitySetting) {
                        is FixedResolution -> return videoQualitySetting.preset
                        is PresetVideoQuality -> return videoQualitySetting.preset
                        else -> null
                    }
                }
            return preset
        }
}
