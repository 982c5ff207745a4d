/*
 * Owns one set of native Rive objects, namely the renderer, artboard, state machine, view model
 * instance and surface, together with the command queue they run on. replaceComponents allocates a
 * fresh set, swaps it in and starts a new asset-loading job kept in pendingJob. closeResources
 * runs only once: it marks the session closed, waits for pendingJob, closes the objects and then
 * releases the command queue. setRegion keeps the surface buffer matched to the drawn region.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import app.rive.v1.RiveLog
import app.rive.v1.core.CommandQueue
import com.google.common.flogger.GoogleLogger
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RiveNativeSession protected constructor(
    private val context: Context,
    @JvmField
    val renderer: FileRuntime,
    @JvmField
    @Volatile var artboard: ArtboardHandle,
    @JvmField
    @Volatile var scene: RiveStateMachine,
    @JvmField
    @Volatile var assetLoader: ViewModelInstance,
    @JvmField
    @Volatile var surface: RenderSurface,
    private val commandQueue: CommandQueue
) {
    companion object {
        val LOGGER: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveNativeSession")
        val EMPTY_HELPER = ElementsUtil2(0)

        // Closes the collected parts in reverse order.
        private fun releaseAll(list: List<Any?>) {
            // The list is walked backwards, so the parts allocated last are closed first, and
            // every element must be AutoCloseable or the cast throws.
            val iterator = list.asReversed().iterator()
            while (iterator.hasNext()) {
                UiHelpers.closeQuietly(iterator.next() as AutoCloseable)
            }
        }

        @JvmStatic
        suspend fun closeResources(session: RiveNativeSession) {
            // closed is set before any suspension, so a replaceComponents call running
            // concurrently sees it after allocating and discards its new parts.
            if (session.closed) {
                return
            }
            session.closed = true

            // The asset-loading job reads the view model instance and state machine, so it is
            // joined before they are closed.
            val task = session.pendingJob
            if (task != null) {
                task.join()
            }

            UiHelpers.closeQuietly(session.assetLoader)
            UiHelpers.closeQuietly(session.scene)
            UiHelpers.closeQuietly(session.artboard)
            UiHelpers.closeQuietly(session.renderer)

            // Any exception from releasing the command queue is logged and swallowed, so
            // closeResources always finishes.
            try {
                val commandQueue = session.commandQueue
                if (!commandQueue.n()) {
                    commandQueue.i("RiveNativeSession", "Cleanup")
                }
            } catch (e: Exception) {
                (LOGGER.atSevere() as GoogleLogger.Api).withCause(e)
                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveNativeSession", "closeResources", 339, "RiveNativeSession.kt")
                    .log("Failed releasing Rive worker during cleanup.")
            }
        }
    }

    @JvmField
    @Volatile
    var closed: Boolean = false

    @JvmField
    @Volatile
    var pendingJob: Job? = null

    @JvmField
    var onReset: (() -> Unit)? = null

    // Swaps in freshly allocated components and restarts asset loading; false if the session is closed or allocation failed.
    suspend fun replaceComponents(scope: CoroutineScope, context: CoroutineContext): Boolean {
        if (closed) {
            return false
        }
        val components = allocateReplacementComponents() ?: return false
        // The session may have closed while allocation suspended, so the new parts are closed
        // instead of being installed.
        if (closed) {
            UiHelpers.closeQuietly(components.assetLoader as AutoCloseable)
            UiHelpers.closeQuietly(components.scene as AutoCloseable)
            UiHelpers.closeQuietly(components.artboard as AutoCloseable)
            UiHelpers.closeQuietly(components.renderer as AutoCloseable)
            return false
        }
        withContext(SwapContext, SwapComponentsBlock(this, components, context, null, 4) as suspend CoroutineScope.() -> Any?)
        pendingJob = loadAssets(scope)
        return true
    }

    /**
     * Every part the helpers create is collected in the list, so a failure or cancellation part
     * way through closes exactly what was built. A state machine with no name gets a default one,
     * and failure returns null.
     */
    suspend fun allocateReplacementComponents(): CacheStats2? {
        val list = ArrayList<Any?>()
        try {
            val stateMachineName = scene.name
            return if (stateMachineName == null) {
                ElementsUtil2.createDefaultStateMachine(renderer, context, commandQueue, list)
            } else {
                EMPTY_HELPER.setupCommandQueue(renderer, context, commandQueue, list, stateMachineName) as CacheStats2
            }
        } catch (e: CancellationException) {
            releaseAll(list)
            throw e
        } catch (e: Exception) {
            (LOGGER.atSevere() as GoogleLogger.Api).withCause(e)
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveNativeSession", "allocateReplacementComponents", 287, "RiveNativeSession.kt")
                .log("Failed to allocate Rive instances for reset")
            releaseAll(list)
            return null
        }
    }

    suspend fun loadAssets(coroutineScope: CoroutineScope): Job {
        // One boolean observation is registered per completion property of the current view model
        // instance, and the launched coroutine waits on them.
        val props = RiveCompletionSignal.findCompletionPropertyNames(renderer, assetLoader)
        val deferredSignals = ArrayList<Any?>(props.size)
        for (prop in props) {
            deferredSignals.add(assetLoader.observeBoolean(prop))
        }
        return coroutineScope.launch(block = MultiCaseSuspendLambda(FlowAdapter(FilteredFlow(commandQueue.g, scene.handle), 6), deferredSignals, this, null, 17) as suspend CoroutineScope.() -> Unit)
    }

    fun releaseSurface() {
        UiHelpers.closeQuietly(surface)
    }

    fun setRegion(region: Rect) {
        // Rect.isEmpty is true when the width or height is zero or negative, so such regions are
        // ignored.
        if (region.isEmpty()) {
            return
        }
        val currentSurface = surface
        // The surface may only be changed on the thread its checker expects.
        currentSurface.threadChecker.check()
        require(region.width() >= 0 && region.height() >= 0) { "Region must have non-negative dimensions: $region" }
        val newWidth = region.width()
        val newHeight = region.height()

        if (newWidth == 0 || newHeight == 0) {
            val region2 = currentSurface.region
            if (region2 != region || currentSurface.buffer != null || currentSurface.pendingFrame != null) {
                RiveLog.INSTANCE.logger.c()
                region2.set(region)
                currentSurface.renderTarget.setBuffer(null)

                val prev = currentSurface.buffer
                currentSurface.buffer = null
                if (prev != null) {
                    prev.close()
                }

                currentSurface.pendingFrame = null
                currentSurface.drawState.invalidate()
            }
            return
        }

        val region3 = currentSurface.region
        if (region3 == region) {
            return
        }

        // Any size change needs a new buffer, while a pure move reuses it. Moving 0,0,100,50 to
        // 10,10,110,60 keeps the 100x50 buffer; changing to 0,0,200,50 allocates a 200x50 buffer
        // and drops the pending frame.
        val widthChanged = region3.width() != newWidth || region3.height() != newHeight
        if (widthChanged) {
            RiveLog.INSTANCE.logger.b()
        }

        val previous = currentSurface.buffer
        val buffer = if (widthChanged) {
            SurfaceBuffer(newWidth, newHeight, currentSurface.context)
        } else {
            previous
        }

        currentSurface.buffer = buffer
        currentSurface.renderTarget.setBuffer(buffer)
        region3.set(region)

        if (widthChanged) {
            currentSurface.drawState.invalidate()
            currentSurface.pendingFrame = null
        }

        // The old buffer is closed only after the render target points at its replacement, so the
        // target never holds a closed buffer.
        if (previous != null && previous !== buffer) {
            previous.close()
        }
    }
}
