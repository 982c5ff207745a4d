/*
 * Converts one event, response or value into another by running the branch chosen by the caseId
 * given at construction. Most branches extract an id, state or list from an event, wrap a nullable
 * value in an Optional, or unwrap an Optional's content; others pick the first present of two
 * Optionals or return an array unchanged. The class keeps no state beyond caseId, so one instance
 * can be reused freely, but each input must have the type its branch casts it to.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Function;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;
import android.support.v7.widget.RecyclerView;

public final class OptionalMapper implements ValueMapper, Function {
    private final int caseId;

    public OptionalMapper(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object in) {
        switch (this.caseId) {
            case 0: {
                // The id is parsed from the update's entity key by LocalEntityKeys.
                Object id = LocalEntityKeys.parseEntityId(((EntityUpdate) in).entityKey);
                return id;
            }
            case 1: {
                // A present entity becomes a pair of lists: track ids followed by episode ids,
                // then artist ids followed by song ids. An empty input falls through to a pair of
                // two empty lists, so the result is never empty.
                Optional optional1 = (Optional) in;

                if (true == optional1.isPresent()) {

                    EntityMessage entityMessage = (EntityMessage) (Entity2) optional1.get();
                    ImmutableList.Builder builder1 = ImmutableList.builder();
                    builder1.addAll(entityMessage.getTrackIds());
                    builder1.addAll(entityMessage.getEpisodeIds());
                    ImmutableList.Builder builder2 = ImmutableList.builder();
                    builder2.addAll(entityMessage.getArtistIds());
                    builder2.addAll(entityMessage.getSongIds());

                    optional1 = Optional.ofNullable(ListPair.of(builder1.build(), builder2.build()));
                }
                ImmutableList empty = ImmutableList.of();
                ListPair listPair2 = (ListPair) optional1.orElse(ListPair.of(empty, empty));
                return listPair2;
            }
            case 2: {
                Object[] array1 = (Object[]) in;
                // The input array must hold at least two Optionals; the first is returned when
                // present, otherwise the second is returned even if it is also empty.
                Optional optional4 = (Optional) array1[0];
                Optional optional5 = (Optional) array1[1];
                if (optional4.isPresent()) {
                    return optional4;
                }
                return optional5;
            }
            case 3: {
                Object[] array = (Object[]) in;
                Optional optional2 = (Optional) array[0];
                Optional optional3 = (Optional) array[1];
                // Same selection as case 2: the first present Optional wins.
                if (optional2.isPresent()) {
                    return optional2;
                }
                return optional3;
            }
            case 4: {
                // Optional.of throws NullPointerException for a null entity.
                Object of = Optional.of((Entity2) in);
                return of;
            }
            case 5: {
                ItemResult itemResult = (ItemResult) in;
                int flag = EntityStore.DEFAULT_FLAG;
                // A missing item result becomes an empty Optional rather than null.
                Optional entity3 = Optional.ofNullable((Entity2) itemResult.orNull());

                return entity3;
            }
            case 6: {
                // The result is a Maybe of the first emitted item, which completes empty when the
                // observable ends without emitting.
                Object first = ((Observable) in).firstElement();

                return first;
            }
            case 7: {
                Optional albumEntryOptional = (Optional) in;

                if (true == albumEntryOptional.isPresent()) {

                    AlbumResponse response = (AlbumResponse) albumEntryOptional.get();

                    // A present response is unwrapped to its album; a null album yields an empty
                    // Optional.
                    albumEntryOptional = Optional.ofNullable(response.getAlbum());
                }
                return albumEntryOptional;
            }
            case 8: {
                Object optional = ResponseParsers.parse((BrowseResponse) in);

                return optional;
            }
            case 9: {
                Object entityId1 = ((CountEvent) in).getEntityId();
                return entityId1;
            }
            case 10: {
                PlayerVideo video = ((PlayerStateEvent) in).video;
                GoogleLogger logger = PlaybackStateMonitor.LOGGER;

                // The event's video must be non-null, but a missing video id gives an empty
                // Optional.
                Optional videoId2 = Optional.ofNullable(video.getVideoId());

                return videoId2;
            }
            case 11: {
                Boolean onLongClickListener = (Boolean) in;

                Object optional6 = OptionalBooleans.fromBoolean(onLongClickListener);

                return optional6;
            }
            case 12: {
                WatchNextResult container = ((PlaybackSnapshot) in).container;
                // getClass throws NullPointerException when the snapshot has no container, so the
                // items are never read from null.
                container.getClass();

                return container.items;
            }
            case 13: {
                Object params = ((QueueEvent) in).params;

                // A null params value is replaced by QueueParams.DEFAULT_INSTANCE.
                if (params == null) {
                    return QueueParams.DEFAULT_INSTANCE;
                }
                return params;
            }
            case 14: {
                // Cases 14, 16, 17 and 18 return the input array unchanged.
                Object[] array2 = (Object[]) in;

                return array2;
            }
            case 15: {
                PlayerStateEvent playerStateEvent = (PlayerStateEvent) in;
                PlayerVideo video2 = playerStateEvent.video;
                int i = AnimatedLoadingController.STATE_IDLE;
                CaseValueMapper mappingFunction = new CaseValueMapper(playerStateEvent, 18);
                // The quality value's own map applies a CaseValueMapper that captures the whole
                // event.
                Object videoQuality = video2.getVideoQuality().map(mappingFunction);
                return videoQuality;
            }
            case 16: {
                Object[] array4 = (Object[]) in;

                return array4;
            }
            case 17: {
                Object[] array5 = (Object[]) in;
                int i = SyncSettings.DEFAULT_FLAGS;
                return array5;
            }
            case 18: {
                Object[] array6 = (Object[]) in;

                int i2 = SyncSettings.DEFAULT_FLAGS;
                return array6;
            }
            case 19: {
                Object state = ((ComponentUpdate) in).component.getState();
                return state;
            }
            default: {
                // The result is a boxed Boolean that is true only for the FILL scale.
                Object canAutoAdvance = (VideoScale) in == VideoScale.FILL;

                return canAutoAdvance;
            }
        }
    }
}
