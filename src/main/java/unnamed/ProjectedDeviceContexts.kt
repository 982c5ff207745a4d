/*
 * Picks a projected virtual device and builds a Context bound to it, and loads Rive state machines
 * and files through a CommandQueue. Both loaders suspend with the same pattern: take a request id
 * from the queue, create shared boxes for the pending result and the resumed flag, register a
 * cancellation relay, then pass a command with a failure handler to queue.j. The returned handle
 * is wrapped in a RiveStateMachine or FileRuntime. loadFile calls q() before loading and i() with
 * a different reason on each way out.
 */
package unnamed

import android.companion.virtual.VirtualDeviceManager
import android.content.Context
import android.os.Build
import app.rive.v1.RiveLog
import app.rive.v1.core.CommandQueue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

class ProjectedDeviceContexts {
    companion object {
        /**
         * Returns a Context bound to the projected virtual device.
         *
         * Only virtual devices whose name contains "ProjectionDevice" are considered. On API 35
         * and above, devices that own at least one display are preferred when any exist. Among
         * the remaining candidates the one with the highest device id is used.
         *
         * @throws IllegalStateException if no projected device is found or its Context cannot be
         * created.
         */
        @JvmStatic
        fun Context.createProjectedDeviceContext(): Context {
            // The !! makes a missing VirtualDeviceManager fail with a NullPointerException rather
            // than the documented IllegalStateException.
            val deviceManager = getSystemService(VirtualDeviceManager::class.java)!!

            // Devices with a null name are dropped by the ?: false. Example: candidates with ids 3
            // (no display), 5 (display) and 7 (no display) give 5 on API 35 and above, and 7 below
            // it.
            val virtualDeviceId = deviceManager.virtualDevices
                    .filter { it.name?.contains("ProjectionDevice") ?: false }
                    .let {
                        // Below API 35 the display filter is skipped, so displayIds is never read
                        // there.
                        if (Build.VERSION.SDK_INT < 35) {
                            return@let it
                        }

                        val virtualDevicesWithDisplay = it.filter { device ->
                            device.displayIds.isNotEmpty()
                        }
                        // If no candidate owns a display, all name-matched devices are kept
                        // instead of none.
                        virtualDevicesWithDisplay.ifEmpty { it }
                    }
                    .maxByOrNull { it.deviceId }
                    ?.deviceId
                    ?: throw IllegalStateException("Projected device not found.")

            // createDeviceContext's IllegalArgumentException is rethrown as IllegalStateException,
            // so callers only need to handle the one type the KDoc lists.
            return try {
                createDeviceContext(virtualDeviceId)
            } catch (cause: IllegalArgumentException) {
                throw IllegalStateException("Projected device not found.", cause)
            }
        }
    }

    /**
     * Creates a state machine on the artboard's command queue, either by [stateMachineName] or,
     * when it is null, the artboard's default one.
     */
    suspend fun loadStateMachine(artboard: ArtboardHandle, stateMachineName: String?): RiveStateMachine {
        RiveLog.INSTANCE.logger.e()
        try {
            artboard.release()
            // The two branches differ only in the command class, whether the name is passed, and
            // the last integer given to CommandQueueCallback.
            val stateMachineHandle = if (stateMachineName != null) {
                val queue = artboard.commandQueue
                val artboardHandle = artboard.handle
                suspendCancellableCoroutine<StateMachineHandle> { cont ->
                    val requestId = queue.o.getAndIncrement()
                    // pending and resumed are mutable boxes shared by the callback, the
                    // cancellation relay and the command object.
                    val pending = Ref.ObjectRef<Any?>()
                    val resumed = Ref.BooleanRef()
                    val callback = CommandQueueCallback(queue, cont, resumed, queue, 0)
                    // The relay is registered before queue.j receives the command, so it is in
                    // place for the whole time the request is outstanding.
                    cont.invokeOnCancellation(
                            ErrorRelay(queue, cont, requestId, pending, callback)
                    )
                    val failureHandler = RequestFailureHandler(queue, requestId, cont)
                    queue.j(
                            cont.context,
                            failureHandler,
                            CreateStateMachineByNameCommand(
                                    cont, queue, requestId, callback, pending, queue,
                                    artboardHandle, stateMachineName
                            )
                    )
                }
            } else {
                val queue = artboard.commandQueue
                val artboardHandle = artboard.handle
                suspendCancellableCoroutine<StateMachineHandle> { cont ->
                    val requestId = queue.o.getAndIncrement()
                    val pending = Ref.ObjectRef<Any?>()
                    val resumed = Ref.BooleanRef()
                    val callback = CommandQueueCallback(queue, cont, resumed, queue, 1)
                    cont.invokeOnCancellation(
                            ErrorRelay(queue, cont, requestId, pending, callback)
                    )
                    val failureHandler = RequestFailureHandler(queue, requestId, cont)
                    queue.j(
                            cont.context,
                            failureHandler,
                            CreateDefaultStateMachineCommand(
                                    cont, queue, requestId, callback, pending, queue, artboardHandle
                            )
                    )
                }
            }
            // Only the raw handle is kept. The RiveStateMachine also records the queue, the
            // artboard handle and the requested name, which may be null.
            val handle = stateMachineHandle.handle
            RiveLog.INSTANCE.logger.e()
            return RiveStateMachine(handle, artboard.commandQueue, artboard.handle, stateMachineName)
        } catch (e: CancellationException) {
            RiveLog.INSTANCE.logger.e()
            throw e
        } catch (e: Exception) {
            RiveLog.INSTANCE.logger.a("Rive/StateMachine")
            throw e
        }
    }

    /**
     * Loads a Rive file from [source] on [commandQueue]. The queue is acquired before loading and
     * released with the outcome as reason.
     */
    suspend fun loadFile(source: Bytes, commandQueue: CommandQueue): FileRuntime {
        RiveLog.INSTANCE.logger.e()
        // q() runs outside the try, so if it throws, none of the i() calls runs.
        commandQueue.q()
        val file = try {
            val bytes = source.data
            RiveLog.INSTANCE.logger.c()
            val fileHandle = suspendCancellableCoroutine<FileHandle> { cont ->
                val requestId = commandQueue.o.getAndIncrement()
                val pending = Ref.ObjectRef<Any?>()
                val resumed = Ref.BooleanRef()
                val callback = CommandQueueCallback(commandQueue, cont, resumed, commandQueue, 4)
                cont.invokeOnCancellation(
                        ErrorRelay(commandQueue, cont, requestId, pending, callback)
                )
                val failureHandler = RequestFailureHandler(commandQueue, requestId, cont)
                // Unlike the state-machine commands, this one receives the file bytes and a
                // trailing integer argument.
                val command = BytesCommand(
                        cont, commandQueue, requestId, callback, pending, commandQueue, bytes, 2
                )
                commandQueue.j(cont.context, failureHandler, command)
            }
            val handle = fileHandle.value
            RiveLog.INSTANCE.logger.e()
            FileRuntime(handle, commandQueue)
        } catch (e: CancellationException) {
            RiveLog.INSTANCE.logger.e()
            commandQueue.i("Rive/File", "Cancellation")
            throw e
        } catch (e: Exception) {
            RiveLog.INSTANCE.logger.a("Rive/File")
            commandQueue.i("Rive/File", "Load error")
            throw e
        }
        // This line is reached only when the try finished without an exception, so "Load success"
        // and the error reasons never both apply to one load.
        commandQueue.i("Rive/File", "Load success")
        return file
    }
}
