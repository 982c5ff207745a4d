package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import javax.inject.Provider
import app.rive.v1.core.CommandQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class RiveWorkerPoller(private val workerProvider: Provider<*>, private val scope: CoroutineContext) {
    var pollCount: Int = 0
    val workerQueue: Lazy<*> = lazy(LazyValueFactory(20))
    val pollScope: axae = CoroutineScope(Job(null).plus(scope))
    var workerSession: axbo? = null

    suspend fun pollSharedWorker(lifecycleOwner: bep, dispatcher: Dispatcher2) {
        val riveWorker = workerProvider.get() as CommandQueue
        
        try {
            withContext(axja.a.j(), MultiCaseSuspendLambda(riveWorker, lifecycleOwner, dispatcher, null, 0))
        } finally {
            try {
                riveWorker.i("RiveWorkerPoller", "End")
            } catch (e: IllegalStateException) {
                LOG.c()
                    .j(e)
                    .k("com/google/android/libraries/youtube/rendering/rive/pinned/RiveWorkerPoller", "pollSharedWorker", 115, "RiveWorkerPoller.kt")
                    .t("Failed releasing the Rive worker when polling ended")
            }
        }
    }

    companion object {
        val LOG: agyj = agyj.h("com/google/android/libraries/youtube/rendering/rive/pinned/RiveWorkerPoller")
    }
}
