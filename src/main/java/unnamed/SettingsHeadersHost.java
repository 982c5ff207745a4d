package unnamed;

/**
 * Provides the {@link SettingsHeadersController}.
 */
public interface SettingsHeadersHost {
  /**
   * Returns the settings headers controller this host exposes.
   */
  SettingsHeadersController getSettingsHeadersController();
}
