/*
 * Holds one protobuf message, plus the key of the update that last changed it, and replaces the
 * message only when an update brings a new non-empty key. A Mutex serialises updateIfChanged and
 * setValue, so the key check and the assignment happen together. A BehaviorSubject republishes
 * values to its observers.
 */
package unnamed

import io.reactivex.subjects.BehaviorSubject
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageLite
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EffectStateHolder<T>(
  private val requestProvider: (T) -> ByteString,
  private val keyExtractor: (T) -> String?,
  private val initialValue: GeneratedMessageLite<*, *>,
  private val resultMapper: (ByteString) -> GeneratedMessageLite<*, *>?,
  private val notifyUpdates: Boolean
) {
  private val mutex = Mutex(false)
  @JvmField
  var currentValue: GeneratedMessageLite<*, *> = initialValue
  @JvmField
  var lastKey = ""
  val updateSignal = BehaviorSubject.create<GeneratedMessageLite<*, *>>()

  suspend fun updateIfChanged(update: T): Boolean {
    return mutex.withLock {
      val key = keyExtractor.invoke(update) ?: ""
      // With lastKey "a", key "a" or a null key returns false. Key "b" is recorded and returns
      // true even when its bytes are empty or the mapper gives null, and in those cases the value
      // stays unchanged.
      if (key.length != 0 && key != lastKey) {
        lastKey = key
        val requests = requestProvider.invoke(update)
        if (!requests.isEmpty()) {
          val result = resultMapper.invoke(requests)
          if (result != null) {
            currentValue = result
            if (notifyUpdates) updateSignal.onNext(result)
          }
        }
        true
      } else {
        false
      }
    }
  }

  suspend fun setValue(value: GeneratedMessageLite<*, *>, key: String) {
    mutex.withLock {
      currentValue = value
      lastKey = key
    }
  }

  /**
   * Reads currentValue without the mutex and emits it whatever notifyUpdates is.
   */
  fun emitCurrent() = updateSignal.onNext(currentValue)
}
