package unnamed;

import java.time.Duration;

/**
 * Represents experiment flags.
 */
public final class ExperimentFlags2 {

  public final ExperimentFlags primaryFlags;
  public final ExperimentFlags secondaryFlags;
  public final ExperimentFlags tertiaryFlags;
  private final ExperimentFlags fallbackFlags;
  public final ExperimentFlags remoteFlags;
  private final CachedEntityStore settings;

  static {
    Duration.ofDays(30L);
  }

  /**
   * Creates an ExperimentFlags2.
   *
   * @param settings         the client settings
   * @param primaryFlags     the primary flag accessor
   * @param secondaryFlags   the secondary flag accessor
   * @param tertiaryFlags    the tertiary flag accessor
   * @param fallbackFlags    the fallback flag accessor
   * @param projectFlags     the flag accessor stored as remoteFlags
   */
  public ExperimentFlags2(CachedEntityStore settings, ExperimentFlags primaryFlags,
      ExperimentFlags secondaryFlags, ExperimentFlags tertiaryFlags,
      ExperimentFlags fallbackFlags, ExperimentFlags projectFlags) {

    this.settings = settings;
    this.primaryFlags = primaryFlags;
    this.secondaryFlags = secondaryFlags;
    this.tertiaryFlags = tertiaryFlags;
    this.fallbackFlags = fallbackFlags;
    this.remoteFlags = projectFlags;
  }

  /**
   * Returns the flag value, or 180000 when it is not positive.
   */
  public final int getCheckIntervalMs() {
    // The long flag is narrowed to int, so values outside int range wrap; 2147483648 becomes
    // negative and the 180000 default is used.
    int value = ((int) primaryFlags.getLongFlagFromProvider(17, 45714694L));

    // Zero and negative values both fall back to the default.
    if (value > 0) {
      return value;
    }

    return 180000;
  }

  /**
   * Returns the flag value, or 60000 when it is not positive.
   */
  public final int getRetryIntervalMs() {
    // Same rules as getCheckIntervalMs: narrowed to int, with anything not positive giving 60000.
    int value = ((int) primaryFlags.getLongFlagFromProvider(13, 45645689L));

    if (value > 0) {
      return value;
    }

    return 60000;
  }

  /**
   * Reads primaryFlags with false as the default.
   */
  public final boolean isFlag45765168() {
    return primaryFlags.getBooleanFlagSafe(395, 45765168L, false);
  }

  /**
   * Returns true if flag 45856122 is enabled.
   */
  public final boolean isFlag45856122() {
    return primaryFlags.getBooleanFlagSafe(509, 45856122L, false);
  }

  /**
   * Returns true if flag 45838846 is enabled.
   */
  public final boolean isFlag45838846() {
    return primaryFlags.getBooleanFlagSafe(493, 45838846L, false);
  }

  /**
   * Returns true if flag 45624077 is enabled.
   */
  public final boolean isFlag45624077() {
    // Unlike most checks here, this one uses getBooleanFlagFromProvider and passes no explicit
    // default.
    return secondaryFlags.getBooleanFlagFromProvider(24, 45624077L);
  }

  /**
   * Returns true if flag 45880207 is enabled.
   */
  public final boolean isFlag45880207() {
    return primaryFlags.getBooleanFlagSafe(538, 45880207L, false);
  }

  /**
   * Returns true if flag 45818662 is enabled.
   */
  public final boolean isFlag45818662() {
    return primaryFlags.getBooleanFlagSafe(458, 45818662L, false);
  }

  /**
   * Returns true if flag 45787781 is enabled.
   */
  public final boolean isFlag45787781() {
    return primaryFlags.getBooleanFlagSafe(423, 45787781L, false);
  }

  public final boolean isFlag45732553() {
    return primaryFlags.getBooleanFlagSafe(341, 45732553L, false);
  }

  /**
   * Returns true if flag 45777880 is enabled.
   */
  public final boolean isFlag45777880() {
    return primaryFlags.getBooleanFlagSafe(411, 45777880L, false);
  }

  /**
   * Returns true if flag 45795108 is enabled.
   */
  public final boolean isFlag45795108() {
    // Also gates isFlag45779235 below.
    return secondaryFlags.getBooleanFlagSafe(85, 45795108L, false);
  }

  /**
   * Returns true if flag 45664265 is enabled.
   */
  public final boolean isFlag45664265() {
    return primaryFlags.getBooleanFlagSafe(240, 45664265L, false);
  }

  /**
   * Returns true if flag 45665058 is enabled.
   */
  public final boolean isFlag45665058() {
    return primaryFlags.getBooleanFlagFromProvider(242, 45665058L);
  }

  /**
   * Returns true if flag 45794321 is enabled.
   */
  public final boolean isFlag45794321() {
    return primaryFlags.getBooleanFlagSafe(432, 45794321L, false);
  }

  /**
   * Returns true if flag 45655666 is enabled.
   */
  public final boolean isFlag45655666() {
    return secondaryFlags.getBooleanFlagFromProvider(45, 45655666L);
  }


  /**
   * Returns true if flag 45779235 is enabled.
   */
  public final boolean isFlag45779235() {
    // Short-circuits: the secondary flag is read only when isFlag45795108 is true, so this can
    // never be true while that one is false.
    return isFlag45795108() && secondaryFlags.getBooleanFlagSafe(83, 45779235L, false);
  }


  /**
   * Returns true if flag 45826306 is enabled.
   */
  public final boolean isFlag45826306() {
    return primaryFlags.getBooleanFlagSafe(472, 45826306L, false);
  }

  /**
   * Returns true if flag 45713560 is enabled.
   */
  public final boolean isFlag45713560() {
    return secondaryFlags.getBooleanFlagSafe(69, 45713560L, false);
  }

  /**
   * Returns true if flag 45888995 is enabled.
   */
  public final boolean isFlag45888995() {
    // The only check backed by fallbackFlags.
    return fallbackFlags.getBooleanFlagSafe(90, 45888995L, false);
  }

  /**
   * Returns true if flag 45415854 is enabled.
   */
  public final boolean isFlag45415854() {
    return primaryFlags.getBooleanFlagFromProvider(83, 45415854L);
  }

  /**
   * Reads the client settings entity, not a flag accessor.
   */
  public final boolean isSettingEnabled() {
    FeatureSettings features;

    // A missing featureSettings message is replaced by its default instance, so the result is that
    // instance's enabled value instead of a NullPointerException.
    FeatureSettings clientSettings = settings.getEntity().featureSettings;

    if (clientSettings == null) {
      features = FeatureSettings.DEFAULT_INSTANCE;
    } else {
      features = clientSettings;
    }

    return features.enabled;
  }

  /**
   * Reads primaryFlags with false as the default.
   */
  public final boolean isFlag45830812() {
    return primaryFlags.getBooleanFlagSafe(477, 45830812L, false);
  }

  /**
   * Returns true if flag 45872894 is enabled.
   */
  public final boolean isFlag45872894() {
    // The only check backed by remoteFlags, and it uses getBooleanFlag without a provider index.
    return remoteFlags.getBooleanFlag(45872894L, false);
  }
}
