package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Base of the futures that forward to or complete like a ListenableFuture (ListenableFutureAdapter,
 * BasicFuture); it declares nothing beyond ListenableFuture.
 */
abstract class ChainableFuture implements ListenableFuture {
}
