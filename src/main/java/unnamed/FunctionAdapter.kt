/*
 * Dispatches a one-argument call by caseId: 0 cancels a RequestHandle, 1 reads a Byte from an
 * array, 2 resumes a Continuation, and any other id cancels a ListenableFuture without
 * interrupting it.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CancellationAdapter(
    val target: Any,
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? {
        when (caseId) {
            0 -> {
                (target as RequestHandle).cancel()
            }
            1 -> {
                // The argument must be a Number; for example, 2.9 truncates to index 2.
                val id = (t as Number).toInt()
                return ((target as Array<*>)[id] as Byte)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Unit>).resume(Unit)
            }

            else -> (target as ListenableFuture<*>).cancel(false)
        }
        // Every case except 1 yields Unit and drops whatever its call returned.
        return Unit
    }
}
