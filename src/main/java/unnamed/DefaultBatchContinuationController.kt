/*
 * Deduplicates batched item fetches: every request for the same batch id awaits one shared
 * Deferred, and each caller then picks its own item out of the batch response. The awaited
 * holder's response message carries a BatchResponse extension whose items map is keyed by item
 * index. A payload result is wrapped, a status result becomes an exception, and any other outcome
 * returns the holder itself. A failure drops the shared Deferred so that the batch can be
 * requested again.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import com.google.protobuf.ExtensionAccess
import com.google.common.flogger.GoogleLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class DefaultBatchContinuationController(
    val scope: CoroutineScope
) {
    val continuations = ConcurrentHashMap<Int, Any>()
    private val pendingBatches = ConcurrentHashMap<Int, Deferred<*>>()

    suspend fun fetchBatchItem(request: BatchItemRequest, block: Function1<*, *>): Any? {
        val batchId = request.batchId
        val itemIndex = request.itemIndex
        val mediaSupplier = MediaSupplierContinuation(this, batchId, block, 4)
        // computeIfAbsent on a ConcurrentHashMap is atomic per key, so concurrent callers for one
        // batchId get the same Deferred and the mapping function runs only when no entry exists.
        val pending = pendingBatches.computeIfAbsent(batchId, MultiplexFunction(mediaSupplier, 8) as java.util.function.Function<Int, Deferred<*>>)
        val pendingBatch = requireNotNull(pending)
        
        try {
            val holder = pendingBatch.await() as ContinuationHolder
            
            val message = holder.response()
            if (message != null) {
                val batchExtension = BatchResponse.extension
                val checkedExtension = ExtensionAccess.checkIsLite(batchExtension)
                ExtensionAccess.verifyExtensionContainingType(message, checkedExtension)
                // When the message lacks the extension, the item is not in the map, or its result
                // case is neither 1 nor 2, control falls through and the bare holder is returned.
                if (ExtensionAccess.hasField(message, checkedExtension)) {
                    val liteExtension = ExtensionAccess.checkIsLite(batchExtension)
                    ExtensionAccess.verifyExtensionContainingType(message, liteExtension)
                    val value = ExtensionAccess.getField(message, liteExtension)
                    val batchResponse = (if (value == null) liteExtension.defaultValue else ExtensionAccess.fromFieldSetType(liteExtension, value)) as BatchResponse
                    
                    val itemsMap = Collections.unmodifiableMap(batchResponse.items)
                    val item = itemsMap.get(itemIndex)
                    
                    if (item != null) {
                        val itemCase = item.resultCase
                        // Case 1 holds a Payload and case 2 holds a status number; for example,
                        // item 3 with case 2 throws after converting that number with forNumber.
                        if (itemCase == 1) {
                            return BatchItemResult(holder, item.result as Payload)
                        } else if (itemCase == 2) {
                            val status = BatchStatus.forNumber(item.result as Int)
                            throw RuntimeException("Batch item failed with status: " + (status ?: BatchStatus.OK))
                        }
                    }
                }
            }
            return holder
        } catch (e: Exception) {
            // The two-argument remove deletes the entry only while it still maps to this Deferred,
            // so a newer fetch started by another caller is kept. Cancellation is also an
            // Exception here, so a cancelled await clears the entry too.
            pendingBatches.remove(batchId, pendingBatch)
            throw e
        }
    }

    companion object {
        val LOG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/ui/DefaultBatchContinuationController")
    }
}
