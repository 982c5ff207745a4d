/*
 * Declares one accessor through which an implementation hands out its DownloadsPrefsStore.
 */
package unnamed;

public interface AutoOfflineSettings {
    DownloadsPrefsStore downloadsPrefsStore();
}
