package unnamed;

/** Logger for the data push remote asset config. */
public final class RemoteAssetLogTag {
  /**
   * The log site class name is fixed here, not taken from this class.
   */
  public static final Logger2 logger = Logger2.forClassName("com/google/android/libraries/youtube/creation/effects/innertube/DataPushRemoteAssetConfig");
}
