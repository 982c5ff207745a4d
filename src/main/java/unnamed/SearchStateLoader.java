/*
 * Turns one PlaylistFilterSearchParams into a search UI state, as a coroutine state machine driven
 * by label. On first entry it filters the service's cached tracks by the query tokens, takes a
 * 20-track page, builds a browse request naming those tracks and suspends on it. On resume it
 * reads the matching items out of the response. The outcome is InitialLoadingState,
 * NoResultsState, SuccessState or SearchErrorState, or the service's current results when the page
 * is past the end or the request was cancelled. isBusy is raised only for later pages and is
 * cleared whenever a state is returned or an Error propagates, but not when the coroutine
 * suspends.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.ListenableFuture;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class SearchStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Video identifiers of every track matching the query, kept across the suspension so the
     * resume branch can tell whether more pages remain.
     */
    Object collected;

    /**
     * 1 when the params asked for page 0, otherwise 0; it is stored as an int field so it survives
     * suspension.
     */
    int isFirstPage;

    /**
     * 0 on first entry; it is set to 1 just before suspending, so the next invokeSuspend takes the
     * resume branch.
     */
    int label;

    /**
     * Holds the params on the first run, then is overwritten with the query string before
     * suspending, so the resume branch reads it as a String.
     */
    Object input;
    /**
     * Exclusive end index of the requested page within collected.
     */
    int endIndex;

    final PlaylistFilterSearchDataService owner;

    public SearchStateLoader(PlaylistFilterSearchDataService context,
               Continuation continuation) {
        super(2, continuation);
        this.owner = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per params value keeps each run's saved fields separate; invoke relies on
        // this to set input before running.
        SearchStateLoader searchStateLoader = new SearchStateLoader(owner, continuation);
        searchStateLoader.input = value;
        return searchStateLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspenderObject = CoroutineSingletons.COROUTINE_SUSPENDED;
        String query;
        Object collected;
        int isFirstPage;
        int endIndex;
        Object response = null;
        boolean cancelled = false;
        Exception failure = null;
        // Restores the locals saved before suspension; object is the awaited result or its
        // failure.
        if (label != 0) {
            // Resumed after the browse request completed.
            endIndex = this.endIndex;
            isFirstPage = this.isFirstPage;
            collected = this.collected;
            query = (String) input;
            try {
                ResultKt.throwOnFailure(object);
                response = object;
            } catch (CancellationException e) {
                cancelled = true;
            } catch (Exception e) {
                failure = e;
            } catch (Throwable e) {
                owner.isBusy.setValue(Boolean.FALSE);
                throw e;
            }
        } else {
            ResultKt.throwOnFailure(object);
            PlaylistFilterSearchParams params1 = (PlaylistFilterSearchParams) input;
            query = params1.query;
            List tokenizedQuery = params1.tokenizedQuery;
            String playlistId = params1.playlistId;
            int pageNumber = params1.pageNumber;
            boolean metadataFetched = params1.metadataFetched;
            isFirstPage = pageNumber == 0 ? 1 : 0;
            // Until the refresh flag in the params is true, nothing is filtered or requested and
            // isBusy is left alone.
            if (!metadataFetched) {
                return InitialLoadingState.INSTANCE;
            }
            // Only later pages mark the service busy; a first-page search does not.
            if (isFirstPage == 0) {
                owner.isBusy.setValue(Boolean.TRUE);
            }

            // Keep only tracks where every query token matches one of the track's tokens.
            Collection<TokenizedTrack> items;
            // An empty token list, as from a blank or punctuation-only query, keeps every track.
            if (tokenizedQuery.isEmpty()) {
                items = (List) owner.items.getValue();
            } else {
                Iterable allItems = (Iterable) owner.items.getValue();
                Collection<TokenizedTrack> filteredItems = new ArrayList<>();
                for (Object element : allItems) {
                    TokenizedTrack item = (TokenizedTrack) element;
                    boolean matches = true;
                    List tokenizedContent = item.tokenizedContent;
                    if (!tokenizedQuery.isEmpty()) {
                        // A track passes only when each query token satisfies Optional2.contains
                        // against at least one of the track's tokens. For example, with query
                        // tokens [a, b], a track that matches only a is dropped.
                        for (String queryToken : (List<String>) tokenizedQuery) {
                            boolean tokenFound = false;
                            if (!tokenizedContent.isEmpty()) {
                                for (Object o : tokenizedContent) {
                                    if (Optional2.contains((String) o, queryToken, false)) {
                                        tokenFound = true;
                                        break;
                                    }
                                }
                            }
                            if (!tokenFound) {
                                matches = false;
                                break;
                            }
                        }
                    }
                    if (!matches) continue;
                    filteredItems.add(item);
                }
                items = filteredItems;
            }

            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            collected = destination;
            for (TokenizedTrack item : items) {
                destination.add(item.videoIdentifier);
            }
            // No track matches at all, so NoResultsState is returned for any page number.
            if (destination.isEmpty()) {
                owner.isBusy.setValue(Boolean.FALSE);
                return new NoResultsState(query);
            }

            // Pages hold 20 tracks each.
            int itemSection = 20 * pageNumber;
            endIndex = Math.min(itemSection + 20, destination.size());
            List pageItems;
            if (itemSection < destination.size()) {
                pageItems = destination.subList(itemSection, endIndex);
            } else {
                pageItems = kotlin.collections.EmptyList.INSTANCE;
            }

            if (pageItems.isEmpty()) {
                owner.isBusy.setValue(Boolean.FALSE);
                // An empty page after page 0 means the page starts past the last match, so the
                // current results value is returned unchanged instead of a no-results state.
                if (isFirstPage != 0) {
                    return new NoResultsState(query);
                }

                return (BuilderUtils) owner.results.getValue();
            }

            try {
                ContextSource requestSender = owner.requestSender;
                RequestBuilder requestBuilder = requestSender.createBrowseRequest();
                requestBuilder.setBrowseId("FEplaylist_filter_search");
                requestBuilder.prepareRequest();
                Collection track = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageItems, 10));
                for (VideoIdentifier item : (List<VideoIdentifier>) pageItems) {
                    // Each track message puts videoId in title (bit 0x1) and setVideoId in
                    // subtitle (bit 0x2). It puts originalVideoId in url, with bit 0x4, only when
                    // that id is non-null.
                    GeneratedMessageLite.Builder builder = ProtoTrack.DEFAULT_INSTANCE.newBuilderForType();
                    String videoId = item.videoId;
                    // copyOnWrite runs before every direct write, so the builder does not change a
                    // message that build has already handed out.
                    BuilderAccess.copyOnWrite(builder);
                    ProtoTrack protoTrack = (ProtoTrack) BuilderAccess.instance(builder);
                    protoTrack.flags |= 0x1;
                    protoTrack.title = videoId;
                    String setVideoId = item.setVideoId;
                    BuilderAccess.copyOnWrite(builder);
                    ProtoTrack trackInstance = (ProtoTrack) BuilderAccess.instance(builder);
                    trackInstance.flags |= 0x2;
                    trackInstance.subtitle = setVideoId;
                    String originalVideoId = item.originalVideoId;
                    if (originalVideoId != null) {
                        BuilderAccess.copyOnWrite(builder);
                        ProtoTrack trackInstance2 = (ProtoTrack) BuilderAccess.instance(builder);
                        trackInstance2.flags |= 0x4;
                        trackInstance2.url = originalVideoId;
                    }
                    GeneratedMessage generatedMessage = builder.build();
                    track.add((ProtoTrack) generatedMessage);
                }

                GeneratedMessageLite.Builder browseRequestBuilder = ProtoBrowseRequest.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder builder2 = ProtoSection.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder2);
                ProtoSection protoSectionInstance = (ProtoSection) BuilderAccess.instance(builder2);
                protoSectionInstance.count |= 0x1;
                // The section carries the playlist id as its title and the page's tracks as its
                // items.
                protoSectionInstance.title = playlistId;
                new ListCheck(Objects.requireNonNull(java.util.Collections.unmodifiableList(protoSectionInstance.items)));
                BuilderAccess.copyOnWrite(builder2);
                ProtoSection protoSection2 = (ProtoSection) BuilderAccess.instance(builder2);
                ProtobufList sectionItems = protoSection2.items;
                // A list that cannot be modified is swapped for a mutable copy before addAll
                // writes into it.
                if (!sectionItems.isModifiable()) {
                    protoSection2.items = MessageAccess.mutableCopy(sectionItems);
                }

                MessageAccess.addAll(track, protoSection2.items);
                GeneratedMessage builtSection = builder2.build();
                ProtoSection protoSection = (ProtoSection) builtSection;
                BuilderAccess.copyOnWrite(browseRequestBuilder);
                ProtoBrowseRequest protoBrowseRequest2 = (ProtoBrowseRequest) BuilderAccess.instance(browseRequestBuilder);
                protoBrowseRequest2.payload = protoSection;
                // Kind case 12 marks which payload the browse request holds.
                protoBrowseRequest2.kindCase = 12;
                GeneratedMessage generatedMessage2 = browseRequestBuilder.build();
                requestBuilder.payload = (ProtoBrowseRequest) generatedMessage2;

                ListenableFuture future = requestSender.executeBrowse(requestBuilder, owner.executor);
                // Locals are saved to fields and label is set before awaiting. If the await
                // suspends, it returns the sentinel here and the run later re-enters through the
                // resume branch; if the future is already done, execution simply continues.
                this.input = query;
                this.collected = collected;
                this.isFirstPage = isFirstPage;
                this.endIndex = endIndex;
                this.label = 1;
                Object awaited = FutureAwaiter.await(future, this);
                if (awaited == coroutineSuspenderObject) {
                    return coroutineSuspenderObject;
                }
                response = awaited;
            } catch (CancellationException e) {
                cancelled = true;
            } catch (Exception e) {
                failure = e;
            } catch (Throwable e) {
                owner.isBusy.setValue(Boolean.FALSE);
                throw e;
            }
        }

        Object state = null;
        if (!cancelled && failure == null) {
            try {
                // The response is walked down one path; wherever a message is missing or its kind
                // case differs, a default instance is used, which leads to an empty item list.
                ResponseProto responseProto = ((ResponseWrapper) response).response;
                List matchingItems = kotlin.collections.EmptyList.INSTANCE;
                if (responseProto != null) {
                    ItemHolder rightPanel = responseProto.rightPanel;
                    if (rightPanel == null) {
                        rightPanel = ItemHolder.DEFAULT_INSTANCE;
                    }
                    ItemList itemList;
                    if (rightPanel.kindCase == 58173949) {
                        itemList = (ItemList) rightPanel.payload;
                    } else {
                        itemList = ItemList.DEFAULT_INSTANCE;
                    }
                    if (itemList != null && itemList.items != null) {
                        // Only the first entry of the list is inspected.
                        ValueEntry firstEntry = (ValueEntry) CollectionsKt.firstOrNull(itemList.items);
                        if (firstEntry != null) {
                            CacheRequest3 cacheRequest;
                            if (firstEntry.kindCase == 58174010) {
                                cacheRequest = (CacheRequest3) firstEntry.payload;
                            } else {
                                cacheRequest = CacheRequest3.defaultInstance;
                            }
                            if (cacheRequest != null) {
                                CacheConfig4 cacheConfig = cacheRequest.config;
                                if (cacheConfig == null) {
                                    cacheConfig = CacheConfig4.defaultInstance;
                                }
                                Endpoint3 endPoint2 = cacheConfig.config;
                                if (endPoint2 == null) {
                                    endPoint2 = Endpoint3.DEFAULT_INSTANCE;
                                }
                                Iterable web2 = endPoint2.items;
                                if (web2 != null) {
                                    List destination2 = new ArrayList();
                                    for (Object element : web2) {
                                        ProtoRootMessage baseData = (ProtoRootMessage) element;
                                        // Keeps only the items that have bit 0x20000000 set in
                                        // flags.
                                        if ((baseData.flags & 0x20000000) != 0) {
                                            destination2.add(element);
                                        }
                                    }
                                    matchingItems = destination2;
                                }
                            }
                        }
                    }
                }

                // An empty response gives NoResultsState on page 0 but an empty SuccessState on
                // later pages. The last SuccessState flag says whether more matches remain: with
                // 45 matches, page 1 ends at 40 (more remain) and page 2 ends at 45 (none remain).
                if (matchingItems.isEmpty() && isFirstPage != 0) {
                    state = new NoResultsState(query);
                } else {
                    state = new SuccessState(matchingItems, 1 == isFirstPage, endIndex < ((List) collected).size());
                }
            } catch (CancellationException e) {
                cancelled = true;
            } catch (Exception e) {
                failure = e;
            } catch (Throwable e) {
                owner.isBusy.setValue(Boolean.FALSE);
                throw e;
            }
        }

        // A failure in sending, awaiting or reading the response is logged and becomes
        // SearchErrorState.
        if (failure != null) {
            try {
                ((GoogleLogger.Api) ((GoogleLogger.Api) PlaylistFilterSearchDataService.logger.atWarning()).withCause(failure)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/playlistfiltersearch/PlaylistFilterSearchDataService", "searchState$<anonymous>", 195, "PlaylistFilterSearchDataService.kt"))
                        .log("Failed to send browse request");
                state = new SearchErrorState(failure);
            } catch (Throwable exception) {
                owner.isBusy.setValue(Boolean.FALSE);
                throw exception;
            }
        } else if (cancelled) {
            try {
                state = (BuilderUtils) this.owner.results.getValue();
            } catch (Throwable exception) {
                this.owner.isBusy.setValue(Boolean.FALSE);
                throw exception;
            }
        }

        // Every run that completes ends here with isBusy cleared.
        this.owner.isBusy.setValue(Boolean.FALSE);
        return state;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        // Builds a fresh instance holding the params and starts it with Unit as the initial resume
        // value.
        Continuation continuation = create((PlaylistFilterSearchParams) value, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        return ((SearchStateLoader) continuation).invokeSuspend(unit);
    }
}
