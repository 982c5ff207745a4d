/*
 * Joins two completed results, a list of sideloaded tracks and a media cursor, into a new list of
 * tracks that carry thumbnails. The cursor is first read into a map from each artist_id to the
 * first _id row seen for it. Each track is then rebuilt through its builder, with a thumbnail
 * loaded from an art URI built from the map entry keyed by the last path segment of the track's
 * content URI.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.util.concurrent.ListenableFuture;

public final class ArtistArtworkJoiner implements ahkm {
    public final AsyncSideloadedStore owner;
    public final ListenableFuture listSource;
    public final ListenableFuture cursorSource;

    public ArtistArtworkJoiner(AsyncSideloadedStore owner, ListenableFuture listSource, ListenableFuture cursorSource) {
        this.owner = owner;
        this.listSource = listSource;
        this.cursorSource = cursorSource;
    }

    @Override
    public final Object a(ahko context) {
        List<SideloadedTrack> list = (List<SideloadedTrack>) context.a(listSource);
        Cursor cursor = (Cursor) context.a(cursorSource);
        Map<String, String> artworkCursor = new HashMap<>();

        // Map each artist ID to the first audio ID seen for it
        if (cursor != null) {
            // A null cursor skips this block and leaves the map empty, so every lookup below gets
            // null. Rows are read forward from the cursor's current position.
            while (cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndexOrThrow("artist_id");
                int id = cursor.getInt(columnIndex);
                String idStr = String.valueOf(id);

                columnIndex = cursor.getColumnIndexOrThrow("_id");
                int audioId = cursor.getInt(columnIndex);
                String audioIdStr = String.valueOf(audioId);

                // Only the first row for each artist is kept: rows (artist 7, _id 40) then (7, 41)
                // leave the map holding 7 -> 40.
                if (!artworkCursor.containsKey(idStr)) {
                    artworkCursor.put(idStr, audioIdStr);
                }
            }
            // The cursor is closed here, so this joiner consumes it and no other reader can use it
            // afterwards.
            cursor.close();
        }

        // Rebuild each track with its artwork
        List<SideloadedTrack> mappedTracks = new ArrayList<>();
        for (SideloadedTrack track : list) {
            AsyncSideloadedStore self = this.owner;
            String uri = track.getAndroidMediaStoreContentUri();

            // Extract last path segment
            Uri parsedUri = Uri.parse(uri);
            // For a URI whose path ends in /123, the segment is "123", and that is the key looked
            // up in the artist map below.
            String lastPathSegment = parsedUri.getLastPathSegment();

            SideloadedTrackBuilder builder = track.toBuilder();

            // If no key matches, audioId is null and is passed to buildArtUri as it is.
            String audioId = (String) artworkCursor.get(lastPathSegment);
            Uri albumArtUri = MusicVideoUtils.buildArtUri(audioId);

            builder.setThumbnail(MusicVideoUtils.loadThumbnail(self.context, albumArtUri, 2131231099));
            ((EntityStoreHelper) self.settingsProvider.get()).getStore();

            // The output keeps the input order, with one rebuilt track for each input track.
            SideloadedTrack finalTrack = builder.build();
            mappedTracks.add(finalTrack);
        }

        return mappedTracks;
    }
}
