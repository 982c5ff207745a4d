/*
 * Turns a timeout on an active network request into a QoE error. It acts only while the state is
 * started, not completed and not errored. It then notifies the request tracker, builds the error,
 * reports it, cancels the request and hands the error code and time to the QoE error listener.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.util.ArrayList;

public final class TimeoutHandler implements TimeoutListener {
    public final NetworkQoeState state;

    public TimeoutHandler(NetworkQoeState networkQoeState) {
        this.state = networkQoeState;
    }

    @Override
    public final void onTimeout(int timeoutType) {
        NetworkQoeState qoeState = this.state;
        if (qoeState.isStarted() && !qoeState.isCompleted() && !qoeState.isErrored()) {
            RequestTracker2 requestTracker = qoeState.requestTracker;
            if (requestTracker != null) {
                requestTracker.onTimeout();
            }
            // The time is captured before reporting and cancelling, so the listener receives the
            // moment the timeout was handled.
            long elapsedTime = qoeState.clock.now();
            ArrayList<QoeErrorDetail> details = NetworkQoeState.createErrorDetails(qoeState.requestContext);
            QoeError qoeError;
            // Lost connectivity takes precedence, so no timeout type is recorded in that case.
            if (!qoeState.networkStatus.isConnected()) {
                qoeError = new QoeError("net.unavailable", details);
            } else {
                // Type 1 maps to connecttimeout and type 2 to readtimeout; any other value,
                // including 0, becomes unspecifiedtimeout.
                if (timeoutType == 1) {
                    details.add(new QoeErrorDetail("type", "connecttimeout"));
                } else if (timeoutType != 2) {
                    details.add(new QoeErrorDetail("type", "unspecifiedtimeout"));
                } else {
                    details.add(new QoeErrorDetail("type", "readtimeout"));
                }
                qoeError = new QoeError("net.timeout", details);
            }
            qoeState.reportError(qoeError, false);
            if (qoeState.urlRequest != null) {
                qoeState.urlRequest.cancel();
            }
            QoeErrorReporter qoeErrorListener = qoeState.qoeErrorListener;
            if (qoeErrorListener != null) {
                qoeErrorListener.setQuery(qoeError.getCode(), elapsedTime);
            }
        }
    }
}
