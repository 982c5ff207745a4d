/*
 * Helpers for image downloads whose outcomes are carried as AuthResult values. downloadWithTimeout
 * runs a suspending download, bounded by the request's remaining time unless the request is
 * unbounded, and turns timeouts and other exceptions into AuthFailure values with distinct error
 * codes. isTimeoutFailure later recognises the timeout code, and loadBitmaps logs failures and
 * keeps only successful bitmaps. The message helpers fall back to default instances when a content
 * case or nested field is absent.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class ImageDownloadHelper {
    companion object {
        /**
         * An empty first list gives null so callers can tell "nothing to compare" from a mismatch;
         * sizes 3 and 3 give true, 3 and 2 give false.
         */
        @JvmStatic
        fun listSizesEqual(
            first: List<*>,
            second: List<*>
        ): Boolean? =
            if (first.isEmpty()) null else second.size == first.size

        @JvmStatic
        fun mapSizesEqual(
            first: Map<*, *>,
            second: Map<*, *>
        ): Boolean? =
            if (first.isEmpty()) null else second.size == first.size

        /**
         * Failures are logged and dropped, and a success holding null is dropped by mapNotNull
         * too, so the output can be shorter than results; the cast throws if a success holds a
         * non-Bitmap.
         */
        @JvmStatic
        fun loadBitmaps(results: List<AuthResult<*>>): List<Bitmap> =
            results.mapNotNull { result ->
                val bitmap =
                    if (result.isFailure) {
                        SharedHelpers.logErrorWithThrowable(
                            ImageLog.logger.atWarning(),
                            "Failed to download image",
                            result.cause
                        )
                        null
                    } else {
                        result.getOrNull() as Bitmap?
                    }
                bitmap
            }

        @JvmStatic
        fun isStatusSuccess(imageMessage: ImageMessage): Boolean {
            // Field f is read from the ComplexMessage only when contentCase is 7, otherwise from
            // the default instance; the result is true only when the mapped value is 2.
            val status =
                EnumNumberHelpers.mapInt3(
                    (if (imageMessage.contentCase == 7) imageMessage.content as ComplexMessage else ComplexMessage.DEFAULT_INSTANCE)
                        .f
                )

            return status != 0 && status == 2
        }

        @JvmStatic
        fun hasCaption(imageMessage: ImageMessage): Boolean {
            // A wrong content case, null imageInfo or null caption each fall back to a default
            // instance, so the answer reduces to whether primaryText is non-empty.
            val imageInfo =
                (if (imageMessage.contentCase == 27) imageMessage.content as ImageCardMessage else ImageCardMessage.DEFAULT_INSTANCE)
                    .imageInfo
            val caption = (imageInfo ?: ImageInfoMessage.DEFAULT_INSTANCE).caption
            return (caption ?: TextMessage.DEFAULT_INSTANCE).primaryText.isNotEmpty()
        }

        @JvmStatic
        fun isTimeoutFailure(result: AuthResult<*>): Boolean =
            result is AuthFailure<*> &&
                result.errorCode == AuthErrorCode.IMAGE_TIMEOUT_FAILURE

        @JvmStatic
        fun hasText(textMessage: TextMessage): Boolean =
            textMessage.primaryText.isNotEmpty() || textMessage.secondaryText.isNotEmpty()

        @JvmStatic
        fun isVisibleOrForced(imageMessage: ImageMessage): Boolean =
            FeatureFlags.isOptionCEnabled() || imageMessage.forceVisible
    }

    suspend fun downloadWithTimeout(
        request: DownloadRequest2,
        block: suspend () -> AuthResult<Any>
    ): AuthResult<Any> =
        try {
            if (request.isUnbounded()) {
                block()
            } else {
                // A non-positive remaining time makes withTimeout time out at once.
                withTimeout(request.remainingMillis()) {
                    block()
                }
            }
        } catch (e: TimeoutCancellationException) {
            // This catch must precede the generic one, because TimeoutCancellationException is a
            // CancellationException and would otherwise be rethrown below; the suffix is empty
            // when unbounded, else 1500 gives " Remaining time: 1500 ms".
            ImageLog.logger
                .atWarning()
                .withCause(e)
                .log(
                    "Failed to download image due to timeout for thread.%s",
                    if (request.isUnbounded()) "" else " Remaining time: ${request.remainingMillis()} ms"
                )
            AuthFailure(
                e,
                AuthErrorCode.IMAGE_TIMEOUT_FAILURE
            )
        } catch (e: Exception) {
            // Other cancellations are rethrown so the caller's coroutine still stops instead of
            // getting a failure result.
            if (e is CancellationException) throw e
            ImageLog.logger
                .atWarning()
                .withCause(e)
                .log(
                    "Failed to download image for thread.%s",
                    if (request.isUnbounded()) "" else " Remaining time: ${request.remainingMillis()} ms"
                )
            AuthFailure(e, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
        }
}
