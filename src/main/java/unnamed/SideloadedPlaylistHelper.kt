/*
 * Wraps one untyped delegate, chosen by whichever constructor runs, and exposes many unrelated
 * operations that each cast that delegate to the type they need, so an instance supports only the
 * methods that match how it was built; the rest fail at the cast. Playlist reads and writes build
 * action objects and hand them to a DatabaseWrapper transaction, and fetchAll and
 * fetchPlaylistWithTracks join two such futures. The companion's SQL helpers work directly on a
 * StatementHolder against the sideloaded playlist tables. Logging methods fill protobuf builders
 * and send them either through a legacy event path or wrapped in a ClientErrorEvent. Other groups
 * keep lock-guarded registries searched in registration order, a pool of FrameHeaderParser
 * objects, handler-backed listeners, a converting key-value map and per-session handler tables
 * aged out by evictUnused.
 */
package unnamed

import com.facebook.litho.ComponentContext

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableList
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.collection.SparseArrayCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.facebook.litho.EventDispatchInfo
import com.facebook.litho.EventHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.ImageHeaderParser as HeaderReader
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.load.resource.transcode.UnitTranscoder
import androidx.work.Data as WorkData
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.ClassReference as SettingKey

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.protobuf.MessageLite
import com.google.protobuf.BuilderAccess
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Queue
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider
import com.google.common.base.Preconditions
import androidx.lifecycle.SavedStateHandle
import com.google.common.base.Strings
import com.google.common.util.concurrent.Futures

class SideloadedPlaylistHelper {
    /**
     * The single backing object. Its runtime type is fixed by the constructor, and each method
     * below casts it to the one type it expects.
     */
    @JvmField
    val delegate: Any

    /**
     * The IntArray is never read; it only selects this overload. The delegate is a holder around
     * the source of a version-specific insets builder, which getSdkCompat reads first.
     */
    constructor(items: IntArray) {
        // API 30 and above reach InsetsAdapter in every branch, 29 gets WindowInsetsBuilder and
        // anything lower gets RectLayoutBuilder; on API 33, for example, the S branch matches
        // first.
        val builder =
            when {
                Build.VERSION.SDK_INT >= 36 -> InsetsAdapter()

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> InsetsAdapter()

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> InsetsAdapter()

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> InsetsAdapter()

                Build.VERSION.SDK_INT >= 30 -> InsetsAdapter()

                Build.VERSION.SDK_INT >= 29 -> WindowInsetsBuilder()

                else -> RectLayoutBuilder()
            }
        this.delegate = WindowInsetsBuilderHolder(builder.getSource())
    }

    /**
     * Stores the given object unchanged, as the ByteArray variant further down also does; the
     * trailing array only tells the two overloads apart from the single-argument WeakReference
     * constructor.
     */
    constructor(value: Any, unused: CharArray?) {
        this.delegate = value
    }

    constructor() {
        // An empty SavedStateHandle, read by getValue.
        this.delegate = SavedStateHandle()
    }

    constructor(fileSystem: FileSystem2) {
        // Opens the named sideloaded playlist database with SideloadedSchema.SCHEMA and keeps
        // whatever open returns.
        this.delegate = fileSystem.open("music_sideloaded_playlist_database", SideloadedSchema.SCHEMA)
    }

    constructor(items: CharArray?) {
        // A LinkedHashMap keeps insertion order, so iteration in evictUnused, or over the stored
        // bundle values, follows the order keys were first added.
        this.delegate = LinkedHashMap<Any, Any>()
    }

    constructor(map: Map<*, *>) {
        // Seeds the SavedStateHandle with the given entries; the unchecked cast means non-String
        // keys are not rejected here.
        this.delegate = SavedStateHandle(map as Map<String, Any?>)
    }

    constructor(items: CharArray?, unused0: ByteArray?, unused1: ByteArray?) {
        this.delegate = HashMap<Any, Any>()
    }

    constructor(referent: Any) {
        // Holds the referent weakly, so getReference returns null once it has been collected.
        this.delegate = WeakReference(referent)
    }

    constructor(dependency: ServiceDependency) {
        this.delegate = dependency
    }

    constructor(items: ByteArray?, unused: CharArray?) {
        // An empty ArrayDeque used as the FrameHeaderParser pool by obtainBuffer and recycle; it
        // grows as parsers are returned.
        this.delegate = ArrayDeque<Any>(0)
    }

    constructor(items: ByteArray?) {
        // A CopyOnWriteArrayList lets notifyListeners iterate a snapshot while addListener and
        // removeListener change the list from other threads.
        this.delegate = CopyOnWriteArrayList<Any>()
    }

    constructor(value: Any, unused: ByteArray?) {
        this.delegate = value
    }

    constructor(value: Int) {
        // Wraps a zero-filled IntArray of length value; a negative value makes the array
        // allocation throw NegativeArraySizeException.
        this.delegate = IntSlotArray(IntArray(value))
    }

    constructor(items: ShortArray?, unused: ByteArray?) {
        // The ArrayList constructors back the encoder, decoder, transcoder and header-parser
        // registries; their arrays only pick the overload.
        this.delegate = ArrayList<Any>()
    }

    constructor(context: StorageContext) {
        this.delegate = context
    }

    constructor(items: ByteArray?, unused: ByteArray?, extra: ByteArray?) {
        this.delegate = ArrayList<Any>()
    }

    constructor(items: CharArray?, unused: ByteArray?) {
        this.delegate = ArrayList<Any>()
    }

    constructor(items: ByteArray?, unused: ByteArray?) {
        this.delegate = ArrayList<Any>()
    }

    constructor(items: ShortArray?) {
        this.delegate = HashMap<Any, Any>()
    }

    constructor(provider: Provider<*>, items: ShortArray?) {
        // All Provider overloads keep the provider itself; createThrottle, createSyncTask and
        // createServiceHelper call get on it each time, so each call may receive a different
        // instance.
        this.delegate = provider
    }

    constructor(provider: Provider<*>, unused0: ByteArray?, unused1: ByteArray?, unused2: ByteArray?) {
        this.delegate = provider
    }

    constructor(provider: Provider<*>, unused0: CharArray?, unused1: ByteArray?) {
        this.delegate = provider
    }

    constructor(provider: Provider<*>, unused0: ByteArray?, unused1: ByteArray?) {
        this.delegate = provider
    }

    constructor(provider: Provider<*>, unused: CharArray?) {
        this.delegate = provider
    }

    constructor(provider: Provider<*>, unused: ByteArray?) {
        this.delegate = provider
    }

    constructor(context: Context) {
        // Keeps only the ContentResolver, which isDemoMode reads global settings through.
        this.delegate = context.contentResolver
    }

    /**
     * Returns a parser to the pool used by obtainBuffer. rawData and header are dropped so a
     * pooled parser holds no reference to the last buffer, and obtainBuffer sets both again before
     * reuse.
     */
    fun recycle(entry: FrameHeaderParser) {
        // Takes the same monitor as the @Synchronized obtainBuffer, which is needed because
        // ArrayDeque is not thread-safe.
        synchronized(this) {
            entry.rawData = null
            entry.header = null
            (delegate as Queue<FrameHeaderParser>).offer(entry)
        }
    }

    fun clearAll() {
        (delegate as MutableMap<*, *>).clear()
    }

    /**
     * Returns the id of the delegate's getEmpty() result when the source reports it is available,
     * and the fixed key "signedout" otherwise, so callers can key data without branching on
     * availability.
     */
    val accountKey: String
        get() {
            return if ((delegate as ResultSource3).isAvailable()) {
                (delegate as ResultSource3).getEmpty().getId()
            } else {
                "signedout"
            }
        }

    val isDemoMode: Boolean
        get() {
            // A missing setting falls back to 0, so only an explicit value of 1 counts as demo
            // mode; 2, for example, returns false.
            return Settings.Global.getInt(delegate as ContentResolver, "device_demo_mode", 0) == 1
        }

    /**
     * Builds a DelayedRunner around the Handler from the provider with a 700 delay value; a null
     * Handler turns into a NullPointerException here rather than later inside DelayedRunner.
     */
    fun createThrottle(): DelayedRunner {
        val handler = (delegate as Provider<*>).get() as Handler? ?: throw NullPointerException()
        return DelayedRunner(handler, 700L)
    }

    fun createSyncTask(config: SyncTaskData?): ConfigurableComponent {
        // Both the scheduler and the config are null-checked before construction, so a null
        // argument fails at this call.
        val kickoffHandler = (delegate as Provider<*>).get() as SyncScheduler? ?: throw NullPointerException()
        return ConfigurableComponent(kickoffHandler, config ?: throw NullPointerException())
    }

    fun createServiceHelper(): ItemListHolder {
        val source = (delegate as Provider<*>).get() as TrackedSource? ?: throw NullPointerException()
        return ItemListHolder(source)
    }

    /**
     * Bottom of the insets for type mask 519, taken from the cached insets when present.
     */
    fun getSecondaryValue(): Int {
        return getSdkCompat().getInsets(519).bottom
    }

    /**
     * Top counterpart of getSecondaryValue, using the same mask.
     */
    fun getPrimaryValue(): Int {
        return getSdkCompat().getInsets(519).top
    }

    /**
     * Returns the holder's cached insets if it has any. Otherwise a fresh builder is chosen with
     * the same SDK ladder as the first constructor, and its source is returned without being
     * stored, so each call made while the holder is empty builds a new one.
     */
    fun getSdkCompat(): WindowInsetsCompat {
        val cached = (delegate as WindowInsetsBuilderHolder).currentValue()
        if (cached != null) {
            return cached as WindowInsetsCompat
        }

        return when {
            Build.VERSION.SDK_INT >= 36 -> InsetsAdapter()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> InsetsAdapter()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> InsetsAdapter()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> InsetsAdapter()

            Build.VERSION.SDK_INT >= 30 -> InsetsAdapter()

            Build.VERSION.SDK_INT >= 29 -> WindowInsetsBuilder()

            else -> RectLayoutBuilder()
        }.getSource()
    }

    fun getSettings(): Flowable {
        // Returns the delegate's current value, not the Flowable itself.
        return (delegate as Flowable).current()
    }

    /**
     * Each fetch and update method below wraps its arguments in an action object and runs it
     * through runTransaction, so the work and any failure show up in the returned future rather
     * than being thrown here.
     */
    fun fetchPairs(idA: Long, idB: Long): ListenableFuture<*> {
        val action = SideloadedTrackPresenceCheck(idA, idB)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    fun addTracks(playlistId: Long, trackIds: ImmutableList<*>): ListenableFuture<*> {
        // Mode 0 of PlaylistUpdateOp carries track ids, while renamePlaylist uses mode 1 with
        // ContentValues.
        val action = PlaylistUpdateOp(playlistId, trackIds, 0)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    fun fetchBySearch(query: String): ListenableFuture<*> {
        val action = SideloadedDatabaseAction(query, 2)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    fun fetchPlaylist(id: Long): ListenableFuture<*> {
        val action = SideloadedPlaylistLookup(id, 0)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    /**
     * Runs query modes 1 and 3 as two separate transactions, then merges their results with
     * MediaStoreCallable once both succeed.
     */
    fun fetchAll(): ListenableFuture<*> {
        val action = PlaylistQueryOp(1)

        val dispatcher = delegate as DatabaseWrapper
        val listA = dispatcher.runTransaction(action)
        val listB = dispatcher.runTransaction(PlaylistQueryOp(3))
        // whenAllSucceed fails the combined future if either input fails; with directExecutor the
        // callable runs on the thread that completes the last input, so it should stay light.
        val combined = Futures.whenAllSucceed(listA, listB)
        return combined.call(MediaStoreCallable(listA, listB, 18), MoreExecutors.directExecutor())
    }

    fun fetchPlaylistIds(): ListenableFuture<*> {
        val action = PlaylistQueryOp(2)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    /**
     * The playlist row (lookup mode 3) and its tracks via fetchTracks are fetched concurrently,
     * then combined by MediaStoreCallable in mode 19.
     */
    fun fetchPlaylistWithTracks(playlistId: Long): ListenableFuture<*> {
        val action = SideloadedPlaylistLookup(playlistId, 3)

        val dispatcher = delegate as DatabaseWrapper
        val playlistList = dispatcher.runTransaction(action)
        val tracksList = fetchTracks(playlistId)
        val combined = Futures.whenAllSucceed(playlistList, tracksList)
        return combined.call(MediaStoreCallable(playlistList, tracksList, 19), MoreExecutors.directExecutor())
    }

    fun fetchTracks(playlistId: Long): ListenableFuture<*> {
        val action = SideloadedPlaylistLookup(playlistId, 1)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    fun fetchPlaylistsAll(): ListenableFuture<*> {
        val action = PlaylistQueryOp(0)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    fun fetchTrackIds(trackIds: ImmutableList<*>): ListenableFuture<*> {
        val action = SideloadedDatabaseAction(trackIds, 1)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    fun getValue(key: String): Any? {
        // Returns null when the key is absent or was stored as null; the two cases cannot be told
        // apart.
        return (delegate as SavedStateHandle).get<Any?>(key)
    }

    fun moveTrack(fromPosition: Long, toPosition: Long, trackId: Long): ListenableFuture<*> {
        // The action takes the track id first, then the from and to positions, unlike this
        // method's argument order.
        val action = PlaylistMoveOp(trackId, fromPosition, toPosition)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    fun fetchTrackCount(id: Long): ListenableFuture<*> {
        val action = SideloadedPlaylistLookup(id, 2)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    fun removeTracks(trackIds: ImmutableList<*>): ListenableFuture<*> {
        val action = SideloadedDatabaseAction(trackIds, 0)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    /**
     * Both the id and the new title go into the ContentValues passed to update mode 1, and the id
     * is also given separately.
     */
    fun renamePlaylist(id: Long, newName: String): ListenableFuture<*> {
        val values = ContentValues()
        values.put("id", id)
        values.put("title", newName)

        val action = PlaylistUpdateOp(values, id, 1)
        return (delegate as DatabaseWrapper).runTransaction(action)
    }

    /**
     * Logs one service call as a TriggerDuration with c set to status minus 1; status 3, for
     * example, is stored as 2. Field b gathers one presence bit per field set, and here only bit 1
     * is set.
     */
    fun logServiceCall(status: Int) {
        val event = TriggerDuration.DEFAULT_INSTANCE.newBuilderForType()
        // copyOnWrite runs before each group of writes, following the generated-builder pattern in
        // which the builder's instance is made writable before fields are set on it.
        BuilderAccess.copyOnWrite(event)
        val eventInstance = BuilderAccess.instance(event) as TriggerDuration
        eventInstance.c = status - 1
        eventInstance.b = eventInstance.b or 1

        val logger = delegate as AbstractEventLogger
        // The legacy path wraps the builder in a typed event and registers it as a listener on its
        // dispatcher. startTime is copied from the dispatcher's creation time before addListener,
        // so the event carries it when the dispatcher acts on it.
        if (logger.legacyEnabled) {
            val logEvent = logger.createEvent(event, EventKind.MUSIC_SIDELOADED_PLAYLIST_SERVICE_CALLED)
            val eventBuilder = logEvent.policy.dispatcher
            logEvent.startTime = eventBuilder.getCreatedTime()
            eventBuilder.addListener(logEvent)
        } else {
            // The non-legacy path nests the built event in a ClientErrorEvent tagged 246. The
            // service-call methods share tag 246, the export methods 347 and migration 499.
            val clientEvent = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(clientEvent)
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).d = event.build() ?: throw NullPointerException()
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).c = 246
            logger.logEvent(clientEvent.build() as ClientErrorEvent)
        }
    }

    /**
     * c is fixed at 8 and d at 1. Unlike logServiceCall, both statuses are stored as given, not
     * minus 1. After the four writes b has bits 1, 2, 4 and 8 set.
     */
    fun logServiceCallPair(statusA: Int, statusB: Int) {
        val event = TriggerDuration.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(event)
        val eventRef = BuilderAccess.instance(event) as TriggerDuration
        eventRef.c = 8
        eventRef.b = eventRef.b or 1
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerDuration).d = 1
        (BuilderAccess.instance(event) as TriggerDuration).b = (BuilderAccess.instance(event) as TriggerDuration).b or 2
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerDuration).b = (BuilderAccess.instance(event) as TriggerDuration).b or 4
        (BuilderAccess.instance(event) as TriggerDuration).e = statusA
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerDuration).b = (BuilderAccess.instance(event) as TriggerDuration).b or 8
        (BuilderAccess.instance(event) as TriggerDuration).f = statusB

        val logger = delegate as AbstractEventLogger
        if (logger.legacyEnabled) {
            val logEvent = logger.createEvent(event, EventKind.MUSIC_SIDELOADED_PLAYLIST_SERVICE_CALLED)
            val eventBuilder = logEvent.policy.dispatcher
            logEvent.startTime = eventBuilder.getCreatedTime()
            eventBuilder.addListener(logEvent)
        } else {
            val clientEvent = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(clientEvent)
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).d = event.build() ?: throw NullPointerException()
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).c = 246
            logger.logEvent(clientEvent.build() as ClientErrorEvent)
        }
    }

    /**
     * Same shape as logServiceCallPair but with d set to 2 and no status fields, so only bits 1
     * and 2 of b are set.
     */
    fun logServiceStart() {
        val event = TriggerDuration.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(event)
        val eventRef = BuilderAccess.instance(event) as TriggerDuration
        eventRef.c = 8
        eventRef.b = eventRef.b or 1
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerDuration).d = 2
        (BuilderAccess.instance(event) as TriggerDuration).b = (BuilderAccess.instance(event) as TriggerDuration).b or 2

        val logger = delegate as AbstractEventLogger
        if (logger.legacyEnabled) {
            val logEvent = logger.createEvent(event, EventKind.MUSIC_SIDELOADED_PLAYLIST_SERVICE_CALLED)
            val eventBuilder = logEvent.policy.dispatcher
            logEvent.startTime = eventBuilder.getCreatedTime()
            eventBuilder.addListener(logEvent)
        } else {
            val clientEvent = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(clientEvent)
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).d = event.build() ?: throw NullPointerException()
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).c = 246
            logger.logEvent(clientEvent.build() as ClientErrorEvent)
        }
    }

    /**
     * Export events use TriggerWindow and the export event kind; status 1, for example, is stored
     * in c as 0.
     */
    fun logExportEvent(status: Int) {
        val event = TriggerWindow.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(event)
        val eventRef = BuilderAccess.instance(event) as TriggerWindow
        eventRef.c = status - 1
        eventRef.b = eventRef.b or 1

        val logger = delegate as AbstractEventLogger
        if (logger.legacyEnabled) {
            val logEvent = logger.createEvent(event, EventKind.MUSIC_SIDELOADED_PLAYLIST_EXPORT)
            val eventBuilder = logEvent.policy.dispatcher
            logEvent.startTime = eventBuilder.getCreatedTime()
            eventBuilder.addListener(logEvent)
        } else {
            val clientEvent = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(clientEvent)
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).d = event.build() ?: throw NullPointerException()
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).c = 347
            logger.logEvent(clientEvent.build() as ClientErrorEvent)
        }
    }

    /**
     * Both statuses are stored minus 1, in c and d, with presence bits 1 and 2. eventRef is
     * fetched again after the second copyOnWrite instead of reusing the first reference.
     */
    fun logExportEventPair(statusA: Int, statusB: Int) {
        val event = TriggerWindow.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(event)
        var eventRef = BuilderAccess.instance(event) as TriggerWindow
        eventRef.c = statusA - 1
        eventRef.b = eventRef.b or 1
        BuilderAccess.copyOnWrite(event)
        eventRef = BuilderAccess.instance(event) as TriggerWindow
        eventRef.d = statusB - 1
        eventRef.b = eventRef.b or 2

        val logger = delegate as AbstractEventLogger
        if (logger.legacyEnabled) {
            val logEvent = logger.createEvent(event, EventKind.MUSIC_SIDELOADED_PLAYLIST_EXPORT)
            val eventBuilder = logEvent.policy.dispatcher
            logEvent.startTime = eventBuilder.getCreatedTime()
            eventBuilder.addListener(logEvent)
        } else {
            val clientEvent = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(clientEvent)
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).d = event.build() ?: throw NullPointerException()
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).c = 347
            logger.logEvent(clientEvent.build() as ClientErrorEvent)
        }
    }

    /**
     * Extends the pair variant with e, which takes value unchanged and presence bit 4.
     */
    fun logExportEventTriple(statusA: Int, statusB: Int, value: Int) {
        val event = TriggerWindow.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(event)
        var eventRef = BuilderAccess.instance(event) as TriggerWindow
        eventRef.c = statusA - 1
        eventRef.b = eventRef.b or 1
        BuilderAccess.copyOnWrite(event)
        eventRef = BuilderAccess.instance(event) as TriggerWindow
        eventRef.d = statusB - 1
        eventRef.b = eventRef.b or 2
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerWindow).b = (BuilderAccess.instance(event) as TriggerWindow).b or 4
        (BuilderAccess.instance(event) as TriggerWindow).e = value

        val logger = delegate as AbstractEventLogger
        if (logger.legacyEnabled) {
            val logEvent = logger.createEvent(event, EventKind.MUSIC_SIDELOADED_PLAYLIST_EXPORT)
            val eventBuilder = logEvent.policy.dispatcher
            logEvent.startTime = eventBuilder.getCreatedTime()
            eventBuilder.addListener(logEvent)
        } else {
            val clientEvent = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(clientEvent)
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).d = event.build() ?: throw NullPointerException()
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).c = 347
            logger.logEvent(clientEvent.build() as ClientErrorEvent)
        }
    }

    /**
     * Migration start uses action 5, stored in c as 4. A local migration maps to type 2, stored in
     * d as 1; a non-local one maps to 3, stored as 2.
     */
    fun logMigrationStart(count: Int, isLocal: Boolean, trackCount: Int, failedCount: Int) {
        logMigrationEvent(5, toMigrationType(isLocal), count, trackCount, failedCount)
    }

    fun logMigrationStep(count: Int, isLocal: Boolean, trackCount: Int, failedCount: Int) {
        logMigrationEvent(4, toMigrationType(isLocal), count, trackCount, failedCount)
    }

    /**
     * Action 6 with zero track and failure counts. Those fields are still written, so their
     * presence bits are set with value 0.
     */
    fun logMigrationEnd(count: Int, isLocal: Boolean) {
        logMigrationEvent(6, toMigrationType(isLocal), count, 0, 0)
    }

    /**
     * Builds a TriggerSchedule with six fields. action and migrationType are stored minus 1, while
     * extra, trackCount and failedCount are stored as given, and h is fixed at 1. Each write ORs
     * the next bit from 1 through 32 into b, so all six bits end up set.
     */
    fun logMigrationEvent(
        action: Int,
        migrationType: Int,
        extra: Int,
        trackCount: Int,
        failedCount: Int,
    ) {
        val event = TriggerSchedule.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(event)
        val eventRef = BuilderAccess.instance(event) as TriggerSchedule
        eventRef.c = action - 1
        eventRef.b = eventRef.b or 1
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerSchedule).d = migrationType - 1
        (BuilderAccess.instance(event) as TriggerSchedule).b = (BuilderAccess.instance(event) as TriggerSchedule).b or 2
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerSchedule).b = (BuilderAccess.instance(event) as TriggerSchedule).b or 4
        (BuilderAccess.instance(event) as TriggerSchedule).e = extra
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerSchedule).b = (BuilderAccess.instance(event) as TriggerSchedule).b or 8
        (BuilderAccess.instance(event) as TriggerSchedule).f = trackCount
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerSchedule).b = (BuilderAccess.instance(event) as TriggerSchedule).b or 16
        (BuilderAccess.instance(event) as TriggerSchedule).g = failedCount
        BuilderAccess.copyOnWrite(event)
        (BuilderAccess.instance(event) as TriggerSchedule).b = (BuilderAccess.instance(event) as TriggerSchedule).b or 32
        (BuilderAccess.instance(event) as TriggerSchedule).h = 1

        val logger = delegate as AbstractEventLogger
        if (logger.legacyEnabled) {
            val logEvent = logger.createEvent(event, EventKind.MUSIC_SIDELOADED_PLAYLIST_MIGRATION_EVENT)
            val eventBuilder = logEvent.policy.dispatcher
            logEvent.startTime = eventBuilder.getCreatedTime()
            eventBuilder.addListener(logEvent)
        } else {
            val clientEvent = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(clientEvent)
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).d = event.build() ?: throw NullPointerException()
            (BuilderAccess.instance(clientEvent) as ClientErrorEvent).c = 499
            logger.logEvent(clientEvent.build() as ClientErrorEvent)
        }
    }

    /**
     * getBinding checks both class tokens against the stored generator before createFuture runs;
     * null entries become an empty immutable map.
     */
    fun dispatchAsync(aClass: Class<*>, bClass: Class<*>, item: Any, entries: Map<*, *>?): ListenableFuture<*> {
        val binding = getBinding(aClass, bClass)
        return binding.createFuture(item, entries ?: ImmutableMap.of<Any, Any>())
    }

    /**
     * The synchronous twin of dispatchAsync: the same lookup, but createRenderer returns the
     * message directly.
     */
    fun dispatchSync(aClass: Class<*>, bClass: Class<*>, item: Any, entries: Map<*, *>?): MessageLite {
        val binding = getBinding(aClass, bClass)
        return binding.createRenderer(item, entries ?: ImmutableMap.of<Any, Any>())
    }

    /**
     * Reads any stored Bundle for the key, which may be null, and pairs it with the callback
     * before registering under the same key, so the handler has the earlier state when it is
     * registered.
     */
    fun registerListener(eventKey: String, callback: BundleCallback) {
        val stateHolder = delegate as ExtensionHolder9
        val value = stateHolder.read(eventKey) as Bundle?
        val handler = BundleEntry(value, callback)

        val eventStream = stateHolder.registry as Clock3
        eventStream.register(eventKey, handler)
    }

    fun getReference(): Any? {
        return (delegate as WeakReference<*>).get()
    }

    /**
     * A SharedFlow collect never completes normally, hence the Nothing return: this suspends until
     * cancelled or until the collector throws.
     */
    suspend fun runSuspend(collector: FlowCollector<Any?>): Nothing {
        (delegate as SharedFlow<Any?>).collect(collector)
    }

    fun addListener(handler: Handler, listener: BandwidthMeter.EventListener) {
        // Removing first means a listener added twice ends up with one entry, bound to the newest
        // handler.
        removeListener(listener)
        val holder = HandlerListener(handler, listener)
        (delegate as CopyOnWriteArrayList<HandlerListener>).add(holder)
    }

    /**
     * Posts one SampleDispatch per live listener to that listener's own Handler, so callbacks run
     * on each listener's thread, not the caller's.
     */
    fun notifyListeners(position: Int, value0: Long, value1: Long) {
        val listeners = delegate as CopyOnWriteArrayList<HandlerListener>
        for (holder in listeners) {
            // The loop walks a snapshot, so a holder removed after the loop started is still
            // visited; the released flag is what keeps it from being posted.
            if (holder.released) {
                continue
            }
            val handler = holder.handler as Handler
            handler.post(SampleDispatch(holder, position, value0, value1))
        }
    }

    /**
     * Marks released before removing, so a notify loop running on an older snapshot skips this
     * holder. Removing during the for loop is allowed because CopyOnWriteArrayList iterators work
     * on a snapshot and do not throw on change.
     */
    fun removeListener(listener: BandwidthMeter.EventListener) {
        val listeners = delegate as CopyOnWriteArrayList<HandlerListener>
        for (holder in listeners) {
            if (holder.listener === listener) {
                holder.released = true
                listeners.remove(holder)
            }
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun newBundleMap(): WorkData {
        val map = delegate as MutableMap<String, Any?>
        val bundle = WorkData(map)
        WorkData.toByteArrayInternalV1(bundle)
        return bundle
    }

    fun setBundle(bundle: WorkData) {
        putBundleValues(bundle.keyValueMap)
    }

    /**
     * Copies entries into the delegate map, converting primitive arrays to boxed arrays. A null
     * value is stored as null, and an unsupported type throws IllegalArgumentException naming the
     * key. Entries handled before the bad key stay in the map.
     */
    fun putBundleValues(values: Map<*, *>) {
        for ((rawKey, value) in values) {
            val key = rawKey as String
            var item = value

            val map = delegate as MutableMap<String, Any?>
            if (item == null) {
                map[key] = null
                continue
            }

            // Types are compared through ClassReference; those in the first condition are stored
            // unchanged.
            val type = item.javaClass
            val type2 = SettingKey(type)
            if ((type2 == SettingKey(Boolean::class.javaPrimitiveType!!)) ||
                (type2 == SettingKey(Byte::class.javaPrimitiveType!!)) ||
                (type2 == SettingKey(Int::class.javaPrimitiveType!!)) ||
                (type2 == SettingKey(Long::class.javaPrimitiveType!!)) ||
                (type2 == SettingKey(Float::class.javaPrimitiveType!!)) ||
                (type2 == SettingKey(Double::class.javaPrimitiveType!!)) ||
                (type2 == SettingKey(String::class.java)) ||
                (type2 == SettingKey(Array<Boolean>::class.java)) ||
                (type2 == SettingKey(Array<Byte>::class.java)) ||
                (type2 == SettingKey(Array<Int>::class.java)) ||
                (type2 == SettingKey(Array<Long>::class.java)) ||
                (type2 == SettingKey(Array<Float>::class.java)) ||
                (type2 == SettingKey(Array<Double>::class.java)) ||
                (type2 == SettingKey(Array<String>::class.java))
            ) {
                // already supported
            } else if ((type2 == SettingKey(BooleanArray::class.java))) {
                val flags = item as BooleanArray
                // Boxes element by element; an IntArray of 1 and 2, for example, becomes an
                // Array<Int> holding 1 and 2.
                item = Array(flags.size) { flags[it] }
            } else if ((type2 == SettingKey(ByteArray::class.java))) {
                // Byte arrays go through the same SharedHelpers.boxBytes that putBytes uses, so
                // both paths store the same boxed form.
                item = SharedHelpers.boxBytes(item as ByteArray)
            } else if ((type2 == SettingKey(IntArray::class.java))) {
                val ints = item as IntArray
                item = Array(ints.size) { ints[it] }
            } else if ((type2 == SettingKey(LongArray::class.java))) {
                val longs = item as LongArray
                item = Array(longs.size) { longs[it] }
            } else if ((type2 == SettingKey(FloatArray::class.java))) {
                val floats = item as FloatArray
                item = Array(floats.size) { floats[it] }
            } else if ((type2 == SettingKey(DoubleArray::class.java))) {
                val doubles = item as DoubleArray
                item = Array(doubles.size) { doubles[it] }
            } else {
                throw IllegalArgumentException("Key $key has invalid type $type2")
            }

            map[key] = item
        }
    }

    fun putBytes(key: String, bytes: ByteArray) {
        (delegate as MutableMap<String, Any?>)[key] = SharedHelpers.boxBytes(bytes)
    }

    fun putValue(key: String, value: Any?) {
        (delegate as MutableMap<String, Any?>)[key] = value
    }

    @Throws(ClassNotFoundException::class)
    fun loadWindowExtensionsClass(): Class<*> {
        val loader = delegate as ClassLoader
        // Throws ClassNotFoundException when the delegate loader cannot see the window extensions
        // class, which callers can use to detect that those extensions are absent.
        val result = loader.loadClass("androidx.window.extensions.WindowExtensions")
        return result
    }

    /**
     * Marks the session as in use and points every handler stored for it at the given dispatch
     * info, putting source into slot 0 of its params when params is non-null. A null or unknown
     * session id does nothing.
     */
    @Synchronized
    fun bindSession(source: ComponentContext, holder: EventDispatchInfo, sessionId: String?) {
        if (sessionId == null) {
            return
        }

        val state = (delegate as MutableMap<String, AnrDetectionState>)[sessionId] ?: return
        state.started = true
        val seedHolder = state.holder as SparseArrayCompat<*>
        val count = seedHolder.size()

        for (i in 0 until count) {
            val renderContext = seedHolder.valueAt(i) as EventHandler<*>
            renderContext.dispatchInfo = holder
            renderContext.params?.set(0, source)
        }
    }

    /**
     * Ages sessions out in two steps. A session bound since the last pass survives and has its
     * flag cleared, while one not bound is removed. For example, addEntry followed by evictUnused
     * with no bindSession drops the session at once; after a bindSession it survives one pass and
     * goes on the next unless bound again.
     */
    @Synchronized
    fun evictUnused() {
        val sessions = delegate as MutableMap<String, AnrDetectionState>
        val iterator = sessions.keys.iterator()
        while (iterator.hasNext()) {
            val state = sessions[iterator.next()]
            if (state != null && state.started) {
                state.started = false
            } else {
                // Removal goes through the key iterator, which avoids
                // ConcurrentModificationException on the map during the loop.
                iterator.remove()
            }
        }
    }

    /**
     * Creates the session state on first use, with previous left null. The entry is stored under
     * its id unless it is equivalent to the handler already held for that id, so an equivalent
     * re-add keeps the older object.
     */
    fun addEntry(sessionId: String?, entry: EventHandler<*>) {
        synchronized(this) {
            if (sessionId != null) {
                val sessions = delegate as MutableMap<String, AnrDetectionState>
                var state = sessions[sessionId]
                val previous: EventHandler<*>? = if (state == null) {
                    state = AnrDetectionState()
                    sessions[sessionId] = state
                    null
                } else {
                    (state.holder as SparseArrayCompat<*>).get(entry.id) as EventHandler<*>?
                }

                if (!entry.isEquivalentTo(previous)) {
                    val holder = state.holder as SparseArrayCompat<Any>
                    holder.put(entry.id, entry)
                }
            }
        }
    }

    /**
     * Returns the first registered encoder whose type is aClass or a supertype of it, checking in
     * registration order; an earlier broad registration therefore shadows a later, more specific
     * one. Returns null when none match.
     */
    fun findEncoderFor(aClass: Class<*>): ResourceEncoder<*>? {
        synchronized(this) {
            val bindings = delegate as List<TypedPair>
            val count = bindings.size
            for (i in 0 until count) {
                val binding = bindings[i]
                if ((binding.type as Class<*>).isAssignableFrom(aClass)) {
                    return binding.value as ResourceEncoder<*>?
                }
            }
            return null
        }
    }

    @Synchronized
    fun registerEncoder(aClass: Class<*>, encoder: ResourceEncoder<*>) {
        val binding = TypedPair(aClass, encoder)
        (delegate as MutableList<TypedPair>).add(binding)
    }

    /**
     * Returns the live registry list, not a copy, so callers see later registrations and iterate
     * it outside this lock.
     */
    @Synchronized
    fun getEncoders(): List<*> {
        return delegate as List<*>
    }

    @Synchronized
    fun addParser(parser: HeaderReader) {
        (delegate as MutableList<HeaderReader>).add(parser)
    }

    /**
     * Same first-match, registration-order search as findEncoderFor, applied to the ClassPair
     * list.
     */
    fun findDecoder(aClass: Class<*>): Encoder<*>? {
        synchronized(this) {
            val bindings = (delegate as List<ClassPair>).iterator()
            while (bindings.hasNext()) {
                val binding = bindings.next()
                if ((binding.type as Class<*>).isAssignableFrom(aClass)) {
                    return binding.value as Encoder<*>?
                }
            }
            return null
        }
    }

    @Synchronized
    fun registerDecoder(aClass: Class<*>, decoder: Encoder<*>) {
        val binding = ClassPair(aClass, decoder)
        (delegate as MutableList<ClassPair>).add(binding)
    }

    /**
     * When the target type is already a supertype of the source type, the identity UnitTranscoder
     * is returned without consulting the registry. Otherwise the first entry that handles the pair
     * wins, and no match throws IllegalArgumentException instead of returning null.
     */
    fun getTranscoder(aClass: Class<*>, bClass: Class<*>): ResourceTranscoder<*, *>? {
        synchronized(this) {
            if (bClass.isAssignableFrom(aClass)) {
                return UnitTranscoder.get<Any>()
            }

            val bindings = (delegate as List<TranscoderEntry>).iterator()
            while (bindings.hasNext()) {
                val binding = bindings.next()
                if (binding.handles(aClass, bClass)) {
                    return binding.transcoder as ResourceTranscoder<*, *>?
                }
            }

            throw IllegalArgumentException(
                SharedHelpers.concatObjectPair(bClass, aClass, "No transcoder registered to transcode from ", " to "),
            )
        }
    }

    /**
     * Lists the distinct target classes of every entry that handles the pair, in registration
     * order. Unlike getTranscoder, no match gives an empty list rather than an exception.
     */
    fun getTranscodeTypes(aClass: Class<*>, bClass: Class<*>): List<Any?> {
        synchronized(this) {
            val results = ArrayList<Any?>()
            // When the types are already assignable, the only result is bClass itself, matching
            // the UnitTranscoder shortcut in getTranscoder.
            if (bClass.isAssignableFrom(aClass)) {
                results.add(bClass)
                return results
            }

            val bindings = delegate as List<TranscoderEntry>
            for (item in bindings) {
                if (item.handles(aClass, bClass) && !results.contains(item.toClass)) {
                    results.add(item.toClass)
                }
            }
            return results
        }
    }

    @Synchronized
    fun registerTranscoder(fromClass: Class<*>, toClass: Class<*>, transcoder: ResourceTranscoder<*, *>) {
        val binding = TranscoderEntry(fromClass, toClass, transcoder)
        (delegate as MutableList<TranscoderEntry>).add(binding)
    }

    /**
     * Reuses a pooled parser when one is available and otherwise creates one, then resets its
     * block, header and block size so nothing carries over from earlier use.
     */
    @Synchronized
    fun obtainBuffer(message: ByteBuffer): FrameHeaderParser {
        var buffer = (delegate as Queue<FrameHeaderParser>).poll()
        if (buffer == null) {
            buffer = FrameHeaderParser()
        }

        buffer.rawData = null
        Arrays.fill(buffer.block, 0.toByte())
        buffer.header = GifHeader()
        buffer.blockSize = 0
        // A read-only view shares the caller's bytes but has its own position and order, so
        // rewinding it to 0 and setting little-endian order leaves the caller's buffer untouched.
        buffer.rawData = message.asReadOnlyBuffer()
        (buffer.rawData as Buffer).position(0)
        buffer.rawData.order(ByteOrder.LITTLE_ENDIAN)
        return buffer
    }

    companion object {
        /**
         * Compares the window width in dp, computed from the current window bounds, against 600;
         * 600 itself counts as a tablet.
         */
        @JvmStatic
        fun isTablet(activity: Activity): Boolean {
            val windowManager = activity.windowManager
            val metrics = activity.resources.displayMetrics
            val windowBounds = TinyDisplay.windowBounds(windowManager)
            val widthDp = TinyDisplay.widthDp(metrics, windowBounds)
            return widthDp >= 600
        }

        @JvmStatic
        fun isWideLayout(context: Context): Boolean {
            return context.resources.getBoolean(R.bool.is_wide_layout)
        }

        /**
         * True only when the wide-layout resource flag and the CommonUtils feature check both
         * hold.
         */
        @java.lang.Deprecated
        @JvmStatic
        fun isTabletCompat(context: Context): Boolean {
            return isWideLayout(context) && CommonUtils.isFeatureEnabled(context)
        }

        /**
         * Reads the current row only. A missing column makes getColumnIndexOrThrow throw, and a
         * null title becomes an empty string. Tracks start empty and have to be filled by the
         * caller.
         */
        @JvmStatic
        fun playlistFromCursor(cursor: Cursor): SideloadedPlaylist {
            val id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
            val title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
            val builder = SideloadedPlaylistBuilder()
            builder.setId(id)
            builder.setTitle(Strings.nullToEmpty(title))
            builder.setTracks(ImmutableList.of<Any>())
            return builder.build()
        }

        @JvmStatic
        fun trackFromCursor(cursor: Cursor): SideloadedPlaylistTrack {
            // The pair id is the track row's own key, separate from audio_media_id, so one audio
            // item can appear in a playlist more than once under different pair ids.
            val trackId = cursor.getLong(cursor.getColumnIndexOrThrow("playlist_track_pair_id"))
            val audioMediaId = cursor.getLong(cursor.getColumnIndexOrThrow("audio_media_id"))
            val playlistId = cursor.getLong(cursor.getColumnIndexOrThrow("playlist_id"))
            val position = cursor.getInt(cursor.getColumnIndexOrThrow("position"))
            return SideloadedPlaylistTrack(trackId, playlistId, audioMediaId, position)
        }

        /**
         * Rejects names that are blank after trimming, so "  " throws IllegalArgumentException,
         * but stores the untrimmed name as given. The result is whatever id insert returns.
         */
        @JvmStatic
        fun insertPlaylist(query: StatementHolder, name: String): Long {
            Preconditions.checkArgument(!TextUtils.isEmpty(name.trim()))
            val values = ContentValues()
            values.put("title", name)
            return query.insert(
                "music_sideloaded_playlist",
                values,
                5,
            )
        }

        /**
         * Reads MAX(position) for one playlist and returns -1 only if the cursor has no row. use
         * closes the cursor on both the return and the exception path.
         */
        @JvmStatic
        fun getMaxPosition(query: StatementHolder, playlistId: Long): Int {
            val dbQuery = SqlStatement()
            dbQuery.append("SELECT MAX(position) FROM ")
            dbQuery.append("music_sideloaded_playlist_track")
            dbQuery.append(" WHERE ")
            dbQuery.append("playlist_id")
            dbQuery.append(" = ?")
            dbQuery.appendArg(playlistId)

            val cursor = query.query(dbQuery.build())
            cursor.use {
                return if (it.moveToFirst()) it.getInt(0) else -1
            }
        }

        /**
         * Looks up one track row by its pair id and returns -1 when no row comes back.
         */
        @JvmStatic
        fun getTrackPosition(query: StatementHolder, trackId: Long): Int {
            val dbQuery = SqlStatement()
            dbQuery.append("SELECT ")
            dbQuery.append("position")
            dbQuery.append(" FROM ")
            dbQuery.append("music_sideloaded_playlist_track")
            dbQuery.append(" WHERE ")
            dbQuery.append("playlist_track_pair_id")
            dbQuery.append(" = ?")
            dbQuery.appendArg(trackId)

            val cursor = query.query(dbQuery.build())
            cursor.use {
                return if (it.moveToFirst()) it.getInt(0) else -1
            }
        }

        @JvmStatic
        fun insertTrack(query: StatementHolder, playlistId: Long, audioId: Long, position: Int): Long {
            val values = ContentValues()
            values.put("audio_media_id", audioId)
            values.put("playlist_id", playlistId)
            values.put("position", position)
            return query.insert(
                "music_sideloaded_playlist_track",
                values,
                4,
            )
        }

        /**
         * Returns true when the update touched at least one row, so an unknown track id gives
         * false rather than an error.
         */
        @JvmStatic
        fun updateTrackPosition(query: StatementHolder, trackId: Long, position: Int): Boolean {
            val values = ContentValues()
            values.put("position", position)
            val updated = query.update(
                "music_sideloaded_playlist_track",
                values,
                "playlist_track_pair_id = ?",
                trackId.toString(),
            ) > 0
            return updated
        }

        /**
         * Moves every row whose position lies in the inclusive range by one step. For example,
         * increase from 2 to 4 turns positions 2, 3 and 4 into 3, 4 and 5. The pieces join into
         * "position = position+ 1", which is valid SQL.
         */
        @JvmStatic
        fun shiftPositions(query: StatementHolder, fromPosition: Long, toPosition: Long, increase: Boolean) {
            val dbQuery = SqlStatement()
            dbQuery.append("UPDATE ")
            dbQuery.append("music_sideloaded_playlist_track")
            dbQuery.append(" SET ")
            dbQuery.append("position")
            dbQuery.append(" = position")
            dbQuery.append(if (increase) "+" else "-")
            dbQuery.append(" 1")
            dbQuery.append(" WHERE ")
            dbQuery.append("position")
            dbQuery.append(" BETWEEN ? AND ?")
            dbQuery.appendArg(fromPosition)
            dbQuery.appendArg(toPosition)
            query.execute(dbQuery.build())
        }

        /**
         * Appends tracks after the current highest position: if the maximum is 4, two ids get
         * positions 5 and 6. The position advances before every insert, so an insert that returns
         * 0 or less leaves a gap and is not counted. Each element must be a Long or the cast
         * throws.
         */
        @JvmStatic
        fun insertTracks(query: StatementHolder, playlistId: Long, trackIds: ImmutableList<*>): Int {
            var position = getMaxPosition(query, playlistId)
            var inserted = 0
            for (trackId in trackIds) {
                position += 1
                if (insertTrack(query, playlistId, trackId as Long, position) > 0) {
                    inserted += 1
                }
            }
            return inserted
        }

        private fun toMigrationType(isLocal: Boolean): Int {
            return if (isLocal) 2 else 3
        }
    }

    /**
     * Looks up the generator for the class pair and throws IllegalStateException when the key is
     * absent. A second check confirms that the stored generator's own model and renderer classes
     * match the request, so a binding placed under the wrong key fails here with both pairs in the
     * message.
     */
    private fun getBinding(model: Class<*>, view: Class<*>): RendererGenerator {
        val key = ModelToRendererGeneratorKeyCopy(model, view)
        val root = delegate as Map<*, *>
        if (!root.containsKey(key)) {
            throw IllegalStateException("Expected generator binding missing from the map for key: $key")
        }

        val generator = root[key] as RendererGenerator
        if (model == generator.modelClass && view == generator.rendererClass) {
            return generator
        }

        val generatorType = generator.javaClass
        throw IllegalStateException(
            String.format(
                "Type mismatch for %s. Expected=(%s, %s), Actual=(%s, %s)",
                generatorType,
                model,
                view,
                generator.modelClass,
                generator.rendererClass,
            ),
        )
    }
}
