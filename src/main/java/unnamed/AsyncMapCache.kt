/*
 * Keeps two unrelated setups behind the same two fields, and the constructor chooses which one.
 * The no-argument form is a lock-guarded map of lists, queried by string key through hasEntry,
 * invalidate, lookupSet and invalidateEntry. The other form reads settings maps through suspend
 * getters, sends updates and starts loads on the scope. Each method casts the fields to its own
 * setup's types, so calling it on the other setup throws ClassCastException.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import com.google.common.util.concurrent.ListenableFuture
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

class AsyncMapCache {
  // Lock for the synchronized lookups, or the settings holder when built from one
  @JvmField
  val scope: Any
  // Map of lists keyed by string, or the coroutine scope used for loading
  @JvmField
  val store: Any
  /**
   * Starts false for the map setup and true for the settings setup; volatile so a write made under
   * the lock is visible to readers outside it.
   */
  @Volatile
  @JvmField
  var changed: Boolean

  constructor() {
    scope = Any()
    store = ArrayMap<Any?, Any?>()
    changed = false
  }

  constructor(scope: ContextHolder, store: CoroutineScope) {
    this.scope = scope
    this.store = store
    changed = true
  }

  /**
   * Runs the GnpTaskContinuation built from the map and this cache as the async body on the stored
   * scope, and returns the Deferred bridged to a ListenableFuture.
   */
  fun loadAsync(map: Map<*, *>): ListenableFuture<*> {
    val task = GnpTaskContinuation(map, this, null, 2)
    return (store as CoroutineScope).async(block = task as suspend CoroutineScope.() -> Any?).asListenableFuture()
  }

  // Picks one of the settings maps by the kind's ordinal; unknown kinds give an empty map
  suspend fun getSnapshotByKind(kind: CreationMode): Map<*, *> {
    val settings = ObjectUtils.withContext((scope as ContextHolder).context) as SettingsProto
    // Ordinal 0 also falls to the else branch, so the first constant yields an empty map like any
    // unlisted one.
    return when (kind.ordinal) {
      1 -> Collections.unmodifiableMap(settings.d)
      2 -> Collections.unmodifiableMap(settings.e)
      3 -> Collections.unmodifiableMap(settings.f)
      4 -> Collections.unmodifiableMap(settings.g)
      else -> emptyMap<Any?, Any?>()
    }
  }

  suspend fun getPrimaryMap(): Map<*, *> {
    val settings = ObjectUtils.withContext((scope as ContextHolder).context) as SettingsProto
    // Returns a read-only view over the settings field, not a copy.
    return Collections.unmodifiableMap(settings.c)
  }

  suspend fun getSecondaryMap(): Map<*, *> {
    val settings = ObjectUtils.withContext((scope as ContextHolder).context) as SettingsProto
    return Collections.unmodifiableMap(settings.b)
  }

  suspend fun applyUpdate(map: Map<*, *>) {
    (scope as ContextHolder).update(UpdateRequest(map, null, 3))
  }

  /**
   * True for any stored key, even one mapped to an empty list.
   */
  fun hasEntry(s: String): Boolean = synchronized(scope) {
    (store as Map<String, List<Any?>>).containsKey(s)
  }

  fun invalidate(s: String) {
    synchronized(scope) {
      val list = (store as Map<String, List<Any?>>)[s]
      if (list != null && !list.isEmpty()) {
        if (list.size > 0) {
          val client: TextKey = (list[0] as ClientComponents).client
          // Any entry present ends in a NullPointerException
          throw NullPointerException()
        }
        changed = true
      }
    }
  }

  fun lookupSet(s: String, s1: String): Set<*> = synchronized(scope) {
    val list = (store as Map<String, List<Any?>>)[s]
    // An absent key gives the shared empty set, while a key with an empty list gives a fresh empty
    // ArraySet.
    if (list == null) {
      Collections.EMPTY_SET
    } else {
      val set = ArraySet<Any?>(0)
      CompatUtils3.buildPrefix(s, s1)
      if (list.size > 0) {
        val valueObject: EmbeddingSearchUtils = (list[0] as ClientComponents).config
        // Any entry present ends in a NullPointerException
        throw NullPointerException()
      }
      set
    }
  }

  fun invalidateEntry(s: String, s1: String) {
    synchronized(scope) {
      val list = (store as Map<String, List<Any?>>)[s]
      // A missing or empty list returns without touching changed.
      if (list != null && !list.isEmpty()) {
        CompatUtils3.buildPrefix(s, s1)
        if (list.size > 0) {
          val aboutUiElement: EmbeddingSearchUtils = (list[0] as ClientComponents).config
          // Any entry present ends in a NullPointerException
          throw NullPointerException()
        }
        changed = true
      }
    }
  }
}
