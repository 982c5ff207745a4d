package unnamed;

/** Provides the {@link RestrictedModeSettingsLoader}. */
public interface RestrictedModeSettingsHost {
  /**
   * Returns the restricted mode settings loader this host exposes.
   */
  RestrictedModeSettingsLoader getRestrictedModeSettingsLoader();

}
