package unnamed

import app.rive.v1.core.CommandQueue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

// kind 0 handles images, any other value handles fonts.
class AssetHandler(private val kind: Int) : ArtboardFactory {

    override fun create(handle: Any, queue: CommandQueue): RiveAsset = when (kind) {
        0 -> {
            // A handle of the wrong type for this kind throws ClassCastException here.
            val ptr = (handle as ImageRef).value
            ImageAsset(ptr, Batch(queue))
        }
        else -> {
            val ptr = (handle as FontRef).value
            FontAsset(ptr, Batch(queue))
        }
    }

    override suspend fun decode(queue: CommandQueue, bytes: ByteArray): Any = suspendCancellableCoroutine { cont ->
        val requestId = queue.o.getAndIncrement()
        val callbackRef = JobHolder(0)
        val decodeKey = FlagHolder(0)
        val callbacks = CommandQueueCallback(queue, cont, decodeKey, queue, if (kind == 0) 3 else 2)
        val errorHandler = ErrorRelay(queue, cont, requestId, callbackRef, callbacks)
        // The cancellation handler is installed before the request is queued, so a cancel that
        // arrives during submission still goes through ErrorRelay.
        cont.invokeOnCancellation(errorHandler)

        val decodeErrorCallback = RequestFailureHandler(queue, requestId, cont)
        queue.j(
            cont.context,
            decodeErrorCallback,
            FileLoadCallback(cont, queue, requestId, callbacks, callbackRef, queue, bytes, if (kind == 0) 0 else 1)
        )
    }

    override val tag: String get() = if (kind == 0) "image" else "font"
    override val version: String get() = if (kind == 0) "Rive/Image" else "Rive/Font"

    override fun destroy(queue: CommandQueue, handle: Any) = when (kind) {
        0 -> queue.f((handle as ImageRef).value)
        else -> queue.e((handle as FontRef).value)
    }

    override fun putValue(queue: CommandQueue, name: String, handle: Any) = when (kind) {
        0 -> queue.p.cppRegisterImage(queue.a(), name, (handle as ImageRef).value)
        else -> queue.p.cppRegisterFont(queue.a(), name, (handle as FontRef).value)
    }

    override fun removeValue(queue: CommandQueue, name: String) = when (kind) {
        0 -> queue.p.cppUnregisterImage(queue.a(), name)
        else -> queue.p.cppUnregisterFont(queue.a(), name)
    }

    suspend fun loadSafely(queue: CommandQueue, bytes: ByteArray): Any {
        return try {
            Success(RiveAsset.DEFAULT_OWNER.decode(this, queue, bytes))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
