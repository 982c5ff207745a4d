/*
 * Queue entry with a title and a playback descriptor that may be null.
 */
package unnamed;

public interface QueueItem {

  PlaybackStartDescriptor getMediaItem();

  String getTitle();
}
