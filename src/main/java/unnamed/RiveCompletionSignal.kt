/*
 * Finds which boolean properties of a Rive view model instance mark completion. It reads the
 * instance's view model name on the main dispatcher. It then takes a shared loader for that name
 * from the file runtime's cache; the loader's fetch registers a pending request on the command
 * queue and suspends until the reply resumes it. Boolean properties whose names are in a fixed set
 * are returned. Any failure other than cancellation is logged and gives an empty list.
 */
package unnamed

import com.google.common.flogger.GoogleLogger
import app.rive.v1.runtime.kotlin.core.ViewModel.PropertyDataType
import app.rive.v1.runtime.kotlin.core.ViewModel
import app.rive.v1.core.CommandQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utilities to read Rive completion signals.
 */
object RiveCompletionSignal {
    @JvmField
    val LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveCompletionSignal")
    /**
     * Matches are exact and case-sensitive, and a property with one of these names but a
     * non-boolean type is dropped.
     */
    private val COMPLETION_PROPERTY_NAMES = setOf("_isCompleted", "isCompleted", "isComplete", "_isComplete")

    suspend fun findCompletionPropertyNames(
        fileRuntime: FileRuntime,
        viewModelInstance: ViewModelInstance
    ): List<String> {
        try {
            // The instance must be open before its queue and handle are read; a closed instance
            // throws here and ends in the catch below, returning an empty list.
            viewModelInstance.checkOpen()
            val commandQueue = viewModelInstance.queue
            val instanceHandle = viewModelInstance.handle
            // Dispatchers.Main.immediate runs the block in place when the caller is already on the
            // main thread and dispatches to it otherwise.
            val viewModelName = withContext(Dispatchers.Main.immediate) {
                commandQueue.getViewModelName(instanceHandle)
            }
            fileRuntime.cache.checkNotClosed()
            val cache = fileRuntime.viewModelProperties
            // Properties are fetched once per view model and shared by later callers.
            val loader = synchronized(cache) {
                cache.getOrPut(viewModelName) {
                    StateHolder2 { fileRuntime.fetchViewModelProperties(viewModelName) }
                }
            }
            // For example, properties _isCompleted (boolean), isComplete (number) and title
            // (string) give ["_isCompleted"], kept in the fetched order.
            return (loader.awaitResult() as List<ViewModel.Property>)
                .filter { it.type == PropertyDataType.BOOLEAN && COMPLETION_PROPERTY_NAMES.contains(it.name) }
                .map { it.name }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled caller is not turned into an empty
            // result.
            throw e
        } catch (e: Exception) {
            LOGGER.atWarning()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/android/libraries/youtube/rendering/rive/pinned/RiveCompletionSignal",
                    "findCompletionPropertyNames",
                    51,
                    "RiveCompletionSignal.kt"
                )
                .log("Failed to resolve Rive view model completion properties")
            return emptyList()
        }
    }
}

/**
 * Asks the native side for the name of the view model that [instance] belongs to.
 */
private suspend fun CommandQueue.getViewModelName(instance: Long): String =
    coroutineScope(FetchNamesContinuation(this, null, this, instance, 4, null as IntArray?) as suspend CoroutineScope.() -> Any?) as String

/**
 * Asks the native side for the properties of the named view model. The reply resumes the pending
 * request registered under a fresh id; a failed send drops that entry and rethrows.
 */
private suspend fun FileRuntime.fetchViewModelProperties(viewModelName: String): List<ViewModel.Property> {
    val queue = commandQueue
    val file = handle
    return suspendCancellableCoroutine { continuation ->
        val requestId = queue.o.getAndIncrement()
        // The continuation is registered under its id before the native call, so a reply that
        // arrives at once can find it.
        queue.pendingRequests[requestId] = continuation
        // A cancelled request removes its entry, so no entry is left for a caller that stopped
        // waiting.
        continuation.invokeOnCancellation { queue.pendingRequests.remove(requestId) }
        try {
            queue.p.cppGetViewModelProperties(queue.a(), requestId, file, viewModelName)
            queue.onCommandSent()
        } catch (t: Throwable) {
            // If sending throws, the entry is dropped so no reply can target it, and the throwable
            // fails the suspended call.
            queue.pendingRequests.remove(requestId)
            throw t
        }
    }
}
