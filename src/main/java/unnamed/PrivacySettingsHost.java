package unnamed;

/** Provides the {@link PrivacySettingsLoader}. */
public interface PrivacySettingsHost {
  /**
   * Returns the privacy settings loader this host exposes.
   */
  PrivacySettingsLoader getPrivacySettingsLoader();

}
