package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A one-way gate for a stream's coroutines: created closed (locked = true) or already open;
 * release() opens it for good and await() suspends until it is open. StreamOrchestrator releases
 * it when the stream deactivates.
 */
class ReadyLatch(locked: Boolean) {
    private val opened = CompletableDeferred<Unit>()

    init {
        if (!locked) {
            opened.complete(Unit)
        }
    }

    fun release() {
        opened.complete(Unit)
    }

    suspend fun await() {
        opened.await()
    }
}
