package unnamed

/**
 * The player setting values a player reads. The defaults are those of the settings' DEFAULT
 * models; subclasses decide when to read the current configuration instead.
 */
abstract class PlayerSettingValues {
  abstract val playbackRate: Float

  abstract val isSkipSilenceEnabled: Boolean

  abstract val audioVolume: Float

  abstract val videoQualityValue: Int?

  abstract val videoQualityOption: VideoQualitySettingType?

  protected val defaultPlaybackRate: Float
    get() = PlaybackRateSettingModel.DEFAULT.effectiveRate

  protected val defaultSkipSilenceEnabled: Boolean
    get() = SkipSilenceSettingModel.DEFAULT.enabled

  // placeholder: full volume, as AudioSettingModel.DEFAULT is not muted
  protected val defaultAudioVolume: Float
    get() = 1.0f

  // The default quality setting is Unset, which carries neither a resolution nor a preset.
  protected val defaultVideoQualityValue: Int?
    get() = null

  protected val defaultVideoQualityOption: VideoQualitySettingType?
    get() = null
}
