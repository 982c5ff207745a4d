/*
 * Completes a CallbackToFutureAdapter Completer with a Guava future's outcome; target must be
 * assigned before either callback fires, since both dereference it.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Forwards FutureCallback methods to a ResolvableFutureHandle.
public final class FutureCallbackForwarder implements FutureCallback {

    public CallbackToFutureAdapter.Completer target;

    @Override
    public final void onFailure(Throwable exception) {
        this.target.setException(exception);
    }

    @Override
    public final void onSuccess(Object result) {
        // A null success result is turned into a NullPointerException failure, so the completer
        // never resolves to null.
        if (result != null) {
            this.target.set(result);
        } else {
            this.target.setException(new NullPointerException());
        }
    }

}
