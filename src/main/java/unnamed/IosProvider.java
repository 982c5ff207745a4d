/*
 * Supplies a DownloadsPrefsStore through a single getter.
 */
package unnamed;

public interface IosProvider {
   DownloadsPrefsStore getIosFactory();
}
