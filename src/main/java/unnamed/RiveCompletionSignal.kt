package unnamed

import com.google.common.flogger.GoogleLogger
import app.rive.v1.runtime.kotlin.core.ViewModel.PropertyDataType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utilities to read Rive completion signals.
 */
object RiveCompletionSignal {
    val LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveCompletionSignal")
    private val COMPLETION_PROPERTY_NAMES = setOf("_isCompleted", "isCompleted", "isComplete", "_isComplete")

    /**
     * Only boolean properties whose name is one of these four count; an integer property named
     * isCompleted is dropped.
     */
    suspend fun findCompletionPropertyNames(
        fileRuntime: FileRuntime,
        viewModelInstance: ViewModelInstance
    ): List<String> {
        try {
            viewModelInstance.closeGuard.check()
            val commandQueue = viewModelInstance.commandQueue
            val instanceHandle = viewModelInstance.handle
            val viewModelName = withContext(Dispatchers.Main.immediate) {
                commandQueue.getViewModelName(instanceHandle)
            }
            fileRuntime.closeGuard.check()
            val cache = fileRuntime.viewModelProperties
            // Properties are fetched once per view model and shared by later callers.
            val loader = synchronized(cache) {
                cache.getOrPut(viewModelName) {
                    AsyncLazy { fileRuntime.fetchViewModelProperties(viewModelName) }
                }
            }
            return loader.get()
                .filter { it.type == PropertyDataType.BOOLEAN && COMPLETION_PROPERTY_NAMES.contains(it.name) }
                .map { it.name }
        } catch (e: CancellationException) {
            // Rethrown so cancellation of the caller is not swallowed by the generic catch below
            // and turned into an empty list.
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
            // Any failure looks the same to callers as a view model without completion properties.
            return emptyList()
        }
    }
}
