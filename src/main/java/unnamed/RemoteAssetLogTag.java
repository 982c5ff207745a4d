package unnamed;
import com.google.common.flogger.GoogleLogger;

/** Logger for the data push remote asset config. */
public final class RemoteAssetLogTag {
  /**
   * The log site class name is fixed here, not taken from this class.
   */
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/effects/innertube/DataPushRemoteAssetConfig");
}
