/*
 * Contract for a handle that exposes a completion future and error details, and can be released.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResourceHandle2 {

    ListenableFuture getFuture();
    ClickTrackingParams getErrors();
    void release();
}
