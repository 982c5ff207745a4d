/*
 * Gives access to a DownloadsPrefsStore through getIosFactory.
 */
package unnamed;

public interface EntitySource {
    DownloadsPrefsStore getIosFactory();
}
