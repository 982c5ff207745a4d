/*
 * Supplies a PlaybackPrefsStore through its single getter, getHost.
 */
package unnamed;

public interface SettingsHostProvider {
    PlaybackPrefsStore getHost();
}
