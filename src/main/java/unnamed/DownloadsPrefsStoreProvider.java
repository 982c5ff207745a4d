/*
 * Supplies a DownloadsPrefsStore through its only method, getIosFactory.
 */
package unnamed;

public interface DownloadsPrefsStoreProvider {
  DownloadsPrefsStore getIosFactory();
}
