/*
 * Maps one track cursor row to a MusicPlaylistTrackModel that pairs an EligibilityInfo, built
 * around a MusicItemDetails message, with the row's _id as text. Column handling follows the same
 * scan as TrackCursorMapper but differs in three ways. The item id comes only from audio_id and
 * _id feeds the model's second argument. Empty as well as null titles and artists fall back to
 * string resources, while "<unknown>" is kept. Duration stays text and is parsed only when the
 * message is built.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackRowMapper implements RowMapper {
    private final Context context;
    private final Map albumArtMap;

    /**
     * Delegates with EmptyMap.emptyMetadata as the album-art map consulted below API 29.
     */
    public TrackRowMapper(Context context, RequestBuilder2 builder) {
        this(context, EmptyMap.emptyMetadata);
    }

    public TrackRowMapper(Context context, Map albumArtMap) {
        this.context = context;
        this.albumArtMap = albumArtMap;
    }

    @Override
    public Object map(Object row) {
        // Every local has a default, so a column absent from the projection leaves an empty string
        // or 0; any column not listed in the switch throws IllegalArgumentException.
        String duration = "";
        String artist = "";
        String title = "";
        String trackNumber = "";
        int playCount = 0;
        String id = "";
        String albumId = "";
        String[] columns = ((Cursor) row).getColumnNames();
        for (String col : columns) {
            switch (col) {
                case "audio_id":
                    String audioIdStr = String.valueOf(((Cursor) row).getLong(((Cursor) row).getColumnIndex(col)));
                    id = audioIdStr;
                    break;
                // Here _id becomes trackNumber, the value passed to MusicPlaylistTrackModel, while
                // the item key is built from audio_id alone.
                case "_id":
                    String idStr = String.valueOf(((Cursor) row).getLong(((Cursor) row).getColumnIndex(col)));
                    trackNumber = idStr;
                    break;
                case "title":
                    String titleStr = ((Cursor) row).getString(((Cursor) row).getColumnIndex(col));
                    String titleInner;
                    // Null or empty titles become string resource 2132019912; the literal
                    // "<unknown>" passes through unchanged.
                    if (MediaBrowseHelperUtil.isNullOrEmpty(titleStr)) {
                        titleInner = context.getString(2132019912);
                    } else {
                        titleInner = titleStr;
                    }
                    title = titleInner;
                    break;
                case "album_id":
                    String albumIdStr = String.valueOf(((Cursor) row).getLong(((Cursor) row).getColumnIndex(col)));
                    albumId = albumIdStr;
                    break;
                case "artist":
                    String artistStr = ((Cursor) row).getString(((Cursor) row).getColumnIndex(col));
                    String artistInner;
                    if (MediaBrowseHelperUtil.isNullOrEmpty(artistStr)) {
                        artistInner = context.getString(2132019913);
                    } else {
                        artistInner = artistStr;
                    }
                    artist = artistInner;
                    break;
                case "track":
                    int trackNo = ((Cursor) row).getInt(((Cursor) row).getColumnIndex(col));
                    // Keeps the last three digits, so 1003 becomes 3, and the result is stored in
                    // the field named playCount.
                    playCount = trackNo % 1000;
                    break;
                case "duration":
                    String durationStr = ((Cursor) row).getString(((Cursor) row).getColumnIndex(col));
                    String durationInner;
                    // Only null is replaced with "0"; the text is parsed later at the message
                    // step, where a non-numeric value throws NumberFormatException.
                    if (durationStr == null) {
                        durationInner = "0";
                    } else {
                        durationInner = durationStr;
                    }
                    duration = durationInner;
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
        title.getClass();
        details2.flags |= 4;
        details2.itemSubtitle = title;

        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details3 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        artist.getClass();
        details3.flags |= 32;
        details3.label = artist;

        // Parsing happens here rather than in the column loop, and the resulting long goes into
        // likeCount; for example, "215000" gives 215000.
        long durationLong = Long.parseLong(duration);
        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details4 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        details4.flags |= 0x20000;
        details4.likeCount = durationLong;

        String mediaUri = MusicVideoUtils.getMediaUri(id).toString();
        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details5 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        mediaUri.getClass();
        details5.flags |= 0x8000;
        details5.shareUrl = mediaUri;

        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details6 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        details6.flags |= 0x10000;
        details6.playCount = playCount;

        // The album key uses the same getSideloadedSongKey call as MediaItemMapper's album id,
        // keyed by the row's album_id.
        String albumKey = ApiHelpers.getSideloadedSongKey(albumId);
        BuilderAccess.copyOnWrite(protoBuilder);
        MusicItemDetails details7 = (MusicItemDetails) BuilderAccess.instance(protoBuilder);
        albumKey.getClass();
        details7.flags |= 0x2000;
        details7.url = albumKey;

        ArtworkThumbnail artwork;
        // Below API 29, artwork is looked up by album id in albumArtMap; from API 29,
        // getAlbumArtUri takes the track id. Both use fallback resource 2131231158, and a null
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

        MusicItemDetails built = (MusicItemDetails) protoBuilder.build();
        EligibilityInfo eligibilityInfo = EligibilityInfo.of(built).build();
        if (trackNumber == null) {
            throw new NullPointerException("Null memberId");
        }
        // The model carries the built EligibilityInfo together with the _id text captured in the
        // column loop.
        return new MusicPlaylistTrackModel(eligibilityInfo, trackNumber);
    }
}
