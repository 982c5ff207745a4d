/*
 * Dispatches call() to one of twenty-one branches (cases 0 to 19 plus a default), and each branch
 * casts first and second to its own pair of types. Several branches combine results read with
 * Futures.getDone, which throws unless the future has already completed, so those tasks must run
 * after their inputs finish. Other branches fill protobuf-lite builders: they call copyOnWrite
 * before each direct field write and OR a presence bit into the message's bit field next to each
 * value. The two constructors differ only in argument order and leave the fields in the same
 * roles.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;

import com.google.protobuf.Internal.ProtobufList;
import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.stream.Stream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

// Runs one of several small tasks, chosen by caseId, on the two stored values.
public final class InnertubeContextTask implements Callable {
    /**
     * Selects the branch in call(); any value other than 0 through 19 runs the default branch
     * instead of failing.
     */
    private final int caseId;
    /**
     * Role and type depend on caseId, for example a decorator list in case 2, a string id in cases
     * 5, 8, 10 and 12, or a future in cases 13 to 15 and 17.
     */
    public final Object first;
    /**
     * Often the object a branch acts on; cases 1 and 3 return this same object instead of a new
     * one.
     */
    public final Object second;

    public InnertubeContextTask(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * A value pairing that does not fit the chosen case shows up as a ClassCastException from the
     * casts inside that branch.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, InterruptedException, ExecutionException, TimeoutException, FlagException, TaskException, PoTokenException {
        // Holds whether notifications are enabled; only case 11 uses it.
        boolean z;
        // Stays 1: case 17 ORs it in as the name's presence bit, and case 19 passes it to
        // DispatchingConsumer3.
        int i = 1;
        switch (this.caseId) {
            case 0:
                // Runs the decorator synchronously for the key and returns its InnerTubeContext
                // directly.
                return ((RequestContextDecorator) this.first).decorate((RequestContextKey) this.second);
            case 1:
                // Every future in first must already be done. Each one's value goes through the
                // helper together with second, and any Throwable is logged and skipped, so one
                // failed future does not stop the rest.
                for (ListenableFuture listenableFuture : (List<ListenableFuture>) this.first) {
                    try {
                        SharedHelpers$$ExternalSyntheticApiModelOutline0.m(SharedHelpers$$ExternalSyntheticApiModelOutline0.m(Futures.getDone(listenableFuture)), this.second);
                    } catch (Throwable th) {
                        CreationLog.log(Severity.ERROR, LogCategory2.innertube, "Error in Decorator.combiner()", th);
                    }
                }
                // Returns second itself, the object the loop worked with.
                return this.second;
            case 2:
                // Starts from an empty context builder, so only what the decorators write ends up
                // in the result.
                InnertubeContextBuilder builder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
                List list = (List) this.first;
                Object obj = this.second;
                Iterator it = list.iterator();
                // Decorators run in list order on one shared builder, so a later decorator can
                // overwrite a field an earlier one set. A decorator that throws is logged and the
                // next one still runs.
                while (it.hasNext()) {
                    RequestContextDecorator requestContextDecorator = (RequestContextDecorator) it.next();
                    try {
                        // The service name comes from second, which must be a RequestContextKey.
                        requestContextDecorator.decorateBuilderForService(builder, ((RequestContextKey) obj).serviceName);
                    } catch (Throwable th2) {
                        CreationLog.log(Severity.ERROR, LogCategory2.innertube, "Error in RequestContextDecorator.seriallyDecorate()", th2);
                    }
                }
                return (InnertubeContext$InnerTubeContext) builder.build();
            case 3:
                // Merges each completed context into the builder held in second, in list order.
                // Protobuf merging overwrites singular fields the incoming message sets and
                // appends repeated ones, so later futures win on conflicts. A future that failed
                // throws from getDone, is logged and is left out.
                for (ListenableFuture listenableFuture2 : (List<ListenableFuture>) this.first) {
                    try {
                        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) Futures.getDone(listenableFuture2);
                        ((InnertubeContextBuilder) this.second).mergeFrom(innerTubeContext);
                    } catch (Throwable th3) {
                        CreationLog.log(Severity.ERROR, LogCategory2.innertube, "Error in RequestContextDecorator.combiner()", th3);
                    }
                }
                return this.second;
            case 4:
                // Applies first as a transform to the Observable chain stored on second, then
                // chains a LiveChatDispatcher built from second and 3.
                return ((Observable) ((DispatchingHolder) this.second).chain).transform((RequestAnimatorArg) this.first).andThen(new LiveChatDispatcher(this.second, 3));
            case 5:
                Object obj2 = this.second;
                // Creates a listener for the resolver in second and the string in first, registers
                // it with the resolver's link registry passing true, and returns that same
                // listener.
                HandoffGateListener handoffGateListener = new HandoffGateListener((HandoffGateCommandResolver) obj2, (String) this.first);
                ((HandoffGateCommandResolver) obj2).linkRegistry.register(handoffGateListener, true);
                return handoffGateListener;
            case 6:
                // Sends the built request synchronously through the held client; the branch
                // returns null whatever status code comes back.
                if (((HttpClientHolder) this.first).client.execute(((Request3) this.second).build()).code != 200) {
                    MetadataKey logTag2 = LogTags.TAG;
                    return null;
                }
                return null;
            case 7:
                // Hands the device of second and its identity to the scan session's listener and
                // returns whatever the listener returns.
                return ((ScanSession) this.first).listener.onDevice(((DeviceIdentity) this.second).device, ((DeviceIdentity) this.second).getIdentity());
            case 8:
                PlayerHolder playerHolder = (PlayerHolder) this.second;
                // The web login helper is created on first use and stored on the holder, so later
                // case-8 calls reuse it.
                if (playerHolder.accountHelper == null) {
                    playerHolder.accountHelper = new WebLoginHelper(playerHolder.context, (char[]) null);
                }
                // Requests cookies for an account named by first, using the fixed account type
                // shown.
                playerHolder.accountHelper.requestCookies(new Account((String) this.first, "app.revanced"), "https://accounts.google.com");
                return null;
            case 9:
                // Binds the playback session in first to the crossfade session's media player,
                // passing its prepared flag and true. The flag is read when this task runs, so it
                // reflects the state at that moment.
                PlaybackController8 directorController = (PlaybackController8) this.second;
                CrossfadeSession presenter = directorController.analytics;
                EventSink2 mediaPlayer = presenter.mediaPlayer;
                boolean x = presenter.isPrepared;
                MediaPlaybackSession playbackSession = (MediaPlaybackSession) this.first;
                return directorController.videoOutputManager.bindSession(mediaPlayer, playbackSession, x, true);
            case 10:
                // Uses the UTF-8 bytes of first as the token's input.
                byte[] bytes = ((String) this.first).getBytes(StandardCharsets.UTF_8);
                PoTokenRequest this2 = (PoTokenRequest) this.second;
                PoTokenSource poTokenSource = (PoTokenSource) this2.sourceProvider.get();
                Clock5 clock5 = this2.clock;
                // Timestamps taken before and after generation bracket the mint. For example,
                // readings of 1000 and 1250 give started and finished events 250 ms apart.
                long epochMilli = clock5.getInstant().toEpochMilli();
                PlayerConfig7 playerConfig7 = this2.configSource;
                // A mapped mode of 0 is replaced by 1, so the logging state handed to generation
                // is never built from 0.
                int mapInt3 = EnumNumberHelpers.mapInt3(playerConfig7.getPlayerConfig().mode);
                if (mapInt3 == 0) {
                    mapInt3 = 1;
                }
                PoTokenConfig playerConfig = playerConfig7.getPlayerConfig();
                ActionLoggerInstance actionLoggerInstance = this2.actionLogger;
                PoToken poToken = poTokenSource.generatePoToken(bytes, StreamingUtils.toLoggingState(mapInt3), playerConfig, actionLoggerInstance);
                long epochMilli2 = clock5.getInstant().toEpochMilli();
                // The two mint events are logged only when the token carries no status; a token
                // with a status set is returned without them.
                if (!poToken.hasStatus()) {
                    actionLoggerInstance.onEventWithDelay(PerformanceEvent.PROOF_OF_ORIGIN_TOKEN_MINT_STARTED, epochMilli);
                    actionLoggerInstance.onEventWithDelay(PerformanceEvent.PROOF_OF_ORIGIN_TOKEN_MINT_FINISHED, epochMilli2);
                }
                return poToken;
            case 11:
                ClientContextInterceptor clientContextInterceptor = (ClientContextInterceptor) this.first;
                // A missing obake config falls back to the default instance, so the hidden check
                // below never reads a null.
                ObakeConfig obakeConfig = ((CachedEntityStore) clientContextInterceptor.provider).getEntity().obakeConfig;
                if (obakeConfig == null) {
                    obakeConfig = ObakeConfig.DEFAULT_INSTANCE;
                }
                // When the config is not hidden, an empty default context is returned and the
                // notification state is never read.
                if (!obakeConfig.hidden) {
                    return InnertubeContext$InnerTubeContext.getDefaultInstance();
                }
                NotificationStatusStore notificationStatusStore = (NotificationStatusStore) this.second;
                // Builds the notification message, nests it in ClientInfo, and nests that in a
                // fresh InnerTubeContext, so the result carries only this one field path.
                InnertubeContextBuilder builder2 = ShortsCountedTimestamp.DEFAULT_INSTANCE.newBuilderForType();
                Context context = (Context) clientContextInterceptor.context;
                if (true == notificationStatusStore.areNotificationsEnabled(context)) {
                    z = true;
                } else {
                    z = false;
                }
                // copyOnWrite comes before each direct write so the builder holds its own mutable
                // instance and no message it has already built is altered.
                BuilderAccess.copyOnWrite(builder2);
                ShortsCountedTimestamp shortsCountedTimestamp = (ShortsCountedTimestamp) BuilderAccess.instance(builder2);
                // Maps enabled to 1 and disabled to 2: (2 - 1) = 1 when z is true and (3 - 1) = 2
                // otherwise. Bit 1 of b marks c as present.
                shortsCountedTimestamp.c = (z ? 2 : 3) - 1;
                shortsCountedTimestamp.b |= 1;
                // The elapsed time is stored, with presence bit 2, only when it is positive; zero
                // or a negative value leaves d unset.
                long timeSinceStatusChanged = notificationStatusStore.getTimeSinceStatusChanged();
                if (timeSinceStatusChanged > 0) {
                    BuilderAccess.copyOnWrite(builder2);
                    ShortsCountedTimestamp shortsCountedTimestamp2 = (ShortsCountedTimestamp) BuilderAccess.instance(builder2);
                    shortsCountedTimestamp2.b |= 2;
                    shortsCountedTimestamp2.d = timeSinceStatusChanged;
                }
                InnertubeContextBuilder builder3 = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
                InnertubeContextBuilder builder4 = InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder4);
                InnertubeContext$ClientInfo innertubeContext$ClientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(builder4);
                ShortsCountedTimestamp shortsCountedTimestamp3 = (ShortsCountedTimestamp) builder2.build();
                // getClass() serves as a null check, so a null built message throws
                // NullPointerException before it is stored.
                shortsCountedTimestamp3.getClass();
                innertubeContext$ClientInfo.U = shortsCountedTimestamp3;
                // 1048576 is 1 << 20, the presence bit for field U.
                innertubeContext$ClientInfo.d |= 1048576;
                BuilderAccess.copyOnWrite(builder3);
                InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder3);
                InnertubeContext$ClientInfo innertubeContext$ClientInfo2 = (InnertubeContext$ClientInfo) builder4.build();
                innertubeContext$ClientInfo2.getClass();
                innertubeContext$InnerTubeContext.c = innertubeContext$ClientInfo2;
                // Bit 1 of b marks the client info c as set.
                innertubeContext$InnerTubeContext.b |= 1;
                return (InnertubeContext$InnerTubeContext) builder3.build();
            case 12:
                // Looks up the playlist with the id in first in the store in second and wraps the
                // result with ListenableFutures.wrap.
                return ListenableFutures.wrap(((PlaylistsStore) this.second).findPlaylist((String) this.first));
            case 13:
                // Both futures must already be done. The session from second goes to observeResult
                // first, then the results from first are returned. If second failed, getDone
                // throws and first's result is never returned.
                AppSearchIndexerBase.observeResult((AppSearchSession) Futures.getDone((Future) this.second));
                return (FulfillmentResults) Futures.getDone((Future) this.first);
            case 14:
                // Elements from second's list come before those from first's, collected with
                // ResultCollectors.BATCH. For example, [a, b] from second and [c] from first give
                // a, b, c.
                return (ImmutableList) Stream.concat(((ImmutableList) Futures.getDone((Future) this.second)).stream(), ((ImmutableList) Futures.getDone((Future) this.first)).stream()).collect(ResultCollectors.BATCH);
            case 15:
                // Both lists come from completed futures. Every video URI from second's animators
                // is added before any playlist URI from first's cache requests, so 2 animators and
                // 1 request give 3 URIs with the videos first.
                List list2 = (List) Futures.getDone((Future) this.second);
                List list3 = (List) Futures.getDone((Future) this.first);
                ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    RequestAnimator requestAnimator = (RequestAnimator) it2.next();
                    immutableListBuilder.add(AppSearchUris.videoUri(requestAnimator.getUrl()));
                }
                Iterator it3 = list3.iterator();
                while (it3.hasNext()) {
                    CacheRequest cacheRequest = (CacheRequest) it3.next();
                    immutableListBuilder.add(AppSearchUris.playlistUri(cacheRequest.playlistId));
                }
                return immutableListBuilder.build();
            case 16:
                // The pending reference is read again before each of the three id sets, and a null
                // value is replaced by EMPTY_SET, so each list gets whatever toReasonSet makes of
                // an empty set when nothing is pending.
                AtomicReference atomicReference = ((OfflineClientStateProvider) this.second).pageRegistry.pendingRef;
                OrchestrationQueue pendingTransition = (OrchestrationQueue) atomicReference.get();
                Set primaryIds = pendingTransition == null ? EmptyCodecs.EMPTY_SET : pendingTransition.getPrimaryIds();
                Object obj4 = this.first;
                ReasonSet reasonSet = OfflineClientStateProvider.toReasonSet(primaryIds);
                // first must be the builder: its PageBatch is extended in place and that same
                // builder is returned.
                InnertubeContextBuilder builder5 = (InnertubeContextBuilder) obj4;
                BuilderAccess.copyOnWrite(builder5);
                PageBatch pageBatch = (PageBatch) BuilderAccess.instance(builder5);
                PageBatch batch2 = PageBatch.DEFAULT_INSTANCE;
                ProtobufList protoLists = pageBatch.tags;
                // An unmodifiable tags list is swapped for a mutable copy before appending, so
                // addAll never writes into a shared immutable list.
                if (!protoLists.isModifiable()) {
                    pageBatch.tags = MessageAccess.mutableCopy(protoLists);
                }
                MessageAccess.addAll(reasonSet, pageBatch.tags);
                OrchestrationQueue pendingTransition2 = (OrchestrationQueue) atomicReference.get();
                ReasonSet reasonSet2 = OfflineClientStateProvider.toReasonSet(pendingTransition2 == null ? EmptyCodecs.EMPTY_SET : pendingTransition2.getSecondaryIds());
                BuilderAccess.copyOnWrite(builder5);
                PageBatch pageBatch2 = (PageBatch) BuilderAccess.instance(builder5);
                ProtobufList protoLists2 = pageBatch2.extras;
                // The same copy-before-append rule applies to extras, which are filled from the
                // secondary ids.
                if (!protoLists2.isModifiable()) {
                    pageBatch2.extras = MessageAccess.mutableCopy(protoLists2);
                }
                MessageAccess.addAll(reasonSet2, pageBatch2.extras);
                OrchestrationQueue pendingTransition3 = (OrchestrationQueue) atomicReference.get();
                ReasonSet reasonSet3 = OfflineClientStateProvider.toReasonSet(pendingTransition3 == null ? EmptyCodecs.EMPTY_SET : pendingTransition3.getTertiaryIds());
                BuilderAccess.copyOnWrite(builder5);
                PageBatch pageBatch3 = (PageBatch) BuilderAccess.instance(builder5);
                ProtobufList protoLists3 = pageBatch3.attributes;
                // The same rule again for attributes, filled from the tertiary ids.
                if (!protoLists3.isModifiable()) {
                    pageBatch3.attributes = MessageAccess.mutableCopy(protoLists3);
                }
                MessageAccess.addAll(reasonSet3, pageBatch3.attributes);
                return obj4;
            case 17:
                // Builds one ItemSnapshot per account entry in the completed collection from
                // second, in iteration order. The map from first, keyed by the entry's name,
                // supplies optional channel selections.
                Collection collection = (Collection) Futures.getDone((Future) this.second);
                Map map = (Map) Futures.getDone((Future) this.first);
                ImmutableList.Builder immutableListBuilder2 = ImmutableList.builder();
                Iterator it4 = collection.iterator();
                while (it4.hasNext()) {
                    AccountEntry accountEntry = (AccountEntry) it4.next();
                    InnertubeContextBuilder builder6 = ItemSnapshot.DEFAULT_INSTANCE.newBuilderForType();
                    String str = accountEntry.key.name;
                    BuilderAccess.copyOnWrite(builder6);
                    ItemSnapshot itemSnapshot = (ItemSnapshot) BuilderAccess.instance(builder6);
                    // Each field write ORs in its presence bit: 1 for name, 2 for width, 128 for
                    // opacity, 1024 for mode, 512 for timestamp, and 2048 for bounds only when the
                    // map has a selection. The bits set here total 3715 with a selection and 1667
                    // without one.
                    itemSnapshot.flags |= i;
                    itemSnapshot.name = str;
                    List list4 = accountEntry.items;
                    builder6.addAllItems(list4);
                    int size = list4.size();
                    BuilderAccess.copyOnWrite(builder6);
                    ItemSnapshot itemSnapshot2 = (ItemSnapshot) BuilderAccess.instance(builder6);
                    itemSnapshot2.flags |= 2;
                    // width holds the item count, so an entry with 3 items gets width 3.
                    itemSnapshot2.width = size;
                    int i2 = accountEntry.formatType.code;
                    BuilderAccess.copyOnWrite(builder6);
                    ItemSnapshot itemSnapshot3 = (ItemSnapshot) BuilderAccess.instance(builder6);
                    itemSnapshot3.opacity = i2;
                    itemSnapshot3.flags |= 128;
                    int i3 = accountEntry.source.number;
                    BuilderAccess.copyOnWrite(builder6);
                    ItemSnapshot itemSnapshot4 = (ItemSnapshot) BuilderAccess.instance(builder6);
                    itemSnapshot4.mode = i3;
                    itemSnapshot4.flags |= 1024;
                    long j = accountEntry.timestamp;
                    BuilderAccess.copyOnWrite(builder6);
                    ItemSnapshot itemSnapshot5 = (ItemSnapshot) BuilderAccess.instance(builder6);
                    itemSnapshot5.flags |= 512;
                    itemSnapshot5.timestamp = j;
                    // A name missing from the map leaves bounds and bit 2048 unset.
                    ChannelSelection channelSelection = (ChannelSelection) map.get(str);
                    if (channelSelection != null) {
                        BuilderAccess.copyOnWrite(builder6);
                        ItemSnapshot itemSnapshot6 = (ItemSnapshot) BuilderAccess.instance(builder6);
                        itemSnapshot6.bounds = channelSelection;
                        itemSnapshot6.flags |= 2048;
                    }
                    immutableListBuilder2.add((ItemSnapshot) builder6.build());
                }
                return immutableListBuilder2.build();
            case 18:
                SettingsSource2 settingsSource2 = ((LegacyOfflineClientStateProvider) this.first).settingsSource;
                // refresh() runs first, so settings are loaded for the identity in second only
                // after the refresh call returns.
                settingsSource2.refresh();
                return settingsSource2.load((Identity) this.second);
            case 19:
                // Observes the boolean experiment flag with the two given ids and transforms the
                // stream with a DispatchingConsumer3 built from first and 1.
                return ((ExperimentFlags) this.second).observeBooleanFlag(6, 45365257L).transform(new DispatchingConsumer3(this.first, i));
            default:
                // Any caseId other than 0 to 19 lands here. It computes the insets flow for the
                // view in second, then chains a DispatchingConsumer3 of first with 19 and a
                // CaseCallable with 10.
                return UiUtil.computeInsetsFlow((View) this.second, true).andThen(new DispatchingConsumer3(this.first, 19), new CaseCallable(10));
        }
    }

    // Takes the two values in reverse order.
    public InnertubeContextTask(Object second, Object first, int caseId, byte[] marker) {
        this.caseId = caseId;
        // Assigns in swapped parameter order, so the fields end up in the same roles that call()
        // expects from the three-argument constructor.
        this.second = second;
        this.first = first;
    }
}
