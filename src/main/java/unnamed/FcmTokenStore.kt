/*
 * Gathers many independent helpers into one class with three untyped fields. Each constructor
 * fills entries, prefs and context with different objects, and each method casts them back to the
 * types it expects, so a method works only on an instance built by its matching constructor. The
 * token methods keep per-sender token JSON and creation timestamps in one private
 * SharedPreferences file, and an in-memory map mirrors the timestamps. The other methods schedule
 * content resolver work and queries on a held executor, fan account and health events out to
 * listeners, resolve media browser client types and publish error playback states. They also build
 * cast request paths, sample reports, bound per-key value sets and call the Firebase topic
 * subscription REST endpoint.
 */
package unnamed
import io.reactivex.Observable

import com.google.common.collect.ImmutableList
import android.app.UiModeManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import app.landadex.extension.music.patches.AndroidAutoPatch
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.guava.future
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Random
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantReadWriteLock
import dagger.Lazy

/**
 * Holds three values whose roles depend on the constructor used. The members
 * cover several unrelated features (token storage, content resolver calls,
 * account listeners, media session state, cast request paths and more).
 */
class FcmTokenStore {

    @JvmField
    val entries: Any?

    @JvmField
    val prefs: Any?

    @JvmField
    val context: Any?

    constructor(context: Context, marker: CharArray?) {
        // The in-memory map that recordCreationTime fills and clearAll empties; it starts empty
        // even when the preferences already hold timestamps, so it reflects only calls made on
        // this instance.
        this.entries = CompactMap<String, Long>()
        this.context = context
        // The private preferences file shared by readToken, saveToken, deleteToken, isStoreEmpty,
        // recordCreationTime and clearAll; token keys and creation-time keys live side by side in
        // it.
        this.prefs = context.getSharedPreferences(
            "com.google.android.gms.appid", Context.MODE_PRIVATE
        )

        // A newly created marker file while preferences already hold data means
        // the data was restored from a backup, so it is discarded.
        val noBackupDir = context.noBackupFilesDir
        // Android excludes noBackupFilesDir from backups, so after a restore the preferences can
        // come back while this marker file does not.
        val noBackupFile = File(noBackupDir, "com.google.android.gms.appid-no-backup")
        if (!noBackupFile.exists()) {
            try {
                // createNewFile returns false if the file appeared in the meantime, so only the
                // instance that actually creates the marker may wipe data; on a fresh install the
                // store is empty and nothing is cleared. An IOException leaves the stored data
                // untouched and the marker missing, so the check repeats on the next construction.
                if (noBackupFile.createNewFile() && !isStoreEmpty()) {
                    clearAll()
                }
            } catch (ignored: IOException) {
            }
        }
    }

    // ── Private helpers ──────────────────────────────────────────────────

    /**
     * Schedules the given content resolver operation on the executor held
     * in [prefs].
     */
    private fun runResolverOperation(operation: ResolverOperation): ListenableFuture<*> {
        // The operation is wrapped in a ResolverCall bound to this instance, passed through
        // TracePropagation.propagate and submitted with AsyncFutures.submitAsync; prefs must hold
        // an Executor on this path, otherwise the cast throws ClassCastException before anything
        // is scheduled.
        return AsyncFutures.submitAsync(
            TracePropagation.propagate(ResolverCall(this, operation, 18, null)),
            prefs as Executor
        )
    }

    // ── Cache directory ──────────────────────────────────────────────────

    val cacheDir: File
        get() {
            // Reads the fields set by the (StorageScope, DirectoryProvider, String) constructor:
            // the provider maps the scope to a root directory and entries supplies the child name,
            // e.g. root /data/x/cache with name imgs gives /data/x/cache/imgs. A new File object
            // is returned on each read and nothing is created on disk.
            val scope = context as StorageScope
            val cacheRoot = (prefs as DirectoryProvider).directoryFor(scope)
            return File(cacheRoot, entries as String)
        }

    // ── Async bulk operations ────────────────────────────────────────────

    /**
     * Bulk-inserts multiple [ContentValues] rows asynchronously.
     */
    fun bulkInsertAsync(uri: Uri?, values: Array<ContentValues>?): ListenableFuture<*> {
        // The integer argument selects the operation kind inside BasicResolverOperation; this
        // class passes 0 for bulk insert, 1 for insert and 2 for delete.
        return runResolverOperation(BasicResolverOperation(uri, values, 0))
    }

    /**
     * Inserts a single [ContentValues] row asynchronously.
     */
    fun insertAsync(uri: Uri?, values: ContentValues?): ListenableFuture<*> {
        return runResolverOperation(BasicResolverOperation(uri, values, 1))
    }

    /**
     * Updates rows matching the given selection asynchronously.
     */
    fun updateAsync(
        uri: Uri?,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): ListenableFuture<*> {
        // Updates carry a selection and its arguments, so they use the separate
        // UpdateResolverOperation rather than the kind-numbered BasicResolverOperation.
        return runResolverOperation(UpdateResolverOperation(uri, values, selection, selectionArgs))
    }

    /**
     * Deletes rows matching the given criteria asynchronously.
     */
    fun deleteAsync(uri: Uri?, id: Array<String>?): ListenableFuture<*> {
        return runResolverOperation(BasicResolverOperation(uri, id, 2))
    }

    // ── Future combination ───────────────────────────────────────────────

    /**
     * Passes [future] through a call chain built from every registered
     * interceptor, each wrapped together with [transform].
     */
    fun combineFutures(
        future: ListenableFuture<*>,
        transform: FutureTransform,
    ): ListenableFuture<*> {
        // prefs must be a SetHolder whose items is a Set of Interceptor objects; the set's size
        // presizes the list builder, and checkNonNegative guards that size first.
        val set = (prefs as SetHolder).items as Set<*>
        val size = set.size
        CommonUtils.checkNonNegative(size, "expectedSize")

        val builder = ImmutableList.builderWithExpectedSize<Any>(size)

        // One InterceptorCall is built per interceptor in the set's iteration order, each paired
        // with the same transform; an empty set gives an empty call list, and the input still
        // reaches proceed.
        for (element in set) {
            builder.add(InterceptorCall(transform, element as Interceptor, 1))
        }

        val input = FutureInput(future, 15)
        val calls = builder.build()

        // The CallChain in context receives the wrapped future and the immutable list of calls,
        // and the future that proceed returns goes straight back to the caller.
        return (context as CallChain).proceed(input, calls)
    }

    // ── Query operations ─────────────────────────────────────────────────

    /**
     * Executes an async query with the given URI and projection.
     *
     * @param uri        the content URI to query.
     * @param projection columns to return.
     * @param selection  optional WHERE clause.
     * @param selectionArgs arguments for the WHERE clause.
     * @param sortOrder  optional ORDER BY clause.
     */
    fun queryAsync(
        uri: Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): TaskFuture {
        // The callable keeps a reference to this instance along with the query arguments, so the
        // query runs against this object's state when the executor picks it up.
        val callable = QueryCallable(this, uri, projection, selection, selectionArgs, sortOrder)

        return submitOnExecutor(QueryTask(callable))
    }

    /**
     * Runs the task on the executor held in [prefs] and wraps it, listening
     * on the direct executor.
     */
    fun submitOnExecutor(task: ExecutableFuture): TaskFuture {
        // executeOn starts the task on the executor in prefs before the wrapper exists; the
        // wrapper uses directExecutor, so its listeners run on whichever thread completes the task
        // or registers the listener.
        task.executeOn(prefs as Executor)

        return TaskFuture.of(task, MoreExecutors.directExecutor())
    }

    // ── Dependency injection ─────────────────────────────────────────────

    /**
     * Looks up the service cached for [type], creating it on first access.
     */
    fun getOrCreate(type: Class<*>): ClassScopedService {
        val service: ClassScopedService
        // entries is the lock and context the cache map, as set by the constructor taking a single
        // ComponentRef (a plain Any lock and an empty LinkedHashMap). The lookup and the insert
        // both happen under the lock, so concurrent callers asking for the same class share one
        // ClassScopedService.
        synchronized(entries as Any) {
            @Suppress("UNCHECKED_CAST")
            val cache = context as MutableMap<Any?, Any?>
            var existing = cache[type]
            if (existing == null) {
                // Dependencies are fetched only on a cache miss; later calls for the same type
                // return the stored service without touching the component's providers.
                val component = ((prefs as ComponentRef).holder as ComponentHolder).component
                val appContext = component.contextProvider.get() as Context
                component.telemetryProvider.get() as TelemetryContext
                val executor = component.executorProvider.get() as BackgroundExecutor
                val lifecycle = component.scopeLifecycle()
                existing = ClassScopedService(appContext, executor, lifecycle)
                cache[type] = existing
            }
            service = existing as ClassScopedService
        }
        return service
    }

    // ── Lifecycle callbacks ──────────────────────────────────────────────

    /**
     * Notifies all listeners that an account is about to be loaded.
     */
    fun notifyBeforeAccountLoading() {
        // The span is opened before any listener runs. On failure the catch closes it and adds any
        // close error as suppressed, so the original error is what gets rethrown; on success it is
        // closed afterwards, the same order Kotlin's use gives.
        val trace = Tracing.beginSpanWithExtras(
            117, "onBeforeAccountLoading", ExtrasImpl.EMPTY, true
        )
        try {
            // Registry listeners are notified first, then the ArrayList held in prefs; only
            // listeners that also implement AccountLoadingListener get the callback, and others
            // are skipped silently.
            val listeners = (context as ListenerRegistry).listenerIterator()
            while (listeners.hasNext()) {
                val tx = listeners.next() as AccountListener
                if (tx is AccountLoadingListener) {
                    tx.onBeforeAccountLoading()
                }
            }

            @Suppress("UNCHECKED_CAST")
            val extraListeners = prefs as ArrayList<AccountListener>
            for (listener in extraListeners) {
                if (listener is AccountLoadingListener) {
                    listener.onBeforeAccountLoading()
                }
            }
        } catch (t: Throwable) {
            try {
                trace.close()
            } catch (t2: Throwable) {
                t.addSuppressed(t2)
            }

            throw t
        }
        trace.close()
    }

    /**
     * Notifies all listeners that the activity's account is about to be ready.
     */
    fun notifyBeforeActivityAccountReady() {
        // Same span handling and listener order as notifyBeforeAccountLoading, but each
        // AccountLoadingListener receives onBeforeActivityAccountReady.
        val trace = Tracing.beginSpanWithExtras(
            115, "onBeforeActivityAccountReady", ExtrasImpl.EMPTY, true
        )
        try {
            val listeners = (context as ListenerRegistry).listenerIterator()
            while (listeners.hasNext()) {
                val tx = listeners.next() as AccountListener
                if (tx is AccountLoadingListener) {
                    tx.onBeforeActivityAccountReady()
                }
            }

            @Suppress("UNCHECKED_CAST")
            val extraListeners = prefs as ArrayList<AccountListener>
            for (listener in extraListeners) {
                if (listener is AccountLoadingListener) {
                    listener.onBeforeActivityAccountReady()
                }
            }
        } catch (t: Throwable) {
            try {
                trace.close()
            } catch (t2: Throwable) {
                t.addSuppressed(t2)
            }

            throw t
        }
        trace.close()
    }

    /**
     * Dispatches an account update event to all registered listeners.
     *
     * @throws IllegalStateException if the account is the default instance
     * or lacks the required field.
     */
    fun dispatchAccountUpdate(account: AccountInfo) {
        // Comparison with the default instance rejects an empty account, and the second check
        // requires bit 0x100 of presenceBits to be set; either failure throws before any listener
        // is called.
        if (account == AccountInfo.DEFAULT_INSTANCE) {
            throw IllegalStateException()
        }

        if ((account.presenceBits and 0x100) == 0) {
            throw IllegalStateException()
        }

        // Unlike the notifyBefore methods, every listener gets onAccountChanged whatever its
        // subtype, and no span is opened; an exception from one listener stops the remaining ones.
        val iterator = (context as ListenerRegistry).listenerIterator()
        while (iterator.hasNext()) {
            val tx = iterator.next() as AccountListener
            tx.onAccountChanged()
        }

        // prefs is read here as any List and walked by index, after the registry's listeners have
        // all been called.
        val extraListeners = prefs as List<*>
        val size = extraListeners.size
        for (i in 0 until size) {
            val tx = extraListeners[i] as AccountListener
            tx.onAccountChanged()
        }
    }

    // ── Account change notification ──────────────────────────────────────

    /**
     * Notifies that no account is currently available.
     */
    fun notifyBeforeNoAccountAvailable() {
        // Uses beginSpan without extras; span closing and listener order follow the other
        // notifyBefore methods.
        val trace = Tracing.beginSpan(116, "onBeforeNoAccountAvailable")
        try {
            val iterator = (context as ListenerRegistry).listenerIterator()
            while (iterator.hasNext()) {
                val tx = iterator.next() as AccountListener
                if (tx is AccountLoadingListener) {
                    tx.onBeforeNoAccountAvailable()
                }
            }

            @Suppress("UNCHECKED_CAST")
            val extraListeners = prefs as ArrayList<AccountListener>
            for (listener in extraListeners) {
                if (listener is AccountLoadingListener) {
                    listener.onBeforeNoAccountAvailable()
                }
            }
        } catch (t: Throwable) {
            try {
                trace.close()
            } catch (t2: Throwable) {
                t.addSuppressed(t2)
            }

            throw t
        }
        trace.close()
    }

    /**
     * Builds a system health capture for the given capture type, caching the
     * per-type configuration taken from the capture settings.
     */
    @Synchronized
    fun buildListenerFor(eventType: CaptureType): SystemHealthCapture {
        // @Synchronized guards the per-type cache in entries, so two threads asking for the same
        // type build and store a single CaptureConfig; entries, context and prefs come from the
        // (ConfigProvider, ComponentRef) constructor.
        @Suppress("UNCHECKED_CAST")
        val factories = entries as MutableMap<Any?, Any?>

        var bufferFactory = factories[eventType] as CaptureConfig?
        if (bufferFactory == null) {
            val factoryHolder = context as CaptureSettings
            val factoryList: List<*>
            // The enum ordinal picks the matching settings list, e.g. ordinal 3 uses
            // entriesForType3, while ordinal 0 and any ordinal above 15 fall back to the empty
            // list. The list chosen on the first request for a type stays cached for the life of
            // this instance.
            when (eventType.ordinal) {
                1 -> factoryList = factoryHolder.entriesForType1
                2 -> factoryList = factoryHolder.entriesForType2
                3 -> factoryList = factoryHolder.entriesForType3
                4 -> factoryList = factoryHolder.entriesForType4
                5 -> factoryList = factoryHolder.entriesForType5
                6 -> factoryList = factoryHolder.entriesForType6
                7 -> factoryList = factoryHolder.entriesForType7
                8 -> factoryList = factoryHolder.entriesForType8
                9 -> factoryList = factoryHolder.entriesForType9
                10 -> factoryList = factoryHolder.entriesForType10
                11 -> factoryList = factoryHolder.entriesForType11
                12 -> factoryList = factoryHolder.entriesForType12
                13 -> factoryList = factoryHolder.entriesForType13
                14 -> factoryList = factoryHolder.entriesForType14
                15 -> factoryList = factoryHolder.entriesForType15
                else -> factoryList = EmptyLists.EMPTY
            }
            bufferFactory = CaptureConfig(factoryList)
            factories[eventType] = bufferFactory
        }

        // Unlike the cached configuration, the scheduler, buffer, settings and executor are
        // fetched again on every call, so each returned capture gets its own buffer.
        val factoryContext = ((prefs as ComponentRef).holder as ActivityComponentHolder).component
        val scheduler = factoryContext.schedulerProvider.get() as Scheduler
        val appContext = factoryContext.parent.component.contextProvider.get() as Context
        val buffer = CaptureConfig(appContext)
        val settings = factoryContext.healthSettings
        val executor = factoryContext.listeningExecutorProvider.get() as BackgroundExecutor

        return SystemHealthCapture(
            scheduler,
            buffer,
            settings,
            executor,
            eventType,
            bufferFactory,
        )
    }

    /**
     * Decorates the event and hands it to every enabled transmitter. Critical
     * events use the critical path, whose failures are logged instead of thrown.
     */
    fun transmitHealthEvent(event: HealthEvent, critical: Boolean) {
        // The monitor is prefs, the plain Any lock from the single-InstanceProvider constructor,
        // which also supplies the transmitter map in context and the decorator provider in
        // entries; events from concurrent callers are decorated and sent one at a time.
        synchronized(prefs as Any) {
            // The event is decorated once, annotate before complete, and that same decorated event
            // is wrapped separately for each transmitter.
            val decorator = (entries as InstanceProvider).get() as EventDecorator
            val builder = event.toBuilder()
            decorator.annotate(builder)
            decorator.complete(builder)
            val decorated = builder.build() as HealthEvent
            // Disabled transmitters are skipped. The non-critical branch has no try, so an
            // exception there leaves the loop and reaches the caller, and later transmitters do
            // not receive the event.
            for (value in (context as Map<*, *>).values) {
                val transmitter = value as EventTransmitter
                if (transmitter.enabled) {
                    if (!critical) {
                        val logger = transmitter.loggerProvider.get() as EventLogger
                        val wrapperBuilder = HealthEventWrapper.DEFAULT_INSTANCE.createBuilder()
                        wrapperBuilder.copyOnWrite()
                        val wrapper = wrapperBuilder.instance as HealthEventWrapper
                        wrapper.event = decorated
                        wrapper.presenceBits = wrapper.presenceBits or 1
                        // With batching on, the wrapper goes into the logger's queue stamped with
                        // the queue's own clock. Otherwise it is built into a LogEvent with
                        // payloadCase 3 and logged at once. The continue moves on to the next
                        // transmitter.
                        if (logger.batchingEnabled) {
                            val pending = logger.newPendingEvent(wrapperBuilder, EventType.SYSTEM_HEALTH_CAPTURED)
                            val queue = pending.owner.queue
                            pending.enqueuedAt = queue.now()
                            queue.enqueue(pending)
                            continue
                        }
                        val logEventBuilder = LogEvent.DEFAULT_INSTANCE.createBuilder() as LogEventBuilder
                        logEventBuilder.copyOnWrite()
                        val logEvent = logEventBuilder.instance as LogEvent
                        val builtWrapper = wrapperBuilder.build() as HealthEventWrapper
                        logEvent.payload = builtWrapper
                        logEvent.payloadCase = 3
                        logger.log(logEventBuilder.build() as LogEvent)
                        continue
                    }
                    // The critical branch mirrors the non-critical one but uses enqueueCritical or
                    // logCritical, and any Exception is logged at severe level so the remaining
                    // transmitters still receive the event.
                    try {
                        val logger = transmitter.loggerProvider.get() as EventLogger
                        val wrapperBuilder = HealthEventWrapper.DEFAULT_INSTANCE.createBuilder()
                        wrapperBuilder.copyOnWrite()
                        val wrapper = wrapperBuilder.instance as HealthEventWrapper
                        wrapper.event = decorated
                        wrapper.presenceBits = wrapper.presenceBits or 1
                        if (logger.batchingEnabled) {
                            val pending = logger.newPendingEvent(wrapperBuilder, EventType.SYSTEM_HEALTH_CAPTURED)
                            val queue = pending.owner.queue
                            pending.enqueuedAt = queue.now()
                            queue.enqueueCritical(pending)
                            continue
                        }
                        val logEventBuilder = LogEvent.DEFAULT_INSTANCE.createBuilder() as LogEventBuilder
                        logEventBuilder.copyOnWrite()
                        val logEvent = logEventBuilder.instance as LogEvent
                        val builtWrapper = wrapperBuilder.build() as HealthEventWrapper
                        logEvent.payload = builtWrapper
                        logEvent.payloadCase = 3
                        logger.logCritical(logEventBuilder.build() as LogEvent)
                    } catch (e: Exception) {
                        MiscUtils.logFailure(
                            EventTransmitter.LOGGER.atSevere(),
                            "UncaughtException error occurred in critical transmission path.",
                            "com/google/android/libraries/youtube/systemhealth/transmitters/EventLoggingTransmitter",
                            "sendCritical", 'F', "EventLoggingTransmitter.java", e
                        )
                    }
                }
            }
        }
    }

    // ── Media browser clients ────────────────────────────────────────────

    /**
     * Resolves the client type for a media browser client, using the
     * connection hints and the current UI mode for assistant clients.
     */
    fun resolveClientType(clientId: ClientId?, hints: Bundle?): ClientType {
        // A null client maps to NoClientType without looking at hints or the UI mode.
        if (clientId == null) {
            return NoClientType.INSTANCE
        }
        val type: ClientType
        // The override applies only when all three hold: the client is CarAppClient, the hints
        // carry the override key set to true, and the FeatureFlags check in prefs passes.
        if (clientId == CarAppClient.INSTANCE && hints != null
            && hints.getBoolean(
                "com.google.android.apps.youtube.music.mediabrowser.car_app_override_to_gearhead",
                false
            ) && (prefs as FeatureFlags).isEnabled(23, 45806577L, false)
        ) {
            type = GearheadOverrideType.INSTANCE
        } else if (clientId == AssistantClient.INSTANCE) {
            // Hints are checked in a fixed order and the first true one wins: driving mode, then
            // at-a-glance, then one-dimension driving. A key that is present but false falls
            // through to the next check.
            if (hints != null) {
                if (hints.containsKey("android.media.browse.ASSISTANT_DRIVING_MODE")
                    && hints.getBoolean("android.media.browse.ASSISTANT_DRIVING_MODE")
                ) {
                    return DrivingModeType.INSTANCE
                }
                if (hints.containsKey("android.media.browse.ASSISTANT_AT_A_GLANCE")
                    && hints.getBoolean("android.media.browse.ASSISTANT_AT_A_GLANCE")
                ) {
                    return AtAGlanceType.INSTANCE
                }
                if (hints.containsKey("android.media.browse.ASSISTANT_DRIVING_MODE_ONE_DIMENSION")
                    && hints.getBoolean("android.media.browse.ASSISTANT_DRIVING_MODE_ONE_DIMENSION")
                ) {
                    return OneDimensionDrivingType.INSTANCE
                }
            }
            // With no matching hint, the UI mode decides: "uimode" is the value of
            // Context.UI_MODE_SERVICE, and a result of 3 from getAssistantBrowseUiMode gives
            // driving mode, while a missing UiModeManager or any other result gives the default
            // assistant type.
            val uiModeManager = (context as Context).getSystemService("uimode") as UiModeManager?
            type = if (uiModeManager != null
                && AndroidAutoPatch.getAssistantBrowseUiMode(uiModeManager.currentModeType) == 3
            ) DrivingModeType.INSTANCE else AssistantDefaultType.INSTANCE
        } else if (clientId == SecondaryClient.INSTANCE) {
            type = SecondaryClientType.INSTANCE
        } else {
            // DefaultClient maps to NoClientType just like a null client; any other client is
            // resolved by its name through ClientTypes.forName.
            type = if (clientId == DefaultClient.INSTANCE) NoClientType.INSTANCE
            else ClientTypes.forName(clientId.name)
        }
        return type
    }

    // ── Playback error state ─────────────────────────────────────────────

    /**
     * Publishes an error playback state for [errorCode] with its default
     * message.
     */
    fun notifyWithId(errorCode: Int) {
        // The message comes from ErrorMessages for this code, using the Context in context; like
        // resolveClientType, this relies on the (Context, InstanceProvider, FeatureFlags)
        // constructor, whose entries provider yields the MediaSessionHandle.
        postNotification(errorCode, ErrorMessages.forCode(context as Context, errorCode))
    }

    /**
     * Publishes an error playback state with the given [errorCode] and
     * [message], keeping the extras of the current state.
     */
    fun postNotification(errorCode: Int, message: String) {
        // setError records the code and message, and setState is called with position 0 and speed
        // 1.0 before the extras are copied.
        val session = (entries as InstanceProvider).get() as MediaSessionHandle
        val stateBuilder = PlaybackStateBuilder()
        stateBuilder.setError(errorCode, message)
        stateBuilder.setState(7, 0L, 1.0f)

        val impl = session.impl as MediaSessionHandle
        // The extras of the state already on the session carry over into the error state; if the
        // session has no state yet, the new state has no extras.
        if (impl.currentState() != null) {
            stateBuilder.extras = impl.currentState().extras
        }

        session.publishState(stateBuilder.build())
    }

    // ── Browse component lookup ──────────────────────────────────────────

    /**
     * Resolves the browse component for [request] on the coroutine scope
     * held in [entries].
     */
    fun submitRequest(request: BrowseRequest): ListenableFuture<*> {
        // Pairs with the (Context, AccountResolver, CoroutineScope) constructor.
        // kotlinx-coroutines-guava's future starts the suspend lookup in that scope and returns a
        // ListenableFuture, and cancelling that future cancels the coroutine.
        return (entries as CoroutineScope).future { resolveComponent(request) }
    }

    /**
     * Looks up the account for [request], fetches its browse component and
     * waits for the component to start.
     */
    suspend fun resolveComponent(request: BrowseRequest): BrowseComponent {
        // The steps suspend in order: the account future is awaited, the entry point is looked up
        // for that account, and a missing browse component throws MissingComponentError instead of
        // returning.
        val account = (context as AccountResolver).accountFor(request).await() as AccountId
        val entryPoint = EntryPointLookup.get(prefs as Context, BrowseEntryPoint::class.java, account)
            as BrowseEntryPoint
        val component = entryPoint.browseComponent().orElseThrow(MissingComponentError(0)) as BrowseComponent
        // The warmup future is awaited through AsyncFutures.nonCancelling, and the component is
        // returned only after it completes; a warmup failure is thrown from await.
        val started = component.warmup.start() as ListenableFuture<*>
        AsyncFutures.nonCancelling(started).await()
        return component
    }

    // ── Media session ────────────────────────────────────────────────────

    /**
     * Maps the host's events through [ModeMapper] and combines them with the
     * default playback source.
     */
    fun combineVideoFlows(): SingleResult {
        // Pairs with the constructor taking three Lazy values: context yields the host activity
        // and prefs the playback source, both resolved on each call. Host events are mapped
        // through a ModeMapper bound to this instance, and the source becomes a one-item stream
        // before both feed MergedStream.
        val host = (context as Lazy<*>).get() as HostActivity
        val mapped = host.events().map(ModeMapper(this, 0))

        val source = (prefs as Lazy<*>).get() as PlaybackSource
        val sourceStream = Observable.just(source)

        val merged = MergedStream(mapped, sourceStream)

        return merged.toSingle()
    }

    // ── PlaybackConfig ───────────────────────────────────────────────────

    /**
     * Selects the [PlaybackSource] for the given session kind.
     */
    fun selectSource(sessionKind: SessionKind): PlaybackSource {
        // Primary session kinds use the source held lazily in prefs and all others the one in
        // entries; Lazy.get is called on every selection.
        return if (SessionKinds.PRIMARY_KINDS.contains(sessionKind)) {
            (prefs as Lazy<*>).get() as PlaybackSource
        } else {
            (entries as Lazy<*>).get() as PlaybackSource
        }
    }

    // ── Resource helpers ─────────────────────────────────────────────────

    /**
     * Converts a density-independent pixel value to pixels.
     */
    fun dpToPx(dp: Float): Int {
        // Multiplies by the display density, e.g. 16 dp at density 2.75 gives 44.0, which
        // MiscUtils.round turns into the returned int; prefs holds the Resources set by the
        // single-Context constructor.
        val resources = prefs as Resources
        return MiscUtils.round(dp * resources.displayMetrics.density)
    }

    /**
     * Converts a scale-independent pixel value to pixels.
     */
    fun spToPx(sp: Float): Int {
        val resources = prefs as Resources
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so applyDimension scales by the scaled density,
        // which includes the user's font scale; e.g. 14 sp at scaled density 3.0 gives 42.0 before
        // rounding.
        return MiscUtils.round(TypedValue.applyDimension(2, sp, resources.displayMetrics))
    }

    // ── Task completion signals ──────────────────────────────────────────

    /**
     * Reports completion for the held handle, passing failures to the error
     * handler.
     */
    fun sendCompletedSignal() {
        // The handle comes from the StateTarget in entries and the listener from context, as set
        // by the (String, StateListener, StateTarget) constructor; a listener exception goes to
        // ErrorHandlers with the same handle instead of reaching the caller.
        val task = (entries as StateTarget).handle
        try {
            (context as StateListener).onCompleted(task)
        } catch (e: Exception) {
            ErrorHandlers.handle(task, e)
        }
    }

    /**
     * Reports failure for the held handle, passing errors to the error
     * handler.
     */
    fun sendFailedSignal() {
        // Same handling as sendCompletedSignal, but it calls onFailed.
        val task = (entries as StateTarget).handle
        try {
            (context as StateListener).onFailed(task)
        } catch (e: Exception) {
            ErrorHandlers.handle(task, e)
        }
    }

    /**
     * Returns true if [other] is assignable to the class held in [entries].
     */
    fun isAssignable(other: Class<*>): Boolean {
        // The direction matters: it asks whether other can be used where the held class is
        // expected, e.g. a held CharSequence with other String gives true, the reverse gives
        // false.
        return (entries as Class<*>).isAssignableFrom(other)
    }

    /**
     * Returns true if [first] is assignable to the class in [entries] and
     * [second] to the class in [context].
     */
    fun isAssignablePair(first: Class<*>, second: Class<*>): Boolean {
        // Both checks must pass, and the && skips the second check when the first fails.
        return isAssignable(first) && (context as Class<*>).isAssignableFrom(second)
    }

    /**
     * Builds a [ReporterPair] from the two provided reporters.
     */
    fun buildPair(): ReporterPair {
        // The reporter from prefs becomes the first element and the one from entries the second;
        // the provider in context is passed in without calling get.
        val first = (prefs as InstanceProvider).get() as Reporter
        val second = (entries as InstanceProvider).get() as Reporter

        return ReporterPair(
            context as InstanceProvider,
            first,
            second,
        )
    }

    /**
     * Builds the request string for a cast request, including the
     * application ID and optional namespaces.
     */
    fun buildRequestPath(): String {
        // With the (applicationId, namespaces) constructor, entries is the fixed category string,
        // so every result begins with it.
        val builder = StringBuilder(entries as String)

        val applicationId = prefs as String
        val upper = applicationId.uppercase(Locale.ROOT)
        // The ID is upper-cased before the check, so abc123 passes and is appended as ABC123; an
        // empty ID, or one with any other character, throws IllegalArgumentException.
        if (!upper.matches(Regex("[A-F0-9]+"))) {
            val message = "Invalid application ID: " + applicationId
            throw IllegalArgumentException(message)
        }

        builder.append('/')
        builder.append(upper)

        // A null collection and an empty one differ: null skips the namespace segment, while an
        // empty collection throws.
        val namespaces = context as Collection<*>?
        if (namespaces != null) {
            if (namespaces.isEmpty()) {
                throw IllegalArgumentException("Must specify at least one namespace")
            }

            builder.append('/')
            var first = true
            // Namespaces are joined with commas in iteration order after CastNamespaces.validate;
            // a name matching SAFE_PATTERN is appended unchanged.
            for (item in namespaces) {
                var encoded = item as String
                CastNamespaces.validate(encoded)
                if (!first) {
                    builder.append(',')
                }
                if (!CastNamespaces.SAFE_PATTERN.matcher(encoded).matches()) {
                    // percent-encode characters outside the allowed set
                    val sanitized = StringBuilder(encoded.length)
                    // Letters, digits and _ - . : pass through; any other char becomes % plus its
                    // code as four lower-case hex digits, e.g. a space (0x20) becomes %0020 and é
                    // (0xe9) becomes %00e9.
                    for (i in encoded.indices) {
                        val ch = encoded[i]
                        if ((ch in 'A'..'Z') || (ch in 'a'..'z') || (ch in '0'..'9')
                            || ch == '_' || ch == '-' || ch == '.' || ch == ':'
                        ) {
                            sanitized.append(ch)
                        } else {
                            sanitized.append(String.format("%%%04x", ch.code))
                        }
                    }

                    encoded = sanitized.toString()
                }
                builder.append(encoded)
                first = false
            }
        }

        // Traced results: ID abc with namespaces [a.b] gives CATEGORY/ABC/a.b//ALLOW_IPV6, and
        // with null namespaces CATEGORY/ABC///ALLOW_IPV6, where CATEGORY is the string held in
        // entries.
        if (namespaces == null) {
            builder.append('/')
        }

        return builder.append("//ALLOW_IPV6").toString()
    }

    // ── Sampled reporting ────────────────────────────────────────────────

    /**
     * Reports a sampled entry, at most once every 30 minutes. The sampling
     * rate comes from [prefs]; the time of the last report is kept in
     * [context].
     */
    fun recordSample(
        code: Int,
        subCode: Int,
        firstTimestamp: Long,
        secondTimestamp: Long,
        startTimeMs: Long,
    ) {
        // Locking on this shares the monitor with the @Synchronized methods, so a sample check and
        // those methods never overlap on one instance. The rate supplier, AtomicLong and client
        // supplier read here come from the (Context?, ByteArray?) constructor.
        synchronized(this) {
            val currentTimestamp = SystemClock.elapsedRealtime()
            val samplingRate = (prefs as MemoizedSupplier).get() as Double

            // A sample goes ahead when the random float is at most the rate, so a rate of 0.1 lets
            // about one call in ten through and 1.0 lets all through; the draw happens before the
            // time check.
            if (!(Random().nextFloat() > samplingRate)) {
                val lastReportTime = context as AtomicLong
                // -1 is the constructor's starting value and means nothing has been reported yet.
                // Otherwise, e.g. a last report at 1,000,000 ms and now 2,500,000 ms gives
                // 1,500,000 ms, which is within the 1,800,000 ms limit, so the call returns
                // without sending.
                if (lastReportTime.get() != -1L) {
                    val elapsed = currentTimestamp - lastReportTime.get()
                    if (elapsed <= TimeUnit.MINUTES.toMillis(30)) {
                        return
                    }
                }

                // The single entry carries the given codes and timestamps plus the time since
                // startTimeMs, truncated to Int; the timestamp taken on entry goes to
                // LastReportRecorder through whenSent.
                val client = (entries as MemoizedSupplier).get() as ReportClient
                client.send(
                    ReportBatch(
                        0,
                        Arrays.asList(
                            ReportEntry(
                                code,
                                subCode,
                                0,
                                firstTimestamp,
                                secondTimestamp,
                                null,
                                null,
                                0,
                                (SystemClock.elapsedRealtime() - startTimeMs).toInt(),
                            )
                        )
                    )
                ).whenSent(LastReportRecorder(this, currentTimestamp, 1))
            }
        }
    }

    // ── Bounded value sets ───────────────────────────────────────────────

    /**
     * Adds [value] to the set kept for [key]. Values that are rejected, and
     * new keys beyond 256, are counted as dropped.
     */
    fun recordValue(key: String, value: Int) {
        // Matches the ByteArray-only constructor: entries is the read-write lock, prefs the map
        // from key to ValueSet, and context the drop counter.
        val lock = entries as ReentrantReadWriteLock
        @Suppress("UNCHECKED_CAST")
        val sets = prefs as MutableMap<Any?, Any?>
        // Fast path: a key that already exists is updated under the shared read lock, so several
        // threads may add to existing sets at the same time; the map itself changes only under the
        // write lock.
        lock.readLock().lock()
        try {
            val existing = sets[key] as ValueSet?
            if (existing != null) {
                if (!existing.add(value)) {
                    (context as AtomicInteger).incrementAndGet()
                }
                return
            }
        } finally {
            lock.readLock().unlock()
        }

        // The read lock is released before the write lock is taken, since ReentrantReadWriteLock
        // cannot upgrade; the map is read again because another thread may have created the set in
        // between.
        lock.writeLock().lock()
        try {
            var set = sets[key] as ValueSet?
            if (set == null) {
                // At most 256 keys are kept: with 256 present, a value for a new key is counted as
                // dropped and not stored, while existing keys keep accepting values.
                if (sets.size >= 256) {
                    (context as AtomicInteger).incrementAndGet()
                    return
                }
                set = ValueSet()
                sets[key] = set
            }
            if (!set.add(value)) {
                (context as AtomicInteger).incrementAndGet()
            }
        } finally {
            lock.writeLock().unlock()
        }
    }

    // ── Topic subscription ───────────────────────────────────────────────

    /**
     * Subscribes or unsubscribes from an FCM topic via the REST API.
     *
     * @param topic           the topic name.
     * @param authToken       the Firebase installations auth token.
     * @param installationId  the Firebase installation ID.
     * @param action          the operation appended to the request path.
     */
    @Throws(IOException::class)
    fun subscribeToTopic(
        topic: String,
        authToken: String?,
        installationId: String?,
        action: String,
    ) {
        // Either missing credential fails with an IOException before any network work starts.
        if (authToken == null || installationId == null) {
            throw IOException("FIS auth token or FIS ID is empty")
        }

        val settings = prefs as FirebaseAppRef
        val projectId = settings.options().projectId
        val apiKey = settings.options().apiKey

        if (projectId == null) {
            throw IOException("Project ID or API Key is missing")
        }

        // Only the topic goes through Uri.encode; e.g. project p1, installation f1, topic "news
        // alerts" and action X give a path ending in
        // /projects/p1/registrations/f1/topicSubscriptions/news%20alerts:X.
        val url = URL(
            "https://fcmregistrations.googleapis.com/v1/projects/" + projectId +
                "/registrations/" + installationId +
                "/topicSubscriptions/" + Uri.encode(topic) +
                ":" + action
        )
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("x-goog-api-key", apiKey)
        connection.setRequestProperty("x-goog-firebase-installations-auth", authToken)
        // The POST sends no request body; the credentials travel only in the two headers.
        connection.doOutput = false

        val statusCode: Int
        val responseMessage: String?
        try {
            // Status and message are read inside the try, so the finally can close both streams
            // and disconnect before the status is examined; a network IOException is rethrown as
            // SERVICE_NOT_AVAILABLE with the original as its cause.
            statusCode = connection.responseCode
            responseMessage = connection.responseMessage
        } catch (e: IOException) {
            throw IOException("SERVICE_NOT_AVAILABLE", e)
        } finally {
            closeConnection(connection)
            connection.disconnect()
        }

        when {
            // Any 2xx means success. 403 and 404 report the server's message, and 429 and any 5xx
            // map to fixed codes. All other statuses, including 3xx and other 4xx, report the
            // numeric status.
            statusCode in 200..299 -> return
            statusCode == 404 || statusCode == 403 -> {
                throw IOException("Topic " + action + " failed: " + responseMessage)
            }
            statusCode == 429 -> {
                throw IOException("TOO_MANY_REQUESTS")
            }
            statusCode >= 500 -> {
                throw IOException("INTERNAL_SERVER_ERROR")
            }
            else -> {
                throw IOException("Topic " + action + " failed with status: " + statusCode)
            }
        }
    }

    // ── Token read / write / delete ──────────────────────────────────────

    /**
     * Reads a previously-stored token for the given key parts. Tokens are
     * stored either as plain strings or as JSON objects containing `token`,
     * `appVersion`, and `timestamp` fields.
     *
     * @return the parsed [StoredToken], or null if none exists or it cannot be parsed.
     */
    @Synchronized
    fun readToken(sender: String, serviceAction: String, token: String): StoredToken? {
        // The key is sender|T|serviceAction|token; e.g. sender 123, action A and token * give
        // 123|T|A|*.
        val key = buildKey(sender, serviceAction, token)
        val json = (prefs as SharedPreferences).getString(key, null)

        // A missing key and an empty string both give null.
        if (TextUtils.isEmpty(json)) {
            return null
        }

        // A value not starting with { is a plain token string, e.g. abc becomes StoredToken("abc",
        // null, 0L).
        if (!json!!.startsWith("{")) {
            return StoredToken(json, null, 0L)
        }

        // All three fields are required; a missing field or malformed JSON is logged and gives
        // null rather than a partial token.
        try {
            val obj = JSONObject(json)
            return StoredToken(
                obj.getString("token"),
                obj.getString("appVersion"),
                obj.getLong("timestamp"),
            )
        } catch (e: JSONException) {
            Log.w("FirebaseInstanceId", "Failed to parse token: " + e.toString())
            return null
        }
    }

    /**
     * Saves a token as JSON under the given key parts.
     *
     * @param tokenValue     the token value.
     * @param appVersion     the application version.
     */
    @Synchronized
    fun saveToken(
        sender: String,
        serviceAction: String,
        token: String,
        tokenValue: String?,
        appVersion: String?,
    ) {
        // The wall-clock time of saving is stored as timestamp, which readToken returns as the
        // third field.
        val timestamp = System.currentTimeMillis()

        try {
            val obj = JSONObject()
            obj.put("token", tokenValue)
            obj.put("appVersion", appVersion)
            obj.put("timestamp", timestamp)
            val json = obj.toString()

            // commit writes to disk before returning; a JSONException skips the write entirely and
            // leaves any older value under the key.
            val editor = (prefs as SharedPreferences).edit()
            editor.putString(buildKey(sender, serviceAction, token), json)
            editor.commit()
        } catch (e: JSONException) {
            Log.w("FirebaseInstanceId", "Failed to encode token: " + e.toString())
        }
    }

    /**
     * Deletes a previously-stored token for the given key parts.
     */
    @Synchronized
    fun deleteToken(sender: String, serviceAction: String, token: String) {
        // Removing an absent key changes nothing; commit blocks until the removal is stored.
        val key = buildKey(sender, serviceAction, token)
        val editor = (prefs as SharedPreferences).edit()
        editor.remove(key)
        editor.commit()
    }

    // ── Store state queries ──────────────────────────────────────────────

    /**
     * Returns `true` if the SharedPreferences store is completely empty.
     */
    @Synchronized
    fun isStoreEmpty(): Boolean {
        // Counts every key in the file, token and creation-time keys alike; the constructor uses
        // it to decide whether restored data must be wiped.
        return (prefs as SharedPreferences).all.isEmpty()
    }

    /**
     * Returns `true` if the set held in [entries] is empty.
     */
    fun isCacheEmpty(): Boolean {
        // entries must hold a Set here, such as the empty HashSet set by the RegistrationSource
        // constructor.
        return (entries as Set<*>).isEmpty()
    }

    // ── Creation-time tracking ───────────────────────────────────────────

    /**
     * Records or retrieves the creation timestamp for the given [authorizedEntity].
     * If no timestamp exists yet, records the current time.
     */
    @Synchronized
    fun recordCreationTime(authorizedEntity: String) {
        val sharedPrefs = prefs as SharedPreferences
        val currentTime = System.currentTimeMillis()
        // Creation times use the authorizedEntity|S|cre key, apart from the |T| token keys; e.g.
        // entity abc gives abc|S|cre.
        val preferenceKey = authorizedEntity + "|S|cre"

        val value: Long
        // The first call stores the current time as a decimal string, and later calls keep that
        // first value, so the recorded time never moves forward. A stored value that is missing or
        // not a number counts as 0.
        if (!sharedPrefs.contains(preferenceKey)) {
            // First time — persist current timestamp
            val editor = sharedPrefs.edit()
            editor.putString(authorizedEntity + "|S|cre", currentTime.toString())
            editor.commit()
            value = currentTime
        } else {
            // Already exists — parse it
            val stored = sharedPrefs.getString(authorizedEntity + "|S|cre", null)
            value = if (stored != null) {
                try {
                    stored.toLong()
                } catch (e: NumberFormatException) {
                    0L
                }
            } else {
                0L
            }
        }

        // The value is mirrored into the in-memory map in every case, replacing any earlier entry
        // for the same entity.
        @Suppress("UNCHECKED_CAST")
        (entries as MutableMap<String, Long>)[authorizedEntity] = value
    }

    // ── Internal helpers ─────────────────────────────────────────────────

    /**
     * Closes both the input and error streams of the connection.
     */
    private fun closeConnection(connection: HttpURLConnection) {
        try {
            // For an error status, HttpURLConnection throws IOException from getInputStream;
            // catching it lets the error stream still be closed, and a null stream is skipped.
            val inputStream = connection.inputStream
            inputStream?.close()
        } catch (e: IOException) {
        }

        try {
            val errorStream = connection.errorStream
            errorStream?.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Builds the preference key for a token.
     * Format: `"sender|T|serviceAction|token"`
     */
    private fun buildKey(sender: String, serviceAction: String, token: String): String {
        // E.g. sender s1, action a and token t give s1|T|a|t.
        return sender + "|T|" + serviceAction + "|" + token
    }

    /**
     * Clears the in-memory map and the SharedPreferences store.
     */
    @Synchronized
    fun clearAll() {
        (entries as MutableMap<*, *>).clear()
        (prefs as SharedPreferences).edit().clear().commit()
    }

    constructor(entries: CallbackConfig?, prefs: TokenMetadata?, context: CallbackConfig?) {
        this.entries = entries
        this.prefs = prefs
        this.context = context
    }

    /**
     * Used by subscribeToTopic, which reads the project ID and API key from the FirebaseAppRef in
     * prefs.
     */
    constructor(prefs: FirebaseAppRef?, entries: FirebaseMessaging?, context: TopicMetadata?) {
        this.context = context
        this.prefs = prefs
        this.entries = entries
    }

    /**
     * Serves resolveClientType, which reads context as a Context and prefs as FeatureFlags, and
     * the error notification methods, which take the session handle from the provider in entries.
     */
    constructor(context: Context?, entries: InstanceProvider?, prefs: FeatureFlags?) {
        this.context = context
        this.entries = entries
        this.prefs = prefs
    }

    /**
     * Three Lazy values for combineVideoFlows and selectSource; nothing is resolved until those
     * methods call get.
     */
    constructor(entries: Lazy<*>?, prefs: Lazy<*>?, context: Lazy<*>?) {
        this.entries = entries
        this.prefs = prefs
        this.context = context
    }

    constructor(context: Any?, prefs: Any?, entries: Any?) {
        this.context = context
        this.prefs = prefs
        this.entries = entries
    }

    constructor(entries: Any?, context: Any?, prefs: Any?, marker: ByteArray?) {
        this.entries = entries
        this.context = context
        this.prefs = prefs
    }

    /**
     * Used by sendCompletedSignal and sendFailedSignal, which read the listener from context and
     * the handle from entries.
     */
    constructor(prefs: String?, context: StateListener?, entries: StateTarget?) {
        this.prefs = prefs
        this.context = context
        this.entries = entries
    }

    /**
     * Sets entries to the category string that starts every buildRequestPath result; a null
     * namespaces collection is accepted and changes the shape of the path.
     */
    constructor(applicationId: String?, namespaces: Collection<*>?) {
        this.entries = "com.google.android.gms.cast.CATEGORY_CAST"
        this.prefs = applicationId
        this.context = namespaces
    }

    constructor(prefs: TaskQueue?, entries: ComponentRef?, context: Runnable?, marker: ByteArray?) {
        this.prefs = prefs
        this.entries = entries
        this.context = context
    }

    /**
     * Three separate empty lists, so adding to one never affects the others.
     */
    constructor() {
        this.entries = ArrayList<Any?>()
        this.prefs = ArrayList<Any?>()
        this.context = ArrayList<Any?>()
    }

    /**
     * Two separate empty HashSets; isCacheEmpty reads the one in entries.
     */
    constructor(context: RegistrationSource?) {
        this.prefs = HashSet<Any?>()
        this.entries = HashSet<Any?>()
        this.context = context
    }

    /**
     * Resources and theme are taken once here, so dpToPx and spToPx use the display metrics of
     * that Resources object.
     */
    constructor(context: Context) {
        this.context = context
        this.prefs = context.resources
        this.entries = context.theme
    }

    constructor(context: Context, component: ComponentName?) {
        val packageManager = context.packageManager
        this.prefs = context
        this.context = component
        this.entries = packageManager
        AppWidgetManager.getInstance(context)
    }

    constructor(prefs: Context, context: AccountResolver, entries: CoroutineScope) {
        this.prefs = prefs
        this.context = context
        this.entries = entries
    }

    /**
     * Delegates with an empty list, which passes the non-null check on entries in the
     * three-argument constructor.
     */
    constructor(sourceKey: CacheKey?, fetcher: FetchSource?) :
        this(sourceKey, Collections.EMPTY_LIST, fetcher)

    /**
     * Sets up the state for recordValue: a non-fair read-write lock, an empty key map and a drop
     * counter starting at 0.
     */
    constructor(marker: ByteArray?) {
        this.entries = ReentrantReadWriteLock(false)
        this.prefs = HashMap<Any?, Any?>()
        this.context = AtomicInteger()
    }

    constructor(prefs: CacheKey?, entries: List<*>?, context: FetchSource?) {
        // prefs and entries must both be non-null, and a null in either gives the same message;
        // context may be null.
        if (prefs == null) {
            throw NullPointerException("Argument must not be null")
        }
        this.prefs = prefs
        if (entries == null) {
            throw NullPointerException("Argument must not be null")
        }
        this.entries = entries
        this.context = context
    }

    /**
     * Supplies the scope, the directory provider and the child name that cacheDir reads.
     */
    constructor(context: StorageScope?, prefs: DirectoryProvider?, entries: String?) {
        this.context = context
        this.prefs = prefs
        this.entries = entries
    }

    /**
     * Both suppliers are wrapped with CommonUtils.memoize and are only asked for a value when
     * recordSample calls get; the AtomicLong starts at -1, the never-reported marker.
     */
    constructor(context: Context?, marker: ByteArray?) {
        this.prefs = CommonUtils.memoize(SamplingRateSupplier(0))
        this.context = AtomicLong(-1L)
        val channel = ReportChannel("auth:gau")
        this.entries = CommonUtils.memoize(ReportClientSupplier(context, channel, 0))
    }

    constructor(context: InstanceProvider, prefs: InstanceProvider, entries: InstanceProvider, marker: ByteArray?) {
        this.context = context
        this.prefs = prefs
        this.entries = entries
    }

    constructor(context: InstanceProvider?, prefs: InstanceProvider?, entries: InstanceProvider) {
        this.context = context
        this.prefs = prefs
        this.entries = entries
    }

    /**
     * Supplies the lock object, the transmitter map and the decorator provider that
     * transmitHealthEvent uses.
     */
    constructor(entries: InstanceProvider?) {
        this.prefs = Any()
        this.context = HashMap<Any?, Any?>()
        this.entries = entries
    }

    /**
     * Each missing level falls back to its DEFAULT_INSTANCE, so context always holds non-null
     * capture settings for buildListenerFor even without a current config.
     */
    constructor(configProvider: ConfigProvider, prefs: ComponentRef?) {
        this.entries = CompactMap<Any?, Any?>()
        val config = configProvider.currentConfig()
        val healthSettings = (config ?: AppConfig.DEFAULT_INSTANCE).healthSettings
        val captureSettings = (healthSettings ?: HealthSettings.DEFAULT_INSTANCE).captureSettings
        this.context = captureSettings ?: CaptureSettings.DEFAULT_INSTANCE
        this.prefs = prefs
    }

    /**
     * Holds a Random, the given set and a list with initial capacity for two items.
     */
    constructor(context: Set<*>?) {
        this.entries = Random()
        this.context = context
        this.prefs = ArrayList<Any?>(2)
    }

    /**
     * Supplies the lock object and the service cache for getOrCreate; the LinkedHashMap keeps
     * types in insertion order.
     */
    constructor(prefs: ComponentRef) {
        this.prefs = prefs
        this.entries = Any()
        this.context = LinkedHashMap<Any?, Any?>()
    }

    companion object {
        /**
         * Awaits a [PendingTask] with a 30-second timeout.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun awaitResult(task: PendingTask<*>): Any? {
            // Waits at most 30 seconds. An IOException or RuntimeException cause is rethrown
            // unwrapped and any other cause is wrapped in IOException, while interruption and
            // timeout both become SERVICE_NOT_AVAILABLE.
            try {
                return TaskAwaiter.await(task, 30L, TimeUnit.SECONDS)
            } catch (e: ExecutionException) {
                val cause = e.cause
                if (cause is IOException) {
                    throw cause
                }
                if (cause is RuntimeException) {
                    throw cause
                }
                throw IOException(e)
            } catch (e: InterruptedException) {
                throw IOException("SERVICE_NOT_AVAILABLE", e)
            } catch (e: TimeoutException) {
                throw IOException("SERVICE_NOT_AVAILABLE", e)
            }
        }
    }
}
