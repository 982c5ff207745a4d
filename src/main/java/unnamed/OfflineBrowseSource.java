/*
 * Supplies a DownloadsPrefsStore through a single accessor.
 */
package unnamed;

public interface OfflineBrowseSource {
    DownloadsPrefsStore getDownloadsPrefsStore();
}
