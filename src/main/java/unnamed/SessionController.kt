/*
 * Holds two untyped slots, backing and store, whose contents depend on which constructor built the
 * instance. Each method casts them to the types it needs, so a method works only on an instance
 * built by a matching constructor; any other pairing fails with ClassCastException. The methods
 * fall into groups: flag overrides and toggles kept in maps, a mutation record filled by setters
 * and reported by commitRecord, interaction-logging delegates, sign-out clearing of web data, a
 * report for uncaught exceptions on background threads, and story-sharing intents launched from an
 * Activity. Both slots are val, but methods change the maps or builders they hold.
 */
package unnamed
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableList

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebViewDatabase

import app.rive.v1.core.CommandQueue

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.Objects
import javax.inject.Provider
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.BuilderAccess

/**
 * Common utility constructors for intent, session, and telemetry management.
 */
class SessionController(
    @JvmField val backing: Any?,
    @JvmField val store: Any?,
) {
    /**
     * Keeps the handlers and maps each of their keys to its handler.
     */
    constructor(pairs: List<*>) : this(
        backing = ImmutableList.copyOf(pairs as List<Any>),
        store = ImmutableMap.copyOf(HashMap<String, Any>().apply {
            // HashMap.put keeps the last handler for a key, so a later handler that shares a key
            // replaces an earlier one. A pair that is not a PlayableBridge throws
            // ClassCastException.
            for (pair in pairs) {
                val iterator = (pair as PlayableBridge).createMessage().iterator()
                while (iterator.hasNext()) put(iterator.next() as String, pair)
            }
        }),
    )

    /**
     * The array parameter only tells the overloads apart and is never read; this one takes backing
     * first, while the CharArray and ShortArray forms below take store first.
     */
    constructor(backingValue: Any?, storeValue: Any?, marker: ByteArray?) : this(backing = backingValue, store = storeValue)

    constructor(storeValue: Any?, backingValue: Any?, marker: CharArray?) : this(backing = backingValue, store = storeValue)

    constructor(storeValue: Any?, backingValue: Any?, marker: ShortArray?) : this(backing = backingValue, store = storeValue)

    /**
     * backing gets the config only when bit 0x1 of the config holder is set, and is null
     * otherwise; a missing holder or config falls back to its DEFAULT_INSTANCE.
     */
    constructor(state: RendererState) : this(
        backing = if (((state.configHolder_ ?: ConfigHolder.DEFAULT_INSTANCE).bitField0_ and 1) != 0) {
            (state.configHolder_ ?: ConfigHolder.DEFAULT_INSTANCE).config_ ?: Config.DEFAULT_INSTANCE
        } else {
            null
        },
        store = state,
    )

    /**
     * Takes the store provider first. The ByteArray overload further down takes the backing
     * provider first, so the marker type decides the order.
     */
    constructor(storeSource: Provider<*>, backingSource: Provider<*>, marker: CharArray?) : this(backing = backingSource, store = storeSource)

    constructor(backingMap: Map<*, *>, storeMap: Map<*, *>?) : this(backing = backingMap, store = storeMap)

    constructor(backingHandle: SharedHandle, storeHandle: SharedHandle?) : this(backing = backingHandle, store = storeHandle)

    /**
     * Both slots hold synchronized identity maps, so lookups through lookupReplacement or
     * resolveOverride match keys by reference rather than by equals.
     */
    constructor(marker: CharArray?) : this(
        backing = Collections.synchronizedMap(IdentityHashMap<Any?, Any?>()),
        store = Collections.synchronizedMap(IdentityHashMap<Any?, Any?>()),
    )

    constructor(storeSource: Provider<*>, context: Context) : this(backing = context, store = storeSource)

    /**
     * Both slots are LinkedHashMaps, so iteration follows insertion order.
     */
    constructor(marker: ByteArray?) : this(backing = LinkedHashMap<Any?, Any?>(), store = LinkedHashMap<Any?, Any?>())

    constructor(scope: CommandScope?, rule: ActionRule?) : this(backing = scope, store = rule)

    constructor() : this(backing = ArrayList<Any>(), store = ArrayList<Any>())

    constructor(context: Context, sink: SnackbarController) : this(backing = context, store = sink)

    constructor(logger: InteractionLogger, source: TrackingSource) : this(backing = logger, store = source)

    constructor(backingSource: Provider<*>, storeSource: Provider<*>, marker: ByteArray?) : this(backing = backingSource, store = storeSource)

    constructor(storeSource: Provider<*>, backingSource: Provider<*>) : this(backing = backingSource, store = storeSource)

    /**
     * store starts as an empty SequenceMutation builder. The setters further down fill it, and
     * commitRecord reports it through the logger kept in backing.
     */
    constructor(logger: MutationLogger?) : this(backing = logger, store = SequenceMutation.DEFAULT_INSTANCE.newBuilderForType())

    /**
     * Each item in the config's entry list goes to an EntryCollector together with the time
     * source, and store keeps the accumulator's built result. A missing section or entry list
     * falls back to its default instance.
     */
    constructor(configProvider: ConfigProvider, timeSource: TimeSource?) : this(
        backing = timeSource,
        store = ListAccumulator(4).also { accumulator ->
            val section = configProvider.config().sectionConfig_
            val entries = (section ?: SectionConfig.DEFAULT_INSTANCE).entryList_
            (entries ?: EntryList.DEFAULT_INSTANCE).items_.forEach(EntryCollector(accumulator, timeSource, 3))
        }.build(),
    )

    /**
     * Returns the replacement stored for [original], or [original] itself.
     */
    fun lookupReplacement(original: Replaceable): Replaceable =
        ((store as Map<*, *>)[original] as Replaceable?) ?: original

    /**
     * Remove all mapped elements.
     */
    fun clearAll() { (backing as MutableMap<*, *>).clear(); (store as MutableMap<*, *>).clear() }

    /**
     * Inject boolean flag payload.
     */
    fun setBooleanFlag(key: FlagMessage, value: Boolean) {
        // Starts from the current override, not the bare key, so fields already set on an earlier
        // override survive. Calling it twice for the same key keeps the latest value.
        val b = resolveOverride(key).toBuilder()
        // copyOnWrite runs before each direct write to the instance, so the write lands on the
        // builder's own copy rather than on a message that may be shared.
        BuilderAccess.copyOnWrite(b)
        (BuilderAccess.instance(b) as FlagMessage).apply { bitField0_ = bitField0_ or 0x100; boolVal_ = value }
        (backing as MutableMap<FlagMessage, FlagMessage>)[key] = b.build() as FlagMessage
    }

    /**
     * Tests the same bit 0x100 that flushPendingActions uses to decide whether to run the first
     * command.
     */
    fun hasFlag(): Boolean = ((store as ActionRule).bitField0_ and 0x100) != 0

    /**
     * Executes the rule's commands that are set.
     */
    fun flushPendingActions() {
        // Each command runs only if its bit is set, first then second. For example, bitField0_
        // 0x300 runs both, and 0x200 runs only the second. An unset command field is executed as
        // the default Command.
        val rule = store as ActionRule
        if ((rule.bitField0_ and 0x100) != 0) (backing as CommandScope).executor.execute(rule.firstCommand_ ?: Command.DEFAULT_INSTANCE, null)
        if ((rule.bitField0_ and 0x200) != 0) (backing as CommandScope).executor.execute(rule.secondCommand_ ?: Command.DEFAULT_INSTANCE, null)
    }

    /**
     * Build request payload.
     */
    fun createRequest(dest: RequestTarget, source: RequestSource): RequestSpec =
        RequestSpec(dest, source,
            Objects.requireNonNull((store as Provider<*>).get() as RequestClient?),
            Objects.requireNonNull((backing as Provider<*>).get() as RequestRunner?))

    /**
     * Purge web data.
     */
    fun clearWebData(target: SignOutEvent) {
        ((backing as Provider<*>).get() as SignOutHandler).handle(target)
        // The sign-out handler runs before any web data is removed. The cookie removal is then
        // flushed so it reaches persistent storage before web storage, form data and the cache
        // directory are cleared.
        val cm = CookieManager.getInstance()
        cm.removeAllCookies(null)
        cm.flush()
        WebStorage.getInstance().deleteAllData()
        val ctx = store as Context
        WebViewDatabase.getInstance(ctx).clearFormData()
        val dir = File(ctx.cacheDir, "org.chromium.android_webview")
        // A FileNotFoundException from deleteTree is not caught here and propagates to the caller
        // of clearWebData.
        if (dir.exists()) deleteTree(dir, dir)
    }

    /**
     * Deletes [file] and, recursively, those of its children that lie inside [root].
     */
    private fun deleteTree(file: File, root: File) {
        // Collects the failures of child deletions so the parent can still attempt its own delete
        // and report every failure together.
        val failures = HashSet<IOException>()
        if (file.isDirectory) {
            // listFiles returns null on an I/O error, and then only the file itself is deleted.
            val children = file.listFiles()
            if (children != null) {
                for (child in children) {
                    // A child whose canonical path, after symbolic links resolve, does not start
                    // with the root's canonical path is skipped and left in place.
                    if (child.canonicalPath.startsWith(root.canonicalPath)) {
                        try {
                            deleteTree(child, root)
                        } catch (e: IOException) {
                            failures.add(e)
                        }
                    }
                }
            }
        }
        // Even when delete succeeds, any earlier child failure still throws. For example, one
        // undeletable file in a subdirectory makes that subdirectory throw, the root records that
        // error, the root's delete then fails because it is not empty, and the final exception
        // carries the subdirectory's error as suppressed.
        if (file.delete() && failures.isEmpty()) {
            return
        }
        val error = FileNotFoundException("Failed to delete file: $file")
        for (failure in failures) {
            error.addSuppressed(failure)
        }
        throw error
    }

    fun forwardEvent(event: SnackbarData) { (store as SnackbarController).show(event) }

    /**
     * Copies both maps into a snapshot and clears them.
     */
    fun snapshot(): Snapshot {
        // Both copies are taken before either map is cleared, so the snapshot holds the contents
        // from before the call and the maps are empty afterwards.
        val result = Snapshot(
            MapCopies.copyOf(store as Map<*, *>),
            MapCopies.copyOf(backing as Map<*, *>),
        )
        (store as MutableMap<*, *>).clear()
        (backing as MutableMap<*, *>).clear()
        return result
    }

    fun toggleInStore(item: PlaybackSegment) {
        // Removal happens only in store, and an absent key is added to backing instead, so store
        // never gains entries here. For example, a key in neither map lands in backing, and
        // toggling it again adds it to backing again.
        val s = store as MutableMap<String, PlaybackSegment>
        if (s.containsKey(item.key)) s.remove(item.key)
        else (backing as MutableMap<String, PlaybackSegment>)[item.key] = item
    }

    fun toggleInBacking(item: PlaybackSegment) {
        // Mirrors toggleInStore with the maps swapped: a key present in backing is removed from
        // backing, and an absent key is put into store.
        val b = backing as MutableMap<String, PlaybackSegment>
        if (b.containsKey(item.key)) b.remove(item.key)
        else (store as MutableMap<String, PlaybackSegment>)[item.key] = item
    }

    /**
     * Items are toggled in list order, so a key that appears twice is applied twice, and the
     * second write replaces the first entry.
     */
    fun toggleAllInStore(items: List<PlaybackSegment>) { items.forEach(::toggleInStore) }

    fun toggleAllInBacking(items: List<PlaybackSegment>) {
        // The list must be an ImmutableList, or the cast throws ClassCastException before any item
        // is toggled.
        val iterator = (items as ImmutableList<*>).listIterator(0)
        while (iterator.hasNext()) toggleInBacking(iterator.next() as PlaybackSegment)
    }

    /**
     * Create tracking context.
     */
    fun createTracker(): TrackingContext =
        TrackingContext((store as TrackingSource).params as TrackingParams)

    /**
     * This method and the record methods below each build a fresh TrackingContext from the
     * source's current params, so a change in params shows up on the next call.
     */
    fun recordEvent(event: LoggedEvent) { (backing as InteractionLogger).logEvent(createTracker(), event) }

    fun recordEventWithData(event: Command, data: CommandMetadata) { (backing as InteractionLogger).logCommand(createTracker(), event, data) }

    fun recordBatch(events: List<*>, context: BatchContext) { (backing as InteractionLogger).logBatch(createTracker(), events, context) }

    fun recordItem(item: LoggedItem) { (backing as InteractionLogger).logItem(createTracker(), item) }

    fun recordItemAt(item: LoggedItem, depth: Int) { (backing as InteractionLogger).logItemAt(createTracker(), item, depth) }

    fun recordItemCount(item: LoggedItem, count: Int) { (backing as InteractionLogger).logItemCount(createTracker(), item, count) }

    fun getSettings(): Settings? {
        val state = store as RendererState
        // Returns settings only when bit 0x2 of the settings holder is set. A missing holder
        // counts as the default instance, and a missing settings message becomes
        // Settings.DEFAULT_INSTANCE.
        return if (((state.settingsHolder_ ?: SettingsHolder.DEFAULT_INSTANCE).bitField0_ and 2) != 0) {
            (state.settingsHolder_ ?: SettingsHolder.DEFAULT_INSTANCE).settings_ ?: Settings.DEFAULT_INSTANCE
        } else null
    }

    /**
     * Reports the recorded mutation, as a trace when tracing is enabled, else as a log entry.
     */
    fun commitRecord() {
        val ctx = backing as MutationLogger
        // When enabled, the builder goes to the logger unbuilt. Otherwise it is built, and it is
        // logged only if it differs from the default.
        if (ctx.enabled) {
            val builder = store as GeneratedMessageLite.Builder<*, *>
            val c = BuilderAccess.instance(builder) as SequenceMutation
            // Bits 0x1, 0x2, 0x4 and 0x8 are the ones set by setSourceInfo, setTargetInfo,
            // setDetails and setStatus, so a trace starts only if at least one of those setters
            // has run.
            if ((c.bitField0_ and 0x1) != 0 || (c.bitField0_ and 0x2) != 0 || (c.bitField0_ and 0x4) != 0 || (c.bitField0_ and 0x8) != 0) {
                val tr = ctx.begin(builder, MutationEventType.REELS_SEQUENCE_MUTATION_EVENT)
                // The timestamp comes from the owner's queue and is set before the trace is
                // enqueued on that same queue.
                tr.timestamp = tr.owner.queue.currentTime()
                tr.owner.queue.enqueue(tr)
            }
        } else {
            val built = (store as GeneratedMessageLite.Builder<*, *>).build() as SequenceMutation
            // A record equal to the default instance, for example one on which no setter has run,
            // is not logged.
            if (built != SequenceMutation.DEFAULT_INSTANCE) {
                val wb = LogEntry.DEFAULT_INSTANCE.newBuilderForType()
                BuilderAccess.copyOnWrite(wb)
                (BuilderAccess.instance(wb) as LogEntry).apply { payload_ = built; payloadCase_ = 527 }
                ctx.log(wb.build() as LogEntry)
            }
        }
    }

    fun setSourceInfo(value: SourceInfo) {
        val b = store as GeneratedMessageLite.Builder<*, *>
        BuilderAccess.copyOnWrite(b)
        (BuilderAccess.instance(b) as SequenceMutation).apply { sourceInfo_ = value; bitField0_ = bitField0_ or 0x1 }
    }

    fun setTargetInfo(value: Range3) {
        val b = store as GeneratedMessageLite.Builder<*, *>
        BuilderAccess.copyOnWrite(b)
        (BuilderAccess.instance(b) as SequenceMutation).apply { targetInfo_ = value; bitField0_ = bitField0_ or 0x2 }
    }

    fun setDetails(value: Details) {
        val b = store as GeneratedMessageLite.Builder<*, *>
        BuilderAccess.copyOnWrite(b)
        (BuilderAccess.instance(b) as SequenceMutation).apply { details_ = value; bitField0_ = bitField0_ or 0x4 }
    }

    fun setStatus(value: Int) {
        val b = store as GeneratedMessageLite.Builder<*, *>
        // Stores one less than the argument, so setStatus(1) stores 0 and setStatus(3) stores 2,
        // and sets bit 0x8.
        BuilderAccess.copyOnWrite(b)
        (BuilderAccess.instance(b) as SequenceMutation).apply { status_ = value - 1; bitField0_ = bitField0_ or 0x8 }
    }

    /**
     * Process exception handler payload.
     */
    fun reportUncaughtException(thread: Thread, exc: Throwable) {
        val handler = store as CrashReportingContext
        // Nothing is logged or published unless the reporting flags are enabled.
        if ((handler.flags as ReportingFlags).enabled) {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.system_health, "Background Thread Uncaught Exception", exc)
            // capture environment
            val threadName = thread.name
            // Removes each occurrence of the exception message followed by a newline. For example,
            // a first line "X: boom" becomes "X: " when the message is "boom".
            val stackTrace = Log.getStackTraceString(exc).replace("${exc.message}\n", "\n")
            val reporter = (backing as Provider<*>).get() as CrashReporter
            // The crash details start with cleanShutdown set to true under bit 0x1.
            val variant = CrashDetails.DEFAULT_INSTANCE.newBuilderForType().apply { BuilderAccess.copyOnWrite(this); (BuilderAccess.instance(this) as CrashDetails).apply { bitField0_ = bitField0_ or 0x1; cleanShutdown_ = true } }
            val cpuGauge = reporter.gauge
            // Process stats record elapsed CPU time, the collector's isMonitoring result and
            // Thread.activeCount. A RuntimeException anywhere in this block leaves processStats
            // and bit 0x2 unset, and the report continues without them.
            try {
                val proc = ProcessStats.DEFAULT_INSTANCE.newBuilderForType()
                val cpu = ProcessSnapshot.DEFAULT_INSTANCE.newBuilderForType()
                val curCpu = android.os.Process.getElapsedCpuTime()
                BuilderAccess.copyOnWrite(cpu)
                (BuilderAccess.instance(cpu) as ProcessSnapshot).apply { bitField0_ = bitField0_ or 0x1; cpuTime_ = curCpu }
                val curMem = ((reporter.statsProvider as Provider<*>).get() as StatsCollector).isMonitoring()
                BuilderAccess.copyOnWrite(cpu)
                (BuilderAccess.instance(cpu) as ProcessSnapshot).apply { bitField0_ = bitField0_ or 0x2; memoryMonitor_ = curMem }
                val curAlloc = Thread.activeCount()
                BuilderAccess.copyOnWrite(cpu)
                (BuilderAccess.instance(cpu) as ProcessSnapshot).apply { bitField0_ = bitField0_ or 0x4; memoryAlloc_ = curAlloc }
                val builtRes = cpu.build() as ProcessSnapshot
                BuilderAccess.copyOnWrite(proc)
                (BuilderAccess.instance(proc) as ProcessStats).apply { snapshot_ = builtRes; bitField0_ = bitField0_ or 0x1 }
                BuilderAccess.copyOnWrite(variant)
                (BuilderAccess.instance(variant) as CrashDetails).apply { processStats_ = proc.build() as ProcessStats; bitField0_ = bitField0_ or 0x2 }
            } catch (ignore: RuntimeException) { }
            // extract reasons
            var htype = exc.javaClass.name
            var cur: Throwable? = exc.cause
            // Walks to the deepest cause and stops at a self-referencing cause. For example, an
            // IOException caused by an IllegalArgumentException records IllegalArgumentException's
            // class name as the handled type.
            while (cur != null && cur !== cur.cause) { htype = cur.javaClass.name; cur = cur.cause }
            BuilderAccess.copyOnWrite(variant)
            (BuilderAccess.instance(variant) as CrashDetails).apply { bitField0_ = bitField0_ or 0x8; threadName_ = threadName }
            val exceptionKind = ExceptionTypes.typeOf(exc.javaClass)
            BuilderAccess.copyOnWrite(variant)
            (BuilderAccess.instance(variant) as CrashDetails).apply { exceptionKind_ = exceptionKind - 1; bitField0_ = bitField0_ or 0x10 }
            BuilderAccess.copyOnWrite(variant)
            (BuilderAccess.instance(variant) as CrashDetails).apply { bitField0_ = bitField0_ or 0x80; handledExceptionType_ = htype }
            val traces = StackTraceEncoder.encode(exc, true)
            BuilderAccess.copyOnWrite(variant)
            (BuilderAccess.instance(variant) as CrashDetails).apply { stackTrace_ = traces.build() as EncodedStackTrace; bitField0_ = bitField0_ or 0x100 }
            val item = variant.build() as CrashDetails
            // assemble root
            val rootBuilder = HealthReport.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(rootBuilder)
            (BuilderAccess.instance(rootBuilder) as HealthReport).apply { crashDetails_ = item; bitField0_ = bitField0_ or 0x40 }
            val reportingContext = reporter.reportingContext as CrashReportingContext
            val item2 = reportingContext.context as Context
            val pkg = item2.packageName
            val versionName = AppVersion.versionName(item2)
            val versionCode = BuildInfo.versionCode(item2)
            val build = AppDescriptor.DEFAULT_INSTANCE.newBuilderForType()
            // The application id and version name are set only when the package name is non-null,
            // and the version code only when it is non-null, each with its own bit.
            if (pkg != null) {
                BuilderAccess.copyOnWrite(build)
                (BuilderAccess.instance(build) as AppDescriptor).apply { bitField0_ = bitField0_ or 0x1; applicationId_ = pkg }
                BuilderAccess.copyOnWrite(build)
                (BuilderAccess.instance(build) as AppDescriptor).apply { bitField0_ = bitField0_ or 0x2; appVersionName_ = versionName }
            }
            if (versionCode != null) {
                BuilderAccess.copyOnWrite(build)
                (BuilderAccess.instance(build) as AppDescriptor).apply { bitField0_ = bitField0_ or 0x10; appVersionCode_ = versionCode }
            }
            BuilderAccess.copyOnWrite(rootBuilder)
            (BuilderAccess.instance(rootBuilder) as HealthReport).apply { appDescriptor_ = build.build() as AppDescriptor; bitField0_ = bitField0_ or 0x800000 }
            val processedDump = rootBuilder.build() as HealthReport
            // data sample
            val sampleBuilder = TelemetryEnvelope.DEFAULT_INSTANCE.newBuilderForType()
            val metaBuilder = EnvelopeMetadata.DEFAULT_INSTANCE.newBuilderForType()
            // The generated-at time is epoch milliseconds from the reporting context's clock,
            // stored under bit 0x8.
            val generatedAt = (reportingContext.clock as Clock5).instant.toEpochMilli()
            BuilderAccess.copyOnWrite(metaBuilder)
            (BuilderAccess.instance(metaBuilder) as EnvelopeMetadata).apply { bitField0_ = bitField0_ or 0x8; generatedAtMs_ = generatedAt }
            if (stackTrace != null) {
                BuilderAccess.copyOnWrite(metaBuilder)
                (BuilderAccess.instance(metaBuilder) as EnvelopeMetadata).apply { bitField0_ = bitField0_ or 0x1; hostname_ = stackTrace }
            }
            // The metadata is attached to the envelope only if bit 0x1 or 0x2 is set. Bit 0x8
            // alone, holding only the time, does not qualify.
            if (((BuilderAccess.instance(metaBuilder) as EnvelopeMetadata).bitField0_ and 0x3) != 0) {
                BuilderAccess.copyOnWrite(sampleBuilder)
                (BuilderAccess.instance(sampleBuilder) as TelemetryEnvelope).apply { metadata_ = metaBuilder.build() as EnvelopeMetadata; bitField0_ = bitField0_ or 0x40 }
            }
            val reporterObj = (reporter.statsProvider as Provider<*>).get() as StatsCollector
            // The stats collector adds its metadata and extras before the serialized health report
            // goes in as the debug data sample.
            reporterObj.addMetadata(sampleBuilder)
            reporterObj.addExtras(sampleBuilder)
            val dumpBytes = processedDump.toByteString()
            BuilderAccess.copyOnWrite(sampleBuilder)
            (BuilderAccess.instance(sampleBuilder) as TelemetryEnvelope).apply { bitField0_ = bitField0_ or 0x8; debugDataSample_ = dumpBytes }
            val builtMeta = sampleBuilder.build() as TelemetryEnvelope
            // extra context
            val extra = CrashEvent.DEFAULT_INSTANCE.newBuilderForType()
            val descriptor = exc.javaClass
            // OutOfMemoryError is matched by exact class first, so a subclass of it falls through
            // to Error. NullPointerException is tested before RuntimeException because it is one.
            // For example, NullPointerException gives 13 and stores 12, IllegalStateException
            // gives 15 and stores 14, and a checked exception gives 1 and stores 0.
            val defRole = when {
                descriptor == OutOfMemoryError::class.java -> 14
                NullPointerException::class.java.isAssignableFrom(descriptor) -> 13
                RuntimeException::class.java.isAssignableFrom(descriptor) -> 15
                Error::class.java.isAssignableFrom(descriptor) -> 16
                else -> 1
            }
            BuilderAccess.copyOnWrite(extra)
            (BuilderAccess.instance(extra) as CrashEvent).apply { crashType_ = defRole - 1; bitField0_ = bitField0_ or 0x1 }
            val packageInfo = AppVersion.versionName(item2)
            BuilderAccess.copyOnWrite(extra)
            (BuilderAccess.instance(extra) as CrashEvent).apply { bitField0_ = bitField0_ or 0x2; appVersionCode_ = packageInfo }
            BuilderAccess.copyOnWrite(extra)
            (BuilderAccess.instance(extra) as CrashEvent).apply { envelope_ = builtMeta; bitField0_ = bitField0_ or 0x10 }
            val wrapped = (extra.build() as CrashEvent).toBuilder()
            BuilderAccess.copyOnWrite(wrapped)
            (BuilderAccess.instance(wrapped) as CrashEvent).apply { crashType_ = defRole - 1; bitField0_ = bitField0_ or 0x1 }
            val finalExtra = wrapped.build() as CrashEvent
            // publish
            CrashEvents.publish(handler, finalExtra, CrashSource.BACKGROUND_THREAD_UNCAUGHT_EXCEPTION)
        }
    }

    /**
     * Extract first payload.
     */
    fun getFirstResponse(): PayloadWrapper? {
        // Returns null when store is null, when there are no entries, or when the first entry's
        // payloadCase_ differs from the expected value. Entries after the first are never
        // examined.
        val s = (store ?: return null) as ResponseBatch
        return if (s.entries_.isEmpty()) null else {
            val res = s.entries_[0] as ResponseEntry
            if (res.payloadCase_ != 49399797) return null
            PayloadWrapper(if (res.payloadCase_ == 49399797) res.payload_ as EntryPayload else EntryPayload.DEFAULT_INSTANCE)
        }
    }

    /**
     * Builds the intent that adds a story with the given background image.
     */
    @Throws(Exception::class)
    fun buildStoryIntent(contentUrl: String, appId: String, background: Bitmap): Intent {
        // The intent carries the application id and content URL as extras, and its data and type
        // are set only after the background image has been saved.
        val intent = Intent("com.facebook.stories.ADD_TO_STORY").apply {
            putExtra("com.facebook.platform.extra.APPLICATION_ID", appId)
            putExtra("content_url", contentUrl)
        }
        val backgroundAsset = try {
            // store must be an Activity. An IOException while saving the bitmap is rethrown as a
            // plain Exception with the cause attached.
            ShareAssets.saveBitmap(store as Activity, background, "background.png")
        } catch (ex: IOException) {
            throw Exception("Failed to create story background asset.", ex)
        }
        val contentUri = ShareAssets.contentUri(store as Activity, backgroundAsset)
        // A freshly built intent has no type, so this check passes here. The same rule is applied
        // again in shareStory.
        if (intent.type != null && !Objects.equals(intent.type, "image/*")) {
            throw Exception("Background data and sticker data must share the same media type")
        }
        intent.setDataAndType(contentUri, "image/*")
        // Assigning flags replaces any earlier flags with read permission only. That permission
        // covers the data URI, which is the background.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        return intent
    }

    /**
     * Shares a story with a background and a sticker image.
     */
    @Throws(Exception::class)
    fun shareStory(contentUrl: String, appId: String, background: Bitmap, sticker: Bitmap) {
        val intent = buildStoryIntent(contentUrl, appId, background)
        val stickerAsset = try {
            ShareAssets.saveBitmap(store as Activity, sticker, "sticker.png")
        } catch (ex: IOException) {
            throw Exception("Failed to create story sticker asset.", ex)
        }
        val activity = store as Activity
        val stickerUri = ShareAssets.contentUri(activity, stickerAsset)
        intent.putExtra("interactive_asset_uri", stickerUri)
        if (intent.type == null) {
            intent.type = "image/*"
        } else if (!Objects.equals(intent.type, "image/*")) {
            throw Exception("Background data and sticker data must share the same media type")
        }
        // The sticker URI travels as an extra, which the intent's read flag does not cover, so
        // read access is granted explicitly to the receiving package before launch.
        activity.grantUriPermission("com.facebook.katana", stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launchFacebookShare(intent)
    }

    @Throws(Exception::class)
    fun launchFacebookShare(intent: Intent) {
        val caller = store as Activity
        // Throws before launching when no activity can handle the intent, so nothing is started or
        // logged in that case.
        if (caller.packageManager.resolveActivity(intent, 0) == null) {
            throw Exception("Unable to resolve activity for Facebook story sharing.")
        }
        caller.startActivityForResult(intent, 0)
        // Logging happens only after startActivityForResult returns, and only when backing is set,
        // in which case it must be a ShareLogger.
        if (backing != null) {
            (backing as ShareLogger).logShare("YTM_SHARE_TO_FACEBOOK_STORY")
        }
    }

    /**
     * Returns the override kept in backing for this key, or the key itself when there is none.
     * setBooleanFlag builds on this result.
     */
    fun resolveOverride(original: FlagMessage): FlagMessage =
        ((backing as Map<*, *>)[original] as FlagMessage?) ?: original

    companion object {
        /**
         * store must provide a CommandQueue and backing must be a Context. The queue is obtained
         * once and handed to the transfer.
         */
        @JvmStatic
        suspend fun transferSession(sf: SessionController, resource: ByteArray, dest: TransferTarget, filter: TransferOptions): Any? {
            val handle = (sf.store as Provider<*>).get() as CommandQueue
            try {
                return RiveSessions.transfer.perform(resource, sf.backing as Context, dest, handle, filter)
            } finally {
                // Runs after the transfer returns, throws or is cancelled, so the queue call is
                // made on every exit from the try block.
                handle.i("RiveSessionFactory", "Transfer")
            }
        }
    }
}
