/*
 * Polls a Rive command queue taken fresh from the provider on each call, running the polling
 * lambda on the main dispatcher, immediately when already on the main thread. The finally block
 * calls the queue's i method whether polling completes, throws or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import javax.inject.Provider
import app.rive.v1.core.CommandQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Lifecycle
import com.google.common.flogger.GoogleLogger

class RiveWorkerPoller(private val workerProvider: Provider<*>, private val scope: CoroutineContext) {
    var pollCount: Int = 0
    val workerQueue: Lazy<*> = lazy(LazyValueFactory(20))
    val pollScope: CoroutineScope = CoroutineScope(Job(null).plus(scope))
    var workerSession: Job? = null

    suspend fun pollSharedWorker(lifecycleOwner: Lifecycle, dispatcher: Dispatcher2) {
        val riveWorker = workerProvider.get() as CommandQueue
        
        try {
            withContext(Dispatchers.Main.immediate, MultiCaseSuspendLambda(riveWorker, lifecycleOwner, dispatcher, null, 0) as suspend CoroutineScope.() -> Unit)
        } finally {
            try {
                // An IllegalStateException here is only logged, so it cannot replace an exception
                // already leaving the try block.
                riveWorker.i("RiveWorkerPoller", "End")
            } catch (e: IllegalStateException) {
                LOG.atWarning()
                    .withCause(e)
                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveWorkerPoller", "pollSharedWorker", 115, "RiveWorkerPoller.kt")
                    .log("Failed releasing the Rive worker when polling ended")
            }
        }
    }

    companion object {
        val LOG: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveWorkerPoller")
    }
}
