/*
 * Turns playlist rows from a cursor into CacheRequest objects. readPlaylists walks the cursor from
 * its current position to the end and calls readPlaylist once per row with the same column
 * indices. readPlaylist parses the stored proto blob, and if parsing fails it uses a proto whose
 * title is the playlist id. It then works out a playback context, first from the channel
 * repository and otherwise from the proto's metadata, and attaches a config value looked up by
 * playlist id. The caller positions the cursor and closes it.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.database.Cursor;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class OfflinePlaylistCursorReader {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/database/OfflinePlaylistCursorReader");

    /**
     * Reads only the current row and does not move the cursor.
     */
    static final CacheRequest readPlaylist(Cursor cursor, OfflineConfig config, ChannelRepository channelRepo, int idCol, int protoCol, int placeholderCol, int videoCountCol, int channelIdCol) {
        String playlistId = cursor.getString(idCol);
        OfflinePlaylistProto proto;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            byte[] blob = cursor.getBlob(protoCol);
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            // The blob is parsed with the generated extension registry, so extensions registered
            // there are parsed too.
            proto = (OfflinePlaylistProto) MessageAccess.parseFrom(OfflinePlaylistProto.DEFAULT_INSTANCE, blob, registry);
        } catch (InvalidProtocolBufferException ex) {
            SharedHelpers.logErrorWithCause(
                    logger.atWarning(),
                    "Error loading proto for playlistId=[%s]",
                    playlistId,
                    "com/google/android/libraries/youtube/offline/database/OfflinePlaylistCursorReader",
                    "readPlaylistInPlace",
                    'D',
                    "OfflinePlaylistCursorReader.java",
                    ex);
            // Fall back to a proto that only carries the playlist id
            GeneratedMessageLite.Builder fallbackBuilder = OfflinePlaylistProto.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite gives the builder its own message instance before fields are written
            // directly, so DEFAULT_INSTANCE is left unchanged.
            BuilderAccess.copyOnWrite(fallbackBuilder);
            OfflinePlaylistProto defProto = (OfflinePlaylistProto) BuilderAccess.instance(fallbackBuilder);
            // A null playlist id throws NullPointerException here, before it is stored as the
            // title.
            playlistId.getClass();
            // The presence bit is set together with the title so the field reads as set.
            defProto.bitField |= 1;
            defProto.title = playlistId;
            proto = (OfflinePlaylistProto) fallbackBuilder.build();
        }
        // A NULL placeholder value is read as false.
        boolean shouldRefresh = SqlHelpers.getBoolean(cursor, placeholderCol, false);
        int videoCount = cursor.getInt(videoCountCol);
        String channelId = cursor.getString(channelIdCol);
        PlaylistMetadata metadata = null;
        AdSlotCoordinator playbackContext;
        // The channel is looked up only when both the channel id and the repository are non-null.
        if (channelId != null && channelRepo != null) {
            playbackContext = channelRepo.loadChannel(channelId);
        } else {
            playbackContext = null;
        }
        // Without a channel context, metadata is used only if its presence bit (0x10) is set, and
        // a null metadata becomes the default instance. Otherwise fromAdSlotProto receives null.
        if (playbackContext == null) {
            if ((proto.bitField & 0x10) != 0) {
                metadata = proto.metadata;
                if (metadata == null) {
                    metadata = PlaylistMetadata.DEFAULT_INSTANCE;
                }
            }
            playbackContext = AdSlotCoordinator.fromAdSlotProto(metadata);
        }
        ArtworkThumbnail owner = proto.owner;
        // The config value is fetched or computed by playlist id from the owner thumbnail, or the
        // default thumbnail when the owner is null, filtered with the single value 480.
        return CacheRequest.create(proto, shouldRefresh, videoCount,
                config.getOrCompute(playlistId, new ValueWrapper(OfflineTransferUtils.filterSegmentsToKeep(
                        owner == null ? ArtworkThumbnail.DEFAULT_INSTANCE : owner,
                        ListFactory.singletonList(Integer.valueOf(480))))),
                playbackContext);
    }

    static final List readPlaylists(Cursor cursor, OfflineConfig config, ChannelRepository channelRepo, int idCol, int protoCol, int placeholderCol, int videoCountCol, int channelIdCol) {
        // The list is sized to the cursor's total row count, which may be larger than the rows
        // left after the current position.
        List list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            list.add(readPlaylist(cursor, config, channelRepo, idCol, protoCol, placeholderCol, videoCountCol, channelIdCol));
        }
        return list;
    }
}
