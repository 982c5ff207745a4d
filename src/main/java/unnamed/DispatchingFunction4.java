/*
 * Applies one of twenty fixed conversions, chosen by caseId, to whatever a stream or pipeline
 * passes in. Most cases unwrap an Optional, read a field, or turn an entity id into a show, song
 * or channel key. Case 2 is the heaviest: it turns a ContainerTracksModel into a
 * DownloadedContainerInfo, and it maps that model's track list through a nested instance with
 * caseId 3. andThen and compose add nothing and use the Function defaults for every id.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import com.google.protobuf.ByteString;

/**
 * One Function whose behaviour is picked by caseId at construction. Ids outside 0 to 19 take the
 * default branch, which expects a java.util.Optional input.
 */
public final class DispatchingFunction4 implements Function {
    /**
     * Set once and never checked, so any int is accepted; ids without a case run the default
     * branch of apply.
     */
    private final int caseId;

    public DispatchingFunction4(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch is the same default andThen: the returned function runs this apply first
        // and then the argument.
        switch (this.caseId) {

            case 0:
                return Function.super.andThen(function);

            case 1:
                return Function.super.andThen(function);

            case 2:
                return Function.super.andThen(function);

            case 3:
                return Function.super.andThen(function);

            case 4:
                return Function.super.andThen(function);

            case 5:
                return Function.super.andThen(function);

            case 6:
                return Function.super.andThen(function);

            case 7:
                return Function.super.andThen(function);

            case 8:
                return Function.super.andThen(function);

            case 9:
                return Function.super.andThen(function);

            case 10:
                return Function.super.andThen(function);

            case 11:
                return Function.super.andThen(function);

            case 12:
                return Function.super.andThen(function);

            case 13:
                return Function.super.andThen(function);

            case 14:
                return Function.super.andThen(function);

            case 15:
                return Function.super.andThen(function);

            case 16:
                return Function.super.andThen(function);

            case 17:
                return Function.super.andThen(function);

            case 18:
                return Function.super.andThen(function);

            case 19:
                return Function.super.andThen(function);

            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object input) {
        // Each case casts the input to one fixed type, so an input of another type throws
        // ClassCastException.
        switch (this.caseId) {

            case 0:
                // Cases 0, 1 and 3 all return SharedHelpers.getStringKey of the input; case 2
                // relies on case 3 to map track entries to keys.
                return SharedHelpers.getStringKey(input);

            case 1:
                return SharedHelpers.getStringKey(input);

            case 2:
                {
                    // The metadata entity is treated as a PinRecord whenever it is not a
                    // PlaybackRecord, so any other type fails at the cast below.
                    ContainerTracksModel model = (ContainerTracksModel) input;
                    int syncState = PlaylistAutoSyncController2.initialSyncState;
                    Entity2 metadataEntity = (Entity2) model.downloadMetadataEntity.get();
                    String containerId = model.containerId;
                    boolean isPlaybackRecord;
                    // This one type check decides which record's getters supply all three
                    // timestamps further down.
                    if (metadataEntity instanceof PlaybackRecord) {
                        isPlaybackRecord = true;
                    } else {
                        isPlaybackRecord = false;
                    }

                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long lastModifiedSeconds;
                    if (isPlaybackRecord) {
                        lastModifiedSeconds = ((PlaybackRecord) metadataEntity).getLastModifiedTimestampMillis();
                    } else {
                        lastModifiedSeconds = ((PinRecord) metadataEntity).getLastModifiedTimestampMillis();
                    }

                    // Integer division drops the remainder, so 12345 ms becomes 12 s.
                    lastModifiedSeconds /= 1000L;
                    Object entity = model.entity.get();
                    String[] trackKeys;
                    // Track keys come from either a TrackListEntity's entries or an
                    // AlbumShelfItem's track items. Each one is mapped through caseId 3 and
                    // collected into a String[] by an ArrayGenerator.
                    if (entity instanceof TrackListEntity) {
                        trackKeys = (String[]) (((TrackListEntity) entity).getTrackEntries()).stream().map(new DispatchingFunction4(3)).toArray(new ArrayGenerator(2));
                    } else {
                        trackKeys = (String[]) (((AlbumShelfItem) entity).getTrackItems()).stream().map(new DispatchingFunction4(3)).toArray(new ArrayGenerator(3));
                    }

                    unit = TimeUnit.MILLISECONDS;
                    Long addedMillis;
                    if (isPlaybackRecord) {
                        addedMillis = ((PlaybackRecord) metadataEntity).getAddedTimestampMillis();
                    } else {
                        addedMillis = ((PinRecord) metadataEntity).getAddedTimestampMillis();
                    }

                    // addedMillis is a Long and is unboxed for the division, so a null value here
                    // throws NullPointerException.
                    long addedSeconds = addedMillis / 1000L;
                    long invalidationMillis;
                    if (isPlaybackRecord) {
                        // Unlike the other two timestamps, the invalidation time is passed on in
                        // milliseconds, not converted to seconds.
                        invalidationMillis = ((PlaybackRecord) metadataEntity).getClientLastInvalidationTimestampMillis();
                    } else {
                        invalidationMillis = ((PinRecord) metadataEntity).getClientLastInvalidationTimestampMillis();
                    }

                    // Argument order: container id, last-modified seconds, track keys, added
                    // seconds, invalidation milliseconds.
                    return new DownloadedContainerInfo(containerId, lastModifiedSeconds, trackKeys, addedSeconds, invalidationMillis);
                }

            case 3:
                return SharedHelpers.getStringKey(input);

            case 4:
                {
                    String entityKey = (String) input;
                    int syncState = PlaylistAutoSyncController2.initialSyncState;
                    // Parses the entity id from the key string and pairs it with
                    // Optional.of(Integer.MAX_VALUE) as the limit.
                    return new PlaylistSyncPlaylistConfig(LocalEntityKeys.parseEntityId(entityKey), java.util.Optional.of(Integer.MAX_VALUE));
                }

            case 5:
                // Cases 5, 11, 13 and the default branch all unwrap through
                // SharedHelpers.getFromOptional.
                return SharedHelpers.getFromOptional((java.util.Optional) input);

            case 6:
                // Optional.get throws NoSuchElementException when the Optional is empty; case 17
                // behaves the same.
                return (VideoItem) ((java.util.Optional) input).get();

            case 7:
                return ((MediaTrack) input).metadata;

            case 8:
                // Builds a show key from the video's id.
                return ApiHelpers.getShowKey(((VideoItem) input).getVideoId());

            case 9:
                return ((VideoItem) input).details;

            case 10:
                return ((MediaTrack) input).getTrackKey();

            case 11:
                return SharedHelpers.getFromOptional((java.util.Optional) input);

            case 12:
                // Produces a Stream of zero or one element, which lets a flatMap drop empty
                // Optionals.
                return ((java.util.Optional) input).stream();

            case 13:
                {
                    java.util.Optional optional = (java.util.Optional) input;
                    ByteString sharedValue = PlaylistDataLoader.emptyBytes;
                    return SharedHelpers.getFromOptional(optional);
                }

            case 14:
                return ((MediaTrack) input).getContainerKey();

            case 15:
                {
                    String entityKey = (String) input;
                    ByteString sharedValue = PlaylistDataLoader.emptyBytes;
                    // Case 15 turns a key string into a song key, and case 16 does the same for a
                    // channel key, both through the parsed entity id.
                    return ApiHelpers.getSongKey(LocalEntityKeys.parseEntityId(entityKey));
                }

            case 16:
                {
                    String entityKey = (String) input;
                    ByteString sharedValue = PlaylistDataLoader.emptyBytes;
                    return ApiHelpers.getChannelKey(LocalEntityKeys.parseEntityId(entityKey));
                }

            case 17:
                {
                    java.util.Optional optional = (java.util.Optional) input;
                    ByteString sharedValue = PlaylistDataLoader.emptyBytes;
                    return (ItemEntry) optional.get();
                }

            case 18:
                {
                    java.util.Optional optional = (java.util.Optional) input;
                    ByteString sharedValue = PlaylistDataLoader.emptyBytes;
                    // Unwraps an Entity2, parses the id out of its key and builds a show key; an
                    // empty Optional throws.
                    return ApiHelpers.getShowKey(LocalEntityKeys.parseEntityId(((Entity2) optional.get()).getKey()));
                }

            case 19:
                {
                    java.util.Optional optional = (java.util.Optional) input;
                    ByteString sharedValue = PlaylistDataLoader.emptyBytes;
                    // Returns the input unchanged; the cast only checks that it is an Optional.
                    return optional;
                }

            default:
                {
                    // The cast makes any non-Optional input fail here, before unwrapping.
                    java.util.Optional optional = (java.util.Optional) input;
                    ByteString sharedValue = PlaylistDataLoader.emptyBytes;
                    return SharedHelpers.getFromOptional(optional);
                }
        }
    }

    public final Function compose(Function function) {
        // Every branch is the same default compose: the returned function runs the argument first
        // and then this apply.
        switch (this.caseId) {

            case 0:
                return Function.super.compose(function);

            case 1:
                return Function.super.compose(function);

            case 2:
                return Function.super.compose(function);

            case 3:
                return Function.super.compose(function);

            case 4:
                return Function.super.compose(function);

            case 5:
                return Function.super.compose(function);

            case 6:
                return Function.super.compose(function);

            case 7:
                return Function.super.compose(function);

            case 8:
                return Function.super.compose(function);

            case 9:
                return Function.super.compose(function);

            case 10:
                return Function.super.compose(function);

            case 11:
                return Function.super.compose(function);

            case 12:
                return Function.super.compose(function);

            case 13:
                return Function.super.compose(function);

            case 14:
                return Function.super.compose(function);

            case 15:
                return Function.super.compose(function);

            case 16:
                return Function.super.compose(function);

            case 17:
                return Function.super.compose(function);

            case 18:
                return Function.super.compose(function);

            case 19:
                return Function.super.compose(function);

            default:
                return Function.super.compose(function);
        }
    }
}
