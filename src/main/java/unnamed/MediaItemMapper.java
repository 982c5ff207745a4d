/*
 * Turns one MediaStore cursor row into a serialized album or artist message, chosen by the type
 * given at construction: 0 maps an artist row and any other value maps an album row. Text columns
 * that are null or the literal "<unknown>" are replaced by string resources. Each message field is
 * written after a copy-on-write step on its builder, and the built message is serialized and
 * returned as the row's result.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaItemMapper implements RowMapper {
    private final int type;
    private final Context context;

    public MediaItemMapper(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public Object map(Object row) {
        // Album rows need _id, album, artist, numsongs, maxyear and album_art in the projection,
        // because getColumnIndex returns -1 for a missing column.
        if (type != 0) {
            String albumId = String.valueOf(((Cursor) row).getLong(((Cursor) row).getColumnIndex("_id")));
            String albumTitle = ((Cursor) row).getString(((Cursor) row).getColumnIndex("album"));
            if (albumTitle == null || TextUtils.equals(albumTitle, "<unknown>")) {
                albumTitle = context.getString(2132019911);
            }
            String artist = ((Cursor) row).getString(((Cursor) row).getColumnIndex("artist"));
            if (artist == null || TextUtils.equals(artist, "<unknown>")) {
                artist = context.getString(2132019913);
            }
            int numSongs = ((Cursor) row).getInt(((Cursor) row).getColumnIndex("numsongs"));
            int maxYear = ((Cursor) row).getInt(((Cursor) row).getColumnIndex("maxyear"));
            String albumArt = ((Cursor) row).getString(((Cursor) row).getColumnIndex("album_art"));

            GeneratedMessageLite.Builder albumProto = (GeneratedMessageLite.Builder) AlbumProto.DEFAULT_INSTANCE.newBuilderForType();
            String sideloadedKey = ApiHelpers.getSideloadedSongKey(albumId);
            BuilderAccess.copyOnWrite(albumProto);
            AlbumProto albumMsg = (AlbumProto) BuilderAccess.instance(albumProto);
            // getClass() throws NullPointerException on null, so a null key stops the mapping here
            // instead of being stored. The same check guards each string written below.
            sideloadedKey.getClass();
            albumMsg.b |= 1;
            albumMsg.albumId = sideloadedKey;

            BuilderAccess.copyOnWrite(albumProto);
            AlbumProto albumMsg2 = (AlbumProto) BuilderAccess.instance(albumProto);
            albumTitle.getClass();
            albumMsg2.b |= 4;
            albumMsg2.albumName = albumTitle;

            BuilderAccess.copyOnWrite(albumProto);
            AlbumProto albumMsg3 = (AlbumProto) BuilderAccess.instance(albumProto);
            albumMsg3.b |= 512;
            albumMsg3.songCount = numSongs;

            BuilderAccess.copyOnWrite(albumProto);
            AlbumProto albumMsg4 = (AlbumProto) BuilderAccess.instance(albumProto);
            artist.getClass();
            albumMsg4.b |= 32;
            albumMsg4.artistName = artist;

            String uriStr = MusicVideoUtils.getAlbumsUri(albumId).toString();
            BuilderAccess.copyOnWrite(albumProto);
            AlbumProto albumMsg5 = (AlbumProto) BuilderAccess.instance(albumProto);
            uriStr.getClass();
            albumMsg5.b |= 131072;
            albumMsg5.albumsUri = uriStr;

            ArtworkThumbnail thumbnail;
            // Below API 29, artwork comes from the album_art file path in the row, with
            // nullToEmpty covering a null path. From API 29 it is read from a content URI with
            // authority media and path external/audio/albumart followed by the album id. Both
            // paths share fallback resource 2131231158 and may return null, in which case no
            // artwork is set.
            if (Build.VERSION.SDK_INT < 29) {
                thumbnail = MusicVideoUtils.getArtworkUri(MediaBrowseHelperUtil.nullToEmpty(albumArt), context, 2131231158);
            } else {
                thumbnail = MusicVideoUtils.getArtworkUriWithFallback(context, new Uri.Builder().scheme("content").authority("media").appendPath("external").appendPath("audio").appendPath("albumart").appendPath(albumId).build(), 2131231158);
            }
            if (thumbnail != null) {
                BuilderAccess.copyOnWrite(albumProto);
                AlbumProto albumMsg6 = (AlbumProto) BuilderAccess.instance(albumProto);
                albumMsg6.artwork = thumbnail;
                albumMsg6.b |= 0x10;
            }

            // The year is attached only for a positive maxyear, so a 0 leaves the album without
            // year info; for example, maxyear 1998 yields a YearInfo with year 1998.
            if (maxYear > 0) {
                GeneratedMessageLite.Builder yearBuilder = YearInfo.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(yearBuilder);
                YearInfo yearMsg = (YearInfo) BuilderAccess.instance(yearBuilder);
                yearMsg.bitField |= 1;
                yearMsg.year = maxYear;
                YearInfo yearInfo = (YearInfo) yearBuilder.build();
                BuilderAccess.copyOnWrite(albumProto);
                AlbumProto albumMsg7 = (AlbumProto) BuilderAccess.instance(albumProto);
                yearInfo.getClass();
                albumMsg7.yearInfo = yearInfo;
                albumMsg7.b |= 2048;
            }

            AlbumProto albumResult = (AlbumProto) albumProto.build();
            // The built album is turned back into a builder for AlbumSerializer, and its
            // serialize() output is the row's result.
            return new AlbumSerializer((GeneratedMessageLite.Builder) albumResult.toBuilder()).serialize();
        }

        // type == 0: artist case
        String artistId = String.valueOf(((Cursor) row).getLong(((Cursor) row).getColumnIndex("_id")));
        // Artist rows need _id, artist and number_of_tracks in the projection; unlike album rows,
        // only the artist name has a fallback.
        String artistName = ((Cursor) row).getString(((Cursor) row).getColumnIndex("artist"));
        if (artistName == null || TextUtils.equals(artistName, "<unknown>")) {
            artistName = context.getString(2132019913);
        }
        int numTracks = ((Cursor) row).getInt(((Cursor) row).getColumnIndex("number_of_tracks"));

        GeneratedMessageLite.Builder artistProto = ArtistProto.DEFAULT_INSTANCE.newBuilderForType();
        // This joined key is stored in the field named title; the display name goes into albumName
        // and the track count into timestamp below.
        String sideloadedId = ApiHelpers.joinKeyParts(20, "sideloaded", artistId);
        BuilderAccess.copyOnWrite(artistProto);
        ArtistProto artistMsg = (ArtistProto) BuilderAccess.instance(artistProto);
        sideloadedId.getClass();
        artistMsg.bitField |= 1;
        artistMsg.title = sideloadedId;

        BuilderAccess.copyOnWrite(artistProto);
        ArtistProto artistMsg2 = (ArtistProto) BuilderAccess.instance(artistProto);
        artistName.getClass();
        artistMsg2.bitField |= 4;
        artistMsg2.albumName = artistName;

        BuilderAccess.copyOnWrite(artistProto);
        ArtistProto artistMsg3 = (ArtistProto) BuilderAccess.instance(artistProto);
        artistMsg3.bitField |= 128;
        artistMsg3.timestamp = numTracks;

        // The stored URI is MediaStore's Artists.EXTERNAL_CONTENT_URI with the artist id appended
        // as one more path segment, for example 7.
        String trackIdUri = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI.buildUpon().appendPath(artistId).build().toString();
        BuilderAccess.copyOnWrite(artistProto);
        ArtistProto artistMsg4 = (ArtistProto) BuilderAccess.instance(artistProto);
        trackIdUri.getClass();
        artistMsg4.bitField |= 64;
        artistMsg4.trackId = trackIdUri;

        // Artist artwork is the fixed drawable 2131231099, not anything from the row; a null
        // thumbnail leaves the field unset.
        ArtworkThumbnail artistThumbnail = UiHelpers2.createThumbnailsFromUri(MusicVideoUtils.getResourceUri(context, 2131231099));
        if (artistThumbnail != null) {
            BuilderAccess.copyOnWrite(artistProto);
            ArtistProto artistMsg5 = (ArtistProto) BuilderAccess.instance(artistProto);
            artistMsg5.thumbnail = artistThumbnail;
            artistMsg5.bitField |= 8;
        }

        ArtistProto artistResult = (ArtistProto) artistProto.build();
        return new ArtistSerializer(artistResult.toBuilder()).serialize();
    }
}
