package unnamed

import kotlinx.coroutines.awaitCancellation

/**
 * [Dispatcher] with two modes: [BLOCKING] never runs the block and suspends until it is cancelled,
 * [SUSPENDING] runs the block through [awaitFrame].
 */
class SuspendingInvoker(private val mode: Int) : Dispatcher2 {

    override suspend fun run(block: (Long) -> Unit) {
        // Mode 0 never reaches the block, because awaitCancellation only ends by throwing
        // CancellationException.
        if (mode == 0) {
            awaitCancellation()
        }
        awaitFrame { block(it) }
    }

    companion object {

        @JvmField
        val SUSPENDING = SuspendingInvoker(1)

        @JvmField
        val BLOCKING = SuspendingInvoker(0)
    }
}
