/*
 * Runs a suspend block lazily and caches its result. invoke reads the state without locking and
 * returns a cached ResultHolder value directly. Otherwise awaitInvoke takes the mutex, checks the
 * state again and runs the block. If the block throws, the state stays a ChunkWrapper, so the next
 * call runs the block again.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import unnamed.InvokerState.ChunkWrapper
import unnamed.InvokerState.ResultHolder

// Invokes the wrapped block under a mutex and caches its first successful result.
class RetryingInvoker(block: suspend () -> Any?) : suspend () -> Any? {
    private val mutex = Mutex(false)
    private var state: InvokerState = ChunkWrapper(block)

    suspend fun awaitInvoke(): Any? {
        mutex.lock()
        try {
            // The state is read again under the lock, so a caller that waited behind another
            // returns that caller's result instead of running the block a second time.
            val current = this.state
            val result = when (InvokerState.kind(current)) {
                0 -> return (current as ResultHolder).value
                1 -> (current as ChunkWrapper).block.invoke()
                else -> throw NoWhenBranchMatchedException()
            }
            this.state = ResultHolder(result)
            return result
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun invoke(): Any? {
        val current = this.state
        return when (InvokerState.kind(current)) {
            0 -> (current as ResultHolder).value
            1 -> awaitInvoke()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** What a [RetryingInvoker] holds: the block still to run (kind 1) or its cached result (kind 0). */
sealed class InvokerState {
    class ResultHolder(val value: Any?) : InvokerState()

    class ChunkWrapper(val block: suspend () -> Any?) : InvokerState()

    companion object {
        fun kind(state: InvokerState): Int = when (state) {
            is ResultHolder -> 0
            is ChunkWrapper -> 1
        }
    }
}
