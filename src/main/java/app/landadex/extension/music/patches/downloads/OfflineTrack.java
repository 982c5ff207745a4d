package app.landadex.extension.music.patches.downloads;

import android.media.MediaMetadataRetriever;

import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;

import java.io.File;
import java.io.IOException;

/**
 * A downloaded audio file of the offline library, with the title and artist shown for it.
 *
 * @param audioFile the audio file.
 * @param title     the title tag, or the file name without its extension when the file has none.
 * @param artist    the artist tag, or null when the file has none.
 */
record OfflineTrack(File audioFile, String title, @Nullable String artist) {

    /**
     * Reads the track's tags from the file. A file whose tags cannot be read still gives a track,
     * titled after its file name.
     */
    public static OfflineTrack load(File audioFile) {
        String title = null;
        String artist = null;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(audioFile.getAbsolutePath());
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
        } catch (IOException | RuntimeException exception) {
            // setDataSource throws IllegalArgumentException for a file it cannot open.
            Logger.printDebug(() -> "Could not read the tags of " + audioFile, exception);
        }
        if (title == null || title.trim().isEmpty()) {
            // For example, "Song name.m4a" gives "Song name".
            final String fileName = audioFile.getName();
            final int extension = fileName.lastIndexOf('.');
            title = extension > 0 ? fileName.substring(0, extension) : fileName;
        }
        if (artist != null && artist.trim().isEmpty()) {
            artist = null;
        }
        return new OfflineTrack(audioFile, title, artist);
    }
}
