/*
 * Single accessor that hands out a DownloadsPrefsStore to its callers.
 */
package unnamed;

public interface OfflineHelperProvider {
    DownloadsPrefsStore getDownloadsPrefsStore();
}
