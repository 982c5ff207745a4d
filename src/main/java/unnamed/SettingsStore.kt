package unnamed
import com.google.common.collect.ImmutableSet
import android.util.SparseBooleanArray
import com.google.common.base.Strings
import com.google.common.util.concurrent.Futures
import androidx.core.content.res.ResourcesCompat
import com.google.protobuf.ExtensionAccess
import io.reactivex.Observable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import app.landadex.extension.all.versioncode.DisablePlayStoreUpdatesPatch
import app.landadex.extension.signature.SignatureSpoof

import com.google.common.util.concurrent.ListenableFuture

import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Objects
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

import org.json.JSONObject

class SettingsStoreHost {
    @JvmField
    val host: Any?
    @JvmField
    val store: Any?
    @JvmField
    val options: Any?

    companion object {
        @JvmStatic
        fun newStore(): SelectionEntry {
            // The backing ConcurrentHashMap accepts no null keys or values.
            return SelectionEntry(ConcurrentHashMap<String, Any>())
        }

        @JvmStatic
        fun loadFont(context: Context, fontRes: Int): Typeface? {
            val noId = ResourcesCompat.ID_NULL
            // A restricted context never loads a font and returns null.
            if (context.isRestricted) {
                return null
            }
            return ResourcesCompat.getFont(context, fontRes)
        }

        // Each key is switched on with the probability given as its value.
        private fun sampleFlags(map: Map<*, *>): BooleanArray {
            if (map.isEmpty()) {
                return BooleanArray(0)
            }
            val maxKey = Collections.max(map.keys as Collection<Int>)
            val flags = BooleanArray(maxKey + 1)
            for ((key, value) in map) {
                val k = key as Int
                val prob = value as Float
                // Probabilities outside (0, 1], including NaN, always give false. A value of 1.0
                // always gives true, because nextFloat() is below 1. For example, 0.25 turns the
                // flag on about one time in four.
                flags[k] = prob > 0.0f && prob <= 1.0f && ThreadLocalRandom.current().nextFloat() < prob
            }
            return flags
        }

        @JvmStatic
        fun buildShareIntent(clientId: String?, uri: String, attachmentUrl: String?): Intent {
            val intent = Intent()
            intent.setDataAndType(Uri.parse(uri), "image/*")
            intent.putExtra("CLIENT_ID", clientId)
            intent.setPackage("com.snapchat.android")
            if (!TextUtils.isEmpty(attachmentUrl)) {
                intent.putExtra("attachmentUrl", attachmentUrl)
            }
            intent.action = "android.intent.action.SEND"
            return intent
        }

        @JvmStatic
        fun mergeState(target: SettingsStoreHost, partial: PartialPoint) {
            // The three products read only from partial, and only after z is taken from xyz. Each
            // output field gets one product: X*T, Y*Z and Z*T.
            val xyz = partial.xyz as SettingsStoreHost
            val t = partial.t as LongArray
            FieldElement.multiply(target.host as LongArray, xyz.host as LongArray, t)
            val z = xyz.options as LongArray
            FieldElement.multiply(target.store as LongArray, xyz.store as LongArray, z)
            FieldElement.multiply(target.options as LongArray, z, t)
        }

        @JvmStatic
        fun reportError(throwable: Throwable) {
            var error: Throwable = throwable
            // Unwraps only one level of RuntimeException.
            if (error is RuntimeException && error.cause != null) {
                error = error.cause!!
            }
            // Only request, response and I/O errors are shown. Anything else is dropped without a
            // message.
            if (error is RequestException || error is ResponseException || error is IOException) {
                ErrorToasts.show(error.message ?: error.javaClass.simpleName)
            }
        }
    }

    constructor(settings: ConfigProvider) {
        val loggingConfig = settings.get().loggingConfig
        val sampling = (loggingConfig ?: LoggingConfig.DEFAULT_INSTANCE).sampling ?: SamplingConfig.DEFAULT_INSTANCE
        // Sampling happens once per instance, so the choices stay fixed for as long as this object
        // lives.
        host = sampleFlags(Collections.unmodifiableMap(sampling.eventRates))
        sampleFlags(Collections.unmodifiableMap(sampling.secondaryRates))
        val group = sampling.groupSampling ?: GroupSamplingConfig.DEFAULT_INSTANCE
        val flags = SparseBooleanArray(6)
        val ids = group.ids
        val prob = group.rate
        val idRates = Collections.unmodifiableMap(group.idRates)
        // Every listed id shares one rate. The per-id rates below are written afterwards, so they
        // win when an id appears in both.
        for (id in ids) {
            flags.put(id as Int, prob > 0f && prob <= 1f && ThreadLocalRandom.current().nextFloat() < prob)
        }
        for ((key, value) in idRates) {
            val k = key as Int
            val prob2 = value as Float
            flags.put(k, prob2 > 0f && prob2 <= 1f && ThreadLocalRandom.current().nextFloat() < prob2)
        }
        options = flags
        val extraGroup = sampling.groupSampling ?: GroupSamplingConfig.DEFAULT_INSTANCE
        val extraFlags = SparseBooleanArray(6)
        for ((key, value) in Collections.unmodifiableMap(extraGroup.extraIdRates)) {
            val k = key as Int
            val prob3 = value as Float
            extraFlags.put(k, prob3 > 0f && prob3 <= 1f && ThreadLocalRandom.current().nextFloat() < prob3)
        }
        store = extraFlags
    }

    constructor(host: Any?, store: Any?, options: Any?) {
        this.host = host
        this.store = store
        this.options = options
    }

    /**
     * The trailing marker parameter is ignored. It only gives this overload a signature different
     * from the other constructors with the same shape.
     */
    constructor(host: Any?, options: Any?, store: Any?, marker: ByteArray?) {
        this.host = host
        this.options = options
        this.store = store
    }

    constructor(store: Any?, host: Any?, options: Any?, marker: CharArray?) {
        this.store = store
        this.host = host
        this.options = options
    }

    constructor(options: String?, store: EntryKind?, host: List<*>?) {
        this.options = options
        this.store = store
        this.host = host
    }

    constructor(store: Map<*, *>?, options: Map<*, *>?, host: ValueCodec?) {
        this.store = store
        this.options = options
        this.host = host
    }

    constructor(host: TimeSource?, options: Map<*, *>?, store: ElementFactory?) {
        this.host = host
        this.options = options
        this.store = store
    }

    constructor() {
        val enumMap = EnumMap<SettingKey, Any?>(SettingKey::class.java)
        host = ""
        store = enumMap
        options = EnumMap<SettingKey, Any?>(SettingKey::class.java)
    }

    constructor(info: ClientInfo) {
        host = info.name
        store = info.key
        options = "1.4.0"
    }

    /**
     * options and store are set before subscribing. The callback is given this object, so an event
     * delivered during subscribe still finds them set.
     */
    constructor(stream: Observable<*>) {
        options = stream
        store = ConcurrentHashMap<Any, Any>()
        host = SubscriptionSet(0)

        val onEvent = ConsumerAdapter(StoreCallback(this, 7), 10)
        val onError = ConsumerAdapter(ErrorLogger.INSTANCE, 11)

        // The subscription is added to host so it can be managed together with any others added
        // there.
        val subscription = stream.subscribe(onEvent, onError)
        (host as SubscriptionSet).add(subscription)
    }

    constructor(
        host: InstanceProvider,
        store: InstanceProvider,
        options: InstanceProvider?,
        marker: ByteArray?,
        marker2: ByteArray?
    ) {
        this.host = host
        this.store = store
        this.options = options
    }

    constructor(
        options: InstanceProvider?,
        store: InstanceProvider?,
        host: InstanceProvider,
        marker: CharArray?
    ) {
        this.options = options
        this.store = store
        this.host = host
    }

    constructor(store: String, host: String, options: Any) {
        this.store = store
        this.host = host
        this.options = options
    }

    constructor(marker: CharArray?) {
        store = ConcurrentHashMap<Any, Any>()
        options = ConcurrentHashMap<Any, Any>()
        host = ConcurrentHashMap<Any, Any>()
    }

    constructor(store: DataSource, options: InstanceProvider, host: InstanceProvider) {
        this.store = store
        this.options = options
        this.host = host
    }

    constructor(host: InstanceProvider, options: InstanceProvider, store: InstanceProvider, marker: ByteArray?) {
        this.host = host
        this.options = options
        this.store = store
    }

    constructor(host: Scheduler, options: Database, store: ExperimentConfig) {
        this.host = host
        this.options = options
        this.store = store
    }

    constructor(store: CoroutineContext, host: CoroutineContext, loaderOptions: LoaderOptions) {
        this.store = store
        this.host = host
        options = ResultCache(16)
    }

    constructor(store: FeatureFlags, options: ShareAvailability) {
        this.store = store
        this.options = options
        host = AtomicReference<Any?>(null)
    }

    constructor(
        host: Context,
        options: ScopeProvider,
        store: CoroutineContext,
        ioContext: CoroutineContext,
        lazyValue: LazyValue,
        storyFiles: StoryFiles
    ) {
        this.host = host
        this.options = options
        this.store = store
    }

    constructor(options: InstanceProvider?, store: InstanceProvider, host: InstanceProvider) {
        this.options = options
        this.store = store
        this.host = host
    }

    constructor(store: ViewCallbackOwner?, host: View?) {
        options = if (Build.VERSION.SDK_INT >= 34) ViewCallbackApi34()
                  else if (Build.VERSION.SDK_INT >= 33) ViewCallback()
                  else null
        this.store = store
        this.host = host
    }

    /**
     * Each field is a 10-limb element, and all limbs start at zero.
     */
    constructor(marker: ByteArray?) : this(LongArray(10), LongArray(10), LongArray(10))

    /**
     * The cast selects the ByteArray overload, which allocates the three zeroed arrays that
     * mergeState then fills.
     */
    constructor(partial: PartialPoint) : this(null as ByteArray?) {
        mergeState(this, partial)
    }

    constructor(other: SettingsStoreHost) {
        // These are copies, so changes to this element never reach other.
        host = Arrays.copyOf(other.host as LongArray, 10)
        store = Arrays.copyOf(other.store as LongArray, 10)
        options = Arrays.copyOf(other.options as LongArray, 10)
    }

    fun setSelectedValue(key: String, value: String, silent: Boolean) {
        // The entry is created even when silent is set. Listeners are notified only when the
        // selection actually changes.
        val entry = (this.store as MutableMap<Any?, Any?>).computeIfAbsent(key, EntryFactory(20)) as SelectionEntry
        val unchanged = silent || value == entry.selectedKey
        entry.selectedKey = value
        if (!unchanged) {
            applyState(key)
        }
    }

    fun setConfig(key: String, config: EntryConfig?) {
        val entry = (this.store as MutableMap<Any?, Any?>).computeIfAbsent(key, EntryFactory(18)) as SelectionEntry
        entry.config = config
    }

    fun setOptions(key: String, keys: ImmutableSet<*>?) {
        val entry = (this.store as MutableMap<Any?, Any?>).computeIfAbsent(key, EntryFactory(19)) as SelectionEntry
        entry.allowedKeys = keys
    }

    fun putValue(key: String, valueKey: String, value: Any?, silent: Boolean) {
        val entry = (this.store as MutableMap<Any?, Any?>).computeIfAbsent(key, EntryFactory(17)) as SelectionEntry
        entry.values.put(valueKey, value)
        // A write notifies listeners only when it replaces the value for the currently selected
        // key.
        if (!silent && valueKey == entry.selectedKey) {
            applyState(key)
        }
    }

    fun removeEntry(key: String, group: OptionGroup?) {
        // The two-argument remove succeeds only if key still maps to this exact group. A group
        // that was already replaced cannot remove the newer entry's data.
        if ((this.options as MutableMap<Any?, Any?>).remove(key, group)) {
            (this.store as MutableMap<Any?, Any?>).remove(key)
        }
    }

    fun removeEntryWithKey(titleKey: String, key: String, group: OptionGroup?) {
        if ((this.options as MutableMap<Any?, Any?>).remove(key, group)) {
            (this.store as MutableMap<Any?, Any?>).remove(key)
            (this.host as MutableMap<Any?, Any?>).remove(titleKey)
        }
    }

    fun isEligible(command: CommandMessage): Boolean {
        // Returns false while the reference in host is still unset.
        if (!(this.store as FeatureFlags).isEnabled() || (this.host as AtomicReference<*>).get() == null) return false
        if (CommandUtils.isNativeShare(command)) return false
        val extension = ExtensionAccess.checkIsLite(ShareCommandExtension.extension)
        // The extension is verified before it is looked up in the extension set.
        ExtensionAccess.verifyExtensionContainingType(command, extension)
        if (!ExtensionAccess.hasField(command, extension)) return false
        return (this.options as ShareAvailability).isAvailable()
    }

    fun isSupported(command: CommandMessage?): Boolean {
        return (this.store as FeatureFlags).isEnabled() && command != null && CommandUtils.isNativeShare(command)
    }

    suspend fun checkEnabled(context: Context, fontRes: Int): Any? {
        // A cached result skips the probe load. Either way, the font is loaded again in the chosen
        // context.
        val cached = (this.options as ResultCache).get(fontRes) as Boolean?
        val enabled = cached ?: withContext(this.host as CoroutineContext) {
            loadFont(context, fontRes) != null
        }

        val targetContext = if (enabled) this.host else this.store
        return withContext(targetContext as CoroutineContext) {
            loadFont(context, fontRes)
        }
    }

    /**
     * The result is never below zero. For example, 100 minus a flag value of 30 gives 70, and 100
     * minus 150 gives 0.
     */
    fun clampDelay(remoteValue: Long): Long {
        return Math.max(0L, remoteValue - (this.store as ExperimentConfig).flags.getLong(23, 45723357L, 0L))
    }

    fun createSession(request: SessionRequest?, id: Long): Session {
        // Each provider must yield a non-null instance, or this throws NullPointerException.
        // request may be null.
        val sessionStore = Objects.requireNonNull((options as InstanceProvider).get() as SessionStore?)
        val experimentFlags = Objects.requireNonNull((store as InstanceProvider).get() as ExperimentFlags?)
        val extras = Objects.requireNonNull((host as InstanceProvider).get() as Set<*>?)
        return Session(sessionStore, experimentFlags, extras, request, id)
    }

    fun findHandler(receiptHandle: String): PendingRequest? {
        return (this.store as ConcurrentHashMap<String, Any?>)[receiptHandle] as PendingRequest?
    }

    fun notifyChanged(key: SettingKey) {
        val overrides = this.options as Map<*, *>
        if (overrides.containsKey(key)) {
            val value = (overrides[key] as SettingValue).value
        } else {
            (this.store as Map<*, *>).containsKey(key)
        }
        val defaults = this.store as Map<*, *>
        if (overrides.containsKey(key)) {
            if ((overrides[key] as SettingValue).value != null) {
                val overridden = (overrides[key] as SettingValue).overridden
            }
        } else if (defaults.containsKey(key)) {
            val enabled = (defaults[key] as SettingDefault).enabled
        }
    }

    fun setValue(key: SettingKey, value: Any?) {
        var type = key.valueType
        // A valueType of 0 is rejected. After the decrement, cases 1 to 5 match valueType 2 to 6.
        if (type == 0) {
            throw NullPointerException()
        }
        type--
        val valid = when (type) {
            // A Boolean false counts as invalid and is stored as cleared. A value of the wrong
            // type throws ClassCastException.
            1 -> value as Boolean
            2 -> !(value as String).isEmpty()
            3 -> (value as Int) >= 0
            4 -> (value as Long) >= 0L
            5 -> (value as Float).let { !(it.isNaN() || it.isInfinite()) }
            else -> true
        }
        if (!valid) {
            // Invalid input leaves the key mapped to an empty SettingValue rather than removing
            // it.
            val cleared = SettingValue(null)
            (this.options as MutableMap<Any?, Any?>).put(key, cleared)
            return
        }

        val settingValue = SettingValue(value)
        (this.options as MutableMap<Any?, Any?>).put(key, settingValue)
    }

    fun encodeToBytes(): ByteArray {
        val zInverse = LongArray(10)
        val x = LongArray(10)
        val y = LongArray(10)
        val limbs = FieldElement.LIMBS
        val z2 = LongArray(10)
        val z9 = LongArray(10)
        val z11 = LongArray(10)
        val z2To5 = LongArray(10)
        val z2To10 = LongArray(10)
        val z2To20 = LongArray(10)
        val z2To50 = LongArray(10)
        val z2To100 = LongArray(10)
        val t0 = LongArray(10)
        val t1 = LongArray(10)
        val z = options as LongArray
        // Inverts z by raising it to p - 2 through a fixed chain of squarings and products.
        FieldElement.square(z2, z)
        FieldElement.square(t1, z2)
        FieldElement.square(t0, t1)
        FieldElement.multiply(z9, t0, z)
        FieldElement.multiply(z11, z9, z2)
        FieldElement.square(t0, z11)
        FieldElement.multiply(z2To5, t0, z9)
        FieldElement.square(t0, z2To5)
        FieldElement.square(t1, t0)
        FieldElement.square(t0, t1)
        FieldElement.square(t1, t0)
        FieldElement.square(t0, t1)
        FieldElement.multiply(z2To10, t0, z2To5)
        FieldElement.square(t0, z2To10)
        FieldElement.square(t1, t0)
        // Each pass squares twice, through t1 and back into t1. With the two squarings before it,
        // this makes 10 squarings, so the product below gives z^(2^20 - 1).
        var i = 2
        while (i < 10) {
            FieldElement.square(t0, t1)
            FieldElement.square(t1, t0)
            i += 2
        }
        FieldElement.multiply(z2To20, t1, z2To10)
        FieldElement.square(t0, z2To20)
        FieldElement.square(t1, t0)
        i = 2
        while (i < 20) {
            FieldElement.square(t0, t1)
            FieldElement.square(t1, t0)
            i += 2
        }
        FieldElement.multiply(t0, t1, z2To20)
        FieldElement.square(t1, t0)
        FieldElement.square(t0, t1)
        i = 2
        while (i < 10) {
            FieldElement.square(t1, t0)
            FieldElement.square(t0, t1)
            i += 2
        }
        FieldElement.multiply(z2To50, t0, z2To10)
        FieldElement.square(t0, z2To50)
        FieldElement.square(t1, t0)
        i = 2
        while (i < 50) {
            FieldElement.square(t0, t1)
            FieldElement.square(t1, t0)
            i += 2
        }
        FieldElement.multiply(z2To100, t1, z2To50)
        FieldElement.square(t1, z2To100)
        FieldElement.square(t0, t1)
        i = 2
        while (i < 100) {
            FieldElement.square(t1, t0)
            FieldElement.square(t0, t1)
            i += 2
        }
        FieldElement.multiply(t1, t0, z2To100)
        FieldElement.square(t0, t1)
        FieldElement.square(t1, t0)
        i = 2
        while (i < 50) {
            FieldElement.square(t0, t1)
            FieldElement.square(t1, t0)
            i += 2
        }
        FieldElement.multiply(t0, t1, z2To50)
        FieldElement.square(t1, t0)
        FieldElement.square(t0, t1)
        FieldElement.square(t1, t0)
        FieldElement.square(t0, t1)
        FieldElement.square(t1, t0)
        // After the five squarings above, t1 is z^(2^255 - 32). Multiplying by z^11 gives z^(2^255
        // - 21). If z is zero, the result is zero, so x and y also come out zero.
        FieldElement.multiply(zInverse, t1, z11)
        FieldElement.multiply(x, host as LongArray, zInverse)
        FieldElement.multiply(y, store as LongArray, zInverse)
        val resultBytes = FieldElement.toBytes(y)
        // The output holds the bytes of y. The top bit of the last byte is XORed with x's sign
        // bit, so x can be recovered from y and that one bit.
        resultBytes[31] = (resultBytes[31].toInt() xor (CurveMath.isNegative(x) shl 7)).toByte()
        return resultBytes
    }

    fun duplicateKeyError(): IllegalArgumentException {
        val next = options
        val value = store
        val key = host
        // host is the key, store the first value and options the second. Any of them being null
        // throws here.
        return IllegalArgumentException("Multiple entries with same key: ${key!!.toString()}=${value!!.toString()} and ${key.toString()}=${next!!.toString()}")
    }

    fun unbindView() {
        val callback = options
        // options is null below API 33, so there is nothing to unregister there.
        if (callback != null) {
            val view = host as View?
            (callback as ViewCallback).unregister(view)
        }
    }

    @Throws(Exception::class)
    fun attachBackground(intent: Intent, bitmap: Bitmap?) {
        val file: File
        try {
            // An IOException is rethrown as Exception, with the original as its cause.
            file = StoryFiles.saveBitmap(host as Activity, bitmap, "background")
        } catch (e: IOException) {
            throw Exception("Failed to create story background asset.", e)
        }
        intent.putExtra("android.intent.extra.STREAM", StoryFiles.getUri(host as Activity, file))
        val experimentFlags = options as ExperimentFlags
        if (experimentFlags.getBoolean(2, 45854523L, false)) {
            intent.addFlags(1)
        }
    }

    @Throws(Exception::class)
    private fun attachStickerAsset(intent: Intent, bitmap: Bitmap, posX: Double, posY: Double) {
        val file: File
        try {
            file = StoryFiles.saveBitmap(host as Activity, bitmap, "sticker")
        } catch (e: IOException) {
            throw Exception("Failed to create story sticker asset.", e)
        }

        val screenSize = DisplayMetricsUtil.getScreenSize(host as Context)
        val w = screenSize.first as Int

        // The sticker is 65% of the screen width, and its height keeps the bitmap's aspect ratio.
        // For example, on a 1080-wide screen a 300x150 bitmap becomes 702 x 351.
        val scale = w.toFloat() * 0.65f
        val aspect = scale / bitmap.width.toFloat()
        val pair = Pair.create(scale, bitmap.height * aspect)

        val uri = StoryFiles.getUri(host as Activity, file)
        val obj = JSONObject().apply {
            put("uri", uri)
            put("posX", posX)
            put("posY", posY)
            put("width", pair.first)
            put("height", pair.second)
        }

        intent.putExtra("sticker", obj.toString())
        (host as Activity).grantUriPermission("com.snapchat.android", uri, 1)
    }

    @Throws(Exception::class)
    fun shareToCamera(attachmentUrl: String?, clientId: String?, sticker: Bitmap, x: Double, y: Double) {
        val intent = buildShareIntent(clientId, "snapchat://creativekit/camera/1", attachmentUrl)
        attachStickerAsset(intent, sticker, x, y)
        launchShare(intent, "SHARE_TO_SNAPCHAT_CAMERA")
    }

    @Throws(Exception::class)
    fun shareToPreview(attachmentUrl: String?, clientId: String?, background: Bitmap?, sticker: Bitmap, x: Double, y: Double) {
        val intent = buildShareIntent(clientId, "snapchat://creativekit/preview/1", attachmentUrl)
        // The sticker is attached before the background. Both go into the same intent.
        attachStickerAsset(intent, sticker, x, y)
        attachBackground(intent, background)
        launchShare(intent, "YTM_SHARE_TO_SNAPCHAT_PREVIEW")
    }

    @Throws(Exception::class)
    fun launchShare(intent: Intent, successAction: String?) {
        val versionCode: Long
        try {
            val packageInfo = SignatureSpoof.getPackageInfo(
                (host as Activity).packageManager,
                "com.snapchat.android",
                0
            )
            // A missing package is rethrown as Exception, and nothing is launched.
            versionCode = DisablePlayStoreUpdatesPatch.getVersionCodeLong(packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            throw Exception("Snapchat is not installed.", e)
        }

        val activity = host as Activity
        // From this version on, the receiver gets a PendingIntent to return here and the app
        // label, and the activity starts in a new task. Older versions are launched for a result
        // instead.
        if (versionCode >= 2110L) {
            intent.putExtra(
                "RESULT_INTENT",
                PendingIntents.getActivity(
                    activity,
                    0,
                    Intent(activity, activity.javaClass),
                    1140850688
                )
            )
            // The label depends on the running package name, with a default string for any other
            // package.
            val appName: String = when (activity.packageName) {
                "com.google.android.youtube.oem" -> activity.resources.getString(2132020058)
                "com.google.android.apps.youtube.music" -> activity.resources.getString(2132020057)
                "com.google.android.apps.youtube.creator" -> activity.resources.getString(2132020059)
                else -> activity.resources.getString(2132020056)
            }
            intent.putExtra("CLIENT_APP_NAME", appName)
            intent.addFlags(268435456)
            activity.startActivity(intent)
        } else {
            activity.startActivityForResult(intent, 0)
        }
        val logger = store

        // Logging happens only after a successful launch, and only when a logger is present.
        if (logger != null) {
            (logger as ShareLogger).logShare(successAction)
        }
    }

    fun loadAccount(request: AccountRequest?): ListenableFuture<*> {
        val loader = store as AccountLoader
        val future = loader.load(request)
        // The result handler runs on the executor held in host.
        return Futures.transform(future, AccountResultHandler(this, 17), host as Executor)
    }

    fun refreshDevices(list: List<*>?, forceRefresh: Boolean): ListenableFuture<*> {
        (this.options as Tracer).mark("ds_ds")
        // An absent store gives a future that completes with null, and no query runs.
        if (((this.store as LazyValue).get() as Optional<*>).isEmpty()) {
            return Futures.immediateVoidFuture()
        }
        val callable = TracePropagation.wrap(ProfileStoreQuery(this, 5))
        val executor = host as Executor
        val submitted = Futures.submit(callable, executor)
        // The query and the follow-up refresh run on the same executor.
        return Futures.transformAsync(submitted, DeviceRefreshTask(this, list, forceRefresh, 4), executor)
    }

    fun deleteProfile(string: String?, removeData: Boolean): ListenableFuture<*> {
        val flag = FeatureSupport.isSupported("MULTI_PROFILE")

        // These three early exits all complete with null rather than failing, so a caller cannot
        // tell a skip from success.
        if (!flag) {
            Logs.log("ProfileStoreManager", 6, "Multi-profile is not supported.", null)
            return Futures.immediateVoidFuture()
        }
        if (Strings.isNullOrEmpty(string)) {
            return Futures.immediateVoidFuture()
        }
        if (((store as LazyValue).get() as Optional<*>).isEmpty()) {
            Logs.log("ProfileStoreManager", 6, "ProfileStore not available for deletion.", null)
            return Futures.immediateVoidFuture()
        }
        return Futures.submit(
            TracePropagation
                .wrap(ProfileDeletionTask(this, string, removeData, 2))
            ,
            host as Executor
        )
    }

    fun loadProfile(string: String?): ListenableFuture<*> {
        return Futures.submit(
            TracePropagation
                .wrap(ProfileLoadTask(this, string, 10))
            ,
            host as Executor
        )
    }

    fun createPanel(panelHost: PanelHost?, viewGroup: ViewGroup?): PanelController {
        val context = host as InstanceProvider
        val handler = options as InstanceProvider
        val tracer = store as InstanceProvider
        // Every argument must be non-null, or this throws NullPointerException.
        return PanelController(
            Objects.requireNonNull(context.get() as Context?),
            Objects.requireNonNull(panelHost),
            Objects.requireNonNull(handler.get() as Handler?),
            Objects.requireNonNull(tracer.get() as Tracer?),
            Objects.requireNonNull(viewGroup)
        )
    }

    fun createOverlay(view: View?): OverlayController {
        val timeSource = host as InstanceProvider
        val tracker = store as InstanceProvider
        val experimentFlags = options as InstanceProvider

        // Only the time source and view are required. The tracker and flags may be null.
        return OverlayController(
            Objects.requireNonNull(timeSource.get() as TimeSource?),
            tracker.get() as OverlayTracker?,
            Objects.requireNonNull(view),
            experimentFlags.get() as ExperimentFlags?
        )
    }

    fun getKeys(key: String?): ImmutableSet<*> {
        val entry = (this.store as Map<*, *>)[key] as SelectionEntry?
        return if (entry != null) {
            // Returns a copy, so later putValue calls do not change it. A missing key gives the
            // shared empty set.
            ImmutableSet.copyOf(entry.values.keys)
        } else ImmutableSet.of<Any>()
    }

    fun getOptions(key: String?): ImmutableSet<*>? {
        val entry = (this.store as Map<*, *>)[key] as SelectionEntry?
        return entry?.allowedKeys
    }

    fun getConfig(key: String?): EntryConfig? {
        val entry = (this.store as Map<*, *>)[key] as SelectionEntry?
        return entry?.config
    }

    fun getValue(key: String?, valueKey: String?): Any? {
        val entry = (this.store as Map<*, *>)[key] as SelectionEntry?
        return entry?.values?.get(valueKey)
    }

    fun getTitle(key: String?): String? {
        return (this.host as Map<*, *>)[key] as String?
    }

    fun getSelectedValue(key: String?): String? {
        val entry = (this.store as Map<*, *>)[key] as SelectionEntry?
        return entry?.selectedKey
    }

    fun removeKey(key: String?) {
        (this.store as MutableMap<Any?, Any?>).remove(key)
        (this.options as MutableMap<Any?, Any?>).remove(key)
    }

    fun applyState(key: String?) {
        val group = (this.options as Map<*, *>)[key] as OptionGroup?
        val entry = (this.store as Map<*, *>)[key] as SelectionEntry?
        if (group == null || entry == null) return

        val selected = entry.selectedKey
        if (selected == null) return

        var value = entry.values[selected] as OptionValue?
        if (value == null) {
            var optionSet: OptionSet?
            if (group.isDynamic) {
                optionSet = group.optionSetsByKey[key] as OptionSet?
            } else {
                optionSet = group.model.optionSet
                if (optionSet == null) {
                    optionSet = OptionSet.DEFAULT_INSTANCE
                }
            }
            if (optionSet != null) {
                value = OptionGroup.resolveValue(optionSet, selected)
            }
        }

        // Only dynamic groups are re-rendered, and only when a value was found. The listener is
        // always called, even with a null value.
        if (value != null && group.isDynamic) group.rebind(group.renderer, key)
        OptionBinder.bind(group.listener, group, selected, value)
    }
}
