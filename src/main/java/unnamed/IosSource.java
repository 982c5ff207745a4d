/*
 * Declares a single accessor that supplies a DownloadsPrefsStore.
 */
package unnamed;

public interface IosSource {
  DownloadsPrefsStore getIosFactory();
}
