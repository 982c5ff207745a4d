package app.landadex.extension.music.patches;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

/**
 * Searches the music files on the device, in the device's media store, for the app's search of
 * device files.
 */
@SuppressWarnings("unused")
public final class DeviceFilesSearchPatch {
    private static final String TYPE_RECORDING = "internal.3p:MusicRecording";
    private static final String TYPE_ALBUM = "internal.3p:MusicAlbum";
    private static final String TYPE_GROUP = "internal.3p:MusicGroup";

    private DeviceFilesSearchPatch() {
    }

    /**
     * Injection point: replaces the app's search of device files.
     *
     * @param query The text searched for.
     * @param types The kinds of entity searched: recordings, albums or groups (artists).
     * @return The media store ids of the tracks, albums or artists whose name holds the text,
     *         on a background thread; an empty list when nothing matches or the search fails.
     */
    public static ListenableFuture<List<Long>> search(String query, String[] types) {
        ListenableFutureTask<List<Long>> task = ListenableFutureTask.create(() -> {
            try {
                return searchMediaStore(query, types);
            } catch (Exception ex) {
                Logger.printException(() -> "Device files search failure", ex);
                return Collections.emptyList();
            }
        });
        Utils.runOnBackgroundThread(task);
        return task;
    }

    private static List<Long> searchMediaStore(String query, String[] types) {
        final List<Long> ids = new ArrayList<>();
        if (query == null || query.trim().isEmpty() || types == null) return ids;

        // The wildcard characters of the query are escaped, so they match only themselves.
        final String pattern = "%" + query.trim().replace("\\", "\\\\")
                .replace("%", "\\%").replace("_", "\\_") + "%";
        final ContentResolver resolver = Utils.getContext().getContentResolver();
        for (String type : types) {
            if (TYPE_RECORDING.equals(type)) {
                query(resolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.IS_MUSIC + " != 0 AND "
                                + MediaStore.Audio.Media.TITLE + " LIKE ? ESCAPE '\\'", pattern, ids);
            } else if (TYPE_ALBUM.equals(type)) {
                query(resolver, MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, MediaStore.Audio.Albums._ID,
                        MediaStore.Audio.Albums.ALBUM + " LIKE ? ESCAPE '\\'", pattern, ids);
            } else if (TYPE_GROUP.equals(type)) {
                query(resolver, MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, MediaStore.Audio.Artists._ID,
                        MediaStore.Audio.Artists.ARTIST + " LIKE ? ESCAPE '\\'", pattern, ids);
            } else {
                Logger.printDebug(() -> "Unknown device files search type: " + type);
            }
        }
        return ids;
    }

    private static void query(ContentResolver resolver, Uri uri, String idColumn, String selection,
                              String pattern, List<Long> ids) {
        try (Cursor cursor = resolver.query(uri, new String[]{idColumn}, selection,
                new String[]{pattern}, null)) {
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
    }
}
