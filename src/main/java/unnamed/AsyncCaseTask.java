/*
 * Implements one Guava AsyncFunction whose step is chosen by caseId, while owner, argument and
 * value hold that case's inputs under varying types. Each case casts the future's input and the
 * three fields, starts further futures on stores, loaders or request factories, and returns the
 * chained future, or an immediate future when a guard short-circuits. The constructors place their
 * parameters into the fields in different orders, so the field a case reads depends on which
 * constructor its creator called. Case 13 builds a nested instance with caseId 10 to insert a row
 * once the last play order is known, and case 0 hands its results to OptionalArtworkMapper.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class AsyncCaseTask implements AsyncFunction {
    /**
     * Selects the branch in apply: values 0 to 19 each have their own case, and every other value
     * falls to the default branch.
     */
    private final int caseId;
    /**
     * owner, argument and value have no fixed type; each case casts them to what it needs, so a
     * constructor call that does not match a case fails with ClassCastException only when apply
     * runs.
     */
    public final Object owner;
    public final Object argument;
    public final Object value;

    /**
     * Stores each parameter in the field of the same name, which matches the casts case 0 makes:
     * owner as DownloadStatusHolder, argument as a String id, value as TaggedValue4.
     */
    public AsyncCaseTask(DownloadStatusHolder owner, String argument, TaggedValue4 value, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final ListenableFuture apply(Object in) {
        int caseId = this.caseId;
        // Stays null; the default branch passes it as the label when bit 4 of the destination's
        // bitField0 is clear.
        String defaultName = null;
        switch (caseId) {
            // Case 0: in is an Optional of OfflineContentIds, and an absent value ends the chain
            // with an empty Optional without querying the downloads library.
            case 0: {
                Optional availability = (Optional) in;
                if (availability.isEmpty()) {
                    return Futures.immediateFuture(Optional.empty());
                }
                Object argument = this.argument;
                // contains is true when the id is among the video ids; hasDownload is also true
                // when the id is among the download ids, so contains implies hasDownload.
                boolean contains = ((OfflineContentIds) availability.get()).getVideoIds().contains(argument);
                boolean hasDownload = ((OfflineContentIds) availability.get()).getDownloadIds().contains(argument) || contains;
                Object callback = this.value;
                Object owner = this.owner;
                TrackKeyAttributesBuilder builder = TrackKeyAttributes.builder();
                builder.setIncludePodcastEpisodesInManualDownloadedContainers(true);
                builder.setIncludeMusicTracksInManualDownloadedContainers(true);
                TrackKeyAttributes attributes = builder.build();
                DownloadStatusHolder holder = (DownloadStatusHolder) owner;
                ListenableFuture future = ((DownloadsLibrary) holder.imageView).fetchByFilter(attributes);
                TaggedValue4 item = (TaggedValue4) callback;
                String name = (String) argument;
                // The mapper receives contains as force, the id as excludedKey and hasDownload as
                // offline, and it runs on holder.imageLoader used as the Executor. Example: an id
                // present only in the download ids gives force false and offline true, so the
                // mapper returns empty if the fetched list holds the id and otherwise decorates
                // the item.
                future = Futures.transform(future, new OptionalArtworkMapper(holder, contains, name, hasDownload, item), (Executor) holder.imageLoader);
                return future;
            }

            // Case 1: a null list is treated as having no ids, so the key filter below gets an
            // empty set instead of failing.
            case 1: {
                List input = (List) in;
                Set ids = input == null
                        ? new HashSet()
                        : (Set) input.stream()
                                .filter(new SwitchablePredicate(3))
                                .map(new CaseFunction8(13))
                                .collect(Collectors.toCollection(new DefaultCollectionSupplier(3)));

                Object argument = this.argument;
                // The map's keys are filtered against ids, mapped and collected, then removed from
                // the web store for the Key2 in value; the future from toFuture is the result.
                return CommonUtils3.toFuture(
                        ((PersistedLikeStatusCleaner) this.owner).webStore.storeFor((Key2) this.value)
                        .removeKeys((Collection) (((Map) argument).keySet()).stream()
                                .filter(new FilterPredicate2(ids, 4))
                                .map(new CaseFunction8(14))
                                .collect(Collectors.toCollection(new DefaultCollectionSupplier(3))))
                );
            }

            // Case 2: the incoming Throwable is never read, and this branch issues a fresh
            // watch-next request for the descriptor in argument and the MusicDownloadedVideo in
            // owner.
            case 2: {
                Throwable error = (Throwable) in;
                WatchRequestFactory requestFactory = ((WatchNextLoader) this.value).requestFactory;
                Object descriptor = this.argument;
                Object file = this.owner;
                // directExecutor runs ConvertingFunction2 on whichever thread completes the
                // request future, with no hop to another executor.
                return Futures.transform(
                        requestFactory.requestWatchNext((PlaybackStartDescriptor) descriptor, (MusicDownloadedVideo) file),
                        new ConvertingFunction2(11),
                        MoreExecutors.directExecutor());
            }

            // Case 3: only an online response triggers a second request; any other response is
            // returned unchanged.
            case 3: {
                ResponseWithSource response = (ResponseWithSource) in;
                if (response.isOnline) {
                    Object downloadCtx = this.owner;
                    Object payload = this.argument;
                    Object loader = this.value;
                    WatchNextResult content = response.response;

                    WatchRequestFactory requestFactory = ((WatchNextLoader) loader).requestFactory;
                    // The playlist descriptor comes from the playlist id the request factory
                    // derives for the downloaded video in owner, and that video is the only entry
                    // of the track list sent along with the online content.
                    OfflinePlaylistDescriptor playlist =
                            OfflinePlaylistDescriptor.fromId(requestFactory.getPlaylistId((MusicDownloadedVideo) downloadCtx));
                    ImmutableList tracks = ImmutableList.of(downloadCtx);
                    return requestFactory.requestWatchNextForPlaylist((PlaybackStartDescriptor) payload, playlist, tracks, content);
                }
                return Futures.immediateFuture(response.response);
            }

            // Case 4: missing availability data yields an empty list at once, so the playlist
            // repository is not queried.
            case 4: {
                Optional availability = (Optional) in;
                if (availability.isEmpty()) {
                    return Futures.immediateFuture(ImmutableList.of());
                }
                Object refId = this.value;
                OfflineContentIds availabilityCtx = (OfflineContentIds) availability.get();

                ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
                String id = (String) refId;
                // Switching on hashCode and then checking equals matches the three literals
                // exactly, since distinct strings can share a hash; an id matching none of them
                // leaves the builder empty, so loadItems receives an empty list.
                switch (id.hashCode()) {
                    case -1928212878:
                        if (id.equals("PPSDST")) {
                            builder.addAll(availabilityCtx.getPlaylistIds());
                        }
                        break;
                    case 2462802:
                        if (id.equals("PPSE")) {
                            builder.addAll(availabilityCtx.getVideoIds());
                        }
                        break;
                    case 2462819:
                        if (id.equals("PPSV")) {
                            builder.addAll(availabilityCtx.getDownloadIds());
                        }
                        break;
                }

                Object payload = this.argument;
                Object window = this.owner;
                ImmutableList items = builder.build();
                // owner supplies the playlist repository, and argument is used as the Executor for
                // ConvertingFunction2.
                return Futures.transform(
                        ((OfflineQueueItemRequester) window).playlistRepository.loadItems(items),
                        new ConvertingFunction2(18),
                        (Executor) payload);
            }

            // Case 5: a present Optional is returned as-is; only an empty one starts a query for
            // the id in argument under the Key2 in value.
            case 5: {
                Optional existing = (Optional) in;
                if (existing.isPresent()) {
                    return Futures.immediateFuture(existing);
                }
                Object argument = this.argument;
                Object value = this.value;
                RadioStarCommentaryController controller = (RadioStarCommentaryController) this.owner;
                // Both providers are resolved on each call, and the query runs on the scheduler
                // they supply before toOptionalFuture wraps its outcome.
                return CommonUtils3.toOptionalFuture(
                        ((QueryFactory) controller.queryFactoryProvider.provide())
                        .queriesFor((Key2) value)
                        .forId((String) argument)
                        .runOn((TaskScheduler) controller.schedulerProvider.provide())
                );
            }

            // Case 6: in is the current last play order, and null is treated as 0.
            case 6: {
                Integer last = (Integer) in;
                int start = (last != null) ? last : 0;
                Object payload = this.argument;
                // One row per id is numbered after start: with start 5 and three ids the play
                // orders are 6, 7 and 8, and with a null input they are 1, 2 and 3.
                ContentValues[] rows = new ContentValues[((List) payload).size()];
                for (int i = 0; i < ((List) payload).size(); i++) {
                    rows[i] = new ContentValues();
                    rows[i].put("audio_id", (Long) ((List) payload).get(i));
                    rows[i].put("play_order", start + i + 1);
                }
                Object uri = this.owner;
                // All rows go in one bulkInsertAsync call to the members Uri derived from the
                // playlist Uri in owner, on the store that value's mediaStoreProvider returns.
                return ((FcmTokenStore) ((AsyncSideloadedStore) this.value).mediaStoreProvider.get())
                        .bulkInsertAsync(MusicVideoUtils.getPlaylistMembersUri((Uri) uri), rows);
            }

            // Case 7 repeats case 6 for an ImmutableList of ids, with the same numbering and
            // target Uri.
            case 7: {
                Integer last = (Integer) in;
                int start = (last != null) ? last : 0;
                Object payload = this.argument;
                ContentValues[] rows = new ContentValues[((ImmutableList) payload).size()];
                for (int i = 0; i < ((ImmutableList) payload).size(); i++) {
                    rows[i] = new ContentValues();
                    rows[i].put("audio_id", (Long) ((ImmutableList) payload).get(i));
                    rows[i].put("play_order", start + i + 1);
                }
                Object uri = this.owner;
                return ((FcmTokenStore) ((AsyncSideloadedStore) this.value).mediaStoreProvider.get())
                        .bulkInsertAsync(MusicVideoUtils.getPlaylistMembersUri((Uri) uri), rows);
            }

            // Case 8: a true input short-circuits to false without any store work; only false
            // continues.
            case 8: {
                Boolean ready = (Boolean) in;
                if (ready) {
                    return Futures.immediateFuture(false);
                }
                Object owner = this.value;
                Object uri = this.owner;
                Object payload = this.argument;
                // The branch is picked by the Uri in owner, while tracks are read from the
                // playlist identified by the Uri in value.
                if (AsyncSideloadedStore.isPlaylistUri((Uri) uri)) {
                    long srcId = AsyncSideloadedStore.getIdFromUri((Uri) owner);
                    AsyncSideloadedStore store = (AsyncSideloadedStore) payload;
                    ListenableFuture futureTracks = ((SideloadedPlaylistHelper) store.playlistStoreProvider.get())
                            .fetchTracks(srcId);
                    // Source tracks are converted by MultiFunction2 and then handed to a TaskStep
                    // bound to argument and owner, both on store.executor.
                    ListenableFuture mapped = Futures.transform(futureTracks, new MultiFunction2(19), store.executor);
                    ListenableFuture deleted = Futures.transformAsync(
                            mapped,
                            new TaskStep(this.argument, this.owner, 20, null),
                            store.executor);
                    // whenAllSucceed runs DispatchCallable only after the chained step succeeds;
                    // if that step fails, the returned future fails instead.
                    return Futures.whenAllSucceed(deleted).call(new DispatchCallable(deleted, 16), store.executor);
                }

                AsyncSideloadedStore store = (AsyncSideloadedStore) payload;
                // Only audio_id is selected, limited to music rows that have a title and ordered
                // by play_order, so the follow-up step sees the source ids in playlist order.
                ListenableFuture entries = ((FcmTokenStore) store.mediaStoreProvider.get())
                        .queryAsync(MusicVideoUtils.getPlaylistMembersUri((Uri) owner), new String[]{"audio_id"}, "is_music=1 AND title IS NOT NULL", null, "play_order")
                        .asListenableFuture();
                ListenableFuture deleted = Futures.transformAsync(
                        entries,
                        new MediaTaskFunction(payload, uri, 7, null),
                        store.executor);
                // SideloadedStoreTask receives the store, the step future and the Uri in owner,
                // and it runs only once that step has succeeded.
                return Futures.whenAllSucceed(deleted).call(new SideloadedStoreTask(payload, deleted, (Uri) uri, 6), store.executor);
            }

            // Case 9 renames the entry at owner to the String in argument: playlist Uris go
            // through the playlist helper, and other Uris get a media store update that also
            // writes date_modified in epoch seconds.
            case 9: {
                Boolean ready = (Boolean) in;
                if (ready) {
                    return Futures.immediateFuture(false);
                }
                Object payload = this.argument;
                Object uri = this.owner;
                Object store = this.value;
                if (AsyncSideloadedStore.isPlaylistUri((Uri) uri)) {
                    return ((SideloadedPlaylistHelper) ((AsyncSideloadedStore) store).playlistStoreProvider.get())
                            .renamePlaylist(AsyncSideloadedStore.getIdFromUri((Uri) uri), (String) payload);
                }
                ContentValues values = new ContentValues();
                values.put("name", (String) payload);
                values.put("date_modified", ((AsyncSideloadedStore) store).currentEpochSeconds());
                return Futures.transform(
                        ((FcmTokenStore) ((AsyncSideloadedStore) store).mediaStoreProvider.get())
                            .updateAsync((Uri) uri, values, null, null),
                        new SideloadedResultMapper(15),
                        ((AsyncSideloadedStore) store).executor);
            }

            // Case 10 inserts one member row: audio_id is the last path segment of the Uri in
            // owner, and play_order is one past the incoming last order, so 7 gives 8 and null
            // gives 1.
            case 10: {
                Integer last = (Integer) in;
                int start = (last != null) ? last : 0;
                Object src = this.owner;
                Object dest = this.value;
                Object store = this.argument;
                ContentValues values = new ContentValues();
                values.put("audio_id", ((Uri) src).getLastPathSegment());
                values.put("play_order", start + 1);
                return ((FcmTokenStore) ((AsyncSideloadedStore) store).mediaStoreProvider.get())
                        .insertAsync(MusicVideoUtils.getPlaylistMembersUri((Uri) dest), values);
            }

            // Case 11: both branches fetch album track ids for the Uri in value and differ only in
            // the follow-up step and completion callable chosen by whether owner is a playlist
            // Uri.
            case 11: {
                Boolean ready = (Boolean) in;
                if (ready) {
                    return Futures.immediateFuture(false);
                }
                Object payload = this.value;
                Object uri = this.owner;
                Object store = this.argument;
                if (AsyncSideloadedStore.isPlaylistUri((Uri) uri)) {
                    AsyncSideloadedStore dstStore = (AsyncSideloadedStore) store;
                    ListenableFuture query = dstStore.getAlbumTrackIds((Uri) payload);
                    ListenableFuture add = Futures.transformAsync(
                            query,
                            new MediaTaskFunction(this.argument, this.owner, 1, null),
                            dstStore.executor);
                    return Futures.whenAllSucceed(add).call(new DispatchCallable(add, 17), dstStore.executor);
                }

                AsyncSideloadedStore dstStore = (AsyncSideloadedStore) store;
                ListenableFuture query = dstStore.getAlbumTrackIds((Uri) payload);
                ListenableFuture add = Futures.transformAsync(
                        query,
                        new TaskStep(this.argument, this.owner, 18, null),
                        dstStore.executor);
                // BackgroundTask gets argument, the add future and owner, and it runs only if the
                // add step succeeded.
                return Futures.whenAllSucceed(add).call(new BackgroundTask(this.argument, (Object) add, this.owner, 20, (char[]) null), dstStore.executor);
            }

            // Case 12: for playlist Uris the result is the helper's track count for the id in
            // value, not owner; other Uris delete from owner's members Uri using the last path
            // segment of the Uri in value.
            case 12: {
                Boolean ready = (Boolean) in;
                if (ready) {
                    return Futures.immediateFuture(false);
                }
                Object payload = this.value;
                Object uri = this.owner;
                Object store = this.argument;
                if (AsyncSideloadedStore.isPlaylistUri((Uri) uri)) {
                    return ((SideloadedPlaylistHelper) ((AsyncSideloadedStore) store).playlistStoreProvider.get())
                            .fetchTrackCount(AsyncSideloadedStore.getIdFromUri((Uri) payload));
                }

                AsyncSideloadedStore dstStore = (AsyncSideloadedStore) store;
                ListenableFuture delete = ((FcmTokenStore) dstStore.mediaStoreProvider.get())
                        .deleteAsync(
                                MusicVideoUtils.getPlaylistMembersUri((Uri) uri),
                                new String[]{((Uri) payload).getLastPathSegment()});
                // whenAllSucceed holds SideloadedStoreTask back until the delete has succeeded.
                return Futures.whenAllSucceed(delete).call(new SideloadedStoreTask(this.argument, delete, (Uri) uri, 2), dstStore.executor);
            }

            // Case 13: playlist Uris query pairs for the owner id and the value id; other Uris
            // read the last play order first, so the new member is numbered after it.
            case 13: {
                Boolean ready = (Boolean) in;
                if (ready) {
                    return Futures.immediateFuture(false);
                }
                Object payload = this.value;
                Object uri = this.owner;
                Object store = this.argument;
                if (AsyncSideloadedStore.isPlaylistUri((Uri) uri)) {
                    return ((SideloadedPlaylistHelper) ((AsyncSideloadedStore) store).playlistStoreProvider.get())
                            .fetchPairs(AsyncSideloadedStore.getIdFromUri((Uri) uri), AsyncSideloadedStore.getIdFromUri((Uri) payload));
                }

                AsyncSideloadedStore srcStore = (AsyncSideloadedStore) store;
                ListenableFuture order = srcStore.getLastPlayOrder((Uri) uri);
                // The nested task uses the (Object, Uri, Uri, int) constructor, which puts the
                // store in argument, the track Uri in owner and the playlist Uri in value, as case
                // 10 reads them. The insert runs on sequentialExecutor, while the completion task
                // runs on executor.
                ListenableFuture insert = Futures.transformAsync(
                        order,
                        new AsyncCaseTask(this.argument, (Uri) payload, (Uri) uri, 10),
                        srcStore.sequentialExecutor);
                return Futures.whenAllSucceed(insert).call(new SideloadedStoreTask(this.argument, insert, (Uri) uri, 0), srcStore.executor);
            }

            // Case 14 mirrors case 9 for DefaultSideloadedStore: playlist Uris are renamed in the
            // internal database, and other Uris get name and date_modified from nowSeconds.
            case 14: {
                Boolean ready = (Boolean) in;
                if (ready) {
                    return Futures.immediateFuture(false);
                }
                Object payload = this.argument;
                Object uri = this.owner;
                Object store = this.value;
                if (DefaultSideloadedStore.isPlaylistUri((Uri) uri)) {
                    return ((DefaultSideloadedStore) store).internalDbStore.renamePlaylist(
                            DefaultSideloadedStore.parseIdFromUri((Uri) uri),
                            (String) payload);
                }

                ContentValues values = new ContentValues();
                values.put("name", (String) payload);
                values.put("date_modified", DefaultSideloadedStore.nowSeconds());

                DefaultSideloadedStore dstStore = (DefaultSideloadedStore) store;
                // The update is submitted on serialExecutor, and ResultMapper4 converts its result
                // on mainExecutor.
                ListenableFuture operation = Futures.submitAsync(
                        new StoreUpdateCallable(dstStore, (Uri) uri, values, 8),
                        dstStore.serialExecutor);
                return Futures.transform(operation, new ResultMapper4(6), dstStore.mainExecutor);
            }

            // Case 15 mirrors case 8 for DefaultSideloadedStore: the branch depends on whether
            // owner is a playlist Uri, and the Uri in value is the source passed on.
            case 15: {
                Boolean result = (Boolean) in;
                if (result) {
                    return Futures.immediateFuture(false);
                }
                Object payload = this.value;
                Object uri = this.owner;
                Object store = this.argument;
                if (DefaultSideloadedStore.isPlaylistUri((Uri) uri)) {
                    long srcId = DefaultSideloadedStore.parseIdFromUri((Uri) payload);
                    DefaultSideloadedStore dstStore = (DefaultSideloadedStore) store;
                    ListenableFuture futureTracks = dstStore.internalDbStore.fetchTracks(srcId);
                    ListenableFuture mapped = Futures.transform(futureTracks, new ResultMapper4(5), dstStore.mainExecutor);
                    ListenableFuture deleted = Futures.transformAsync(
                            mapped,
                            new MediaTaskFunction(this.argument, this.owner, 9, null),
                            dstStore.mainExecutor);
                    return Futures.whenAllSucceed(deleted).call(new QueryCallable(deleted, 2), dstStore.mainExecutor);
                }

                DefaultSideloadedStore dstStore = (DefaultSideloadedStore) store;
                ListenableFuture deleted = Futures.submit(
                        new MediaStoreCallable(dstStore, payload, 15),
                        dstStore.serialExecutor);
                // whenAllComplete runs the first SideloadedStoreTask even if the submitted call
                // failed; the second task, on mainExecutor, runs only if the first one succeeded.
                ListenableFuture queued = Futures.whenAllComplete(deleted).call(new SideloadedStoreTask(this.argument, deleted, (Uri) uri, 19), dstStore.serialExecutor);
                return Futures.whenAllSucceed(queued).call(new SideloadedStoreTask(this.argument, queued, (Uri) uri, 20), dstStore.mainExecutor);
            }

            // Case 16: playlist Uris fetch pairs for the owner and value ids from the internal
            // database; other Uris submit a StoreUpdateCallable with both Uris on serialExecutor,
            // and a SideloadedStoreTask finishes the chain once it succeeds.
            case 16: {
                Boolean result = (Boolean) in;
                if (result) {
                    return Futures.immediateFuture(false);
                }
                Object payload = this.value;
                Object uri = this.owner;
                Object store = this.argument;
                if (DefaultSideloadedStore.isPlaylistUri((Uri) uri)) {
                    return ((DefaultSideloadedStore) store).internalDbStore.fetchPairs(
                            DefaultSideloadedStore.parseIdFromUri((Uri) uri),
                            DefaultSideloadedStore.parseIdFromUri((Uri) payload));
                }

                DefaultSideloadedStore srcStore = (DefaultSideloadedStore) store;
                ListenableFuture copy = Futures.submitAsync(
                        new StoreUpdateCallable(srcStore, (Uri) uri, (Uri) payload, 9),
                        srcStore.serialExecutor);
                return Futures.whenAllSucceed(copy).call(new SideloadedStoreTask(this.argument, copy, (Uri) uri, 14), srcStore.mainExecutor);
            }

            // Case 17: playlist Uris return the internal track count for the value id; other Uris
            // run a SideloadedStoreTask on serialExecutor and map its result with CaseFunction3 on
            // mainExecutor.
            case 17: {
                Boolean result = (Boolean) in;
                if (result) {
                    return Futures.immediateFuture(false);
                }
                Object payload = this.value;
                Object uri = this.owner;
                Object store = this.argument;
                if (DefaultSideloadedStore.isPlaylistUri((Uri) uri)) {
                    return ((DefaultSideloadedStore) store).internalDbStore.fetchTrackCount(
                            DefaultSideloadedStore.parseIdFromUri((Uri) payload));
                }

                DefaultSideloadedStore srcStore = (DefaultSideloadedStore) store;
                ListenableFuture getter = Futures.submit(
                        new SideloadedStoreTask(srcStore, (Uri) uri, (Uri) payload, 17),
                        srcStore.serialExecutor);
                return Futures.transform(getter,
                        new CaseFunction3(this.argument, this.owner, 18, null),
                        srcStore.mainExecutor);
            }

            // Case 18: both branches first load the track for the Uri in value; playlist Uris
            // chain an async MediaTaskFunction step and other Uris a plain CaseFunction3
            // transform, and each then waits for success before its completion callable runs.
            case 18: {
                Boolean result = (Boolean) in;
                if (result) {
                    return Futures.immediateFuture(false);
                }
                Object payload = this.value;
                Object uri = this.owner;
                Object store = this.argument;
                if (DefaultSideloadedStore.isPlaylistUri((Uri) uri)) {
                    DefaultSideloadedStore srcStore = (DefaultSideloadedStore) store;
                    ListenableFuture track = srcStore.getTrackById((Uri) payload);
                    ListenableFuture insert = Futures.transformAsync(
                            track,
                            new MediaTaskFunction(this.argument, this.owner, 14, null),
                            srcStore.mainExecutor);
                    return Futures.whenAllSucceed(insert).call(new QueryCallable(insert, 12), srcStore.mainExecutor);
                }

                DefaultSideloadedStore srcStore = (DefaultSideloadedStore) store;
                ListenableFuture track = srcStore.getTrackById((Uri) payload);
                ListenableFuture insert = Futures.transform(
                        track,
                        new CaseFunction3(this.argument, this.owner, 16, null),
                        srcStore.mainExecutor);
                return Futures.whenAllSucceed(insert).call(new SideloadedStoreTask(this.argument, insert, (Uri) uri, 12), srcStore.mainExecutor);
            }

            // Case 19 ignores its Void input and asks the client's token provider for a token for
            // the Context in owner and the String in argument.
            case 19: {
                Void ignored = (Void) in;
                TokenProvider2 provider = (TokenProvider2) ((AppInfoFetcher) this.value).client.tokenProvider.get();
                return provider.fetchTokenFor((Context) this.owner, (String) this.argument);
            }

            // Handles caseId 20 and any other value outside 0 to 19; in is the ReadOnlyListBuilder
            // handed to the final BuilderAppendFunction.
            default: {
                GroupEntry registration = (GroupEntry) this.argument;
                DestinationInfo destination = registration.destination;
                ReadOnlyListBuilder fileCtx = (ReadOnlyListBuilder) in;
                boolean writeToUser = destination.cached;
                FileGroup dir = registration.fileGroup;
                com.google.common.base.Optional promptUa = Lifecycle4.toOptionalTime(dir);
                // The destination label is used only when bit 4 of bitField0 is set; otherwise the
                // null defaultName is passed on.
                String ua = ((destination.bitField0 & 4) != 0) ? destination.label : defaultName;
                Object controller = this.value;
                Object flag = this.owner;
                // A cached destination gives entry type 2, and any other destination gives 3.
                int entryType = true != writeToUser ? 3 : 2;
                boolean includePlaylists = ((BatchState) flag).includePlaylists;
                Lifecycle4 factory = (Lifecycle4) controller;
                Object callback = factory.callback;
                Object executor = factory.executor;

                // startDownload also takes includePlaylists from the BatchState in owner and the
                // sync controller, executor and callback from the Lifecycle4 in value; both
                // transforms that follow run on that same executor.
                ListenableFuture started = Lifecycle4.startDownload(dir, promptUa, ua, entryType,
                        includePlaylists, (SyncController) factory.syncController, (Executor) executor, (Callback4) callback);
                ListenableFuture mapped = Futures.transform(started,
                        new MediaFunction(this.value, 19), (Executor) executor);
                ListenableFuture finalStage = Futures.transform(mapped, new BuilderAppendFunction(fileCtx, 1), (Executor) executor);
                return finalStage;
            }
        }
    }

    /**
     * Puts the first parameter in argument and the two Uris in owner and value; case 13 uses this
     * form so that case 10 finds the store, track Uri and playlist Uri where it reads them.
     */
    public AsyncCaseTask(Object owner, Uri argument, Uri value, int flag) {
        this.caseId = flag;
        this.argument = owner;
        this.owner = argument;
        this.value = value;
    }

    /**
     * Parameters go to owner, value and argument, in that order.
     */
    public AsyncCaseTask(Object argument, Object value, Object callback, int flag) {
        this.caseId = flag;
        this.owner = argument;
        this.value = value;
        this.argument = callback;
    }

    /**
     * Parameters go to value, argument and owner, in that order.
     */
    public AsyncCaseTask(Object owner, Object argument, Object value, int flag, byte[] junk) {
        this.caseId = flag;
        this.value = owner;
        this.argument = argument;
        this.owner = value;
    }

    /**
     * Parameters go to value, owner and argument, so the String lands in argument, where case 19
     * reads it.
     */
    public AsyncCaseTask(Object owner, Object argument, String value, int flag) {
        this.caseId = flag;
        this.value = owner;
        this.owner = argument;
        this.argument = value;
    }
}
