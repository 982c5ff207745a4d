package app.landadex.extension.music.patches.lyrics;

import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.media.session.MediaSession.QueueItem;

import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.session.LockScreenLyrics;
import app.landadex.extension.shared.Logger;

import java.util.Collections;
import java.util.List;

/**
 * Reads the MediaSession queue to find the track that plays next.
 */
final class SessionQueue {

    private SessionQueue() {
    }

    /**
     * The item after the one whose media id matches the active one, wrapping around to the start,
     * or the first item when no item matches. The chosen item's media id is written to
     * {@code itemMediaId[0]}.
     */
    public static TrackInfo nextTrackOf(String activeMediaId, String[] itemMediaId) {
        // The list is empty when there is no session, no queue, or reading fails, which gives null
        // here.
        final List<QueueItem> items = queueItems();
        if (items.isEmpty()) {
            return null;
        }

        QueueItem successor = null;
        for (int i = 0; i < items.size(); i++) {
            final QueueItem item = items.get(i);
            if (item == null) {
                continue;
            }
            // activeMediaId must not be null. Items without a description or media id never match.
            if (activeMediaId.equals(mediaIdOf(item))) {
                // The modulo wraps the last item to the first. In a one-item queue the active item
                // is its own successor.
                successor = items.get((i + 1) % items.size());
                break;
            }
        }

        // If the fallback first item is null, null is returned and itemMediaId is left unchanged.
        return trackOf(successor == null ? items.get(0) : successor, itemMediaId);
    }

    /**
     * The queue as MediaSession reports it, or an empty list when there is no session, no queue,
     * or reading it fails.
     */
    private static List<QueueItem> queueItems() {
        try {
            final MediaSession session = LockScreenLyrics.mediaSession();
            if (session == null) {
                return Collections.emptyList();
            }

            final List<QueueItem> items = session.getController().getQueue();
            if (items == null || items.isEmpty()) {
                Logger.printDebug(() -> "MediaSession publishes no queue: successor lyrics are not prefetched");
                return Collections.emptyList();
            }

            Logger.printDebug(() -> "MediaSession queue holds " + items.size() + " items");
            return items;
        } catch (Throwable throwable) {
            Logger.printException(() -> "Reading the media session queue failed", throwable);
            return Collections.emptyList();
        }
    }

    /** The queue description's title and artist as a {@link TrackInfo} via the shared cleaning path. */
    private static TrackInfo trackOf(QueueItem item, String[] itemMediaId) {
        if (item == null) {
            return null;
        }

        // Written before the title and artist check, so it is set, possibly to null, even when
        // null is returned.
        itemMediaId[0] = mediaIdOf(item);
        final MediaDescription description = item.getDescription();
        // The description's subtitle is used as the artist.
        return QueueTracks.trackOf(
                text(description == null ? null : description.getTitle()),
                text(description == null ? null : description.getSubtitle())
        );
    }

    private static String text(CharSequence value) {
        return value == null ? null : value.toString();
    }

    private static String mediaIdOf(QueueItem item) {
        if (item == null) {
            return null;
        }

        final MediaDescription description = item.getDescription();
        return description == null ? null : description.getMediaId();
    }
}
