/*
 * Declares one accessor through which an implementation supplies a DownloadsPrefsStore.
 */
package unnamed;

public interface AutoOfflineConfig {
    DownloadsPrefsStore downloadsPrefsStore();
}
