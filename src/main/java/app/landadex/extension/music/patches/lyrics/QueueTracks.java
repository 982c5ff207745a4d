package app.landadex.extension.music.patches.lyrics;

import app.landadex.extension.music.patches.lyrics.model.MetadataCleaner;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;

/**
 * Translation of one queued media item's raw title and artist strings into a {@link TrackInfo}.
 */
final class QueueTracks {

    private QueueTracks() {
    }

    /**
     * The queued item's cleaned title and artist, or {@code null} when either is blank before or
     * after cleaning.
     */
    public static TrackInfo trackOf(String title, String artist) {
        // Null or whitespace-only input returns null without reaching the cleaner.
        if (title == null || title.trim().isEmpty() || artist == null || artist.trim().isEmpty()) {
            return null;
        }

        final String[] cleaned = MetadataCleaner.parseCleanTitleAndArtist(title, artist);

        final TrackInfo info = new TrackInfo(
                cleaned[1],
                cleaned[0],
                "",
                0
        );

        // Cleaning can empty a field that was not blank, so the result is checked again.
        return info.title().isEmpty() || info.artist().isEmpty() ? null : info;
    }
}
