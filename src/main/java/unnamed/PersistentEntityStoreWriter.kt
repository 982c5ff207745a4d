/*
 * Writes and removes entities in a PersistentEntityStore, exposing each operation as an RxJava
 * Completable. writeEntities, removeEntities and deleteEntity all go through writeInTransaction.
 * enqueueWrite instead runs its block in the given coroutine context while holding a mutex, so
 * queued blocks run one at a time. loadOrCreateEntity returns the stored entity under the default
 * key, creating it when missing, and keepOnlyEntityId rebuilds an entity around a single id.
 */
package unnamed

import io.reactivex.Completable
import com.google.common.flogger.GoogleLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.rx2.rxCompletable

class PersistentEntityStoreWriter(
  val entityStore: PersistentEntityStore,
  private val scope: CoroutineContext,
  val clock: Clock5,
) {
  /**
   * Only enqueueWrite takes this lock, so writeInTransaction calls are not ordered against it.
   */
  val writeQueue = Mutex()

  fun writeEntities(
    entities: Collection<*>,
  ): Completable =
    writeInTransaction { store ->
      for (entity in entities) store.write(entity)
    }.k { result -> result.messages }

  fun writeInTransaction(
    block: (PersistentEntityStore) -> Unit,
  ): Completable =
    avuv {
      block(entityStore)
    }

  fun removeEntities(
    entities: Collection<*>,
  ): Completable =
    writeInTransaction { store ->
      for (entity in entities) store.remove(entity)
    }.k { result -> result.messages }

  /**
   * rxCompletable starts the block only on subscription, and the lock keeps two queued blocks from
   * touching the store at the same time.
   */
  fun enqueueWrite(
    block: (PersistentEntityStore) -> Unit,
  ): Completable =
    rxCompletable(scope) {
      writeQueue.withLock {
        block(entityStore)
      }
    }

  suspend fun loadOrCreateEntity(): StoredEntity {
    val objectId = MusicEntityProtos.defaultEntityKey()
    val entity = entityStore.get(objectId)
      .t(StoredEntity::class.java)
      .s()
    // A missing entity is created through the factory for the same default key.
    return entity ?: StoredEntityFactory.forKey(objectId).create(entityStore)
  }

  fun deleteEntity(
    reference: EntityReference,
  ): Completable =
    writeInTransaction { store ->
      store.delete(reference)
    }.k { result -> result.without(reference) }

  companion object {
    @JvmField
    val LOGGER: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/entities/data/MusicPersistentEntityStoreWriterImpl")

    // Sets both ids to the given one and drops it from the recent id list.
    @JvmStatic
    fun keepOnlyEntityId(
      entity: StoredEntity,
      entityId: String,
    ): StoredEntityBuilder {
      val builder = entity.toBuilder()
      builder.setActiveId(entityId)
      builder.setLatestId(entityId)
      // For recent ids [a, b, c] and entityId b, the rebuilt list is [a, c] in its original order.
      val objectIds = linkedSetOf(entityId)
      val protoBuilder = builder.protoBuilder
      val existingIds = protoBuilder.getRecentIdsList()
      protoBuilder.clearRecentIds()
      for (id in existingIds) {
        if (!objectIds.contains(id)) {
          protoBuilder.addRecentIds(id)
        }
      }
      return builder
    }
  }
}
