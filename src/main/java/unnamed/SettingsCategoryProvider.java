/*
 * Hands out an AccountSettingsService for callers that need settings.
 */
package unnamed;

public interface SettingsCategoryProvider {
  AccountSettingsService getSettingsCategory();
}
