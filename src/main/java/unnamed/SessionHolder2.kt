/*
 * Holds two untyped slots, primary and secondary, whose meaning is set by whichever constructor
 * filled them. Each instance method casts those slots to the types it expects, so a method only
 * works on an instance built by the matching constructor. Examples: matchesType needs the memoized
 * rule supplier and matcher from the CachedEntityStore? constructor. The two connection loggers
 * need the EventBus and logger from the three-argument latency constructor. The ChunkIndex
 * accessors need a holder made by fromCache or withState. The companion builds holders from a
 * playability response or a chunk index, and builds device match rules.
 */
package unnamed

import android.content.Context
import android.content.pm.ProviderInfo
import android.graphics.PointF
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Size
import android.view.View
import androidx.media3.extractor.ChunkIndex
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import io.grpc.Status
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.BuilderAccess
import com.google.protobuf.ByteString

class SessionHolder2 {

    /**
     * Untyped slot whose real type depends on the constructor used; a wrong cast in a method fails
     * with ClassCastException at call time, not at construction.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    // Maps every opaque color of a theme to the matching theme of the other style set.
    constructor(context: Context) {
        // Keys are opaque colors of one style set and values are the paired resolved theme of the
        // other set; a later pairing with an equal key replaces the earlier value.
        val forward = LinkedHashMap<Int, ResolvedTheme>()
        val reverse = LinkedHashMap<Int, ResolvedTheme>()
        primary = forward
        secondary = reverse
        val activeThemes = TextStyleConstants.defaultStyles.themeGroups
        val historyThemes = TextStyleConstants.alternateStyles.themeGroups
        var i = 0
        // Groups 0 and 1 pair themes index by index, and only up to the shorter list, so extra
        // entries in the longer list get no mapping.
        for (group in 0 until 2) {
            val pairIds = activeThemes.get(group) as List<*>
            val historyIds = historyThemes.get(group) as List<*>
            val maxSize = Math.min(pairIds.size, historyIds.size)
            for (j in 0 until maxSize) {
                val activeTheme = resolveColors(context, pairIds.get(j) as ThemeIds)
                val historyTheme = resolveColors(context, historyIds.get(j) as ThemeIds)
                // ORing 0xff000000 forces full alpha, so a translucent color such as 0x80112233 is
                // stored as 0xff112233; lookups must apply the same mask.
                forward[activeTheme.primaryColor or 0xff000000.toInt()] = historyTheme
                forward[activeTheme.translucentPrimaryColor or 0xff000000.toInt()] = historyTheme
                reverse[historyTheme.primaryColor or 0xff000000.toInt()] = activeTheme
                reverse[historyTheme.translucentPrimaryColor or 0xff000000.toInt()] = activeTheme
            }
        }
        // Group 2 pairs only indexes 0 to 3, and each index is skipped unless both lists have it.
        val lastActive = activeThemes.get(2) as List<*>
        val lastHistory = historyThemes.get(2) as List<*>
        while (i < 4) {
            if (i < lastActive.size && i < lastHistory.size) {
                val activeTheme = resolveColors(context, lastActive.get(i) as ThemeIds)
                val historyTheme = resolveColors(context, lastHistory.get(i) as ThemeIds)
                forward[activeTheme.primaryColor or 0xff000000.toInt()] = historyTheme
                forward[activeTheme.translucentPrimaryColor or 0xff000000.toInt()] = historyTheme
                reverse[historyTheme.primaryColor or 0xff000000.toInt()] = activeTheme
                reverse[historyTheme.translucentPrimaryColor or 0xff000000.toInt()] = activeTheme
            }
            i++
        }

        // Any further active themes all map to the fourth history theme.
        if (lastHistory.size > 3) {
            val fallbackTheme = resolveColors(context, lastHistory.get(3) as ThemeIds)
            val count = lastActive.size
            // Only forward gets these entries; reverse keeps just the one-to-one pairs from index
            // 3, so the mapping is not symmetric past four themes.
            for (k in 4 until count) {
                val extraTheme = resolveColors(context, lastActive.get(k) as ThemeIds)
                forward[extraTheme.primaryColor or 0xff000000.toInt()] = fallbackTheme
                forward[extraTheme.translucentPrimaryColor or 0xff000000.toInt()] = fallbackTheme
            }
        }
    }

    /**
     * Unlike most constructors, the first argument goes to secondary.
     */
    constructor(secondary: Any?, primary: Any?, marker: ByteArray?) {
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: Any?, secondary: Any?, marker: CharArray?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, marker: ShortArray?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * A concurrent map plus a copy-on-write set, for callers that read and write the slots from
     * several threads.
     */
    constructor() {
        primary = ConcurrentHashMap<Any, Any>()
        secondary = CopyOnWriteArraySet<Any>()
    }

    constructor(secondary: Any?, primary: Any?) {
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: InstanceProvider, secondary: InstanceProvider, marker: ByteArray?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The HashMap is the per-key cache filled by getStateFor, which is synchronized because
     * HashMap is not.
     */
    constructor(host: Clock5?) {
        primary = host
        secondary = HashMap<Any?, Any?>()
    }

    /**
     * A missing entity or missing submessage falls back to the default instances, so
     * areFlagsEnabled never sees null.
     */
    constructor(clientSettings: CachedEntityStore, marker: ByteArray?) {
        val config = clientSettings.getEntity()
        primary = if (config != null) {
            config.flags ?: FlagsMessage4.DEFAULT_INSTANCE
        } else {
            FlagsMessage4.DEFAULT_INSTANCE
        }
        secondary = if (config != null) {
            config.featureSettings ?: ClientFeatureSettings.DEFAULT_INSTANCE
        } else {
            ClientFeatureSettings.DEFAULT_INSTANCE
        }
    }

    constructor(keySource: MediaComponentWrapper, signedData: ByteString) {
        // The verifier and the key-load status are both kept; verifySignature checks the status
        // before every verification.
        primary = SignatureVerifier(0)
        val keyBytes = ((keySource.target as Supplier<*>).get() as ByteString).toByteArray()
        val dataBytes = signedData.toByteArray()
        val status = (primary as SignatureVerifier).loadKey("youtube_mobile_master_cert_2026_public_key", keyBytes, dataBytes)
        status.isOk()
        secondary = status
    }

    /**
     * EmptyDefaults.EMPTY fills secondary, so this holder never has a null secondary.
     */
    constructor(host: RiveDataBindingField?) : this(host, EmptyDefaults.EMPTY, null as ShortArray?)

    constructor(key: String, extras: Bundle?) {
        primary = key
        secondary = extras
    }

    constructor(config: RequestConfig2, context: Deferred<*>?, items: List<*>?) {
        secondary = context
        primary = items
    }

    constructor(secondary: InstanceProvider, primary: InstanceProvider, extraProvider: InstanceProvider, marker: ByteArray?) {
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: InstanceProvider, extraProvider: InstanceProvider, secondary: InstanceProvider?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(store: StateStore, scope: CoroutineScope) {
        secondary = store
        primary = scope
    }

    constructor(clientSettings: CachedEntityStore?) {
        // Memoizing means the match rules are computed at most once, on the first matchesType
        // call, and reused afterwards.
        primary = Suppliers.memoize(MatchRulesSupplier(clientSettings))
        secondary = ObjectHolder3(null as ShortArray?)
    }

    constructor(loggerRegistry: LatencyActionLoggerFactory?, clientSettings: CachedEntityStore, bus: EventBus?) {
        val latencyConfig = clientSettings.getEntity().latencyConfig
        // When latency logging is disabled, or the config is missing and the default says
        // disabled, a no-op registry takes the logger's place.
        secondary = if (!(latencyConfig ?: LatencyConfig.DEFAULT_INSTANCE).enabled) NoOpLatencyRegistry(0) else loggerRegistry
        primary = bus
    }

    constructor(payload: ByteArray, flag: AtomicBoolean) {
        secondary = payload
        primary = flag
    }

    constructor(marker: ByteArray?) {
        secondary = StateCell()
        primary = StateCell()
    }

    constructor(primary: InstanceProvider, secondary: InstanceProvider?) {
        this.primary = primary
        this.secondary = secondary
    }

    fun showFirstDialog() {
        // Must run on the main thread; the dialog uses primary as the Context and secondary to
        // create the builder.
        AndroidUtils.checkOnMainThread()
        val context = primary as Context
        val message = context.getString(0x7f14032d)
        val builder = (secondary as OfflineStateManager).createLegacyAdapter(context)
        builder.setTitle(0x7f14032e)
        builder.setMessage(message)
        // A null listener on the positive button means tapping OK only dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, null)
        builder.create().show()
    }

    fun computeOffset(): PointF {
        val view = primary as View
        val width = view.width
        val height = view.height
        val x: Float
        val y: Float
        // Landscape views, where width exceeds height, get only an x offset; square and portrait
        // views get only a y offset. Example: translationX -100 in a parent 1080 wide passes
        // round(100 + 540) = 640 to normalizeX.
        if (width > height) {
            val translationX = view.translationX
            val parentWidth = (secondary as View).width.toFloat()
            x = MatrixUtil.normalizeX(Size(width, height), Math.round(-translationX + parentWidth / 2.0f))
            y = 0.0f
        } else {
            val translationY = view.translationY
            val parentHeight = (secondary as View).height.toFloat()
            y = MatrixUtil.normalizeY(Size(width, height), Math.round(-translationY + parentHeight / 2.0f))
            x = 0.0f
        }
        return PointF(x, y)
    }

    fun checkHostReachable(host: String?) {
        // Must run off the main thread because name resolution can block.
        AndroidUtils.checkNotOnMainThread()
        // When this flag is off, the lookup happens only with a connected active network; when it
        // is on, the lookup runs regardless of network state.
        if (!(primary as FlagBufferStore).getBoolean(1073814456)) {
            val info: NetworkInfo? = ((secondary as InstanceProvider).get() as NetworkStateMonitor).getActiveNetworkInfo()
            if (info == null || !info.isConnected) {
                return
            }
        }
        // A host that cannot be resolved is ignored.
        try {
            // The resolved address is not kept, and the method returns nothing whether resolution
            // succeeds or fails.
            InetAddress.getByName(host)
        } catch (e: UnknownHostException) {
        }
    }

    fun matchesAuthority(info: ProviderInfo, flags: Int): Boolean {
        // Both conditions must hold: bit 0x80 must be set in flags, and the authority must equal
        // primary. TextUtils.equals treats two nulls as equal.
        return (flags and 0x80) == 128 && TextUtils.equals(info.authority, primary as CharSequence?)
    }

    fun matchesType(type: Int, device: MdxDeviceInfo): Boolean {
        // Only the first group whose mapped type equals the requested type is used; later groups
        // with the same type are never consulted.
        val iterator = ((primary as Supplier<*>).get() as List<*>).iterator()
        var group: DeviceMatchGroup? = null
        while (iterator.hasNext()) {
            val candidate = iterator.next() as DeviceMatchGroup
            var groupType = EnumNumberHelpers.mapInt1(candidate.groupType)
            // A mapped type of 0 counts as 1.
            if (groupType == 0) {
                groupType = 1
            }
            if (groupType == type) {
                group = candidate
                break
            }
        }
        // A missing group, or a group with no rules, yields false.
        if (group != null && group.rules.size != 0) {
            for (item in group.rules) {
                val rule = item as DeviceMatchRule
                val ruleType = rule.deviceType
                val mapped = EnumNumberHelpers.mapInt9(ruleType)
                // Rules whose mapped device type is 0 or 1 apply to any connection type; any other
                // value requires an exact match with the device's connection type.
                if (mapped != 0 && mapped != 1) {
                    val connectionType = device.connectionType
                    var expected = EnumNumberHelpers.mapInt9(ruleType)
                    if (expected == 0) {
                        expected = 1
                    }
                    if (connectionType != expected) {
                        continue
                    }
                }
                val matcher = secondary as ObjectHolder3
                // All three fields must match for one rule; the first rule that matches returns
                // true, and no later rule is checked.
                if (matcher.matchesPattern(device.manufacturer, rule.manufacturer) &&
                    matcher.matchesPattern(device.modelName, rule.modelName) &&
                    matcher.matchesPattern(device.deviceVersion, rule.deviceVersion)
                ) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun getStatus(): LocalNetworkPermissionStatus {
        // Reads only the first value the store emits, suspending until one is available.
        val state = (secondary as StateStore).dataFlow.first() as MdxLocalState
        // An unrecognized stored number falls back to the unspecified status instead of null.
        return LocalNetworkPermissionStatus.forNumber(state.permissionStatus)
            ?: LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_UNSPECIFIED
    }

    suspend fun getStateDetails(): Any {
        val state = (secondary as StateStore).dataFlow.first() as MdxLocalState
        return state.details
    }

    suspend fun sendStatus(status: LocalNetworkPermissionStatus?) {
        (secondary as StateStore).update { state: MdxLocalState ->
            val builder = state.toBuilder() as GeneratedMessageLite.Builder<*, *>
            // copyOnWrite gives the builder its own message before the field is written, so the
            // stored state is never mutated in place.
            BuilderAccess.copyOnWrite(builder)
            (BuilderAccess.instance(builder) as MdxLocalState).permissionStatus = status!!.number
            builder.build() as MdxLocalState
        }
    }

    fun indexOf(time: Long): Int {
        // Delegates to the wrapped ChunkIndex, which looks up the chunk covering the given time in
        // microseconds.
        return (primary as ChunkIndex).getChunkIndex(time)
    }

    fun getSize(): Int {
        return (primary as ChunkIndex).length
    }

    fun getIds(): IntArray {
        // Returns the wrapped index's chunk sizes array, not a copy.
        return (primary as ChunkIndex).sizes
    }

    fun getTimes(): LongArray {
        // Returns the chunk durations in microseconds.
        return (primary as ChunkIndex).durationsUs
    }

    fun getOffsets(): LongArray {
        return (primary as ChunkIndex).offsets
    }

    fun getFlags(): LongArray {
        // Returns the chunk start times in microseconds.
        return (primary as ChunkIndex).timesUs
    }

    fun logConnectionReady(route: DeviceId) {
        val event = MdxCrEvent(route)
        (primary as EventBus).post(event)
        val infoBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType()
        val contextBuilder = ScheduleEntry.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(contextBuilder)
        val context = BuilderAccess.instance(contextBuilder) as ScheduleEntry
        // Each field write also ORs its presence bit into b: bit 8 for f, and bit 2 for d.
        context.f = 1
        context.b = context.b or 8
        BuilderAccess.copyOnWrite(contextBuilder)
        val context1 = BuilderAccess.instance(contextBuilder) as ScheduleEntry
        val routeId = route.routeId!!
        context1.b = context1.b or 2
        context1.d = routeId
        BuilderAccess.copyOnWrite(infoBuilder)
        val info = BuilderAccess.instance(infoBuilder) as ClientConfig2
        val mdxContext = contextBuilder.build() as ScheduleEntry
        // The finished context goes into field O, and bit 0x20 in bitField2 marks it as present.
        info.O = mdxContext
        info.bitField2 = info.bitField2 or 0x20
        val clientInfo = infoBuilder.build() as ClientConfig2
        val logger = secondary as LatencyActionLoggerFactory
        // Records the entry under key 13, then ticks the "mdx_cr" counter for the same key.
        // logConnectionStarting cancels that key and bumps its own counter first.
        logger.putEntry(13, clientInfo)
        logger.setCount("mdx_cr", 13)
    }

    fun logConnectionStarting(route: DeviceId) {
        val event = MdxCsEvent(route)
        (primary as EventBus).post(event)
        val logger = secondary as LatencyActionLoggerFactory
        // Any pending task for key 13 is cancelled and the "mdx_cs" counter bumped before the new
        // entry is stored.
        logger.cancelTask(13)
        logger.bumpCount("mdx_cs", 13)
        val infoBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType()
        val contextBuilder = ScheduleEntry.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(contextBuilder)
        val context = BuilderAccess.instance(contextBuilder) as ScheduleEntry
        // Mirrors logConnectionReady but fills e and c, with presence bits 4 and 1.
        context.e = 1
        context.b = context.b or 4
        BuilderAccess.copyOnWrite(contextBuilder)
        val context1 = BuilderAccess.instance(contextBuilder) as ScheduleEntry
        val routeId = route.routeId!!
        context1.b = context1.b or 1
        context1.c = routeId
        BuilderAccess.copyOnWrite(infoBuilder)
        val info = BuilderAccess.instance(infoBuilder) as ClientConfig2
        val mdxContext = contextBuilder.build() as ScheduleEntry
        info.O = mdxContext
        info.bitField2 = info.bitField2 or 0x20
        logger.putEntry(13, infoBuilder.build() as ClientConfig2)
    }

    fun withState(cacheIndexType: CacheIndexType?): SessionHolder2 {
        // Keeps the same primary, such as a ChunkIndex, and puts the given type in secondary.
        return SessionHolder2(primary, cacheIndexType, null as CharArray?)
    }

    fun areFlagsEnabled(): Boolean {
        // Both the flags message and the feature settings must enable the feature.
        return (primary as FlagsMessage4).featureEnabled && (secondary as ClientFeatureSettings).featureEnabled
    }

    fun helperFor(identity: AccountIdentity?): AccountHelper {
        // Needs primary to be a Context and secondary a BackgroundTaskScheduler; helperFutureFor
        // instead expects the scheduler in primary.
        val component = (secondary as BackgroundTaskScheduler).componentFor(identity)
        return (EntryPointLookup.get(primary as Context, AccountEntryPoint::class.java, component) as AccountEntryPoint).helper()
    }

    fun helperFutureFor(identity: AccountIdentity?): ListenableFuture<*> {
        // With the direct executor, the transform runs on whichever thread completes the component
        // future.
        return Futures.transform(
            (primary as BackgroundTaskScheduler).componentFutureFor(identity),
            HelperTransform(this, 1),
            MoreExecutors.directExecutor()
        )
    }

    fun formattedMessage(): CharSequence {
        val message = (primary as BadgeInfo2).c
        // A null message is formatted as the default FormattedText instead of failing.
        return TextFormatter.format(null, message ?: FormattedText.DEFAULT_INSTANCE, null, false)
    }

    fun verifySignature(data: ByteArray?, signature: ByteArray?): Status {
        val status = secondary as Status
        // If the key failed to load, that failure status is returned for every call and no
        // verification runs.
        return if (status.isOk()) (primary as SignatureVerifier).verify(data, signature) else status
    }

    @Synchronized
    fun getStateFor(key: String?): SessionEntry {
        // The entry for a key is created once by EntryFactory; later calls return the same entry.
        // A null key is allowed by the HashMap.
        return (secondary as MutableMap<String?, SessionEntry>).computeIfAbsent(key, EntryFactory(this, 20))
    }

    fun requestAsync(): ListenableFuture<*> {
        val options = RequestOptionsBuilder(null as ByteArray?, null as ByteArray?).options as ClientOptions
        options.apiKey = "YOUR_API_KEY"
        val task = (secondary as ApiClient).request(options)
        val mapper = ResultMapper(0)
        // The mapping step runs on the Executor in primary, and the task is then wrapped as a
        // ListenableFuture.
        return FutureAdapters.toListenableFuture(task.continueWith(primary as Executor, mapper))
    }

    fun isFeatureAEnabled(): Boolean {
        // Features A and C read the flags from secondary, while feature B reads them from primary.
        return (secondary as ExperimentFlags).getBooleanFlagFromProvider(11, 45755394L)
    }

    fun isFeatureBEnabled(): Boolean {
        return (primary as ExperimentFlags).getBooleanFlagFromProvider(26, 45815001L)
    }

    fun isFeatureCEnabled(): Boolean {
        return (secondary as ExperimentFlags).getBooleanFlagFromProvider(13, 45804367L)
    }

    fun showSecondDialog() {
        // Same flow as showFirstDialog, with a different title and message.
        AndroidUtils.checkOnMainThread()
        val context = primary as Context
        val message = context.getString(0x7f14032f)
        val builder = (secondary as OfflineStateManager).createLegacyAdapter(context)
        builder.setTitle(0x7f140330)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.create().show()
    }

    companion object {

        @JvmStatic
        fun buildKey(manufacturer: String?, modelName: String?): DeviceMatchRule {
            // The rule gets device type 2 plus manufacturer and model, with presence bits 1, 2 and
            // 4. The device version is left unset.
            val builder = DeviceMatchRule.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(builder)
            val instance = BuilderAccess.instance(builder) as DeviceMatchRule
            instance.deviceType = 2
            instance.presenceBits = instance.presenceBits or 1
            BuilderAccess.copyOnWrite(builder)
            val instance1 = BuilderAccess.instance(builder) as DeviceMatchRule
            instance1.presenceBits = instance1.presenceBits or 2
            instance1.manufacturer = manufacturer
            BuilderAccess.copyOnWrite(builder)
            val instance2 = BuilderAccess.instance(builder) as DeviceMatchRule
            instance2.presenceBits = instance2.presenceBits or 4
            instance2.modelName = modelName
            return builder.build() as DeviceMatchRule
        }

        // Only UNPLAYABLE and LIVE_STREAM_OFFLINE responses are inspected for an embedded payload.
        @JvmStatic
        fun createFromResponse(playability: StreamInfoProto?, time: Long, modelContext: ModelContext?): SessionHolder2? {
            var badgeInfo: BadgeInfo2? = null
            if (playability != null) {
                val code = playability.c
                // An unknown status code is treated as OK, so it is not inspected.
                val reason = PlayabilityStatus.fromNumber(code) ?: PlayabilityStatus.OK
                val status = PlayabilityStatus.fromNumber(code) ?: PlayabilityStatus.OK
                if (reason == PlayabilityStatus.UNPLAYABLE || status == PlayabilityStatus.LIVE_STREAM_OFFLINE) {
                    val renderer = playability.h ?: Descriptor.DEFAULT_INSTANCE
                    // The badge is read only when the descriptor's case field holds this value;
                    // otherwise badgeInfo stays null.
                    if (renderer.b == 86164011) {
                        val holder = playability.h ?: Descriptor.DEFAULT_INSTANCE
                        badgeInfo = if (holder.b == 86164011) {
                            holder.c as BadgeInfo2
                        } else {
                            BadgeInfo2.DEFAULT_INSTANCE
                        }
                    }
                }
            }
            // An empty payload, or one that parses to null, makes the method return null.
            if (badgeInfo != null && badgeInfo.b.size() > 0) {
                val payload = InnerTubeManager.parseWithFallback(badgeInfo.b.toByteArray(), WatchResponseProto.DEFAULT_INSTANCE) as WatchResponseProto?
                if (payload != null) {
                    val plain = WatchResponseModel(payload, time)
                    // The model is built with the context when one is given; either way the holder
                    // stores the badge in primary and the model in secondary.
                    val withContext = if (modelContext != null) WatchResponseModel(payload, time, modelContext) else plain
                    return SessionHolder2(badgeInfo, withContext, null as CharArray?)
                }
            }
            return null
        }

        private fun resolveColors(context: Context, themeIds: ThemeIds): ResolvedTheme {
            // Context.getColor throws if any of the four ids is not a color resource.
            val primarySurface = context.getColor(themeIds.primarySurfaceId)
            val primaryText = context.getColor(themeIds.primaryTextId)
            val secondarySurface = context.getColor(themeIds.secondarySurfaceId)
            val secondaryText = context.getColor(themeIds.secondaryTextId)
            return ResolvedTheme(primarySurface, primaryText, secondarySurface, secondaryText)
        }

        @JvmStatic
        fun fromCache(source: ChunkIndex?): SessionHolder2? {
            // Builds a new ChunkIndex from the source's sizes, offsets, durations and times, and
            // tags it with CacheIndexType.UNKNOWN; a null source gives null.
            return if (source != null) {
                val ids = source.sizes
                val offsets = source.offsets
                val times = source.durationsUs
                val flags = source.timesUs
                SessionHolder2(ChunkIndex(ids, offsets, times, flags), CacheIndexType.UNKNOWN, null as CharArray?)
            } else {
                null
            }
        }
    }
}
