package unnamed

import android.content.Context
import android.util.Log
import com.google.common.hash.Hashing
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

class DictionaryLoader(
  private val context: Context,
  private val httpService: HttpService,
  private val scope: CoroutineScope,
  private val executor: Executor,
  @JvmField internal val flags: FlagBufferStore
) {
  private val lock = Any()

  private val intProvider = lazy<Int> { (DispatchingThunk(this, 2).invoke() as Long).toInt() }
  private val longProvider = lazy<Long>(DispatchingThunk(this, 3) as () -> Long)
  var job: Job? = null

  @JvmField var dictionary: Dictionary? = null
  var loadingStarted = false
  private val urlProvider = lazy<String>(DispatchingThunk(this, 4) as () -> String)

  private var state: State = State.INITIAL

  private fun url(): String = urlProvider.value
  fun intValue(): Int = intProvider.value
  fun longValue(): Long = longProvider.value

  fun readFromDisk(): Dictionary? {
    return try {
      val diskFile = File(context.filesDir, "brotli_dictionary")
      FileInputStream(diskFile).use { inputStream ->
        val diskProto = DictionaryProto.parseDelimitedFrom(inputStream)
        val dictionaryFromDisk: MappedByteBuffer
        when {
          diskProto == null -> {
            LogUtil.log("Shrinky", Log.ERROR, "Dictionary file on disk is corrupt.", null)
            return null
          }
          diskProto.value != url() -> {
            LogUtil.log("Shrinky", Log.ERROR, "Dictionary file on disk is from an outdated URL.", null)
            return null
          }
          else -> {
            val channel = inputStream.channel
            val dictionarySize = channel.size() - channel.position()
            if (dictionarySize <= 0L) {
              LogUtil.log("Shrinky", Log.ERROR, "Dictionary file on disk is corrupt (non-positive length).", null)
              return null
            }
            dictionaryFromDisk = channel.map(FileChannel.MapMode.READ_ONLY, channel.position(), dictionarySize)
          }
        }
        val dictionaryBytes = Hashing.sha256().hashBytes(dictionaryFromDisk.duplicate()).asBytes()
        LogUtil.log("Shrinky", Log.INFO, "Successfully loaded dictionary from disk.", null)
        Dictionary(dictionaryBytes, dictionaryFromDisk)
      }
    } catch (_fileNotFound: FileNotFoundException) {
      LogUtil.log("Shrinky", Log.INFO, "Shrinky dictionary not found on disk", null)
      null
    } catch (ioException: IOException) {
      LogUtil.log("Shrinky", Log.ERROR, "Failed to read shrinky dictionary from disk", ioException)
      null
    }
  }

  suspend fun downloadDictionary(): Dictionary? {
    if (url().isEmpty()) {
      return null
    }

    val request = DictionaryRequest(url())
    try {
      val response = httpService.send(request).await()
      if (!response.isSuccessful()) {
        LogUtil.log("Shrinky", Log.INFO, "Dictionary download request completed with an error response.", null)
        return null
      }
      LogUtil.log("Shrinky", Log.INFO, "Dictionary download request completed successfully.", null)

      val rawResponse = response.result().value as ByteBuffer? ?: return null
      val dictionary = Dictionary(Hashing.sha256().hashBytes(rawResponse.duplicate()).asBytes(), rawResponse)

      try {
        val diskFile = File(context.filesDir, "brotli_dictionary")
        FileOutputStream(diskFile).use { outputStream ->
          val proto = DictionaryProto.newBuilder().setValue(url()).build()
          proto.writeDelimitedTo(outputStream)
          outputStream.channel
            .write(dictionary.contents.duplicate())
        }
      } catch (e: IOException) {
        LogUtil.log("Shrinky", Log.ERROR, "Failed to write shrinky dictionary to disk", e)
      }

      LogUtil.log("Shrinky", Log.INFO, "Successfully parsed dictionary from URL response", null)
      return dictionary
    } catch (e: Throwable) {
      LogUtil.log("Shrinky", Log.ERROR, "Dictionary download future failed", e)
      return null
    }
  }

  suspend fun getDictionary(): Dictionary? {
    // Only the first caller reads from disk; later callers use the cached dictionary.
    val shouldReadFromDisk = synchronized(lock) {
      if (loadingStarted) {
        false
      } else {
        loadingStarted = true
        true
      }
    }
    val existingDictionary = if (shouldReadFromDisk) {
      readFromDisk()?.also { synchronized(lock) { dictionary = it } }
    } else {
      synchronized(lock) { dictionary }
    }
    if (existingDictionary != null) {
      return existingDictionary
    }

    synchronized(lock) {
      state = State.DOWNLOADING
    }
    try {
      return downloadDictionary()?.also { synchronized(lock) { dictionary = it } }
    } finally {
      synchronized(lock) {
        state = State.IDLE
      }
    }
  }

  fun startLoading() {
    synchronized(lock) {
      if (state != State.INITIAL) {
        return
      }
      state = State.IDLE
      job = scope.launch { getDictionary() }
    }
  }

  fun startLoadingDeferred(more: Boolean) {
    synchronized(lock) {
      if (state == State.INITIAL) {
        if (more) {
          executor.execute(Tracing.wrap(Runnable { startLoading() }))
        } else {
          startLoading()
        }
      }
    }
  }

  private enum class State {
    INITIAL, // Loading has not started.
    IDLE, // We are idle, but have started loading.
    DOWNLOADING, // We are downloading the dictionary right now.
  }
}
