/*
 * Suspends the caller until the next Choreographer frame, then returns onFrame applied to that
 * frame's time.
 */
@file:JvmName("FrameClockKt")

package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

val frameClock: Dispatcher2 = SuspendingInvoker.BLOCKING

suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
    val time = suspendCancellableCoroutine<Long> { cont ->
        val choreographer = Choreographer.getInstance()
        val callback = FrameCallbackAdapter(cont, 1)
        choreographer.postFrameCallback(callback)
        // On cancellation the callback is removed so it does not stay posted.
        cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
    return onFrame(time)
}
