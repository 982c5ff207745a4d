/*
 * Runs one of three steps as a Guava Function, with the case id choosing the step. Each
 * constructor fills the same five untyped fields with different objects, so a case works only when
 * built with its matching constructor: case 0 with the first, case 1 with the second, and any
 * other id with the third. Case 0 applies stored states and hands back the source loader. Case 1
 * splits page-event builders into matched and unmatched lists and fills the matched ones from
 * download and request records. The default case chains an asynchronous load into a future that is
 * mapped on the loader's executor.
 */
package unnamed;
import com.google.common.base.Function;

import io.reactivex.ObservableSource;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineStatusStep implements Function {

    /**
     * Selects the branch of apply; it must agree with the constructor used, since each branch
     * casts the fields to that constructor's types.
     */
    private final int caseId;
    public final Object owner;
    public final Object source;
    public final Object state;
    public final Object items;
    public final Object executor;

    /**
     * Layout for case 0: owner is the provider, source the element list, state the record map,
     * items the playback store, and executor the loader that apply returns.
     */
    public OfflineStatusStep(OfflineClientStateProvider owner, ArrayList elements,
                             RecordMap recordMap, DefaultOfflinePlaylistsStore playbackStore,
                             ItemList sourceLoader, int argCase) {
        this.caseId = argCase;
        this.owner = owner;
        this.source = elements;
        this.state = recordMap;
        this.items = playbackStore;
        this.executor = sourceLoader;
    }

    /**
     * Layout for case 1: items holds the builders to scan, executor collects builders with no
     * download state, state collects those with one, owner maps names to AccountRequest records,
     * and source receives name-to-PlayabilityStatus entries.
     */
    public OfflineStatusStep(ItemList preloadedIds, ArrayList mappingOutputs, ArrayList ownedOutputs,
                                 RecordMap existingStates, HashMap loadedStates, int argCase) {
        this.caseId = argCase;
        this.items = preloadedIds;
        this.executor = mappingOutputs;
        this.state = ownedOutputs;
        this.owner = existingStates;
        this.source = loadedStates;
    }

    /**
     * Layout for the default case: executor is the loader whose executor runs the final mapping,
     * source the observable to transform, items the descriptor, state the transformer, and owner
     * the start parameters.
     */
    public OfflineStatusStep(SourceLoader sourceLoader, ObservableSource clientStateElements,
                                 PlaybackStartDescriptor serializedStates, Transformer stateDispatch,
                                 PlaybackStartParameters offlineStates, int argCase) {
        this.caseId = argCase;
        this.executor = sourceLoader;
        this.source = clientStateElements;
        this.items = serializedStates;
        this.state = stateDispatch;
        this.owner = offlineStates;
    }

    @Override
    public Object apply(Object object) {
        switch (caseId) {
            case 0:
                Void v = (Void) object;
                ((OfflineClientStateProvider)owner).applyStates((List)source, (RecordMap)state, (DefaultOfflinePlaylistsStore)items);
                // The input is ignored after its cast; applyStates runs for its side effects, and
                // this returns the stored loader object.
                return this.executor;

            case 1:
                RecordMap recordMap = (RecordMap) object;
                int length = ((List)items).size();
                for (int i = 0; i < length; i++) {
                    GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) ((List) items).get(i);
                    // Builders are looked up by event name in the input map, whose matching value
                    // must be a DownloadState2.
                    DownloadState2 downloadState2 = (DownloadState2) recordMap.get(((PageEvent2) BuilderAccess.instance(messageBuilder)).name);
                    // Unmatched builders go to the executor list untouched, and matched ones go to
                    // the state list and are edited below, so every builder lands in exactly one
                    // of the two lists.
                    if (downloadState2 == null) {
                        ((ArrayList)executor).add(messageBuilder);
                    } else {
                        ((ArrayList)this.state).add(messageBuilder);

                        // Set feature flag for end.
                        FeatureFlags3 features = ((PageEvent2) BuilderAccess.instance(messageBuilder)).features;
                        if (features == null) {
                            features = FeatureFlags3.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.Builder featuresBuilder = features.toBuilder();
                        BuilderAccess.copyOnWrite(featuresBuilder);
                        FeatureFlags3 featureFlags3 = (FeatureFlags3) BuilderAccess.instance(featuresBuilder);
                        // Only hasEnd is added; other flags from the existing features message are
                        // kept because the edit starts from toBuilder.
                        featureFlags3.b |= 2;
                        featureFlags3.hasEnd = true;
                        BuilderAccess.copyOnWrite(messageBuilder);
                        PageEvent2 event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                        event.features = (FeatureFlags3) featuresBuilder.build();
                        event.b |= 0x200000;

                        String videoId = ((PageEvent2) BuilderAccess.instance(messageBuilder)).name;
                        AccountRequest accountRequest = (AccountRequest) ((RecordMap) owner).get(videoId);

                        // Without a request record, only hasEnd, the player response time and the
                        // playability status are set.
                        if (accountRequest != null) {
                            // Set status if there is any.
                            if (accountRequest.isUnavailable()) {
                                BuilderAccess.copyOnWrite(messageBuilder);
                                event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                                event.type = 17;
                                event.b |= 2;
                            } else if (accountRequest.status == DownloadStatus.DELETED) {
                                BuilderAccess.copyOnWrite(messageBuilder);
                                event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                                event.type = 6;
                                event.b |= 2;
                            } else if (accountRequest.isQueued()) {
                                BuilderAccess.copyOnWrite(messageBuilder);
                                event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                                event.type = 9;
                                event.b |= 2;
                            }

                            // Set priority
                            BuilderAccess.copyOnWrite(messageBuilder);
                            event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                            event.h = accountRequest.h.value;
                            event.b |= 0x20;

                            // Set retry count
                            int retryCount = accountRequest.stats.current().retryCount;
                            BuilderAccess.copyOnWrite(messageBuilder);
                            event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                            event.i = retryCount;
                            event.b |= 0x40;

                            // Set duration
                            long durationMs = accountRequest.durationMs;
                            BuilderAccess.copyOnWrite(messageBuilder);
                            event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                            event.b |= 0x8000;
                            event.p = durationMs;

                            // Set first seen
                            long firstSeen = ((SessionRequest3) accountRequest.entry.value).expiresAt;
                            BuilderAccess.copyOnWrite(messageBuilder);
                            event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                            event.b |= 0x400;
                            event.m = firstSeen;

                            // Set is cached
                            boolean isCached = !accountRequest.isHidden && !accountRequest.isUnavailable();
                            BuilderAccess.copyOnWrite(messageBuilder);
                            event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                            event.b |= 0x800;
                            event.n = isCached;

                            // Mark that an offline entry exists
                            BuilderAccess.copyOnWrite(messageBuilder);
                            event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                            event.b |= 0x10000;
                            event.q = true;
                        }

                        // Set player response time
                        long playerResponseTimestamp = Duration.ofSeconds(downloadState2.getPlayerResponseTimestamp()).toMillis();
                        BuilderAccess.copyOnWrite(messageBuilder);
                        event = (PageEvent2) BuilderAccess.instance(messageBuilder);
                        event.b |= 0x80;
                        event.j = playerResponseTimestamp;

                        // event is the instance read just after the last copyOnWrite, so this is
                        // the current builder's name.
                        String videoId2 = event.name;
                        PlayabilityStatus playabilityStatus = AppSearchUtil.getPlayabilityStatus(downloadState2);
                        ((HashMap)source).put(videoId2, playabilityStatus);
                    }
                }
                // Results reach callers only through the four collections; the function itself
                // returns null.
                return null;
            default:
                // The resolve request is only cast and not otherwise used; the result depends
                // solely on the fields.
                ResolveRequest resolveRequest = (ResolveRequest) object;
                // Transforms the observable with the loader and descriptor, recovers failures
                // through the descriptor, then converts the result to a ListenableFuture.
                ListenableFuture future = CommonUtils3.toFuture(((ObservableSource) source)
                        .transform(new ActionFunction((SourceLoader) executor, (PlaybackStartDescriptor) items, 15, null))
                        .recover(new SwitchFunction((PlaybackStartDescriptor) items, 18)));
                // The future's value is mapped by the transformer and start parameters, with the
                // mapping run on the loader's executor.
                return FutureChains.transform(future,
                        RunnableWrapper.wrap(new ResultMapper((Transformer) state, (PlaybackStartParameters) owner, 8)),
                        (Executor) ((SourceLoader) executor).executor);
        }
    }
}
