/*
 * Packs twenty small functions into one object: the caseId given at construction picks the branch
 * of apply. Each branch casts the captured target and the argument to the types it expects and
 * returns the result. Any id outside 0–19 falls through to the trailing findVideoIds lookup.
 * Because the class implements both java.util.function.Function and RxJava's Function, one
 * instance can be passed to either API. andThen and compose give the interface defaults for every
 * case. If caseId and the target or argument types do not match, apply throws ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import com.google.android.apps.youtube.music.offline.appsearch.schema.MusicOfflineVideoAppSearchDocument;
import com.google.android.libraries.blocks.StreamReaderWriter;
import com.google.android.libraries.blocks.runtime.InPlaceStream;
import com.google.protobuf.MessageLite;

import java.util.stream.Stream;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;

public final class LambdaAdapter implements Function, io.reactivex.functions.Function {
    /**
     * Fixed at construction and selects the branch of apply. Values 0–19 have their own branches;
     * any other value uses the fallback after the switch.
     */
    private final int caseId;
    /**
     * The captured receiver, whose type depends on caseId: for example, case 0 needs a
     * Base64Codec, case 7 a Map and cases 18–19 an OfflineDbHelper.
     */
    public final Object target;
    public LambdaAdapter(Object object, int what) {
        this.caseId = what;
        this.target = object;
    }


	@Override
	public final Function andThen(Function function) {
        // Every branch and the fallback call the same interface default, so composition behaves
        // the same for every caseId.
        switch(caseId) {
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
        }
        return Function.super.andThen(function);
    }

	@Override
	public final Object apply(Object object) {
        Object object2;
        switch(caseId) {
            case 0:
                return ((Base64Codec) target).encode((String)object);
            case 1:
                return ((ExtractorB) target).extract((ExtractRequest)object);
            // Reads the repository and the timeout and main schedulers from the LocalMediaTree
            // target, then observes the playlist for the parsed entity id. The result is filtered,
            // converted and passed through SetToggleCallback with the raw id, then moved to the
            // main scheduler. A SwitchingConsumer4 in mode 0 subscribes to it, and the
            // subscription is returned.
            case 2: {
                object2 = target;
                LocalMediaTree mediaTree = (LocalMediaTree)object2;
                InstanceProvider musicDataProvider = mediaTree.musicDataProvider;
                final String entityId = (String)object;
                return UiHelpers3.observeFilteredPlaylist((DownloadsRepository)musicDataProvider.get(), LocalEntityKeys.parseEntityId(entityId), (TaskScheduler)mediaTree.timeoutScheduler.get()).then(new DispatchPredicate(11)).transform(new ConvertingFunction(13)).then(new SetToggleCallback(mediaTree, entityId)).on((TaskScheduler)mediaTree.mainScheduler.get()).subscribe(new SwitchingConsumer4(object2, 0));
            }
            // Follows the same shape as case 2, but for songs by id. No timeout scheduler is used,
            // the converted items are filtered again, and they are collected into one list for
            // SwitchingConsumer4 mode 6.
            case 3: {
                object2 = target;
                LocalMediaTree localMediaTree = (LocalMediaTree)object2;
                InstanceProvider musicDataProvider = localMediaTree.musicDataProvider;
                final String entityId = (String)object;
                return UiHelpers3.observeSongsById((DownloadsRepository)musicDataProvider.get(), LocalEntityKeys.parseEntityId(entityId)).then(new DispatchPredicate(11)).transform(new ConvertingFunction(15)).then(new DispatchPredicate(12)).toList().on((TaskScheduler)localMediaTree.mainScheduler.get()).subscribe(new SwitchingConsumer4(object2, 6));
            }
            // Cases 4 and 5 both pass the argument unchanged to the wrapped Kotlin Function1.
            case 4:
                return ((Function1) target).invoke(object);
            case 5:
                return ((Function1) target).invoke(object);
            case 6: {
                String string = (String)object;
                GoogleLogger logger = DownloadsSearchFetcher.TAG;
                // The cast to String comes before the null check, so a non-String mapping fails
                // with ClassCastException instead.
                String value = (String) ((StringLookup) target).get(string);
                // Fails fast when the key has no mapping.
                value.getClass();
                return value;
            }
            // Turns an optional map entry into a stream. A key mapped to x yields Stream.of(x); a
            // missing key or a null value yields an empty stream.
            case 7: {
                String string2 = (String)object;
                GoogleLogger logger = DownloadsSearchFetcher.TAG;
                object2 = ((Map) target).get(string2);
                if (object2 != null) {
                    return Stream.of(object2);
                }
                return Stream.empty();
            }
            // Fetches all items for the query's ids from the target's repository. The future is
            // then mapped on the target's executor by DispatchFunction2 in mode 6, which receives
            // both the mapper and the query.
            case 8: {
                object2 = target;
                final MediaQuery mediaQuery = (MediaQuery)object;
                return FutureUtils.wrap(((ItemFutureMapper) object2).repository.fetchAll(mediaQuery.getIds())).transformOn(new DispatchFunction2(object2, mediaQuery, 6), ((ItemFutureMapper) object2).executor);
            }
            // Same pattern for an album: the track-list ids are fetched, and the result is mapped
            // by DispatchFunction2 in mode 7 with the album entry.
            case 9: {
                object2 = target;
                final AlbumEntry albumEntry = (AlbumEntry)object;
                List ids = albumEntry.getTrackList();
                return ObservableUtils.fromFuture(((ItemFutureMapper) object2).repository.fetchAll(ids)).transformOn(new DispatchFunction2(object2, albumEntry, 7), ((ItemFutureMapper) object2).executor);
            }
            case 10: {
                EligibilityInfo eligibilityInfo = (EligibilityInfo)object;
                String videoUri = AppSearchUris.videoUri(eligibilityInfo.getVideoId());
                String accountId = ((CollectionFutureAggregator) target).settings.getAccountId();
                String title = eligibilityInfo.getTitle();
                List artistNames = ListUtils.copyOf(eligibilityInfo.getArtistNames());
                // An empty artist list is stored as null rather than as an empty list; a non-empty
                // list goes in as the copy made above.
                List artistNamesOrNull = true == artistNames.isEmpty() ? null : artistNames;
                return new MusicOfflineVideoAppSearchDocument(videoUri, accountId, title, artistNamesOrNull);
            }
            // With a current instance, the request is handled in process and the stream's read
            // side is returned. Without one, the target goes to client.parseMessage with a fixed
            // id and the PageLayout parser.
            case 11: {
                InstanceClient client = (InstanceClient)object;
                StreamingInstance instance = client.currentInstance();
                // From here on the parameter variable holds the target request, not the client.
                object = target;
                if (instance != null) {
                    StreamReaderWriter writer = InPlaceStream.a();
                    ResultObserver resultObserver = writer.b;
                    instance.handleStreamRequest((StreamRequestMessage) object, resultObserver);
                    return writer.a;
                }
                PageLayout defaultInstance = PageLayout.DEFAULT_INSTANCE;
                return client.parseMessage(-2128800151, (MessageLite)object, PageLayout.DEFAULT_INSTANCE.getParserForType());
            }
            // Mirrors case 11 with the branches swapped and a different fixed id. The in-process
            // path calls handleRequest rather than handleStreamRequest.
            case 12: {
                InstanceClient client = (InstanceClient)object;
                StreamingInstance instance = client.currentInstance();
                object = target;
                if (instance == null) {
                    PageLayout defaultInstance = PageLayout.DEFAULT_INSTANCE;
                    return client.parseMessage(-2047133634, (MessageLite)object, PageLayout.DEFAULT_INSTANCE.getParserForType());
                }
                final StreamReaderWriter writer = InPlaceStream.a();
                ResultObserver resultObserver = writer.b;
                instance.handleRequest((RequestMessage) object, resultObserver);
                return writer.a;
            }
            // Cases 13–16 each pass the string argument to a single method on the target and
            // return its result directly.
            case 13: {
                object2 = target;
                final String s2 = (String)object;

                return ((PlayabilityResolver) object2).fetchSmartStatus(s2);
            }
            case 14: {
                object2 = target;
                final String s3 = (String)object;

                return ((PlayabilityResolver) object2).fetchStateFutures(s3);
            }
            case 15: {
                object2 = target;
                final String mediaId = (String)object;
                return ((PlayabilityResolver) object2).getTrackStatus(mediaId);
            }
            case 16: {
                object2 = target;
                final String s4 = (String)object;
                return ((PlaylistDataLoader) object2).loadByKey(s4);
            }
            // Ignores its Void input. It builds a filter with all four include options set to true
            // and turns the library's future result into an observable.
            case 17: {
                object2 = target;
                Void void1 = (Void)object;

                final TrackKeyAttributesBuilder builder = TrackKeyAttributes.builder();
                builder.setIncludeManualDownloadedSingleMusicTracks(true);
                builder.setIncludeMusicTracksInManualDownloadedContainers(true);
                builder.setIncludePodcastEpisodesInManualDownloadedContainers(true);
                builder.setIncludeManualDownloadedEpisodes(true);
                final TrackKeyAttributes build = builder.build();
                return CommonUtils3.futureToObservable(((DownloadsLibrary) object2).fetchByFilter(build));
            }
            case 18: {
                object2 = target;
                final String url = ((RequestAnimator)object).getUrl();
                MediaStatusInfo mediaStatusInfo = ((OfflineDbHelper) object2).getMediaStatus(url);
                // getClass throws NullPointerException when no status exists for the URL, so a
                // missing status fails here rather than later.
                mediaStatusInfo.getClass();
                return mediaStatusInfo;
            }
            case 19: {
                // Passes the request's playlistId field to getChannel.
                String channelId = ((CacheRequest)object).playlistId;
                return ((OfflineDbHelper) target).getChannel(channelId);
            }
        }
        // Fallback for any caseId outside 0–19. It still expects a CacheRequest argument and an
        // OfflineDbHelper target, and passes playlistId to findVideoIds.
        String videoId = ((CacheRequest)object).playlistId;
        return ((OfflineDbHelper) target).findVideoIds(videoId);
    }

	public final Function compose(Function function) {
        switch(caseId) {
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
        }
        return Function.super.compose(function);
    }
}
