/*
 * Maps one input to a derived value, with the mapping chosen by the case number fixed at
 * construction. Branches unwrap optional entities into item or track lists, build a sync request
 * message around a payload, read fields of player and playback objects, tag watch-next results
 * with a source flag, and filter or wrap queue lists. Every branch casts the input unchecked, so a
 * wrong input type throws ClassCastException, and any number outside 0 to 19 takes the default
 * branch.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CaseMapper implements Function {
    private final int caseId;

    public CaseMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        Object result;
        switch (caseId) {
            case 0: {
                Optional optionalEntity = (Optional) input;
                if (true == optionalEntity.isPresent()) {
                    // Only ContainerEntity and AlbumEntry supply items, and each item goes through
                    // EntityItemMapper(15) into an ItemList; any other entity type gives the empty
                    // ItemListBuilder(4) result.
                    Entity2 entity = (Entity2) optionalEntity.get();
                    optionalEntity = Optional.ofNullable(entity instanceof ContainerEntity
                            ? (ItemList) (((ContainerEntity) entity).getItems()).stream().map(new EntityItemMapper(15)).collect(ItemListCollectors.TO_ITEM_LIST)
                            : entity instanceof AlbumEntry
                            ? (ItemList) (((AlbumEntry) entity).getItems()).stream().map(new EntityItemMapper(15)).collect(ItemListCollectors.TO_ITEM_LIST)
                            : new ItemListBuilder(4).build());
                }
                // An empty input Optional, or a null mapping result that ofNullable turned into an
                // empty Optional, falls back to an empty immutable list.
                result = (ItemList) optionalEntity.orElse(ImmutableList.of());
                break;
            }
            case 1: {
                GoogleLogger logger = OfflineSyncHelper.LOGGER;
                GeneratedMessageLite.Builder builder = SyncRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
                input.getClass();
                SyncPayload payload = (SyncPayload) input;
                // copyOnWrite must come before the direct field writes so the builder changes its
                // own instance, and the 0x100 bit below marks the payload as present.
                BuilderAccess.copyOnWrite(builder);
                SyncRequestMessage instance = (SyncRequestMessage) BuilderAccess.instance(builder);
                instance.payload = payload;
                instance.bitField0 |= 0x100;
                result = (SyncRequestMessage) builder.build();
                break;
            }
            case 2:
                // Cases 2 and 12 read the same field, as do cases 4 and 14.
                return ((PlayerState) input).getSnapshot();
            case 3:
                return ((PlaybackItem) input).getQueueItems();
            case 4:
                return ((PlaybackItem) input).getContinuationToken();
            case 5: {
                PlaybackPosition playbackPosition = (PlaybackPosition) input;
                // Passes the video length and the last playback position, both in seconds, and
                // narrows the computed value to long.
                return (long) OfflineTransferUtils.computeWatchedFraction(playbackPosition.videoLengthSeconds, playbackPosition.lastPlaybackPositionSeconds);
            }
            case 6: {
                Optional optionalPlaylistItem = (Optional) input;
                // An empty Optional, or an entity that is neither ContainerEntity nor AlbumEntry,
                // gives an empty list.
                if (optionalPlaylistItem.isEmpty()) {
                    return ImmutableList.of();
                }
                Entity2 entity = (Entity2) optionalPlaylistItem.get();
                if (entity instanceof ContainerEntity) {
                    return PlaylistTracksSource.toTrackList(((ContainerEntity) entity).getItems());
                }
                if (entity instanceof AlbumEntry) {
                    return PlaylistTracksSource.toTrackList(((AlbumEntry) entity).getItems());
                }
                return ImmutableList.of();
            }
            case 7: {
                Void unused = (Void) input;
                return null;
            }
            case 8: {
                WatchNextResult playbackContainer = (WatchNextResult) input;
                // Cases 8 and 9 wrap the result with the flag true, and cases 10 and 11 with
                // false.
                return new ResponseWithSource(playbackContainer, true);
            }
            case 9: {
                WatchNextResult playbackContainer2 = (WatchNextResult) input;
                return new ResponseWithSource(playbackContainer2, true);
            }
            case 10: {
                WatchNextResult playbackItemMetadata = (WatchNextResult) input;
                return new ResponseWithSource(playbackItemMetadata, false);
            }
            case 11: {
                WatchNextResult playbackItemMetadata2 = (WatchNextResult) input;
                return new ResponseWithSource(playbackItemMetadata2, false);
            }
            case 12:
                return ((PlayerState) input).getSnapshot();
            case 13:
                return ((PlaybackItem) input).getTitleText();
            case 14:
                return ((PlaybackItem) input).getContinuationToken();
            case 15:
                return ((PlaybackItem) input).getTrackingKey();
            case 16: {
                List list = (List) input;
                GoogleLogger logger = PersistentMusicQueueController.LOG;
                // Keeps the elements that PredicateDispatch(13) accepts, maps each through
                // ClassIdFunction(7), and collects them into the Set that ObjectFactory(0)
                // supplies; case 18 follows the same shape with other case numbers and gives a
                // List.
                return (Set) list.stream().filter(new PredicateDispatch(13)).map(new ClassIdFunction(7))
                        .collect(Collectors.toCollection(new ObjectFactory(0)));
            }
            case 17: {
                List list = (List) input;
                // Cases 17 and 19 both wrap the list with a null second argument.
                return new QueueResponse(list, null);
            }
            case 18:
                return (List) ((List) input).stream().filter(new PredicateDispatch(15)).map(new ClassIdFunction(12))
                        .collect(Collectors.toCollection(new ObjectFactory(3)));
            case 19: {
                List list = (List) input;
                return new QueueResponse(list, null);
            }
            default: {
                Optional optionalContainerTrackModel = (Optional) input;
                // Default case: an empty Optional gives an empty list; otherwise the model's
                // trackList is returned unchanged.
                if (optionalContainerTrackModel.isEmpty()) {
                    return ImmutableList.of();
                }
                result = ((ContainerTracksModel) optionalContainerTrackModel.get()).trackList;
                break;
            }
        }
        return result;
    }
}
