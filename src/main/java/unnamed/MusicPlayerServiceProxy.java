/*
 * Adapts a MusicPlayerService to the blocks runtime by turning a numeric method identifier plus a
 * protobuf-encoded payload into one call on the wrapped service. The runtime can ask d whether an
 * identifier is known and then call e. e parses the payload into the matching request type,
 * invokes one service method and returns the response serialized with toByteArray. Only this
 * synchronous path exists: the future-based b and the stream-based c reject every identifier.
 * Unknown identifiers and payloads that fail to parse both surface as IllegalArgumentException.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MusicPlayerServiceProxy extends InstanceProxy {
    /**
     * Receives every call that e dispatches; the proxy keeps no other state.
     */
    public final MusicPlayerService service;

    public MusicPlayerServiceProxy(MusicPlayerService service) {
        // Stored without a null check, so a null service only fails later, with
        // NullPointerException, at the first call dispatched in e.
        this.service = service;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int methodIdx, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '379756180'."));
    }

    @Override
    public final void c(int methodIdx, long writerPtr, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '379756180'."));
    }

    @Override
    public final boolean d(int methodIdx) {
        switch (methodIdx) {
            case -2066310030:
            case -2061976318:
            case -2046960172:
            case -1947631786:
            case -1918963920:
            case -1870135645:
            case -1700092881:
            case -1413100472:
            case -1363064292:
            case -1333711387:
            case -977141100:
            case -413524087:
            case -238953732:
            case 140597726:
            case 161002273:
            case 254093669:
            case 669964186:
            case 1374017773:
            case 1416723429:
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final byte[] e(int methodIdx, byte[] payload) {
        try {
        // The cases are split across two switch statements. Together they cover exactly the
        // identifiers accepted by d, so adding or removing a case needs the same change in d.
        switch (methodIdx) {
            case -1918963920:
                final ExtensionRegistryLite registryLite3 = ExtensionAccess.generatedRegistry();
                // defaultInstance serves as the prototype that tells MessageAccess.parseFrom which
                // message type to build. The cast relies on parseFrom returning that same type.
                final PlaybackStateRequest request3 = (PlaybackStateRequest) MessageAccess.parseFrom(PlaybackStateRequest.defaultInstance, payload, registryLite3);
                final EmptyMessage response3 = service.getPlaybackState(request3);
                // The response is serialized directly, so the service's return value must not be
                // null.
                return response3.toByteArray();
            case -1870135645:
                final ExtensionRegistryLite registryLite5 = ExtensionAccess.generatedRegistry();
                final TrackInfoRequest request5 = (TrackInfoRequest) MessageAccess.parseFrom(TrackInfoRequest.defaultInstance, payload, registryLite5);
                final EmptyMessage response5 = service.getTrackInfo(request5);
                return response5.toByteArray();
            case -1700092881:
                final ExtensionRegistryLite registryLite23 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request23 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite23);
                final EmptyMessage response23 = service.getCurrentTrack();
                return response23.toByteArray();
            case -1413100472:
                final ExtensionRegistryLite registryLite22 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request22 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite22);
                final LibraryResponse response22 = service.getLibrary();
                return response22.toByteArray();
            case -1363064292:
                final ExtensionRegistryLite registryLite26 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request26 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite26);
                final EmptyMessage response26 = service.getUserProfile();
                return response26.toByteArray();
            case -1333711387:
                final ExtensionRegistryLite registryLite2 = ExtensionAccess.generatedRegistry();
                final AlbumInfoRequest request2 = (AlbumInfoRequest) MessageAccess.parseFrom(AlbumInfoRequest.defaultInstance, payload, registryLite2);
                final EmptyMessage response2 = service.getAlbumInfo(request2);
                return response2.toByteArray();
            case -977141100:
                final ExtensionRegistryLite registryLite6 = ExtensionAccess.generatedRegistry();
                // LyricsRequest exposes its prototype as DEFAULT_INSTANCE rather than
                // defaultInstance, unlike the other request types with parameters here.
                final LyricsRequest request6 = (LyricsRequest) MessageAccess.parseFrom(LyricsRequest.DEFAULT_INSTANCE, payload, registryLite6);
                final EmptyMessage response6 = service.getLyrics(request6);
                return response6.toByteArray();
            case -413524087:
                final ExtensionRegistryLite registryLite4 = ExtensionAccess.generatedRegistry();
                final PlaylistInfoRequest request4 = (PlaylistInfoRequest) MessageAccess.parseFrom(PlaylistInfoRequest.defaultInstance, payload, registryLite4);
                final EmptyMessage response4 = service.getPlaylistInfo(request4);
                return response4.toByteArray();
            case 140597726:
                final ExtensionRegistryLite registryLite18 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request18 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite18);
                final HistoryResponse response18 = service.getHistory();
                return response18.toByteArray();
            case 161002273:
                final ExtensionRegistryLite registryLite24 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request24 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite24);
                final EmptyMessage response24 = service.getNowPlaying();
                return response24.toByteArray();
            case 254093669:
                final ExtensionRegistryLite registryLite17 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request17 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite17);
                final QueueResponse response17 = service.getQueue();
                return response17.toByteArray();
            case 669964186:
                final ExtensionRegistryLite registryLite = ExtensionAccess.generatedRegistry();
                final EmptyMessage request = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite);
                final SessionResponse response = service.getSession();
                return response.toByteArray();
            case 1374017773:
                final ExtensionRegistryLite registryLite8 = ExtensionAccess.generatedRegistry();
                final QueueItemRequest request8 = (QueueItemRequest) MessageAccess.parseFrom(QueueItemRequest.defaultInstance, payload, registryLite8);
                final EmptyMessage response8 = service.getQueueItem(request8);
                return response8.toByteArray();
            case 1416723429:
                final ExtensionRegistryLite registryLite7 = ExtensionAccess.generatedRegistry();
                final SearchResultsRequest request7 = (SearchResultsRequest) MessageAccess.parseFrom(SearchResultsRequest.defaultInstance, payload, registryLite7);
                final EmptyMessage response7 = service.getSearchResults(request7);
                return response7.toByteArray();
            // Identifiers not matched by the first switch fall to this second one. An identifier
            // missing from both reaches the inner default and throws.
            default:
                switch (methodIdx) {
                    case -2066310030:
                        final ExtensionRegistryLite registryLite21 = ExtensionAccess.generatedRegistry();
                        final EmptyMessage request21 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite21);
                        final RecommendationsResponse response21 = service.getRecommendations();
                        return response21.toByteArray();
                    case -2061976318:
                        final ExtensionRegistryLite registryLite9 = ExtensionAccess.generatedRegistry();
                        final ArtistInfoRequest request9 = (ArtistInfoRequest) MessageAccess.parseFrom(ArtistInfoRequest.defaultInstance, payload, registryLite9);
                        final EmptyMessage response9 = service.getArtistInfo(request9);
                        return response9.toByteArray();
                    case -2046960172:
                        final ExtensionRegistryLite registryLite25 = ExtensionAccess.generatedRegistry();
                        final EmptyMessage request25 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite25);
                        final EmptyMessage response25 = service.getStatus();
                        return response25.toByteArray();
                    case -1947631786:
                        final ExtensionRegistryLite registryLite20 = ExtensionAccess.generatedRegistry();
                        final RelatedItemsRequest request20 = (RelatedItemsRequest) MessageAccess.parseFrom(RelatedItemsRequest.defaultInstance, payload, registryLite20);
                        final EmptyMessage response20 = service.getRelatedItems(request20);
                        return response20.toByteArray();
                    case -238953732:
                        final ExtensionRegistryLite registryLite16 = ExtensionAccess.generatedRegistry();
                        final EmptyMessage request16 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite16);
                        final SettingsResponse response16 = service.getSettings();
                        return response16.toByteArray();
                    default:
                        // Reached only for identifiers for which d returns false.
                        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '379756180'."));
                }
        }
        } catch (InvalidProtocolBufferException e) {
            // Parse failures are rethrown as IllegalArgumentException with the original exception
            // as cause, so callers see the same exception type as for an unknown identifier.
            throw new IllegalArgumentException(e);
        }
    }
}
