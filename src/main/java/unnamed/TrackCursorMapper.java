/*
 * Maps one track cursor row to an EligibilityInfo built around a MusicItemDetails message. map
 * walks the cursor's column names, filling local defaults from each known column and throwing
 * IllegalArgumentException for any other. It then writes id-derived keys, title, artist, duration,
 * media URI, track number, album key and artwork into the message. Album art is looked up in
 * albumArtMap by album id below API 29, and read from a MediaStore URI for the track id from API
 * 29.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackCursorMapper implements RowMapper {
    private final Context context;
    private final Map albumArtMap;

    /**
     * Delegates with EmptyMap.emptyMetadata as the album-art map consulted below API 29.
     */
    public TrackCursorMapper(Context context, RequestBuilder2 builder) {
        this(context, EmptyMap.emptyMetadata);
    }

    public TrackCursorMapper(Context context, Map albumArtMap) {
        this.context = context;
        this.albumArtMap = albumArtMap;
    }

    @Override
    public Object map(Object row) {
        // These defaults apply for any column the projection leaves out: empty strings, duration 0
        // and track 0.
        String title = "";
        String artist = "";
        String albumId = "";
        String id = "";
        long duration = 0;
        int trackNum = 0;

        String[] columns = ((Cursor) row).getColumnNames();
        for (String col : columns) {
            switch (col) {
                // audio_id and _id both write id, so when a row has both, the one later in column
                // order wins.
                case "audio_id":
                    id = String.valueOf(((Cursor) row).getLong(((Cursor) row).getColumnIndex(col)));
                    break;
                case "_id":
                    String idStr = String.valueOf(((Cursor) row).getLong(((Cursor) row).getColumnIndex(col)));
                    id = idStr;
                    break;
                case "title":
                    String titleStr = MediaBrowseHelperUtil.nullToEmpty(((Cursor) row).getString(((Cursor) row).getColumnIndex(col)));
                    title = titleStr;
                    break;
                case "album_id":
                    String albumIdStr = String.valueOf(((Cursor) row).getLong(((Cursor) row).getColumnIndex(col)));
                    albumId = albumIdStr;
                    break;
                case "artist":
                    String artistStr = ((Cursor) row).getString(((Cursor) row).getColumnIndex(col));
                    if (artistStr == null || TextUtils.equals(artistStr, "<unknown>")) {
                        artistStr = context.getString(2132019913);
                    }
                    artist = artistStr;
                    break;
                case "track":
                    int trackNo = ((Cursor) row).getInt(((Cursor) row).getColumnIndex(col));
                    // Only the last three digits are kept; for example, 2005 becomes 5 and 12
                    // stays 12.
                    trackNum = trackNo % 1000;
                    break;
                case "duration":
                    String durationStr = ((Cursor) row).getString(((Cursor) row).getColumnIndex(col));
                    // TextUtils.isEmpty is also true for null, so a null or empty duration leaves
                    // 0, while a non-numeric value makes Long.parseLong throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(durationStr)) {
                        duration = Long.parseLong(durationStr);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected column: " + col);
            }
        }

        GeneratedMessageLite.Builder protoBuilder = MusicItemDetails.DEFAULT_INSTANCE.newBuilderForType();
        String sideloadedKey = ApiHelpers.getSideloadedVideoKey(id);
        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        sideloadedKey.getClass();
        details.flags |= 1;
        details.itemId = sideloadedKey;

        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details2 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        details2.flags |= 4;
        details2.itemSubtitle = title;

        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details3 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        artist.getClass();
        details3.flags |= 32;
        details3.label = artist;

        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details4 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        details4.flags |= 0x20000;
        // Duration is stored in the field named likeCount, and the track number below goes into
        // playCount.
        details4.likeCount = duration;

        String mediaUri = MusicVideoUtils.getMediaUri(id).toString();
        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details5 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        mediaUri.getClass();
        details5.flags |= 0x8000;
        details5.shareUrl = mediaUri;

        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details6 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        details6.flags |= 0x10000;
        details6.playCount = trackNum;

        // url takes the same getSideloadedSongKey call that MediaItemMapper uses for an album's
        // albumId, so both carry the same key for the same album id.
        String albumKey = ApiHelpers.getSideloadedSongKey(albumId);
        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details7 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        albumKey.getClass();
        details7.flags |= 0x2000;
        details7.url = albumKey;

        ArtworkThumbnail artwork;
        // Below API 29, the album-art path is looked up by album id, with nullToEmpty covering a
        // missing entry. From API 29, getAlbumArtUri is called with the track id instead. A null
        // result leaves artwork unset.
        if (Build.VERSION.SDK_INT < 29) {
            artwork = MusicVideoUtils.getArtworkUri(MediaBrowseHelperUtil.nullToEmpty((String) albumArtMap.get(albumId)), context, 2131231158);
        } else {
            artwork = MusicVideoUtils.getArtworkUriWithFallback(context, MusicVideoUtils.getAlbumArtUri(id), 2131231158);
        }
        if (artwork != null) {
            BuilderAccess.copyOnWrite(protoBuilder);
            MusicItemDetails details8 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
            details8.endpoint = artwork;
            details8.flags |= 0x10;
        }

        return EligibilityInfo.of((MusicItemDetails) protoBuilder.build()).build();
    }
}
