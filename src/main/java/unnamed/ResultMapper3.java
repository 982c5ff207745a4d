/*
 * One Guava Function whose behaviour is chosen by the integer given at construction. Its uses
 * include enabling a config message, logging failures and returning fallback values, unwrapping or
 * narrowing Optional entities, and turning entity rows into immutable maps or lists. Each case
 * casts the input to the type it expects, so a mismatched input fails with ClassCastException. Any
 * type outside 0 to 19 goes to the default, which extracts an item's payload.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class ResultMapper3 implements Function {
    /**
     * Picks the switch branch in apply and is fixed per instance.
     */
    private final int outcomeType;

    public ResultMapper3(int outcomeType) {
        this.outcomeType = outcomeType;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.outcomeType;
        switch (type) {
            case 0: {
                // Copies the message into a builder, sets enabled and its presence bit, and
                // returns a new message; the input message is not modified.
                GeneratedMessageLite.Builder builder = ((ConfigMessage) input).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ConfigMessage instance = (ConfigMessage) BuilderAccess.instance(builder);
                instance.bitField0 |= 1;
                instance.enabled = true;
                return (ConfigMessage) builder.build();
            }

            case 1: {
                // Logs the exception at warning level and returns null, so the chain continues
                // without a screenshot.
                GoogleLogger.Api error = (GoogleLogger.Api) FeedbackInitLogger.LOGGER.atWarning();
                ((GoogleLogger.Api) ((GoogleLogger.Api) error.withCause((Exception) input))
                        .withInjectedLogSite(
                                "com/google/android/apps/youtube/music/feedback/BaseFeedbackInitializer",
                                "getScreenshotFuture",
                                123,
                                "BaseFeedbackInitializer.java"))
                        .log("Exception when getting screenshot");
                return null;
            }

            case 2:
                // Returns the enabled field boxed as a Boolean.
                return ((ConfigMessage) input).enabled;

            case 3: {
                String className = "com/google/android/apps/youtube/music/generatedthumbnails/data/GeneratedThumbnailsPrefsStoreHelper";
                // Logs the failure and answers false, so a read error is treated as not accepted.
                SharedHelpers.logErrorFromObject(
                        GeneratedThumbnailsPrefsStore.logger.atWarning(),
                        input,
                        "Could not get acceptance state of generated thumbnails disclaimer.",
                        className,
                        "getHasAcceptedCreationDisclaimer",
                        ';',
                        "GeneratedThumbnailsPrefsStoreHelper.java");
                return Boolean.FALSE;
            }

            case 4: {
                String className = "com/google/android/apps/youtube/music/generatedthumbnails/data/GeneratedThumbnailsPrefsStoreHelper";
                // Update failures are logged and mapped to null.
                SharedHelpers.logErrorFromObject(
                        GeneratedThumbnailsPrefsStore.logger.atWarning(),
                        input,
                        "Could not update acceptance state of generated thumbnails disclaimer.",
                        className,
                        "updateHasAcceptedCreationDisclaimer",
                        'M',
                        "GeneratedThumbnailsPrefsStoreHelper.java");
                return null;
            }

            case 5:
                return (Void) input;

            case 6: {
                // A null or empty Optional gives false. A present entity gives true if any of its
                // six ID lists has an entry; a single podcast ID is enough.
                Optional wrappedProtoOpt = (Optional) input;
                boolean hasContent = false;
                if (wrappedProtoOpt != null) {
                    if (true == wrappedProtoOpt.isPresent()) {
                        Entity2 entity = (Entity2) wrappedProtoOpt.get();
                        MediaIds mediaIds = (MediaIds) entity;
                        wrappedProtoOpt = Optional.ofNullable(!mediaIds.getDownloadIds().isEmpty()
                                || !mediaIds.getVideoIds().isEmpty()
                                || !mediaIds.getArtistIds().isEmpty()
                                || !mediaIds.getSongIds().isEmpty()
                                || !mediaIds.getAlbumIds().isEmpty()
                                || !mediaIds.getPodcastIds().isEmpty());
                    }
                    if ((Boolean) wrappedProtoOpt.orElse(Boolean.FALSE)) {
                        hasContent = true;
                    }
                }
                return hasContent;
            }

            case 7:
                return (Optional) input;

            case 8: {
                Optional wrappedProtoOpt = (Optional) input;
                Optional output = wrappedProtoOpt;
                // Narrows a present entity to AlbumEntry by cast; an empty Optional passes through
                // unchanged.
                if (true == wrappedProtoOpt.isPresent()) {
                    Entity2 entity = (Entity2) wrappedProtoOpt.get();
                    AlbumEntry album = (AlbumEntry) entity;
                    output = Optional.ofNullable(album);
                }
                return output;
            }

            case 9: {
                Optional wrappedProtoOpt2 = (Optional) input;
                Optional output2 = wrappedProtoOpt2;
                if (true == wrappedProtoOpt2.isPresent()) {
                    Entity2 entity = (Entity2) wrappedProtoOpt2.get();
                    offlinePlaylistSyncPolicyEntityModel model = (offlinePlaylistSyncPolicyEntityModel) entity;
                    output2 = Optional.ofNullable(model);
                }
                return output2;
            }

            case 10: {
                List albumsList = (List) input;
                // Filters album rows through the shared helper with argument 2; case 13 uses
                // argument 1 for artists.
                return DownloadsSearchFetcher.filterList(albumsList, 2);
            }

            case 11: {
                List rows = (List) input;
                Stream rowStream = rows.stream();
                // Rows that pass the filter are mapped, then keyed and valued by two further
                // functions. MergeOperator combines entries with equal keys instead of letting the
                // collector throw.
                Stream filtered = rowStream.filter(new SwitchablePredicate(13));
                Stream mappedStream = filtered.map(new FunctionDispatcher(11));
                Object combinedResult = mappedStream.collect(
                        ImmutableMap.toImmutableMap(
                                new FunctionDispatcher(2),
                                new FunctionDispatcher(3),
                                new MergeOperator(1)));
                return combinedResult;
            }

            case 12: {
                ty bundle = (ty) input;
                return AppSearchResultHelper.collectAllResults(bundle);
            }

            case 13: {
                List artistsList = (List) input;
                return DownloadsSearchFetcher.filterList(artistsList, 1);
            }

            case 14: {
                List songsRows = (List) input;
                Stream songStream = songsRows.stream();
                Stream songFiltered = songStream.filter(new SwitchablePredicate(13));
                Stream mappedSongsStream = songFiltered.map(new FunctionDispatcher(8));
                // Same shape as case 11, using the song mapping functions and merge operator 2.
                Object combinedSongs = mappedSongsStream.collect(
                        ImmutableMap.toImmutableMap(
                                new FunctionDispatcher(9),
                                new FunctionDispatcher(10),
                                new MergeOperator(2)));
                return combinedSongs;
            }

            case 15: {
                List albumList = (List) input;
                Stream albumStream = albumList.stream();
                Stream albumFiltered = albumStream.filter(new SwitchablePredicate(13));
                Stream mappedAlbumStream = albumFiltered.map(new FunctionDispatcher(6));
                // Albums become an immutable list in stream order.
                Object collectedAlbumList = mappedAlbumStream.collect(ImmutableList.toImmutableList());
                return (List) collectedAlbumList;
            }

            case 16:
                return (Boolean) input;

            case 17: {
                Optional wrappedProtoOpt3 = (Optional) input;
                Optional output3 = wrappedProtoOpt3;
                if (true == wrappedProtoOpt3.isPresent()) {
                    Object entityObj = wrappedProtoOpt3.get();
                    Entity2 entity = (Entity2) entityObj;
                    MediaIds mediaIds = (MediaIds) entity;
                    List artistIds = mediaIds.getArtistIds();
                    Stream artistStream = artistIds.stream();
                    List songIds = mediaIds.getSongIds();
                    Stream songStream = songIds.stream();
                    // Artist IDs come first, then song IDs, each mapped in that order. An empty
                    // Optional yields an empty list, not an empty Optional.
                    Stream combinedStream = Stream.concat(artistStream, songStream);
                    Stream mappedThumbStream = combinedStream.map(new DispatchingFunction4(4));
                    Object collectedSet = mappedThumbStream.collect(ImmutableList.toImmutableList());
                    Optional setOpt = Optional.ofNullable((ImmutableList) collectedSet);
                    output3 = setOpt;
                }
                ImmutableList set = (ImmutableList) output3.orElse(ImmutableList.of());
                return set;
            }

            case 18: {
                List itemList = (List) input;
                Stream itemStream = itemList.stream();
                // Keeps items that pass predicate 3 and maps them into an immutable list. Case 19
                // does the same for artists with predicate 4 and mapping 5.
                Stream filteredItems = itemStream.filter(new ItemFilterPredicate(3));
                Stream entityStream = filteredItems.map(new DispatchingFunction4(2));
                ImmutableList executors = (ImmutableList) entityStream.collect(ImmutableList.toImmutableList());
                return executors;
            }

            case 19: {
                List artistList = (List) input;
                Stream artistStream = artistList.stream();
                Stream filteredArtists = artistStream.filter(new ItemFilterPredicate(4));
                Stream entityStream = filteredArtists.map(new DispatchingFunction4(5));
                ImmutableList mediaIds = (ImmutableList) entityStream.collect(ImmutableList.toImmutableList());
                return mediaIds;
            }

            default: {
                Optional entityOpt = (Optional) input;
                // An empty Optional is returned as is. Otherwise the item's payload is wrapped, so
                // a null payload becomes an empty Optional.
                if (true != entityOpt.isPresent()) {
                    return entityOpt;
                }
                Entity2 entity = (Entity2) entityOpt.get();
                ItemMessage item = (ItemMessage) entity;
                return Optional.ofNullable(item.payload);
            }
        }
    }
}
