/*
 * Delivers one result to a car-app IOnDoneCallback. A nonzero dispatchId reports success with the
 * stored value. Zero reports failure with a FailureResponse built from a Throwable. The branch is
 * picked only by dispatchId, not by which constructor built the object, and the two constructors
 * fill description and payload with different kinds of values.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import androidx.car.app.FailureResponse;
import androidx.car.app.IOnDoneCallback;

public final class ResponseDispatcher implements HostProvider {
    private final int dispatchId;
    public final IOnDoneCallback callback;
    /**
     * Holds the success value in the first constructor and the name used in the log message in the
     * second.
     */
    public final Object description;
    /**
     * Holds the name passed to sendFailure in the first constructor and the Throwable in the
     * second.
     */
    public final Object payload;

    public ResponseDispatcher(IOnDoneCallback iOnDoneCallback,
                              Object m,
                              String s,
                              int dispatchId) {
        this.dispatchId = dispatchId;
        this.callback = iOnDoneCallback;
        this.description = m;
        this.payload = s;
    }

    public ResponseDispatcher(IOnDoneCallback iOnDoneCallback,
                              Throwable t,
                              String s,
                              int dispatchId) {
        this.dispatchId = dispatchId;
        this.callback = iOnDoneCallback;
        this.payload = t;
        this.description = s;
    }

    @Override
    public final Object call() throws RemoteException {
        // On the zero path, payload is cast to Throwable, so that path needs an object made by the
        // Throwable constructor.
        if (dispatchId != 0) {
            IOnDoneCallback iOnDoneCallback = callback;
            Object result = description;

            try {
                ParcelableBundle response;
                // A null value is reported as onSuccess(null) instead of being wrapped.
                if (result == null) {
                    response = null;
                } else {
                    response = new ParcelableBundle(result);
                }

                iOnDoneCallback.onSuccess(response);
                return null;
            } catch (WebViewException e) {
                CompatUtils.sendFailure(iOnDoneCallback, (String) payload, e);
            }
        } else {
            Throwable throwable = (Throwable) payload;
            IOnDoneCallback doneCallback = callback;

            try {
                FailureResponse failureResponse;
                failureResponse = new FailureResponse(throwable);
                doneCallback.onFailure(new ParcelableBundle(failureResponse));
            } catch (WebViewException e) {
                // If the failure itself cannot be wrapped, it is only logged and the callback gets
                // no reply.
                Log.e("CarApp.Dispatch", "Serialization failure in " + description, e);
            }
        }
        return null;
    }
}
