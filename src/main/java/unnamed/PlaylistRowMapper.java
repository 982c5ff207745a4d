/*
 * Maps one playlist cursor row, read from its _id and name columns, to a serialized
 * AlbumShelfItem. The item is built around a PlaylistProto whose keys, title, artwork and URI are
 * all derived from that id and name.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistRowMapper implements RowMapper {
    private final Context context;
    private final RequestBuilder2 store;

    public PlaylistRowMapper(Context context, RequestBuilder2 store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public Object map(Object row) {
        String playlistId = String.valueOf(((Cursor) row).getLong(((Cursor) row).getColumnIndex("_id")));
        String playlistName = ((Cursor) row).getString(((Cursor) row).getColumnIndex("name"));
        GeneratedMessageLite.Builder playlistProto = (GeneratedMessageLite.Builder) PlaylistProto.DEFAULT_INSTANCE.newBuilderForType();
        // The playlistId field takes getSideloadedArtistKey of the row id, while playlistKey below
        // takes getSideloadedPlaylistKey of the same id. getClass() makes a null key throw
        // NullPointerException before it is stored.
        String artistKey = ApiHelpers.getSideloadedArtistKey(playlistId);
        BuilderAccess.copyOnWrite(playlistProto);
        PlaylistProto playlistMsg = (PlaylistProto) BuilderAccess.instance(playlistProto);
        artistKey.getClass();
        playlistMsg.b |= 1;
        playlistMsg.playlistId = artistKey;

        String title;
        // A null or empty name falls back to string resource 2132019914, so the message gets a
        // title even for unnamed playlists.
        if (MediaBrowseHelperUtil.isNullOrEmpty(playlistName)) {
            title = context.getString(2132019914);
        } else {
            title = playlistName;
        }
        BuilderAccess.copyOnWrite(playlistProto);
        PlaylistProto playlistMsg2 = (PlaylistProto) BuilderAccess.instance(playlistProto);
        title.getClass();
        playlistMsg2.b |= 2;
        playlistMsg2.name = title;

        // Artwork is the fixed drawable 2131232217 for every playlist; a null thumbnail leaves it
        // unset.
        ArtworkThumbnail thumbnail = UiHelpers2.createThumbnailsFromUri(MusicVideoUtils.getResourceUri(context, 2131232217));
        if (thumbnail != null) {
            BuilderAccess.copyOnWrite(playlistProto);
            PlaylistProto playlistMsg3 = (PlaylistProto) BuilderAccess.instance(playlistProto);
            playlistMsg3.thumbnail = thumbnail;
            playlistMsg3.b |= 0x20;
        }

        String sideloadedKey = ApiHelpers.getSideloadedPlaylistKey(playlistId);
        BuilderAccess.copyOnWrite(playlistProto);
        PlaylistProto playlistMsg4 = (PlaylistProto) BuilderAccess.instance(playlistProto);
        sideloadedKey.getClass();
        playlistMsg4.b |= 0x2000;
        playlistMsg4.playlistKey = sideloadedKey;

        // The playlists URI comes from getPlaylistsUri on the row id and is stored as text.
        String uriStr = MusicVideoUtils.getPlaylistsUri(playlistId).toString();
        BuilderAccess.copyOnWrite(playlistProto);
        PlaylistProto playlistMsg5 = (PlaylistProto) BuilderAccess.instance(playlistProto);
        uriStr.getClass();
        playlistMsg5.b |= 0x20000;
        playlistMsg5.playlistsUri = uriStr;

        return AlbumShelfItem.of((PlaylistProto) playlistProto.build()).serialize();
    }
}
