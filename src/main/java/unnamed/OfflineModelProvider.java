/*
 * Supplies a DownloadsPrefsStore through its single accessor, getIosFactory.
 */
package unnamed;

public interface OfflineModelProvider {
    DownloadsPrefsStore getIosFactory();
}
