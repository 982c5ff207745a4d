/*
 * Exposes the PlaybackPrefsStore that backs queue settings.
 */
package unnamed;

public interface QueueHost {
    PlaybackPrefsStore getQueueProvider();
}
