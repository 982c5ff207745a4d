/*
 * Lets an implementer hand out its DownloadsPrefsStore through one accessor.
 */
package unnamed;

public interface HasSession
{
    DownloadsPrefsStore getDownloadsPrefsStore();
}
