package unnamed

import kotlin.jvm.optionals.getOrNull
import io.reactivex.subjects.PublishSubject

import io.reactivex.subjects.Subject

import kotlinx.coroutines.guava.await
import kotlin.coroutines.cancellation.CancellationException
import android.content.Context
import android.net.Uri
import android.util.SparseArray
import com.google.common.util.concurrent.ListenableFuture
import com.google.protos.youtube.api.innertube.`StreamingDataOuterClass$StreamingData` as StreamingData
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.concurrent.atomic.AtomicReference
import com.google.common.util.concurrent.Futures
import com.airbnb.lottie.network.FileExtension
import com.facebook.litho.EventHandler
import com.facebook.litho.widget.ComponentRenderInfo
import com.facebook.litho.widget.RenderInfo
import com.google.common.collect.ImmutableSet
import androidx.fragment.app.Fragment
import com.google.protobuf.BuilderAccess

class NetworkCacheHelper {

    @JvmField
    val delegate: Any?

    val networkCacheDir: File
        get() {
            val internalCacheDir = ((delegate as ContextHolder).context as Context).cacheDir
            val networkCacheDir = File(internalCacheDir, "lottie_network_cache")
            if (networkCacheDir.isFile) {
                networkCacheDir.delete()
            }
            if (!networkCacheDir.exists()) {
                networkCacheDir.mkdirs()
            }
            return networkCacheDir
        }

    @Throws(IOException::class)
    fun writeToCache(url: String, inputStream: InputStream, fileExtension: FileExtension): File {
        val fileName = buildCacheKey(
            url = url,
            fileExtension = fileExtension,
            isTemp = true
        )
        val file = File(networkCacheDir, fileName)

        inputStream.use {
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(1024)
                var count: Int
                while (inputStream.read(buffer).also { count = it } != -1) {
                    outputStream.write(buffer, 0, count)
                }
                outputStream.flush()
            }
        }
        return file
    }

    fun getRenderInfo(componentTree: Any?, i: Int): RenderInfo {
        fkx.s
        val event = ahit(null as ByteArray?)
        event.a = i
        event.b = componentTree

        val handler = delegate as EventHandler<*>
        var renderInfo = handler.dispatchInfo.hasEventDispatcher!!.getEventDispatcher()!!.dispatchOnEvent(handler, event) as RenderInfo?
        if (renderInfo == null) {
            pw.i(
                2,
                "RenderInfo has returned null. Returning ComponentRenderInfo.createEmpty() as default."
            )
            renderInfo = ComponentRenderInfo.createEmpty()
        }
        fje.a
        return renderInfo
    }

    fun addEntry(entry: feb) {
        (delegate as MutableList<Any?>).add(entry)
    }

    companion object {

        private fun md5Truncated(str: String, maxLength: Int): String {
            try {
                val md = MessageDigest.getInstance("MD5")
                val hash = md.digest(str.toByteArray()) // Calculate a digest from the input
                val hexString = StringBuilder()
                for (i in hash.indices) {
                    hexString.append(String.format("%02x", hash[i]))
                }
                return hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                return str.substring(0, maxLength)
            }
        }

        @JvmStatic
        fun buildCacheKey(url: String, fileExtension: FileExtension, isTemp: Boolean): String {
            val extension = if (isTemp) {
                ".temp" + fileExtension.extension
            } else {
                fileExtension.extension
            }
            var safeUrl: String = url.replace(Regex("\\W+"), "") // Remove special characters
            val maxLength = 242 - extension.length
            if (safeUrl.length > maxLength) {
                safeUrl = md5Truncated(safeUrl, maxLength)
            }
            return "lottie_cache_" + safeUrl + extension
        }

        @JvmStatic
        fun firstItems(i: Int, list: List<fpb>): List<Any?> {
            val items = ArrayList<Any?>(i)
            var index = 0
            for (item in list) {
                val next = index + 1
                if (index == i) {
                    break
                }
                items.add(item.b)
                index = next
            }
            return items
        }

        @JvmStatic
        fun getAValues(list: List<fej>): List<Any?> {
            val aValues = ArrayList<Any?>()
            val iterator: Iterator<fej> = list.iterator()
            while (iterator.hasNext()) {
                aValues.add(iterator.next().a)
            }
            return aValues
        }

        @JvmStatic
        fun getBValues(list: List<fej>): List<Any?> {
            val bValues = ArrayList<Any?>()
            val iterator: Iterator<fej> = list.iterator()
            while (iterator.hasNext()) {
                val componentRelationships = iterator.next()
                bValues.add(componentRelationships.b)
            }
            return bValues
        }
    }

    constructor(source: fdc) {
        delegate = ArrayList<Any?>()
        source.c()
        addEntry(feb(System.currentTimeMillis(), 0L))
    }

    // Array parameters that are never read only tell the constructors apart.
    constructor(delegate: Any?, marker: ByteArray?) {
        this.delegate = delegate
    }

    constructor(marker: CharArray?) {
        delegate = ""
    }

    constructor() {
        delegate = ArrayDeque<Any?>()
    }

    constructor(uri: Uri) {
        delegate = UriBuilder(uri)
    }

    constructor(marker: ByteArray?) {
        delegate = ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: ByteArray?) {
        delegate = EnumMap<EntryType, Any>(EntryType::class.java)
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(optional: Optional<Any>) {
        optional.isPresent
        delegate = optional.orElse(ImmutableSet.of<Any>()) as ImmutableSet<*>
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: ByteArray?, marker4: ByteArray?) {
        delegate = PublishSubject.create<Any>().toSerialized()
    }

    constructor(marker: ByteArray?, marker2: CharArray?) {
        delegate = AtomicReference<Any?>()
    }

    constructor(marker: CharArray?, marker2: ByteArray?) {
        delegate = PublishSubject.create<Any>()
    }

    constructor(client: NetworkClient, services: SharedServices) {
        this.delegate = client
    }

    constructor(response: ConfigResponse) {
        this.delegate = response
    }

    constructor(set: Set<*>) {
        this.delegate = set
    }

    constructor(controller: SnackbarPresenter) {
        this.delegate = controller
    }

    constructor(marker: ByteArray?, marker2: ByteArray?) {
        delegate = SparseArray<Any?>()
    }

    constructor(fragment: Fragment) {
        this.delegate = fragment
    }

    fun getString(key: Int): String? {
        val string = (delegate as SparseArray<*>).get(key) as String?
        return string
    }

    fun release() {
        (delegate as SnackbarPresenter).dismiss()
    }

    fun sendLogEventWithExtra(num: Int, key: String, value: String) {
        val entryBuilder = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType() as ClientErrorEventBuilder
        val detailsBuilder = ClientErrorEventPayload392.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(detailsBuilder)
        val details = BuilderAccess.instance(detailsBuilder) as ClientErrorEventPayload392
        details.detail = num - 1
        details.detailCase = 1
        BuilderAccess.copyOnWrite(detailsBuilder)
        val keyDetails = BuilderAccess.instance(detailsBuilder) as ClientErrorEventPayload392
        keyDetails.bitField0 = keyDetails.bitField0 or 2
        keyDetails.key = key
        BuilderAccess.copyOnWrite(detailsBuilder)
        val valueDetails = BuilderAccess.instance(detailsBuilder) as ClientErrorEventPayload392
        valueDetails.bitField0 = valueDetails.bitField0 or 4
        valueDetails.value = value
        BuilderAccess.copyOnWrite(entryBuilder)
        val entry = BuilderAccess.instance(entryBuilder) as ClientErrorEvent
        entry.d = detailsBuilder.build() as ClientErrorEventPayload392
        entry.c = 392
        val g = entryBuilder.build() as ClientErrorEvent
        (delegate as MediaPlayerBridge).hasEntry(g)
    }

    fun handlePanelRequest(request: PanelRequest): ListenableFuture<*> {
        val handlers = ArrayList<Any?>()
        val iterator = (delegate as ImmutableSet<*>).iterator()
        while (iterator.hasNext()) {
            val handler = iterator.next()
            if ((handler as PanelHandler).canHandle()) {
                handlers.add(handler)
            }
        }
        val future: ListenableFuture<*>
        if (handlers.isEmpty()) {
            val panelId: String = (request.builder().instance as PanelParams).panelId
            future = Futures.immediateFailedFuture(
                IllegalStateException("No registered handler can process the request for panel ID '$panelId'")
            )
        } else {
            if (handlers.size > 1) {
                val d2: String = (request.builder().instance as PanelParams).panelId
                val e = ArrayList<Any?>(handlers.size)
                val nameIterator = handlers.iterator()
                while (nameIterator.hasNext()) {
                    e.add((nameIterator.next() as PanelHandler).javaClass.name)
                }
                LogUtil.log(
                    "ClientPanelHandlerRegistry",
                    6,
                    "Multiple handlers matched request for panel ID '$d2': $e",
                    null
                )
            }
            future = (handlers.first() as PanelHandler).handle()
        }
        return future
    }

    fun getSettings(): Settings {
        val settings = (delegate as ConfigResponse).settings
        val result = if (settings != null) {
            settings
        } else {
            Settings.DEFAULT_INSTANCE
        }
        return result
    }

    fun getPlaybackConfig(): CommandProto? {
        var playbackConfig: CommandProto? = null
        if (((delegate as ConfigResponse).bitField0 and 4) != 0) {
            playbackConfig = (delegate as ConfigResponse).command
            if (playbackConfig == null) {
                playbackConfig = CommandProto.DEFAULT_INSTANCE
            }
        }
        return playbackConfig
    }

    fun getPayloadBytes(): ByteArray? {
        val response = (delegate as ConfigResponse)
        if ((response.bitField0 and 0x10) != 0) {
            return response.payload.G()
        } else {
            return null
        }
    }

    fun getUri(): Uri {
        return (delegate as UriBuilder).build()
    }

    fun setCpn(cpn: String?) {
        if (cpn == null) {
            (delegate as UriBuilder).removeParameter("cpn")
        } else {
            (delegate as UriBuilder).setParameter("cpn", cpn)
        }
    }

    fun setMpr(mpr: Long) {
        if (mpr > 0) {
            (delegate as UriBuilder).setParameter(
                "mpr",
                java.lang.Long.toString(mpr)
            )
        } else {
            (delegate as UriBuilder).removeParameter("mpr")
        }
    }

    fun setSq(seq: Long) {
        (delegate as UriBuilder).setParameter(
            "sq",
            java.lang.Long.toString(seq)
        )
    }

    fun sendLogEvent(num: Int, key: String) {
        val entryBuilder = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType() as ClientErrorEventBuilder
        val detailsBuilder = ClientErrorEventPayload392.DEFAULT_INSTANCE.newBuilderForType()
        BuilderAccess.copyOnWrite(detailsBuilder)
        val details = BuilderAccess.instance(detailsBuilder) as ClientErrorEventPayload392
        details.detail = num - 1
        details.detailCase = 1
        BuilderAccess.copyOnWrite(detailsBuilder)
        val keyDetails = BuilderAccess.instance(detailsBuilder) as ClientErrorEventPayload392
        keyDetails.bitField0 = keyDetails.bitField0 or 2
        keyDetails.key = key
        BuilderAccess.copyOnWrite(entryBuilder)
        val entry = BuilderAccess.instance(entryBuilder) as ClientErrorEvent
        entry.d = detailsBuilder.build() as ClientErrorEventPayload392
        entry.c = 392
        val g = entryBuilder.build() as ClientErrorEvent
        (delegate as MediaPlayerBridge).hasEntry(g)
    }

    fun isFlagEnabled(): Boolean {
        val config = (delegate as ConfigProvider).getConfig().featureConfig
        if (config != null) {
            return config.enabled
        } else {
            return FeatureConfig.DEFAULT_INSTANCE.enabled
        }
    }

    fun getValue(ordinal: EntryType): TypedEntry? {
        return (delegate as EnumMap<EntryType, *>).get(ordinal) as TypedEntry?
    }

    fun getValues(): ImmutableSet<*> {
        return ImmutableSet.copyOf((delegate as EnumMap<*, *>).values)
    }

    fun createViewModel(config: ViewOptions, isSheet: Boolean): ConfiguredView {
        return ConfiguredView(delegate as Context, ahis.a, config, isSheet)
    }

    suspend fun downloadWaveform(data: PlaybackData): Any? {
        val streamingData = data.getPlayerResponse().streamingData
        val formats = (streamingData ?: StreamingData.getDefaultInstance()).formats
        val formatList = ArrayList<Any?>()
        for (item in formats) {
            val format = item as FormatEntry
            val info = if (format.formatCase == 1) format.format as FormatInfo else FormatInfo.DEFAULT_INSTANCE
            if ((info.bitField0 and 4) != 0) {
                formatList.add(item)
            }
        }
        val urls = ArrayList<Any?>(formatList.size)
        for (item in formatList) {
            val format = item as FormatEntry
            urls.add((if (format.formatCase == 1) format.format as FormatInfo else FormatInfo.DEFAULT_INSTANCE).url)
        }
        val url = Optional.ofNullable(urls.firstOrNull()).getOrNull() as String?
        if (url == null) {
            return null
        }
        val response: Response
        try {
            val request: Request = WaveformRequest(url)
            request.setRequestType(NetworkRequestType.SHORTS_WAVEFORM_DOWNLOAD)
            response = (delegate as NetworkClient).execute(request).await() as Response
        } catch (e: CancellationException) {
            throw e
        } catch (e2: Exception) {
            LogUtil.log("WaveformDownloader", 6, "Failed to fetch waveform data", e2)
            return null
        }
        if (!response.isSuccessful()) {
            LogUtil.log("WaveformDownloader", 6, "Failed to fetch waveform data", null)
            return null
        }
        return response.getBody().data
    }

    fun registerListener(callback: StateUpdate) {
        (delegate as Subject<Any>).onNext(callback)
    }

}
