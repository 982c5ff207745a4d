/*
 * Packs many small one-argument functions into one class: the case id chosen at construction picks
 * which branch apply runs, and the delegate is cast to whatever type that branch needs. Callers
 * must pair each case id with a matching delegate and input type, or the casts throw
 * ClassCastException. Branches range from request predicates and protobuf field edits to
 * forwarding playback resolution, building position-sync requests, and invoking a wrapped Kotlin
 * function or Supplier.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;


import kotlin.jvm.functions.Function1;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Function;

public final class DispatchingFunction implements ValueMapper, Function {
    private final int caseId;
    public final Object delegate;

    public DispatchingFunction(Object delegate, int i) {
        this.caseId = i;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object object) {
        switch (caseId) {
            case 0:
                Boolean internetConnectionAvailable = (Boolean) object;
                // A null input counts as no connection, so the test below then rests only on the
                // request's own state.
                boolean internetConnectionAvailable2 = internetConnectionAvailable != null && internetConnectionAvailable.booleanValue() ? true : false;
                AccountRequest accountRequest = (AccountRequest) delegate;
                // True only for a request that is not ready, failed or cancelled and still has
                // something to act on: data, staleness, content, expiry, or an available
                // connection.
                return !accountRequest.isReady() && !accountRequest.isFailed() && !accountRequest.isCancelled() && (accountRequest.hasData() || accountRequest.isStale() || !accountRequest.isEmpty() || accountRequest.isExpired() || internetConnectionAvailable2);
            case 1:
                ImmutableList setMetadataAction = (ImmutableList) object;
                // Each list element is handed to a SwitchingConsumer11 built on the delegate with
                // case 12, and the delegate itself, not a new value, is returned.
                setMetadataAction.forEach(new SwitchingConsumer11(delegate, 12));
                return delegate;
            case 2:
                ResolveRequest resolveRequest = (ResolveRequest) object;
                return ((PlayerRequestRouter) delegate).resolvePlayback(resolveRequest.descriptor, resolveRequest.parameters);
            case 3:
                return ((OfflinePlayerLoader) ((PlayerRequestRouter) delegate).offlineRequestProvider.get()).load(((LoadRequest) object).descriptor);
            case 4:
                return ((WatchNextLoader) ((PlayerRequestRouter) delegate).cacheProvider.get()).loadFromNetwork(((ResolveRequest) object).descriptor, true);
            case 5:
                ResolveRequest resolveRequest2 = (ResolveRequest) object;
                return ((PlayerRequestRouter) delegate).resolvePlayback(resolveRequest2.descriptor, resolveRequest2.parameters);
            case 6:
                GeneratedMessageLite.Builder createBuilder = (GeneratedMessageLite.Builder) ((TimedRecord4) object).toBuilder();
                // copyOnWrite runs before the instance is fetched, so the write lands on the
                // builder's own copy; bit 1 of b is set together with the write to c.
                BuilderAccess.copyOnWrite(createBuilder);
                TimedRecord4 timedRecord4 = (TimedRecord4) BuilderAccess.instance(createBuilder);
                timedRecord4.c = ((NetworkRequirement) delegate).number;
                timedRecord4.b |= 1;
                return (TimedRecord4) createBuilder.build();
            case 7:
                PlaybackPositionSyncer syncer = (PlaybackPositionSyncer) delegate;
                List positions = (ImmutableList) object;
                SyncRequestContext requestContext = (SyncRequestContext) syncer.requestContextProvider.get();
                Key2 e = ((ResultSource3) requestContext.resultSource).currentKey();
                PositionSyncRequest syncRequest = new PositionSyncRequest(requestContext.accountId, e, ((ExperimentFlags) requestContext.flags).getBooleanFlagSafe(34, 45402343L, false));
                syncRequest.initialize();
                // The last sync time is read from preferences under a key formatted with the
                // current identity's id, so each identity keeps its own value; 0 is used when none
                // is stored.
                syncRequest.lastSyncTimestamp = ((ConfigStore) syncer.configStoreProvider.get()).preferences.getLong(AndroidUtils.formatSingleArg("last_offline_video_playback_position_sync_timestamp_%s", syncer.identitySource.currentIdentity().getId()), 0L);
                int size = positions.size();
                for (int i = 0; i < size; i++) {
                    PlaybackPosition position = (PlaybackPosition) ((PlaybackPositionEntry) positions.get(i)).builder.build();
                    syncRequest.positions.add(position);
                }
                // When this flag is on, the request also carries the current time; both branches
                // return the same request.
                if (syncer.flags.getBooleanFlagSafe(181, 45710463L, false)) {
                    syncRequest.requestTime = syncer.timeSource.now();
                    return syncRequest;
                }
                return syncRequest;
            case 8:
                LoggingContext loggingContext = (LoggingContext) object;
                // A null logging context yields null rather than a session.
                if (loggingContext != null) {
                    return ((LoggingSessionProvider) delegate).forContext(loggingContext);
                }
                return null;
            case 9:
                SamplingState samplingState = (SamplingState) object;
                // The input is ignored; the delegate's stored value is returned.
                return ((SamplingValueHolder) delegate).value;
            case 10:
                ResolveRequest resolveRequest3 = (ResolveRequest) object;
                return ((PlaybackRequestHandler) delegate).fallbackFetcher.fetch(resolveRequest3.descriptor, resolveRequest3.parameters);
            case 11:
                ResolveRequest resolveRequest4 = (ResolveRequest) object;
                return ((PlaybackRequestHandler) delegate).fallbackFetcher.fetch(resolveRequest4.descriptor, resolveRequest4.parameters);
            case 12:
                LoadRequest loadRequest = (LoadRequest) object;
                return ((PlaybackRequestHandler) delegate).playerService.fetchPlayer(loadRequest.descriptor, loadRequest.key, -1, null, null, loadRequest.flag, loadRequest.parameters);
            case 13:
                ResolveRequest resolveRequest5 = (ResolveRequest) object;
                return ((PlaybackRequestHandler) delegate).resolvePlayback(resolveRequest5.descriptor, resolveRequest5.parameters);
            case 14:
                PlaybackRequestHandler handler = (PlaybackRequestHandler) delegate;
                ResolveRequest resolveRequest6 = (ResolveRequest) object;
                PlaybackStartDescriptor playbackStartDescriptor = resolveRequest6.descriptor;
                PlaybackStartParametersBuilder parametersBuilder = PlaybackStartParameters.toBuilder(resolveRequest6.parameters);
                // Sign-in state is cleared from the parameters before the entry and the request
                // are built from them.
                parametersBuilder.signInState = null;
                PlaybackStartParameters build = parametersBuilder.build();
                PlaybackEntry v = handler.dataStore.buildEntry(playbackStartDescriptor, build);
                // Priority is 3 when the high-priority experiment is on, otherwise 1.
                int i2 = true != handler.experiments.isHighPriorityEnabled() ? 1 : 3;
                OnesieRequest c = handler.onesieClient.createRequest(ImmutableList.of(v), playbackStartDescriptor, build, null, false, i2);
                // Responses are narrowed to WatchNextResult items. When the stream finishes, a
                // SwitchRunnable4 built on the request's handle with case 14 runs.
                return c.responses(v.getClass()).filterByType(WatchNextResult.class).onFinish(new SwitchRunnable4(c.handle, 14));
            case 15:
                ResolveRequest resolveRequest7 = (ResolveRequest) object;
                return ((PlaybackRequestHandler) delegate).fallbackFetcher.fetch(resolveRequest7.descriptor, resolveRequest7.parameters);
            case 16:
                SamplingInfoBuilder createBuilder2 = (SamplingInfoBuilder) ((SamplingInfo) object).toBuilder();
                // Marks the key held in the delegate as true in the sampling info's boolean map,
                // on a copy built from the input.
                createBuilder2.putBoolMapEntry((String) delegate, true);
                return (SamplingInfo) createBuilder2.build();
            case 17:
                return ((PlaybackService) delegate).isSameVideoLoaded((PlaybackStartDescriptor) object);
            case 18:
                Void unused = (Void) object;
                ((PrefetchScheduler) delegate).updateQueue();
                return null;
            case 19:
                return ((Function1) delegate).invoke(object);
            default:
                Void unusedInput = (Void) object;
                // Any other case id treats the delegate as a Supplier and ignores the input.
                return ((Supplier) delegate).get();
        }
    }
}
