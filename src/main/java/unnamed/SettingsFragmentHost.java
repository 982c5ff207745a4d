package unnamed;

/** Provides the settings loader. */
public interface SettingsFragmentHost {
  /**
   * Returns the settings loader this host exposes.
   */
  BrowserClientsPrefsStore getPlayer();

}
