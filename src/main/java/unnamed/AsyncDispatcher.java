/*
 * Turns one input into a ListenableFuture, using one of twenty routines picked by an integer case
 * id set at construction. Each routine casts the input and the three stored objects to the types
 * it expects, so the constructor arguments must match the case id or apply throws
 * ClassCastException. Most routines call a collaborator's future-returning method or chain futures
 * with Futures.transform and transformAsync, often on the direct executor. Case 5 builds a new
 * case-3 dispatcher to handle the reply to the request it sends. Case 1 updates an account store
 * with a compare-and-set retry loop, and case 9 clears a request's cached fields under that
 * request's lock.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class AsyncDispatcher implements AsyncFunction {
    // Selects which of the merged functions this instance runs.
    private final int caseId;
    /**
     * Each routine reads these three public operands with a different meaning and type; none of
     * them is checked when the object is built.
     */
    public final Object first, second, third;

    /**
     * Stores each argument in the field of the same name.
     */
    public AsyncDispatcher(Object first, Object second, Object third, int i) {
        caseId = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The trailing array parameters only tell the overloads apart.
    public AsyncDispatcher(Object first, Object third, Object second, int i, byte[] bs) {
        // The second argument is stored in third and the third argument in second, so callers pass
        // them in that order.
        caseId = i;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The arguments are stored in reverse order: the first one goes to third and the third one
     * goes to first.
     */
    public AsyncDispatcher(Object third, Object second, Object first, int i, char[] cs) {
        caseId = i;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * The first two arguments swap places: the first is stored in second and the second in first.
     */
    public AsyncDispatcher(Object second, Object first, Object third, int i, short[] ss) {
        caseId = i;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The typed parameters match what case 0 reads: second is the Callable it submits, third is
     * the scheduler, and first is the fallback value.
     */
    public AsyncDispatcher(Callable second, ScheduledExecutorService third, Object first, int i) {
        caseId = i;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final ListenableFuture apply(Object ob) {
        // Any id without its own case, including negative ids, runs the default branch.
        switch (caseId) {
            case 0: {
                // Unboxing throws NullPointerException if the input is null.
                boolean booleanValue = (Boolean) ob;
                Object fallback = this.first;
                if (booleanValue) {
                    Object executor = this.third;
                    // The same service both runs the callable and schedules the timeout, and first
                    // is passed to withTimeout together with the 10L value. When the flag is
                    // false, nothing is submitted and the fallback comes back as a completed
                    // future.
                    return TimeoutFutures.withTimeout(Futures.submit((Callable) this.second, (Executor) executor), fallback, 10L, (ScheduledExecutorService) executor);
                }
                return Futures.immediateFuture(fallback);
            }
            case 1: {
                IdentityChange change = (IdentityChange) ob;
                AccountIdentityStore store;
                InflightState state;
                AccountsState accountsState;
                Throwable th;
                // The loop reads the latest state, builds a new AccountsState from it and retries
                // until compareAndSet confirms that nobody replaced the state in the meantime.
                // Because each pass starts again from store.state, a concurrent update is never
                // overwritten.
                do {
                    Object obj = this.first;
                    store = (AccountIdentityStore) this.second;
                    state = (InflightState) store.state.get();
                    accountsState = new AccountsState(state);
                    // A non-null first is added to the removed set, and the set is created on
                    // first use.
                    if (obj != null) {
                        Object removed = accountsState.removed;
                        if (removed == null) {
                            removed = new HashSet<>();
                        }
                        accountsState.removed = removed;
                        ((Set) accountsState.removed).add(obj);
                    }
                    th = change.error;
                    // proto is set and header cleared only when the change has no error; the
                    // removal above happens either way.
                    if (th == null) {
                        accountsState.proto = obj;
                        accountsState.header = null;
                    }
                } while (!store.compareAndSet(state, accountsState));
                // The error or the account load is returned only after the state swap has
                // succeeded.
                if (th != null) {
                    return Futures.immediateFailedFuture(th);
                }
                return ((AccountDataLoader) this.third).load(change.accountId);
            }
            case 2: {
                Task2 task = (Task2) ob;
                // The task's future is mapped by SlotLayoutFunction(first, 10) on the direct
                // executor, so the mapping runs on whichever thread completes the task.
                return Futures.transform(task.execute((Function) this.second, (Executor) this.third), new SlotLayoutFunction(this.first, 10), MoreExecutors.directExecutor());
            }
            case 3: {
                PlaybackRequest2 response = (PlaybackRequest2) ob;
                Object manager = this.first;
                // The visibility logging runs before the error check, so a response that has both
                // bits set is still logged as shown and visible before it fails.
                if ((response.flags & 128) != 0) {
                    VisualElementData data = response.loggingData;
                    VisualElementWrapper wrapper = new VisualElementWrapper(data == null ? VisualElementData.DEFAULT_INSTANCE : data);
                    MediaComponentWrapper holder = ((MediaGenerationManager) manager).resultHolder;
                    new VisibilityLogger(holder, wrapper).logShown();
                    new VisibilityLogger(holder, wrapper).logVisible();
                }
                if ((response.flags & 8) != 0) {
                    MediaGenerationManager failedManager = (MediaGenerationManager) manager;
                    CommandProto error = response.error;
                    // A missing error command is resolved as the default instance, so resolve
                    // always gets a non-null command.
                    failedManager.commandResolver.resolve(error == null ? CommandProto.DEFAULT_INSTANCE : error);
                    IllegalStateException exception = new IllegalStateException("Received error during I2T.");
                    failedManager.logFailure(exception, "Received error during I2T.", 0);
                    return Futures.immediateFailedFuture(exception);
                }
                // An empty prompt list fails with IllegalArgumentException, which is a different
                // exception type from the error case above.
                if (response.prompts.size() == 0) {
                    ((MediaGenerationManager) manager).logError("[MediaGeneration][Android] Received zero prompt.");
                    return Futures.immediateFailedFuture(new IllegalArgumentException("Received zero prompt."));
                }
                Object obj2 = this.second;
                GeneratedMessageLite.Builder builder = ListStringMessage.DEFAULT_INSTANCE.toBuilder();
                String str = (String) obj2;
                BuilderAccess.copyOnWrite(builder);
                ListStringMessage generativeCardShortformVideoGenerationMetadata = (ListStringMessage) BuilderAccess.instance(builder);
                // This throws NullPointerException if second is null, before the message is
                // changed.
                str.getClass();
                generativeCardShortformVideoGenerationMetadata.flags |= 1;
                generativeCardShortformVideoGenerationMetadata.text = str;
                ListStringMessage generativeCardShortformVideoGenerationMetadata2 = (ListStringMessage) builder.build();
                // Only prompts whose b equals 6 are applied. Each one rebuilds the message from
                // the one before, so with two matching prompts the second builds on the result of
                // the first.
                for (ActionList3 prompt : (Iterable<ActionList3>) response.prompts) {
                    if (prompt.b == 6) {
                        GeneratedMessageLite.Builder promptBuilder = generativeCardShortformVideoGenerationMetadata2.toBuilder();
                        promptBuilder.cI(prompt.b == 6 ? (ImagePrompt) prompt.content : ImagePrompt.DEFAULT_INSTANCE);
                        generativeCardShortformVideoGenerationMetadata2 = (ListStringMessage) promptBuilder.build();
                    }
                }
                ((MediaGenerationManager) manager).textResults.put(this.third, generativeCardShortformVideoGenerationMetadata2);
                return Futures.immediateFuture(generativeCardShortformVideoGenerationMetadata2);
            }
            case 4: {
                PlaybackRequest2 response = (PlaybackRequest2) ob;
                Object manager = this.first;
                if ((response.flags & 128) != 0) {
                    VisualElementData data = response.loggingData;
                    VisualElementWrapper wrapper = new VisualElementWrapper(data == null ? VisualElementData.DEFAULT_INSTANCE : data);
                    MediaComponentWrapper holder = ((MediaGenerationManager) manager).resultHolder;
                    new VisibilityLogger(holder, wrapper).logShown();
                    new VisibilityLogger(holder, wrapper).logVisible();
                }
                if ((response.flags & 8) != 0) {
                    MediaGenerationManager failedManager = (MediaGenerationManager) manager;
                    CommandProto error = response.error;
                    failedManager.commandResolver.resolve(error == null ? CommandProto.DEFAULT_INSTANCE : error);
                    IllegalStateException exception = new IllegalStateException("Received error during I2T.");
                    failedManager.logFailure(exception, "Received error during I2T.", 0);
                    // Case 4 repeats case 3, but it also records tick "aa" on both failure paths
                    // and "aft" on success.
                    failedManager.recordTick("aa");
                    return Futures.immediateFailedFuture(exception);
                } else if (response.prompts.size() == 0) {
                    MediaGenerationManager emptyManager = (MediaGenerationManager) manager;
                    emptyManager.logError("[MediaGeneration][Android] Received zero prompt.");
                    emptyManager.recordTick("aa");
                    return Futures.immediateFailedFuture(new IllegalArgumentException("Received zero prompt."));
                } else {
                    Object obj3 = this.second;
                    // A single builder collects the text and every matching prompt, and it is
                    // built only once after the loop ends.
                    GeneratedMessageLite.Builder builder = ListAndTextMessage.DEFAULT_INSTANCE.newBuilderForType();
                    String str3 = ((TwoStringMessage3) obj3).text;
                    BuilderAccess.copyOnWrite(builder);
                    ListAndTextMessage createShortformVideoCarouselEventMetadata = (ListAndTextMessage) BuilderAccess.instance(builder);
                    str3.getClass();
                    createShortformVideoCarouselEventMetadata.flags |= 1;
                    createShortformVideoCarouselEventMetadata.text = str3;
                    for (ActionList3 prompt : (Iterable<ActionList3>) response.prompts) {
                        if (prompt.b == 6) {
                            ImagePrompt imagePrompt = prompt.b == 6 ? (ImagePrompt) prompt.content : ImagePrompt.DEFAULT_INSTANCE;
                            BuilderAccess.copyOnWrite(builder);
                            ListAndTextMessage createShortformVideoCarouselEventMetadata2 = (ListAndTextMessage) BuilderAccess.instance(builder);
                            imagePrompt.getClass();
                            Internal.ProtobufList promptList = createShortformVideoCarouselEventMetadata2.prompts;
                            // A protobuf list may be immutable, so it is replaced with a mutable
                            // copy before the first add.
                            if (!promptList.isModifiable()) {
                                createShortformVideoCarouselEventMetadata2.prompts = MessageAccess.mutableCopy(promptList);
                            }
                            createShortformVideoCarouselEventMetadata2.prompts.add(imagePrompt);
                        }
                    }
                    Object key = this.third;
                    ListAndTextMessage createShortformVideoCarouselEventMetadata3 = (ListAndTextMessage) builder.build();
                    MediaGenerationManager doneManager = (MediaGenerationManager) manager;
                    doneManager.carouselResults.put(key, createShortformVideoCarouselEventMetadata3);
                    doneManager.recordTick("aft");
                    return Futures.immediateFuture(createShortformVideoCarouselEventMetadata3);
                }
            }
            case 5: {
                PostIdResponse postResponse = (PostIdResponse) ob;
                Object manager = this.first;
                // An empty post id is logged and fails with IllegalArgumentException, and no
                // request is sent.
                if (!postResponse.postId.isEmpty()) {
                    Object obj4 = this.second;
                    Object obj5 = this.third;
                    String str4 = postResponse.postId;
                    String requestText = ((GenerationRequest) obj4).requestText;
                    GeneratedMessageLite.Builder variantBuilder = VariantMessage2.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder entityBuilder = TimestampEntity.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder keyBuilder = EntityKey.DEFAULT_INSTANCE.newBuilderForType();
                    String str5 = str4;
                    BuilderAccess.copyOnWrite(keyBuilder);
                    EntityKey entityKey = (EntityKey) BuilderAccess.instance(keyBuilder);
                    str5.getClass();
                    // For example, post id "p1" gives an EntityKey with keyCase 8 and key "p1".
                    // The TimestampEntity holding it gets type 1 with flag bits 1 and 2 set (flags
                    // 3), and the variant stores it in c with b set to 13.
                    entityKey.keyCase = 8;
                    entityKey.key = str5;
                    EntityKey entityKey2 = (EntityKey) keyBuilder.build();
                    BuilderAccess.copyOnWrite(entityBuilder);
                    TimestampEntity commentTimestampEntity = (TimestampEntity) BuilderAccess.instance(entityBuilder);
                    entityKey2.getClass();
                    commentTimestampEntity.entityKey = entityKey2;
                    commentTimestampEntity.flags |= 1;
                    // copyOnWrite runs before each direct access to a builder's instance, so a
                    // message that was already built is never changed.
                    BuilderAccess.copyOnWrite(entityBuilder);
                    TimestampEntity commentTimestampEntity2 = (TimestampEntity) BuilderAccess.instance(entityBuilder);
                    commentTimestampEntity2.type = 1;
                    commentTimestampEntity2.flags |= 2;
                    TimestampEntity timestampEntity = (TimestampEntity) entityBuilder.build();
                    BuilderAccess.copyOnWrite(variantBuilder);
                    VariantMessage2 timestampVideoCreationMetadata = (VariantMessage2) BuilderAccess.instance(variantBuilder);
                    timestampEntity.getClass();
                    timestampVideoCreationMetadata.c = timestampEntity;
                    timestampVideoCreationMetadata.b = 13;
                    VariantMessage2 variant = (VariantMessage2) variantBuilder.build();
                    // When the request completes, the reply goes to case 3 with the same manager,
                    // the post id as the text, and third as the result key.
                    return Futures.transformAsync(((MediaGenerationManager) manager).sendRequest(variant, requestText), new AsyncDispatcher(manager, str5, obj5, 3), MoreExecutors.directExecutor());
                }
                ((MediaGenerationManager) manager).logError("[MediaGeneration][Android] Received empty post id.");
                return Futures.immediateFailedFuture(new IllegalArgumentException("Received empty post id."));
            }
            case 6: {
                Long value = (Long) ob;
                // The Long input is not used; the call depends only on the stored command and key.
                return ((LikeDelayedEventDispatcher) this.first).dispatch((CommandProto) this.third, (Key2) this.second, true);
            }
            case 7:
                com.google.common.base.Optional presentValue = (com.google.common.base.Optional) ob;
                // The entry message is set before execute, so the request carries it when it runs;
                // an absent Optional leaves any earlier entry in place.
                if (presentValue.isPresent()) {
                    ((WatchNextRequest) this.second).entryMessage = (EntryMessage) presentValue.get();
                }
                return ((BrowseRequestHandler2) this.first).execute((CacheableRequest) this.second, (Executor) this.third);
            case 8: {
                AccountId ignoredAccountId = (AccountId) ob;
                BrowseRequestHandler2 handler = (BrowseRequestHandler2) this.first;
                // The input account id is ignored; the account is resolved again from the key in
                // second.
                AccountId political = ((AccountIdResolver) handler.accountResolverProvider.get()).resolve((Key2) this.second);
                // The message is sent with an empty metadata map, and the reply is mapped by
                // CounterUpdate(20) on the direct executor.
                return Futures.transform(((HasEventSink) EntryPointLookup.get(handler.context, HasEventSink.class, political)).getService().send((RequestMessage) this.third, ImmutableMap.of()), new CounterUpdate(20), MoreExecutors.directExecutor());
            }
            case 9: {
                Outcome2 outcome = (Outcome2) ob;
                String text = TextUtils2.toText(outcome.getResult());
                // Success needs status 1 and a non-empty text. Otherwise the outcome's own
                // exception is used if it has one, and the Throwable in first if it does not.
                if (outcome.getStatus() != 1 || text.isEmpty()) {
                    Exception e = outcome.getException();
                    if (e != null) {
                        return Futures.immediateFailedFuture(e);
                    }
                    return Futures.immediateFailedFuture((Throwable) this.first);
                }
                TextUtils2.verify(text);
                GeneratedMessageLite.Builder optionsBuilder = PlaylistOptions.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(optionsBuilder);
                PlaylistOptions fetchPlaylistWithoutSubscribeOptions = (PlaylistOptions) BuilderAccess.instance(optionsBuilder);
                fetchPlaylistWithoutSubscribeOptions.flags |= 1;
                fetchPlaylistWithoutSubscribeOptions.params = text;
                PlaylistOptions fetchPlaylistOptions = (PlaylistOptions) optionsBuilder.build();
                Object obj8 = this.second;
                WatchNextRequest watchNextInnerTubeRequest = (WatchNextRequest) obj8;
                watchNextInnerTubeRequest.playlistOptions = fetchPlaylistOptions;
                // Both cached fields are cleared inside one synchronized block, so code that holds
                // this lock sees them cleared together.
                synchronized (watchNextInnerTubeRequest.lock) {
                    ((WatchNextRequest) obj8).cachedResponse = null;
                    ((WatchNextRequest) obj8).cachedRequest = null;
                }
                InnerTubeRequest request = (InnerTubeRequest) obj8;
                return ((PlaylistRequestHandler) this.third).requestExecutor.execute(request, MoreExecutors.directExecutor(), null);
            }
            case 10:
                // The input account id picks the EventSource2 to use; third is sent with the map
                // in second as metadata.
                return Futures.transform(((EventSource2) EntryPointLookup.get(((PanelRequestHandler) this.first).context, EventSource2.class, (AccountId) ob)).getService().send((RequestMessage) this.third, (Map) this.second), new ResponseMapper2(3), MoreExecutors.directExecutor());
            case 11:
                return ((PanelRequestHandler) this.second).requestRunner.run((PanelRequest2) ob, (ResultHandler5) this.first, (Executor) this.third, null);
            case 12: {
                Optional entry = (Optional) ob;
                // Cases 12 to 14 set the entry message in the same way and differ only in which
                // executor runs the request.
                if (!entry.isEmpty()) {
                    ((WatchNextRequest) this.first).entryMessage = (EntryMessage) entry.get();
                }
                return ((ProtoRequest) ((ServiceHolder) this.second).service).execute((InnerTubeRequest) this.first, (Executor) this.third, null);
            }
            case 13: {
                Optional opt = (Optional) ob;
                if (!opt.isEmpty()) {
                    ((WatchNextRequest) this.first).entryMessage = (EntryMessage) opt.get();
                }
                return ((WatchRequestHandler) this.second).primaryExecutor.execute((InnerTubeRequest) this.first, (Executor) this.third, null);
            }
            case 14: {
                Optional optional2 = (Optional) ob;
                if (!optional2.isEmpty()) {
                    ((WatchNextRequest) this.first).entryMessage = (EntryMessage) optional2.get();
                }
                return ((WatchRequestHandler) this.second).secondaryExecutor.execute((InnerTubeRequest) this.first, (Executor) this.third, null);
            }
            case 15: {
                // The Boolean input is passed straight through with the stored request and
                // Optional.
                return ((CastSession) this.first).handleResult((SessionRequest) this.second, (Optional) this.third, (Boolean) ob);
            }
            case 16: {
                NotificationHandler h = (NotificationHandler) this.third;
                OutcomeRecorder recorder = h.outcomeRecorder;
                Exception e = (Exception) ob;
                // The failure is recorded and the thread id logged before any further work starts.
                recorder.record(AttemptOutcome.FAILURE);
                String name = ((EntityId) this.first).threadId;
                h.replyLogger.log("Direct reply failed for thread ".concat(name));
                SharedStateHolder holder = (SharedStateHolder) h.stateHolderProvider.get();
                CoroutineTask task = new CoroutineTask(holder, (AccountEntity) this.second, name, DownloadRequest2.create(), null, 13);
                // The coroutine task starts at once (CoroutineStart.DEFAULT) on the holder's
                // scope. Its future then goes through further steps that run on h.scheduler, and
                // the caught exception is handed to FailureFunction for the last step.
                return ((FluentFuture) ahje.e(FluentFuture.from(ListenableFutureKt.future((CoroutineScope) holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task)), Exception.class, TraceWrappers.wrapFunction(new ConverterFunction(5)), h.scheduler)).r(TraceWrappers.wrapAsyncFunction(new FailureFunction(e, 1)), h.scheduler);
            }
            case 17: {
                // Only elements of the collection in third that pass FilterPredicate over the
                // input map are kept; the filtered list is both loaded and handed to the callback.
                List filtered = (List) ((Collection) this.third).stream().filter(new FilterPredicate((ImmutableMap) ob, 4)).collect(ImmutableList.toImmutableList());
                EntityRepository repository = (EntityRepository) this.second;
                ListenableFuture future = repository.loadEntities((Key2) this.first, filtered);
                GetStreamFunction callback = new GetStreamFunction(filtered, 6);
                // The repository flag decides whether the callback runs on the completing thread
                // or on the repository's executor.
                Executor executor = repository.useDirectExecutor ? MoreExecutors.directExecutor() : repository.executor;
                long generation = TraceWrappers.generation;
                // The clock snapshot is taken when apply runs, before the load completes, and
                // TracedFunction wraps the callback with it.
                Clock2 snapshot = ClockFactory.create(false);
                TracedFunction function = new TracedFunction(snapshot, callback);
                ListenableFuture transform = Futures.transform(future, function, executor);
                return transform;
            }
            case 18: {
                Optional optional3 = (Optional) ob;
                // A present value is always passed through. An empty one triggers a single-entity
                // load only when the flag check passes, and is otherwise returned empty.
                if (!optional3.isPresent()) {
                    EntityRepository repository = (EntityRepository) this.second;
                    if (repository.featureFlags.isEnabled(142, 45632208L, false)) {
                        return repository.loadEntity((Key2) this.first, (String) this.third);
                    }
                }
                return Futures.immediateFuture(optional3);
            }
            case 19: {
                boolean booleanValue2 = ((Boolean) ob).booleanValue();
                Object obj;
                ListenableFuture obj2;
                if (booleanValue2) {
                    // A true input sends the item to the primary handler and false sends it to the
                    // fallback; both get the same key and item.
                    obj2 = ((ActionRouter) this.second).primaryHandler.handle((Key2) this.first, (ActionItem) this.third);
                } else {
                    Object obj3 = this.second;
                    obj = this.third;
                    obj2 = ((ActionRouter) obj3).fallbackHandler.handle((Key2) this.first, (ActionItem) obj);
                }
                return obj2;
            }
            default: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) ob;

                ((OfflineAccount) this.second).checkState();
                HashSet set = new HashSet();
                Object provider = this.first;
                OfflineClientStateProvider stateProvider = (OfflineClientStateProvider) provider;
                Optional pending = stateProvider.pendingState;
                pending.isPresent();
                // With no pending state, the chain starts from a completed empty list.
                ListenableFuture future = (ListenableFuture) pending.orElse(Futures.immediateFuture(ImmutableList.of()));
                StateCollector collector = new StateCollector(this.third, set, 10, null);
                Executor executor = stateProvider.executor;
                // The three steps run in order on the provider's executor. StateCollector fills
                // set, ResultMapper then reads that same set, and GetStreamFunction finishes with
                // the input builder.
                return Futures.transform(Futures.transformAsync(Futures.transform(future, collector, executor), new ResultMapper(provider, set, 3, null), executor), new GetStreamFunction(builder, 20), executor);
            }
        }
    }
}
