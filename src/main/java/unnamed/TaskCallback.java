package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * Guava FutureCallback that splits the outcome over the handlers of FutureCallbacks: onSuccess
 * gets the result, onCancel (when given) a cancellation, onFailure every other failure cause.
 */
public final class TaskCallback implements FutureCallback {
    private final Callback10 onSuccess;
    private final Runnable onCancel;
    private final FutureCallback2 onFailure;

    public TaskCallback(Callback10 onSuccess, Runnable onCancel, FutureCallback2 onFailure) {
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onFailure = onFailure;
    }

    @Override
    public final void onSuccess(Object result) {
        onSuccess.accept(result);
    }

    @Override
    public final void onFailure(Throwable t) {
        if (onCancel != null && t instanceof CancellationException) {
            onCancel.run();
        } else {
            onFailure.onFailure(t);
        }
    }
}
