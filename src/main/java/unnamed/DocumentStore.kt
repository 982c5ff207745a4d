/*
 * Keeps pin status records for string keys in two lazily reached stores, a primary EntityQueries
 * and a secondary EntityStore5. open looks a key up in the primary first, falls back to the
 * secondary, and turns the result into a PinMutationSnapshot whose create time comes from
 * resolveCreateTime. publish records the key in keys and deletes it from both stores. save drops
 * the key from keys, removes the record from the primary and adds it to the secondary.
 * launchScoped runs its blocks under the shared mutex so they do not interleave.
 */
package unnamed

import io.reactivex.subjects.PublishSubject

import com.google.protobuf.Timestamp
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/***
 * Stores a set of DocumentIds.
 */
class DocumentStore {
  @JvmField val primaryProvider: Any?
  @JvmField val secondaryProvider: Any?
  @JvmField val clock: Any?
  @JvmField val context: Any
  @JvmField val mutex: Any?
  @JvmField val entries: Any?
  @JvmField val keys: Any?
  @JvmField val scope: Any?

  constructor(
      primaryProvider: Lazy<EntityQueries>,
      secondaryProvider: Lazy<EntityStore5>,
      clock: Clock5,
      context: CoroutineContext
  ) {
    this.primaryProvider = primaryProvider
    this.secondaryProvider = secondaryProvider
    this.clock = clock
    this.context = context
    // Starts unlocked, and launchScoped holds it around each block it runs, so blocks sent through
    // launchScoped run one at a time.
    mutex = Mutex(false)
    entries = mutableMapOf<String, Any>()
    keys = mutableSetOf<String>()
    // toSerialized lets several threads emit into the subject without breaking the Rx rule that
    // emissions are serial.
    scope = PublishSubject.create<Any>().toSerialized()
  }

  // The trailing array parameter only tells this overload apart from the others.
  constructor(
      context: Provider<*>,
      entries: Provider<*>,
      secondaryProvider: Provider<*>,
      clock: Provider<*>?,
      scope: Provider<*>,
      primaryProvider: Provider<*>,
      mutex: Provider<*>,
      keys: Provider<*>?,
      marker: CharArray?
  ) {
    this.context = context
    this.entries = entries
    this.secondaryProvider = secondaryProvider
    this.clock = clock
    this.scope = scope
    this.primaryProvider = primaryProvider
    this.mutex = mutex
    this.keys = keys
  }

  // The trailing array parameter only tells this overload apart from the others.
  constructor(
      clock: Provider<*>,
      context: Provider<*>,
      entries: Provider<*>?,
      scope: Provider<*>?,
      primaryProvider: Provider<*>?,
      mutex: Provider<*>?,
      keys: Provider<*>?,
      secondaryProvider: Provider<*>?,
      marker: ByteArray?
  ) {
    this.clock = clock
    this.context = context
    this.entries = entries
    this.scope = scope
    this.primaryProvider = primaryProvider
    this.mutex = mutex
    this.keys = keys
    this.secondaryProvider = secondaryProvider
  }

  constructor(
      context: Provider<*>,
      clock: Provider<*>?,
      mutex: Provider<*>?,
      scope: Provider<*>?,
      keys: Provider<*>?,
      primaryProvider: Provider<*>?,
      secondaryProvider: Provider<*>?,
      entries: Provider<*>?
  ) {
    this.context = context
    this.clock = clock
    this.mutex = mutex
    this.scope = scope
    this.keys = keys
    this.primaryProvider = primaryProvider
    this.secondaryProvider = secondaryProvider
    this.entries = entries
  }

  // Falls back to the clock's current time when neither model has a positive create time.
  fun resolveCreateTime(primary: PinStatusEntityModel?, secondary: PinStatusEntityModel?): Timestamp =
      primary?.createTime?.takeIf { it.seconds > 0 } ?:
      secondary?.createTime?.takeIf { it.seconds > 0 } ?:
      ProtoTimeConversions.toProtoTimestamp((clock as Clock5).getInstant())

  /**
   * rxSingle is cold, so the block runs, on context and under mutex, only when the Single is
   * subscribed, and again on each new subscription.
   */
  fun <T : Any> launchScoped(block: suspend CoroutineScope.() -> T): Single<T> =
      rxSingle(context as CoroutineContext) { (mutex as Mutex).withLock { block() } }

  fun open(key: String, enabled: Boolean): Single<PinMutationSnapshot> =
      if (key.isEmpty()) {
        // An empty key skips both stores and the lock, giving create time 0 and no model.
        Single.just(PinMutationSnapshot("", 0L, enabled, null))
      } else {
        launchScoped {
          // The secondary is queried only when the primary yields no PinStatusEntityModel.
          val model = fetchPrimary(key) ?: fetchSecondary(key)
          // With null as the second model, the time is the model's create time if its seconds are
          // positive, or else the clock's current instant, so a key missing from both stores gets
          // the current seconds.
          PinMutationSnapshot(key, resolveCreateTime(model, null).seconds, enabled, model)
        }
      }

  /**
   * as? turns an empty result, or a record of another type, into null, which open treats as not
   * found.
   */
  suspend fun fetchPrimary(s: String): PinStatusEntityModel? =
      (primaryProvider as Lazy<EntityQueries>).get()
          .getTypeFuture(s)
          .awaitSingleOrNull() as? PinStatusEntityModel

  suspend fun fetchSecondary(s: String): PinStatusEntityModel? =
      (secondaryProvider as Lazy<EntityStore5>).get()
          .getTypeFuture(s)
          .awaitSingleOrNull() as? PinStatusEntityModel

  suspend fun publish(key: String, skipInitialEntry: Boolean) {
    (keys as MutableSet<String>).add(key)
    val primary = (primaryProvider as Lazy<EntityQueries>).get()
    // Unless skipped, a fresh model for the key is removed and clearAll is awaited before the
    // delete below.
    if (!skipInitialEntry) {
      val model = PinStatusEntityModel.create(key).build()
      primary.getEditor().let { ec ->
        ec.remove(model)
        ec.clearAll().await()
      }
    }
    // Each editor's saveAll is awaited in turn, so the primary is committed before the secondary
    // is touched, and a failure here throws before the secondary changes.
    primary.getEditor().let { ec ->
      ec.delete(key)
      ec.saveAll().await()
    }
    (secondaryProvider as Lazy<EntityStore5>).get()
        .getEditor()
        .let { ec ->
          ec.delete(key)
          ec.saveAll().await()
        }
  }

  suspend fun save(s: String, createTime: Timestamp) {
    (keys as MutableSet<String>).remove(s)
    val primary = (primaryProvider as Lazy<EntityQueries>).get()
    // One builder supplies both the model removed from the primary and the one added to the
    // secondary, so both carry createTime.
    val builder = PinStatusEntityModel.create(s).apply { setCreateTime(createTime) }
    primary.getEditor().let { ec ->
      ec.remove(builder.build())
      ec.saveAll().await()
    }
    (secondaryProvider as Lazy<EntityStore5>).get().getEditor().let { ec ->
      ec.addBuilder(builder)
      ec.saveAll().await()
    }
  }

}
