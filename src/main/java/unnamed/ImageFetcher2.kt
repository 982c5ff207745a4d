/*
 * Two suspending fetches that pass a parsed URI to the scheduler of the context, cast to
 * MediaCacheProvider, and await a Guava future derived from the ResultFuture the scheduler fills.
 * downloadImage prefetches and applies BitmapScaleFunction with the given width and height.
 * fetchImageUri either yields MediaCacheProvider.emptyFile when a flag is on or fetches and
 * applies ProtoTransform. Both wrap the value in AuthSuccess, and any exception, including a
 * failed cast, becomes an IMAGE_DOWNLOAD_FAILURE.
 */
package unnamed

import android.net.Uri
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.guava.await

object ImageFetcher2 {
    @JvmStatic
    suspend fun downloadImage(
        context: ImageContext,
        url: String,
        width: Int,
        height: Int
    ): AuthResult<Any?> {
        try {
            val resultFuture = ResultFuture.create()
            (context as MediaCacheProvider).scheduler.prefetchUri(
                Uri.parse(url),
                resultFuture
            )
            // With the direct executor, the scaling runs on whichever thread completes
            // resultFuture.
            val future =
                Futures.transform(
                    resultFuture,
                    BitmapScaleFunction(width, height, 0),
                    MoreExecutors.directExecutor()
                )
            return AuthSuccess(future.await())
        } catch (t: Exception) {
            // Rethrow if the coroutine was cancelled instead of reporting a failure.
            coroutineContext.ensureActive()
            return AuthFailure(t, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
        }
    }

    @JvmStatic
    suspend fun fetchImageUri(
        context: ImageContext,
        url: String
    ): AuthResult<Any?> =
        try {
            // When the flag is on, no fetch is scheduled and the awaited value is the empty file.
            val file: ListenableFuture<*> =
                if ((context as MediaCacheProvider).flags.getBooleanFlagSafe(
                        24,
                        45718674L,
                        false
                    )
                ) {
                    Futures.immediateFuture(MediaCacheProvider.emptyFile)
                } else {
                    val resultFuture = ResultFuture.create()
                    context.scheduler.fetchUri(
                        Uri.parse(url),
                        resultFuture
                    )
                    // Unlike downloadImage, the transform runs on the context's executor.
                    Futures.transform(
                        resultFuture,
                        ProtoTransform(context, 14),
                        context.executor
                    )
                }
            AuthSuccess(file.await())
        } catch (t: Exception) {
            // Rethrow if the coroutine was cancelled instead of reporting a failure.
            coroutineContext.ensureActive()
            AuthFailure(t, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
        }
}
