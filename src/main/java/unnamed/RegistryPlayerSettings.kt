package unnamed

class RegistryPlayerSettings(
  private val playerSettingRegistry: PlayerSettingRegistry,
  private val newZenDeferredSettingProvider: PlayerSettingFlags,
) : PlayerSettings2() {
  /**
   * When isDeferredEnabled is off, the registry is never read. When it is on, the registry model
   * wins, then the default-settings model; if neither is a PlaybackRateSettingModel, the unchecked
   * cast throws.
   */
  override val playbackRate: Float
    get() {
      val playerSettingsId = if (!newZenDeferredSettingProvider.isDeferredEnabled) {
        defaultPlaybackRate
      } else {
        val setting = playerSettingRegistry.settings[PlaybackRateSettingModel::class]?.currentModel() as? PlaybackRateSettingModel
          ?: PlayerSettingRegistry.defaultSettings[PlaybackRateSettingModel::class]?.currentModel() as PlaybackRateSettingModel
        setting.effectiveRate
      }
      return playerSettingsId
    }

  override val isSkipSilenceEnabled: Boolean
    get() {
      // Gated by isLowLatencyEnabled, not isDeferredEnabled; the lookup and fallback otherwise
      // match playbackRate.
      val skipSilence = if (!newZenDeferredSettingProvider.isLowLatencyEnabled) {
        defaultSkipSilenceEnabled
      } else {
        val setting = playerSettingRegistry.settings[SkipSilenceSettingModel::class]?.currentModel() as? SkipSilenceSettingModel
          ?: PlayerSettingRegistry.defaultSettings[SkipSilenceSettingModel::class]?.currentModel() as SkipSilenceSettingModel
        setting.enabled
      }
      return skipSilence
    }

    override val audioVolume: Float
        get() {
            // Both branches yield defaultAudioVolume; the flag only decides whether the lookup,
            // and its throwing cast, runs.
            val localNewZenDeferredSettingProvider = if (newZenDeferredSettingProvider.isFallbackEnabled) {
                var setting = playerSettingRegistry.settings[AudioSettingModel::class]?.currentModel() as? AudioSettingModel
                if (setting == null) {
                    setting = PlayerSettingRegistry.defaultSettings[AudioSettingModel::class]?.currentModel() as AudioSettingModel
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
                        val videoQualitySetting = playerSettingRegistry.settings[VideoQualitySettingModel::class]?.currentModel() as? VideoQualitySettingModel
                            ?: PlayerSettingRegistry.defaultSettings[VideoQualitySettingModel::class]?.currentModel() as VideoQualitySettingModel
                        // Only a ResolutionVideoQualitySettingModel yields a value; any other
                        // model type gives null even with the flag on.
                        when (videoQualitySetting) {
                            is ResolutionVideoQualitySettingModel -> videoQualitySetting.resolution
                            else -> null
                        }
                    }
        return resolution
    }


    override val videoQualityOption: VideoQualityPreset?
        get() {
            val preset =
                if (!newZenDeferredSettingProvider.isDimmingEnabled) {
                    defaultVideoQualityOption
                } else {
                    val videoQualitySetting = playerSettingRegistry.settings[VideoQualitySettingModel::class]?.currentModel() as? VideoQualitySettingModel
                        ?: PlayerSettingRegistry.defaultSettings[VideoQualitySettingModel::class]?.currentModel() as VideoQualitySettingModel
                    // These returns exit the getter directly; other model types fall through to
                    // null.
                    when (videoQualitySetting) {
                        is ResolutionVideoQualitySettingModel -> return videoQualitySetting.preset
                        is PresetVideoQualitySettingModel -> return videoQualitySetting.preset
                        else -> null
                    }
                }
            return preset
        }
}
