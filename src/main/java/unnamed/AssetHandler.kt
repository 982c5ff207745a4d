/*
 * Turns raw handles and encoded bytes into image or font assets on a command queue, with the
 * constructor's kind choosing the branch: 0 for images, any other value for fonts. create wraps an
 * existing handle in an asset object, and decode suspends until the queue reports a decoded result
 * or a failure. destroy, putValue and removeValue pass a handle or a name to the image or font
 * call that matches kind. loadSafely wraps a load in Success or Failure.
 */
package unnamed

import app.rive.v1.core.CommandQueue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

// kind 0 handles images, any other value handles fonts.
class AssetHandler(private val kind: Int) : ArtboardFactory {

    /**
     * The handle must match kind. For example, kind 0 given a FontHandle fails the cast with
     * ClassCastException instead of making an asset.
     */
    override fun create(handle: Any, queue: CommandQueue): ResourceHandle = when (kind) {
        0 -> {
            val ptr = (handle as ImageHandle).value
            Asset(ImageHandle(ptr), queue, this)
        }
        else -> {
            val ptr = (handle as FontHandle).value
            FontAsset(FontHandle(ptr), queue, this)
        }
    }

    /**
     * The cancellation handler is registered before the command is submitted, so a cancel that
     * arrives at any later point still reaches ErrorRelay with this request's id and callback
     * reference.
     */
    override suspend fun decode(queue: CommandQueue, bytes: ByteArray): Any = suspendCancellableCoroutine { cont ->
        val requestId = queue.o.getAndIncrement()
        val callbackRef = Ref.ObjectRef<Any>()
        val decodeKey = Ref.BooleanRef()
        val callbacks = CommandQueueCallback(queue, cont, decodeKey, queue, if (kind == 0) 3 else 2)
        val errorHandler = ErrorRelay(queue, cont, requestId, callbackRef, callbacks)
        cont.invokeOnCancellation(errorHandler)

        val decodeErrorCallback = RequestFailureHandler(queue, requestId, cont)
        // The command runs in the waiting coroutine's context and carries the bytes plus a mode
        // flag, 0 for images and 1 for fonts.
        queue.j(
            cont.context,
            decodeErrorCallback,
            BytesCommand(cont, queue, requestId, callbacks, callbackRef, queue, bytes, if (kind == 0) 0 else 1)
        )
    }

    override fun getTag(): String = if (kind == 0) "image" else "font"
    override fun getVersion(): String = if (kind == 0) "Rive/Image" else "Rive/Font"

    override fun destroy(queue: CommandQueue, handle: Any) = when (kind) {
        0 -> queue.f((handle as ImageHandle).value)
        else -> queue.e((handle as FontHandle).value)
    }

    override fun putValue(queue: CommandQueue, name: String, handle: Any) = when (kind) {
        0 -> queue.p.cppRegisterImage(queue.a(), name, (handle as ImageHandle).value)
        else -> queue.p.cppRegisterFont(queue.a(), name, (handle as FontHandle).value)
    }

    override fun removeValue(queue: CommandQueue, name: String) = when (kind) {
        0 -> queue.p.cppUnregisterImage(queue.a(), name)
        else -> queue.p.cppUnregisterFont(queue.a(), name)
    }

    suspend fun loadSafely(queue: CommandQueue, bytes: ByteArray): Any {
        return try {
            Success(ResourceHandle.DEFAULT_OWNER.load(this, queue, bytes))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
