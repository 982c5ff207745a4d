/*
 * Coordinates several unrelated loading and playback jobs through nine untyped slots, and each
 * method reads those slots in the layout of one constructor. In the loop-mode layout, setLoopMode
 * is the one path that writes the mode, publishes it, notifies the controller, persists it and can
 * mirror it to a remote session. The transfer layout keeps a per-Uri future map that its methods
 * touch only after a thread check. The payload-cache layout fills two caches from data stores and
 * reports their keys, and the overlay layout keeps one controller per qualifying list item in a
 * map that populateEntries rebuilds.
 */
package unnamed
import kotlin.coroutines.EmptyCoroutineContext
import com.google.common.base.Suppliers
import com.google.protobuf.BuilderAccess
import com.google.protobuf.ExtensionAccess
import com.google.common.util.concurrent.Futures

import android.content.Context
import android.net.Uri
import android.util.Pair
import android.view.View
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout
import com.google.common.util.concurrent.ListenableFuture
import java.util.Objects
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import com.google.common.util.concurrent.FluentFuture

// Each constructor fills the same shared slots with a different set of collaborators;
// the methods below read the slots as the constructor that built the instance laid them out.
class LoadCoordinator {
    /**
     * Each slot's runtime type depends on the constructor that built the instance. For example,
     * state is an AtomicInteger in the first constructor, a MutableValueProvider in the loop constructor
     * and an ItemListObserver in the last one. Calling a method meant for another layout fails
     * with ClassCastException.
     */
    @JvmField val store: Any?
    @JvmField val provider: Any?
    @JvmField val host: Any?
    @JvmField val source: Any?
    @JvmField val target: Any?
    @JvmField val collection: Any?
    @JvmField val state: Any?
    @JvmField val settings: Any?
    @JvmField val publisher: Any?

    constructor(source: ShortsDataSource, shortsSettings: ShortsSettings) {
        // The counters and references start at zero, null or the unknown type, so getSourceType
        // returns the unknown type until store becomes 1.
        this.source = source
        this.settings = AtomicReference(ShortsFirstDataSourceType.SHORTS_FIRST_DATA_SOURCE_TYPE_UNKNOWN)
        this.collection = AtomicReference<Any?>(null)
        host = AtomicReference<Any?>(null)
        provider = AtomicBoolean(false)
        AtomicReference<Any?>(null)
        AtomicReference<Any?>(null)
        store = AtomicInteger(0)
        target = AtomicReference<Any?>(null)
        publisher = AtomicInteger(0)
        state = AtomicInteger(0)
        // Subscribes twice to the same event stream, each time with a different selector and
        // callback variant, so two separately filtered views of source.events call back into this
        // instance.
        val firstStream = source.events
        val firstSelector = SelectorFunction(14)
        val firstFiltered = firstStream.transform(FunctionAdapter(firstSelector, 13))
        val firstCallback = CoordinatorCallback(this, 5)
        firstFiltered.subscribe(ConsumerAdapter(firstCallback, 20))
        val secondStream = source.events
        val secondSelector = SelectorFunction(15)
        val secondFiltered = secondStream.transform(FunctionAdapter(secondSelector, 14))
        val secondCallback = CoordinatorCallback(this, 6)
        secondFiltered.subscribe(ConsumerBridge(secondCallback, 1))
    }

    /**
     * In the loop-mode layout, state holds the current LoopMode, publisher re-emits it, settings
     * persists it, provider tracks the remote session and collection yields the PlaybackController
     * on demand.
     */
    constructor(
        source: QueueController,
        collection: InstanceProvider?,
        settings: PreferenceStore?,
        state: MutableValueProvider,
        provider: RemoteSessionManager,
        host: PlaybackStateSource,
        scheduler: TaskScheduler?
    ) {
        // The listener registered with the session manager is also kept in target, so this
        // instance keeps a reference to the object it registered.
        val remoteListener = RemoteLoopListener(this)
        target = remoteListener
        store = LoopModeCallback(this)
        this.source = source
        this.collection = collection
        this.settings = settings
        this.state = state
        this.provider = provider
        this.host = host
        // All slots that setLoopMode reads are assigned before this point, because the
        // reconciliation below may call setLoopMode from inside the constructor.
        val initialMode = state.value
        // The subject is seeded with the mode already held in state, so subscribers to
        // getCurrentState get a value before any setLoopMode call.
        publisher = StateSubject(initialMode)
        provider.addListener(remoteListener)
        // Queue changes and playback-state changes are both delivered on the given scheduler, and
        // their errors are routed to ErrorLogger.
        source.changes().observeOn(scheduler).subscribe(LoopModeObserver(this, 17), ErrorLogger(9))
        host.stateChanges().observeOn(scheduler).subscribe(LoopModeObserver(this, 18), ErrorLogger(9))
        val currentMode = state.value
        // When no reset is needed, any enabled mode is forced to LOOP_DISABLED. When a reset is
        // needed and the stored mode is LOOP_DISABLED, it becomes LOOP_OFF. Both calls pass
        // notifyRemote as true, but setLoopMode contacts the session only in mlm mode.
        if (!isLoopResetNeeded()) {
            syncLoopEnabled(false)
        } else if ((currentMode as LoopMode).equals(LoopMode.LOOP_DISABLED)) {
            setLoopMode(LoopMode.LOOP_OFF, true)
        }
    }

    /**
     * Stores each provider as passed without resolving it, so no dependency is created until a
     * reader calls get() on its slot.
     */
    constructor(
        collection: InstanceProvider,
        target: InstanceProvider,
        state: InstanceProvider?,
        publisher: InstanceProvider,
        settings: InstanceProvider,
        store: InstanceProvider,
        provider: InstanceProvider?,
        source: InstanceProvider,
        host: InstanceProvider,
        marker: ByteArray?,
        secondMarker: ByteArray?
    ) {
        this.collection = collection
        this.target = target
        this.state = state
        this.publisher = publisher
        this.settings = settings
        this.store = store
        this.provider = provider
        this.source = source
        this.host = host
    }

    /**
     * In the transfer layout, host becomes the Uri-to-future map read by getViewer and
     * removePending, collection is the executor for every stage of enqueueLoad, and provider is
     * the thread guard those methods assert.
     */
    constructor(
        source: Context?,
        target: FileTransferService?,
        store: EventLogger?,
        state: TaskStore?,
        settings: FutureHelper?,
        publisher: TransferListener?,
        collection: Executor?,
        provider: ThreadGuard?
    ) {
        host = HashMap<Uri, ListenableFuture<*>>()
        this.source = source
        this.target = target
        this.store = store
        this.state = state
        this.settings = settings
        this.publisher = publisher
        this.collection = collection
        this.provider = provider
        val queue = TaskQueue()
        SequentialExecutor(collection, queue)
    }

    /**
     * In the player layout, each forwarder receives this instance and one of the four integer
     * values, and the handler is created on the player's application looper.
     */
    constructor(
        store: PlayerRef,
        collection: ClockSource?,
        handlerFactory: HandlerFactory,
        firstValue: Int,
        secondValue: Int,
        thirdValue: Int,
        fourthValue: Int
    ) {
        this.store = store
        this.collection = collection
        state = ListenerSet()
        // Casting store to PlayerImpl means this constructor needs that concrete player type; any
        // other PlayerRef throws ClassCastException here.
        source = handlerFactory.createHandler((store as PlayerImpl).applicationLooper, HandlerCallback(this, 0))
        settings = StateForwarder(this, firstValue)
        provider = ErrorForwarder(this, secondValue)
        host = PositionForwarder(this, thirdValue)
        publisher = MetadataForwarder(this, fourthValue)
        // The listener is registered last, after the handler and all four forwarders are assigned,
        // so those slots are already set when the player holds the listener.
        val playerListener = PlayerEventListener(this)
        target = playerListener
        store.addListener(playerListener)
    }

    /**
     * Every parameter has the same type, so a caller that swaps two arguments still compiles but
     * fills the wrong slots; callers must keep this exact order.
     */
    constructor(
        publisher: InstanceProvider,
        host: InstanceProvider,
        settings: InstanceProvider,
        source: InstanceProvider?,
        store: InstanceProvider?,
        collection: InstanceProvider?,
        target: InstanceProvider,
        state: InstanceProvider,
        provider: InstanceProvider?,
        marker: ByteArray?
    ) {
        this.publisher = publisher
        this.host = host
        this.settings = settings
        this.source = source
        this.store = store
        this.collection = collection
        this.target = target
        this.state = state
        this.provider = provider
    }

    /**
     * In the payload-cache layout, store caches the primary payload and collection the secondary
     * one, which fetchCatalogItem and fetchLinkedItem fill. host is the once-only launch flag and
     * state holds the token that reportSession records.
     */
    constructor(
        publisher: CacheStores?,
        accountContext: AccountContext,
        target: TaskScope,
        settings: ValueSource,
        provider: ValueSource
    ) {
        this.publisher = publisher
        this.target = target
        this.settings = settings
        this.provider = provider
        source = MutableFlag(false)
        host = AtomicBoolean(false)
        state = AtomicReference("")
        // The two caches differ in their default instance, their last selector and the final flag,
        // and only the primary cache passes true.
        this.collection = PayloadCache(
            SelectorFunction(16),
            SelectorFunction(17),
            SecondaryPayload.DEFAULT_INSTANCE,
            SelectorFunction(18),
            false
        )
        store = PayloadCache(
            SelectorFunction(19),
            SelectorFunction(20),
            PrimaryPayload.DEFAULT_INSTANCE,
            PayloadSelector(1),
            true
        )
    }

    /**
     * In the entry-config layout, provider is the concurrent map read by hasEntry and getEntry.
     * store and state are memoized, so each LazySupplier body runs at most once, on the first
     * get().
     */
    constructor(
        settings: InstanceProvider,
        publisher: EntryConfig?,
        target: InstanceProvider?,
        collection: InstanceProvider?,
        host: SerialTaskExecutor,
        source: ConfigFlags?
    ) {
        this.settings = settings
        this.publisher = publisher
        this.target = target
        this.collection = collection
        this.host = host
        this.source = source
        provider = ConcurrentHashMap<String, Any>()
        store = Suppliers.memoize(LazySupplier(this, 6))
        state = Suppliers.memoize(LazySupplier(this, 7))
        // A task built from settings is wrapped in a traced runnable and submitted to the serial
        // executor during construction, so it may not have run when the constructor returns.
        val providerTask = ProviderTask(settings, 10)
        TraceState.token
        val span = ClockFactory.create(false)
        val tracedTask = TracedRunnable(span, providerTask, 1)
        host.execute(ListenableTask(tracedTask))
    }

    /**
     * source holds the context's Resources rather than the context itself, and target starts as an
     * empty map.
     */
    constructor(
        context: Context,
        settings: SerialTaskExecutor?,
        host: ResourceIndex?,
        collection: InstanceProvider?,
        state: ResourceLoader?,
        store: ResourceParser?,
        provider: ResourceCache?,
        publisher: ConfigFlags?
    ) {
        target = HashMap<Any?, Any?>()
        source = context.resources
        this.settings = settings
        this.host = host
        this.collection = collection
        this.state = state
        this.store = store
        this.provider = provider
        this.publisher = publisher
    }

    constructor(
        target: InstanceProvider,
        store: InstanceProvider,
        host: InstanceProvider,
        settings: InstanceProvider,
        source: InstanceProvider,
        provider: InstanceProvider,
        publisher: InstanceProvider,
        state: InstanceProvider,
        collection: InstanceProvider
    ) {
        this.target = target
        this.store = store
        this.host = host
        this.settings = settings
        this.source = source
        this.provider = provider
        this.publisher = publisher
        this.state = state
        this.collection = collection
    }

    /**
     * In the overlay layout, store maps each overlay item to its OverlayController, and state is
     * an observer registered on the item list so that list changes reach this instance.
     */
    constructor(
        provider: OverlayFactory?,
        source: PlayerBridge?,
        host: HostFragment?,
        target: View?,
        collection: ItemList,
        settings: OverlayStateSource?,
        publisher: OverlayEventSource?
    ) {
        store = HashMap<Any?, Any?>()
        this.provider = provider
        this.host = host
        this.source = source
        this.target = target
        this.collection = collection
        state = ItemListChangeListener(this)
        collection.addObserver(state as ItemListObserver)
        this.settings = settings
        this.publisher = publisher
    }

    /**
     * Switches between LOOP_DISABLED and LOOP_OFF only when the current enabled state differs from
     * enableLoop. For example, LOOP_ONE stays as it is when enableLoop is true, and LOOP_DISABLED
     * stays when it is false.
     */
    private fun syncLoopEnabled(enableLoop: Boolean) {
        val currentMode = this.getLoopMode()
        val isEnabled = !currentMode.equals(LoopMode.LOOP_DISABLED)
        if (isEnabled != enableLoop) {
            val targetMode = if (enableLoop) LoopMode.LOOP_OFF else LoopMode.LOOP_DISABLED
            setLoopMode(targetMode, true)
        }
    }

    /**
     * Returns true when there is no remote session or mlm mode is active, provided the controller
     * is absent or does not report loop as unsupported. An active session that is not in mlm mode
     * always gives false.
     */
    private fun isLoopResetNeeded(): Boolean {
        if ((provider as RemoteSessionManager).session == null || isMlmMode()) {
            val controllerProvider = collection
            if (controllerProvider == null ||
                !PlaybackChecks.isLoopUnsupported(
                    (controllerProvider as InstanceProvider).get() as PlaybackController?
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Rebuilds the overlay map from the item list. Each OverlayItem whose renderer carries a
     * usable overlay extension gets a controller, an existing controller is kept rather than
     * rebuilt, and entries for items that no longer qualify are removed after the loop.
     */
    fun populateEntries() {
        // Collects every item that qualifies in this pass; the removeIf after the loop drops map
        // entries whose key is not in this set.
        val keys = HashSet<Any?>()
        var index = 0
        while (true) {
            val items = collection as ItemList
            // The size is read again on every iteration, so the loop follows the list's current
            // length.
            if (index >= items.size()) {
                break
            }
            val catalogItem = items.getItem(index)
            if (catalogItem is OverlayItem) {
                // A missing renderer falls back to the envelope's default instance, so the
                // extension calls below never receive null.
                var renderer: ExtendableProto? = catalogItem.data.rendererMessage
                if (renderer == null) {
                    renderer = RendererEnvelope.DEFAULT_INSTANCE
                }
                val extension = OverlayRenderer.extension
                // verifyExtensionContainingType throws if the extension does not belong to the
                // renderer's message type, so a mismatch fails here rather than in hasField.
                val checked = ExtensionAccess.checkIsLite(extension)
                ExtensionAccess.verifyExtensionContainingType(renderer!!, checked)
                val present = ExtensionAccess.hasField(renderer, checked)
                var entry: Pair<String, PlacementSpec>? = null
                if (present) {
                    val checkedAgain = ExtensionAccess.checkIsLite(extension)
                    ExtensionAccess.verifyExtensionContainingType(renderer, checkedAgain)
                    val stored = ExtensionAccess.getField(renderer, checkedAgain)
                    // An unset stored value resolves to the extension's default value; otherwise
                    // the raw field-set value is converted into an OverlayRenderer.
                    val playerOverlay = (if (stored == null) checkedAgain.defaultValue
                    else ExtensionAccess.fromFieldSetType(checkedAgain, stored)) as OverlayRenderer
                    // An item qualifies only when flag bit 4 of bitField0 is set and the
                    // description is non-empty. The description and the placement, defaulted when
                    // absent, form the entry.
                    if ((playerOverlay.bitField0 and 4) != 0 && !playerOverlay.description.isEmpty()) {
                        val muteState = EnumNumberHelpers.toModeValue(playerOverlay.mode)
                        // The condition passes every mode value except 3: for example, 0 and 2
                        // produce an entry and 3 does not.
                        if (muteState == 0 || muteState != 3) {
                            val description = playerOverlay.description
                            var placement = playerOverlay.placement
                            if (placement == null) {
                                placement = PlacementSpec.DEFAULT_INSTANCE
                            }
                            entry = Pair.create(description, placement)
                        }
                    }
                }
                // The item is recorded as kept even when its controller already exists, so
                // existing controllers survive the cleanup and are not recreated.
                if (entry != null) {
                    keys.add(catalogItem)
                    val entries = store as MutableMap<Any?, Any?>
                    if (!entries.containsKey(catalogItem)) {
                        val placement = entry.second as PlacementSpec
                        // Optional.of throws if source is null, while settings and publisher may
                        // be null because they are wrapped with ofNullable.
                        val sourceOptional = Optional.of(source)
                        val firstEmpty = Optional.empty<Any>()
                        val secondEmpty = Optional.empty<Any>()
                        val settingsOptional = Optional.ofNullable(settings)
                        val publisherOptional = Optional.ofNullable(publisher)
                        val description = entry.first as String
                        val factory = provider as OverlayFactory
                        // Each factory dependency is resolved from its provider at the moment a
                        // controller is created, so a new controller gets whatever those providers
                        // return at that time.
                        val context = (factory.contextProvider as InstanceProvider).get() as Context
                        val scheduler = (factory.schedulerProvider as InstanceProvider).get() as TaskScheduler
                        val dependency = (factory.lazyDependencyProvider as InstanceProvider).get() as ValueSource
                        val executor = (factory.executorProvider as InstanceProvider).get() as Executor
                        val extraOptional = (factory.optionalProvider as InstanceProvider).get() as Optional<*>
                        val view = target as View?
                        val fragment = host as HostFragment?
                        entries[catalogItem] = OverlayController(
                            context, scheduler, dependency, executor, extraOptional, fragment, view, placement,
                            sourceOptional, firstEmpty, secondEmpty, settingsOptional, publisherOptional, description
                        )
                    }
                }
            }
            index++
        }
        (store as MutableMap<Any?, Any?>).entries.removeIf(NotInSetPredicate(keys, 15))
    }

    /**
     * Reads the concurrent map set up by the entry-config constructor and throws
     * ClassCastException in any other layout.
     */
    fun hasEntry(key: String): Boolean {
        return (provider as Map<String, Any?>).containsKey(key)
    }

    fun getEntry(key: String): CachedEntry? {
        // A ConcurrentHashMap never holds null values, so a null result means the key is absent; a
        // stored value of another type throws ClassCastException.
        return (provider as Map<String, Any?>)[key] as CachedEntry?
    }

    /**
     * Suspends until the primary data store emits its first value, then stores that record's
     * payload, defaulted when null, and its token. markLoaded comes after store, so a cache marked
     * loaded already holds the payload.
     */
    suspend fun fetchCatalogItem() {
        val stores = publisher as CacheStores
        val record = CoroutineSupport.awaitFirst((stores.primaryStore as DataStoreHolder).data) as PrimaryRecord
        var payload = record.payload
        if (payload == null) {
            payload = PrimaryPayload.DEFAULT_INSTANCE
        }
        val token: String = record.token
        (store as PayloadCache).store(payload, token)
        (store as PayloadCache).markLoaded()
    }

    /**
     * Works like fetchCatalogItem, but reads the secondary store and fills the cache held in
     * collection.
     */
    suspend fun fetchLinkedItem() {
        val stores = publisher as CacheStores
        val record = CoroutineSupport.awaitFirst((stores.secondaryStore as DataStoreHolder).data) as SecondaryRecord
        var payload = record.payload
        if (payload == null) {
            payload = SecondaryPayload.DEFAULT_INSTANCE
        }
        val token: String = record.token
        (collection as PayloadCache).store(payload, token)
        (collection as PayloadCache).markLoaded()
    }

    /**
     * Launches SendRequestBlock in the task scope held in target and returns without waiting for
     * the send to finish.
     */
    fun sendRequest(request: SyncRequest) {
        val block = SendRequestBlock(this, request, null)
        CoroutineSupport.launch(target as TaskScope, null, 0, block, 3)
    }

    /**
     * Copies two one-of values and two tokens from the interrupt into a new request. A one-of
     * whose case is not the expected one, 8 on the primary side and 10 on the secondary side, is
     * replaced by the empty default message.
     */
    fun buildAndSendRequest(adInterrupt: InterruptSource) {
        val builder = SyncRequest.DEFAULT_INSTANCE.newBuilderForType()

        val originType: AnyMessage = if (adInterrupt.primaryCase == 8) {
            adInterrupt.primaryValue as AnyMessage
        } else {
            AnyMessage.DEFAULT_INSTANCE
        }
        // copyOnWrite comes before each direct write to the builder's instance, so every write
        // lands on a message owned by this builder.
        BuilderAccess.copyOnWrite(builder)
        val instance = BuilderAccess.instance(builder) as SyncRequest
        // Case 1 marks primaryKind as holding the origin message, and the token write below also
        // sets presence bit 1.
        instance.primaryKindCase = 1
        instance.primaryKind = originType

        val adClientId: String = adInterrupt.primaryToken
        BuilderAccess.copyOnWrite(builder)
        val instance1 = BuilderAccess.instance(builder) as SyncRequest
        instance1.bitField0 = instance1.bitField0 or 1
        instance1.primaryToken = adClientId

        val overlayType: AnyMessage = if (adInterrupt.secondaryCase == 10) {
            adInterrupt.secondaryValue as AnyMessage
        } else {
            AnyMessage.DEFAULT_INSTANCE
        }
        BuilderAccess.copyOnWrite(builder)
        val instance2 = BuilderAccess.instance(builder) as SyncRequest
        // Case 3 and presence bit 2 do the same for the secondary message and token.
        instance2.secondaryKindCase = 3
        instance2.secondaryKind = overlayType

        val currentParamsToken: String = adInterrupt.secondaryToken
        BuilderAccess.copyOnWrite(builder)
        val instance3 = BuilderAccess.instance(builder) as SyncRequest
        instance3.bitField0 = instance3.bitField0 or 2
        instance3.secondaryToken = currentParamsToken

        val request = builder.build()
        sendRequest(request as SyncRequest)
    }

    /**
     * Records the keys of both payload caches and the current token under the current interaction
     * logger, replacing any earlier record for that logger.
     */
    fun reportSession() {
        val registry = (settings as ValueSource).get() as SessionRegistry
        val logger: InteractionLogger = ((provider as ValueSource).get() as LoggerOwner).currentLogger()
        val primaryKey: String = (store as PayloadCache).cacheKey
        val secondaryKey: String = (collection as PayloadCache).cacheKey
        val token = (state as AtomicReference<*>).get() as String
        (registry.sessions as MutableMap<Any?, Any?>)[logger] = SessionKeys(primaryKey, secondaryKey, token)
    }

    fun launchIfNotStarted() {
        // compareAndSet changes host from false to true only once, so only the first caller
        // launches InitializeBlock and every later call returns at once.
        val pending = (host as AtomicBoolean).compareAndSet(false, true)
        if (!pending) {
            Futures.immediateVoidFuture()
            return
        }
        SharedHelpers.startIn(target as TaskScope, EmptyCoroutineContext, InitializeBlock(this, null, 4))
    }

    /**
     * Resolves five providers immediately and passes four others still wrapped, so those four
     * dependencies are created only if LoadingViewModel asks for them.
     */
    fun createLoadingViewModel(layout: LoadingFrameLayout, handler: RetryHandler, context: Context): LoadingViewModel {
        val activity = (publisher as InstanceProvider).get() as HostActivity
        val loggerFactory = (host as InstanceProvider).get() as LoggerFactory
        val uiState = (settings as InstanceProvider).get() as PlayerUiState
        val dispatcher = (state as InstanceProvider).get() as ViewEventDispatcher
        val presenter = (provider as InstanceProvider).get() as OverlayPresenter?
        return LoadingViewModel(
            activity,
            loggerFactory,
            uiState,
            source as InstanceProvider?,
            store as InstanceProvider?,
            collection as InstanceProvider?,
            target as InstanceProvider?,
            dispatcher,
            layout,
            handler,
            context
        )
    }

    /**
     * This and the next two getters read counters that the first constructor creates at 0.
     */
    fun getPendingCount(): Int {
        return (publisher as AtomicInteger).get()
    }

    fun getRetryCount(): Int {
        return (state as AtomicInteger).get()
    }

    fun getActiveCount(): Int {
        return (store as AtomicInteger).get()
    }

    /**
     * Reports the stored data source type only while store equals 1; at 0, 2 or any other count it
     * returns the unknown type.
     */
    fun getSourceType(): ShortsFirstDataSourceType {
        var result = ShortsFirstDataSourceType.SHORTS_FIRST_DATA_SOURCE_TYPE_UNKNOWN
        val counter = store as AtomicInteger
        if (counter.get() == 1) {
            result = (settings as AtomicReference<*>).get() as ShortsFirstDataSourceType
        }
        counter.get()
        val current = (collection as AtomicReference<*>).get()
        val previous = (host as AtomicReference<*>).get()
        (provider as AtomicBoolean).get()
        Objects.toString(result)
        Objects.toString(current)
        Objects.toString(previous)
        return result
    }

    /**
     * Returns null until a snapshot is stored in target. Otherwise it builds an event whose
     * category is always set and whose kind is set only when bit 4 of the snapshot's bitField1 is
     * set.
     */
    fun buildPlaybackEvent(): PlaybackEvent? {
        val snapshot = (target as AtomicReference<*>).get() as PlaybackSnapshot?
        val event: PlaybackEvent?
        if (snapshot == null) {
            event = null
        } else {
            val builder = PlaybackEvent.DEFAULT_INSTANCE.newBuilderForType()
            // A category value of 0 is treated as 1 and then decremented, so 0 and 1 both store 0,
            // while a larger value such as 3 stores 2.
            var activityType = EnumNumberHelpers.toCategoryValue(snapshot.category)
            if (activityType == 0) {
                activityType = 1
            }
            BuilderAccess.copyOnWrite(builder)
            val instance = BuilderAccess.instance(builder) as PlaybackEvent
            activityType--
            instance.category = activityType
            // The category's presence bit is set together with the category; the kind below works
            // the same way, using the same zero rule and bit 0x20.
            instance.bitField0 = instance.bitField0 or 0x10
            if ((snapshot.bitField1 and 4) != 0) {
                var viewType = SharedHelpers.normalizeKind(snapshot.kind)
                if (viewType == 0) {
                    viewType = 1
                }
                BuilderAccess.copyOnWrite(builder)
                val instance1 = BuilderAccess.instance(builder) as PlaybackEvent
                viewType--
                instance1.kind = viewType
                instance1.bitField0 = instance1.bitField0 or 0x20
            }
            event = builder.build() as PlaybackEvent
        }
        return event
    }

    /**
     * Runs the transfer as a chain on the executor: the task future, then StartTransferTask, then
     * a completion callback, with any exception sent to a second callback. The chain is then
     * registered for the Uri, and a final transform finishes it.
     */
    fun enqueueLoad(
        context: String,
        indexDataSource: TransferSource,
        sourceType: Int,
        position: Long,
        resourcePath: String,
        rank: Uri,
        screenViewTrackingParams: String,
        dialogTitleId: Long,
        launcher: TransferOptions,
        scope: TransferObserver,
        backStackEntryState: Int,
        items: List<*>,
        qoe: ByteData
    ): ListenableFuture<*> {
        val loadItem = StartTransferTask(
            this, indexDataSource, sourceType, position, resourcePath, rank,
            screenViewTrackingParams, dialogTitleId, launcher, backStackEntryState, items, qoe
        )

        val frameRate = DeferredCallable(6)
        // Every later stage transforms this future, so StartTransferTask cannot run before
        // newFuture completes.
        val newFuture = TaskFuture(frameRate)

        val blockFuture = FluentFuture.from(newFuture)
        val executor = collection as Executor
        // catching is applied after both transforms, so it handles a failure from newFuture, from
        // StartTransferTask or from the first callback.
        val errorFuture = blockFuture.transform(loadItem, executor)
            .transform(TransferCallback(scope, rank, 12, null), executor)
            .catching(Exception::class.java, TransferCallback(this, scope, 13, null), executor)

        (provider as ThreadGuard).assertOnThread()

        // Registration is submitted only after the thread assertion above returns, so a call from
        // the wrong thread fails before anything is stored under the Uri.
        val registerTask = RegisterFutureTask(this as Any, rank as Any, errorFuture as Any, 8, null as ShortArray?)
        // Registration runs as a task on the same executor, and CompletionFunction receives both
        // the error-handled chain and the original task future.
        return FluentFuture.from(Futures.submit(registerTask, executor))
            .transform(CompletionFunction(this, errorFuture, newFuture, rank, 20), executor)
    }

    fun getViewer(uri: Uri): ListenableFuture<*> {
        (provider as ThreadGuard).assertOnThread()
        val futureMap = host as HashMap<Uri, ListenableFuture<*>>
        // nonCancellationPropagating means that cancelling the returned future does not cancel the
        // one stored in the map.
        return Futures.nonCancellationPropagating(FutureHelper.orNullFuture(futureMap[uri]))
    }

    /**
     * Removes the stored future and returns it; an unknown Uri gives a void future that has
     * already completed.
     */
    fun removePending(uri: Uri): ListenableFuture<*> {
        (provider as ThreadGuard).assertOnThread()
        val future = (host as HashMap<Uri, ListenableFuture<*>>).remove(uri)
        return future ?: Futures.immediateVoidFuture()
    }

    fun observeFuture(videoId: Uri) {
        // The callback runs on the collection executor once the Uri's future completes, through
        // the wrapper that getViewer returns.
        Futures.addCallback(getViewer(videoId), TransferCallback(this, videoId, 11, null), collection as Executor)
    }

    fun getLoopMode(): LoopMode {
        return (state as MutableValueProvider).value as LoopMode
    }

    /**
     * Maps by ordinal, not by constant. Ordinal 0 goes to LOOP_ONE for a single-item queue and to
     * LOOP_ALL otherwise. Ordinal 1 goes to LOOP_OFF for a single item and to LOOP_ONE otherwise.
     * Ordinal 3 goes to LOOP_DISABLED, and every other ordinal goes to LOOP_OFF, so reordering
     * LoopMode changes the cycle.
     */
    fun getNextLoopMode(): LoopMode {
        val ordinal = ((state as MutableValueProvider).value as LoopMode).ordinal
        return when (ordinal) {
            0 -> if ((source as QueueController).hasSingleItem()) LoopMode.LOOP_ONE else LoopMode.LOOP_ALL
            1 -> if ((source as QueueController).hasSingleItem()) LoopMode.LOOP_OFF else LoopMode.LOOP_ONE
            3 -> LoopMode.LOOP_DISABLED
            else -> LoopMode.LOOP_OFF
        }
    }

    fun getCurrentState(): EventObservable {
        // distinctValues suppresses consecutive equal values, so subscribers see each mode change
        // once.
        return (publisher as EventObservable).asObservable().distinctValues()
    }

    fun setLoopMode(mode: LoopMode, notifyRemote: Boolean) {
        val holder = state as MutableValueProvider
        // Does nothing when mode equals the current value, so a repeated call neither re-emits,
        // re-persists nor resends. Otherwise it updates the holder, emits, notifies the
        // controller, persists, and then may notify the remote session.
        if (!(holder.value as LoopMode).equals(mode)) {
            holder.value = mode
            val current = holder.value
            (publisher as StateSubject).emit(current)
            ((collection as InstanceProvider).get() as PlaybackController).onLoopModeChanged()
            val editor = (settings as PreferenceStore).edit()
            // Persists the mode's prefValue, not its ordinal or name, under pref_key_loop_mode.
            editor.putValue("pref_key_loop_mode", (holder.value as LoopMode).prefValue)
            editor.apply()
            if (notifyRemote && isMlmMode()) {
                val session = (provider as RemoteSessionManager).session
                // The session is read again here and must still be in state 1, so nothing is sent
                // if it has gone away since isMlmMode was checked.
                if (session != null && session.getState() == 1) {
                    // Ordinal 1 sends LOOP_MODE_ALL, ordinal 2 sends LOOP_MODE_ONE, and every
                    // other ordinal sends LOOP_MODE_OFF.
                    val ordinal = mode.ordinal
                    session.sendLoopMode(
                        if (ordinal != 1) {
                            if (ordinal != 2) "LOOP_MODE_OFF" else "LOOP_MODE_ONE"
                        } else {
                            "LOOP_MODE_ALL"
                        }
                    )
                }
            }
        }
    }

    fun cycleLoopMode() {
        // A disabled loop is never cycled. Any other mode moves to getNextLoopMode's result, which
        // is sent to the remote session when mlm mode is active.
        if (!((state as MutableValueProvider).value as LoopMode).equals(LoopMode.LOOP_DISABLED)) {
            setLoopMode(this.getNextLoopMode(), true)
        }
    }

    fun refreshLoopAvailability() {
        // Feeds the reset check into syncLoopEnabled, so the mode switches between LOOP_DISABLED
        // and LOOP_OFF only when the result differs from the current enabled state.
        syncLoopEnabled(isLoopResetNeeded())
    }

    fun isMlmMode(): Boolean {
        val manager = (provider as RemoteSessionManager).session
        if (manager != null) {
            // Returns true only for a session in state 1 that supports the mlm feature; no
            // session, or a session in any other state, gives false.
            if (manager.getState() == 1 && manager.supportsFeature("mlm")) {
                return true
            }
        }
        return false
    }
}
