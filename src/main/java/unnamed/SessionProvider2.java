/*
 * Interface with one accessor returning a DownloadsPrefsStore.
 */
package unnamed;

public interface SessionProvider2
{
    DownloadsPrefsStore getIosFactory();
}
