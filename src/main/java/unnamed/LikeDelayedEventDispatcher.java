/*
 * Dispatches delayed "likes" events. Each queued ping holds a serialized CommandProto payload and
 * a tier. handleRequest parses each ping and submits a TimeoutFuture to the one Sequencer that
 * this dispatcher owns. notifyEvents parses the pings into a list and passes it to processLikes,
 * which updates persisted like status through the entity store. Both batch methods first turn the
 * session id into a key through eventRegistry, and they drop the whole batch when no key is found.
 * sendLikeAction reads the LikeStatus extension of a command, sends the matching like, dislike or
 * remove request, and chains a follow-up and a callback on the executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LikeDelayedEventDispatcher extends DelayedEventRequestHandler {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/engagement/like/LikeDelayedEventDispatcher");

    /**
     * Supplies the RequestServices that each sendLikeAction call uses.
     */
    private final Provider wowProvider;
    public final Provider flagsProvider;
    public final Executor executor;
    /**
     * Supplies the PersistedLikeStatusCleaner that each processLikes call uses.
     */
    private final Provider hdlProvider;
    /**
     * Maps a session id to the key that requests are built with. A missing entry stops batch
     * processing.
     */
    private final ResultSource3 eventRegistry;
    public final ExperimentFlags experimentFlags;
    /**
     * Created once per dispatcher, so every handleRequest submission goes to the same instance.
     */
    private final Sequencer sequencer;

    public LikeDelayedEventDispatcher(
            Provider wowProvider,
            Provider flagsProvider,
            Executor executor,
            Provider hdlProvider,
            ResultSource3 eventRegistry,
            ExperimentFlags experimentFlags) {
        super(8);
        this.wowProvider = wowProvider;
        this.flagsProvider = flagsProvider;
        this.executor = executor;
        this.hdlProvider = hdlProvider;
        this.eventRegistry = eventRegistry;
        this.experimentFlags = experimentFlags;
        this.sequencer = new Sequencer((char[]) null);
    }

    /**
     * Reads the entity extension of the command, using the extension default when it is absent. A
     * status number that forNumber does not recognize becomes LIKE.
     */
    public static final LikeStatus getLikeStatus(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension extension =
                ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
        // Fails fast if the extension does not extend CommandProto, before any field read.
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        EntityContainer entityContainer;
        if (value == null) {
            entityContainer = (EntityContainer) extension.getDefaultValue();
        } else {
            entityContainer = (EntityContainer) ExtensionAccess.fromFieldSetType(extension, value);
        }
        LikeStatus status = LikeStatus.forNumber(entityContainer.status);
        if (status == null) {
            status = LikeStatus.LIKE;
        }
        return status;
    }

    /**
     * Returns the likeEndpoint label. A missing endpoint yields the label of the endpoint default
     * instance.
     */
    public static final String getLikeStatusLabel(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension extension =
                ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        EntityContainer entityContainer;
        if (value == null) {
            entityContainer = (EntityContainer) extension.getDefaultValue();
        } else {
            entityContainer = (EntityContainer) ExtensionAccess.fromFieldSetType(extension, value);
        }

        LikeEndpoint endpoint = entityContainer.likeEndpoint;
        if (endpoint == null) {
            endpoint = LikeEndpoint.DEFAULT_INSTANCE;
        }

        return endpoint.label;
    }

    @Override
    public final PingConfig createSession() {
        return new PingConfigAdapter(this, 1);
    }

    public final ListenableFuture sendLikeAction(CommandProto command, Key2 key, boolean enabled) {
        RequestServices services = (RequestServices) wowProvider.get();
        // Starts as an already-failed future. A status whose ordinal matches no case (3 or higher)
        // returns this failed future, and the callback below still runs on it.
        ListenableFuture future = AsyncSupport.failedFuture(new IllegalArgumentException("Missing LikeStatus."));

        // Routes on enum ordinal: 0 builds a like request, 1 a dislike request and 2 a remove
        // request. Reordering the LikeStatus constants therefore changes which request is sent.
        switch (getLikeStatus(command).ordinal()) {
            case 0:
                // enabled true gives 3 and false gives 2. The stored action is one less, so 2 or
                // 1.
                int likeAction = enabled ? 3 : 2;
                DownloadCoordinator coordinator = services.coordinator;
                LikeRequest2 request = new LikeRequest2(coordinator, key);
                // Fills the request from the command before the pending command is attached.
                request.handleResponse(command);
                GeneratedMessageLite.Builder builder = PendingCommand.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite is called first so that the builder owns the instance it is about to
                // mutate. Setting bit 1 of bitField0 then marks action as present.
                BuilderAccess.copyOnWrite(builder);
                PendingCommand pending = (PendingCommand) BuilderAccess.instance(builder);
                pending.action = likeAction - 1;
                pending.bitField0 |= 1;
                request.setPendingCommand((PendingCommand) builder.build());
                // sendLike completes on the direct executor, and the transform step runs on this
                // dispatcher's executor. The dislike and remove cases use the same chain with
                // variants 12 and 13.
                future =
                        FutureChains.transform(
                                services.sendLike(request, MoreExecutors.directExecutor()),
                                new OfflineTreeBuilder((Object) this, (Object) command, (Object) key, 11, (char[]) null),
                                executor);
                break;
            case 1:
                likeAction = enabled ? 3 : 2;
                coordinator = services.coordinator;
                LikeDislikeRequest request2 = new LikeDislikeRequest(coordinator, key);
                request2.handleResponse(command);
                builder = PendingCommand.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                pending = (PendingCommand) BuilderAccess.instance(builder);
                pending.action = likeAction - 1;
                pending.bitField0 |= 1;
                request2.setPendingCommand((PendingCommand) builder.build());
                future =
                        FutureChains.transform(
                                services.sendDislike(request2, MoreExecutors.directExecutor()),
                                new OfflineTreeBuilder((Object) this, (Object) command, (Object) key, 12, (char[]) null),
                                executor);
                break;
            case 2:
                likeAction = enabled ? 3 : 2;
                coordinator = services.coordinator;
                RemoveLikeRequest request3 = new RemoveLikeRequest(coordinator, key);
                request3.handleResponse(command);
                builder = PendingCommand.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                pending = (PendingCommand) BuilderAccess.instance(builder);
                pending.action = likeAction - 1;
                pending.bitField0 |= 1;
                request3.setPendingCommand((PendingCommand) builder.build());
                future =
                        FutureChains.transform(
                                services.sendRemoveLike(request3, MoreExecutors.directExecutor()),
                                new OfflineTreeBuilder((Object) this, (Object) command, (Object) key, 13, (char[]) null),
                                executor);
                break;
        }

        // Attached whatever the switch produced, including the initial failed future.
        FutureCallbacks.addCallback(future, executor,
                new SwitchingFutureCallback(this, command, key, 6, null));
        return future;
    }

    @Override
    public final String describe() {
        return "likes";
    }

    @Override
    public final void handleRequest(String sessionId, BatchContext batchContext, List pings) {
        Key2 key = eventRegistry.lookup(sessionId);
        if (key == null) return;

        for (Object ping : pings) {
            try {
                // Each ping is a builder. Its payload is read from the current instance without
                // calling build().
                ByteString bytes = ((DelayedEventProto) BuilderAccess.instance(((GeneratedMessageLite.Builder) ping))).payload;
                ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                CommandProto command = (CommandProto) MessageAccess.parseFrom(
                        CommandProto.DEFAULT_INSTANCE, bytes, generatedRegistry);

                // Only the IMMEDIATE tier makes the event non-delayed. Unrecognized tier numbers
                // become UNSPECIFIED and so count as delayed.
                DelayedEventTier holder = DelayedEventTier.forNumber(((DelayedEventProto) BuilderAccess.instance(((GeneratedMessageLite.Builder) ping))).tier);
                if (holder == null) holder = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;

                boolean isDelayed = holder != DelayedEventTier.DELAYED_EVENT_TIER_IMMEDIATE;
                // The flag is read again for each ping, with 0 as its default value.
                long delayMs = experimentFlags.getLongFlag(4, 45673319L, 0L);
                TimeoutFuture timeoutFuture = new TimeoutFuture(this, isDelayed, delayMs, command, key);
                sequencer.submit(timeoutFuture, executor);
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(
                        logger.atWarning(),
                        "dispatchEvents cannot deserialize proto.",
                        "com/google/android/libraries/youtube/engagement/like/LikeDelayedEventDispatcher",
                        "dispatchEvents",
                        'p',
                        "LikeDelayedEventDispatcher.java",
                        e);
            }
        }
    }

    /**
     * Entries that pass the filter are collected into likeMap. The map keys are converted into the
     * list given to fetchEntities. The same map is shared with the async task and the completion
     * callback. Nothing happens while the cleaner's entity store is disabled.
     */
    public final void processLikes(LikeEntries likeEntries, Key2 key) {
        PersistedLikeStatusCleaner cleaner = (PersistedLikeStatusCleaner) hdlProvider.get();
        Map likeMap = new HashMap();

        likeEntries.stream()
                .filter(new MediaFilterPredicate(17))
                .forEach(new ActionConsumer6(likeMap, 0));

        EntitySourceProvider entityProvider = cleaner.entityStore;
        if (entityProvider.isEnabled()) {
            FutureWrapper entitiesFuture =
                    FutureWrapper.from(
                            entityProvider.fetchEntities(
                                    (List)
                                            likeMap.keySet().stream()
                                                    .map(new CaseFunction8(12))
                                                    .collect(
                                                            Collectors.toCollection(
                                                                    new DefaultCollectionSupplier(2)))));

            AsyncCaseTask caseTask =
                    new AsyncCaseTask(cleaner, key, likeMap, 1);
            // This local executor hides the field, so the fetch chain and its callbacks run on the
            // cleaner's executor.
            Executor executor = cleaner.executor;
            ListenableFuture caseFuture =
                    entitiesFuture.transformAsync(caseTask, executor);

            FutureCallbacks.addCallback(
                    caseFuture, executor,
                    new ErrorHandlerDispatcher(16),
                    new CallbackDispatcher4(cleaner, key, likeMap, 7),
                    null);
        }
    }

    @Override
    public final void notifyEvents(String sessionId, List pings) {
        Key2 key = eventRegistry.lookup(sessionId);
        if (key == null) return;

        // Collects the parsed commands. Failed payloads are left out, so processLikes may receive
        // an empty list.
        EventListBuilder eventList = new EventListBuilder(4);
        for (Object ping : pings) {
            try {
                ByteString bytes = ((DelayedEventProto) BuilderAccess.instance(((GeneratedMessageLite.Builder) ping))).payload;
                ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                CommandProto command = (CommandProto) MessageAccess.parseFrom(
                        CommandProto.DEFAULT_INSTANCE, bytes, generatedRegistry);
                eventList.add(command);
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(
                        logger.atWarning(),
                        "cleanupExpiredEvents cannot deserialize proto.",
                        "com/google/android/libraries/youtube/engagement/like/LikeDelayedEventDispatcher",
                        "cleanUpExpiredEvents",
                        '\u0083',
                        "LikeDelayedEventDispatcher.java",
                        e);
            }
        }

        processLikes(eventList.build(), key);
    }
}
