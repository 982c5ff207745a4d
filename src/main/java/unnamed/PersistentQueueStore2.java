/*
 * Persists the music playback queue in three asynchronous stores and restores it from them.
 * queueStore holds the queue-state proto, metadataStore holds the list of queue items, and
 * settingsStore holds the three continuation protos. Each mutator builds an update function and
 * hands it to one store's update call with a failure callback attached, so writes return without
 * waiting. getQueueFuture reads all three stores in parallel and, once every read has finished,
 * passes the three futures to QueueRestoreTask, which rebuilds the queue state or clears all
 * storage when the saved queue has expired.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class PersistentQueueStore2 implements PersistentQueueStore {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/persistence/PersistentQueueStoreProtoDataStore");
    /**
     * Read by getQueueFuture and updated by setSource, clear and every applyToStore call; all of
     * its work runs on the direct executor rather than on executor.
     */
    private final Task2 queueStore;
    /**
     * Holds the item list that QueueRestoreTask receives as its history; setSource and clear write
     * it on executor.
     */
    private final Task2 metadataStore;
    /**
     * Holds the continuation protos; putAll writes it, and clear writes it through putAll with
     * default values.
     */
    private final Task2 settingsStore;

    /**
     * Runs the metadata and settings transforms and updates, while queueStore work runs directly
     * on the completing thread.
     */
    private final Executor executor;
    /**
     * Supplies the epoch-millisecond stamp written into each saved queue state and the current
     * time that QueueRestoreTask checks against the expiry limit.
     */
    public final Clock5 clock;
    public final IpcClient queueHelper;
    public final ValueHolder7 valueHolder;
    public final SideloadedPlaylistHelper playlistHelper;

    public PersistentQueueStore2(final Clock5 clock, final Executor executor, IpcClient queueHelper, final ValueHolder7 valueHolder, final SideloadedPlaylistHelper playlistHelper, final Task2 queueStore, final Task2 metadataStore, final Task2 settingsStore) {
        this.clock = clock;
        this.queueStore = queueStore;
        this.metadataStore = metadataStore;
        this.settingsStore = settingsStore;
        this.executor = executor;
        this.queueHelper = queueHelper;
        this.valueHolder = valueHolder;
        this.playlistHelper = playlistHelper;
    }

    /**
     * Logs a warning that formats name into the message and attaches throwable as the cause.
     */
    public static final void logFailure(Throwable throwable, String name) {
        String str = "Action failed: %s.";
        SharedHelpers.logErrorWithCause(logger.atWarning().with(LogTags.TAG, "PersistentQueuePDS"), str, name, "com/google/android/apps/youtube/music/player/queue/persistence/PersistentQueueStoreProtoDataStore", "logFailure", (char) 568, "PersistentQueueStoreProtoDataStore.java", throwable);
    }

    /**
     * Shared path for the single-field mutators: function is wrapped in MapEntryUpdater2 together
     * with this store and applied to queueStore. Failures go to ErrorHandler(16), so callers never
     * see them.
     */
    private final void applyToStore(Function function) {
        MapEntryUpdater2 updater = new MapEntryUpdater2(this, function);
        FutureCallbacks.addCallback(queueStore.update(updater, MoreExecutors.directExecutor()), new ErrorHandler(16));
    }

    // Reads the three stores and rebuilds the queue state once all of them are done.
    @Override
    public final ListenableFuture getQueueFuture() {
        // Queue-state branch: the raw read is transformed into the state proto and traced, with a
        // callback attached for failures. The transform runs on the direct executor, on whichever
        // thread completes the read.
        ListenableFuture queueData = queueStore.read();
        CompositeFunction queue = new CompositeFunction(this, 7);
        long traceStamp = RunnableWrapper.DELAY;
        Clock2 queueSpan = ClockFactory.create(false);
        TracedFunction tracedQueue = new TracedFunction(queueSpan, queue);
        Executor directExecutor = MoreExecutors.directExecutor();
        ListenableFuture queueFuture = Futures.transform(queueData, tracedQueue, directExecutor);
        ErrorDispatcher callback = new ErrorDispatcher(7);
        Executor defaultExecutor = FutureCallbacks.defaultExecutor;
        Executor callbackExecutor = MoreExecutors.directExecutor();
        Callback10 policy = FutureCallbacks.defaultCallback;
        TaskCallback queueCallback = new TaskCallback(policy, null, callback);
        ThreadPolicies threadPolicies = ThreadPolicy.DEFAULTS;
        ThreadPolicy mainPolicy = threadPolicies.main;
        ThreadPolicy backgroundPolicy = threadPolicies.background;
        Clock2 queueCallbackSpan = ClockFactory.create(false);
        TracedFutureCallback tracedQueueCallback = new TracedFutureCallback(queueCallbackSpan, queueCallback, 0);
        // This callback only observes the outcome; the future that callers receive is result.
        Futures.addCallback(queueFuture, tracedQueueCallback, callbackExecutor);

        // The account key is read once here and handed to the metadata mapper, so the items are
        // mapped for the account active at read time.
        String accountKey = playlistHelper.getAccountKey();
        ListenableFuture metadataData = metadataStore.read();
        DispatchingMapper metadata = new DispatchingMapper(this, accountKey, 4);
        Clock2 metadataSpan = ClockFactory.create(false);
        TracedFunction tracedMetadata = new TracedFunction(metadataSpan, metadata);
        Executor executor = this.executor;
        // Metadata is transformed on executor, so item mapping stays off the thread that completes
        // the read.
        ListenableFuture historyFuture = Futures.transform(metadataData, tracedMetadata, executor);
        ErrorDispatcher callback2 = new ErrorDispatcher(5);
        Executor callbackExecutor2 = MoreExecutors.directExecutor();
        TaskCallback historyCallback = new TaskCallback(policy, null, callback2);
        ThreadPolicy mainPolicy2 = threadPolicies.main;
        ThreadPolicy backgroundPolicy2 = threadPolicies.background;
        Clock2 historyCallbackSpan = ClockFactory.create(false);
        TracedFutureCallback tracedHistoryCallback = new TracedFutureCallback(historyCallbackSpan, historyCallback, 0);
        Futures.addCallback(historyFuture, tracedHistoryCallback, callbackExecutor2);

        ListenableFuture settingsData = settingsStore.read();
        CompositeFunction settings = new CompositeFunction(this, 6);
        Clock2 settingsSpan = ClockFactory.create(false);
        TracedFunction tracedSettings = new TracedFunction(settingsSpan, settings);
        // Settings are also transformed on executor, by the same CompositeFunction type as the
        // queue branch but with selector 6.
        ListenableFuture settingsFuture = Futures.transform(settingsData, tracedSettings, executor);
        ErrorDispatcher callback3 = new ErrorDispatcher(6);
        Executor callbackExecutor3 = MoreExecutors.directExecutor();
        TaskCallback settingsCallback = new TaskCallback(policy, null, callback3);
        ThreadPolicy mainPolicy3 = threadPolicies.main;
        ThreadPolicy backgroundPolicy3 = threadPolicies.background;
        Clock2 settingsCallbackSpan = ClockFactory.create(false);
        TracedFutureCallback tracedSettingsCallback = new TracedFutureCallback(settingsCallbackSpan, settingsCallback, 0);
        Futures.addCallback(settingsFuture, tracedSettingsCallback, callbackExecutor3);

        ListenableFuture[] futures = new ListenableFuture[]{queueFuture, historyFuture, settingsFuture};
        // whenAllComplete waits for all three futures whether they succeed or fail, which is what
        // lets QueueRestoreTask assert that each one is done before reading it.
        Futures.FutureCombiner combiner = Futures.whenAllComplete(futures);
        QueueRestoreTask restoreTask = new QueueRestoreTask(this, queueFuture, historyFuture, settingsFuture);
        Clock2 restoreSpan = ClockFactory.create(false);
        // The restore callable runs on the direct executor once the last of the three futures
        // finishes. Its return value becomes the value of result, including null when the saved
        // queue has expired.
        ListenableFuture result = combiner.call(new TracedCallable(restoreSpan, restoreTask, 1), MoreExecutors.directExecutor());
        ErrorDispatcher callbackFinal = new ErrorDispatcher(4);
        Executor callbackExecutor4 = MoreExecutors.directExecutor();
        TaskCallback resultCallback = new TaskCallback(policy, null, callbackFinal);
        ThreadPolicy mainPolicy4 = threadPolicies.main;
        ThreadPolicy backgroundPolicy4 = threadPolicies.background;
        Clock2 resultCallbackSpan = ClockFactory.create(false);
        TracedFutureCallback tracedResultCallback = new TracedFutureCallback(resultCallbackSpan, resultCallback, 0);
        Futures.addCallback(result, tracedResultCallback, callbackExecutor4);
        return result;
    }

    /**
     * Resets all three stores. The queue store gets a RetryTask stamped with the current time, the
     * metadata store gets its own clearing function, and the settings store is rewritten with
     * default continuations.
     */
    @Override
    public final void clear() {
        MetadataKey tagKey = LogTags.TAG;
        long timestamp = this.clock.getInstant().toEpochMilli();
        RetryTask clearQueue = new RetryTask(this, timestamp, 1);
        FutureCallbacks.addCallback(queueStore.update(clearQueue, MoreExecutors.directExecutor()), new ErrorHandler(18));
        DispatchFunction5 clearMetadata = new DispatchFunction5(this, 20);
        FutureCallbacks.addCallback(metadataStore.update(clearMetadata, this.executor), new ErrorHandler(20));
        ContinuationType next = ContinuationType.NEXT;
        // Each default proto is converted to continuation data and null-checked with getClass(),
        // so a null conversion throws before the map is built.
        ContinuationData shortsLayoutConfig = ErrorCodes.toContinuation(ShortsLayoutConfig.DEFAULT_INSTANCE);
        shortsLayoutConfig.getClass();
        ContinuationType previous = ContinuationType.PREVIOUS;
        ContinuationData pendingIntent = ErrorCodes.toContinuation(PreviousContinuation.DEFAULT_INSTANCE);
        pendingIntent.getClass();
        ContinuationType nextRadio = ContinuationType.NEXT_RADIO;
        ContinuationData deviceHint = ErrorCodes.toContinuation(ShortsTitleMessage.DEFAULT_INSTANCE);
        deviceHint.getClass();
        // All three keys are present, so putAll sets all three presence bits and the settings
        // store holds explicit default values rather than unset fields.
        ImmutableMap map = ImmutableMap.of(
                next, shortsLayoutConfig,
                previous, pendingIntent,
                nextRadio, deviceHint);
        putAll(map);
    }

    /**
     * Applies the ClassIdFunction(9) update to queueStore through applyToStore.
     */
    @Override
    public final void flush() {
        applyToStore(new ClassIdFunction(9));
    }

    /**
     * Builds a fresh continuations proto from map and writes it to settingsStore on executor. Only
     * the keys that are present are converted; for each absent key the field and its presence bit
     * stay unset, so an empty map produces a proto with kind == 0. QueueRestoreTask reads each
     * field back only when its bit is set.
     */
    @Override
    public final void putAll(Map map) {
        GeneratedMessageLite.Builder settings = PersistedContinuations.DEFAULT_INSTANCE.newBuilderForType();
        ContinuationType next = ContinuationType.NEXT;
        if (map.containsKey(next)) {
            ContinuationData data = (ContinuationData) map.get(next);
            ShortsLayoutConfig config = (ShortsLayoutConfig) ErrorCodes.fromContinuation(data, ShortsLayoutConfig.class);
            config.getClass();
            // In protobuf-lite builders, copyOnWrite must run before each direct field write so
            // the builder owns a mutable instance. The presence bit is OR-ed in after the field is
            // assigned.
            BuilderAccess.copyOnWrite(settings);
            PersistedContinuations instance = (PersistedContinuations) BuilderAccess.instance(settings);
            instance.first = config;
            instance.kind |= 1;
        }
        ContinuationType previous = ContinuationType.PREVIOUS;
        // A value whose conversion yields null fails at getClass() with a NullPointerException
        // before anything is written to the store.
        if (map.containsKey(previous)) {
            ContinuationData data = (ContinuationData) map.get(previous);
            PreviousContinuation intent = (PreviousContinuation) ErrorCodes.fromContinuation(data, PreviousContinuation.class);
            intent.getClass();
            BuilderAccess.copyOnWrite(settings);
            PersistedContinuations instance = (PersistedContinuations) BuilderAccess.instance(settings);
            instance.second = intent;
            instance.kind |= 2;
        }
        ContinuationType player = ContinuationType.NEXT_RADIO;
        if (map.containsKey(player)) {
            ContinuationData data = (ContinuationData) map.get(player);
            ShortsTitleMessage message = (ShortsTitleMessage) ErrorCodes.fromContinuation(data, ShortsTitleMessage.class);
            message.getClass();
            BuilderAccess.copyOnWrite(settings);
            PersistedContinuations instance = (PersistedContinuations) BuilderAccess.instance(settings);
            instance.third = message;
            instance.kind |= 4;
        }
        DispatchFunction2 util = new DispatchFunction2(this, settings, 20);
        // Failures of the settings write go to ErrorCallback3(1) rather than to ErrorHandler.
        FutureCallbacks.addCallback(settingsStore.update(util, executor), new ErrorCallback3(1));
    }

    /**
     * Queues an update to queueStore that carries item, wrapped with selector 14.
     */
    @Override
    public final void addItem(final RecordSource item) {
        applyToStore(new DispatchFunction3(item, 14));
    }

    /**
     * Moves an entry from fromIndex to toIndex through a MoveItemFunction applied to queueStore.
     */
    @Override
    public final void setPosition(final int fromIndex, final int toIndex) {
        MetadataKey tagKey = LogTags.TAG;
        applyToStore(new MoveItemFunction(fromIndex, toIndex, 1));
    }

    /**
     * Saves a whole new queue: the state proto goes to queueStore and the item list goes to
     * metadataStore. An empty item list is treated as a reset and delegates to clear() instead of
     * saving anything.
     */
    @Override
    public final void setSource(QueueItemWrapper state) {
        ImmutableList items = state.items;
        if (items.isEmpty()) {
            MetadataKey tagKey = LogTags.TAG;
            clear();
            return;
        }
        MetadataKey tagKey = LogTags.TAG;
        // validate() runs before anything is built, so a state it rejects writes nothing to either
        // store.
        state.validate();
        GeneratedMessageLite.Builder builder = PersistedQueueState.DEFAULT_INSTANCE.newBuilderForType();
        // The save time becomes the sequence field. QueueRestoreTask compares this value with the
        // clock to decide whether the saved queue has expired.
        long now = clock.getInstant().toEpochMilli();
        BuilderAccess.copyOnWrite(builder);
        PersistedQueueState wrapper = (PersistedQueueState) BuilderAccess.instance(builder);
        // Each field sets its own presence bit: 1 sequence, 2 priority, 4 attempts and 8 pending.
        // These four are always written.
        wrapper.bits |= 1;
        wrapper.sequence = now;
        int priority = state.priority;
        BuilderAccess.copyOnWrite(builder);
        PersistedQueueState settings = (PersistedQueueState) BuilderAccess.instance(builder);
        settings.bits |= 2;
        settings.priority = priority;
        int attempts = state.attempts;
        BuilderAccess.copyOnWrite(builder);
        PersistedQueueState settings2 = (PersistedQueueState) BuilderAccess.instance(builder);
        settings2.bits |= 4;
        settings2.attempts = attempts;
        boolean pending = state.pending;
        BuilderAccess.copyOnWrite(builder);
        PersistedQueueState settings3 = (PersistedQueueState) BuilderAccess.instance(builder);
        settings3.bits |= 8;
        settings3.pending = pending;
        builder.aA(state.encodedItems);
        long timestamp = ((PersistedQueueState) BuilderAccess.instance(builder)).sequence;
        ByteString endPoint = state.endPoint;
        // Nullable fields are copied only when non-null, and the matching bit (1048576 end point,
        // 256 header, 16 name, 32 description, 512 meta) marks them present.
        if (endPoint != null) {
            BuilderAccess.copyOnWrite(builder);
            PersistedQueueState settings4 = (PersistedQueueState) BuilderAccess.instance(builder);
            settings4.bits |= 1048576;
            settings4.endPoint = endPoint;
        }
        CommandProto header = state.header;
        if (header != null) {
            BuilderAccess.copyOnWrite(builder);
            PersistedQueueState settings5 = (PersistedQueueState) BuilderAccess.instance(builder);
            settings5.header = header;
            settings5.bits |= 256;
        }
        String name = state.name;
        if (name != null) {
            BuilderAccess.copyOnWrite(builder);
            PersistedQueueState settings6 = (PersistedQueueState) BuilderAccess.instance(builder);
            settings6.bits |= 16;
            settings6.name = name;
        }
        String description = state.description;
        if (description != null) {
            BuilderAccess.copyOnWrite(builder);
            PersistedQueueState settings7 = (PersistedQueueState) BuilderAccess.instance(builder);
            settings7.bits |= 32;
            settings7.description = description;
        }
        QueueMetadata metadata = state.meta;
        if (metadata != null) {
            BuilderAccess.copyOnWrite(builder);
            PersistedQueueState wrapper2 = (PersistedQueueState) BuilderAccess.instance(builder);
            wrapper2.meta = metadata;
            wrapper2.bits |= 512;
        }
        // Optional fields are written only when present. Their bits (1024, 2048, 8192, 32768,
        // 65536, 131072, 524288) are the ones QueueRestoreTask tests before reading each field
        // back, so an absent Optional restores as empty.
        Optional footer = state.footer;
        SwitchingConsumer6 footerSetter = new SwitchingConsumer6(builder, 11);
        if (footer.isPresent()) {
            Object value = footer.get();
            GeneratedMessageLite.Builder stateBuilder = (GeneratedMessageLite.Builder) footerSetter.target;
            BuilderAccess.copyOnWrite(stateBuilder);
            PersistedQueueState footerState = (PersistedQueueState) BuilderAccess.instance(stateBuilder);
            footerState.footer = (ContentSettingsProto) value;
            footerState.bits |= 1024;
        }
        Optional source = state.source;
        SwitchingConsumer6 sourceSetter = new SwitchingConsumer6(builder, 12);
        if (source.isPresent()) {
            Object value = source.get();
            GeneratedMessageLite.Builder stateBuilder = (GeneratedMessageLite.Builder) sourceSetter.target;
            BuilderAccess.copyOnWrite(stateBuilder);
            PersistedQueueState sourceState = (PersistedQueueState) BuilderAccess.instance(stateBuilder);
            sourceState.source = (NavigationTarget) value;
            sourceState.bits |= 2048;
        }
        Optional target = state.target;
        SwitchingConsumer6 targetSetter = new SwitchingConsumer6(builder, 13);
        if (target.isPresent()) {
            Object value = target.get();
            GeneratedMessageLite.Builder stateBuilder = (GeneratedMessageLite.Builder) targetSetter.target;
            BuilderAccess.copyOnWrite(stateBuilder);
            PersistedQueueState targetState = (PersistedQueueState) BuilderAccess.instance(stateBuilder);
            targetState.target = (NavigationTarget) value;
            targetState.bits |= 8192;
        }
        Optional startPoint = state.startPoint;
        SwitchingConsumer6 startPointSetter = new SwitchingConsumer6(builder, 14);
        if (startPoint.isPresent()) {
            Object value = startPoint.get();
            ByteString startPointBytes = (ByteString) value;
            GeneratedMessageLite.Builder stateBuilder = (GeneratedMessageLite.Builder) startPointSetter.target;
            BuilderAccess.copyOnWrite(stateBuilder);
            PersistedQueueState startPointState = (PersistedQueueState) BuilderAccess.instance(stateBuilder);
            startPointState.bits |= 32768;
            startPointState.startPoint = startPointBytes;
        }
        Optional extra = state.extra;
        SwitchingConsumer6 extraSetter = new SwitchingConsumer6(builder, 15);
        if (extra.isPresent()) {
            Object value = extra.get();
            CommandProto extraCommand = (CommandProto) value;
            GeneratedMessageLite.Builder stateBuilder = (GeneratedMessageLite.Builder) extraSetter.target;
            BuilderAccess.copyOnWrite(stateBuilder);
            PersistedQueueState extraState = (PersistedQueueState) BuilderAccess.instance(stateBuilder);
            extraState.extra = extraCommand;
            extraState.bits |= 65536;
        }
        Optional trailer = state.trailer;
        SwitchingConsumer6 trailerSetter = new SwitchingConsumer6(builder, 16);
        if (trailer.isPresent()) {
            Object value = trailer.get();
            CommandProto trailerCommand = (CommandProto) value;
            GeneratedMessageLite.Builder stateBuilder = (GeneratedMessageLite.Builder) trailerSetter.target;
            BuilderAccess.copyOnWrite(stateBuilder);
            PersistedQueueState trailerState = (PersistedQueueState) BuilderAccess.instance(stateBuilder);
            trailerState.trailer = trailerCommand;
            trailerState.bits |= 131072;
        }
        // Status is mandatory: getClass() throws on a null status after copyOnWrite but before any
        // store write, and bit 262144 is always set.
        QueueStatusProto status = state.status;
        BuilderAccess.copyOnWrite(builder);
        PersistedQueueState settings8 = (PersistedQueueState) BuilderAccess.instance(builder);
        status.getClass();
        settings8.status = status;
        settings8.bits |= 262144;
        Optional owner = state.owner;
        SwitchingConsumer6 ownerSetter = new SwitchingConsumer6(builder, 10);
        if (owner.isPresent()) {
            Object value = owner.get();
            GeneratedMessageLite.Builder stateBuilder = (GeneratedMessageLite.Builder) ownerSetter.target;
            BuilderAccess.copyOnWrite(stateBuilder);
            PersistedQueueState ownerState = (PersistedQueueState) BuilderAccess.instance(stateBuilder);
            ownerState.owner = (QueueOwnerProto) value;
            ownerState.bits |= 524288;
        }
        PersistedQueueState stateProto = (PersistedQueueState) builder.build();
        DispatchFunction2 util = new DispatchFunction2(this, stateProto, 19);
        // The state proto goes to queueStore on the direct executor, and the items go to
        // metadataStore on executor. The two writes are independent, so one can fail while the
        // other succeeds.
        FutureCallbacks.addCallback(queueStore.update(util, MoreExecutors.directExecutor()), new ErrorHandler(19));
        items.size();
        DispatchFunction2 util2 = new DispatchFunction2(this, items, 18);
        FutureCallbacks.addCallback(metadataStore.update(util2, executor), new ErrorHandler(17));
    }

    /**
     * Stores a new status value by applying a DispatchFunction3 that carries it to queueStore.
     */
    @Override
    public final void setState(final QueueStatusProto state) {
        applyToStore(new DispatchFunction3(state, 15));
    }

    /**
     * Updates the stored timestamp through an ImageMapper update applied to queueStore.
     */
    @Override
    public final void setTimestamp(final long timestamp) {
        applyToStore(new ImageMapper(timestamp, 1));
    }
}
